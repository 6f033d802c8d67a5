/*
 * Shows AppData.DirectoryListArrayList in a list through AdapterTaxZonePhone, reusing the sub-menu
 * layout, and checks for the call permission when the screen is created. Row taps go to an empty
 * listener, so tapping a row does nothing in this class. The permission answer arrives in
 * onRequestPermissionsResult under request code 114, but every branch there is empty, so granting
 * or refusing changes nothing here.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import asim.adapter.AdapterTaxZonePhone;
import asim.model.AppData;

import com.ixronix.taxcalculator.R;
import com.ixronix.taxcalculator.assessee16_17.utility.PermissionUtils;

public class ActivityTaxZonePhone extends OptionMenuActivity2 {
    
    ListView lv1;
    ActionBar actionBar;
	private Context context;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		setContentView(R.layout.activity_sub_menu);
		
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
		
        lv1 = (ListView) findViewById(R.id.lvHomeButton);        

 		// The activity is passed twice, as ActivityTaxZonePhone.this and as this, and both refer
 		// to this same instance.
 		lv1.setAdapter(new AdapterTaxZonePhone(ActivityTaxZonePhone.this,this, AppData.DirectoryListArrayList));
 		
 		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 			@Override
 			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
 			}
 		});

        // asks for the call permission if it has not been granted yet
        if (PermissionUtils.isPermissionGranted(this, PermissionUtils.CALL_PERMISSIONS, 114)) {
        }
	}


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // The grant is tested before the request code, so a grant under any code enters this
        // block. Only code 114 is then tested, and its body is empty.
        if (PermissionUtils.isPermissionResultGranted(grantResults)) {

            if (requestCode == 114) {
            }
		}
	}


}
