package com.ixronix.taxcalculator.assessee16_17.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

	public static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};

	/**
	 * True when all the permissions are granted; otherwise asks for them with the request code
	 * and returns false.
	 */
	public static boolean isPermissionGranted(Activity activity, String[] permissions, int requestCode) {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the request answered and every permission in it was granted.
	 */
	public static boolean isPermissionResultGranted(int[] grantResults) {
		if (grantResults.length == 0) {
			return false;
		}
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
}
