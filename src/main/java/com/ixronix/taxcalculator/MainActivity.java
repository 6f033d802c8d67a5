/*
 * Builds the home screen: a toolbar showing only a logo, a spinner for choosing between assessment
 * years, and five tappable option rows. onCreate inflates the layout, then calls initialViews,
 * initialValues and initialListener in that order, because the later two use the views the first
 * one finds. Four rows pass a fixed URL and query string to WebApiTaxCalculator. The third starts
 * a calculator activity chosen by the spinner's last selection, which is stored in
 * selectAssessesYear.
 */
package com.ixronix.taxcalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import asim.jsonparser.WebApiTaxCalculator;

import com.ixronix.taxcalculator.assessee15_16.ActivityTaxCalculator;
import com.ixronix.taxcalculator.assessee15_16.OptionMenuActivity2;
import com.ixronix.taxcalculator.assessee16_17.TaxCalculator2016_2017Activity;

public class MainActivity extends OptionMenuActivity2 {

	private Context mContext;

	private LinearLayout llBtnOption1, llBtnOption2, llBtnOption3,
			llBtnOption4, llBtnOption5;

	private Spinner spnrSelectAsse;
	/**
	 * Index of the chosen year, either 0 or 1. It is 0 until the spinner reports a choice, so an
	 * early tap on option 3 opens ActivityTaxCalculator.
	 */
	private int selectAssessesYear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_new);
		mContext = this;

		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
		setSupportActionBar(toolbar);
		// Title and subtitle are blanked so the toolbar shows only the logo.
		getSupportActionBar().setTitle("");

		toolbar.setSubtitle("");
		toolbar.setLogo(R.drawable.ic_launcher_toolbar);

		initialViews();
		initialValues();
		initialListener();

	}

	private void initialViews() {
		spnrSelectAsse = (Spinner) findViewById(R.id.spnrSelectAsse);

		llBtnOption1 = (LinearLayout) findViewById(R.id.llBtnOption1);
		llBtnOption2 = (LinearLayout) findViewById(R.id.llBtnOption2);
		llBtnOption3 = (LinearLayout) findViewById(R.id.llBtnOption3);
		llBtnOption4 = (LinearLayout) findViewById(R.id.llBtnOption4);
		llBtnOption5 = (LinearLayout) findViewById(R.id.llBtnOption5);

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
				// Positions 0 and 1 map to themselves, and any further entry falls back to 0. For
				// example, a third year in the array would open the first calculator.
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

		llBtnOption1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Creates a new client on each tap and passes it the base plus content path, a
				// fixed query string, and null, -1 and true as they stand; WebApiTaxCalculator
				// decides what to do with them.
				new WebApiTaxCalculator(MainActivity.this).getLoadDataFromWeb(
						WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.contentUrl,
						"AppId=57&MenuId=505", null, -1, true);
			}
		});

		llBtnOption2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same call as option 1 but built on the sub-menu path, so each query string must
				// stay paired with the path it is written with.
				new WebApiTaxCalculator(MainActivity.this).getLoadDataFromWeb(
						WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.subMenuUrl,
						"AppId=57&MenuId=509", null, -1, true);
			}
		});

		llBtnOption3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts with the first calculator and replaces the intent only when
				// selectAssessesYear is 1; for example, spinner position 1 opens
				// TaxCalculator2016_2017Activity.
				Intent i = new Intent(MainActivity.this,
						ActivityTaxCalculator.class);
				switch (selectAssessesYear) {
				case 1:
					i = new Intent(MainActivity.this,
							TaxCalculator2016_2017Activity.class);
					break;

				default:
					break;
				}
				startActivity(i);
			}
		});

		llBtnOption4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity.this).getLoadDataFromWeb(
						WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.contentUrl,
						"AppId=57&MenuId=508", null, -1, true);
			}
		});

		llBtnOption5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new WebApiTaxCalculator(MainActivity.this).getLoadDataFromWeb(
						WebApiTaxCalculator.theBaseUrl
								+ WebApiTaxCalculator.subMenuUrl,
						"AppId=57&MenuId=506", null, -1, true);
			}
		});

	}

	/**
	 * Fills the spinner from the arraysYerList string array using the itm_assesses row layout.
	 * Selecting index 0 matches the field's default of 0.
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
