/*
 * Shows a static about screen: onCreate sets the toolbar as the action bar, makes its back icon
 * close the activity, and fills the text view from the about_us_text string resource. The options
 * handler can share through AllDialogAndShare or open another copy of this screen, and then passes
 * every item on to the superclass as well.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import asim.model.AllDialogAndShare;

import com.ixronix.taxcalculator.R;

public class AboutMCC extends ActionBarActivity {
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_about);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.material_toolbar);
        setSupportActionBar(toolbar);
        // Blanks the title and subtitle that the action bar would otherwise show, such as the
        // activity label.
        getSupportActionBar().setTitle("");
        toolbar.setSubtitle("");
        toolbar.setNavigationIcon(R.drawable.ic_action_back_w);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
            String aboutUsText = getResources().getString(R.string.about_us_text);
            TextView about = (TextView) findViewById(R.id.about_text);
            about.setText(aboutUsText);
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating a menu, so this activity adds no menu items of its own.
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
		{
			case R.id.item_share:
				AllDialogAndShare aShare = new AllDialogAndShare(AboutMCC.this);
				aShare.shareIt();
				break;
			case R.id.item_about:
				// No intent flags are set, so this starts a new copy of this activity on top of
				// the current one rather than reusing it.
				Intent i= new Intent(getApplicationContext(), AboutMCC.class);
				startActivity(i);
				break;
		}

        // Reached after both handled cases too, so the superclass sees every selected item.
        return super.onOptionsItemSelected(item);
    }
}
