/*
 * Lists tax office names and phone numbers, each row with a call icon that dials that office.
 * getCount and getItem read the list passed to the constructor, while getView reads the name and
 * phone from the shared AppData.DirectoryListArrayList at the same position. Rows are inflated
 * once and recycled through a ViewHolder kept as the view tag, and every bind installs a fresh
 * click listener for the current position. A call starts only after a permission check through
 * PermissionUtils, which uses the Activity given to the constructor.
 */
package asim.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import asim.model.AppData;
import asim.model.DirectoryList;

import com.ixronix.taxcalculator.R;
import com.ixronix.taxcalculator.assessee16_17.utility.PermissionUtils;

import java.util.ArrayList;

public class AdapterTaxZonePhone extends BaseAdapter {
    private LayoutInflater mLayoutInflator;

    private Context mContext;
    ArrayList<DirectoryList> aDirectoryDataList;
    /**
     * The permission check uses this Activity, while the call itself is started through mContext.
     */
    private Activity mActivity;

    private int lastPosition = -1;
    Typeface myTypeface;

    public AdapterTaxZonePhone(Context context, Activity activity, ArrayList<DirectoryList> aDataList) {
        mContext = context;
        mActivity = activity;
        aDirectoryDataList = aDataList;
        // The inflater is taken from the application context rather than the activity.
        mLayoutInflator = (LayoutInflater) context.getApplicationContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }





    @Override
    public int getCount() {
        // No list, as after cleanUp, means no rows.
        int arraySize = 0;
        if (aDirectoryDataList != null) {
            arraySize = aDirectoryDataList.size();
        }
        return arraySize;
    }

    @Override
    public String getItem(int position) {
        // Returns the office name at the position, or null once the list is cleared; the position
        // must be in range.
        String returnValue = null;
        if (aDirectoryDataList != null) {
            returnValue = aDirectoryDataList.get(position).getName();
        }
        return returnValue;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the slot, not the office.
        return position;
    }

    /**
     * Caches the name, phone and call views for one inflated row.
     */
    static class ViewHolder {
        TextView taxOffice;
        TextView taxPhoneNumber;
        ImageView callImage;
        ProgressBar progressBar;
    }

    public void cleanUp() {
        aDirectoryDataList = null;
        mLayoutInflator = null;
        mContext = null;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = null;
        ViewHolder viewHolder = null;

        if (convertView == null) {
            // Inflated with no parent, so the root's layout parameters from the XML are not
            // applied.
            rowView = mLayoutInflator.inflate(R.layout.row_item_tax_zone_phone, null);
            viewHolder = new ViewHolder();

            viewHolder.taxOffice = (TextView) rowView.findViewById(R.id.taxOffice);
            viewHolder.taxPhoneNumber = (TextView) rowView.findViewById(R.id.taxOfficePhone);
            viewHolder.callImage = (ImageView) rowView.findViewById(R.id.callNow);
            // The tag lets a recycled row skip the three findViewById lookups.
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
        }
        // Covers both branches: the new holder or the one stored at first inflation.
        viewHolder = (ViewHolder) rowView.getTag();

        if (viewHolder != null) {
            // The name is parsed as HTML, so markup or entities in it render as styled text; for
            // example "&amp;" shows as "&".
            viewHolder.taxOffice.setText(Html.fromHtml(AppData.DirectoryListArrayList.get(position).getName()));
            // The stored phone lacks its leading zero; for example a stored "123" is shown as
            // "0123".
            viewHolder.taxPhoneNumber.setText("0"+AppData.DirectoryListArrayList.get(position).getPhone());

            // A new listener replaces the old one on every bind, so a recycled row always dials
            // the position it now shows.
            viewHolder.callImage.setOnClickListener(new android.view.View.OnClickListener() {
                @Override public void onClick(View arg0) {
                    try {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        // The same "0" prefix is added here, so the dialled number matches the one
                        // on screen, for example "tel:0123".
                        callIntent.setData(Uri.parse("tel:" + "0"+AppData.DirectoryListArrayList.get(position).getPhone()));
                        // Request code handed to PermissionUtils with the call permission set.
                        int idOfCall = 114;

                        // mActivity must be non-null here, since the check runs against it.
                        boolean requestIdCal =PermissionUtils.isPermissionGranted(mActivity , PermissionUtils.CALL_PERMISSIONS,idOfCall);

                        // Only place the call once the call permission has been granted
                        if(requestIdCal){
                            mContext.startActivity(callIntent);
                        }
                    } catch (ActivityNotFoundException activityException) {
                        // No handler for the call intent only writes to the log; the user sees no
                        // message.
                        Log.e("Calling a Phone Number", "Call failed", activityException);
                    }
                }
            });
        }

        return rowView;
    }
}
