/*
 * Immutable top-level menu record with id, name, status and image strings; SubMenu and SubSubMenu
 * carry a MenuId field of the same kind.
 */
package asim.model;

public class MainMenu {

 private String MenuId;
 private String Name;
 private String Status;
 private String IMG;

 public MainMenu(
		 String menuId,
		 String name,
		 String status,
		 String iMG) {
	 
	 MenuId = menuId;
	 Name = name;
	 Status = status;
	 IMG = iMG;  
 }
public String getMenuId(){  
  return MenuId;  
 }
public String getName(){  
  return Name;  
 }
public String getStatus(){  
  return Status;  
 }
public String getIMG(){  
  return IMG;  
 }
}
