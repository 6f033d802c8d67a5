/*
 * Immutable second-level menu record: MenuId names the top-level menu it sits under, SubMenuId
 * identifies it, and name, status and image strings describe it. Values are fixed at construction
 * because there are no setters.
 */
package asim.model;

public class SubMenu {

 private String MenuId;
 private String SubMenuId;
 private String SubMenuName;
 private String Status;
 private String IMG;

 public SubMenu(
		 String menuId,
		 String subMenuId,
		 String subMenuName,
		 String status,
		 String iMG) {
	 
	 MenuId = menuId;
	 SubMenuId = subMenuId;
	 SubMenuName = subMenuName;
	 Status = status;
	 IMG = iMG; 
 }

 public String getMenuId(){  
  return MenuId;  
 }
public String getSubMenuId(){  
  return SubMenuId;  
 }
public String getSubMenuName(){  
  return SubMenuName;  
 }
public String getStatus(){  
  return Status;  
 }
public String getIMG(){  
  return IMG;  
 }
}
