/*
 * Runs a screen for a personal income tax estimate. It reads a profile (gender, birth date,
 * disability, guardian and freedom-fighter boxes), eight income amounts, four tax-already-paid
 * amounts, an investment amount and two spinner choices. Every button handler first calls
 * getValue(), which copies the form into shared fields (totals, assesType, tLocType,
 * shompottiType, personLegalGuardianDisabil), and uses them only if it returns true. Those fields
 * then feed GeneralCalculation in a fixed order: generalRatesIncomeTax2 for gross tax, getRebate,
 * getMinimumTax on the tax after rebate, then calculateSurcharge on that payable amount. Results
 * go into text views or, as strings formatted to two decimals, to ActivityShowTaxResult2017.
 */
package com.ixronix.taxcalculator.assessee16_17;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import asim.model.AllDialogAndShare;

import com.ixronix.taxcalculator.R;
import com.ixronix.taxcalculator.assessee15_16.AboutMCC;
import com.ixronix.taxcalculator.assessee16_17.appdata.KeyIndex;
import com.ixronix.taxcalculator.assessee16_17.enums.Assessee;
import com.ixronix.taxcalculator.assessee16_17.enums.AssetTypeEnum;
import com.ixronix.taxcalculator.assessee16_17.enums.TaxLocation;
import com.ixronix.taxcalculator.assessee16_17.general.ActivityShowTaxResult2017;
import com.ixronix.taxcalculator.assessee16_17.taxcalculation.GeneralCalculation;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TaxCalculator2016_2017Activity  extends AppCompatActivity{

    private boolean value;
    private Toolbar mToolbar;
    private Context mContext;
    private Activity mActivity;

    private RadioButton rbtnMale, rbtnFemale;
    /**
     * gender starts as "M" and getValue sets it to "F" when the female button is checked; dob
     * stays null until a date is picked, then holds a "dd-MM-yyyy" string.
     */
    private String gender = "M", dob;
    private LinearLayout llDOB, llSecurityViewMessage;
    private EditText etSalaries, etInterestOnSecurities, etProperty, etAgriculture, etBusinessOrProfession, etShareProfFirm,
            etSpouseIncome,etCapitalGains, etOtherSources, etTaxDeducted, etAdvanceTax, etTaxPaidWithReturn, etAdjustmentWithRefund,
            etEmployersContributionToPF, etTotalInvestment;
    private TextView txtDOB, txtVwTotalIncome, txtVwTaxLaviable, txtVwRebate, txtVwPayable, txtVwSurcharge , txtVwTotalTaxPaySurch,
            txtVwNetTax, txtVwTotalReduce;
    private Button btnCalculateTax,btnIncomTotal,btnRebat,btnReduceTotal;

    /**
     * Filled by getValue on each call: income is the sum of eight income fields, the reduce total
     * is the sum of four tax-paid fields, and investment comes from one field, with blank fields
     * adding nothing.
     */
    private double totalIncomeAmount, totalReduceAmount, totalInbestment;
    /**
     * Stays 0 until a date is picked; getValue treats 0 as no date chosen, so a birth date less
     * than a year ago also counts as unset.
     */
    private int age;
    private CheckBox chkBxDisabilityPerson, chkBxLegalParson, chkBxFreedomFighter;
    private Spinner spinLocation, spinNetAssets;
    /**
     * These three start with defaults and keep their last value whenever getValue leaves a spinner
     * at its placeholder position.
     */
    private Assessee assesType = Assessee.MALE;
    private TaxLocation tLocType = TaxLocation.OTHER_THEN_CITY_CORPORATION;
    private AssetTypeEnum shompottiType = AssetTypeEnum.UPTO2CRORE25LAKH;
    /**
     * haveInterestOnSecuritiesMony is set by the text watcher on the interest field and makes the
     * tax-deducted field required in getValue.
     */
    private boolean personDisability, personLegalGuardianDisabil, freedomFighter, haveInterestOnSecuritiesMony;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initialListener attaches handlers to views that initialView finds,
        // and handlers use mContext set here, so reordering would give null references.
        initialValue();
        initialView();
        initialFunction();
        initialListener();
    }
    private void initialValue(){
        mContext = this;
        mActivity = this;
    }
    private void initialView(){
        setContentView(R.layout.activity_tex_calculator2016_2017);
        mToolbar = (Toolbar) findViewById(R.id.material_toolbar);
        setSupportActionBar(mToolbar);
        // Clears the toolbar title so only the navigation and menu items show.
        getSupportActionBar().setTitle("");
        //for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        rbtnMale = (RadioButton) findViewById(R.id.rbtnMale);
        rbtnFemale = (RadioButton) findViewById(R.id.rbtnFemale);
        llDOB = (LinearLayout) findViewById(R.id.llDOB);
        txtDOB = (TextView) findViewById(R.id.txtDOB);
        chkBxDisabilityPerson = (CheckBox) findViewById(R.id.chkBxDisabilityPerson);
        chkBxLegalParson = (CheckBox) findViewById(R.id.chkBxLegalParson);
        chkBxFreedomFighter = (CheckBox) findViewById(R.id.chkBxFreedomFighter);

        etSalaries = (EditText) findViewById(R.id.etSalaries);
        etInterestOnSecurities = (EditText) findViewById(R.id.etInterestOnSecurities);
        etProperty = (EditText) findViewById(R.id.etProperty);
        etAgriculture = (EditText) findViewById(R.id.etAgriculture);
        etBusinessOrProfession = (EditText) findViewById(R.id.etBusinessOrProfession);
        etShareProfFirm = (EditText) findViewById(R.id.etShareProfFirm);
        etSpouseIncome = (EditText) findViewById(R.id.etSpouseIncome);
        etCapitalGains = (EditText) findViewById(R.id.etCapitalGains);
        etOtherSources = (EditText) findViewById(R.id.etOtherSources);
        etTaxDeducted = (EditText) findViewById(R.id.etTaxDeducted);
        etAdvanceTax = (EditText) findViewById(R.id.etAdvanceTax);
        etTaxPaidWithReturn = (EditText) findViewById(R.id.etTaxPaidWithReturn);
        etAdjustmentWithRefund = (EditText) findViewById(R.id.etAdjustmentWithRefund);
        etEmployersContributionToPF = (EditText) findViewById(R.id.etEmployersContributionToPF);
        etTotalInvestment = (EditText) findViewById(R.id.etTotalInvestment);
        spinLocation = (Spinner) findViewById(R.id.spinLocation);
        spinNetAssets = (Spinner) findViewById(R.id.spinNetAssets);
        btnCalculateTax = (Button) findViewById(R.id.btnCalculateTax);

        llSecurityViewMessage = (LinearLayout) findViewById(R.id.llSecurityViewMessage);
        // Hidden at start; the interest field's watcher shows it once that field has text.
        llSecurityViewMessage.setVisibility(View.GONE);

        txtVwTotalIncome = (TextView) findViewById(R.id.txtVwTotalIncome);
        txtVwTaxLaviable = (TextView) findViewById(R.id.txtVwTaxLaviable);
        txtVwRebate = (TextView) findViewById(R.id.txtVwRebate);
        txtVwPayable = (TextView) findViewById(R.id.txtVwPayable);
        txtVwSurcharge = (TextView) findViewById(R.id.txtVwSurcharge);
        txtVwTotalTaxPaySurch = (TextView) findViewById(R.id.txtVwTotalTaxPaySurch);
        txtVwTotalReduce = (TextView) findViewById(R.id.txtVwTotalReduce);
        txtVwNetTax = (TextView) findViewById(R.id.txtVwNetTax);
        btnIncomTotal = (Button) findViewById(R.id.btnIncomTotal);
        btnRebat = (Button) findViewById(R.id.btnRebat);
        btnReduceTotal = (Button) findViewById(R.id.btnReduceTotal);

    }
    private void initialFunction(){

    }

    private void initialListener(){

        // Shows the net tax: payable after rebate plus surcharge, minus tax already paid. Example:
        // payable 10000, surcharge 0, paid 4000 gives "6000".
        btnReduceTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first so an earlier result does not remain when getValue fails or the
                // gross tax is not positive.
                txtVwNetTax.setText("0.0");
                if(getValue()) {

                    txtVwTotalReduce.setText(""+totalReduceAmount);
                    GeneralCalculation calcObj = new GeneralCalculation();
                    double taxAmount =calcObj.generalRatesIncomeTax2(totalIncomeAmount,totalReduceAmount,
                            assesType, tLocType,shompottiType,personLegalGuardianDisabil);
                    if(taxAmount>0){

                        // The rebate comes from income and investment; the third argument is
                        // always 0.0 here.
                        double rebatAmount = calcObj.getRebate(totalIncomeAmount,totalInbestment,0.0);
                        txtVwRebate.setText(rebatAmount+"");
                        // Minimum tax depends on the location and is applied to the tax after
                        // rebate, not to the gross tax.
                        double payableAmount = calcObj.getMinimumTax(tLocType,taxAmount-rebatAmount);
                        txtVwPayable.setText(payableAmount+"");
                        double surchargAmount= calcObj.calculateSurcharge(shompottiType, payableAmount);
                        // "#.##" prints at most two decimals and drops trailing zeros: 6000.0
                        // gives "6000" and 1234.567 gives "1234.57"; if tax paid exceeds the total
                        // the text is negative, e.g. "-500".
                        txtVwNetTax.setText(""+ new DecimalFormat("#.##").format((payableAmount+surchargAmount)-totalReduceAmount));
                    }

                }
            }
        });
        // Fills the rebate, payable, surcharge and payable-plus-surcharge views; all four are
        // zeroed first so a failed read or non-positive tax leaves "0.0".
        btnRebat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtVwRebate.setText("0.0");
                txtVwPayable.setText("0.0");
                txtVwSurcharge.setText("0.0");
                txtVwTotalTaxPaySurch.setText("0.0");
                if(getValue()) {
                    GeneralCalculation calcObj = new GeneralCalculation();

                    double taxAmount =calcObj.generalRatesIncomeTax2(totalIncomeAmount,totalReduceAmount,
                            assesType, tLocType,shompottiType,personLegalGuardianDisabil);
                    if(taxAmount>0){
                        double rebatAmount = calcObj.getRebate(totalIncomeAmount,totalInbestment,0.0);
                        txtVwRebate.setText(rebatAmount+"");
                        double payableAmount = calcObj.getMinimumTax(tLocType,taxAmount-rebatAmount);
                        txtVwPayable.setText(""+ new DecimalFormat("#.##").format(payableAmount));
                        double surchargAmount= calcObj.calculateSurcharge(shompottiType, payableAmount);
                        txtVwSurcharge.setText(""+ new DecimalFormat("#.##").format(surchargAmount));
                        txtVwTotalTaxPaySurch.setText(""+ new DecimalFormat("#.##").format(payableAmount+surchargAmount));
                    }

                }
            }
        });
        // Shows total income and the gross tax before rebate; getValue has already parsed every
        // nonblank income field, so getTotalIncome's unguarded parse of the same fields does not
        // throw here.
        btnIncomTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTaxResultField();
                if(getValue()) {
                    double totalIncome =getTotalIncome();
                    GeneralCalculation calcObj = new GeneralCalculation();
                    double taxAmount =calcObj.generalRatesIncomeTax2(totalIncome,totalReduceAmount,
                            assesType, tLocType,shompottiType,personLegalGuardianDisabil);

                    txtVwTaxLaviable.setText(""+taxAmount);
                    txtVwTotalIncome.setText(""+totalIncome);

                }
            }
        });

        etInterestOnSecurities.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text counts, spaces included, because the length check is on untrimmed text.
                String TmpVal=""+s;
                if(TmpVal!=null && TmpVal.length()>0){
                    haveInterestOnSecuritiesMony = true;
                    llSecurityViewMessage.setVisibility(View.VISIBLE);
                }else {
                    haveInterestOnSecuritiesMony = false;
                    llSecurityViewMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


         /*
                    *
                    * radio button functionality
                    *
                    * */
        rbtnMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The two listeners keep the buttons opposite: checking one sets the other to the
            // reverse state.
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                rbtnMale.setChecked(isChecked);
                rbtnFemale.setChecked(!isChecked);
            }
        });
        rbtnFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                rbtnFemale.setChecked(isChecked);
                rbtnMale.setChecked(!isChecked);
            }
        });

        // The picker's month is zero-based and is passed unchanged to getDMYDate, which expects 0
        // to 11. Age is found by parsing the formatted string back; if parsing fails, age keeps
        // its earlier value but the new dob is still stored and shown.
        DatePickerDialog.OnDateSetListener odsl = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth){
                dob = getDMYDate(year, month, dayOfMonth);
                try {
                    age = calculateAge(dob);
                    Log.d("test", "Age: " + age);
                }catch (Exception ex){
                    Log.d("text", "DOB exception: " + ex.toString());
                }
                txtDOB.setText(dob);
            }
        };
        // DATE OF BIRTH
        llDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date.
                Calendar cal = Calendar.getInstance();
                DatePickerDialog datePickDiag = new DatePickerDialog(mContext, odsl, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                datePickDiag.show();
            }
        });

        // Collects every figure and opens the result screen. taxLeviable is the minimum-tax rule
        // applied to the gross tax, and payable is the same rule applied after the rebate. When
        // gross tax is not positive all four stay 0, so the payable extra is just minus the tax
        // paid: with 3000 paid it is "-3000".
        btnCalculateTax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getValue()) {
                    GeneralCalculation calcObj = new GeneralCalculation();
                    double taxAmount =calcObj.generalRatesIncomeTax2(totalIncomeAmount,totalReduceAmount,
                            assesType, tLocType,shompottiType,personLegalGuardianDisabil);
                    double rebatAmount=0, surchargAmount=0, payableAmount=0,taxLeviable=0;
                    if(taxAmount>0){
                        rebatAmount = calcObj.getRebate(totalIncomeAmount,totalInbestment,0.0);
                        taxLeviable = calcObj.getMinimumTax(tLocType,taxAmount);
                        payableAmount = calcObj.getMinimumTax(tLocType,taxAmount-rebatAmount);
                        surchargAmount= calcObj.calculateSurcharge(shompottiType, payableAmount);
                    }

                    // The logged payable is gross tax minus rebate, before the minimum-tax rule.
                    Log.d("test", "Total tex: " + taxAmount + ", rebatAmount" + rebatAmount + ", Payable amount: " +
                            (taxAmount - rebatAmount) + ", surchargAmount: " + surchargAmount);
                    // All six extras are strings formatted with "#.##", not doubles.
                    Intent intObj = new Intent(mContext, ActivityShowTaxResult2017.class);
                    intObj.putExtra(KeyIndex.KEY_TOTAL_INCOME,""+ new DecimalFormat("#.##").format(totalIncomeAmount));
                    intObj.putExtra(KeyIndex.KEY_TOTAL_GROSS_TAX,""+ new DecimalFormat("#.##").format(taxLeviable));
                    intObj.putExtra(KeyIndex.KEY_TOTAL_REBATE,""+ new DecimalFormat("#.##").format(rebatAmount));
                    intObj.putExtra(KeyIndex.KEY_TOTAL_TAX_PAYABLE,""+ new DecimalFormat("#.##").format((payableAmount + surchargAmount)-totalReduceAmount));
                    intObj.putExtra(KeyIndex.KEY_TOTAL_SURCHARGE,""+ new DecimalFormat("#.##").format(surchargAmount));
                    intObj.putExtra(KeyIndex.KEY_TOTAL_TAX_PAYMENT,""+ new DecimalFormat("#.##").format(totalReduceAmount));

                    startActivity(intObj);



                }

            }
        });


    }
    /**
     * Resets six views to "0.0"; the net tax and total reduce views are left unchanged.
     */
    private void clearTaxResultField(){
        txtVwTotalIncome.setText("0.0");
        txtVwTaxLaviable.setText("0.0");
        txtVwRebate.setText("0.0");
        txtVwPayable.setText("0.0");
        txtVwSurcharge.setText("0.0");
        txtVwTotalTaxPaySurch.setText("0.0");

    }
    /**
     * Out-of-range parts are replaced by today's: (2000, 13, 5) uses the current month. Calendar
     * is lenient by default, so an impossible day rolls over: (2017, 3, 31), April 31, becomes
     * "01-05-2017".
     */
    public String getDMYDate(int y, int m, int d){
        Calendar cal = Calendar.getInstance();
        int year = (y<1 || y>3015 ) ? cal.get(Calendar.YEAR) : y;
        //Months start at 0 (January) and end at 11 (December)
        int month = (m<0 || m>11 ) ? cal.get(Calendar.MONTH) : m;
        int day = (d<1 || d>31)? cal.get(Calendar.DAY_OF_MONTH): d;
        cal.set(year, month, day);
        Date date = new Date(cal .getTimeInMillis()) ;
        // Output has the same "dd-MM-yyyy" pattern that calculateAge parses, e.g. (1990, 0, 9)
        // gives "09-01-1990".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(date);
    }
    /**
     * Returns completed years from the birth date to the current time. Throws ParseException if
     * the text does not match "dd-MM-yyyy"; the date listener catches it.
     */
    private int calculateAge(String dob) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date birthDate = sdf.parse(dob);
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTimeInMillis(birthDate.getTime());

        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);

        // Start with the plain difference in calendar years and step back one if this year's
        // birthday has not come yet.
        int years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        int currMonth = now.get(Calendar.MONTH) + 1;
        int birthMonth = birthDay.get(Calendar.MONTH) + 1;
        int months = currMonth - birthMonth;

        // Birthday month still ahead this year: born 15-10-1980, today 10-08-2017 gives 37 - 1 =
        // 36.
        if (months < 0) {
            years--;
            months = 12 - birthMonth + currMonth;
            if (now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
                months--;
            }
        } else if (months == 0 && now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
            years--;
            months = 11;
        }

        int days = 0;
        if (now.get(Calendar.DAY_OF_MONTH) > birthDay.get(Calendar.DAY_OF_MONTH)) {
            days = now.get(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH);
        } else if (now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
            int today = now.get(Calendar.DAY_OF_MONTH);
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + today;
        } else if (months == 12) {
            years++;
        }

        return years;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // home closes the screen, item_share runs AllDialogAndShare.shareIt, and item_about opens
        // AboutMCC; handled items still go on to the superclass call.
        switch(item.getItemId()){
            // finish the activity
            case android.R.id.home:
                finish();
                break;

            // share the app
            case R.id.item_share:
                AllDialogAndShare aShare = new AllDialogAndShare(this);
                aShare.shareIt();
                break;

            // show the about screen
            case R.id.item_about:
                Intent i = new Intent(getApplicationContext(), AboutMCC.class);
                startActivity(i);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    // to show menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Fills the toolbar from option_menu_1; returning true lets the menu show.
        getMenuInflater().inflate(R.menu.option_menu_1, menu);
        return true;
    }

    /**
     * reads the form input into the fields and returns whether usable values were entered
     */
    public boolean getValue(){
        // assesType is overwritten in order, so the last match wins: freedom fighter, then
        // disability, then 65 or older, then gender. Example: a woman aged 70 with the disability
        // box checked becomes PERSON_DISABILITY.
        if(rbtnFemale.isChecked()) {
            gender = "F";
            assesType = Assessee.FEMALE;
        }else {
            assesType = Assessee.MALE;
        }
        if(age >= 65){
            assesType = Assessee.ABOVE65;
        }
        if(chkBxDisabilityPerson.isChecked()) {
            personDisability = true;
            assesType = Assessee.PERSON_DISABILITY;
        }else {
            personDisability = false;
        }
        if(chkBxFreedomFighter.isChecked()) {
            freedomFighter = true;
            assesType = Assessee.FREEDOM_FIGHTER;
        }else {
            freedomFighter = false;
        }
        // This box does not change assesType; it is passed as a separate argument to
        // generalRatesIncomeTax2.
        if(chkBxLegalParson.isChecked()) {
            personLegalGuardianDisabil = true;
        }else {
            personLegalGuardianDisabil = false;
        }

        // With interest text present, a blank tax-deducted field returns false before any amount
        // is read, so the totals keep their values from the previous call.
        if(haveInterestOnSecuritiesMony){
            String tmpVal = etTaxDeducted.getText().toString();
            etTaxDeducted.requestFocus();
            if(tmpVal ==null ||tmpVal.length()<=0 ){
                Toast.makeText(mContext,"Tax Deducted source require",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Becomes true once any income or tax-paid field is nonblank; the investment field does
        // not count.
        boolean isGetValue = false;

        totalIncomeAmount = 0;
        // The interest-on-securities field is not in this list, so its amount never enters
        // totalIncomeAmount.
        EditText[] edtTxtIncomes = {etSalaries, etProperty, etAgriculture, etBusinessOrProfession, etShareProfFirm,
                etSpouseIncome,etCapitalGains, etOtherSources};
        // Text that is no number, such as a lone decimal point, stops here with a message.
        try {
            for(EditText tmpEdtTxt: edtTxtIncomes) {
                if(tmpEdtTxt!=null && tmpEdtTxt.getText().toString().trim().length()>0) {
                    totalIncomeAmount+=Double.parseDouble(tmpEdtTxt.getText().toString().trim());
                    isGetValue = true;
                }
            }

            Log.d("test", "Total val: " + totalIncomeAmount);

            EditText[] edtTxtTaxPaid = {etTaxDeducted, etAdvanceTax, etTaxPaidWithReturn, etAdjustmentWithRefund};
            // Reset before summing so each call starts from zero instead of adding to the last
            // total.
            totalReduceAmount = 0;
            for(EditText tmpEdtTxt: edtTxtTaxPaid) {
                if(tmpEdtTxt!=null && tmpEdtTxt.getText().toString().trim().length()>0) {
                    totalReduceAmount+=Double.parseDouble(tmpEdtTxt.getText().toString().trim());
                    isGetValue = true;
                }
            }

            // An empty field counts as no investment.
            totalInbestment = 0;
            if(etTotalInvestment!=null && etTotalInvestment.getText().toString().trim().length()>0){
                totalInbestment = Double.parseDouble(etTotalInvestment.getText().toString().trim());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(mContext,"Please input a valid amount",Toast.LENGTH_LONG).show();
            return false;
        }

        // A date of birth is required unless assesType is still FEMALE after the checks above. A
        // woman with disability or freedom fighter checked, or aged 65 or older, needs a date, and
        // a man always does.
        if( (age!=0 && dob!=null && dob.length()>0) || assesType == Assessee.FEMALE){
            int locationType = spinLocation.getSelectedItemPosition();
            // Position 0 is a placeholder: it only warns, and only when amounts were entered, then
            // keeps the previous tLocType (OTHER_THEN_CITY_CORPORATION at start) without failing
            // the read.
            switch (locationType){
                case 0:
                    if(isGetValue){
                        Toast.makeText(mContext,"Select your location",Toast.LENGTH_LONG).show();
                    }

                    break;
                case 1:
                    tLocType = TaxLocation.DHAKA_CHITTAGONG_CITY_CORPORATION;
                    break;
                case 2:
                    tLocType = TaxLocation.OTHER_CITY_CORPORATION;
                    break;
                case 3:
                    tLocType = TaxLocation.OTHER_THEN_CITY_CORPORATION;
                    break;
                default:
                    break;
            }

            // Same placeholder rule as location: position 0 warns but keeps the previous
            // shompottiType, initially UPTO2CRORE25LAKH.
            int netAssetsType = spinNetAssets.getSelectedItemPosition();
            switch (netAssetsType){
                case 0:
                    if(isGetValue){
                        Toast.makeText(mContext,"Select asset range",Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1:
                    shompottiType = AssetTypeEnum.UPTO2CRORE25LAKH;
                    break;
                case 2:
                    shompottiType = AssetTypeEnum.GETER_THEN2CRORE25LAKH_TO5CRORE;
                    break;
                case 3:
                    shompottiType = AssetTypeEnum.GETER_THEN5CRORE_TO10CRORE;
                    break;
                case 4:
                    shompottiType = AssetTypeEnum.GETER_THEN10CRORE_TO15CRORE;
                    break;
                case 5:
                    shompottiType = AssetTypeEnum.GETER_THEN15CRORE_TO20CRORE;
                    break;
                case 6:
                    shompottiType = AssetTypeEnum.GETER_THEN20CRORE;
                    break;
                default:
                    break;
            }

            // With no amounts entered this warns, and the method returns false.
            if(!isGetValue){
                Toast.makeText(mContext,"Please input your income",Toast.LENGTH_LONG).show();
            }

        }else{
            Toast.makeText(mContext,"Select date of birth",Toast.LENGTH_LONG).show();
            // Fails even when amounts were entered, because the birth-date rule above was not met.
            isGetValue = false;
        }
        return isGetValue;
    }

    /**
     * returns only the total income entered in the income fields
     * @return the summed income
     */
    public double getTotalIncome(){
        // Sums the same eight fields as getValue but without catching NumberFormatException, so
        // non-numeric text such as "." throws out of this method. isGetValue only decides whether
        // to warn; an empty form returns 0.0.
        boolean isGetValue = false;

        double incomeAmount = 0;
        EditText[] edtTxtIncomes = {etSalaries, etProperty, etAgriculture, etBusinessOrProfession, etShareProfFirm,
                etSpouseIncome,etCapitalGains, etOtherSources};
        for(EditText tmpEdtTxt: edtTxtIncomes) {
            if(tmpEdtTxt!=null && tmpEdtTxt.getText().toString().trim().length()>0) {
                incomeAmount+=Double.parseDouble(tmpEdtTxt.getText().toString().trim());
                isGetValue = true;
            }
        }

        if(!isGetValue){
            Toast.makeText(mContext,"Please input your income",Toast.LENGTH_LONG).show();
        }

        return incomeAmount;
    }
}
