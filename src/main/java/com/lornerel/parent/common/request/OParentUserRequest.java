/*
 * Envelope for one parent-app call that carries the base request fields plus one slot per kind of
 * payload, such as contact list, attendance, login validation, funding accounts, recurring
 * schedule, registration and inquiry. A caller fills the slot that fits the operation and the
 * receiver reads that slot back. The class never chooses or checks which slot is filled, so
 * several may be set at once or none at all.
 */
package com.lornerel.parent.common.request;

import com.lornerel.parent.common.valueobjects.ContactListVO;
import com.lornerel.parent.common.valueobjects.FromTempDateVO;
import com.lornerel.parent.common.valueobjects.FundingAccountSetupVO;
import com.lornerel.parent.common.valueobjects.RecurringScheduleVO;
import com.lornerel.parent.common.valueobjects.ToTempDateVO;
import com.lornerel.parent.common.valueobjects.childAnswerRequestVO;

/**
 * Every sub-request is null until its setter runs, so readers must null-check the part they use.
 * The base fields inherited here are separate from those on nested requests that also extend
 * LorneRelBaseRequest, and setting one does not fill the other.
 */
public class OParentUserRequest extends LorneRelBaseRequest {
    private ContactListVO ContactList;
    /**
     * The field reuses its type's simple name, so its type is written with the full package path
     * here and in the accessors.
     */
    private com.lornerel.parent.common.request.AttendanceRequest AttendanceRequest;
    private UserRequest userRequest;
    private UserValidationRequest UserValidationRequest;
    private childAnswerRequestVO ChildAnswerRequest;
    /**
     * userRequest and userRequestDTO are distinct slots of different types, and filling one leaves
     * the other untouched.
     */
    private UserRequestDTO userRequestDTO;
    /**
     * FundingAccountRequest extends UserRequest, so a funding call's user fields may sit inside
     * this slot rather than in userRequest. The two slots are not linked.
     */
    private FundingAccountRequest fundingAccountRequest;
    /**
     * Because the field itself is named setRecurringSchedule, its accessors come out as
     * getSetRecurringSchedule and setSetRecurringSchedule.
     */
    private RecurringScheduleVO setRecurringSchedule;
    private ParentRegistrationRequest parentRegistrationRequest;
    private FundingAccountSetupVO fundingAccountSetup;
    /**
     * The from and to date slots are separate. Nothing here checks that both are set or that they
     * form an ordered range.
     */
    private FromTempDateVO fromTempDateVO;
    private ToTempDateVO toTempDateVO;
    /**
     * This slot adds a second level of nesting: the inquiry fields sit in the InquiryUserRequest
     * inside it, two getter calls down.
     */
    private OParentInquiryUserRequest oParentInquiryUserRequest;

    public com.lornerel.parent.common.request.AttendanceRequest getAttendanceRequest() {
        return AttendanceRequest;
    }

    public void setAttendanceRequest(com.lornerel.parent.common.request.AttendanceRequest attendanceRequest) {
        AttendanceRequest = attendanceRequest;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public childAnswerRequestVO getChildAnswerRequest() {
        return ChildAnswerRequest;
    }

    public void setChildAnswerRequest(childAnswerRequestVO childAnswerRequest) {
        ChildAnswerRequest = childAnswerRequest;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }

    public UserValidationRequest getUserValidationRequest() {
        return UserValidationRequest;
    }

    public void setUserValidationRequest(UserValidationRequest userValidationRequest) {
        UserValidationRequest = userValidationRequest;
    }

    public ContactListVO getContactList() {
        return ContactList;
    }

    public void setContactList(ContactListVO contactList) {
        ContactList = contactList;
    }

    public UserRequestDTO getUserRequestDTO() {
        return userRequestDTO;
    }

    public void setUserRequestDTO(UserRequestDTO userRequestDTO) {
        this.userRequestDTO = userRequestDTO;
    }

    public FundingAccountRequest getFundingAccountRequest() {
        return fundingAccountRequest;
    }

    public void setFundingAccountRequest(FundingAccountRequest fundingAccountRequest) {
        this.fundingAccountRequest = fundingAccountRequest;
    }

    public RecurringScheduleVO getSetRecurringSchedule() {
        return setRecurringSchedule;
    }

    public void setSetRecurringSchedule(RecurringScheduleVO setRecurringSchedule) {
        this.setRecurringSchedule = setRecurringSchedule;
    }


    public ParentRegistrationRequest getParentRegistrationRequest() {
        return parentRegistrationRequest;
    }

    public void setParentRegistrationRequest(ParentRegistrationRequest parentRegistrationRequest) {
        this.parentRegistrationRequest = parentRegistrationRequest;
    }

    public FundingAccountSetupVO getFundingAccountSetup() {
        return fundingAccountSetup;
    }

    public void setFundingAccountSetup(FundingAccountSetupVO fundingAccountSetup) {
        this.fundingAccountSetup = fundingAccountSetup;
    }

    public FromTempDateVO getFromTempDateVO() {
        return fromTempDateVO;
    }

    public void setFromTempDateVO(FromTempDateVO fromTempDateVO) {
        this.fromTempDateVO = fromTempDateVO;
    }

    public ToTempDateVO getToTempDateVO() {
        return toTempDateVO;
    }

    public void setToTempDateVO(ToTempDateVO toTempDateVO) {
        this.toTempDateVO = toTempDateVO;
    }

    /**
     * The accessor names keep the field's lower-case o after get and set, as
     * getoParentInquiryUserRequest and setoParentInquiryUserRequest.
     */
    public OParentInquiryUserRequest getoParentInquiryUserRequest() {
        return oParentInquiryUserRequest;
    }

    public void setoParentInquiryUserRequest(OParentInquiryUserRequest oParentInquiryUserRequest) {
        this.oParentInquiryUserRequest = oParentInquiryUserRequest;
    }
}
