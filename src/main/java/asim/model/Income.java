/*
 * Carries ten integer amounts for one tax computation: five income heads, three amounts for tax
 * deducted, advance tax and refund adjustment, the employers contribution to PF and total
 * investment. The constructor sets every field, and each can later be replaced through its setter.
 * The class does no arithmetic itself, so totals, limits and validation are left to its callers.
 */
package asim.model;

public class Income {
	/**
	 * The zero initializers are always overwritten by the single constructor. Amounts are int, so
	 * a caller summing them must keep the total at or below 2,147,483,647 or it wraps to a
	 * negative number.
	 */
	private int salariesIncome = 0;
	private int housePropertyIncome = 0;
	private int agricultureIncome = 0;
	private int incomeFromBusinessOrProfession = 0;
	private int incomeFromOtherSources = 0;
	private int taxDeductedOrCollectedAtSource = 0;
	private int advanceTaxPaid = 0;
	private int adjustmentWithRefund = 0;
	private int employersCountributionToPF = 0;
	private int totalInvestment = 0;
	
	/**
	 * Arguments are taken by position and stored unchecked, so negative amounts are kept as given.
	 * Because all ten are int, swapping two arguments compiles silently; keep the parameter order
	 * exactly as declared.
	 */
	public Income(int SalariesIncome,
				int HousePropertyIncome,
				int AgricultureIncome,
				int IncomeFromBusinessOrProfession,
				int IncomeFromOtherSources,
				int TaxDeductedOrCollectedAtSource,
				int AdvanceTaxPaid,
				int AdjustmentWithRefund,
				int EmployersCountributionToPF,
				int TotalInvestment){
		this.salariesIncome = SalariesIncome;
		this.housePropertyIncome = HousePropertyIncome;
		this.agricultureIncome = AgricultureIncome;
		this.incomeFromBusinessOrProfession = IncomeFromBusinessOrProfession;
		this.incomeFromOtherSources = IncomeFromOtherSources;
		this.taxDeductedOrCollectedAtSource = TaxDeductedOrCollectedAtSource;
		this.advanceTaxPaid = AdvanceTaxPaid;
		this.adjustmentWithRefund = AdjustmentWithRefund;
		this.employersCountributionToPF = EmployersCountributionToPF;
		this.totalInvestment = TotalInvestment;
	}

	

	public int getSalariesIncome() {
		return salariesIncome;
	}



	public void setSalariesIncome(int salariesIncome) {
		this.salariesIncome = salariesIncome;
	}



	public int getHousePropertyIncome() {
		return housePropertyIncome;
	}



	public void setHousePropertyIncome(int housePropertyIncome) {
		this.housePropertyIncome = housePropertyIncome;
	}



	public int getAgricultureIncome() {
		return agricultureIncome;
	}



	public void setAgricultureIncome(int agricultureIncome) {
		this.agricultureIncome = agricultureIncome;
	}



	public int getIncomeFromBusinessOrProfession() {
		return incomeFromBusinessOrProfession;
	}



	public void setIncomeFromBusinessOrProfession(int incomeFromBusinessOrProfession) {
		this.incomeFromBusinessOrProfession = incomeFromBusinessOrProfession;
	}



	public int getIncomeFromOtherSources() {
		return incomeFromOtherSources;
	}



	public void setIncomeFromOtherSources(int incomeFromOtherSources) {
		this.incomeFromOtherSources = incomeFromOtherSources;
	}



	public int getTaxDeductedOrCollectedAtSource() {
		return taxDeductedOrCollectedAtSource;
	}



	public void setTaxDeductedOrCollectedAtSource(int taxDeductedOrCollectedAtSource) {
		this.taxDeductedOrCollectedAtSource = taxDeductedOrCollectedAtSource;
	}



	public int getAdvanceTaxPaid() {
		return advanceTaxPaid;
	}



	public void setAdvanceTaxPaid(int advanceTaxPaid) {
		this.advanceTaxPaid = advanceTaxPaid;
	}



	public int getAdjustmentWithRefund() {
		return adjustmentWithRefund;
	}



	public void setAdjustmentWithRefund(int adjustmentWithRefund) {
		this.adjustmentWithRefund = adjustmentWithRefund;
	}



	/**
	 * The getter and setter keep the field's spelling, Countribution, so renaming it means
	 * changing every call site that uses these names.
	 */
	public int getEmployersCountributionToPF() {
		return employersCountributionToPF;
	}



	public void setEmployersCountributionToPF(int employersCountributionToPF) {
		this.employersCountributionToPF = employersCountributionToPF;
	}



	public int getTotalInvestment() {
		return totalInvestment;
	}



	public void setTotalInvestment(int totalInvestment) {
		this.totalInvestment = totalInvestment;
	}
	
	
}
