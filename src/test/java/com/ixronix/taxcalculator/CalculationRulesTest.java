/*
 * Checks both rule sets directly, with no screen: the static methods of the 2015-2016 Calculation,
 * which take assessee, location and asset choices as small ints, and an instance of the 2016-2017
 * GeneralCalculation, which takes enums. Each test covers one step of a calculation: slab tax,
 * investment rebate, location minimum or asset surcharge.
 */
package com.ixronix.taxcalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import asim.model.AppData;
import com.ixronix.taxcalculator.assessee15_16.Calculation;
import com.ixronix.taxcalculator.assessee16_17.enums.Assessee;
import com.ixronix.taxcalculator.assessee16_17.enums.AssetTypeEnum;
import com.ixronix.taxcalculator.assessee16_17.enums.TaxLocation;
import com.ixronix.taxcalculator.assessee16_17.taxcalculation.GeneralCalculation;

/** The tax rules that the two calculators rest on; amounts worked out by hand from the slabs and rates. */
@RunWith(RobolectricTestRunner.class)
public class CalculationRulesTest {
    private final GeneralCalculation rules2016 = new GeneralCalculation();

    /**
     * Holds the second argument at 0, the location at other city corporations and the asset band
     * at the lowest, so only income, assessee and the guardian flag vary.
     */
    private double tax2016(double income, Assessee assessee, boolean guardian) {
        return rules2016.generalRatesIncomeTax2(income, 0, assessee, TaxLocation.OTHER_CITY_CORPORATION,
                AssetTypeEnum.UPTO2CRORE25LAKH, guardian);
    }

    @Test
    public void slabs2015_16TaxEachBandAtItsRateFromTheAssesseesThreshold() {
        // For a male 220,000 is free, then 300,000 at 10%, 400,000 at 15%, 500,000 at 20%,
        // 3,000,000 at 25% and the rest at 30%; e.g. 920,000 gives 30,000 + 60,000 = 90,000.
        int[][] incomeAndTax = {{220000, 0}, {520000, 30000}, {920000, 90000}, {1420000, 190000},
                {4420000, 940000}, {4520000, 970000}};
        for (int[] row : incomeAndTax) {
            assertEquals("male, income " + row[0], row[1], Calculation.getGrossTaxLiabilityFromTotalIncome(row[0], 1));
        }
        // Types 2 to 5 move only the free amount, and 10,000 above it is taxed at the first band's
        // 10%.
        int[][] typeAndThreshold = {{2, 275000}, {3, 275000}, {4, 350000}, {5, 400000}};
        for (int[] row : typeAndThreshold) {
            assertEquals("type " + row[0], 0, Calculation.getGrossTaxLiabilityFromTotalIncome(row[1], row[0]));
            assertEquals("type " + row[0], 1000, Calculation.getGrossTaxLiabilityFromTotalIncome(row[1] + 10000, row[0]));
        }
    }

    @Test
    public void rebate2015_16IsTheSmallerOfItsTwoLimits() {
        // The expected values fit 30% x 15% of the first amount less the second, capped at 15% of
        // the third: 4.5% of 900,000 is 40,500, so 30,000 wins; 4.5% of 90,000 is 4,050.
        assertEquals(30000, Calculation.getInvestmentRebate(1000000, 100000, 200000));
        assertEquals(4050, Calculation.getInvestmentRebate(100000, 10000, 200000));
    }

    @Test
    public void location2015_16RaisesTaxToItsMinimum() {
        // Location types 1, 2 and 3 raise any tax below 3,000, 2,000 or 1,000, negative ones
        // included, to that minimum; a higher tax is kept.
        assertEquals(3000, Calculation.getNetTaxLiabilityByLocation(2500, 1));
        assertEquals(2000, Calculation.getNetTaxLiabilityByLocation(-500, 2));
        assertEquals(1000, Calculation.getNetTaxLiabilityByLocation(0, 3));
        assertEquals(3001, Calculation.getNetTaxLiabilityByLocation(3001, 1));
    }

    @Test
    public void surcharge2015_16FollowsTheAssetChoiceAndIsShown() {
        assertEquals(50000, Calculation.getNetTaxLiability(50000, 1));
        // getNetTaxLiability also writes the surcharge into AppData.TaxSurcharge as text, so each
        // check follows its call before the next call overwrites it.
        assertEquals("0", AppData.TaxSurcharge);
        assertEquals(55000, Calculation.getNetTaxLiability(50000, 2));
        assertEquals("5000", AppData.TaxSurcharge);
        assertEquals(57500, Calculation.getNetTaxLiability(50000, 3));
        assertEquals("7500", AppData.TaxSurcharge);
    }

    @Test
    public void slabs2016_17TaxEachBandAtItsRateAboveTheTaxFreeAmount() {
        // Above the free amount: 400,000 at 10%, 500,000 at 15%, 600,000 at 20%, 3,000,000 at 25%
        // and the rest at 30%; e.g. 1,500,000 gives 40,000 + 75,000 + 120,000 = 235,000.
        double[][] taxableAndTax = {{400000, 40000}, {900000, 115000}, {1500000, 235000}, {4500000, 985000},
                {5000000, 1135000}};
        for (double[] row : taxableAndTax) {
            assertEquals("taxable " + row[0], row[1], tax2016(250000 + row[0], Assessee.MALE, false), 0.001);
        }
        Object[][] taxFree = {{Assessee.MALE, 250000}, {Assessee.FEMALE, 300000}, {Assessee.ABOVE65, 300000},
                {Assessee.PERSON_DISABILITY, 375000}, {Assessee.FREEDOM_FIGHTER, 425000}};
        for (Object[] row : taxFree) {
            int free = (Integer) row[1];
            assertEquals(row[0].toString(), 0, tax2016(free, (Assessee) row[0], false), 0.001);
            assertEquals(row[0].toString(), 1000, tax2016(free + 10000, (Assessee) row[0], false), 0.001);
        }
        // The guardian flag raises the male free amount by 25,000, to 275,000.
        assertEquals(0, tax2016(275000, Assessee.MALE, true), 0.001);
        assertEquals(1000, tax2016(285000, Assessee.MALE, true), 0.001);
    }

    @Test
    public void slabsWithMinimum2016_17TaxEachBandAtItsRateThenRaiseToTheLocationMinimum() {
        // The 5,000 minimum lifts the 1,000 due on 10,000 taxable, but a zero tax stays 0 here
        // even though getMinimumTax gives 5,000 for 0.
        double[][] taxableAndTax = {{800000, 100000}, {1200000, 175000}, {4000000, 860000}, {5000000, 1135000},
                {10000, 5000}, {0, 0}};
        for (double[] row : taxableAndTax) {
            assertEquals("taxable " + row[0], row[1], rules2016.generalRatesIncomeTax(250000 + row[0], Assessee.MALE,
                    TaxLocation.DHAKA_CHITTAGONG_CITY_CORPORATION, AssetTypeEnum.UPTO2CRORE25LAKH, false), 0.001);
        }
    }

    @Test
    public void rebate2016_17FollowsTheIncomeBands() {
        // up to 10 lakh: 15% of the allowable investment, at most 25% of income
        assertEquals(30000, rules2016.getRebate(800000, 500000, 0), 0.001);
        // up to 30 lakh: 15% of the first 250,000, 12% of the rest
        assertEquals(55500, rules2016.getRebate(2000000, 400000, 0), 0.001);
        // 55,500 above is 37,500 on the first 250,000 plus 12% of 150,000; 200,000 lies wholly in
        // the first 250,000, so 15% gives 30,000.
        assertEquals(30000, rules2016.getRebate(2000000, 200000, 0), 0.001);
        // over 30 lakh: 15%, then 12% of the next 500,000, then 10%
        assertEquals(37500 + 60000 + 25000, rules2016.getRebate(4000000, 1000000, 0), 0.001);
        // 1,000,000 fills all three parts (250,000, 500,000, 250,000); 450,000 stops 200,000 into
        // the 12% part.
        assertEquals(37500 + 24000, rules2016.getRebate(4000000, 450000, 0), 0.001);
    }

    @Test
    public void minimumTax2016_17DependsOnTheLocation() {
        assertEquals(5000, rules2016.getMinimumTax(TaxLocation.DHAKA_CHITTAGONG_CITY_CORPORATION, 0), 0.001);
        assertEquals(4000, rules2016.getMinimumTax(TaxLocation.OTHER_CITY_CORPORATION, 1000), 0.001);
        assertEquals(3000, rules2016.getMinimumTax(TaxLocation.OTHER_THEN_CITY_CORPORATION, -200), 0.001);
        assertEquals(5001, rules2016.getMinimumTax(TaxLocation.DHAKA_CHITTAGONG_CITY_CORPORATION, 5001), 0.001);
    }

    @Test
    public void surcharge2016_17FollowsTheAssetBandWithAFloor() {
        assertEquals(0, rules2016.calculateSurcharge(AssetTypeEnum.UPTO2CRORE25LAKH, 100000), 0.001);
        // 10% of 20,000 is only 2,000, so the floor lifts it to 3,000; a zero tax gets no
        // surcharge even in the top band.
        assertEquals(3000, rules2016.calculateSurcharge(AssetTypeEnum.GETER_THEN2CRORE25LAKH_TO5CRORE, 20000), 0.001);
        assertEquals(0, rules2016.calculateSurcharge(AssetTypeEnum.GETER_THEN20CRORE, 0), 0.001);
        double[] rates = {10, 15, 20, 25, 30};
        // Relies on AssetTypeEnum's declaration order: values 1 to 5 must carry 10% to 30% in
        // steps of 5, e.g. 15% of 100,000 = 15,000.
        AssetTypeEnum[] bands = AssetTypeEnum.values();
        for (int i = 0; i < rates.length; i++) {
            assertEquals(bands[i + 1].toString(), rates[i] * 1000, rules2016.calculateSurcharge(bands[i + 1], 100000), 0.001);
        }
    }
}
