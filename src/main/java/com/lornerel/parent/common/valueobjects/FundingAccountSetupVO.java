/*
 * Adds a company id, a funding account id, an online payment solution code and a center id to the
 * base request, each an int that defaults to 0 and is stored without checks.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.request.LorneRelBaseRequest;

/**
 * This inherits whatever state LorneRelBaseRequest holds, along with these four ids.
 */
public class FundingAccountSetupVO extends LorneRelBaseRequest {
	

	private int CompanyId;
	private int FundingAccountId;
	/**
	 * An int code rather than a name; what each value means is decided outside this class.
	 */
	private int OnlinePaymentSolution;
	private int CenterId;

	public int getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}

	public int getFundingAccountId() {
		return FundingAccountId;
	}

	public void setFundingAccountId(int fundingAccountId) {
		FundingAccountId = fundingAccountId;
	}

	public int getOnlinePaymentSolution() {
		return OnlinePaymentSolution;
	}

	public void setOnlinePaymentSolution(int onlinePaymentSolution) {
		OnlinePaymentSolution = onlinePaymentSolution;
	}

	public int getCenterId() {
		return CenterId;
	}

	public void setCenterId(int centerId) {
		CenterId = centerId;
	}
}
