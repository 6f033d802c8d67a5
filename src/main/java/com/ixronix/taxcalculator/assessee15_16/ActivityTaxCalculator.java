/*
 * Reads income and payment fields plus three spinner choices, computes the tax through a fixed
 * chain of Calculation methods, and hands the results to ActivityShowTaxResult through static
 * AppData strings. The five income fields form the total income, the four payment fields form a
 * second total used only in the last step, and investment and employer PF contribution feed only
 * the rebate. Each step's output is the next step's input: rebate and gross tax, then the
 * net-assets choice, then the location choice, then the payments total. All amounts are held as
 * whole ints.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import asim.model.AppData;

import com.ixronix.taxcalculator.R;

import java.util.ArrayList;

public class ActivityTaxCalculator extends OptionMenuActivity2 {

	
	/**
	 * Position 0 of each spinner counts as nothing chosen. The handler calculates only when all
	 * three positions are above 0, and then passes those positions straight to Calculation.
	 */
	Spinner spinAssessee,spinLocation,spinNetAssets;
	EditText etSalaries,etProperty,etAgriculture,etBusinessOrProfession,etOtherSources,etTaxDeducted,etAdvanceTax,etTaxPaidWithReturn;
	EditText etAdjustmentWithRefund,etEmployersContributionToPF,etTotalInvestment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_tax_calculator);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");
		toolbar.setSubtitle("");
		toolbar.setNavigationIcon(R.drawable.ic_action_back_w);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		spinAssessee=(Spinner)findViewById(R.id.spinAssessee);
		spinLocation=(Spinner)findViewById(R.id.spinLocation);
		spinNetAssets=(Spinner)findViewById(R.id.spinNetAssets);
		
		//Create EditText feild pointer for user input
		etSalaries= (EditText)findViewById(R.id.etSalaries);
		etProperty= (EditText)findViewById(R.id.etProperty);
		etAgriculture= (EditText)findViewById(R.id.etAgriculture);
		etBusinessOrProfession= (EditText)findViewById(R.id.etBusinessOrProfession);
		etOtherSources=(EditText)findViewById(R.id.etOtherSources);
		etTaxDeducted= (EditText)findViewById(R.id.etTaxDeducted);
		etAdvanceTax= (EditText)findViewById(R.id.etAdvanceTax);
		etTaxPaidWithReturn= (EditText)findViewById(R.id.etTaxPaidWithReturn);
		etAdjustmentWithRefund= (EditText)findViewById(R.id.etAdjustmentWithRefund);
		etEmployersContributionToPF= (EditText)findViewById(R.id.etEmployersContributionToPF);
		etTotalInvestment= (EditText)findViewById(R.id.etTotalInvestment);
		
		Button btnCalculateTax 			= (Button) findViewById(R.id.calulateTax);
		
		
		
		//Calculator Section
		btnCalculateTax.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				ArrayList <String> allAdditionValues = new ArrayList<String>();
				// The view ids are held as strings and parsed back with Integer.parseInt for
				// findViewById. Blank fields are skipped, so salaries "500000" and property
				// "120000" with the rest blank give a two-item list.
				String  all[] = {R.id.etSalaries +"", R.id.etProperty +"",R.id.etAgriculture +"",R.id.etBusinessOrProfession +"",
						R.id.etOtherSources +""
            };

			for (String theID : all) {
				
				EditText edText = (EditText) findViewById(Integer.parseInt(theID));
				String editTextValue = (edText.getText().toString());
					
				if (editTextValue.equals("") | editTextValue.equals(null)) {
					Log.e("No value given at : ", theID + " !");
					continue;
				} else {
					
					// Text is added exactly as typed, with no trimming or number check at this
					// point.
					allAdditionValues.add(editTextValue);
				}
			}
			
			ArrayList <String> allSubtractionValues = new ArrayList<String>();
			// The four payment fields are gathered the same way into a separate list, which
			// reaches only getNetPayableTax.
			String[] theIds = {R.id.etTaxDeducted + "", R.id.etAdvanceTax + "", R.id.etTaxPaidWithReturn + "",
					R.id.etAdjustmentWithRefund + ""};

			for (String id : theIds) {
				EditText edText = (EditText) findViewById(Integer.parseInt(id));
				String editTextValue = (edText.getText().toString());
				
				if (editTextValue.equals("") | editTextValue.equals(null)) {
					Log.e("No value given at : ", id + " !");
					continue;
				} else {
					//from these values tax will be subtrated
					allSubtractionValues.add(editTextValue);
				}
			}
			
			
				//--------<<<<< BUSINESS LOGIC IMPLEMENTATION >>>>--------
				int assesseeType=0,locationType=0,netAssetsType=0,
					totalIncome=0, other_deduction_paid_return_refund=0, gross_tax_liability=0,
					net_tax_liability=0, tax_rebate, net_tax_liability_before_surcharge,
					net_payable_tax, net_tax_liability_after_location;
								
				assesseeType=spinAssessee.getSelectedItemPosition();
				locationType=spinLocation.getSelectedItemPosition();
				netAssetsType=spinNetAssets.getSelectedItemPosition();
				
				// The checks run in the order assessee, location, net assets, and only the first
				// unselected one is reported. In that case nothing is computed or stored, so
				// AppData keeps the values from any earlier run.
				if(assesseeType==0){
					Toast.makeText(ActivityTaxCalculator.this, "Select assessee type", Toast.LENGTH_SHORT).show();
				}
				else if(locationType==0){
					Toast.makeText(ActivityTaxCalculator.this, "Select Location type", Toast.LENGTH_SHORT).show();
				}
				else if(netAssetsType==0){
					Toast.makeText(ActivityTaxCalculator.this, "Select Asset type", Toast.LENGTH_SHORT).show();
				}
				else{
					
					//Get all the values from TextBox and calculate them one by one.
					totalIncome=Calculation.getSumOfMyArrayList(allAdditionValues);
					other_deduction_paid_return_refund=Calculation.getSumOfMyArrayList(allSubtractionValues);
					int totalInvestment;
					String invest=etTotalInvestment.getText().toString().trim();
					if(!invest.equals("")){
						 // Read as a decimal and cut to whole taka; a value above 2,147,483,647
						 // counts as that. An empty field counts as 0.
						 totalInvestment=(int) Double.parseDouble(invest);
					}
					else{
						 totalInvestment=0;
					}
					
					int employerContributionPF;
					String employerPF=etEmployersContributionToPF.getText().toString().trim();
					if(!employerPF.equals("")){
						 // Handled like the investment field: trimmed text is parsed as a decimal
						 // and cut toward zero, so "1500.75" becomes 1500, and blank becomes 0.
						 // Text that is not a number makes parseDouble throw NumberFormatException
						 // out of the click handler.
						 employerContributionPF=(int) Double.parseDouble(employerPF);
					}
					else{
						 employerContributionPF=0;
					}
					
					//------ Calculation section1 -----
					
					//Calculation section to find out Tax rebate from Investment
					tax_rebate=Calculation.getInvestmentRebate(totalIncome, employerContributionPF, totalInvestment);
					
					//Will find gross Tax liability
					gross_tax_liability=Calculation.getGrossTaxLiabilityFromTotalIncome(totalIncome, assesseeType);
					
					//Tax after rebate before surcharge
					net_tax_liability_before_surcharge = Calculation.getNetTaxLiabilityBeforeSurcharge(gross_tax_liability, tax_rebate);
					
					//Find out Net tax liability including surcharge
					net_tax_liability=Calculation.getNetTaxLiability(net_tax_liability_before_surcharge, netAssetsType);
					
					//Find out Net tax liability  with location plus surcharge
					net_tax_liability_after_location=Calculation.getNetTaxLiabilityByLocation(net_tax_liability,locationType);
					
					//Find out Final Payable Tax
					net_payable_tax=Calculation.getNetPayableTax(net_tax_liability_after_location, other_deduction_paid_return_refund);
					
					// Results are stored as decimal strings because ActivityShowTaxResult reads
					// them from AppData in its onCreate. They are written before startActivity so
					// they are in place when that screen runs.
					AppData.TotalIncome=totalIncome+"";
					AppData.GrossTax=gross_tax_liability+"";
					AppData.TaxRebate=tax_rebate+"";
					AppData.TaxPayable=net_payable_tax+"";

					
					Intent i = new Intent(ActivityTaxCalculator.this, ActivityShowTaxResult.class);
					Log.d("Asim ---------", "activity start where?");
					startActivity(i);

					
					// Shows the same payable amount unformatted, such as 1234567, where the result
					// screen shows "1,234,567".
					Toast.makeText(ActivityTaxCalculator.this, "Net Tax Payable : "+net_payable_tax, Toast.LENGTH_LONG).show();
				}
			}

		});		

	}
	
	
}
