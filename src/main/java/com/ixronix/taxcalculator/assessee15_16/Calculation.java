/*
 * Computes individual income tax in stages with static methods that take and return whole-number
 * amounts: gross tax over progressive bands, an investment rebate, a surcharge picked by a
 * net-asset code, and a minimum tax picked by a location code. No stage reads another's result, so
 * each amount reaches the next stage only through the caller's arguments. slab1, surchargeRate and
 * minimumTax are static and keep their last setting, so a code of 0 or an unknown code reuses
 * whatever an earlier call chose. getNetTaxLiability also stores the surcharge as text in
 * AppData.TaxSurcharge.
 */
package com.ixronix.taxcalculator.assessee15_16;

import android.util.Log;

import asim.model.AppData;

import java.util.ArrayList;

public class Calculation{
	
	
	/**
	 * Band widths: slab1 is the tax-free amount chosen by assessee type, slab2 to slab5 are taxed
	 * at tax_1 to tax_4, and income above all five at tax_5; slab1 stays 0 until a call passes a
	 * code from 1 to 5.
	 */
	private static  int slab1,slab2,slab3,slab4,slab5 =0;
	private static double tax_1=0.10; 
	private static double tax_2=0.15; 
	private static double tax_3=0.20; 
	private static double tax_4=0.25; 
	private static double tax_5=0.30; 
	
	private static int minimumTax = 1000;
	private static double surchargeRate= 0.0;
	private static double gross_tax_liability;
	private static double totalLiability;
	private static double totalSurcharge;
	
	private static double netTaxLiability = 0.0;
	
	
	
	
	/**
	 * Each entry is read as a decimal and cut to whole taka. An empty list gives 0, and the int sum
	 * can overflow.
	 */
	public static int getSumOfMyArrayList(ArrayList<String> aArrayList)
	{
		int sum = 0;
		for(int i=0;i<aArrayList.size();i++)
		{
			// The cast cuts toward zero, so "1500.75" adds 1500, and a non-numeric entry makes
			// Double.parseDouble throw NumberFormatException.
			sum = sum + (int) Double.parseDouble(aArrayList.get(i));
		}
		return sum;
	}
	
	/**
	 * Returns the smaller of 15% of 30% of income without the employer's provident-fund
	 * contribution and 15% of actual investment, truncated; income 600000, contribution 0,
	 * investment 100000 give 27000 and 15000, so 15000.
	 */
	public static int getInvestmentRebate(int total_income,int employers_contribution_provident_fund, int total_investment)
	{
		double rebate_type_1 = (total_income-employers_contribution_provident_fund)*(0.3)*(0.15); 
		double rebate_type_2 = total_investment * 0.15;
		
		double final_rebate;
		if(rebate_type_1<=rebate_type_2)
		{
			final_rebate = rebate_type_1;
			
		}else{
			final_rebate = rebate_type_2;
		}
		
		
		return (int)final_rebate;
	}
	
	
	
	public static int getGrossTaxLiabilityFromTotalIncome(int total_income,int assesseeType)
	{
		Log.e("assesseeType----------", assesseeType + " ");
		
		// Codes 1 to 5 set the tax-free amount; 0 or any other code leaves slab1 as the last call
		// set it.
		switch (assesseeType) {
		case 0:
			Log.e("assesseeType----------", "Did not selected");
			break;
		case 1:
			//Male
			slab1 = 220000;
			
			break;
		case 2:
			//Female
			slab1 = 275000;
			break;
		case 3:
			slab1 = 275000;
			break;
		case 4:
			slab1 = 350000;
			break;
		case 5:
			slab1 = 400000;
			break;

		default:
			break;
		}
		
		
		slab2 = 300000;
		slab3 = 400000;
		slab4 = 500000;
		slab5 = 3000000;
		
		Log.e("slab1----------", slab1 + " ");
		
		// main calculation start here
		
		// finding income under each tax slab 
		int income_slab5 = Math.max(0,total_income-(slab5+slab4+slab3+slab2+slab1));
		// Each income_slabN is income above the running total of limits through slabN, floored at
		// 0; the highest positive one picks the branch below, which taxes that excess at its rate
		// and each full band beneath at that band's rate.
		int income_slab4 = Math.max(0,total_income-(slab4+slab3+slab2+slab1));
		int income_slab3 = Math.max(0,total_income-(slab3+slab2+slab1));
		int income_slab2 = Math.max(0,total_income-(slab2+slab1));
		int income_slab1 = Math.max(0,total_income-slab1);
		
		
		
		
		Log.e("total_income----------", total_income + " ");
		Log.e("income_slab5----------", income_slab5 + " ");
		Log.e("income_slab4----------", income_slab4 + " ");
		Log.e("income_slab3----------", income_slab3 + " ");
		Log.e("income_slab2----------", income_slab2 + " ");
		Log.e("income_slab1----------", income_slab1 + " ");
		
		
		
		
		if(income_slab5>0)
		{
		gross_tax_liability = (income_slab5*tax_5) + (slab5*tax_4) + (slab4*tax_3) + (slab3*tax_2) + (slab2*tax_1);
		Log.e("tax_liability1---------", gross_tax_liability + " ");
		}
		else if(income_slab4>0 && income_slab5==0)
		{
		gross_tax_liability = (income_slab4*tax_4) + (slab4*tax_3) + (slab3*tax_2) + (slab2*tax_1);
		Log.e("tax_liability2---------", gross_tax_liability + " ");
		}
		else if(income_slab3>0 && income_slab4==0)
		{
		gross_tax_liability = (income_slab3*tax_3) + (slab3*tax_2) + (slab2*tax_1);
		Log.e("tax_liability3---------", income_slab3 + " @ " + tax_3 + " @ " + slab3 + " @ " + tax_2 + " @ " + slab2 + " @ " + tax_1 + " = " + gross_tax_liability );
		}
		else if(income_slab2>0 && income_slab3==0)
		{
		// Example: type 1 and income 600000 give income_slab2 = 600000 - 520000 = 80000 and
		// income_slab3 = 0, so 80000*0.15 + 300000*0.10 = 42000.
		gross_tax_liability = (income_slab2*tax_2) + (slab2*tax_1);
		Log.e("tax_liability4---------", income_slab2 + " @ " + tax_2 + " @ " + slab2 + " @ " + tax_1 + " = " + gross_tax_liability  );
		}
		
		else if(income_slab1>0 && income_slab2==0)
		{
		gross_tax_liability = (income_slab1*tax_1);
		Log.e("tax_liability5---------", income_slab1 + " @ " + tax_1 + " @ " + gross_tax_liability + " ");
		}
		else
		{
			gross_tax_liability=0.0;
			Log.e("tax_liability6---------", gross_tax_liability + " ");
		}
		
		return (int)gross_tax_liability;
	}

	public static int getNetTaxLiabilityBeforeSurcharge(int gross_tax_liability, int investment_rebate)
	{
		return gross_tax_liability-investment_rebate;
	}
	
	
	public static int getNetTaxLiability(int net_tax_liability_before_surcharge, int netAssets)
	{
		
		// Code 1 means no surcharge, 2 adds 10% and 3 adds 15%; 0 or another code reuses the last
		// rate, initially 0.
		switch (netAssets) {
		case 0:
			Log.e("netAssets---------", " Did not selected");
		break;
		case 1:
			//nill
			 surchargeRate= 0.0;
			break;
		case 2:
			 surchargeRate= 0.10;
			 break;
		case 3:
			 surchargeRate= 0.15;
			 break;

		default:
			break;
		}
		// Truncated to int: 42000 with code 2 gives 4200, and the method returns 46200.
		int total_surcharge = (int)(net_tax_liability_before_surcharge * surchargeRate);
		
		AppData.TaxSurcharge = total_surcharge+"";
		
		return net_tax_liability_before_surcharge + total_surcharge;
	}
	
	
	
	
	/**
	 * Raises the amount to the location minimum of 3000, 2000 or 1000 for codes 1 to 3, keeping
	 * the previous minimum otherwise; 1500 with code 1 returns 3000, while 5000 returns 5000.
	 */
	public static int getNetTaxLiabilityByLocation(int net_tax_libality, int location)
	{
		switch (location) {
    	case 0:
    		Log.e("location---------", " Did not selected");
    	break;
    	case 1:
    		//Dhaka and Chittagong City Corporation
    		 minimumTax = 3000;
    		break;
    	case 2:
    		//other city corporation (sylhet, barishal, khulna, rangpur)
    		 minimumTax = 2000;
    		 break;
    	case 3:
    		//People to live in areas other than city corporation 
    		 minimumTax = 1000;
    		 break;
    	default:
    		break;
    	}
		
		int netNetPayableTax;
		
		if(net_tax_libality>minimumTax)
		{
			netNetPayableTax = net_tax_libality;
		}
		else {
			netNetPayableTax = minimumTax;
		}
		
		return netNetPayableTax;
	}
	
	public static int getNetPayableTax(int net_tax_liability, int tax_paid_at_source_etc)
	{
		return net_tax_liability - tax_paid_at_source_etc;
	}
	
	
	
	
	
	public static int getNetPayableTaxBeforeLocationFilter2(int net_tax_liability, int tax_paid_at_source_etc)
	{
		return net_tax_liability - tax_paid_at_source_etc;
	}
	
	
	/**
	 * Same floor as getNetTaxLiabilityByLocation, applied after tax paid is subtracted, so even a
	 * negative input comes back as at least 1000.
	 */
	public static int getNetPayableTax2(int net_payable_tax_before_location, int location)
	{
		switch (location) {
    	case 0:
    		Log.e("location---------", " Did not selected");
    	break;
    	case 1:
    		//Dhaka and Chittagong City Corporation
    		 minimumTax = 3000;
    		break;
    	case 2:
    		//other city corporation (sylhet, barishal, khulna, rangpur)
    		 minimumTax = 2000;
    		 break;
    	case 3:
    		//People to live in areas other than city corporation 
    		 minimumTax = 1000;
    		 break;
    	default:
    		break;
    	}
		
		int netNetPayableTax;
		
		if(net_payable_tax_before_location>minimumTax)
		{
			netNetPayableTax = net_payable_tax_before_location;
		}
		else {
			netNetPayableTax = minimumTax;
		}
		
		return netNetPayableTax;
	}
	
}
