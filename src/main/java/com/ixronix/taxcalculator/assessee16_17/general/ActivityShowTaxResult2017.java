/*
 * Shows a finished tax result: onCreate reads six String extras by their KeyIndex keys and writes
 * them into five TextViews of activity_show_tax_result. The net payable amount is shown bare, each
 * other value after a label, and surcharge and tax payments share one view on two lines.
 */
package com.ixronix.taxcalculator.assessee16_17.general;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ixronix.taxcalculator.R;
import com.ixronix.taxcalculator.assessee16_17.appdata.KeyIndex;

import java.text.DecimalFormat;

public class ActivityShowTaxResult2017 extends AppCompatActivity {

	TextView tvTotalIncome, tvGrossTax,  tvTaxRebate, tvNetTaxPayable, tvSurcharge;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_tax_result);

		// getExtras() is null when the Intent carries no extras, so the activity must be started
		// with a Bundle; a missing key yields null, which string concatenation shows as the word
		// "null" after its label.
		String totalIncome = getIntent().getExtras().getString(KeyIndex.KEY_TOTAL_INCOME);
		String totalGross = getIntent().getExtras().getString(KeyIndex.KEY_TOTAL_GROSS_TAX);
		String totalRebate = getIntent().getExtras().getString(KeyIndex.KEY_TOTAL_REBATE);
		String totalTaxPayAble = getIntent().getExtras().getString(KeyIndex.KEY_TOTAL_TAX_PAYABLE);
		String totalSurcharge = getIntent().getExtras().getString(KeyIndex.KEY_TOTAL_SURCHARGE);
		String totalTaxPayment = getIntent().getExtras().getString(KeyIndex.KEY_TOTAL_TAX_PAYMENT);

		tvTotalIncome = (TextView)findViewById(R.id.tvTotalIncome);
		tvGrossTax = (TextView)findViewById(R.id.tvGrossTax);
		tvTaxRebate = (TextView)findViewById(R.id.tvTaxRebate);
		tvNetTaxPayable = (TextView)findViewById(R.id.tvNetTaxPayable);
		tvSurcharge = (TextView)findViewById(R.id.tvSurcharge);

		
		DecimalFormat 	decimalFormat = new DecimalFormat("#,###");
		
		tvNetTaxPayable.setText(totalTaxPayAble);
		
		tvTotalIncome.setText("Total Income: " + totalIncome);
		tvGrossTax.setText("Gross Tax: " + totalGross);
		tvTaxRebate.setText("Tax Rebate: " + totalRebate);
		tvSurcharge.setText("Total Surcharge: "+totalSurcharge + "\nTax Payments: " + totalTaxPayment);
		
	}


}
