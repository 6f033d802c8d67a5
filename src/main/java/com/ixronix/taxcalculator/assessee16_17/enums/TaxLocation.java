/*
 * Three tax locations; ordinal() gives 0 to 2 in declared order.
 */
package com.ixronix.taxcalculator.assessee16_17.enums;

public enum TaxLocation {
	
	DHAKA_CHITTAGONG_CITY_CORPORATION, OTHER_CITY_CORPORATION, OTHER_THEN_CITY_CORPORATION;

}
