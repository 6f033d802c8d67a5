/*
 * Shows a home screen with a logo-only toolbar and five image buttons, wiring each one to an
 * action in onCreate. Four buttons pass a fixed URL and query string to a new WebApiTaxCalculator.
 * The calculator button always opens ActivityTaxCalculator, since there is no year choice here.
 */
package com.ixronix.taxcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import asim.jsonparser.WebApiTaxCalculator;

import com.ixronix.taxcalculator.assessee15_16.ActivityTaxCalculator;
import com.ixronix.taxcalculator.assessee15_16.OptionMenuActivity2;

public class MainActivity_bkp_20161004 extends OptionMenuActivity2 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		/*
		declaration for new toolbar
		 */

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		// Blank title and subtitle leave only the logo showing.
		getSupportActionBar().setTitle("");

		toolbar.setSubtitle("");
		toolbar.setLogo(R.drawable.ic_launcher_toolbar);
		
		// Each findViewById result is cast to ImageButton, so activity_main must give these five
		// ids ImageButton views, or the cast throws ClassCastException.
		ImageButton btnTin=(ImageButton)findViewById(R.id.ivTin);
		ImageButton btnZone=(ImageButton)findViewById(R.id.btnTaxZone);
		ImageButton btnTaxCalculator=(ImageButton)findViewById(R.id.btnTaxCalculator);
		ImageButton btnReturn=(ImageButton)findViewById(R.id.btnTaxReturn);
		ImageButton btnSpotAssessment=(ImageButton)findViewById(R.id.btnSpotAssessment);
		
		btnTin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new client is created on each tap. The content path and the sub-menu path
				// differ between buttons, so keep each query string paired with its path as
				// written.
				new WebApiTaxCalculator(MainActivity_bkp_20161004.this).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.contentUrl, "AppId=57&MenuId=505", null, -1, true);
			}
		});
		
		btnZone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity_bkp_20161004.this).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.subMenuUrl, "AppId=57&MenuId=509", null, -1, true);
			}
		});
		
		btnTaxCalculator.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

			// Opens the calculator directly; the intent carries no extras.
			Intent i=new Intent(MainActivity_bkp_20161004.this,ActivityTaxCalculator.class);
			startActivity(i);
				
			}
		});
		
		btnReturn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity_bkp_20161004.this).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.subMenuUrl, "AppId=57&MenuId=506", null, -1, true);
			}
		});
		
		btnSpotAssessment.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity_bkp_20161004.this).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.contentUrl, "AppId=57&MenuId=508", null, -1, true);
			}
		});

		
	}


}
