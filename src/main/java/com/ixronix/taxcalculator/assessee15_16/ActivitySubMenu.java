/*
 * Lists the entries of AppData.SubMenuArrayList and, on a tap, stores the chosen entry's id and
 * title in AppData and asks WebApiTaxCalculator to load data for it. The parent menu id comes from
 * the "previousMenuId" intent extra and is also saved to AppData.mainMenuId, which
 * ActivitySubSubMenu later reads. The URL, AppId, tag and position argument all depend on the
 * parent id and the sub-menu id. No activity is started directly here.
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

import asim.adapter.AdapterSubMenu;
import asim.jsonparser.WebApiTaxCalculator;
import asim.model.AppData;

import com.ixronix.taxcalculator.R;

public class ActivitySubMenu extends OptionMenuActivity2 {
    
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

 		// The click handler indexes AppData.SubMenuArrayList by the row position, so the adapter
 		// must show items in that list's order.
 		lv1.setAdapter(new AdapterSubMenu(ActivitySubMenu.this, AppData.SubMenuArrayList));
 		
 		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 			@Override
 			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
                AppData.subMenuId= AppData.SubMenuArrayList.get(position).getSubMenuId();
            	AppData.subMenuTitle = AppData.SubMenuArrayList.get(position).getSubMenuName();
            	
            	Log.d("SubMenu----------", "witch value "+AppData.subMenuId);
 				
                // The launching screen must put "previousMenuId" in the intent, since the value is
                // used with equals right below.
                String MainMenuId=getIntent().getStringExtra("previousMenuId");
                AppData.mainMenuId = MainMenuId;
 				
 				// When the parent id is neither "458" nor "460", sub-menu "2206" loads
 				// directoryUrl and any other id loads contentUrl. Both use AppId=57, no tag and
 				// position -1. For example, parent "300" with sub "2206" sends
 				// "AppId=57&MenuId=300&SubMenuId=2206" to directoryUrl.
 				if(!MainMenuId.equals("458") && !MainMenuId.equals("460")){
 					if(AppData.subMenuId.equals("2206")) {
                        // Every call in this handler passes true as the last argument. Only the
                        // URL, query, tag and position differ.
                        new WebApiTaxCalculator(ActivitySubMenu.this)
                                .getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.directoryUrl,
                                        "AppId=57&MenuId=" + MainMenuId + "&SubMenuId=2206",
                                        null, -1, true);
                    }
                    else{
                        new WebApiTaxCalculator(ActivitySubMenu.this)
                                .getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.contentUrl,
                                        "AppId=57&MenuId=" + MainMenuId + "&SubMenuId=" + AppData.SubMenuArrayList.get(position).getSubMenuId(),
                                        null, -1, true);
                        Log.d("Asim34----------", " 222222 test");
                        Log.d("Asim34----------", MainMenuId);
                        Log.d("Asim34----------", AppData.SubMenuArrayList.get(position).getSubMenuId());}
                }

 				
 				else{
 					// Under parent "458" or "460", the sub-sub-menu URL with tag "fromsubmenu" is
 					// used when the sub-menu id is "1787" or the parent is "460". So every item
 					// under "460" takes this path, while under "458" only "1787" does. Other items
 					// under "458" load contentUrl with no tag. Both of these branches use AppId=46
 					// and pass the tapped position.
 					if(AppData.SubMenuArrayList.get(position).getSubMenuId().equals("1787") || MainMenuId.equals("460")){
                        new WebApiTaxCalculator(ActivitySubMenu.this)
                                .getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.subSubMenuUrl,
                                        "AppId=46&MenuId=" + MainMenuId + "&SubMenuId=" + AppData.SubMenuArrayList.get(position).getSubMenuId(),
                                        "fromsubmenu", position, true);

                        Log.d("Asim35----------", " 0000000 test");
                    }
 					else{
 						new WebApiTaxCalculator(ActivitySubMenu.this)
 						   .getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.contentUrl,
 								                "AppId=46&MenuId=" +MainMenuId+"&SubMenuId="+AppData.SubMenuArrayList.get(position).getSubMenuId(),
 								                null, position, true);
 						Log.d("Asim35----------", " 111111 test");
 					}
 				}
 				Log.d("Asim33----------","I am from subMenu");
 			}
 		});
	}
}
