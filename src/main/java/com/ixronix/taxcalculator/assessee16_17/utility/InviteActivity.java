/*
 * Keeps one lazily created shared instance and moves the user from one Android Activity to
 * another, optionally closing the current one.
 */
package com.ixronix.taxcalculator.assessee16_17.utility;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class InviteActivity {
	private static InviteActivity mInviteActivityInstance;
	public static InviteActivity getInstance()
	{
		if(mInviteActivityInstance==null)
		{
			mInviteActivityInstance=new InviteActivity();
		}
		
		return mInviteActivityInstance;
	}
	/**
	 * A null activity or class only logs an error. Otherwise the Intent targets toClass, and the
	 * caller finishes after startActivity if asked.
	 */
	public void switch2AnotherActivity(Activity activity, Class<?> toClass, boolean isThisFinish) {
	
			if (activity == null || toClass == null) {

				Log.e("errorMessage", "PLease give activity or class");
			} else {
				Intent intObj;
				intObj = new Intent(activity.getApplicationContext(), toClass);
				activity.startActivity(intObj);
				if (isThisFinish) {
					activity.finish();
				}
			}
		}
	}
