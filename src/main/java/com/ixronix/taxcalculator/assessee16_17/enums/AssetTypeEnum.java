/*
 * Six net-asset bands in rising order, the last one open-ended at the top.
 */
package com.ixronix.taxcalculator.assessee16_17.enums;

public enum AssetTypeEnum {
	
	UPTO2CRORE25LAKH, GETER_THEN2CRORE25LAKH_TO5CRORE, GETER_THEN5CRORE_TO10CRORE, GETER_THEN10CRORE_TO15CRORE, GETER_THEN15CRORE_TO20CRORE, GETER_THEN20CRORE; 

}
