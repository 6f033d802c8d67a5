/*
 * Fetches one menu level or content list from a remote web service on a background thread, stores
 * the parsed result in a shared static list on AppData, and opens the screen that shows it.
 * getLoadDataFromWeb first checks network availability and shows a dialog instead of loading when
 * there is none. Otherwise an AsyncTask optionally shows a blocking progress dialog, posts
 * thePostValue to theUrl, picks a parser by controlKeyword or by the exact post value, and records
 * a route in activityIdentifier. onPostExecute then reads that route on the UI thread and starts
 * the matching activity, or shows a toast when the chosen list is empty or no route was set.
 */
package asim.jsonparser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import asim.model.AppData;
import asim.model.XInternetServices;

import com.ixronix.taxcalculator.MainActivity;
import com.ixronix.taxcalculator.assessee15_16.ActivityDetailStyle1;
import com.ixronix.taxcalculator.assessee15_16.ActivitySubMenu;
import com.ixronix.taxcalculator.assessee15_16.ActivitySubSubMenu;
import com.ixronix.taxcalculator.assessee15_16.ActivityTaxZonePhone;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebApiTaxCalculator {
    /**
     * Public, static and not final, so any code can read or reassign these endpoint names.
     */
    public static String theBaseUrl = "http://taxservice.example/mobsvc/",
            mainMenuUrl = "MainMenu.php",
            subMenuUrl = "SubMenu.php",
            subSubMenuUrl = "SubSubMenu.php",
            subSubSubMenuUrl = "SubSubSubMenu.php",
            contentUrl = "Content.php",
            contentFileUrl = "ContentFile.php",
            directoryUrl = "DirectoryList.php";
    private String webServiceResult;
    /**
     * Written by doInBackground and read by onPostExecute; it is set only when a branch matches
     * and parsing succeeds, so on a fresh instance it stays null and leads to the final toast.
     */
    private String activityIdentifier = null;
    public Context context;
    private ArrayList<?> ObjectArrayList;
    /**
     * Taken from the MenuId in the post value and used to rebuild the generic content request for
     * comparison.
     */
    private String MainMenu_id = null;
    private String SubSubMenu_Id = null;
    /**
     * Sent as the previousMenuId extra; only the sub-menu and tax-zone-phone branches set it, so
     * other routes send an earlier value or null.
     */
    String myMenuId;

    /**
     * The context must be an Activity, because onPostExecute and the No button cast it to one.
     */
    public WebApiTaxCalculator(Context context) {
        this.context = context;
    }

    /**
     * A controlKeyword of "fromsubmenu", "fromsubsubmenu" or "fromsubsubsubmenu" wins over any
     * match on thePostValue; showProgress decides whether a blocking dialog covers the load.
     */
    public void getLoadDataFromWeb(final String theUrl, final String thePostValue, final String controlKeyword, final int cPosition, final boolean showProgress) {


        // Without a network no task is started and only the dialog in the else branch appears.
        if (XInternetServices.isNetworkAvailable(context)) {
            class LoadData extends AsyncTask<Void, Void, String> {
                /**
                 * Created only when showProgress is true, and onPostExecute dismisses it under the
                 * same flag.
                 */
                ProgressDialog progressDialog;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    if (showProgress) {
                        progressDialog = ProgressDialog.show(context, "", "Loading. Please Wait...");
                        // Not cancelable, so the user cannot close it before onPostExecute runs.
                        progressDialog.setCancelable(false);
                    }
                }

                @Override
                protected String doInBackground(Void... params) {
                    try {


                        Log.d("test", "thePostValue: " + thePostValue);

                        // Lazy match up to "&SubMenu"; for "AppId=46&MenuId=458&SubMenuId=1787"
                        // group 1 is "458", and the search after that finds no second match.
                        String findStrings = "MenuId=(.*?)&SubMenu";
                        String findSubSubMenuIdString = "SubSubMenuId=(.*?)";
                        final Pattern pattern = Pattern.compile(findStrings);
                        final Pattern subSubMenuPattern = Pattern.compile(findSubSubMenuIdString);
                        final Matcher matcher = pattern.matcher(thePostValue);
                        final Matcher subSubMenuMatcher = subSubMenuPattern.matcher(thePostValue);

                        // If several matches occur, the last one wins.
                        while (matcher.find()) {
                            MainMenu_id = matcher.group(1);
                            Log.d("MainMenu--------", matcher.group(1) + " ??");
                        }
                        while (subSubMenuMatcher.find()) {
                            SubSubMenu_Id = subSubMenuMatcher.group(1);
                            Log.d("SubSubMenu--------", subSubMenuMatcher.group(1) + " ??");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    try {
                        // Blocking network call, which is why it runs inside doInBackground and
                        // not on the UI thread.
                        webServiceResult = new JSONParser().thePostRequest(theUrl, thePostValue);

                        final String fromsubmenu = "fromsubmenu";
                        final String fromsubsubmenu = "fromsubsubmenu";
                        final String fromsubsubsubmenu = "fromsubsubsubmenu";


                        // Branch order matters: keyword routes first, then exact post values, then
                        // the generic content request built from MainMenu_id.
                        if (fromsubmenu.equals(controlKeyword)) {
                            AppData.SubSubMenuArrayList = new ApplicationJsonParser().getSubSubMenu(webServiceResult);
                            activityIdentifier = "toSubSubMenu";
                        } else if (fromsubsubmenu.equals(controlKeyword)) {
                            activityIdentifier = "toSubSubSubMenu";
                        } else if (fromsubsubsubmenu.equals(controlKeyword)) {
                            AppData.ContentArrayList = new ApplicationJsonParser().getContent(webServiceResult);
                            activityIdentifier = "toDetailStyle1";
                        } else if (thePostValue.equals("AppId=46")) {
                            // Only the exact value "AppId=46" loads the main menu; any extra
                            // parameter falls through to later branches.
                            AppData.MainMenuArrayList = new ApplicationJsonParser().getMainMenu(webServiceResult);
                            activityIdentifier = "toMain";
                        } else if (thePostValue.equals("AppId=57&MenuId=506") || thePostValue.equals("AppId=57&MenuId=509") ||thePostValue.equals("AppId=46&MenuId=458") || thePostValue.equals("AppId=46&MenuId=459") || thePostValue.equals("AppId=46&MenuId=460")) {
                            AppData.SubMenuArrayList = new ApplicationJsonParser().getSubMenu(webServiceResult);
                            activityIdentifier = "toSubMenu";
                            // The menu id is taken from the last three characters of the post value
                            String sentId = thePostValue.substring(Math.max(thePostValue.length() - 3, 0));
                             // For "AppId=46&MenuId=459" the tail is "459" and the replace changes
                             // nothing; a two-digit id such as "=58" would become "58". Math.max
                             // keeps substring in bounds for values shorter than three characters.
                             myMenuId = sentId.replace("=", "");
                        } else if (thePostValue.equals("AppId=46&MenuId=458&SubMenuId=1787")) {
                            // Tested before the generic content branch, so this exact value always
                            // opens the sub-sub-menu even if it would also match the rebuilt
                            // content request.
                            AppData.SubSubMenuArrayList = new ApplicationJsonParser().getSubSubMenu(webServiceResult);
                            activityIdentifier = "toSubSubMenu";
                        } else if (thePostValue.equals("AppId=57&MenuId=509&SubMenuId=2206")) {
                            AppData.DirectoryListArrayList = new ApplicationJsonParser().getDirectoryList(webServiceResult);
                            activityIdentifier = "toTaxZonePhone";
                            // For this post value the last three characters are "206", so
                            // previousMenuId becomes "206".
                            String sentId = thePostValue.substring(Math.max(thePostValue.length() - 3, 0));
                            myMenuId = sentId.replace("=", "");
                        } else if (thePostValue.equals("AppId=57&MenuId=505") || thePostValue.equals("AppId=57&MenuId=508") || thePostValue.equals("AppId=57&MenuId=" + MainMenu_id + "&SubMenuId=" + AppData.subMenuId) || thePostValue.equals("AppId=46&MenuId=" + MainMenu_id + "&SubMenuId=" + AppData.subMenuId)) {
                            AppData.ContentArrayList = new ApplicationJsonParser().getContent(webServiceResult);
                            activityIdentifier = "toDetailStyle1";
                        } else {
                            // No route is set here, so onPostExecute ends in its final toast
                            // unless an earlier call left a route behind.
                            Log.e("Dev12----------", "myValue not matched");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // A fixed value; onPostExecute decides from activityIdentifier and the AppData
                    // lists, not from this result.
                    return "DATA_RECEIVED";
                }

                @Override
                protected void onPostExecute(String result) {


                    if (showProgress) {
                        // Dismissed before any navigation or toast, so the dialog never stays over
                        // the next screen.
                        progressDialog.dismiss();
                    }
                    String CONNECTION_MESSAGE = "Check your internet connection!";
                    if ("toMain".equals(activityIdentifier)) {
                        // An empty list is reported as a connection problem rather than as an
                        // empty result.
                        if (AppData.MainMenuArrayList.size() != 0) {
                            Intent intent = new Intent(context, MainActivity.class);
                            // The calling screen is finished right after, so pressing back from
                            // the main menu does not return to it.
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        } else {
                            Toast.makeText(context, CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    } else if ("toSubMenu".equals(activityIdentifier)) {
                        if (AppData.SubMenuArrayList.size() != 0) {
                            Intent intent = new Intent(context, ActivitySubMenu.class);
                            // The sub-menu screen receives the id cut from the post value in
                            // doInBackground.
                            intent.putExtra("previousMenuId",myMenuId);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    } else if ("toSubSubMenu".equals(activityIdentifier)) {
                        if (AppData.SubSubMenuArrayList.size() != 0) {
                            Intent intent = new Intent(context, ActivitySubSubMenu.class);
                            intent.putExtra("previousMenuId",myMenuId);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    } else if ("toTaxZonePhone".equals(activityIdentifier)) {
                        if (AppData.DirectoryListArrayList.size() != 0) {
                            Intent intent = new Intent(context, ActivityTaxZonePhone.class);
                            intent.putExtra("previousMenuId",myMenuId);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    } else if ("toDetailStyle1".equals(activityIdentifier)) {
                        // Unlike the menu routes, the detail screen gets no previousMenuId extra.
                        if (AppData.ContentArrayList.size() != 0) {
                            Intent intent = new Intent(context, ActivityDetailStyle1.class);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached when no branch set a route, such as an unmatched post value or a
                        // failed first load.
                        Toast.makeText(context, "Nothing Matched in doInBackground or onPostExecute", Toast.LENGTH_LONG).show();
                    }
                    super.onPostExecute(result);
                }
            }
            // Runs the task; the checks above happen on the calling thread before it starts.
            new LoadData().execute();
        } else {
            // Offline prompt: Yes only closes the dialog, No finishes the current activity.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage("Please check your internet connection");
            builder1.setCancelable(true);

            builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                // Needs the context to be an Activity for the cast to succeed.
                public void onClick(DialogInterface dialog, int id) {
                    ((Activity) context).finish();

                }
            });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }

    }


}
