/*
 * Displays the tax result from strings left in AppData by the calculator screen. The net payable
 * amount is parsed and formatted with grouping, while total income, gross tax, rebate and
 * surcharge are shown as stored, after a label.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import asim.model.AppData;

import com.ixronix.taxcalculator.R;

import java.text.DecimalFormat;

public class ActivityShowTaxResult extends Activity {

	
	TextView tvTotalIncome, tvGrossTax,tvTaxRebate,tvNetTaxPayable,tvSurcharge;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_tax_result);

		tvTotalIncome = (TextView) findViewById(R.id.tvTotalIncome);
		tvGrossTax = (TextView) findViewById(R.id.tvGrossTax);
		tvTaxRebate = (TextView) findViewById(R.id.tvTaxRebate);
		tvNetTaxPayable=(TextView) findViewById(R.id.tvNetTaxPayable);
		tvSurcharge=(TextView) findViewById(R.id.tvSurcharge);
		
		
		
		
		// "#,###" groups thousands and rounds away any fraction: "1234567" shows as "1,234,567"
		// and "-2500" as "-2,500". AppData.TaxPayable must hold a number string, or parseDouble
		// throws.
		DecimalFormat df = new DecimalFormat("#,###");
		
		tvNetTaxPayable.setText(""+df.format(Double.parseDouble(AppData.TaxPayable)));
		tvTotalIncome.setText("Total Income: "+AppData.TotalIncome);
		tvGrossTax.setText("Gross Tax: "+AppData.GrossTax);
		tvTaxRebate.setText("Tax Rebate: "+AppData.TaxRebate);
		tvSurcharge.setText("Total Surcharge: "+AppData.TaxSurcharge);
		
	}

}
