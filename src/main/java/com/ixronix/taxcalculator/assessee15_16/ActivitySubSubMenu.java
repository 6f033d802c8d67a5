/*
 * Lists AppData.SubSubMenuArrayList and, on a tap, stores the chosen entry's id and title in
 * AppData and asks WebApiTaxCalculator to load the next level. It depends on state left by the
 * earlier screens: AppData.mainMenuId and AppData.subMenuId feed the content request, and the
 * first entry of AppData.SubMenuArrayList feeds the other request. Both calls pass the tapped
 * position and true; only the URL, query and tag differ.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import asim.adapter.AdapterSubSubMenu;
import asim.jsonparser.WebApiTaxCalculator;
import asim.model.AppData;

import com.ixronix.taxcalculator.R;

public class ActivitySubSubMenu extends OptionMenuActivity2 {

    ListView lv1;
    ActionBar actionBar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_sub_sub_menu);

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

        Log.e("asim990--------", AppData.SubSubMenuArrayList + " ///");
        lv1.setAdapter(new AdapterSubSubMenu(ActivitySubSubMenu.this, AppData.SubSubMenuArrayList));

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                AppData.subSubMenuId = AppData.SubSubMenuArrayList.get(position).getSubSubMenuId();
                AppData.subSubMenuTitle = AppData.SubSubMenuArrayList.get(position).getSubSubMenuName();

                // Ids "1288" and "1289" go to subSubSubMenuUrl with tag "fromsubsubmenu". Any
                // other id loads contentUrl with tag "fromsubsubsubmenu".
                if(AppData.SubSubMenuArrayList.get(position).getSubSubMenuId().equals("1288") ||
                        AppData.SubSubMenuArrayList.get(position).getSubSubMenuId().equals("1289")) {
                    new WebApiTaxCalculator(ActivitySubSubMenu.this)
                            .getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.subSubSubMenuUrl,
                                    "AppId=11&MenuId=13" + "&SubMenuId=" + AppData.SubMenuArrayList.get(0).getSubMenuId() + "&SubSubMenuId=" + AppData.SubSubMenuArrayList.get(position).getSubSubMenuId(),
                                    "fromsubsubmenu", position, true);
                    Log.d("Asim35----------", " 55555 test");
                }
                else {
                    Log.d("Asim35----------", " 77777 test");
                    new WebApiTaxCalculator(ActivitySubSubMenu.this)
                            .getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.contentUrl,
                                    "AppId=46&MenuId=" + AppData.mainMenuId + "&SubMenuId=" + AppData.subMenuId + "&SubSubMenuId=" + AppData.SubSubMenuArrayList.get(position).getSubSubMenuId(),
                                    "fromsubsubsubmenu", position, true);
                }
                Log.d("asim88------", "this is from subsubmenu");
            }
        });
    }
}
