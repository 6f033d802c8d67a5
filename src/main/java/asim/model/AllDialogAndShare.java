/*
 * Wraps an Activity to offer the app's name and share text as a plain-text ACTION_SEND through the
 * system chooser.
 */
package asim.model;

import android.app.Activity;
import android.content.Intent;

import com.ixronix.taxcalculator.R;

public class AllDialogAndShare {

	private Activity activity;

	public AllDialogAndShare(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Sends the app's share text through a chooser.
	 */
	public void shareIt() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
		// createChooser lets the user pick the sending app each time, even if one is set as
		// default.
		activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}
}
