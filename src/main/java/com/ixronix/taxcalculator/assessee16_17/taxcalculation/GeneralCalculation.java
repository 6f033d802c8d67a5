/*
 * Computes personal income tax from slab rates, plus the investment rebate and the wealth
 * surcharge, using amounts from CalConstant. Each tax method picks a tax-free threshold from the
 * assessee kind, adding the guardian amount when asked. It then taxes only the income above that
 * threshold, slab by slab. The raw slab result goes into actualTax before any override, so
 * getActualTax reflects whichever tax method ran last on this instance. generalRatesIncomeTax
 * applies the location minimum itself, while generalRatesIncomeTax2 leaves that to a separate
 * getMinimumTax call. getRebate and calculateSurcharge keep no state.
 */
package com.ixronix.taxcalculator.assessee16_17.taxcalculation;

import android.util.Log;

import com.ixronix.taxcalculator.assessee16_17.enums.Assessee;
import com.ixronix.taxcalculator.assessee16_17.enums.AssetTypeEnum;
import com.ixronix.taxcalculator.assessee16_17.enums.TaxLocation;

public class GeneralCalculation {
	/**
	 * Tax from the most recent calculation call, before the location minimum or tax-free override;
	 * read through getActualTax.
	 */
	private  double actualTax=0;
	/**
	 * Walks the slabs by peeling each full slab width off the taxable amount and taxing what
	 * remains at the next rate. Example: MALE with income 1000000 has 750000 taxable. 10% of
	 * 400000 is 40000, and the remaining 350000 fits within 500000 and gets 15%, which is 52500,
	 * for a total of 92500. Income at or below the threshold returns 0, and no location minimum is
	 * applied here.
	 */
	public  double generalRatesIncomeTax2(double totalIncome,double totalReduceAmount,Assessee assessee,
			TaxLocation taxLocation,AssetTypeEnum astType,boolean guardianOfDisabilityPerson)
	{
		double percentile=0;
		double taxResult=0;
		double totalIncomeBkp;
		int assesseeAmount=0;
		totalIncomeBkp=totalIncome;
		// A null assessee or location makes these switches throw NullPointerException. A value
		// with no case leaves the threshold at 0, so all income is taxed.
		switch (assessee) {
		case MALE:
			assesseeAmount=CalConstant.MALE_UNDER_65;
			break;
		case FEMALE:
			assesseeAmount=CalConstant.FEMALE_OR_65_OR_AVOBE_MALE;
			break;
		case ABOVE65:
			assesseeAmount=CalConstant.FEMALE_OR_65_OR_AVOBE_MALE;
			break;
			
		case PERSON_DISABILITY:
			assesseeAmount=CalConstant.PERSON_WITH_DISABILITY;
			break;
		case FREEDOM_FIGHTER:
			assesseeAmount=CalConstant.GAZETTED_WAR_WOUNDED_FREEDOM_FIGHTERS;
			break;
		}
		if(guardianOfDisabilityPerson==true)
		assesseeAmount=assesseeAmount+CalConstant.GUARDIAN_PERSON_WITH_DISABILITY;
		//location does not change the tax-free amount here
		switch (taxLocation) {
		case DHAKA_CHITTAGONG_CITY_CORPORATION:
			break;
		case OTHER_CITY_CORPORATION:
			break;
		case OTHER_THEN_CITY_CORPORATION:
			break;
		}
	
		Log.d("test","assesseeAmount: "+assesseeAmount);
		if(totalIncome> assesseeAmount)
		{
			totalIncome=(totalIncome-assesseeAmount);
		//first money
		//is income <=0?
		if(totalIncome<=0)
		{
			taxResult=0;	
		}
		else if(totalIncome>CalConstant.MONEY_RANG_2nd)
		{
			percentile=getPercentile(CalConstant.MONEY_RANG_2nd,CalConstant.GENERAL_2nd_RATES);
			taxResult=taxResult+percentile;
			
			totalIncome=totalIncome-CalConstant.MONEY_RANG_2nd;
			//second money
			
			if(totalIncome > CalConstant.MONEY_RANG_3rd)
			{
				percentile=getPercentile(CalConstant.MONEY_RANG_3rd,CalConstant.GENERAL_3rd_RATES);
				taxResult=taxResult+percentile;
				totalIncome=totalIncome-CalConstant.MONEY_RANG_3rd;
				
				if(totalIncome> CalConstant.MONEY_RANG_4th)
				{
					percentile=getPercentile(CalConstant.MONEY_RANG_4th,CalConstant.GENERAL_4th_RATES);
					taxResult=taxResult+percentile;
					totalIncome=totalIncome-CalConstant.MONEY_RANG_4th;
					
					// Uses >= unlike the outer levels. At exactly 3000000 remaining, it adds 25%
					// of the full slab and then 30% of 0, which gives the same result as the else
					// branch.
					if(totalIncome>= CalConstant.MONEY_RANG_5th)
					{
						percentile=getPercentile(CalConstant.MONEY_RANG_5th,CalConstant.GENERAL_5th_RATES);
						taxResult=taxResult+percentile;
						totalIncome=totalIncome-CalConstant.MONEY_RANG_5th;
						
					if(totalIncome>=0)
						{
						percentile=getPercentile(totalIncome,CalConstant.GENERAL_6th_RATES);
						taxResult=taxResult+percentile;
						}
					}else
					{
					percentile=getPercentile(totalIncome,CalConstant.GENERAL_5th_RATES);
					taxResult=taxResult+percentile;
					
					}
					
				}
				else{
					percentile=getPercentile(totalIncome,CalConstant.GENERAL_4th_RATES);
					taxResult=taxResult+percentile;
				}
			}
			else{
				percentile=getPercentile(totalIncome,CalConstant.GENERAL_3rd_RATES);
				taxResult=taxResult+percentile;
			}
			
			
		}
		else
		{
			//less than second money rate calculation
			percentile=getPercentile(totalIncome,CalConstant.GENERAL_2nd_RATES);
			taxResult=taxResult+percentile;
		}
		}
      // Stored before the zeroing below, so getActualTax sees the raw slab result.
      actualTax=taxResult;
		if(totalIncomeBkp<=assesseeAmount)
		{
			taxResult=0;
		}
		return taxResult;
	}
	/**
	 * Raises a tax below the location's minimum up to that minimum; for example, 2000 in
	 * DHAKA_CHITTAGONG_CITY_CORPORATION becomes 5000. It does not look at income, so a tax of 0
	 * also comes back as the minimum.
	 */
	public  double getMinimumTax(TaxLocation taxLocation,double taxResult)
	{
		int extraAddLocationAmount=0;
		switch (taxLocation) {
		case DHAKA_CHITTAGONG_CITY_CORPORATION:
			extraAddLocationAmount=CalConstant.LOCATION_DHAKA_CHITTAGONG_CITY_CORPORATION;
			break;
		case OTHER_CITY_CORPORATION:
			extraAddLocationAmount=CalConstant.LOCATION_OTHER_CITY_CORPORATION;
			break;
		case OTHER_THEN_CITY_CORPORATION:
			extraAddLocationAmount=CalConstant.LOCATION_OTHER_THEN_CITY_CORPORATION;
			break;
		}
		if(taxResult<extraAddLocationAmount)
		{
			taxResult=extraAddLocationAmount;
		}
		return taxResult;
	}
	
	/**
	 * Uses the same slabs as generalRatesIncomeTax2, but picks the bracket from cumulative bounds
	 * of 400000, 900000, 1500000 and 4500000, then sums the full slabs below it. Example: 1000000
	 * taxable gives 40000 + 75000 + 20% of 100000, which is 135000.
	 */
	public   double generalRatesIncomeTax( double totalIncome,Assessee assessee,
			TaxLocation taxLocation,AssetTypeEnum astType,boolean guardianOfDisabilityPerson )
	{
		double taxResult=0;
		int assesseeAmount=0;
		int extraAddLocationAmount=0;
		switch (assessee) {
		case MALE:
			assesseeAmount=CalConstant.MALE_UNDER_65;
			break;
		case FEMALE:
			assesseeAmount=CalConstant.FEMALE_OR_65_OR_AVOBE_MALE;
			break;
		case ABOVE65:
			assesseeAmount=CalConstant.FEMALE_OR_65_OR_AVOBE_MALE;
			break;
			
		case PERSON_DISABILITY:
			assesseeAmount=CalConstant.PERSON_WITH_DISABILITY;
			break;
		case FREEDOM_FIGHTER:
			assesseeAmount=CalConstant.GAZETTED_WAR_WOUNDED_FREEDOM_FIGHTERS;
			break;
		}
		
		if(guardianOfDisabilityPerson==true)
			assesseeAmount=assesseeAmount+CalConstant.GUARDIAN_PERSON_WITH_DISABILITY;
		
		
		switch (taxLocation) {
		case DHAKA_CHITTAGONG_CITY_CORPORATION:
			extraAddLocationAmount=CalConstant.LOCATION_DHAKA_CHITTAGONG_CITY_CORPORATION;
			break;
		case OTHER_CITY_CORPORATION:
			extraAddLocationAmount=CalConstant.LOCATION_OTHER_CITY_CORPORATION;
			break;
		case OTHER_THEN_CITY_CORPORATION:
			extraAddLocationAmount=CalConstant.LOCATION_OTHER_THEN_CITY_CORPORATION;
			break;
		}
		
		
		Log.d("test","assesseeAmount: "+assesseeAmount);
		// Income at or below the threshold skips all slabs and keeps taxResult at 0.
		if(totalIncome> assesseeAmount)
		{
			double taxAmount=(totalIncome-assesseeAmount);
			if(taxAmount<=CalConstant.MONEY_RANG_2nd)
				taxResult=getPercentile(taxAmount,CalConstant.GENERAL_2nd_RATES);
			else if(taxAmount<=CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd)
			{
				taxResult=getPercentile(CalConstant.MONEY_RANG_2nd,CalConstant.GENERAL_2nd_RATES);
				
				taxResult=taxResult+getPercentile((taxAmount-CalConstant.MONEY_RANG_2nd),CalConstant.GENERAL_3rd_RATES);
			}else if(taxAmount<=CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd+CalConstant.MONEY_RANG_4th)
			{
				taxResult=getPercentile(CalConstant.MONEY_RANG_2nd,CalConstant.GENERAL_2nd_RATES);
				taxResult=taxResult+getPercentile(CalConstant.MONEY_RANG_3rd,CalConstant.GENERAL_3rd_RATES);
				taxResult=taxResult+getPercentile((taxAmount-(CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd)),CalConstant.GENERAL_4th_RATES);	
			}
			else if(taxAmount<=CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd+CalConstant.MONEY_RANG_4th+CalConstant.MONEY_RANG_5th)
			{
				taxResult=getPercentile(CalConstant.MONEY_RANG_2nd,CalConstant.GENERAL_2nd_RATES);
				taxResult=taxResult+getPercentile(CalConstant.MONEY_RANG_3rd,CalConstant.GENERAL_3rd_RATES);
				taxResult=taxResult+getPercentile(CalConstant.MONEY_RANG_4th,CalConstant.GENERAL_4th_RATES);
				taxResult=taxResult+getPercentile((taxAmount-(CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd+CalConstant.MONEY_RANG_4th)),CalConstant.GENERAL_5th_RATES);
			}
			else if(taxAmount>CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd+CalConstant.MONEY_RANG_4th+CalConstant.MONEY_RANG_5th)
			{
				taxResult=getPercentile(CalConstant.MONEY_RANG_2nd,CalConstant.GENERAL_2nd_RATES);
				taxResult=taxResult+getPercentile(CalConstant.MONEY_RANG_3rd,CalConstant.GENERAL_3rd_RATES);
				taxResult=taxResult+getPercentile(CalConstant.MONEY_RANG_4th,CalConstant.GENERAL_4th_RATES);
				taxResult=taxResult+getPercentile(CalConstant.MONEY_RANG_5th,CalConstant.GENERAL_5th_RATES);
				taxResult=taxResult+getPercentile((taxAmount-(CalConstant.MONEY_RANG_2nd+CalConstant.MONEY_RANG_3rd+CalConstant.MONEY_RANG_4th+CalConstant.MONEY_RANG_5th)),CalConstant.GENERAL_6th_RATES);
			}
			
			
		}
		// Saved before the minimum override, so getActualTax can give 2000 where this method
		// returns 5000.
		actualTax=taxResult;
		
		//minimum tax by location, none when income is within the tax-free amount
		if (taxResult<extraAddLocationAmount) {
			if(totalIncome<=assesseeAmount)
			taxResult=0;
			else
			taxResult=extraAddLocationAmount;
		}
		return taxResult;
	}
	
	
	/**
	 * Applies tiered percentages to the allowable investment, with the tiers chosen by total
	 * income. Up to 1000000 income, all of it earns 15%. Up to 3000000, the first 250000 earns 15%
	 * and the rest 12%. Above that, 15% on the first 250000, 12% on the next 500000 and 10% past
	 * 750000. Example: income 4000000 and investment 1000000 give 37500 + 60000 + 25000, which is
	 * 122500.
	 */
	public double getRebate(double totalIncome,double totalInvestment,double contributeProvident)
	{
		double percentile,rebateAmount;
		rebateAmount=0;
		//allowable investment: 25% of income, capped at the maximum amount and the actual investment
		percentile=getPercentile(totalIncome, CalConstant.REBAE_PAESENT_ON_TOTAL_INCOME);
		if(percentile>CalConstant.REBAE_MAXIMUM_ALLOWABLE_AMOUNT)
		{
			percentile=CalConstant.REBAE_MAXIMUM_ALLOWABLE_AMOUNT;
		}
		
		if(percentile>totalInvestment)
		{
			percentile=totalInvestment;
		}
		Log.d("test","MinimumAllowableAmount: "+percentile);
		
       //check the income range
		if(totalIncome<=CalConstant.REBAE_RATES_LESSTHAN_EQUAL_10LAKH)
		{
			rebateAmount=getPercentile(percentile,CalConstant.REBAE_PAESENT_ON_FIRST_ELIGIBLE);
			return rebateAmount;
		}
		else if(totalIncome<=CalConstant.REBAE_RATES_LESSTHAN_30LAKH)
		{
			// Example: income 2000000 and investment 400000 allow 400000, giving 37500 + 12% of
			// 150000, which is 55500.
			if (percentile>=CalConstant.REBAE_FIRST_SLOT_AMOUNT) {
				
				rebateAmount=rebateAmount+getPercentile(CalConstant.REBAE_FIRST_SLOT_AMOUNT,CalConstant.REBAE_PAESENT_ON_FIRST_ELIGIBLE);
				rebateAmount=rebateAmount + getPercentile((percentile-CalConstant.REBAE_FIRST_SLOT_AMOUNT),CalConstant.REBAE_PAESENT_ON_SECOND_ELIGIBLE);
			}
			else {
				rebateAmount=rebateAmount+getPercentile(percentile,CalConstant.REBAE_PAESENT_ON_FIRST_ELIGIBLE);	
			}
			
			
			
		}
		else if(totalIncome>CalConstant.REBAE_RATES_30LAKH_MORE)
		{
			if (percentile>=CalConstant.REBAE_FIRST_SLOT_AMOUNT) {
				
				rebateAmount=rebateAmount+getPercentile(CalConstant.REBAE_FIRST_SLOT_AMOUNT,CalConstant.REBAE_PAESENT_ON_FIRST_ELIGIBLE);
				if(percentile-CalConstant.REBAE_FIRST_SLOT_AMOUNT>=CalConstant.REBAE_SECOND_SLOT_AMOUNT)
				{
					rebateAmount=rebateAmount+getPercentile(CalConstant.REBAE_SECOND_SLOT_AMOUNT,CalConstant.REBAE_PAESENT_ON_SECOND_ELIGIBLE);
					if((percentile-(CalConstant.REBAE_FIRST_SLOT_AMOUNT+CalConstant.REBAE_SECOND_SLOT_AMOUNT))>=0)
					{
						rebateAmount=rebateAmount+getPercentile((percentile-(CalConstant.REBAE_FIRST_SLOT_AMOUNT+CalConstant.REBAE_SECOND_SLOT_AMOUNT)), CalConstant.REBAE_PAESENT_ON_THIRD_ELIGIBLE);
					}
				}
				else {
					rebateAmount=rebateAmount+getPercentile((percentile-CalConstant.REBAE_FIRST_SLOT_AMOUNT),CalConstant.REBAE_PAESENT_ON_SECOND_ELIGIBLE);	
				}
				
			}
			else {
				rebateAmount=rebateAmount+getPercentile(percentile,CalConstant.REBAE_PAESENT_ON_FIRST_ELIGIBLE);	
			}
		}
		
		
		return rebateAmount;
		
	}
	/**
	 * Charges a percentage of the tax chosen by the asset band. UPTO2CRORE25LAKH has rate 0, and a
	 * tax of 0 or less also gives 0. Any positive surcharge at or below 3000 becomes 3000: 10% of
	 * 20000 tax is 2000, raised to 3000, while 15% of 50000 stays 7500. A null band throws
	 * NullPointerException at the switch.
	 */
	public  double calculateSurcharge( AssetTypeEnum shompottiType,double tax)
	{
		double calSurAmount=0;
		int calSurchPars=0;
		switch (shompottiType) {
		case UPTO2CRORE25LAKH:
			calSurchPars=CalConstant.SURCHARGE_RATES_LESSTHAN_2CRORE25LAKH;
			break;
		case GETER_THEN2CRORE25LAKH_TO5CRORE:
			calSurchPars=CalConstant.SURCHARGE_RATES_LESSTHAN_ECO_5CROR;
			break;
		case GETER_THEN5CRORE_TO10CRORE:
			calSurchPars=CalConstant.SURCHARGE_RATES_LESSTHAN_ECO_10CROR;
			break;
		case GETER_THEN10CRORE_TO15CRORE:
			calSurchPars=CalConstant.SURCHARGE_RATES_LESSTHAN_ECO_15CROR;
			break;
		case GETER_THEN15CRORE_TO20CRORE:
			calSurchPars=CalConstant.SURCHARGE_RATES_LESSTHAN_ECO_20CROR;
			break;
		case GETER_THEN20CRORE:
			calSurchPars=CalConstant.SURCHARGE_RATES_GREATERTHAN_20CROR;
			break;
		}
		if(calSurchPars>0 && tax>0)
      {
		calSurAmount= getPercentile(tax, calSurchPars);
		Log.d("test","SuchCharge: "+calSurAmount);
		if(calSurAmount<=CalConstant.SURCHARGE_MINIMUM_AMOUNT)
		{
			calSurAmount=CalConstant.SURCHARGE_MINIMUM_AMOUNT;
		}
      }
		
		return calSurAmount;
	}

	/**
	 * Raw slab tax from the last generalRatesIncomeTax or generalRatesIncomeTax2 call on this
	 * instance, or 0 before either runs.
	 */
	public  double getActualTax()
	{
		return actualTax;
		
	}
	
	/**
	 * The percentage is a whole number, so 15 means 15%. The multiplication happens in double, so
	 * results keep fractions; for example, 10% of 20005 is 2000.5.
	 */
	private  double getPercentile(double taxAmount,int percentage)
	 {
		 return (taxAmount*percentage)/100;
	 }
	
}
