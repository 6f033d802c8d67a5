/*
 * Names of the String extras that carry tax results; ActivityShowTaxResult2017 reads six of these
 * seven, all but KEY_TOTAL_TAX.
 */
package com.ixronix.taxcalculator.assessee16_17.appdata;

public class KeyIndex {
	
	public static final String KEY_TOTAL_INCOME = "totalIncome";
	public static final String KEY_TOTAL_TAX = "totalTax";
	public static final String KEY_TOTAL_REBATE = "totalRebate";
	public static final String KEY_TOTAL_TAX_PAYABLE = "totalTaxPayable";
	public static final String KEY_TOTAL_SURCHARGE = "totalSurcharge";
	public static final String KEY_TOTAL_GROSS_TAX = "totalGrossTax";
	public static final String KEY_TOTAL_TAX_PAYMENT = "totalTaxPayment";

}
