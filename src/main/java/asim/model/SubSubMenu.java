/*
 * Third-level menu record carrying the ids of its top and second level menus plus its own id,
 * name, status and image string. Unlike MainMenu and SubMenu it is mutable, since every field has
 * a setter.
 */
package asim.model;

public class SubSubMenu {

 private String MenuId;
 private String SubMenuId;
 private String SubSubMenuId;
 private String SubSubMenuName;
 private String Status;
 private String IMG;

 /**
  * Parameter order runs from the outermost id to the innermost, then name, status and image; all
  * are strings, so a swap compiles unnoticed.
  */
 public SubSubMenu(
		 String menuId,
		 String subMenuId,
		 String subSubMenuId,
		 String subSubMenuName,
		 String status,
		 String iMG) {
	 
	 MenuId = menuId; 
	 SubMenuId = subMenuId;
	 SubSubMenuId = subSubMenuId;
	 SubSubMenuName = subSubMenuName;
	 Status = status;
	 IMG = iMG;   
 }

 public String getMenuId(){  
  return MenuId;  
 }
public String getSubMenuId(){  
  return SubMenuId;  
 }
public String getSubSubMenuId(){  
  return SubSubMenuId;  
 }
public String getSubSubMenuName(){  
  return SubSubMenuName;  
 }
public String getStatus(){  
  return Status;  
 }
public String getIMG(){  
  return IMG;  
 }

/**
 * Changing MenuId or SubMenuId moves this record under another parent, with no check that the
 * parent exists.
 */
public void setMenuId(String menuId) {
	MenuId = menuId;
}

public void setSubMenuId(String subMenuId) {
	SubMenuId = subMenuId;
}

public void setSubSubMenuId(String subSubMenuId) {
	SubSubMenuId = subSubMenuId;
}

public void setSubSubMenuName(String subSubMenuName) {
	SubSubMenuName = subSubMenuName;
}

public void setStatus(String status) {
	Status = status;
}

public void setIMG(String iMG) {
	IMG = iMG;
}
 
}
