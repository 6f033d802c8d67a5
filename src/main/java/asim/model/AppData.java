/*
 * Holds shared mutable state in public static fields, so every class that reads or writes them
 * sees the same lists and values for the life of the process.
 */
package asim.model;

import java.util.ArrayList;

public class AppData {
	public static ArrayList<MainMenu> MainMenuArrayList = new ArrayList<MainMenu>();	
	public static ArrayList<SubMenu> SubMenuArrayList = new ArrayList<SubMenu>();	
	public static ArrayList<SubSubMenu> SubSubMenuArrayList = new ArrayList<SubSubMenu>();	
	public static ArrayList<DirectoryList> DirectoryListArrayList = new ArrayList<DirectoryList>();	
	public static ArrayList<Content> ContentArrayList = new ArrayList<Content>();	
	
	/**
	 * Titles and ids of the current selection at each of the three menu levels; all start null
	 * until something assigns them.
	 */
	public static String mainMenuTitle = null;
	public static String subMenuTitle = null;
	public static String subSubMenuTitle = null;	
	public static String mainMenuId = null;
	public static String subMenuId = null;
	public static String subSubMenuId = null;
	
	public static String TotalIncome = null;
	public static String GrossTax = null;
	public static String TaxRebate = null;
	public static String TaxSurcharge = null;
	public static String TaxPayable = null;
	
}
