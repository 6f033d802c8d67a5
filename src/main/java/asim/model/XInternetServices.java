/*
 * Tells whether the device's active network is connected, through the ConnectivityManager system
 * service.
 */
package asim.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class XInternetServices {

	/**
	 * True when the device has a connected network.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, which counts as unavailable.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
