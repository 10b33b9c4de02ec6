/*
 * Carries the data returned for a signed-in parent user on top of what FamilyBaseResponse holds:
 * identity and PIN flags, children and their activities, contacts, lookup lists, messages, payment
 * settings and address parts. Nothing is computed here. A producer fills fields through the
 * setters and a consumer reads them back through the getters, in any order. Each setter stores the
 * exact reference it is given, so a list passed in stays shared with the caller. Four list getters
 * create and keep an empty list when their field is null; every other getter returns null, 0 or
 * false until its setter runs.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.AWSSecKeyDetailVO;
import com.lornerel.parent.common.valueobjects.ActionTypeVO;
import com.lornerel.parent.common.valueobjects.ActivityListVO;
import com.lornerel.parent.common.valueobjects.AdditionalContactVO;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.common.valueobjects.AuthPersonConfigVO;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.common.valueobjects.ChatDetails;
import com.lornerel.parent.common.valueobjects.ChatUser;
import com.lornerel.parent.common.valueobjects.ChildListsVO;
import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;
import com.lornerel.parent.common.valueobjects.ChildrenActivitiesVO;
import com.lornerel.parent.common.valueobjects.ClassRoomPhotoGalleryVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.common.valueobjects.CurrentDayActivitiesVO;
import com.lornerel.parent.common.valueobjects.DownloadInfoVO;
import com.lornerel.parent.common.valueobjects.FrequencyDataDtoVO;
import com.lornerel.parent.common.valueobjects.GroupDetail;
import com.lornerel.parent.common.valueobjects.IncidentFeedDetailsVO;
import com.lornerel.parent.common.valueobjects.MedicsAndImmunizationDetailsVO;
import com.lornerel.parent.common.valueobjects.MessageListDetails;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.common.valueobjects.PaymentMenuListVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;

import java.util.ArrayList;

/**
 * Extends FamilyBaseResponse, so an instance can go wherever that base type is expected while
 * carrying the extra fields below; no base-class member is read or changed in this class.
 */
public class OParentUserResponse extends FamilyBaseResponse  {
	
	/**
	 * Numeric ids are primitive ints that read 0 until set, so a reader cannot tell an unset id
	 * from a stored 0.
	 */
	private int CompanyId;
	private int UserId;
	private String Title;
	private String FirstName;
	private String LastName;
	/**
	 * The three Mpin flags start false and MpinReqValue starts at 0; each has its own accessor
	 * pair, and none is derived from another here.
	 */
	private boolean IsMpinAvailable;
	private boolean IsMpinReq;
	private boolean IsMpinUpdated;
	private int MpinReqValue;
	private String ProfileImage;
	private String IdCode;
	/**
	 * Kept as text, not as a date type, so no parsing or format check happens here; readers get
	 * back exactly the string that was set.
	 */
	private String CurrentDateTime;
	private String UserAuthToken;
	/**
	 * The balance is held as a String, so this class applies no arithmetic, rounding or currency
	 * handling to it.
	 */
	private String LedgerBalance;
	private int AppTrackId;
	private ArrayList<ChildListsVO> ChildLists;
	/**
	 * FundingAccounts and FundingAccountList hold the same element type but are separate fields
	 * with separate accessors; setting one leaves the other unchanged.
	 */
	private ArrayList<PaymentInfoVO> FundingAccounts;
	private ArrayList<PaymentInfoVO> FundingAccountList;
	private ArrayList<DownloadInfoVO> DownloadInfo;
	private String AuthorizeText;
	private ArrayList<AdditionalContactVO> AdditionalContactList;
	/**
	 * Notification, ChildAdditionalInformation and ContactDetails all hold FamilyDetailsVO
	 * elements, yet each is an independent field with its own accessors.
	 */
	private ArrayList<FamilyDetailsVO> Notification;
	private ArrayList<FamilyDetailsVO> ChildAdditionalInformation;
	private ArrayList<ChildTimeCardVo> TimeCardList;
 
	/**
	 * CurrentDayActivities and SummaryList share the element type CurrentDayActivitiesVO but are
	 * set and read independently of each other.
	 */
	private ArrayList<CurrentDayActivitiesVO> CurrentDayActivities;
	private ArrayList<CurrentDayActivitiesVO> SummaryList;
	private ArrayList<ActivityListVO> ActivityList;
	private ArrayList<ClassRoomPhotoGalleryVO> ClassRoomPhotoGallery;
	private ArrayList<PaymentTypeVO> PaymentTypeList;
	private ArrayList<AuthPersonDetailsVO> AuthPersonList;
	private String AppBaseURL;
	/**
	 * These lookup lists, like StateList, StatusList and ContactTypeList below, are plain holders;
	 * this class neither fills nor sorts them, and each stays null until set.
	 */
	private ArrayList<CommonLookUpVO> RelationshipList;
	private ArrayList<CommonLookUpVO> EmailPreferenceLookUpList;
	private ArrayList<CommonLookUpVO> EmergencyLookUpList;
	private ArrayList<CommonLookUpVO> AuthLookUpList;
	
	private ArrayList<CommonLookUpVO> ContactTypeList;
	private ArrayList<ChatUser> ChatUserDetails;
	/**
	 * Three message lists share MessageListDetails elements and differ only by field;
	 * MessageDetails holds ChatDetails instead.
	 */
	private ArrayList<MessageListDetails> ClassRoomMessagesList;
	private ArrayList<MessageListDetails> ChatMessagesList;
	private ArrayList<MessageListDetails> AdminMessagesList;
	private ArrayList<ChatDetails> MessageDetails;
	/**
	 * FamilyMembers, AuthPersonList and FamilyMemberList all hold AuthPersonDetailsVO entries as
	 * three independent lists; AuthPersonDetails below is a single entry of that type, not taken
	 * from any of them.
	 */
	private ArrayList<AuthPersonDetailsVO> FamilyMembers;		
	/**
	 * Stays null until it is set or first read through getUserCenterDetails, which creates an
	 * empty list at that point.
	 */
	private ArrayList<CenterDetails> UserCenterDetails;
	/**
	 * ChildDetails and ChildList share ChildDetailsVO elements but are separate lists; both
	 * getters create an empty list on first read when the field is null.
	 */
	private ArrayList<ChildDetailsVO> ChildDetails;
	private ArrayList<ChildDetailsVO> ChildList;
	private int RoleId;
	
	private boolean ShowMsgIcon;
	private boolean IsChildAllowed;
	private ArrayList<ChildTimeLineListVO> ChildTimeLineList;
	private ArrayList<ChildrenActivitiesVO> ChildrenActivities;
	/**
	 * ChildrenList and AuthChildList both hold AuthPersonChildDetailsVO entries and are kept
	 * apart; neither is filled from the other.
	 */
	private ArrayList<AuthPersonChildDetailsVO> ChildrenList;
	private PaymentDetails PaymentDetail;
	/**
	 * Status codes such as this one and ChildStatus are plain ints; no range is checked, and 0 is
	 * what an unset value reads as.
	 */
	private int InvitationStatus;
	private String HomePhone;
	
	private AuthPersonConfigVO ContactPersonConfig;
	
	/**
	 * Address text is spread over Address, City, StateTxt, ZipTxt, CityTxt, Zip and State as
	 * distinct fields, so City and CityTxt, for example, can hold different values at once.
	 */
	private String Address;
	private String City;
	private String StateTxt;
	
	/**
	 * An int limit that nothing in this class compares against Zip or ZipTxt; it reads 0 until
	 * set.
	 */
	private int ZipMaxLength;
	private ArrayList<CommonLookUpVO> StateList;
	private ArrayList<CommonLookUpVO> StatusList;
	private ValidationVO Validation;
	private boolean IsQRCodeEnabled;
	
	private String ZipTxt;
	private int ChildStatus;
	private int SysFamMemberId;
	private ArrayList<FamilyDetailsVO> ContactDetails;
	
	/**
	 * Response and ResponseStatus are separate fields; setting one leaves the other as it was.
	 */
	private ResponseVO Response;
	/**
	 * This field shares its simple name with its type, as UserDetails and EMessageDetails do; in
	 * an expression inside this class the bare name means the field, so a static member of such a
	 * type would need the qualified type name here.
	 */
	private ResponseStatus ResponseStatus;
	private UserDetails UserDetails;
	private String Email;
	private String CellPhone;
	private ArrayList<AuthPersonDetailsVO> FamilyMemberList;
	private ArrayList<SignedInUserVO> SignedinUser;
	private ArrayList<EMessageDetails> EMessageDetails;
	private ArrayList<ActionTypeVO> ActionType;
	private GroupDetail GroupDetails;
	private int UnreadMessageCount;
	private AuthPersonDetailsVO AuthPersonDetails;
	private ArrayList<MedicsAndImmunizationDetailsVO> MedicsAndImmunizationDetails;
	private ArrayList<AuthPersonChildDetailsVO> AuthChildList;
	private FrequencyDataDtoVO FrequencyDataDTO;

	/**
	 * Declared public, so callers can assign it without any accessor; getAnnouncementDetailList
	 * and getAnnouncementDetailsVOList both read this one field.
	 */
	public ArrayList<AnnouncementDetailsResponseVO> AnnouncementDetailList;
	private int CountryId;
	/**
	 * Stored and returned as one AWSSecKeyDetailVO reference; this class does not read its
	 * contents.
	 */
	private AWSSecKeyDetailVO AttendanceAWSDetails;
	private boolean IsAttDigitalSignReq;
	private ArrayList<ChildSummaryListVO> ChildSummaryList;

	private String AppConversionKey;
	/**
	 * Stored as a bare int with no unit attached in this class; it reads 0 until set.
	 */
	private int CacheTime;
	private boolean IsBioMetricReq;
	private boolean IsBioMetricAlertDisplayed;

	private ArrayList<TransactionListVO> TransactionList;

	private ArrayList<IncidentFeedDetailsVO> IncidentFeed;

	private String CityTxt;
	/**
	 * Returns the single UserDetails object, which is separate from the list in
	 * userDetailsArrayList; setting one does not touch the other.
	 */
	public UserDetails getUserDetails() {
		return UserDetails;
	}

	public void setUserDetails(UserDetails userDetails) {
		UserDetails = userDetails;
	}

	public String getUserAuthToken() {
		return UserAuthToken;
	}

	/**
	 * Stores the token string as given, with no trimming or validation here.
	 */
	public void setUserAuthToken(String userAuthToken) {
		UserAuthToken = userAuthToken;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getCellPhone() {
		return CellPhone;
	}

	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	/**
	 * The count is stored as given and is not computed from the message lists in this object, so
	 * it can differ from their sizes.
	 */
	public int getUnreadMessageCount() {
		return UnreadMessageCount;
	}

	public void setUnreadMessageCount(int unreadMessageCount) {
		UnreadMessageCount = unreadMessageCount;
	}

	/**
	 * Not derived from UnreadMessageCount; the two are set separately, so a nonzero count can sit
	 * beside a false flag.
	 */
	public boolean isShowMsgIcon() {
		return ShowMsgIcon;
	}

	public void setShowMsgIcon(boolean showMsgIcon) {
		ShowMsgIcon = showMsgIcon;
	}

	public ArrayList<SignedInUserVO> getSignedinUser() {
		return SignedinUser;
	}

	public void setSignedinUser(ArrayList<SignedInUserVO> signedinUser) {
		SignedinUser = signedinUser;
	}

	/**
	 * The returned list is the stored reference itself, so changes a caller makes to it are seen
	 * by every later reader of this object.
	 */
	public ArrayList<EMessageDetails> getEMessageDetails() {
		return EMessageDetails;
	}

	public void setEMessageDetails(ArrayList<EMessageDetails> eMessageDetails) {
		EMessageDetails = eMessageDetails;
	}


	public ArrayList<ChildrenActivitiesVO> getChildrenActivities() {
		return ChildrenActivities;
	}

	public void setChildrenActivities(
			ArrayList<ChildrenActivitiesVO> childrenActivities) {
		ChildrenActivities = childrenActivities;
	}

	public ArrayList<ChildTimeLineListVO> getChildTimeLineList() {
		return ChildTimeLineList;
	}

	public void setChildTimeLineList(ArrayList<ChildTimeLineListVO> childTimeLineList) {
		ChildTimeLineList = childTimeLineList;
	}

	public ArrayList<ClassRoomPhotoGalleryVO> getClassRoomPhotoGallery() {
		return ClassRoomPhotoGallery;
	}

	public void setClassRoomPhotoGallery(
			ArrayList<ClassRoomPhotoGalleryVO> classRoomPhotoGallery) {
		ClassRoomPhotoGallery = classRoomPhotoGallery;
	}

	public ArrayList<ActionTypeVO> getActionType() {
		return ActionType;
	}

	public void setActionType(ArrayList<ActionTypeVO> actionType) {
		ActionType = actionType;
	}

	 
	/**
	 * An int, so an unset provider reads 0; nothing here chooses between the TAP and TPD fields
	 * below by this value.
	 */
	private int PaymentProviderId;
	public int getPaymentProviderId() {
		return PaymentProviderId;
	}

	public void setPaymentProviderId(int paymentProviderId) {
		PaymentProviderId = paymentProviderId;
	}


	/**
	 * The TAP and TPD authorization texts and URLs are independent strings; neither IsTapRequired
	 * nor IsTpdRequired clears or selects any of them.
	 */
	private String TAPAchAuthorizedContent;
	

	public String getTAPAchAuthorizedContent() {
		return TAPAchAuthorizedContent;
	}

	public void setTAPAchAuthorizedContent(String tAPAchAuthorizedContent) {
		TAPAchAuthorizedContent = tAPAchAuthorizedContent;
	}
 

	/**
	 * URL fields hold plain text with no format check, and each reads null until set.
	 */
	private String TAPFAQUrl;
	public String getTAPFAQUrl() {
		return TAPFAQUrl;
	}

	public void setTAPFAQUrl(String tAPFAQUrl) {
		TAPFAQUrl = tAPFAQUrl;
	}
	
	
  
	private String TAPPrivacyPolicyUrl;
	public String getTAPPrivacyPolicyUrl() {
		return TAPPrivacyPolicyUrl;
	}

	public void setTAPPrivacyPolicyUrl(String tAPPrivacyPolicyUrl) {
		TAPPrivacyPolicyUrl = tAPPrivacyPolicyUrl;
	}

 
	private String TPDAchAuthorizedContent;
	public String getTPDAchAuthorizedContent() {
		return TPDAchAuthorizedContent;
	}

	public void setTPDAchAuthorizedContent(String tPDAchAuthorizedContent) {
		TPDAchAuthorizedContent = tPDAchAuthorizedContent;
	}

	

	private String TapTermsAndConditionsUrl;
	public String getTapTermsAndConditionsUrl() {
		return TapTermsAndConditionsUrl;
	}

	public void setTapTermsAndConditionsUrl(String tapTermsAndConditionsUrl) {
		TapTermsAndConditionsUrl = tapTermsAndConditionsUrl;
	}

 
	private String TpdTermsAndConditionsUrl;
	public String getTpdTermsAndConditionsUrl() {
		return TpdTermsAndConditionsUrl;
	}

	public void setTpdTermsAndConditionsUrl(String tpdTermsAndConditionsUrl) {
		TpdTermsAndConditionsUrl = tpdTermsAndConditionsUrl;
	}

	
		
		private String TPDCardAuthorizedContent;
		public String getTPDCardAuthorizedContent() {
			return TPDCardAuthorizedContent;
		}

		public void setTPDCardAuthorizedContent(String tPDCardAuthorizedContent) {
			TPDCardAuthorizedContent = tPDCardAuthorizedContent;
		}

		


	
		
		private String TAPCardAuthorizedContent;
		public String getTAPCardAuthorizedContent() {
			return TAPCardAuthorizedContent;
		}

		public void setTAPCardAuthorizedContent(String tAPCardAuthorizedContent) {
			TAPCardAuthorizedContent = tAPCardAuthorizedContent;
		}

		
		/**
		 * Boolean accessors drop the Is prefix, so this pair is isTapRequired and setTapRequired;
		 * every boolean field whose name starts with Is follows that pattern.
		 */
		private boolean IsTapRequired;
		
		public boolean isTapRequired() {
			return IsTapRequired;
		}

		public void setTapRequired(boolean isTapRequired) {
			IsTapRequired = isTapRequired;
		}
		
		/**
		 * Independent of IsTapRequired; both may be true, or both false, since nothing here ties
		 * them.
		 */
		private boolean IsTpdRequired;
		public boolean isTpdRequired() {
			return IsTpdRequired;
		}

		public void setTpdRequired(boolean isTpdRequired) {
			IsTpdRequired = isTpdRequired;
		}

		
		
		/**
		 * Returns null until set, like most list getters in this class; only four of them create
		 * an empty list on demand.
		 */
		private ArrayList<RestrictedPersonListVO> RestrictedPersonList;
		
		public ArrayList<RestrictedPersonListVO> getRestrictedPersonList() {
			return RestrictedPersonList;
		}

		public void setRestrictedPersonList(
				ArrayList<RestrictedPersonListVO> restrictedPersonList) {
			RestrictedPersonList = restrictedPersonList;
		}

		
		
		public ArrayList<FamilyDetailsVO> getChildAdditionalInformation() {
			return ChildAdditionalInformation;
		}

		public void setChildAdditionalInformation(
				ArrayList<FamilyDetailsVO> childAdditionalInformation) {
			ChildAdditionalInformation = childAdditionalInformation;
		}

		

		/**
		 * The stored list is returned directly, with no copy or null replacement.
		 */
		public ArrayList<ChildTimeCardVo> getTimeCardList() {
			return TimeCardList;
		}

		public void setTimeCardList(ArrayList<ChildTimeCardVo> timeCardList) {
			TimeCardList = timeCardList;
		}

		/**
		 * A single ValidationVO reference; this class runs no validation with it.
		 */
		public ValidationVO getValidation() {
			return Validation;
		}

		public void setValidation(ValidationVO validation) {
			Validation = validation;
		}

		public boolean isQRCodeEnabled() {
			return IsQRCodeEnabled;
		}

		public void setQRCodeEnabled(boolean isQRCodeEnabled) {
			IsQRCodeEnabled = isQRCodeEnabled;
		}

		public ArrayList<FamilyDetailsVO> getContactDetails() {
			return ContactDetails;
		}

		public void setContactDetails(ArrayList<FamilyDetailsVO> contactDetails) {
			ContactDetails = contactDetails;
		}

		public ResponseStatus getResponseStatus() {
			return ResponseStatus;
		}

		public void setResponseStatus(ResponseStatus responseStatus) {
			ResponseStatus = responseStatus;
		}

		

		/**
		 * The one field here whose name starts in lowercase; its setter shares that name with its
		 * parameter and so must write through this.
		 */
		private ArrayList<UserDetails> userDetailsArrayList;

		/**
		 * On a read with a null field, an empty list is created and stored, so this getter never
		 * returns null and later reads return that same list, which a caller may add to directly.
		 * Example: after setUserDetailsArrayList(null), the next get returns a fresh empty list.
		 */
		public ArrayList<UserDetails> getUserDetailsArrayList() {
			if(userDetailsArrayList==null)
				userDetailsArrayList = new ArrayList<>();
			return userDetailsArrayList;
		}

		public void setUserDetailsArrayList(
				ArrayList<UserDetails> userDetailsArrayList) {
			// Accepts null; the getter then replaces it with a new empty list on the next read.
			this.userDetailsArrayList = userDetailsArrayList;
		}
		

		/**
		 * Same lazy pattern as getUserDetailsArrayList: a null field is replaced with a stored
		 * empty list, so callers can iterate or add without a null check.
		 */
		public ArrayList<CenterDetails> getUserCenterDetails() {
			if(UserCenterDetails==null)
				UserCenterDetails = new ArrayList<>();
			return UserCenterDetails;
		}

		public void setUserCenterDetails(
				ArrayList<CenterDetails> userCenterDetails) {
			UserCenterDetails = userCenterDetails;
		}

		

		

		/**
		 * Returns exactly the string that was set; no conversion to the local clock happens here.
		 */
		public String getCurrentDateTime() {
			return CurrentDateTime;
		}

		public void setCurrentDateTime(String currentDateTime) {
			CurrentDateTime = currentDateTime;
		}
		 
		 

		public PaymentDetails getPaymentDetail() {
			return PaymentDetail;
		}

		public void setPaymentDetail(PaymentDetails paymentDetail) {
			PaymentDetail = paymentDetail;
		}

		/**
		 * Reads only Response; ResponseStatus has its own pair, and neither setter touches the
		 * other field.
		 */
		public ResponseVO getResponse() {
			return Response;
		}

		public void setResponse(ResponseVO reponse) {
			Response = reponse;
		}

		/**
		 * Reads FundingAccountList, not FundingAccounts; the two accessor pairs never touch each
		 * other's field.
		 */
		public ArrayList<PaymentInfoVO> getFundingAccountList() {
			return FundingAccountList;
		}

		public void setFundingAccountList(ArrayList<PaymentInfoVO> fundingAccountList) {
			FundingAccountList = fundingAccountList;
		}

		
		/**
		 * Holds PaymentMenuListVO entries and, unlike the four lazily created lists, returns null
		 * until set.
		 */
		private  ArrayList<PaymentMenuListVO> MenuList;
		

		public ArrayList<PaymentMenuListVO> getMenuList() {
			return MenuList;
		}

		public void setMenuList(ArrayList<PaymentMenuListVO> menuList) {
			MenuList = menuList;
		}

		

		public String getTitle() {
			return Title;
		}

		public void setTitle(String title) {
			Title = title;
		}

		public ArrayList<AdditionalContactVO> getAdditionalContactList() {
			return AdditionalContactList;
		}

		public void setAdditionalContactList(
				ArrayList<AdditionalContactVO> additionalContactList) {
			AdditionalContactList = additionalContactList;
		}

		public ArrayList<FamilyDetailsVO> getNotification() {
			return Notification;
		}

		public void setNotification(ArrayList<FamilyDetailsVO> notification) {
			Notification = notification;
		}

		

		/**
		 * Creates and keeps an empty list when the field is null, so callers can add children
		 * without a null check; getChildList does the same for its own separate list.
		 */
		public ArrayList<ChildDetailsVO> getChildDetails() {
			if(ChildDetails==null)
				ChildDetails = new ArrayList<ChildDetailsVO>();
			return ChildDetails;
		}

		public void setChildDetails(ArrayList<ChildDetailsVO> childDetails) {
			ChildDetails = childDetails;
		}

		public ArrayList<ChildDetailsVO> getChildList() {
			if(ChildList==null)
				ChildList = new ArrayList<ChildDetailsVO>();
			return ChildList;
		}

		public void setChildList(ArrayList<ChildDetailsVO> childList) {
			ChildList = childList;
		}

		/**
		 * Unlike the lazily created lists, this returns null when nothing was set, so callers need
		 * a null check before iterating.
		 */
		public ArrayList<DownloadInfoVO> getDownloadInfo() {
			return DownloadInfo;
		}

		public void setDownloadInfo(ArrayList<DownloadInfoVO> downloadInfo) {
			DownloadInfo = downloadInfo;
		}

		
		public FrequencyDataDtoVO getFrequencyDataDTO() {
			return FrequencyDataDTO;
		}

		public void setFrequencyDataDTO(FrequencyDataDtoVO frequencyDataDTO) {
			FrequencyDataDTO = frequencyDataDTO;
		}
		
		
		public ArrayList<TransactionListVO> getTransactionList() {
			return TransactionList;
		}

		public void setTransactionList(ArrayList<TransactionListVO> transactionList) {
			TransactionList = transactionList;
		}

		

		public ArrayList<PaymentTypeVO> getPaymentTypeList() {
			return PaymentTypeList;
		}

		public void setPaymentTypeList(
				ArrayList<PaymentTypeVO> paymentTypeList) {
			PaymentTypeList = paymentTypeList;
		}

		/**
		 * UniqueId is declared after these accessors, which Java allows, since a field's scope
		 * covers the whole class body; it reads 0 until set.
		 */
		public int getUniqueId() {
			return UniqueId;
		}

		public void setUniqueId(int uniqueId) {
			UniqueId = uniqueId;
		}

		
		private int UniqueId;

	
		/**
		 * Reads FundingAccounts only; a list stored through setFundingAccountList is not visible
		 * here.
		 */
		public ArrayList<PaymentInfoVO> getFundingAccounts() {
			return FundingAccounts;
		}

		public void setFundingAccounts(ArrayList<PaymentInfoVO> fundingAccounts) {
			FundingAccounts = fundingAccounts;
		}

		public String getAuthorizeText() {
			return AuthorizeText;
		}

		public void setAuthorizeText(String authorizeText) {
			AuthorizeText = authorizeText;
		}

		/**
		 * Returns the balance text exactly as stored; callers parse it if they need a number.
		 */
		public String getLedgerBalance() {
			return LedgerBalance;
		}

		public void setLedgerBalance(String ledgerBalance) {
			LedgerBalance = ledgerBalance;
		}

		/**
		 * ChildLists holds ChildListsVO elements and is unrelated to ChildList; it is not created
		 * lazily and returns null until set.
		 */
		public ArrayList<ChildListsVO> getChildLists() {
			return ChildLists;
		}

		public void setChildLists(ArrayList<ChildListsVO> childLists) {
			ChildLists = childLists;
		}

		/**
		 * Stored and returned as given, 0 when unset.
		 */
		public int getAppTrackId() {
			return AppTrackId;
		}

		public void setAppTrackId(int appTrackId) {
			AppTrackId = appTrackId;
		}

		public ArrayList<CurrentDayActivitiesVO> getCurrentDayActivities() {
			return CurrentDayActivities;
		}

		public void setCurrentDayActivities(
				ArrayList<CurrentDayActivitiesVO> currentDayActivities) {
			CurrentDayActivities = currentDayActivities;
		}

		public ArrayList<CurrentDayActivitiesVO> getSummaryList() {
			return SummaryList;
		}

		public void setSummaryList(ArrayList<CurrentDayActivitiesVO> summaryList) {
			SummaryList = summaryList;
		}

		public ArrayList<ActivityListVO> getActivityList() {
			return ActivityList;
		}

		public void setActivityList(ArrayList<ActivityListVO> activityList) {
			ActivityList = activityList;
		}
		
	/**
	 * Reads IsChildAllowed, which starts false; nothing in this class sets it from the child
	 * lists.
	 */
	public boolean isChildAllowed() {
			return IsChildAllowed;
		}

		public void setChildAllowed(boolean isChildAllowed) {
			IsChildAllowed = isChildAllowed;
		}

	/**
	 * CompanyId reads 0 until set, the same as every other int field.
	 */
	public int getCompanyId() {
		return CompanyId;
	}

	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}

	
	public ArrayList<AuthPersonDetailsVO> getAuthPersonList() {
		return AuthPersonList;
	}

	public void setAuthPersonList(ArrayList<AuthPersonDetailsVO> authPersonList) {
		AuthPersonList = authPersonList;
	}

	/**
	 * A single entry, separate from the AuthPersonDetailsVO lists above; it is not filled from
	 * them.
	 */
	public AuthPersonDetailsVO getAuthPersonDetails() {
		return AuthPersonDetails;
	}

	public void setAuthPersonDetails(AuthPersonDetailsVO authPersonDetails) {
		AuthPersonDetails = authPersonDetails;
	}

	public ArrayList<MedicsAndImmunizationDetailsVO> getMedicsAndImmunizationDetails() {
		return MedicsAndImmunizationDetails;
	}

	public void setMedicsAndImmunizationDetails(ArrayList<MedicsAndImmunizationDetailsVO> medicsAndImmunizationDetails) {
		MedicsAndImmunizationDetails = medicsAndImmunizationDetails;
	}

	public ArrayList<AuthPersonChildDetailsVO> getAuthChildList() {
		return AuthChildList;
	}

	public void setAuthChildList(ArrayList<AuthPersonChildDetailsVO> authChildList) {
		AuthChildList = authChildList;
	}

	/**
	 * Stored as given; this class does not map the number to any permission or use it to pick
	 * which lists are filled.
	 */
	public int getRoleId() {
		return RoleId;
	}

	public void setRoleId(int roleId) {
		RoleId = roleId;
	}

	/**
	 * Returns the stored list itself or null; the list is not filtered by RoleId or any other
	 * field.
	 */
	public ArrayList<MessageListDetails> getClassRoomMessagesList() {
		return ClassRoomMessagesList;
	}

	public void setClassRoomMessagesList(ArrayList<MessageListDetails> classRoomMessagesList) {
		ClassRoomMessagesList = classRoomMessagesList;
	}

	public ArrayList<MessageListDetails> getChatMessagesList() {
		return ChatMessagesList;
	}

	public void setChatMessagesList(ArrayList<MessageListDetails> chatMessagesList) {
		ChatMessagesList = chatMessagesList;
	}

	public ArrayList<MessageListDetails> getAdminMessagesList() {
		return AdminMessagesList;
	}

	public void setAdminMessagesList(ArrayList<MessageListDetails> adminMessagesList) {
		AdminMessagesList = adminMessagesList;
	}

	public ArrayList<ChatUser> getChatUserDetails() {
		return ChatUserDetails;
	}

	public void setChatUserDetails(ArrayList<ChatUser> chatUserDetails) {
		ChatUserDetails = chatUserDetails;
	}

	public ArrayList<ChatDetails> getMessageDetails() {
		return MessageDetails;
	}

	public void setMessageDetails(ArrayList<ChatDetails> messageDetails) {
		MessageDetails = messageDetails;
	}

	public GroupDetail getGroupDetails() {
		return GroupDetails;
	}

	public void setGroupDetails(GroupDetail groupDetails) {
		GroupDetails = groupDetails;
	}

	/**
	 * Starts false and stays independent of IsMpinReq and IsMpinUpdated.
	 */
	public boolean isMpinAvailable() {
		return IsMpinAvailable;
	}

	public void setMpinAvailable(boolean isMpinAvailable) {
		IsMpinAvailable = isMpinAvailable;
	}

	public boolean isMpinReq() {
		return IsMpinReq;
	}

	public void setMpinReq(boolean isMpinReq) {
		IsMpinReq = isMpinReq;
	}

	public boolean isMpinUpdated() {
		return IsMpinUpdated;
	}

	public void setMpinUpdated(boolean isMpinUpdated) {
		IsMpinUpdated = isMpinUpdated;
	}

	/**
	 * Held apart from IsMpinReq; neither value is derived from the other here, so a caller must
	 * keep them consistent.
	 */
	public int getMpinReqValue() {
		return MpinReqValue;
	}

	public void setMpinReqValue(int mpinReqValue) {
		MpinReqValue = mpinReqValue;
	}
	
	
	public ArrayList<AuthPersonDetailsVO> getFamilyMemberList() {
		return FamilyMemberList;
	}

	public void setFamilyMemberList(
			ArrayList<AuthPersonDetailsVO> familyMemberList) {
		FamilyMemberList = familyMemberList;
	}

	/**
	 * The state lookup list is not linked to State or StateTxt; setting one leaves the others
	 * untouched.
	 */
	public ArrayList<CommonLookUpVO> getStateList() {
		return StateList;
	}

	public void setStateList(ArrayList<CommonLookUpVO> stateList) {
		StateList = stateList;
	}

	public ArrayList<CommonLookUpVO> getStatusList() {
		return StatusList;
	}

	public void setStatusList(ArrayList<CommonLookUpVO> statusList) {
		StatusList = statusList;
	}

	public ArrayList<CommonLookUpVO> getRelationshipList() {
		return RelationshipList;
	}

	public void setRelationshipList(ArrayList<CommonLookUpVO> relationshipList) {
		RelationshipList = relationshipList;
	}

	public ArrayList<CommonLookUpVO> getEmailPreferenceLookUpList() {
		return EmailPreferenceLookUpList;
	}

	public void setEmailPreferenceLookUpList(
			ArrayList<CommonLookUpVO> emailPreferenceLookUpList) {
		EmailPreferenceLookUpList = emailPreferenceLookUpList;
	}

	

	public ArrayList<CommonLookUpVO> getContactTypeList() {
		return ContactTypeList;
	}

	public void setContactTypeList(ArrayList<CommonLookUpVO> contactTypeList) {
		ContactTypeList = contactTypeList;
	}

	public ArrayList<AuthPersonChildDetailsVO> getChildrenList() {
		return ChildrenList;
	}

	public void setChildrenList(ArrayList<AuthPersonChildDetailsVO> childrenList) {
		ChildrenList = childrenList;
	}

	/**
	 * Address holds its own text and is not assembled from City, StateTxt or ZipTxt.
	 */
	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getStateTxt() {
		return StateTxt;
	}

	public void setStateTxt(String stateTxt) {
		StateTxt = stateTxt;
	}

	

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getProfileImage() {
		return ProfileImage;
	}

	public void setProfileImage(String profileImage) {
		ProfileImage = profileImage;
	}

	public String getIdCode() {
		return IdCode;
	}

	public void setIdCode(String idCode) {
		IdCode = idCode;
	}
	
	/**
	 * An int that reads 0 until set, with no tie to UserId or CompanyId in this class.
	 */
	public int getSysFamMemberId() {
		return SysFamMemberId;
	}

	public void setSysFamMemberId(int sysFamMemberId) {
		SysFamMemberId = sysFamMemberId;
	}

	

	public int getInvitationStatus() {
		return InvitationStatus;
	}

	public void setInvitationStatus(int invitationStatus) {
		InvitationStatus = invitationStatus;
	}
	
	public String getHomePhone() {
		return HomePhone;
	}

	public void setHomePhone(String homePhone) {
		HomePhone = homePhone;
	}

	public ArrayList<AuthPersonDetailsVO> getFamilyMembers() {
		return FamilyMembers;
	}

	public void setFamilyMembers(ArrayList<AuthPersonDetailsVO> familyMembers) {
		FamilyMembers = familyMembers;
	}

	/**
	 * A single AuthPersonConfigVO reference, stored and returned without being read here.
	 */
	public AuthPersonConfigVO getContactPersonConfig() {
		return ContactPersonConfig;
	}

	public void setContactPersonConfig(AuthPersonConfigVO contactPersonConfig) {
		ContactPersonConfig = contactPersonConfig;
	}

	

	/**
	 * ZipTxt is distinct from Zip; each pair of accessors reads and writes only its own field.
	 */
	public String getZipTxt() {
		return ZipTxt;
	}

	public void setZipTxt(String zipTxt) {
		ZipTxt = zipTxt;
	}


	public ArrayList<CommonLookUpVO> getEmergencyLookUpList() {
		return EmergencyLookUpList;
	}

	public void setEmergencyLookUpList(ArrayList<CommonLookUpVO> emergencyLookUpList) {
		EmergencyLookUpList = emergencyLookUpList;
	}

	public ArrayList<CommonLookUpVO> getAuthLookUpList() {
		return AuthLookUpList;
	}

	public void setAuthLookUpList(ArrayList<CommonLookUpVO> authLookUpList) {
		AuthLookUpList = authLookUpList;
	}

	public String getCityTxt() {
		return CityTxt;
	}

	public void setCityTxt(String cityTxt) {
		CityTxt = cityTxt;
	}

	public int getChildStatus() {
		return ChildStatus;
	}

	public void setChildStatus(int childStatus) {
		ChildStatus = childStatus;
	}

	/**
	 * Zip and State sit beside ZipTxt and StateTxt as distinct fields, so a value set through
	 * setZip is not visible through getZipTxt.
	 */
	private String Zip;
	private String State;

	
	public String getZip() {
		return Zip;
	}

	public void setZip(String zip) {
		Zip = zip;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	
	/**
	 * Returns the stored limit, 0 when unset; a caller using it to cut input would then allow no
	 * characters.
	 */
	public int getZipMaxLength() {
		return ZipMaxLength;
	}

	public void setZipMaxLength(int zipMaxLength) {
		ZipMaxLength = zipMaxLength;
	}

	
	
	/**
	 * Returns the stored reference, or null when the details were never set.
	 */
	public AWSSecKeyDetailVO getAttendanceAWSDetails() {
		return AttendanceAWSDetails;
	}

	public void setAttendanceAWSDetails(AWSSecKeyDetailVO attendanceAWSDetails) {
		AttendanceAWSDetails = attendanceAWSDetails;
	}

	public boolean isAttDigitalSignReq() {
		return IsAttDigitalSignReq;
	}

	public void setAttDigitalSignReq(boolean isAttDigitalSignReq) {
		IsAttDigitalSignReq = isAttDigitalSignReq;
	}

	

	/**
	 * Holds ChildSummaryListVO entries and returns null until set; it is independent of
	 * SummaryList above.
	 */
	public ArrayList<ChildSummaryListVO> getChildSummaryList() {
		return ChildSummaryList;
	}

	public void setChildSummaryList(ArrayList<ChildSummaryListVO> childSummaryList) {
		ChildSummaryList = childSummaryList;
	}
	
	

	/**
	 * IsBioMetricReq and IsBioMetricAlertDisplayed are separate flags that both start false.
	 */
	public boolean isBioMetricReq() {
		return IsBioMetricReq;
	}

	public void setBioMetricReq(boolean isBioMetricReq) {
		IsBioMetricReq = isBioMetricReq;
	}
	
	public boolean isBioMetricAlertDisplayed() {
		return IsBioMetricAlertDisplayed;
	}

	public void setBioMetricAlertDisplayed(boolean isBioMetricAlertDisplayed) {
		IsBioMetricAlertDisplayed = isBioMetricAlertDisplayed;
	}
	
	
	/**
	 * This pair and getAnnouncementDetailList below both work on AnnouncementDetailList, so each
	 * setter overwrites what the other set. Example: after setAnnouncementDetailList(a),
	 * getAnnouncementDetailsVOList() returns a.
	 */
	public ArrayList<AnnouncementDetailsResponseVO> getAnnouncementDetailsVOList() {
		return AnnouncementDetailList;
	}

	public void setAnnouncementDetailsVOList(ArrayList<AnnouncementDetailsResponseVO> announcementDetailsVOList) {
		AnnouncementDetailList = announcementDetailsVOList;
	}

	/**
	 * Returned exactly as stored, with no trailing-slash handling or other change.
	 */
	public String getAppBaseURL() {
		return AppBaseURL;
	}

	public void setAppBaseURL(String appBaseURL) {
		AppBaseURL = appBaseURL;
	}

	/**
	 * An int that reads 0 until set; this class does not tie it to StateList or any address field.
	 */
	public int getCountryId() {
		return CountryId;
	}

	public void setCountryId(int countryId) {
		CountryId = countryId;
	}

	
	
	public ArrayList<AnnouncementDetailsResponseVO> getAnnouncementDetailList() {
		return AnnouncementDetailList;
	}

	public void setAnnouncementDetailList(ArrayList<AnnouncementDetailsResponseVO> announcementDetailList) {
		AnnouncementDetailList = announcementDetailList;
	}


	
	/**
	 * A plain string, stored and returned without any change.
	 */
	public String getAppConversionKey() {
		return AppConversionKey;
	}

	public void setAppConversionKey(String appConversionKey) {
		AppConversionKey = appConversionKey;
	}

	/**
	 * Returns the bare int as set; no unit or default other than 0 is applied.
	 */
	public int getCacheTime() {
		return CacheTime;
	}

	public void setCacheTime(int cacheTime) {
		CacheTime = cacheTime;
	}

	/**
	 * Returns the stored incident list, or null when none was set.
	 */
	public ArrayList<IncidentFeedDetailsVO> getIncidentFeed() {
		return IncidentFeed;
	}

	public void setIncidentFeed(ArrayList<IncidentFeedDetailsVO> incidentFeed) {
		IncidentFeed = incidentFeed;
	}
	
}
