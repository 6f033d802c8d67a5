package asim.model;

/**
 * One row of the "directorylist" answer: a tax office's name, phone and extra info.
 */
public class DirectoryList {

 private String Name;
 private String Phone;
 private String Info;

 public DirectoryList(
		 String name,
		 String phone,
		 String info) {

	 Name = name;
	 Phone = phone;
	 Info = info;
 }

public String getName(){  
  return Name;  
 }
public String getPhone(){  
  return Phone;  
 }
}
