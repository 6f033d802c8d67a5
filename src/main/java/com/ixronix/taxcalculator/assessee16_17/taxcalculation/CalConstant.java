/*
 * Fixed amounts and whole-number percentages that GeneralCalculation reads. They cover tax-free
 * thresholds per assessee kind, minimum tax per location, slab widths and rates, surcharge rates
 * per asset band, and rebate caps, slots and percentages.
 */
package com.ixronix.taxcalculator.assessee16_17.taxcalculation;

public class CalConstant {
	/**
	 * Tax-free thresholds. The guardian amount is added on top of whichever one the assessee kind
	 * selects, so a guardian MALE gets 275000.
	 */
	public static final int FEMALE_OR_65_OR_AVOBE_MALE=300000;
	public static final int MALE_UNDER_65=250000;
	public static final int PERSON_WITH_DISABILITY=375000;
	public static final int GAZETTED_WAR_WOUNDED_FREEDOM_FIGHTERS=425000;
	public static final int GUARDIAN_PERSON_WITH_DISABILITY=25000;
	
	
	public static final int LOCATION_DHAKA_CHITTAGONG_CITY_CORPORATION=5000;
	public static final int LOCATION_OTHER_CITY_CORPORATION=4000;
	public static final int LOCATION_OTHER_THEN_CITY_CORPORATION=3000;
	
	public static final int MONEY_RANG_1st=250000;
	/**
	 * These are slab widths, not cumulative bounds. Taxable income above the threshold is taxed in
	 * successive pieces of 400000, 500000, 600000 and 3000000, and whatever is left goes at the
	 * top rate.
	 */
	public static final int MONEY_RANG_2nd=400000;
	public static final int MONEY_RANG_3rd=500000;
	public static final int MONEY_RANG_4th=600000;
	public static final int MONEY_RANG_5th=3000000;
	
	public static final int GENERAL_1st_RATES=0;
	public static final int GENERAL_2nd_RATES=10;
	public static final int GENERAL_3rd_RATES=15;
	public static final int GENERAL_4th_RATES=20;
	public static final int GENERAL_5th_RATES=25;
	public static final int GENERAL_6th_RATES=30;
	
	
	public static final int SURCHARGE_RATES_LESSTHAN_ECO_5CROR=10;
	public static final int SURCHARGE_RATES_LESSTHAN_ECO_10CROR=15;
	public static final int SURCHARGE_RATES_LESSTHAN_ECO_15CROR=20;
	public static final int SURCHARGE_RATES_LESSTHAN_ECO_20CROR=25;
	public static final int SURCHARGE_RATES_GREATERTHAN_20CROR=30;
	public static final int SURCHARGE_RATES_LESSTHAN_2CRORE25LAKH=0;
	/**
	 * A positive surcharge is raised to this amount when the computed percentage falls at or below
	 * it.
	 */
	public static final int SURCHARGE_MINIMUM_AMOUNT=3000;
	
	public static final int REBAE_MAXIMUM_ALLOWABLE_AMOUNT=15000000;
	public static final int REBAE_FIRST_SLOT_AMOUNT=250000;
	public static final int REBAE_SECOND_SLOT_AMOUNT=500000;
	public static final int REBAE_PAESENT_ON_TOTAL_INCOME=25;
	public static final int REBAE_PAESENT_ON_FIRST_ELIGIBLE=15;
	public static final int REBAE_PAESENT_ON_SECOND_ELIGIBLE=12;
	public static final int REBAE_PAESENT_ON_THIRD_ELIGIBLE=10;
	
	public static final int REBAE_RATES_LESSTHAN_EQUAL_10LAKH=1000000;
	public static final int REBAE_RATES_LESSTHAN_30LAKH=3000000;
	public static final int REBAE_RATES_30LAKH_MORE=3000000;
	

}
