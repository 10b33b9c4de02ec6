/*
 * Adds a list of payment-info entries to what UserRequest carries. The list is stored and returned
 * as given and is null until set.
 */
package com.lornerel.parent.common.request;

import com.lornerel.parent.common.valueobjects.PaymentInfoVO;

import java.util.ArrayList;

public class FundingAccountRequest extends UserRequest {
    private ArrayList<PaymentInfoVO> FundingAccountsDtoList;

    public ArrayList<PaymentInfoVO> getFundingAccountsDtoList() {
        return FundingAccountsDtoList;
    }

    public void setFundingAccountsDtoList(ArrayList<PaymentInfoVO> fundingAccountsDtoList) {
        FundingAccountsDtoList = fundingAccountsDtoList;
    }
}
