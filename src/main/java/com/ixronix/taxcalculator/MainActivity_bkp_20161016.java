/*
 * Builds a home screen with a logo-only toolbar, five image buttons and a spinner of assessment
 * years. onCreate wires the buttons first, then calls initialViews, initialValues and
 * initialListener in that order, because the spinner must be found before it is filled and given a
 * listener. The calculator button reads selectAssessesYear at tap time, so it follows the
 * spinner's latest choice. The other four buttons pass fixed URLs and query strings to
 * WebApiTaxCalculator.
 */
package com.ixronix.taxcalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import asim.jsonparser.WebApiTaxCalculator;

import com.ixronix.taxcalculator.assessee15_16.ActivityTaxCalculator;
import com.ixronix.taxcalculator.assessee15_16.OptionMenuActivity2;
import com.ixronix.taxcalculator.assessee16_17.TaxCalculator2016_2017Activity;

public class MainActivity_bkp_20161016 extends OptionMenuActivity2 {

	private Context mContext;
	private Spinner spnrSelectAsse;	
	/**
	 * Either 0 or 1; it stays 0 until the spinner reports a choice, so an early tap opens
	 * ActivityTaxCalculator.
	 */
	private int selectAssessesYear;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mContext=this;

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");

		toolbar.setSubtitle("");
		toolbar.setLogo(R.drawable.ic_launcher_toolbar);

		// Buttons are looked up in activity_main, the same layout that must also hold
		// spnrSelectAsse for initialViews. A missing id gives null, and setOnClickListener then
		// throws.
		ImageButton btnTin = (ImageButton) findViewById(R.id.ivTin);
		ImageButton btnZone = (ImageButton) findViewById(R.id.btnTaxZone);
		ImageButton btnTaxCalculator = (ImageButton) findViewById(R.id.btnTaxCalculator);
		ImageButton btnReturn = (ImageButton) findViewById(R.id.btnTaxReturn);
		ImageButton btnSpotAssessment = (ImageButton) findViewById(R.id.btnSpotAssessment);

		btnTin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap makes a new client, and the path and query string passed here fix what
				// is requested.
				new WebApiTaxCalculator(MainActivity_bkp_20161016.this)
						.getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.contentUrl,
								"AppId=57&MenuId=505", null, -1, true);
			}
		});

		btnZone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity_bkp_20161016.this)
						.getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.subMenuUrl,
								"AppId=57&MenuId=509", null, -1, true);
			}
		});

		btnTaxCalculator.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The default intent targets the first calculator, and only a selectAssessesYear
				// of 1 swaps it; for example, spinner position 1 opens
				// TaxCalculator2016_2017Activity.
				Intent i = new Intent(MainActivity_bkp_20161016.this, ActivityTaxCalculator.class);
				switch(selectAssessesYear){
				case 1:
					i=new Intent(MainActivity_bkp_20161016.this, TaxCalculator2016_2017Activity.class);
				break;
					
				default:
					break;
				}
				startActivity(i);

			}
		});

		btnReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity_bkp_20161016.this)
						.getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.subMenuUrl,
								"AppId=57&MenuId=506", null, -1, true);
			}
		});

		btnSpotAssessment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity_bkp_20161016.this)
						.getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.contentUrl,
								"AppId=57&MenuId=508", null, -1, true);
			}
		});

		// Order matters: initialValues needs the spinner that initialViews finds, and
		// initialListener would throw on a null spinner.
		initialViews();
		initialValues();
		initialListener();

	}

	private void initialViews() {
		spnrSelectAsse = (Spinner) findViewById(R.id.spnrSelectAsse);		
	}

	private void initialValues() {
		setAssessesYearList();
	}

	private void initialListener() {

		// for ____________ assees year___________________
		spnrSelectAsse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions past 1 collapse to 0, so adding a third entry to arraysYerList without
				// a case here makes it open the first calculator.
				switch (position) {
				case 0:
					selectAssessesYear = 0;
					break;
				case 1:
					selectAssessesYear = 1;
					break;

				default:
					selectAssessesYear = 0;
					break;

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * The adapter uses the itm_assesses row layout, and selecting index 0 keeps the spinner in
	 * line with the field's default of 0.
	 */
	private void setAssessesYearList() {
		String[] assessesYearList = mContext.getResources().getStringArray(
				R.array.arraysYerList);
		ArrayAdapter<String> ad = new ArrayAdapter<String>(mContext,
				R.layout.itm_assesses, assessesYearList);
		spnrSelectAsse.setAdapter(ad);
		spnrSelectAsse.setSelection(0);
	}

}
