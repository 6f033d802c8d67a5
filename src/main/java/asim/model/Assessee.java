/*
 * Holds four independent string values labelled male, female, sixty-five or above and physically
 * challenged, each read and replaced through its own getter and setter; nothing ties them
 * together, so several may be set at once.
 */
package asim.model;

public class Assessee {

	private String male;
	private String female;
	private String sixtyFiveOrAbove;
	private String physicallyChallenged;
	
	/**
	 * Stores the arguments in the given order without checking them, so a null argument is kept as
	 * is.
	 */
	public Assessee(String Male, String Female, String SixtyFiveOrAbove, String PhysicallyChallenged){
		this.male = Male;
		this.female = Female;
		this.sixtyFiveOrAbove = SixtyFiveOrAbove;
		this.physicallyChallenged = PhysicallyChallenged;
	}

	public String getMale() {
		return male;
	}

	public void setMale(String male) {
		this.male = male;
	}

	public String getFemale() {
		return female;
	}

	public void setFemale(String female) {
		this.female = female;
	}

	public String getSixtyFiveOrAbove() {
		return sixtyFiveOrAbove;
	}

	public void setSixtyFiveOrAbove(String sixtyFiveOrAbove) {
		this.sixtyFiveOrAbove = sixtyFiveOrAbove;
	}

	public String getPhysicallyChallenged() {
		return physicallyChallenged;
	}

	public void setPhysicallyChallenged(String physicallyChallenged) {
		this.physicallyChallenged = physicallyChallenged;
	}
	
	
}
