/*
 * Declares the HTTP client contract for the parent module as a Retrofit interface. Each method
 * maps to one POST endpoint and sends its single argument as the request body, serialized by
 * whatever converter the Retrofit instance was built with. Retrofit generates the implementation
 * at runtime from these annotations when a caller passes this interface to Retrofit.create. Each
 * method returns an unexecuted Call, which runs only when the caller executes or enqueues it. The
 * interface holds no state and enforces no order between calls; the response type and body type
 * vary per endpoint, as the signatures show.
 */
package com.lornerel.parent.services;

import com.lornerel.parent.common.request.FundingAccountRequest;
import com.lornerel.parent.common.request.InquiryUserRequest;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.ParentRegistrationRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserRequestDTO;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.common.response.NewLookUpsResponseVo;
import com.lornerel.parent.common.response.OParentMenuResponse;
import com.lornerel.parent.common.response.OParentNotificationResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.ContactListVO;
import com.lornerel.parent.common.valueobjects.FundingAccountSetupVO;
import com.lornerel.parent.common.valueobjects.RecurringScheduleVO;
import com.lornerel.parent.common.valueobjects.childAnswerRequestVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service interface for O.Parent module.
 */
public interface OParentServiceInterface {

    /**
     * Every path here has no leading slash and ends in a slash, so Retrofit appends it to the path
     * of the base URL. Retrofit rejects a base URL that does not end in a slash when it is built,
     * so the base URL must end in one.
     */
    @POST("LogOut/")
    Call<OParentUserResponse> LogOutFromSession(@Body UserRequest userRequest);

    /**
     * This endpoint's reply is decoded into OParentMenuResponse rather than the common
     * OParentUserResponse. If the server's reply does not fit that type, the mismatch shows up as
     * a conversion failure in the Call callback, not at compile time.
     */
    @POST("GetDashBoardMenuDetails/")
    Call<OParentMenuResponse> getDashBoardMenuItems(@Body UserRequest userRequest);

    // ── Chat & Daily Summary ──
    @POST("GetParentChatUserDetails/")
    Call<OParentUserResponse> getChatUserDetails(@Body UserRequest userRequest);

    /**
     * A returned Call can be executed or enqueued only once. To send the same request again, for
     * example to refresh messages, clone the Call or invoke the method again.
     */
    @POST("GetParentChatMessages/")
    Call<OParentUserResponse> getParentChatMessage(@Body UserRequest userRequest);

    /**
     * Most endpoints share the UserRequest body type, so this signature does not decide which of
     * its fields a given endpoint reads. Populate the fields each server operation expects.
     */
    @POST("GetChildDailySummary/")
    Call<OParentUserResponse> getChildActivitySummary(@Body UserRequest userRequest);

    // ── Authentication & Session ──
    @POST("ParentLogin/")
    Call<OParentUserResponse> parentLogin(@Body UserValidationRequest userRequest);

    /**
     * Login and both PIN endpoints take UserValidationRequest instead of UserRequest. Changing the
     * fields of one type therefore does not change the serialized payload of the other.
     */
    @POST("CreateMPIN/")
    Call<OParentUserResponse> createMPIN(@Body UserValidationRequest userRequest);

    @POST("ValidateMPIN/")
    Call<OParentUserResponse> validateMPIN(@Body UserValidationRequest userRequest);

    /**
     * UserRequestDTO is used only here and by setPasswordForRegistration. Keep the two
     * password-setting calls in step if that type changes.
     */
    @POST("ResetPassword/")
    Call<OParentUserResponse> ResetPassword(@Body UserRequestDTO userRequest);

    @POST("ForgetUserPassword/")
    Call<OParentUserResponse> forgotPassword(@Body UserRequest userRequest);

    @POST("ResendCodeForRegistration/")
    Call<OParentUserResponse> resendVerificationCode(@Body UserRequest userRequest);

    @POST("VerifyCodeForRegistration/")
    Call<OParentUserResponse> verifyCodeForRegistration(@Body UserRequest userRequest);

    @POST("VerifyEmailForRegistration/")
    Call<OParentUserResponse> verifyEmailForRegistration(@Body UserRequest userRequest);

    @POST("SetPasswordForRegistration/")
    Call<OParentUserResponse> setPasswordForRegistration(@Body UserRequestDTO userRequest);

    @POST("SetAuthPersonIDCode/")
    Call<OParentUserResponse> setAuthPersonIdCode(@Body UserRequest userRequest);

    /**
     * This is the only endpoint that takes ParentRegistrationRequest.
     */
    @POST("GetParentInvitationInfo/")
    Call<OParentUserResponse> getParentInvitationInfo(@Body ParentRegistrationRequest userRequest);

    @POST("SetParentRegistration/")
    Call<OParentUserResponse> setParentRegistration(@Body UserRequest userRequest);

    /**
     * Retrofit uses only the annotation path, so the method name has no effect on the endpoint.
     * The lowercase first letter of this path is sent exactly as written, and server paths may be
     * case sensitive.
     */
    @POST("validateParentUser/")
    Call<OParentUserResponse> validateEmailCode(@Body UserRequest userRequest);

    @POST("SetUserDeviceDetails/")
    Call<OParentUserResponse> SetUserDeviceDetails(@Body UserRequest userRequest);

    /**
     * This settings endpoint pairs with GetQuickLoginCodeDetails further down, which reads the
     * same kind of data back.
     */
    @POST("SetQuickLoginCodeSettings/")
    Call<OParentUserResponse> SetQuickLoginCodeDetails(@Body UserRequest userRequest);

    /**
     * This is the only endpoint decoded into NewLookUpsResponseVo. Callers handle it separately
     * from the shared response type.
     */
    @POST("GetLookUpDetails/")
    Call<NewLookUpsResponseVo> getLookUpDetails(@Body UserRequest userRequest);

    @POST("CheckUserEmail/")
    Call<OParentUserResponse> checkUserEmail(@Body UserRequest userRequest);

    // ── Dashboard & Navigation ──
    @POST("GetParentDashboardDetails/")
    Call<OParentUserResponse> getParentDashboardDetails(@Body UserRequest userRequest);

    @POST("GetActivityDashboardDetails/")
    Call<OParentUserResponse> getActivityDashboardDetails(@Body UserRequest userRequest);

    @POST("GetDisEnrollOnlinePaymentDetails/")
    Call<OParentUserResponse> getDisEnrollOnlinePaymentDetails(@Body UserRequest userRequest);

    // ── Announcements & Events ──
    @POST("GetAnnouncementDetails/")
    Call<OParentUserResponse> getAnnouncementDetails(@Body UserRequest userRequest);

    @POST("SetAnnouncementDetails/")
    Call<OParentUserResponse> setAnnouncementDetails(@Body UserRequest userRequest);

    // ── Authorized Persons ──
    @POST("GetFamilyAuthPersonDetail/")
    Call<OParentUserResponse> getFamilyAuthPersonDetail(@Body UserRequest userRequest);

    /**
     * The path spells "byId" with a lowercase b, unlike the Java method name. The annotation
     * string is what reaches the server.
     */
    @POST("GetFamilyAuthPersonbyId/")
    Call<OParentUserResponse> getFamilyAuthPersonById(@Body UserRequest userRequest);

    @POST("InviteFamilyAuthPerson/")
    Call<OParentUserResponse> inviteFamilyAuthPerson(@Body UserRequest userRequest);

    @POST("RevokeFamilyAuthPerson/")
    Call<OParentUserResponse> revokeFamilyAuthPerson(@Body UserRequest userRequest);

    @POST("SetFamilyAuthPerson/")
    Call<OParentUserResponse> setFamilyAuthPerson(@Body UserRequest userRequest);

    @POST("SetFamilyAuthPersonEmail/")
    Call<OParentUserResponse> setFamilyAuthPersonEmail(@Body UserRequest userRequest);

    @POST("SetAuthEMessage/")
    Call<OParentUserResponse> SetAuthEMessage(@Body UserRequest userRequest);

    @POST("GetAuthChildList/")
    Call<OParentUserResponse> getAuthChildList(@Body UserRequest userRequest);

    @POST("GetAdditionalContact/")
    Call<OParentUserResponse> getEditAdditionalContactDetails(@Body UserRequest userRequest);

    /**
     * This method posts to AdditionalContact/, while the one above posts to GetAdditionalContact/.
     * Match endpoints by their paths, not by the similar method names.
     */
    @POST("AdditionalContact/")
    Call<OParentUserResponse> getFamilyAdditionalContact(@Body UserRequest userRequest);

    @POST("deleteAdditionalContact/")
    Call<OParentUserResponse> deleteAdditionalContact(@Body UserRequest userRequest);

    /**
     * This endpoint takes ContactListVO rather than UserRequest, so contacts are added with a
     * separate payload shape from the edit and delete calls around it.
     */
    @POST("AddAdditionalContact/")
    Call<OParentUserResponse> addFamilyAdditionalContact(@Body ContactListVO userRequest1);

    // ── Profile ──
    @POST("GetParentDetails/")
    Call<OParentUserResponse> getParentProfile(@Body UserRequest userRequest);

    @POST("SetFamilyInformation/")
    Call<OParentUserResponse> saveParentProfile(@Body UserRequest userRequest);

    /**
     * No multipart annotation is used, so the image is sent inside the UserRequest body object, as
     * encoded by the converter, and not as a file part.
     */
    @POST("UploadProfileImage/")
    Call<OParentUserResponse> uploadProfileImage(@Body UserRequest userRequest);

    @POST("GetFamilyAdditionalInfo/")
    Call<OParentUserResponse> getFamilyAdditionalInfo(@Body UserRequest userRequest);

    @POST("UpdateFamilyAdditionalInfo/")
    Call<OParentUserResponse> UpdateFamilyAdditionalInfo(@Body UserRequest userRequest);

    // ── Payments & Enrollment ──
    @POST("SetOnlinePaymentEnrollmentDetails/")
    Call<OParentUserResponse> SetOnlinePaymentEnrollmentDetails(@Body UserRequest userRequest);

    @POST("GetOneTimePaymentDetails/")
    Call<OParentUserResponse> getOneTimePayment(@Body UserRequest userRequest);

    @POST("MakeOneTimePayment/")
    Call<OParentUserResponse> makeOneTimePayment(@Body UserRequest userRequest);

    /**
     * This path also starts with a lowercase letter, unlike most in this group, and is sent as
     * written.
     */
    @POST("getPaymentHistory/")
    Call<OParentUserResponse> getPaymentHistory(@Body UserRequest userRequest);

    @POST("GetRecurringPaymentDetails/")
    Call<OParentUserResponse> getRecurringPaymentDetails(@Body UserRequest userRequest);

    /**
     * Recurring schedule updates send a RecurringScheduleVO, while reading and deleting the same
     * schedule use UserRequest.
     */
    @POST("UpdateRecurringPaymentDetails/")
    Call<OParentUserResponse> updateRecurringPaymentDetails(@Body RecurringScheduleVO recurringScheduleVO);

    @POST("DeleteRecurringPaymentSchedule/")
    Call<OParentUserResponse> deleteRecurringPaymentSchedule(@Body UserRequest userRequest);

    /**
     * Authorization sends a FundingAccountSetupVO. Percentage updates below use
     * FundingAccountRequest. Each funding call's body type must match its signature.
     */
    @POST("AuthorizeOnlinePaymentSolution/")
    Call<OParentUserResponse> setAuthorizeOnlinePaymentSolution(@Body FundingAccountSetupVO fundingAccountSetupVO);

    @POST("disenrollOnlinePaymentSolution/")
    Call<OParentUserResponse> disenrollOnlinePaymentSolution(@Body UserRequest userRequest);

    @POST("ManageFundingAccountDetails/")
    Call<OParentUserResponse> getManageFundingAccountDetails(@Body UserRequest userRequest);

    @POST("UpdateFundingAccountPercentage/")
    Call<OParentUserResponse> updateFundingAccountPercentage(@Body FundingAccountRequest userRequest);

    /**
     * DeleteFundingAccount/ and RemoveFundingAccount/ are two distinct endpoints. Pick the path
     * the server operation needs rather than treating them as aliases.
     */
    @POST("DeleteFundingAccount/")
    Call<OParentUserResponse> deleteFundingAccount(@Body UserRequest userRequest);

    @POST("GetOnlinePaymentEnrollmentDetails/")
    Call<OParentUserResponse> GetOnlinePaymentEnrollmentDetails(@Body UserRequest userRequest);

    @POST("EditFundingAccountDetails/")
    Call<OParentUserResponse> EditFundingAccountDetails(@Body UserRequest userRequest);

    @POST("RemoveFundingAccount/")
    Call<OParentUserResponse> RemoveFundingAccount(@Body UserRequest userRequest);

    @POST("GetFamilyLedgerDetails/")
    Call<OParentUserResponse> GetFamilyLedgerDetails(@Body UserRequest userRequest);

    /**
     * The reply is decoded into OParentUserResponse, not returned as a raw or streaming body. Any
     * statement content must arrive inside that object.
     */
    @POST("DownloadStatements/")
    Call<OParentUserResponse> DownloadStatements(@Body UserRequest userRequest);

    @POST("SendEmailStatements/")
    Call<OParentUserResponse> SendEmailStatements(@Body UserRequest userRequest);

    /**
     * The lowercase path is sent unchanged, as with the other lowercase paths in this interface.
     */
    @POST("manageAccount/")
    Call<OParentUserResponse> getManageAccountDetails(@Body UserRequest userRequest);

    // ── Feedback, Tracking & Logout ──
    @POST("SendFeedback/")
    Call<OParentUserResponse> sendFeedBack(@Body UserRequest userRequest);

    @POST("SetUserTrackDetails/")
    Call<OParentUserResponse> setUserTrackDetails(@Body UserRequest userRequest);

    @POST("TrackAppLoginFailure/")
    Call<OParentUserResponse> getTrackAppLoginFailure(@Body UserRequest userRequest);

    /**
     * The method name differs from its path, SendClientErrorLog/. Callers reporting client errors
     * go through this method.
     */
    @POST("SendClientErrorLog/")
    Call<OParentUserResponse> ServiceErrorLogReport(@Body UserRequest userRequest);

    // ── Health, Diet & Special Health ──
    @POST("GetChildHealthInformation/")
    Call<OParentUserResponse> getChildHealthDetails(@Body UserRequest userRequest);

    /**
     * This quick-login read sits among the health calls, but it pairs with
     * SetQuickLoginCodeDetails, which writes the settings.
     */
    @POST("GetQuickLoginCodeDetails/")
    Call<OParentUserResponse> GetQuickLoginCodeDetails(@Body UserRequest userRequest);

    @POST("GetChildSpecialHealthInformation/")
    Call<OParentUserResponse> GetChildSpecialHealthInformation(@Body UserRequest userRequest);

    @POST("UploadChildAttSignature/")
    Call<OParentUserResponse> uploadChildAttSignature(@Body UserRequest userRequest);

    @POST("GetChildspecialhealthGroupInformation/")
    Call<OParentUserResponse> GetChildspecialhealthGroupInformation(@Body UserRequest userRequest);

    @POST("SetChildSpecialHealthMedication/")
    Call<OParentUserResponse> SetChildSpecialHealthMedication(@Body UserRequest userRequest);

    @POST("SetChildDietDetails/")
    Call<OParentUserResponse> SetChildDietDetails(@Body UserRequest userRequest);

    // ── Children Profile & Activities ──
    @POST("GetChildList/")
    Call<OParentUserResponse> getchildListForFeed(@Body OParentUserRequest oParentUserRequest);

    /**
     * Only this call and getchildListForFeed take OParentUserRequest. Other child queries use
     * UserRequest.
     */
    @POST("GetChildContactInformation/")
    Call<OParentUserResponse> GetChildContactInformation(@Body OParentUserRequest oParentUserRequest);

    @POST("GetChildInfo/")
    Call<OParentUserResponse> getChildInfo(@Body UserRequest userRequest);

    @POST("GetChildDetail/")
    Call<OParentUserResponse> getChildDetails(@Body UserRequest userRequest);

    @POST("SetChildQuestions/")
    Call<OParentUserResponse> SetChildQuestions(@Body UserRequest userRequest);

    @POST("GetChildQuestions/")
    Call<OParentUserResponse> getChildQuestions(@Body UserRequest userRequest);

    /**
     * Questions are read into OParentNotificationResponse, but answers are posted with
     * childAnswerRequestVO and come back as OParentUserResponse. The two halves need different
     * handling.
     */
    @POST("GetChildQueForParent/")
    Call<OParentNotificationResponse> getChildQuestionsForParent(@Body UserRequest userRequest);

    @POST("SetChildQueForParent/")
    Call<OParentUserResponse> setChildQueForParent(@Body childAnswerRequestVO userRequest);

    @POST("GetChildCenterInformation/")
    Call<OParentUserResponse> getChildCenterInfo(@Body UserRequest userRequest);

    @POST("GetChildActivities/")
    Call<OParentUserResponse> GetChildActivities(@Body UserRequest userRequest);

    @POST("GetChildSpecificActivities/")
    Call<OParentUserResponse> getChildSpecificActivities(@Body UserRequest userRequest);

    @POST("GetChildAbsenceDetails/")
    Call<OParentUserResponse> getChildAbsenceHistory(@Body UserRequest userRequest);

    @POST("GetChildTimeCardDetails/")
    Call<OParentUserResponse> GetChildTimeCardDetails(@Body UserRequest userRequest);

    @POST("SetScheduleAbsence/")
    Call<OParentUserResponse> setScheduleAbsence(@Body UserRequest userRequest);

    /**
     * The attendance calls do not share a reply type. The query and "coming" decode into
     * OParentNotificationResponse, while "not coming" decodes into OParentUserResponse. Callback
     * types must match each one.
     */
    @POST("GetChildForAttendance/")
    Call<OParentNotificationResponse> GetChildForAttendance(@Body UserRequest userRequest);

    @POST("SetChildAttendanceNotComing/")
    Call<OParentUserResponse> setChildAttendanceNotComing(@Body UserRequest userRequest);

    @POST("SetChildAttendanceComing/")
    Call<OParentNotificationResponse> setChildAttendanceComing(@Body UserRequest userRequest);

    @POST("SetSignInOut/")
    Call<OParentUserResponse> SetSignInOut(@Body UserRequest userRequest);

    @POST("GetChildIncidentFeed/")
    Call<OParentUserResponse> getChildIncidentFeed(@Body UserRequest userRequest);

    @POST("UpdateIncidentDetails/")
    Call<OParentUserResponse> updateIncidentDetails(@Body UserRequest userRequest);

    // ── Restricted Persons ──
    @POST("GetRestrictedPersonDetails/")
    Call<OParentUserResponse> GetRestrictedPersonDetails(@Body UserRequest userRequest);

    @POST("AddOrEditRestrictedPerson/")
    Call<OParentUserResponse> AddOrEditRestrictedPerson(@Body UserRequest userRequest);

    @POST("DeleteRestrictedPerson/")
    Call<OParentUserResponse> DeleteRestrictedPerson(@Body UserRequest userRequest);

    @POST("GetChildRestrictedPerson/")
    Call<OParentUserResponse> GetChildRestrictedPerson(@Body UserRequest userRequest);

    // ── Gallery & Activity ──
    @POST("GetChildIndividualGallery/")
    Call<OParentUserResponse> GetChildIndividualGallery(@Body UserRequest userRequest);

    @POST("GetChildTimeLine/")
    Call<OParentUserResponse> GetChildTimeLine(@Body UserRequest userRequest);

    @POST("GetChatConversation/")
    Call<OParentUserResponse> getChatConversation(@Body UserRequest userRequest);

    @POST("SendMessage/")
    Call<OParentUserResponse> sendMessage(@Body UserRequest userRequest);

    /**
     * Both the notification list and the single-item call below decode into
     * OParentNotificationResponse. The detail call posts to GetActivityDetails/ despite its method
     * name.
     */
    @POST("GetUserNotificationDetails/")
    Call<OParentNotificationResponse> getUserNotificationList(@Body UserRequest userRequest);

    @POST("GetActivityDetails/")
    Call<OParentNotificationResponse> getUserNotificationDetail(@Body UserRequest userRequest);

    @POST("SetUserNotification/")
    Call<OParentUserResponse> setUserNotification(@Body UserRequest userRequest);

    /**
     * Reading preferences uses GetUserNotification/, and saving them uses SetUserNotification/
     * above. Both share UserRequest and OParentUserResponse.
     */
    @POST("GetUserNotification/")
    Call<OParentUserResponse> getNotificationPreference(@Body UserRequest userRequest);

    // ── Child Info Update ──
    @POST("GetChildAdditionalInformation/")
    Call<OParentUserResponse> GetChildAdditionalInformation(@Body UserRequest userRequest);

    @POST("UpdateChildAdditionalInfo/")
    Call<OParentUserResponse> UpdateChildAdditionalInfo(@Body UserRequest userRequest);

    /**
     * This is the only endpoint that takes InquiryUserRequest. Its method name spells the word
     * with an E, but the path is what reaches the server.
     */
    @POST("SetInquiryDetails/")
    Call<OParentUserResponse> saveEnquiryUserInfoViaParent(@Body InquiryUserRequest inquiryUserRequest);

    /**
     * The parameter name suggests a dedicated child type, but the body is a plain UserRequest.
     * Child fields must be set on that object.
     */
    @POST("SetChildInformation/")
    Call<OParentUserResponse> saveChildProfile(@Body UserRequest addNewChildDetailsVO);

    @POST("ValidateSignIn/")
    Call<OParentUserResponse> ValidateSignIn(@Body UserRequest userRequest);

    /**
     * The authorized-person sign-in check uses its own path but the same body and reply types as
     * ValidateSignIn.
     */
    @POST("ValidateSignInForAuthPerson/")
    Call<OParentUserResponse> ValidateSignInForAuthPerson(@Body UserRequest userRequest);

    // ── App Configuration ──
    @POST("GetFieldTypeConfig/")
    Call<OParentUserResponse> getFieldTypeConfig(@Body UserRequest userRequest);

    @POST("GetDownloadFields/")
    Call<OParentUserResponse> GetDownloadFields(@Body UserRequest userRequest);

    /**
     * This reads the field definitions for adding a child, while saveChildProfile sends the filled
     * request. Both use UserRequest.
     */
    @POST("GetAddNewChildDetail/")
    Call<OParentUserResponse> getAddNewChildFieldDetails(@Body UserRequest userRequest);
}
