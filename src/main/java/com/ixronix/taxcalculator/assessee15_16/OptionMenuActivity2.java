/*
 * Base activity that gives each subclass the options menu from R.menu.option_menu_1: the share
 * item hands the current activity to AllDialogAndShare.shareIt, and the about item opens AboutMCC.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.content.Intent;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import asim.model.AllDialogAndShare;

import com.ixronix.taxcalculator.R;

public abstract class OptionMenuActivity2 extends ActionBarActivity{
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.option_menu_1, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.item_share:
			AllDialogAndShare aShare = new AllDialogAndShare(OptionMenuActivity2.this);
			aShare.shareIt();
			break;
		case R.id.item_about:
			Intent i = new Intent(getApplicationContext(), AboutMCC.class);
			startActivity(i);
			
			break;
			
		default:
			break;
		}
		
		
		// Every item still goes to the superclass, so its result, not true, reports whether the
		// selection was handled.
		return super.onOptionsItemSelected(item);
	}
}
