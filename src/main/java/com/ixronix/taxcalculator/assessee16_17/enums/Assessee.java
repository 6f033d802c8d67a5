/*
 * Taxpayer categories; any code taken from ordinal() follows declared order, 0 to 4.
 */
package com.ixronix.taxcalculator.assessee16_17.enums;

public enum Assessee {
	
	MALE, FEMALE, ABOVE65, PERSON_DISABILITY, FREEDOM_FIGHTER;

}
