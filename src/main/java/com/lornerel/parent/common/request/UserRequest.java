package com.lornerel.parent.common.request;

import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.common.valueobjects.PaymentStatusVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.common.valueobjects.childAnswerRequestVO;

import java.util.ArrayList;

/**
 * Flat request bean shared by many operations; each call fills only the fields it uses. Every
 * field holds the Java default until set: 0 for int, 0.0 for double, false for boolean, and null
 * for strings, lists and nested objects. An unset id therefore cannot be told apart from an id of
 * 0, and an unset list reads as null rather than empty. No setter here validates, trims or copies
 * its argument.
 */
public class UserRequest extends LorneRelBaseRequest
{
    
	
    /**
     * Under JavaBeans naming a name whose first two letters are capitals keeps its case.
     * getAPIVersionNumber therefore yields the property "APIVersionNumber", and getQRCode yields
     * "QRCode". getFamilyId is decapitalized to "familyId", which differs in case from the field
     * FamilyId. Renaming an accessor changes the derived property name; the field name itself
     * takes no part in it.
     */
    private int APIVersionNumber;
    /**
     * Nested object held by reference and null until setUserRequestDTO is called; it is separate
     * from the flat fields of this class.
     */
    private UserRequestDTO userRequestDTO;
    
    /**
     * The request date and time. *
     */
    private String RequestDateTime;
    
    /**
     * authToken *
     */
    private String UserAuthToken;
    
    /**
     * Set Date and Time *
     */
    private String SetDateTime;
    /**
     * The KidConnect user. *
     */
    private String FirstName;
    /**
     * The KidConnect user. *
     */
    private String LastName;
    
    /**
     * The password required to validate users. *
     */
    private String Password;
    /**
     * Kept apart from DeviceToken; setting one never changes the other, so a request can carry
     * both values at once.
     */
    private String OldDeviceToken;
    
    /**
     * The error description for operation. *
     */
    private String ErrorText;
    
    /**
     * The invitation id *
     */
    private int InvitationId;
    
    /**
     * The state. *
     */
    private String State;
    /**
     * The state text. *
     */
    private String StateText;
    
    private int ActionType;
    /**
     * The KidConnect family id. *
     */
    private int FamilyId;
    /**
     * The payment comment. *
     */
    private String PaymentComment;
    /**
     * The total amount of the payment. *
     */
    private double AmountToPay;
    /**
     * The payment type. *
     */
    private int PaymentType;
    /**
     * The QR Code. *
     */
    private String QRCode;
    /**
     * The funding account id. *
     */
    private int FundingAccountId;
    
    /**
     * Independent of FundingAccountId, and each defaults to 0, so both may be set on the same
     * request.
     */
    private int RemoveFundingAccountId;
    /**
     * The account name. *
     */
    private String FundingAccountName;
    /**
     * The payment solution. *
     */
    private int OnlinePaymentSolution;
    
    private String Address;
    private String City;
    private String Zip;
    private String Notes;
    /**
     * A String, unlike most ids here, so leading zeros or non-numeric text survive unchanged.
     */
    private String ThreadId;
    private int MediaType;
    
    
    /**
     * The service end date. *
     */
    private String EndDate;
    private int EmailPreference;
    
    /**
     * Email, UserEmail and AuthEmail are three independent fields. No accessor falls back from one
     * to another when one is null.
     */
    private String Email;
    
    private String UserEmail;
    
    /**
     * Stored as text, so leading zeros and any other characters the caller sends are kept exactly.
     */
    private String EmailCode;
    /**
     * The request from the source. *
     */
    private int RequestFrom;
    /**
     * The device user identifier. *
     */
    private String DeviceUserId;
    
    /**
     * Set Date*
     */
    private String SetDate;
    
    /**
     * Set Time*
     */
    private String SetTime;
    /**
     * The family member status. *
     */
    private int FamilyMemberStatus;
    
    /**
     * auth relationship *
     */
    private String AuthRelationship;
    private int NotifyId;

    /**
     * The group id. *
     */
    private int GroupId;
    /**
     * The KidConnect company id. *
     */
    private int CompanyId;
    /**
     * The KidConnect center id. *
     */
    private int CenterId;
    /**
     * The KidConnect sponsor id. *
     */
    private int SponsorId;
    /**
     * Whether the user is logged in. *
     */
    private boolean isLoggedin;
    /**
     * The KidConnect parent id. *
     */
    private int ParentId;
    /**
     * The KidConnect user username. *
     */
    private String username;
    /**
     * The KidConnect class room id. *
     */
    private int ClassRoomId;
    /**
     * The KidConnect batch Activity id. *
     */
    private int BatchActivityId;
    /**
     * The application track id. *
     */
    private int AppTrackId;
    /**
     * The start date *
     */
    private String StartDate;
    /**
     * The invitation status. *
     */
    private int InvitationStatus;
    /**
     * The family member id. *
     */
    private int SysFamMemberId;       
    /**
     * user indentifier. *
     */
    private int AuthUserId;
    
    
    /**
     * The KidConnect users details. *
     */
    private ArrayList<FamilyDetailsVO> FamilyDetails;
    
    /**
     * The KidConnect family additional information. *
     */
    private ArrayList<FamilyDetailsVO> FamilyAdditionalInformation;
    /**
     * The KidConnect child additional information. *
     */
    private ArrayList<FamilyDetailsVO> ChildAdditionalInformation;
    /**
     * The KidConnect health information. *
     */
    private ArrayList<FamilyDetailsVO> HealthInfo;
    /**
     * The KidConnect notification information. *
     */
    private ArrayList<FamilyDetailsVO> Notification;
    /**
     * The KidConnect family contact id. *
     */
    private int FamilyContactId;
    
    /**
     * The payment status list. *
     */
    private ArrayList<PaymentStatusVO> PaymentStatus;
    /**
     * The user type. *
     */
    private String UserType;
    /**
     * The payment type. *
     */
    private ArrayList<PaymentTypeVO> PaymentTypeList;
    /**
     * The field details *
     */
    private ArrayList<FieldDetailsVO> FieldDetails;
    /**
     * The child activity id *
     */
    private int ChildActivityId;
    /**
     * The child contact id *
     */
    private int ChildContactId;
    /**
     * A single FamilyDetailsVO, unlike the lists above that share its element type. Setting it
     * does not add an entry to FamilyDetails or any other list.
     */
    private FamilyDetailsVO ChildDetails;
    /**
     * Independent of ChildIds; neither value is derived from or checked against the other.
     */
    private int ChildId;

    /**
     * The page index. *
     */
    private int PageIndex;
    /**
     * The page size. *
     */
    private int PageSize;
    /**
     * The app origin. *
     */
    private int AppOrigin;

    /**
     * App Function Name
     */
    private String AppFunctionName;
    
    /**
     * The type of the object. *
     */
    private int Type;
    /**
     * The app OS Version.*
     */
    private String OsVersion;
    /**
     * The User Id.*
     */
    private int TokenUserId;
    /**
     * The device token. *
     */
    private String DeviceToken;
    /**
     * The device model. *
     */
    private String DeviceModel;
    /**
     * The device os version. *
     */
    private String DeviceOSVersion;
    /**
     * Whether the item is selected. *
     */
    private boolean IsSelected;
    /**
     * The sender user identifier. *
     */
    private String FromChatUserId;
    /**
     * The receiver user identifier. *
     */
    private String ToChatUserId;
    /**
     * The Message Text. *
     */
    private String MessageText;
    /**
     * The name to search for. *
     */
    private String SearchName;
    /**
     * The child incident id. *
     */
    private int ChildIncidentId;
    
    /**
     * is Batch or not. *
     */
    private boolean IsGroup;

    /**
     *To check physical check validation *
     */
    private boolean IsCheckPayment;

    /**
     * Whether the new method is requested. *
     */
    private boolean IsNewMethodReq;

    /**
     * is need to send child list or not. *
     */
    private boolean IsChildListNotNeeded;

    /**
     * Mpin Required *
     */
    private int MpinReqValue;
    /**
     * BioMetric Required *
     */
    private int BioMetricReqValue;

    /**
     * List of children ids. *
     */
    private ArrayList<Integer> ChildIds;

    /**
     * Notification, chat and profile details. *
     */
    private int NotificationType;
    private String ParentName;
    private String ChildName;
    private int ImageType;
    private String IdCode;
    private String ProfileImage;
    private String ProfileFileExtn;
    /**
     * File contents travel as String fields rather than byte arrays. The encoding is whatever the
     * caller used, and the full content stays referenced for as long as this request does.
     */
    private String ProfileFileBlob;
    private String ImageBlob;
    private boolean IsUploadFile;
    private int ChildStatus;
    private String FileExtension;
    private boolean IsAttDigitalSignReq;
    private String ImageName;
    private String ImagePath;
    private String ImageSignature;
    /**
     * Stored as given; nothing in this class increments or caps it.
     */
    private int AttemptCount;
    private boolean IsBioMetricAlertDisplayed;
    private int SysAnnId;
    private String BuildVersion;
    private int CountryTypeCode;
    private boolean IsHomePageLanding;
    private int ChildStatusId;
    /**
     * Independent of ErrorText; setting the id never fills in the text, or the reverse.
     */
    private int ErrorStatusId;
    
	/**
     * The report type id. *
     */
    private int ReportType;
	
    /**
     * authPersonId
     */
    private int AuthPersonId;
    
    /**
     * authFirstName
     */
    private String AuthFirstName;
    
    /**
     * authLastName
     */
    private String AuthLastName;
    
    /**
     * authEmail
     */
    private String AuthEmail;
    
    /**
     * authMoblilePhone
     */
    private String AuthMobilePhone;
    
    /**
     * authStatus
     */
    private int AuthPersonStatus;
    
    /**
     * Same element type as ChildrenList but a separate field. The two lists are never synchronized
     * here, and filling one leaves the other null.
     */
    private ArrayList<AuthPersonChildDetailsVO> AuthChildList;
    
    /**
     * authImageUrl
     */
    private String AuthImageUrl; 

    /**
     * The mobile phone number
     */
    private String MobilePhone;

    /**
     * The home phone number
     */
    private String HomePhone;

    /**
     * The cell phone number
     */
    private String CellPhone;

    /**
     * The children list
     */
    private ArrayList<AuthPersonChildDetailsVO> ChildrenList;

    private ArrayList<CommonLookUpVO> ContactTypeList;

    private int RoleId;

    /**
     * Service attendance additional info fields *
     */
    private childAnswerRequestVO ChildAnswerRequest;
		
	/**
	 * The field has the same simple name as its type. Inside this class a bare AttendanceRequest
	 * in an expression resolves to the field, because a variable name obscures a type name of the
	 * same spelling. That is why the setter's plain assignment reaches the field. Naming the type
	 * in an expression here needs its fully qualified name.
	 */
	private AttendanceRequest AttendanceRequest;

    /**
	 * @return the childAnswerRequestVO
	 */
	public childAnswerRequestVO getChildAnswerRequest()
	{
		// Returns the stored reference, so changes made through it are seen by this request.
		return ChildAnswerRequest;
	}

	/**
	 * @param value the childAnswerRequestVO to set
	 */
	public void setChildAnswerRequest(childAnswerRequestVO value)
	{
		this.ChildAnswerRequest = value;
	}
	
	public AttendanceRequest getAttendanceRequest()
	{
		return AttendanceRequest;
	}
	public void setAttendanceRequest(AttendanceRequest value) {
		// Unqualified AttendanceRequest here names the field, not the type. The parameter is
		// called value, so nothing shadows the field and no "this." is needed.
		AttendanceRequest = value;
	}

	
	public UserRequestDTO getUserRequestDTO() {
		return userRequestDTO;
	}

	public void setUserRequestDTO(UserRequestDTO userRequestDTO) {
		// "this." is required because the parameter userRequestDTO shadows the field. Without it
		// the parameter would be assigned to itself and the field would stay null.
		this.userRequestDTO = userRequestDTO;
	}

	/**
     * The req close date time. *
     */
    private String ReqCloseDateTime;

    /**
	 * @return the reqCloseDateTime
	 */
	public String getReqCloseDateTime()
	{
		return ReqCloseDateTime;
	}

	/**
	 * @param value the reqCloseDateTime to set
	 */
	public void setReqCloseDateTime(String value)
	{
		this.ReqCloseDateTime = value;
	}
	/**
	 * @return the OldDeviceToken
	 */
	public String getOldDeviceToken()
	{
		return OldDeviceToken;
	}

	/**
	 * @param value the OldDeviceToken to set
	 */
	public void setOldDeviceToken(String value)
	{
		this.OldDeviceToken = value;
	}
	
	/**
	 * @return the RequestDateTime
	 */
	public String getRequestDateTime()
	{
		return RequestDateTime;
	}

	/**
	 * @param value the RequestDateTime to set
	 */
	public void setRequestDateTime(String value)
	{
		// Dates and times in this class are plain strings and never parsed or checked here. This
		// covers RequestDateTime, SetDateTime, SetDate, SetTime, StartDate, EndDate and
		// ReqCloseDateTime. A malformed value passes through unchanged, and the time zone is
		// whatever the text says.
		this.RequestDateTime = value;
	}
	
	/**
	 * @return the ErrorText
	 */
	public String getErrorText()
	{
		return ErrorText;
	}

	/**
	 * @param value the ErrorText to set
	 */
	public void setErrorText(String value)
	{
		this.ErrorText = value;
	}
	
	    /**
	 * @return the AppFunctionName
	 */
	public String getAppFunctionName()
	{
		return AppFunctionName;
	}

	/**
	 * @param value the AppFunctionName to set
	 */
	public void setAppFunctionName(String value)
	{
		this.AppFunctionName = value;
	}

	 /**
	 * @return the QRCode
	 */
	public String getQRCode()
	{
		return QRCode;
	}

	/**
	 * @param value the QRCode to set
	 */
	public void setQRCode(String value)
	{
		this.QRCode = value;
	}

	
	private int CategoryId;

	/**
	 * @return the categoryId
	 */
	public int getCategoryId()
	{
		return CategoryId;
	}

	/**
	 * @param value the categoryId to set
	 */
	public void setCategoryId(int value)
	{
		this.CategoryId = value;
	}

	 /**
	 * @return the SetDate
	 */
	public String getSetDate()
	{
		return SetDate;
	}

	/**
	 * @param value the SetDate to set
	 */
	public void setSetDate(String value)
	{
		this.SetDate = value;
	}

	
	 /**
	 * @return the ActionType
	 */
	public int getActionType()
	{
		return ActionType;
	}

	/**
	 * @param value the ActionType to set
	 */
	public void setActionType(int value)
	{
		this.ActionType = value;
	}

	
	/**
	 * @return the RemoveFundingAccountId
	 */
	public int getRemoveFundingAccountId()
	{
		return RemoveFundingAccountId;
	}

	/**
	 * @param value the RemoveFundingAccountId to set
	 */
	public void setRemoveFundingAccountId(int value)
	{
		this.RemoveFundingAccountId = value;
	}
	
	/**
	 * @return the FundingAccountName
	 */
	public String getFundingAccountName()
	{
		return FundingAccountName;
	}

	/**
	 * @param value the FundingAccountName to set
	 */
	public void setFundingAccountName(String value)
	{
		this.FundingAccountName = value;
	}
	
	/**
	 * @return the OnlinePaymentSolution
	 */
	public int getOnlinePaymentSolution()
	{
		return OnlinePaymentSolution;
	}

	/**
	 * @param value the OnlinePaymentSolution to set
	 */
	public void setOnlinePaymentSolution(int value)
	{
		this.OnlinePaymentSolution = value;
	}
   
	 /**
	 * @return the ChildAdditionalInformation
	 */
	public ArrayList<FamilyDetailsVO> getChildAdditionalInformation()
	{
		return ChildAdditionalInformation;
	}

	/**
	 * @param value the ChildAdditionalInformation to set
	 */
	public void setChildAdditionalInformation(
			ArrayList<FamilyDetailsVO> value)
	{
		this.ChildAdditionalInformation = value;
	}
	
	 /**
	 * @return the HealthInfo
	 */
	public ArrayList<FamilyDetailsVO> getHealthInfo()
	{
		return HealthInfo;
	}

	/**
	 * @param value the HealthInfo to set
	 */
	public void setHealthInfo(
			ArrayList<FamilyDetailsVO> value)
	{
		this.HealthInfo = value;
	}
    /**
	 * @return the ChildContactId
	 */
	public int getChildContactId()
	{
		return ChildContactId;
	}

	/**
	 * @param value the ChildContactId to set
	 */
	public void setChildContactId(int value)
	{
		this.ChildContactId = value;
	}
   
	/**
	 * @return the GroupId
	 */
	public int getGroupId()
	{
		return GroupId;
	}

	/**
	 * @param value the GroupId to set
	 */
	public void setGroupId(int value)
	{
		this.GroupId = value;
	}
	
	/**
	 * @return the UserEmail
	 */
	public String getUserEmail()
	{
		return UserEmail;
	}

	/**
	 * @param value the UserEmail to set
	 */
	public void setUserEmail(String value)
	{
		this.UserEmail = value;
	}
	
	/**
	 * @return the CompanyId
	 */
	public int getCompanyId()
	{
		return CompanyId;
	}

	/**
	 * @param value the CompanyId to set
	 */
	public void setCompanyId(int value)
	{
		this.CompanyId = value;
	}
	
	/**
	 * @return the CenterId
	 */
	public int getCenterId()
	{
		return CenterId;
	}

	/**
	 * @param value the CenterId to set
	 */
	public void setCenterId(int value)
	{
		this.CenterId = value;
	}
	
	/**
	 * @return the SponsorId
	 */
	public int getSponsorId()
	{
		return SponsorId;
	}

	/**
	 * @param value the SponsorId to set
	 */
	public void setSponsorId(int value)
	{
		this.SponsorId = value;
	}
	
	/**
	 * @return the FamilyId
	 */
	public int getFamilyId()
	{
		return FamilyId;
	}

	/**
	 * @param value the FamilyId to set
	 */
	public void setFamilyId(int value)
	{
		this.FamilyId = value;
	}
	
	/**
	 * @return the FamilyDetails
	 */
	public ArrayList<FamilyDetailsVO> getFamilyDetails()
	{
		// Lists are handed out by reference. Changes a caller makes to the returned list show up
		// in this request, and the reverse. The result is null until a setter has run.
		return FamilyDetails;
	}

	/**
	 * @param value the FamilyDetails to set
	 */
	public void setFamilyDetails(ArrayList<FamilyDetailsVO> value)
	{
		// The caller's list is stored as is, not copied. Later changes made through either
		// reference are seen by both, and passing null clears the field.
		this.FamilyDetails = value;
	}
	
	/**
	 * @return the ParentId
	 */
	public int getParentId()
	{
		return ParentId;
	}

	/**
	 * @param value the ParentId to set
	 */
	public void setParentId(int value)
	{
		this.ParentId = value;
	}

	/**
	 * @return the ChildId
	 */
	public int getChildId()
	{
		return ChildId;
	}

	/**
	 * @param value the ChildId to set
	 */
	public void setChildId(int value)
	{
		this.ChildId = value;
	}

	        
	/**
	 * @return the ChildDetails
	 */
	public FamilyDetailsVO getChildDetails()
	{
		return ChildDetails;
	}

	/**
	 * @param value the ChildDetails to set
	 */
	public void setChildDetails(FamilyDetailsVO value)
	{
		this.ChildDetails = value;
	}
	
	/**
	 * @return the FamilyAdditionalInformation
	 */
	public ArrayList<FamilyDetailsVO> getFamilyAdditionalInformation()
	{
		return FamilyAdditionalInformation;
	}

	/**
	 * @param value the FamilyAdditionalInformation to set
	 */
	public void setFamilyAdditionalInformation(ArrayList<FamilyDetailsVO> value)
	{
		this.FamilyAdditionalInformation = value;
	}
	
	/**
	 * @return the Notification
	 */
	public ArrayList<FamilyDetailsVO> getNotification()
	{
		return Notification;
	}

	/**
	 * @param value the Notification to set
	 */
	public void setNotification(ArrayList<FamilyDetailsVO> value)
	{
		this.Notification = value;
	}
        
	/**
	 * @return the isLoggedin
	 */
	public boolean isLoggedin()
	{
		// The field and the getter share the name isLoggedin, while the setter is setLoggedin.
		// Under JavaBeans naming the property is therefore "loggedin", not "isLoggedin".
		return isLoggedin;
	}

	/**
	 * @param value the isLoggedin to set
	 */
	public void setLoggedin(boolean value)
	{
		this.isLoggedin = value;
	}
	
	/**
	 * @return the PageIndex
	 */
	public int getPageIndex()
	{
		return PageIndex;
	}

	/**
	 * @param value the PageIndex to set
	 */
	public void setPageIndex(int value)
	{
		// No range check; any int is stored, negative included, and the default is 0. Whether the
		// first page is 0 or 1 is not fixed by this class.
		this.PageIndex = value;
	}
	
	/**
	 * @return the PageSize
	 */
	public int getPageSize()
	{
		return PageSize;
	}

	/**
	 * @param value the PageSize to set
	 */
	public void setPageSize(int value)
	{
		// A size of 0 is both the default and a storable value, so an unset size cannot be told
		// apart from an explicit 0.
		this.PageSize = value;
	}
	
	/**
	 * @return the NotifyId
	 */
	public int getNotifyId()
	{
		return NotifyId;
	}

	/**
	 * @param value the NotifyId to set
	 */
	public void setNotifyId(int value)
	{
		this.NotifyId = value;
	}

	/**
	 * @return the FieldDetails
	 */
	public ArrayList<FieldDetailsVO> getFieldDetails()
	{
		return FieldDetails;
	}

	/**
	 * @param value the FieldDetails to set
	 */
	public void setFieldDetails(ArrayList<FieldDetailsVO> value)
	{
		this.FieldDetails = value;
	}
	
	/**
     * @return the ReportType
     */
    public int getReportType()
    {
        return ReportType;
    }

    /**
     * @param value the reportType to set
     */
    public void setReportType(int value)
    {
        this.ReportType = value;
    }
    
    /**
     * @return the EndDate
     */
    public String getEndDate()
    {
        return EndDate;
    }

    /**
     * @param value the EndDate to set
     */
    public void setEndDate(String value)
    {
        this.EndDate = value;
    }
    
    /**
     * @return the StartDate
     */
    public String getStartDate()
    {
        return StartDate;
    }

    /**
     * @param value the StartDate to set
     */
    public void setStartDate(String value)
    {
        // StartDate and EndDate are independent strings; nothing here checks that one comes before
        // the other.
        this.StartDate = value;
    }
    
    /**
     * @return the FundingAccountId
     */
    public int getFundingAccountId()
    {
        return FundingAccountId;
    }

    /**
     * @param value the FundingAccountId to set
     */
    public void setFundingAccountId(int value)
    {
        this.FundingAccountId = value;
    }
    
    /**
     * @return the PaymentStatus
     */
    public ArrayList<PaymentStatusVO> getPaymentStatus()
    {
        return PaymentStatus;
    }

    /**
     * @param value the PaymentStatus to set
     */
    public void setPaymentStatus(ArrayList<PaymentStatusVO> value)
    {
        this.PaymentStatus = value;
    }
   
    /**
     * @return the PaymentType
     */
    public int getPaymentType()
    {
        return PaymentType;
    }

    /**
     * @param value the PaymentType to set
     */
    public void setPaymentType(int value)
    {
        // A single int, independent of PaymentTypeList. Setting one never fills or filters the
        // other.
        this.PaymentType = value;
    }

    /**
     * @return the PaymentTypeList
     */
    public ArrayList<PaymentTypeVO> getPaymentTypeList()
    {
        return PaymentTypeList;
    }

    /**
     * @param value the PaymentTypeList to set
     */
    public void setPaymentTypeList(ArrayList<PaymentTypeVO> value)
    {
        this.PaymentTypeList = value;
    }

    /**
	 * @return the FamilyContactId
	 */
	public int getFamilyContactId()
	{
		return FamilyContactId;
	}

	/**
	 * @param value the FamilyContactId to set
	 */
	public void setFamilyContactId(int value)
	{
		this.FamilyContactId = value;
	}
   
    /**
	 * @return the username
	 */
	public String getUsername()
	{
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username)
	{
		// "this." is required because the parameter username shadows the field. A bare "username =
		// username" would leave the field unchanged.
		this.username = username;
	}
	
	/**
	 * @return the Password
	 */
	public String getPassword()
	{
		return Password;
	}

	/**
	 * @param value the Password to set
	 */
	public void setPassword(String value)
	{
		this.Password = value;
	}
	
	 /**
	 * @return the FirstName
	 */
	public String getFirstName()
	{
		return FirstName;
	}

	/**
	 * @param value the FirstName to set
	 */
	public void setFirstName(String value)
	{
		this.FirstName = value;
	}
	
	 /**
	 * @return the LastName
	 */
	public String getLastName()
	{
		return LastName;
	}

	/**
	 * @param value the LastName to set
	 */
	public void setLastName(String value)
	{
		this.LastName = value;
	}
	
	 /**
	 * @return the InvitationId
	 */
	public int getInvitationId()
	{
		return InvitationId;
	}

	/**
	 * @param value the InvitationId to set
	 */
	public void setInvitationId(int value)
	{
		this.InvitationId = value;
	}
	
	 /**
	 * @return the PaymentComment
	 */
	public String getPaymentComment()
	{
		return PaymentComment;
	}

	/**
	 * @param value the PaymentComment to set
	 */
	public void setPaymentComment(String value)
	{
		this.PaymentComment = value;
	}
    
    
    
    /**
     * @return the AmountToPay
     */
    public double getAmountToPay()
    {
        // Binary double, so most decimal amounts are stored only approximately. For example 0.1 +
        // 0.2 gives 0.30000000000000004, and 19.99 is held as the nearest representable value. No
        // rounding to cents happens in this class.
        return AmountToPay;
    }

    /**
     * @param value the AmountToPay to set
     */
    public void setAmountToPay(double value)
    {
        // Accepts negative, zero, NaN and infinite values alike; the value is stored exactly as
        // passed.
        this.AmountToPay = value;
    }
    
    /**
	 * @return the APIVersionNumber
	 */
	public int getAPIVersionNumber()
	{
		return APIVersionNumber;
	}

	/**
	 * @param value the APIVersionNumber to set
	 */
	public void setAPIVersionNumber(int value)
	{
		this.APIVersionNumber = value;
	}
    
	/**
	 * @return the DeviceModel
	 */
	public String getDeviceModel()
	{
		return DeviceModel;
	}

	/**
	 * @param value the DeviceModel to set
	 */
	public void setDeviceModel(String value)
	{
		this.DeviceModel = value;
	}
	
	/**
	 * @return the DeviceOSVersion
	 */
	public String getDeviceOSVersion()
	{
		return DeviceOSVersion;
	}

	/**
	 * @param value the DeviceOSVersion to set
	 */
	public void setDeviceOSVersion(String value)
	{
		this.DeviceOSVersion = value;
	}
	
	/**
	 * @return the AppTrackId
	 */
	public int getAppTrackId()
	{
		return AppTrackId;
	}

	/**
	 * @param value the AppTrackId to set
	 */
	public void setAppTrackId(int value)
	{
		this.AppTrackId = value;
	}
	
	 /**
	 * @return the SetDateTime
	 */
	public String getSetDateTime()
	{
		return SetDateTime;
	}

	/**
	 * @param value the SetDateTime to set
	 */
	public void setSetDateTime(String value)
	{
		this.SetDateTime = value;
	}
    
    /**
     * @return the Type
     */
    public int getType()
    {
        return Type;
    }

    /**
     * @param value the Type to set
     */
    public void setType(int value)
    {
        this.Type = value;
    }
     /**
	 * @return the IsSelected
	 */
    public boolean isSelected()
    {
        // These accessors drop the Is prefix of the field, so IsSelected is reached through
        // isSelected/setSelected as the property "selected". The same holds for IsGroup,
        // IsCheckPayment, IsNewMethodReq, IsChildListNotNeeded, IsUploadFile, IsAttDigitalSignReq,
        // IsBioMetricAlertDisplayed and IsHomePageLanding.
        return IsSelected;
    }

    /**
     * @param value the IsSelected to set
     */
    public void setSelected(boolean value)
    {
        IsSelected = value;
    }

    /**
	 * @return the ChildActivityId
	 */
	public int getChildActivityId()
	{
		return ChildActivityId;
	}

	/**
	 * @param value the ChildActivityId to set
	 */
	public void setChildActivityId(int value)
	{
		this.ChildActivityId = value;
	}
        
        

    /**
     * @return the UserAuthToken
     */
    public String getUserAuthToken()
    {
        return UserAuthToken;
    }

    /**
     * @param value the UserAuthToken to set
     */
    public void setUserAuthToken(String value)
    {
        // Stored exactly as passed; nothing here checks its format or expiry.
        this.UserAuthToken = value;
    }
    
   /**
	 * @return the Notes
	 */
	public String getNotes()
	{
		return Notes;
	}

	/**
	 * @param value the Notes to set
	 */
	public void setNotes(String value)
	{
		this.Notes = value;
	}
      /**
     * The absence type reason. *
     */
    private ArrayList<ChildAbsenceReasonVO> Reason;

    /**
	 * @return the Reason
	 */
	public ArrayList<ChildAbsenceReasonVO> getReason()
	{
		return Reason;
	}

	/**
	 * @param value the Reason to set
	 */
	public void setReason(ArrayList<ChildAbsenceReasonVO> value)
	{
		this.Reason = value;
	}

        
        /**
         * @return the UserType
         */
        public String getUserType()
        {
                // UserType is a String, while ImageType, MediaType, NotificationType and
                // PaymentType are ints. Comparing it to another string needs equals, since ==
                // compares references.
                return UserType;
        }

        /**
         * @param value the UserType to set
         */
        public void setUserType(String value)
        {
                this.UserType = value;
        }
        

        /**
	 * @return the EmailCode
	 */
	public String getEmailCode()
	{
		return EmailCode;
	}

	/**
	 * @param value the EmailCode to set
	 */
	public void setEmailCode(String value)
	{
		this.EmailCode = value;
	}


        /**
	 * @return the AuthPersonId
	 */
	public int getAuthPersonId()
	{
		return AuthPersonId;
	}

	/**
	 * @param value the AuthPersonId to set
	 */
	public void setAuthPersonId(int value)
	{
		this.AuthPersonId = value;
	}
   
	
        /**
	 * @return the AuthFirstName
	 */
	public String getAuthFirstName()
	{
		return AuthFirstName;
	}

	/**
	 * @param value the AuthFirstName to set
	 */
	public void setAuthFirstName(String value)
	{
		this.AuthFirstName = value;
	}

	/**
	 * @return the AuthLastName
	 */
	public String getAuthLastName()
	{
		return AuthLastName;
	}

	/**
	 * @param value the AuthLastName to set
	 */
	public void setAuthLastName(String value)
	{
		this.AuthLastName = value;
	}

 /**
	 * @return the AuthEmail
	 */
	public String getAuthEmail()
	{
		return AuthEmail;
	}

	/**
	 * @param value the AuthEmail to set
	 */
	public void setAuthEmail(String value)
	{
		this.AuthEmail = value;
	}
        
	
	/**
	 * @return the AuthMobilePhone
	 */
	public String getAuthMobilePhone()
	{
		return AuthMobilePhone;
	}

	/**
	 * @param value the AuthMobilePhone to set
	 */
	public void setAuthMobilePhone(String value)
	{
		this.AuthMobilePhone = value;
	}
        
	
	
	/**
	 * @return the AuthRelationShip
	 */
	public String getAuthRelationShip()
	{
		// This pair and getAuthRelationship/setAuthRelationship differ only in the case of one
		// letter ("Ship" against "ship"), and both read and write the same AuthRelationship field.
		// A value set through either pair is returned by both, and the last write wins. Under
		// JavaBeans naming they yield two property names, "authRelationShip" and
		// "authRelationship", backed by one value.
		return AuthRelationship;
	}

	/**
	 * @param value the AuthRelationShip to set
	 */
	public void setAuthRelationShip(String value)
	{
		this.AuthRelationship = value;
	}
        
        
        /**
	 * @return the AuthPersonStatus
	 */
	public int getAuthPersonStatus()
	{
		return AuthPersonStatus;
	}

	/**
	 * @param value the AuthPersonStatus to set
	 */
	public void setAuthPersonStatus(int value)
	{
		this.AuthPersonStatus = value;
	}

    /**
	 * @return the AuthUserId
	 */
	public int getAuthUserId()
	{
		return AuthUserId;
	}

	/**
	 * @param value the AuthUserId to set
	 */
	public void setAuthUserId(int value)
	{
		this.AuthUserId = value;
	}
        

        /**
	 * @return the AuthChildList
	 */
	public ArrayList<AuthPersonChildDetailsVO> getAuthChildList()
	{
		return AuthChildList;
	}

	/**
	 * @param value the AuthChildList to set
	 */
	public void setAuthChildList(ArrayList<AuthPersonChildDetailsVO> value)
	{
		this.AuthChildList = value;
    }
	
	/**
	 * @return the AuthImageUrl
	 */
        public String getAuthImageUrl()
      {
		return AuthImageUrl;
	}

	/**
	 * @param value the AuthImageUrl to set
	 */
	public void setAuthImageUrl(String value)
	{
		this.AuthImageUrl = value;
	}
        
        /**
	 * @return the RoleId
	 */
        public int getRoleId()
	{
		return RoleId;
	}

	/**
	 * @param value the RoleId to set
	 */
	public void setRoleId(int value)
	{
		this.RoleId = value;
	}
        
        /**
         * @return the SetTime
         */
        public String getSetTime()
        {
                return SetTime;
        }

        /**
         * @param value the SetTime to set
         */
        public void setSetTime(String value)
        {
                this.SetTime = value;
        }

        
        /**
	 * @return the AuthRelationship
	 */
	public String getAuthRelationship()
	{
		// Same field as getAuthRelationShip above; both spellings see every write made through
		// either.
		return AuthRelationship;
	}

	/**
	 * @param value the AuthRelationship to set
	 */
	public void setAuthRelationship(String value)
	{
		this.AuthRelationship = value;
	}
        
        /**
	 * @return the FromChatUserId
	 */
	public String getFromChatUserId()
	{
		return FromChatUserId;
	}

	/**
	 * @param value the FromChatUserId to set
	 */
	public void setFromChatUserId(String value)
	{
		this.FromChatUserId = value;
	}
        
        
        /**
	 * @return the SearchName
	 */
	public String getSearchName()
	{
		return SearchName;
	}

	/**
	 * @param value the SearchName to set
	 */
	public void setSearchName(String value)
	{
		this.SearchName = value;
	}
        
        
        /**
	 * @return the ThreadId
	 */
	public String getThreadId()
	{
		return ThreadId;
	}

	/**
	 * @param value the ThreadId to set
	 */
	public void setThreadId(String value)
	{
		this.ThreadId = value;
	}
        
        
        /**
	 * @return the ToChatUserId
	 */
	public String getToChatUserId()
	{
		// ToChatUserId and FromChatUserId are both Strings and may be equal; nothing here prevents
		// a sender from addressing itself.
		return ToChatUserId;
	}

	/**
	 * @param value the ToChatUserId to set
	 */
	public void setToChatUserId(String value)
	{
		this.ToChatUserId = value;
	}
        
        /**
	 * @return the MessageText
	 */
	public String getMessageText()
	{
		return MessageText;
	}

	/**
	 * @param value the MessageText to set
	 */
	public void setMessageText(String value)
	{
		this.MessageText = value;
	}
        
         /**
	 * @return the ClassRoomId
	 */
	public int getClassRoomId()
	{
		return ClassRoomId;
	}

	/**
	 * @param value the ClassRoomId to set
	 */
	public void setClassRoomId(int value)
	{
		this.ClassRoomId = value;
	}
        
        /**
	 * @return the IsGroup
	 */
	public boolean isGroup()
	{
		return IsGroup;
	}

	/**
	 * @param value the IsGroup to set
	 */
	public void setGroup(boolean value)
	{
		this.IsGroup = value;
	}
        
        /**
	 * @return the DeviceUserId
	 */
	public String getDeviceUserId()
	{
		return DeviceUserId;
	}

	/**
	 * @param value the DeviceUserId to set
	 */
	public void setDeviceUserId(String value)
	{
		// A String id, while ParentId and AuthUserId are ints, so the two kinds cannot be compared
		// directly.
		this.DeviceUserId = value;
	}
        
       
        /**
	 * @return the BatchActivityId
	 */
	public int getBatchActivityId()
	{
		return BatchActivityId;
	}

	/**
	 * @param value the BatchActivityId to set
	 */
	public void setBatchActivityId(int value)
	{
		this.BatchActivityId = value;
	}

   
        /**
	 * @return the IsCheckPayment
	 */
	public boolean isCheckPayment()
	{
		return IsCheckPayment;
	}

	/**
	 * @param value the IsCheckPayment to set
	 */
	public void setCheckPayment(boolean value)
	{
		this.IsCheckPayment = value;
	}

	
	 /**
	 * @return the IsNewMethodReq
	 */
	public boolean isNewMethodReq()
	{
		return IsNewMethodReq;
	}

	/**
	 * @param value the IsNewMethodReq to set
	 */
	public void setNewMethodReq(boolean value)
	{
		this.IsNewMethodReq = value;
	}

	  /**
	 * @return the IsChildListNotNeeded
	 */
	public boolean isChildListNotNeeded()
	{
		return IsChildListNotNeeded;
	}

	/**
	 * @param value the IsChildListNotNeeded to set
	 */
	public void setChildListNotNeeded(boolean value)
	{
		// The flag is phrased negatively, so leaving the default false reads as the child list
		// being needed. Only an explicit true marks it as not needed.
		this.IsChildListNotNeeded = value;
	}
	   /**
	 * @return the MpinReqValue
	 */
	public int getMpinReqValue()
	{
		return MpinReqValue;
	}

	/**
	 * @param value the MpinReqValue to set
	 */
	public void setMpinReqValue(int value)
	{
		this.MpinReqValue = value;
	}

        /**
     * @return the RequestFrom
     */
    public int getRequestFrom()
    {
        return RequestFrom;
    }

    /**
     * @param value the RequestFrom to set
     */
    public void setRequestFrom(int value)
    {
        this.RequestFrom = value;
    }
        
    /**
     * @return the FamilyMemberStatus
     */
    public int getFamilyMemberStatus()
    {
        return FamilyMemberStatus;
    }

    /**
     * @param value the FamilyMemberStatus to set
     */
    public void setFamilyMemberStatus(int value)
    {
        this.FamilyMemberStatus = value;
    }

    
    /**
	 * @return the State
	 */
	public String getState()
	{
		return State;
	}

	/**
	 * @param value the State to set
	 */
	public void setState(String value)
	{
		this.State = value;
	}

	
	/**
	 * @return the StateText
	 */
	public String getStateText()
	{
		return StateText;
	}

	/**
	 * @param value the StateText to set
	 */
	public void setStateText(String value)
	{
		this.StateText = value;
	}
	

	 /**
     * @return the EmailPreference
     */
    public int getEmailPreference()
    {
        return EmailPreference;
    }

    /**
     * @param value the EmailPreference to set
     */
    public void setEmailPreference(int value)
    {
        this.EmailPreference = value;
    }
    
    
     /**
	 * @return the ChildrenList
	 */
	public ArrayList<AuthPersonChildDetailsVO> getChildrenList()
	{
		return ChildrenList;
	}

	/**
	 * @param value the ChildrenList to set
	 */
	public void setChildrenList(ArrayList<AuthPersonChildDetailsVO> value)
	{
		this.ChildrenList = value;
    }
	    
        /**
	 * @return the ContactTypeList
	 */
	public ArrayList<CommonLookUpVO> getContactTypeList()
	{
		return ContactTypeList;
	}

	/**
	 * @param value the ContactTypeList to set
	 */
	public void setContactTypeList(ArrayList<CommonLookUpVO> value)
	{
		this.ContactTypeList = value;
    }
        /**
	 * @return the Zip
	 */
	public String getZip()
	{
		return Zip;
	}

	/**
	 * @param value the Zip to set
	 */
	public void setZip(String value)
	{
		this.Zip = value;
	}
        
	  /**
	 * @return the Address
	 */
	public String getAddress()
	{
		return Address;
	}

	/**
	 * @param value the Address to set
	 */
	public void setAddress(String value)
	{
		this.Address = value;
	}
        
         /**
	 * @return the InvitationStatus
	 */
	public int getInvitationStatus()
	{
		return InvitationStatus;
	}

	/**
	 * @param value the InvitationStatus to set
	 */
	public void setInvitationStatus(int value)
	{
		this.InvitationStatus = value;
	}

        
         /**
	 * @return the SysFamMemberId
	 */
	public int getSysFamMemberId()
	{
		return SysFamMemberId;
	}

	/**
	 * @param value the SysFamMemberId to set
	 */
	public void setSysFamMemberId(int value)
	{
		this.SysFamMemberId = value;
	}
        
          /**
	 * @return the IdCode
	 */
	public String getIdCode()
	{
		return IdCode;
	}

	/**
	 * @param value the IdCode to set
	 */
	public void setIdCode(String value)
	{
		this.IdCode = value;
	}
        
        /**
	 * @return the ProfileImage
	 */
	public String getProfileImage()
	{
		return ProfileImage;
	}

	/**
	 * @param value the ProfileImage to set
	 */
	public void setProfileImage(String value)
	{
		this.ProfileImage = value;
	}
        
        
        /**
	 * @return the City
	 */
	public String getCity()
	{
		return City;
	}

	/**
	 * @param value the City to set
	 */
	public void setCity(String value)
	{
		this.City = value;
	}
 
        
        
        /**
	 * @return the MobilePhone
	 */
	public String getMobilePhone()
	{
		return MobilePhone;
	}

	/**
	 * @param value the MobilePhone to set
	 */
	public void setMobilePhone(String value)
	{
		this.MobilePhone = value;
	}
                
        /**
	 * @return the HomePhone
	 */
	public String getHomePhone()
	{
		return HomePhone;
	}

	/**
	 * @param value the HomePhone to set
	 */
	public void setHomePhone(String value)
	{
		this.HomePhone = value;
	}
        
        /**
	 * @return the CellPhone
	 */
	public String getCellPhone()
	{
		return CellPhone;
	}

	/**
	 * @param value the CellPhone to set
	 */
	public void setCellPhone(String value)
	{
		this.CellPhone = value;
	}
        
        
        /**
	 * @return the Email
	 */
	public String getEmail()
	{
		return Email;
	}

	/**
	 * @param value the Email to set
	 */
	public void setEmail(String value)
	{
		this.Email = value;
	}

        /**
	 * @return the ImageType
	 */
	public int getImageType()
	{
		return ImageType;
	}

	/**
	 * @param value the ImageType to set
	 */
	public void setImageType(int value)
	{
		this.ImageType = value;
	}

        
        
        /**
	 * @return the ProfileFileExtn
	 */
	public String getProfileFileExtn()
	{
		return ProfileFileExtn;
	}

	/**
	 * @param value the ProfileFileExtn to set
	 */
	public void setProfileFileExtn(String value)
	{
		this.ProfileFileExtn = value;
	}
        
         /**
	 * @return the ImageBlob
	 */
	public String getImageBlob()
	{
		return ImageBlob;
	}

	/**
	 * @param value the ImageBlob to set
	 */
	public void setImageBlob(String value)
	{
		this.ImageBlob = value;
	}
        
       
        /**
	 * @return the IsUploadFile
	 */
	public boolean isUploadFile()
	{
		return IsUploadFile;
	}

	/**
	 * @param value the IsUploadFile to set
	 */
	public void setUploadFile(boolean value)
	{
		this.IsUploadFile = value;
	}
        
       /**
	 * @return the ProfileFileBlob
	 */
	public String getProfileFileBlob()
	{
		return ProfileFileBlob;
	}

	/**
	 * @param value the ProfileFileBlob to set
	 */
	public void setProfileFileBlob(String value)
	{
		// Stored as passed; nothing here checks that ProfileFileExtn matches the content.
		this.ProfileFileBlob = value;
	}
        
        
        /**
     * @return the ChildStatus
     */
    public int getChildStatus()
    {
        return ChildStatus;
    }

    /**
     * @param value the ChildStatus to set
     */
    public void setChildStatus(int value)
    {
        this.ChildStatus = value;
    }
   
    /**
	 * @return the FileExtension
	 */
	public String getFileExtension()
	{
		return FileExtension;
	}

	/**
	 * @param value the FileExtension to set
	 */
	public void setFileExtension(String value)
	{
		this.FileExtension = value;
	}
        
       /**
	 * @return the IsAttDigitalSignReq
	 */
	public boolean isAttDigitalSignReq()
	{
		return IsAttDigitalSignReq;
	}

	/**
	 * @param value the IsAttDigitalSignReq to set
	 */
	public void setAttDigitalSignReq(boolean value)
	{
		this.IsAttDigitalSignReq = value;
	}
    
        
         /**
	 * @return the ImageName
	 */
	public String getImageName()
	{
		return ImageName;
	}

	/**
	 * @param value the ImageName to set
	 */
	public void setImageName(String value)
	{
		this.ImageName = value;
	}
        
    
         /**
	 * @return the ImagePath
	 */
	public String getImagePath()
	{
		return ImagePath;
	}

	/**
	 * @param value the ImagePath to set
	 */
	public void setImagePath(String value)
	{
		this.ImagePath = value;
	}
        
    
         /**
	 * @return the ImageSignature
	 */
	public String getImageSignature()
	{
		return ImageSignature;
	}

	/**
	 * @param value the ImageSignature to set
	 */
	public void setImageSignature(String value)
	{
		this.ImageSignature = value;
	}
        
   
         /**
	 * @return the AppOrigin
	 */
	public int getAppOrigin()
	{
		return AppOrigin;
	}

	/**
	 * @param value the AppOrigin to set
	 */
	public void setAppOrigin(int value)
	{
		this.AppOrigin = value;
	}
        
        /**
	 * @return the ChildIds
	 */
	public ArrayList<Integer> getChildIds()
	{
		// Elements are boxed Integer and may be null; unboxing a null element into an int throws
		// NullPointerException. The list itself is null if never set, so iterating it without a
		// check also throws.
		return ChildIds;
	}

	/**
	 * @param value the ChildIds to set
	 */
	public void setChildIds(ArrayList<Integer> value)
	{
		// Duplicates and ordering are kept exactly as the caller supplied them; nothing here
		// removes repeats.
		this.ChildIds = value;
	}
        
       
        
         /**
	 * @return the MediaType
	 */
	public int getMediaType()
	{
		return MediaType;
	}

	/**
	 * @param value the MediaType to set
	 */
	public void setMediaType(int value)
	{
		this.MediaType = value;
	}
        
  /**
	 * @return the DeviceToken
	 */
	public String getDeviceToken()
	{
		return DeviceToken;
	}

	/**
	 * @param value the DeviceToken to set
	 */
	public void setDeviceToken(String value)
	{
		this.DeviceToken = value;
	}

        /**
	 * @return the OsVersion
	 */
	public String getOsVersion()
	{
		return OsVersion;
	}

	/**
	 * @param value the OsVersion to set
	 */
	public void setOsVersion(String value)
	{
		this.OsVersion = value;
	}
        
         
        /**
	 * @return the TokenUserId
	 */
	public int getTokenUserId()
	{
		return TokenUserId;
	}

	/**
	 * @param value the TokenUserId to set
	 */
	public void setTokenUserId(int value)
	{
		// Independent of AuthUserId, ParentId and DeviceUserId; nothing here keeps these ids
		// consistent with one another.
		this.TokenUserId = value;
	}
        
          /**
	 * @return the NotificationType
	 */
	public int getNotificationType()
	{
		return NotificationType;
	}

	/**
	 * @param value the NotificationType to set
	 */
	public void setNotificationType(int value)
	{
		this.NotificationType = value;
	}
        
       
            /**
	 * @return the ChildName
	 */
	public String getChildName()
	{
		return ChildName;
	}

	/**
	 * @param value the ChildName to set
	 */
	public void setChildName(String value)
	{
		this.ChildName = value;
	}
        
   

        /**
	 * @return the ParentName
	 */
	public String getParentName()
	{
		return ParentName;
	}

	/**
	 * @param value the ParentName to set
	 */
	public void setParentName(String value)
	{
		this.ParentName = value;
	}
        
        
         /**
	 * @return the BioMetricReqValue
	 */
	public int getBioMetricReqValue()
	{
		return BioMetricReqValue;
	}

	/**
	 * @param value the BioMetricReqValue to set
	 */
	public void setBioMetricReqValue(int value)
	{
		this.BioMetricReqValue = value;
	}
        
   
         /**
	 * @return the AttemptCount
	 */
	public int getAttemptCount()
	{
		return AttemptCount;
	}

	/**
	 * @param value the AttemptCount to set
	 */
	public void setAttemptCount(int value)
	{
		this.AttemptCount = value;
	}
    
        
          /**
	 * @return the IsBioMetricAlertDisplayed
	 */
	public boolean isBioMetricAlertDisplayed()
	{
		return IsBioMetricAlertDisplayed;
	}

	/**
	 * @param value the IsBioMetricAlertDisplayed to set
	 */
	public void setBioMetricAlertDisplayed(boolean value)
	{
		this.IsBioMetricAlertDisplayed = value;
	}
        
        
        
        /**
	 * @return the SysAnnId
	 */
	public int getSysAnnId()
	{
		return SysAnnId;
	}

	/**
	 * @param value the SysAnnId to set
	 */
	public void setSysAnnId(int value)
	{
		this.SysAnnId = value;
	}
        
   
         /**
	 * @return the BuildVersion
	 */
	public String getBuildVersion()
	{
		return BuildVersion;
	}

	/**
	 * @param value the BuildVersion to set
	 */
	public void setBuildVersion(String value)
	{
		this.BuildVersion = value;
	}
        
         /**
	 * @return the CountryTypeCode
	 */
	public int getCountryTypeCode()
	{
		return CountryTypeCode;
	}

	/**
	 * @param value the CountryTypeCode to set
	 */
	public void setCountryTypeCode(int value)
	{
		this.CountryTypeCode = value;
	}
     
        
          /**
	 * @return the IsHomePageLanding
	 */
	public boolean isHomePageLanding()
	{
		return IsHomePageLanding;
	}

	/**
	 * @param value the IsHomePageLanding to set
	 */
	public void setHomePageLanding(boolean value)
	{
		this.IsHomePageLanding = value;
	}
        
         /**
	 * @return the ChildStatusId
	 */
	public int getChildStatusId()
	{
		return ChildStatusId;
	}

	/**
	 * @param value the ChildStatusId to set
	 */
	public void setChildStatusId(int value)
	{
		this.ChildStatusId = value;
	}
        
    
           /**
	 * @return the ErrorStatusId
	 */
	public int getErrorStatusId()
	{
		return ErrorStatusId;
	}

	/**
	 * @param value the ErrorStatusId to set
	 */
	public void setErrorStatusId(int value)
	{
		this.ErrorStatusId = value;
	}
        
         /**
	 * @return the ChildIncidentId
	 */
	public int getChildIncidentId()
	{
		return ChildIncidentId;
	}

	/**
	 * @param value the ChildIncidentId to set
	 */
	public void setChildIncidentId(int value)
	{
		this.ChildIncidentId = value;
	}
}
