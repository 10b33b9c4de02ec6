/*
 * Carries one family-level response: parent and family identity, counts, grouped detail sections,
 * disenrollment and ledger entries, a recurring payment schedule, and paging flags, on top of
 * whatever ResponseStatus holds. Each field is set and read through a plain accessor with no
 * checks, so callers can fill it in any order and read back exactly what they stored. The grouped
 * sections are lists of FamilyDetailsVO, each holding its own FieldDetailsVO lists, so one
 * response can carry a tree of form groups and fields. Only getFamilyAdditionalInformation
 * replaces a null list with an empty one; every other list getter can return null.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.DisEnrollDetailsVO;
import com.lornerel.parent.common.valueobjects.FieldVO;
import com.lornerel.parent.common.valueobjects.LedgerVO;

import java.util.ArrayList;

/**
 * Fields keep capitalized names while accessors use bean-style names (getParentId for ParentId,
 * isNextPageEnabled for IsNextPageEnabled). Renaming a field therefore changes what reflection
 * over fields sees, without changing any accessor.
 */
public class FamilyBaseResponse extends ResponseStatus {

    /**
     * The field shares its name with the MenuDetails type. Java keeps type and variable names
     * apart, so ArrayList<MenuDetails> still means the type, but inside this class a bare
     * MenuDetails in an expression refers to this field.
     */
    private ArrayList<MenuDetails> MenuDetails;
    private ArrayList<FamilyDetailsVO> ChildBasicInfo;
    /**
     * Numeric ids default to 0 until set, so a reader gets 0 for any id that was never assigned.
     */
    private int ParentId;
    private ArrayList<FamilyDetailsVO> FamilyDetails;
    private String FamilyImageURL;
    private String ParentFirstName;
    private String ParentLastName;
    private int FamilyId;
    private String FamilyStatus;
    private String ParentImageUrl;
    /**
     * The three counts are independent ints, not derived from any list here; setting ActivityCount
     * to 5 does not change the size of any section.
     */
    private int ActivityCount;
    private int PhotoCount;
    private int TimeLineCount;
    /**
     * CenterInfo, ChildQuestions, HealthInfo and the family sections are all FamilyDetailsVO
     * groups; nothing here tells them apart except which field holds them.
     */
    private ArrayList<FamilyDetailsVO> CenterInfo;
    private ArrayList<FamilyDetailsVO> ChildQuestions;
    private ArrayList<FamilyDetailsVO> HealthInfo;
    private ArrayList<FamilyDetailsVO> FamilyAdditionalInformation;
    /**
     * A single group rather than a list, and null until set.
     */
    private FamilyDetailsVO HeaderDetails;
    private ArrayList<DisEnrollDetailsVO> DisEnrollDetails;
    private int FundingAccountId;
    /**
     * Stored as an int with no interpretation here, and reads 0 when never set.
     */
    private int OnlinePaymentSolution;
    private String RecurringOn;
    private int RecurringPaymentScheduleId;
    /**
     * The dates and PaymentAmount are plain Strings stored as given; no parsing, formatting or
     * range check happens here, so an unparseable value is held and returned unchanged.
     */
    private String StartDate;
    private String EndDate;
    private String Frequency;
    private String Note;
    private String PaymentAmount;
    private String LastPaymentDate;
    private String NextPaymentDate;
    private ArrayList<FieldVO> FieldsVO;
    private ArrayList<LedgerVO> FamilyLedger;
    /**
     * IsNextPageEnabled and LastPage are separate flags with separate setters; setting one never
     * updates the other, so both must be set for a reader that consults either.
     */
    private boolean IsNextPageEnabled;
    private boolean LastPage;
    private boolean PastActivities;
    private int ChildId;
    private String ChildImageURL;

    public String getChildImageURL() {
        return ChildImageURL;
    }

    public void setChildImageURL(String childImageURL) {
        ChildImageURL = childImageURL;
    }

    public ArrayList<MenuDetails> getMenuDetails() {
        return MenuDetails;
    }

    public void setMenuDetails(ArrayList<MenuDetails> menuDetails) {
        MenuDetails = menuDetails;
    }

    public ArrayList<FamilyDetailsVO> getChildBasicInfo() {
        return ChildBasicInfo;
    }

    public void setChildBasicInfo(ArrayList<FamilyDetailsVO> childBasicInfo) {
        ChildBasicInfo = childBasicInfo;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public ArrayList<FamilyDetailsVO> getFamilyDetails() {
        return FamilyDetails;
    }

    public void setFamilyDetails(ArrayList<FamilyDetailsVO> familyDetails) {
        FamilyDetails = familyDetails;
    }

    public String getFamilyImageURL() {
        return FamilyImageURL;
    }

    public void setFamilyImageURL(String familyImageURL) {
        FamilyImageURL = familyImageURL;
    }

    public String getParentFirstName() {
        return ParentFirstName;
    }

    public void setParentFirstName(String parentFirstName) {
        ParentFirstName = parentFirstName;
    }

    public String getParentLastName() {
        return ParentLastName;
    }

    public void setParentLastName(String parentLastName) {
        ParentLastName = parentLastName;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public String getFamilyStatus() {
        return FamilyStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        FamilyStatus = familyStatus;
    }

    public String getParentImageUrl() {
        return ParentImageUrl;
    }

    public void setParentImageUrl(String parentImageUrl) {
        ParentImageUrl = parentImageUrl;
    }

    public int getActivityCount() {
        return ActivityCount;
    }

    public void setActivityCount(int activityCount) {
        ActivityCount = activityCount;
    }

    public int getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(int photoCount) {
        PhotoCount = photoCount;
    }

    public int getTimeLineCount() {
        return TimeLineCount;
    }

    public void setTimeLineCount(int timeLineCount) {
        TimeLineCount = timeLineCount;
    }

    public ArrayList<FamilyDetailsVO> getCenterInfo() {
        return CenterInfo;
    }

    public void setCenterInfo(ArrayList<FamilyDetailsVO> centerInfo) {
        CenterInfo = centerInfo;
    }

    public ArrayList<FamilyDetailsVO> getChildQuestions() {
        return ChildQuestions;
    }

    public void setChildQuestions(ArrayList<FamilyDetailsVO> childQuestions) {
        ChildQuestions = childQuestions;
    }

    public ArrayList<FamilyDetailsVO> getHealthInfo() {
        return HealthInfo;
    }

    public void setHealthInfo(ArrayList<FamilyDetailsVO> healthInfo) {
        HealthInfo = healthInfo;
    }

    public ArrayList<FamilyDetailsVO> getFamilyAdditionalInformation() {
        // Creates and stores an empty list the first time it finds null, so callers can add
        // entries without a null check. The returned list is the stored one, so adding to it
        // changes this response. After setFamilyAdditionalInformation(null), the next call creates
        // a fresh empty list.
        if (FamilyAdditionalInformation == null) {
            FamilyAdditionalInformation = new ArrayList<>();
        }
        return FamilyAdditionalInformation;
    }

    public void setFamilyAdditionalInformation(ArrayList<FamilyDetailsVO> familyAdditionalInformation) {
        FamilyAdditionalInformation = familyAdditionalInformation;
    }

    public FamilyDetailsVO getHeaderDetails() {
        return HeaderDetails;
    }

    public void setHeaderDetails(FamilyDetailsVO headerDetails) {
        HeaderDetails = headerDetails;
    }

    /**
     * Returns null when never set; unlike getFamilyAdditionalInformation there is no empty-list
     * default.
     */
    public ArrayList<LedgerVO> getFamilyLedger() {
        return FamilyLedger;
    }

    public void setFamilyLedger(ArrayList<LedgerVO> familyLedger) {
        FamilyLedger = familyLedger;
    }

    public boolean isNextPageEnabled() {
        return IsNextPageEnabled;
    }

    public void setNextPageEnabled(boolean nextPageEnabled) {
        IsNextPageEnabled = nextPageEnabled;
    }

    public ArrayList<DisEnrollDetailsVO> getDisEnrollDetails() {
        return DisEnrollDetails;
    }

    public void setDisEnrollDetails(ArrayList<DisEnrollDetailsVO> disEnrollDetails) {
        DisEnrollDetails = disEnrollDetails;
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

    public String getRecurringOn() {
        return RecurringOn;
    }

    public void setRecurringOn(String recurringOn) {
        RecurringOn = recurringOn;
    }

    public int getRecurringPaymentScheduleId() {
        return RecurringPaymentScheduleId;
    }

    public void setRecurringPaymentScheduleId(int recurringPaymentScheduleId) {
        RecurringPaymentScheduleId = recurringPaymentScheduleId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getPaymentAmount() {
        return PaymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        PaymentAmount = paymentAmount;
    }

    public String getLastPaymentDate() {
        return LastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        LastPaymentDate = lastPaymentDate;
    }

    public String getNextPaymentDate() {
        return NextPaymentDate;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        NextPaymentDate = nextPaymentDate;
    }

    public ArrayList<FieldVO> getFieldsVO() {
        return FieldsVO;
    }

    public void setFieldsVO(ArrayList<FieldVO> fieldsVO) {
        FieldsVO = fieldsVO;
    }

    public boolean isLastPage() {
        return LastPage;
    }

    public void setLastPage(boolean lastPage) {
        LastPage = lastPage;
    }

    public boolean isPastActivities() {
        return PastActivities;
    }

    public void setPastActivities(boolean pastActivities) {
        PastActivities = pastActivities;
    }

    public int getChildId() {
        return ChildId;
    }

    public void setChildId(int childId) {
        ChildId = childId;
    }
}
