/*
 * Holds one content item as twelve strings: id, title, details, phone, a latlang value, the img,
 * audio, video, file and yt values, an entry value and a last-updated value. Only getters are
 * exposed, so the values are fixed once the constructor has run.
 */
package asim.model;

public class Content {

 private String id;
 private String title;
 private String details;
 private String phone;
 private String latlang;
 private String img;
 private String audio;
 private String video;
 private String file;
 private String yt;
 private String entry;
 private String lastUpdated;

 /**
  * Parameters map one to one onto fields in declaration order; all twelve are strings, so swapping
  * two adjacent arguments compiles silently and callers must keep the order.
  */
 public Content(
		 String Id,
		 String Title,
		 String Details,
		 String Phone,
		 String Latlang,
		 String Img,
		 String Audio,
		 String Video,
		 String File,
		 String Yt,
		 String Entry,
		 String LastUpdated) {
	 
	 id = Id;
	 title = Title;
	 details = Details;
	 phone = Phone;
	 latlang = Latlang;
	 img = Img;
	 audio = Audio;
	 video = Video;
	 file=File;
	 yt = Yt;
	 entry = Entry;
	 lastUpdated = LastUpdated;
  
 }

 public String getId(){  
  return id;  
 }
public String getTitle(){  
  return title;  
 }
public String getDetails(){  
  return details;  
 }
public String getPhone(){  
  return phone;  
 }
public String getLatlang(){  
  return latlang;  
 }
public String getImg(){  
  return img;  
 }
public String getAudio(){  
  return audio;  
 }
public String getVideo(){  
  return video;  
 }
public String getFile(){  
  return file;  
 }
public String getYt(){  
  return yt;  
 }
public String getEntry(){  
  return entry;  
 }
public String getLastUpdated(){  
  return lastUpdated;  
 }
}
