/*
 * Fills in the two tax calculators as a user would, starting from the home screen, and checks
 * toasts, on-screen figures and result screens against hand-worked amounts. Each test gets a fresh
 * home screen from the @Before method. The 2015-2016 calculator opens straight from the third
 * panel; the 2016-2017 one opens only after the year spinner is moved and the looper idled. Result
 * screens are built from the intents the forms start, so they receive the same extras as in the
 * app.
 */
package com.ixronix.taxcalculator;

import static com.ixronix.taxcalculator.Screens.open;
import static com.ixronix.taxcalculator.Screens.tapAndOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixronix.taxcalculator.assessee15_16.ActivityShowTaxResult;
import com.ixronix.taxcalculator.assessee15_16.ActivityTaxCalculator;
import com.ixronix.taxcalculator.assessee16_17.TaxCalculator2016_2017Activity;
import com.ixronix.taxcalculator.assessee16_17.general.ActivityShowTaxResult2017;

@RunWith(RobolectricTestRunner.class)
public class CalculatorJobsTest {
    private MainActivity home;

    @Before
    public void openHome() {
        home = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * setText fires any TextWatcher on the field at once, which the securities-interest test
     * relies on.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Tests that depend on the spinner's listener idle the main looper afterwards, as open2016_17
     * does.
     */
    private static void choose(Activity screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Idling lets the year selection take effect before the third panel is tapped; tapAndOpen then
     * waits for the started calculator and opens it.
     */
    private TaxCalculator2016_2017Activity open2016_17() throws Exception {
        choose(home, R.id.spnrSelectAsse, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return tapAndOpen(home, R.id.llBtnOption3);
    }

    @Test
    public void calculator2015_16ShowsTheResult() throws Exception {
        // With the year spinner left at position 0, the third panel opens the 2015-2016
        // calculator.
        ActivityTaxCalculator form = tapAndOpen(home, R.id.llBtnOption3);
        type(form, R.id.etSalaries, "600000");
        type(form, R.id.etTotalInvestment, "100000");
        type(form, R.id.etTaxDeducted, "5000");
        // Position 0 of each spinner counts as unselected, as the next test shows, so 1 and 2 are
        // real choices.
        choose(form, R.id.spinAssessee, 1);
        choose(form, R.id.spinLocation, 1);
        choose(form, R.id.spinNetAssets, 2);
        // The click both toasts the net amount and starts the result screen, which is read next
        // from the form's started activities.
        form.findViewById(R.id.calulateTax).performClick();

        // gross 300,000 x 10% + 80,000 x 15% = 42,000; rebate min(600,000 x 30% x 15%, 100,000 x 15%) = 15,000;
        // 27,000 + 10% surcharge 2,700 = 29,700 (over Dhaka's 3,000); less 5,000 paid = 24,700
        assertEquals("Net Tax Payable : 24700", ShadowToast.getTextOfLatestToast());
        ActivityShowTaxResult result = open(shadowOf(form).getNextStartedActivity());
        assertEquals("Total Income: 600000", text(result, R.id.tvTotalIncome));
        assertEquals("Gross Tax: 42000", text(result, R.id.tvGrossTax));
        assertEquals("Tax Rebate: 15000", text(result, R.id.tvTaxRebate));
        assertEquals("Total Surcharge: 2700", text(result, R.id.tvSurcharge));
        // Only the net payable gets a thousands separator; the labelled lines above show plain
        // whole numbers.
        assertEquals("24,700", text(result, R.id.tvNetTaxPayable));

        // decimal and very large amounts count in whole taka: rebate min(590,000 x 30% x 15%, investment x 15%)
        // = 26,550; 15,450 + 10% surcharge 1,545 = 16,995; less 5,000 paid = 11,995
        type(form, R.id.etSalaries, "600000.75");
        type(form, R.id.etEmployersContributionToPF, "10000.5");
        // 3,000,000,000 is above the int maximum of 2,147,483,647; the expected result shows the
        // income side limiting the rebate.
        type(form, R.id.etTotalInvestment, "3000000000");
        // The same form is reused: the spinners and the other fields keep their earlier values, so
        // only the three retyped fields change.
        form.findViewById(R.id.calulateTax).performClick();
        assertEquals("Net Tax Payable : 11995", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculator2015_16AsksForEachUnselectedSpinner() throws Exception {
        ActivityTaxCalculator form = tapAndOpen(home, R.id.llBtnOption3);
        type(form, R.id.etSalaries, "600000");
        String[] toasts = {"Select assessee type", "Select Location type", "Select Asset type"};
        int[] spinners = {R.id.spinAssessee, R.id.spinLocation, R.id.spinNetAssets};
        // Each click names only the first spinner still at position 0, in the order assessee,
        // location, asset, so choosing one moves the toast on to the next.
        for (int i = 0; i < 3; i++) {
            form.findViewById(R.id.calulateTax).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            choose(form, spinners[i], 1);
        }
        // No click follows the last choice, so this checks that none of the three refused clicks
        // started the result screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void calculator2016_17FillsEachResultAndShowsTheFigures() throws Exception {
        TaxCalculator2016_2017Activity form = open2016_17();
        ((RadioButton) form.findViewById(R.id.rbtnFemale)).setChecked(true);
        type(form, R.id.etSalaries, "1000000");
        type(form, R.id.etTotalInvestment, "200000");
        type(form, R.id.etTaxDeducted, "10000");
        choose(form, R.id.spinLocation, 1);
        // Asset position 2 gives the 10% surcharge worked below.
        choose(form, R.id.spinNetAssets, 2);

        // female: 700,000 over 300,000 free = 400,000 x 10% + 300,000 x 15% = 85,000
        form.findViewById(R.id.btnIncomTotal).performClick();
        // These fields show raw double text such as 1000000.0, while payable, surcharge and net
        // figures show whole numbers.
        assertEquals("1000000.0", text(form, R.id.txtVwTotalIncome));
        assertEquals("85000.0", text(form, R.id.txtVwTaxLaviable));
        // rebate 15% of min(25% of income, 200,000) = 30,000; 55,000 payable; surcharge 10% = 5,500
        form.findViewById(R.id.btnRebat).performClick();
        assertEquals("30000.0", text(form, R.id.txtVwRebate));
        // 85,000 less the 30,000 rebate is 55,000; 10% of it is the 5,500 surcharge, and together
        // they make 60,500.
        assertEquals("55000", text(form, R.id.txtVwPayable));
        assertEquals("5500", text(form, R.id.txtVwSurcharge));
        assertEquals("60500", text(form, R.id.txtVwTotalTaxPaySurch));
        form.findViewById(R.id.btnReduceTotal).performClick();
        assertEquals("10000.0", text(form, R.id.txtVwTotalReduce));
        // 60,500 less the 10,000 already deducted leaves 50,500.
        assertEquals("50500", text(form, R.id.txtVwNetTax));

        form.findViewById(R.id.btnCalculateTax).performClick();
        ActivityShowTaxResult2017 result = open(shadowOf(form).getNextStartedActivity());
        assertEquals("Total Income: 1000000", text(result, R.id.tvTotalIncome));
        assertEquals("Gross Tax: 85000", text(result, R.id.tvGrossTax));
        assertEquals("Tax Rebate: 30000", text(result, R.id.tvTaxRebate));
        // This single view holds two lines: the surcharge, then the tax already paid.
        assertEquals("Total Surcharge: 5500\nTax Payments: 10000", text(result, R.id.tvSurcharge));
        assertEquals("50500", text(result, R.id.tvNetTaxPayable));

        // an emptied investment gives no rebate; a lone decimal point is no amount; spaces are an empty field
        type(form, R.id.etTotalInvestment, "");
        form.findViewById(R.id.btnRebat).performClick();
        assertEquals("0.0", text(form, R.id.txtVwRebate));
        type(form, R.id.etProperty, ".");
        form.findViewById(R.id.btnIncomTotal).performClick();
        assertEquals("Please input a valid amount", ShadowToast.getTextOfLatestToast());
        // After the refused "." the property field still holds text; replacing it with spaces must
        // let the total through unchanged.
        type(form, R.id.etProperty, "   ");
        form.findViewById(R.id.btnIncomTotal).performClick();
        assertEquals("1000000.0", text(form, R.id.txtVwTotalIncome));

        // tapBackArrow clicks each ImageButton in the toolbar, here the navigation arrow.
        Screens.tapBackArrow(form);
        assertTrue(form.isFinishing());
    }

    @Test
    public void calculator2016_17NeedsADateOfBirthForAMaleAndTakesTheAgeFromIt() throws Exception {
        TaxCalculator2016_2017Activity form = open2016_17();
        type(form, R.id.etSalaries, "400000");
        // No gender button is touched, so the form stays on male and needs a date of birth before
        // any tax is worked out.
        choose(form, R.id.spinLocation, 3);
        form.findViewById(R.id.btnIncomTotal).performClick();
        assertEquals("Select date of birth", ShadowToast.getTextOfLatestToast());
        // The refused click leaves the liability at its initial 0.0.
        assertEquals("0.0", text(form, R.id.txtVwTaxLaviable));

        form.findViewById(R.id.llDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 is January; the field shows day, month and
        // year with dashes.
        picker.updateDate(1940, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's button and date callback finish before the date field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01-01-1940", text(form, R.id.txtDOB));
        form.findViewById(R.id.btnIncomTotal).performClick();
        // aged 65 or above: 300,000 free, so 100,000 x 10%
        assertEquals("10000.0", text(form, R.id.txtVwTaxLaviable));
    }

    @Test
    public void calculator2016_17RequiresTaxDeductedOnceSecuritiesInterestIsGiven() throws Exception {
        TaxCalculator2016_2017Activity form = open2016_17();
        ((RadioButton) form.findViewById(R.id.rbtnFemale)).setChecked(true);
        type(form, R.id.etSalaries, "500000");
        // The securities message stays hidden until the interest field has text, and setText alone
        // is enough to reveal it.
        assertEquals(View.GONE, form.findViewById(R.id.llSecurityViewMessage).getVisibility());
        type(form, R.id.etInterestOnSecurities, "20000");
        assertEquals(View.VISIBLE, form.findViewById(R.id.llSecurityViewMessage).getVisibility());

        form.findViewById(R.id.btnCalculateTax).performClick();
        // With securities interest given and the tax-deducted field empty, calculate refuses with
        // a toast and starts no screen.
        assertEquals("Tax Deducted source require", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
