/*
 * Feeds a list view with sub-menu rows. The row count and getItem come from the list given to the
 * constructor, but getView takes each row's title and thumbnail visibility from the shared
 * AppData.SubMenuArrayList at the same position, so both lists must hold the same entries in the
 * same order. Rows are inflated once and then recycled, with their child views cached in a
 * ViewHolder kept as the view's tag.
 */
package asim.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import asim.model.AppData;
import asim.model.SubMenu;

import com.ixronix.taxcalculator.R;

import java.util.ArrayList;

public class AdapterSubMenu extends BaseAdapter {
    private LayoutInflater mLayoutInflator;

    private Context mContext;
    /**
     * Read only by getCount and getItem; getView draws from AppData.SubMenuArrayList instead.
     */
    ArrayList<SubMenu> aSubMenuDataList;

    private int lastPosition = -1;
    Typeface myTypeface;

    public AdapterSubMenu(Context context, ArrayList<SubMenu> aDataList) {
        mContext = context;
        aSubMenuDataList = aDataList;
        // The inflater comes from the application context, not the context passed in.
        mLayoutInflator = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // A null list, as after cleanUp, reports zero rows, so the list view draws nothing.
        int arraySize = 0;
        if (aSubMenuDataList != null) {
            arraySize = aSubMenuDataList.size();
        }
        return arraySize;
    }

    @Override
    public String getItem(int position) {
        // Returns the sub-menu name, or null once the list has been cleared; an out-of-range
        // position throws from ArrayList.get.
        String returnValue = null;
        if (aSubMenuDataList != null) {
            returnValue = aSubMenuDataList.get(position).getSubMenuName();
        }
        return returnValue;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever the list is reordered.
        return position;
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView titleText;
        ImageView thumbImage;
        ProgressBar progressBar;
    }

    /**
     * Drops the list, inflater and context; getCount then returns zero.
     */
    public void cleanUp() {
        aSubMenuDataList = null;
        mLayoutInflator = null;
        mContext = null;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = null;
        ViewHolder viewHolder = null;

        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            rowView = mLayoutInflator.inflate(R.layout.row_item_list_sub_menu, null);
            viewHolder = new ViewHolder();

            viewHolder.titleText = (TextView) rowView.findViewById(R.id.text_in_row_items);
            viewHolder.thumbImage = (ImageView) rowView.findViewById(R.id.image_in_row_items);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
        }
        // Read back for both new and recycled rows, so one code path fills the row either way.
        viewHolder = (ViewHolder) rowView.getTag();

        if (viewHolder != null) {
            // Hide the thumbnail for entries without an image
            if (AppData.SubMenuArrayList.get(position).getIMG().equals("")) {
                viewHolder.thumbImage.setVisibility(View.GONE);
            } else {
                viewHolder.thumbImage.setVisibility(View.VISIBLE);
            }

            viewHolder.titleText.setText(AppData.SubMenuArrayList.get(position).getSubMenuName());
        }

        return rowView;
    }
}
