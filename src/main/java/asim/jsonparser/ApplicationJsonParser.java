/*
 * Turns JSON response text from the menu web service into lists of model objects, one method per
 * response shape. Each method reads one named key from the top-level object, re-parses that
 * value's text as an array, and builds one model per element from a fixed set of string fields.
 * Parsing state lives in instance fields that every call overwrites, so a single instance should
 * not serve two threads at once. A missing key or malformed text throws, and the exception reaches
 * the caller with no partial list.
 */
package asim.jsonparser;

import android.util.Log;

import asim.model.Content;
import asim.model.DirectoryList;
import asim.model.MainMenu;
import asim.model.SubMenu;
import asim.model.SubSubMenu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationJsonParser {
    /**
     * Holds the array text of the last parsed response; overwritten on each call.
     */
    private String Result;
    /**
     * First the top-level object, then reassigned to each array element in turn.
     */
    private JSONObject jsonObject = null;
    private JSONArray jsonArray = null;

    /**
     * For a body like {"MainMenu":[{"MenuId":..,"Name":..,"Status":..,"IMG":..}]} this yields one
     * MainMenu per element; an empty array yields an empty list.
     */
    public ArrayList<MainMenu> getMainMenu(String JsonResponse) throws Exception {
        ArrayList<MainMenu> mainMenus = new ArrayList<>(); // Create an array list to store data
        jsonObject = new JSONObject(JsonResponse);
        // getString turns an array value into its JSON text, which the next lines parse again as
        // an array.
        Result = jsonObject.getString("MainMenu");
        // Logs the whole array text at debug level on every call.
        Log.d("What happend.......>>>>", Result);
        jsonArray = new JSONArray(Result);

        for (int i = 0; i < jsonArray.length(); i++) { // starting a loop till the end of the array
            jsonObject = jsonArray.getJSONObject(i); // Reading the main menu JSON object

            mainMenus.add(new MainMenu( // Adding data retrieved from JSONObject in the Array List
                    jsonObject.getString("MenuId"),
                    jsonObject.getString("Name"),
                    jsonObject.getString("Status"),
                    jsonObject.getString("IMG")
            ));
        }
        return mainMenus; // Returning the parsed main menu entries
    }
    /**
     * Reads the "SubMenu" array; each element needs MenuId, SubMenuId, SubMenuName, Status and
     * IMG, and one missing key aborts the whole parse.
     */
    public ArrayList<SubMenu> getSubMenu(String JsonResponse) throws Exception {
        // The capacity of 2 is only a starting size; the list grows as elements are added.
        ArrayList<SubMenu> subMenusList = new ArrayList<>(2);
        jsonObject = new JSONObject(JsonResponse);
        Result = jsonObject.getString("SubMenu");
        Log.d("What happend.......>>>>", Result);
        jsonArray = new JSONArray(Result);

        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);

            subMenusList.add(new SubMenu(
                    jsonObject.getString("MenuId"),
                    jsonObject.getString("SubMenuId"),
                    jsonObject.getString("SubMenuName"),
                    jsonObject.getString("Status"),
                    jsonObject.getString("IMG")

            ));
        }
        return subMenusList;
    }

    /**
     * Note the lowercase "directorylist" key; each element must supply Name, Phone and Info.
     */
    public ArrayList<DirectoryList> getDirectoryList(String JsonResponse) throws Exception {
        ArrayList<DirectoryList> directoryListArrayList = new ArrayList<>(2);
        jsonObject = new JSONObject(JsonResponse);
        Result = jsonObject.getString("directorylist");
        Log.d("What happend.......>>>>", Result);
        jsonArray = new JSONArray(Result);

        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            // The phone is kept as given; the tax-zone adapter adds the leading zero when showing
            // and dialling.
            directoryListArrayList.add(new DirectoryList(
                    jsonObject.getString("Name"),
                    jsonObject.getString("Phone"),
                    jsonObject.getString("Info")
            ));
        }
        return directoryListArrayList;
    }

    /**
     * Reads the "SubSubMenu" array; each element carries its two parent ids besides its own id,
     * name, status and image.
     */
    public ArrayList<SubSubMenu> getSubSubMenu(String JsonResponse) throws Exception {
        ArrayList<SubSubMenu> subSubMenusList = new ArrayList<>(2);
        jsonObject = new JSONObject(JsonResponse);
        Result = jsonObject.getString("SubSubMenu");
        Log.d("What happend.......>>>>", Result);
        jsonArray = new JSONArray(Result);
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            subSubMenusList.add(new SubSubMenu(
                    jsonObject.getString("MenuId"),
                    jsonObject.getString("SubMenuId"),
                    jsonObject.getString("SubSubMenuId"),
                    jsonObject.getString("SubSubMenuName"),
                    jsonObject.getString("Status"),
                    jsonObject.getString("IMG")
            ));
        }
        return subSubMenusList;
    }

    /**
     * Reads the "contentlist" array; every one of the twelve keys must be present in each element.
     */
    public ArrayList<Content> getContent(String JsonResponse) throws Exception {
        ArrayList<Content> contentsList = new ArrayList<>(2);
        jsonObject = new JSONObject(JsonResponse);
        Result = jsonObject.getString("contentlist");
        Log.d("What happend.......>>>>", Result);
        jsonArray = new JSONArray(Result);

        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonArray.getJSONObject(i);
            // All fields are read with getString, so a numeric value such as 5 arrives as the text
            // "5".
            contentsList.add(new Content(
                    jsonObject.getString("ContentId"),
                    jsonObject.getString("Title"),
                    jsonObject.getString("Details"),
                    jsonObject.getString("Phone"),
                    jsonObject.getString("LatLang"),
                    jsonObject.getString("IMG"),
                    jsonObject.getString("AUDIO"),
                    jsonObject.getString("VIDEO"),
                    jsonObject.getString("FILE"),
                    jsonObject.getString("YT"),
                    jsonObject.getString("Entry"),
                    jsonObject.getString("LastUpdated")
            ));
        }
        return contentsList;
    }

}
