/*
 * Holds three string values labelled city corporation, pourashava and other area, set together in
 * the constructor and each replaceable by its setter; nothing checks that only one is set, so
 * callers decide how they combine.
 */
package asim.model;

public class Location {

	private String cityCorporation;
	private String pourashava;
	private String otherArea;

	public Location(String CityCorporation, String Pourashava, String OtherArea) {
		this.cityCorporation = CityCorporation;
		this.pourashava = Pourashava;
		this.otherArea = OtherArea;
	}

	public String getCityCorporation() {
		return cityCorporation;
	}

	public void setCityCorporation(String cityCorporation) {
		this.cityCorporation = cityCorporation;
	}

	public String getPourashava() {
		return pourashava;
	}

	public void setPourashava(String pourashava) {
		this.pourashava = pourashava;
	}

	public String getOtherArea() {
		return otherArea;
	}

	public void setOtherArea(String otherArea) {
		this.otherArea = otherArea;
	}
}
