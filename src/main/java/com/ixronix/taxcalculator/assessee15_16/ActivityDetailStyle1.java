/*
 * Shows one content item, all read from the first entry of the shared AppData.ContentArrayList:
 * its title, its HTML body in the web view, and its phone number for the call button. The list
 * must be filled and non-empty before this activity starts, since every read uses index 0. The
 * toolbar's back icon finishes the activity.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import asim.model.AppData;

import com.ixronix.taxcalculator.R;

public class ActivityDetailStyle1 extends OptionMenuActivity2 {
	private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		setContentView(R.layout.activity_detail_style1);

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


		
		TextView tvTitle;
		tvTitle=(TextView)findViewById(R.id.textView1);
		
		tvTitle.setText(AppData.ContentArrayList.get(0).getTitle());

		WebView wvDetails=(WebView)findViewById(R.id.webView1);
		// Loaded with a base URL, so the details are taken as they are: a '#' or '%' in them is not
		// read as part of a data URL.
		wvDetails.loadDataWithBaseURL(null, AppData.ContentArrayList.get(0).getDetails(), "text/html", "UTF-8", null);
		wvDetails.getSettings().setDefaultFontSize(16);
		wvDetails.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true; // consume long clicks so no text selection starts
            }
        });
		wvDetails.setLongClickable(false);
		
		Button btnCallToPhone =(Button) findViewById(R.id.btnCall);
		// Hides the call button when the phone is empty or equals "+8800" ignoring case; for
		// example, "" or "+8800" gives GONE, and any other value keeps the button and gets the
		// listener.
		if("".equals(AppData.ContentArrayList.get(0).getPhone()) || AppData.ContentArrayList.get(0).getPhone().equalsIgnoreCase("+8800")){
			btnCallToPhone.setVisibility(View.GONE);
		}
		else{
			
			btnCallToPhone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						// ACTION_CALL places the call directly instead of opening a dialer, which
						// on Android needs the call-phone permission; when no app handles the
						// intent, the failure is only logged and the button stays as it was.
						Intent callIntent = new Intent(Intent.ACTION_CALL);
						// The number is read again from the shared list at click time, so a change
						// to the list after onCreate changes the number dialed.
						callIntent.setData(Uri.parse("tel:"+AppData.ContentArrayList.get(0).getPhone()));
						startActivity(callIntent);
					} catch (ActivityNotFoundException activityException) {
						Log.e("Calling a Phone Number", "Call failed", activityException);
					}
				}
			});
		}

	}
	
	

}
