/*
 * Builds prepared Retrofit requests from app code in this package for two service groups chosen
 * through APITypeIDConstantsEnum. Six methods use AUTHENTICATION_API: checkUserEmail, parentLogin,
 * validateMPIN, ServiceErrorLogReport, forgotPassword and verifyEmailForRegistration. Every other
 * method uses COMMON_API. Most methods send the wrapper's getUserRequest part, a few send a more
 * specific part, and two send the wrapper itself. The class declares no fields, so any state these
 * calls share sits in OParentServiceBase behind getServiceInterface. Each method takes its return
 * type from the interface method it calls, which is why a few return menu, notification or look-up
 * responses instead of OParentUserResponse.
 */
package com.lornerel.parent.services;

import com.lornerel.parent.common.constants.APITypeIDConstantsEnum;
import com.lornerel.parent.common.request.OParentInquiryUserRequest;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.NewLookUpsResponseVo;
import com.lornerel.parent.common.response.OParentMenuResponse;
import com.lornerel.parent.common.response.OParentNotificationResponse;
import com.lornerel.parent.common.response.OParentUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * Thin bridge from one OParentUserRequest wrapper to the Retrofit service interfaces. Each method
 * obtains an interface by APITypeIDConstantsEnum value and passes on one part of the wrapper, or
 * the whole wrapper. It returns an unexecuted Call. The caller must execute or enqueue it, and
 * under Retrofit a Call runs only once, so a retry needs clone(). Methods are package-private, so
 * only code in com.lornerel.parent.services can reach them. Java evaluates getServiceInterface
 * before the argument, so a null wrapper throws NullPointerException only after the interface has
 * been fetched.
 */
public class OParentService extends OParentServiceBase {

	


    /**
     * Routed to AUTHENTICATION_API and forwards only getUserRequest. Nothing else the caller puts
     * in the wrapper is read by this call.
     */
    Call<OParentUserResponse> checkUserEmail(OParentUserRequest requestDto) {
		return getServiceInterface(APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()).checkUserEmail(
				requestDto.getUserRequest());
	}


	/**
	 * Forwards getUserValidationRequest, not getUserRequest, so the caller must fill the
	 * validation part of the wrapper. Whatever that getter returns is handed to the interface
	 * unchanged, with no check here.
	 */
	Call<OParentUserResponse> parentLogin(OParentUserRequest requestDto) {
		return getServiceInterface(APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()).parentLogin(
				requestDto.getUserValidationRequest());
	}


	/**
	 * Uses the same service group and the same validation part as parentLogin. Given one wrapper,
	 * the two calls therefore receive the same argument object.
	 */
	Call<OParentUserResponse> validateMPIN(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()).validateMPIN(
				oParentUserRequest.getUserValidationRequest());
	}


	/**
	 * Reads the validation part like validateMPIN but asks COMMON_API for its interface. The two
	 * MPIN calls therefore reach different service interfaces, and changing the group here would
	 * send this call elsewhere.
	 */
	Call<OParentUserResponse> createMPIN(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).createMPIN(
				oParentUserRequest.getUserValidationRequest());
	}


	/**
	 * The capitalised name matches the interface method it calls. Renaming either side means
	 * renaming the other, because the call is bound by name at compile time.
	 */
	Call<OParentUserResponse> GetQuickLoginCodeDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetQuickLoginCodeDetails(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * Reads the same getUserRequest part as GetQuickLoginCodeDetails, so the values to set travel
	 * inside that part and not in a separate field of the wrapper.
	 */
	Call<OParentUserResponse> SetQuickLoginCodeDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetQuickLoginCodeDetails(
				oParentUserRequest.getUserRequest());
	}

	/**
	 * The parameter is the whole wrapper despite its name. Only its getUserRequest part is
	 * forwarded.
	 */
	Call<OParentUserResponse> getChildInfo(@Body OParentUserRequest userRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildInfo(
				userRequest.getUserRequest());
	}


	/**
	 * The only method here typed OParentMenuResponse. The interface method fixes that type, so a
	 * Callback handed to enqueue must be declared for OParentMenuResponse, not
	 * OParentUserResponse.
	 */
	Call<OParentMenuResponse> getDashBoardMenuItems(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getDashBoardMenuItems(
				oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getParentProfile(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getParentProfile(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> saveParentProfile(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).saveParentProfile(
				oParentUserRequest.getUserRequest());
	}

	/**
	 * This fetch and saveChildProfile below both forward getUserRequest. Read and save share one
	 * input shape, and they differ only in the interface method invoked.
	 */
	Call<OParentUserResponse> getChildDetails(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildDetails(
				oParentUserRequest.getUserRequest());
	}

	
	Call<OParentUserResponse> saveChildProfile(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).saveChildProfile(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> getChildCenterInfo(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildCenterInfo(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> getChildQuestions(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildQuestions(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> getChildHealthDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildHealthDetails(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * Like the calls around it, this adds no logic of its own. Any filtering of the account
	 * details happens wherever the interface method's request is handled, not in this class.
	 */
	Call<OParentUserResponse> getManageAccountDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getManageAccountDetails(
				oParentUserRequest.getUserRequest());
	}

	/**
	 * The get, special-health and special-health-group calls below all read getUserRequest.
	 * addFamilyAdditionalContact is the exception among the family-contact calls.
	 */
	Call<OParentUserResponse> getFamilyAdditionalContact(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getFamilyAdditionalContact(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> GetChildSpecialHealthInformation(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildSpecialHealthInformation(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> GetChildspecialhealthGroupInformation(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildspecialhealthGroupInformation(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * The only method that forwards getContactList. Contacts placed in the user request part are
	 * not sent by this call, and getFamilyAdditionalContact above reads getUserRequest instead.
	 */
	Call<OParentUserResponse> addFamilyAdditionalContact(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).addFamilyAdditionalContact(
				oParentUserRequest.getContactList());
	}


	Call<OParentUserResponse> getFamilyAdditionalInfo(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getFamilyAdditionalInfo(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * Sends the same getUserRequest part that getFamilyAdditionalInfo reads. An update therefore
	 * has to carry its new values in the user request, since no other part is forwarded.
	 */
	Call<OParentUserResponse> UpdateFamilyAdditionalInfo(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).UpdateFamilyAdditionalInfo(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> getAddNewChildFieldDetails(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getAddNewChildFieldDetails(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * Reads the preference through getUserRequest but returns OParentUserResponse. The
	 * notification list and detail calls that follow return OParentNotificationResponse.
	 */
	Call<OParentUserResponse> getNotificationPreference(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getNotificationPreference(
				oParentUserRequest.getUserRequest());
	}

    /**
     * Returns OParentNotificationResponse, as do getUserNotificationDetail,
     * getChildQuestionsForParent, setChildAttendanceComing and GetChildForAttendance. Callbacks
     * for these five must be declared for that type.
     */
    Call<OParentNotificationResponse> getUserNotificationList(
			@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue())
                .getUserNotificationList(oParentUserRequest.getUserRequest());
	}


    Call<OParentNotificationResponse> getUserNotificationDetail(
			@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue())
                .getUserNotificationDetail(oParentUserRequest.getUserRequest());
	}

	/**
	 * Writes notification settings through getUserRequest and answers with OParentUserResponse,
	 * unlike the two notification reads just above.
	 */
	Call<OParentUserResponse> setUserNotification(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setUserNotification(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * Forwards getUserRequestDTO, a getter distinct from getUserRequest. Only this method and
	 * setPasswordForRegistration read it, so callers of these two must fill that part.
	 */
	Call<OParentUserResponse> ResetPassword(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).ResetPassword(
				oParentUserRequest.getUserRequestDTO());
	}


	Call<OParentUserResponse> setPasswordForRegistration(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setPasswordForRegistration(
				oParentUserRequest.getUserRequestDTO());
	}


	Call<OParentUserResponse> sendFeedBack(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).sendFeedBack(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * GetDownloadFields, DownloadStatements and SendEmailStatements each forward only
	 * getUserRequest. Any choice between downloading and emailing is made by which method is
	 * called, not by a flag read here.
	 */
	Call<OParentUserResponse> GetDownloadFields(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetDownloadFields(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> DownloadStatements(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).DownloadStatements(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> SendEmailStatements(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SendEmailStatements(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * The edit call here and the manage-details read below both use getUserRequest. The percentage
	 * update that follows takes a different part.
	 */
	Call<OParentUserResponse> EditFundingAccountDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).EditFundingAccountDetails(
				oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> getManageFundingAccountDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getManageFundingAccountDetails(
				oParentUserRequest.getUserRequest());
	}


	/**
	 * The only method that forwards getFundingAccountRequest. It is a different getter from
	 * getFundingAccountSetup, which setAuthorizeOnlinePaymentSolution reads, so filling one does
	 * not feed the other call.
	 */
	Call<OParentUserResponse> updateFundingAccountPercentage(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).updateFundingAccountPercentage(
				oParentUserRequest.getFundingAccountRequest());
	}

	/**
	 * Pairs with disenrollOnlinePaymentSolution further down. Both use COMMON_API and
	 * getUserRequest, and they differ only in the interface method invoked.
	 */
	Call<OParentUserResponse> getDisEnrollOnlinePaymentDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getDisEnrollOnlinePaymentDetails(oParentUserRequest.getUserRequest());
	}

	/**
	 * Passes the whole wrapper instead of one of its parts, so the interface method takes
	 * OParentUserRequest. getchildListForFeed does the same, while every other OParentUserRequest
	 * method here unwraps it first.
	 */
	Call<OParentUserResponse> GetChildContactInformation(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildContactInformation(oParentUserRequest);
	}

	Call<OParentUserResponse> GetRestrictedPersonDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetRestrictedPersonDetails(oParentUserRequest.getUserRequest());
	}

	/**
	 * Add and edit share one call and one input part, and nothing here branches. Whatever tells
	 * the two cases apart must already be inside getUserRequest.
	 */
	Call<OParentUserResponse> AddOrEditRestrictedPerson(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).AddOrEditRestrictedPerson(oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> DeleteRestrictedPerson(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).DeleteRestrictedPerson(oParentUserRequest.getUserRequest());
	}

	/**
	 * The time card, restricted person, additional information, medication and diet calls around
	 * here all forward getUserRequest. Each differs only in the interface method it invokes.
	 */
	Call<OParentUserResponse> GetChildTimeCardDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildTimeCardDetails(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> disenrollOnlinePaymentSolution(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).disenrollOnlinePaymentSolution(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> GetChildRestrictedPerson(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildRestrictedPerson(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> GetChildAdditionalInformation(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildAdditionalInformation(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> SetChildSpecialHealthMedication(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetChildSpecialHealthMedication(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> SetChildDietDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetChildDietDetails(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> UpdateChildAdditionalInfo(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).UpdateChildAdditionalInfo(oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> getRecurringPaymentDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getRecurringPaymentDetails(oParentUserRequest.getUserRequest());
	}

	/**
	 * Forwards getSetRecurringSchedule. The neighbouring get and delete recurring-payment calls
	 * read getUserRequest, so one wrapper has to fill both parts if it serves all three.
	 */
	Call<OParentUserResponse> updateRecurringPaymentDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).updateRecurringPaymentDetails(oParentUserRequest.getSetRecurringSchedule());
	}

	Call<OParentUserResponse> deleteRecurringPaymentSchedule(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).deleteRecurringPaymentSchedule(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getPaymentHistory(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getPaymentHistory(oParentUserRequest.getUserRequest());
	}

	/**
	 * deleteFundingAccount and RemoveFundingAccount further down are separate interface methods
	 * with the same group and input part. Choosing the wrong one changes only which interface
	 * method runs.
	 */
	Call<OParentUserResponse> deleteFundingAccount(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).deleteFundingAccount(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> SetOnlinePaymentEnrollmentDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetOnlinePaymentEnrollmentDetails(oParentUserRequest.getUserRequest());
	}

	/**
	 * Reads field configuration through the same getUserRequest part used by
	 * getAddNewChildFieldDetails and the edit-contact read below. None of them pass a dedicated
	 * configuration part.
	 */
	Call<OParentUserResponse> getFieldTypeConfig(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getFieldTypeConfig(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getEditAdditionalContactDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getEditAdditionalContactDetails(oParentUserRequest.getUserRequest());
	}


	Call<OParentUserResponse> deleteAdditionalContact(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).deleteAdditionalContact(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> GetOnlinePaymentEnrollmentDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetOnlinePaymentEnrollmentDetails(oParentUserRequest.getUserRequest());
	}

	/**
	 * Forwards getParentRegistrationRequest, while setParentRegistration below forwards
	 * getUserRequest. The two registration calls therefore read different parts of the wrapper.
	 */
	Call<OParentUserResponse> getParentInvitationInfo(@Body OParentUserRequest userRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getParentInvitationInfo(
				userRequest.getParentRegistrationRequest());
	}

	Call<OParentUserResponse> setParentRegistration(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setParentRegistration(
				oParentUserRequest.getUserRequest());
	}

	/**
	 * The only method that forwards getFundingAccountSetup. A wrapper built for
	 * updateFundingAccountPercentage will not supply this call's input.
	 */
	Call<OParentUserResponse> setAuthorizeOnlinePaymentSolution(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setAuthorizeOnlinePaymentSolution(oParentUserRequest.getFundingAccountSetup());
	}



	Call<OParentUserResponse> RemoveFundingAccount(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).RemoveFundingAccount(oParentUserRequest.getUserRequest());
	}

	/**
	 * The gallery, timeline and activities calls forward the same getUserRequest part. They differ
	 * only in the interface method invoked.
	 */
	Call<OParentUserResponse> GetChildIndividualGallery(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildIndividualGallery(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> GetChildTimeLine(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildTimeLine(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> GetChildActivities(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildActivities(oParentUserRequest.getUserRequest());
	}

	/**
	 * The read and the make one-time-payment calls share one input part. Whatever separates a
	 * query from a payment lies in which method is called, not in the wrapper.
	 */
	Call<OParentUserResponse> getOneTimePayment(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getOneTimePayment(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> makeOneTimePayment(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).makeOneTimePayment(oParentUserRequest.getUserRequest());
	}

	/**
	 * Sends the whole wrapper, like GetChildContactInformation, so the interface method must
	 * accept OParentUserRequest rather than one of its parts.
	 */
	Call<OParentUserResponse> getchildListForFeed(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getchildListForFeed(oParentUserRequest);
	}

	Call<OParentUserResponse> GetFamilyLedgerDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetFamilyLedgerDetails(oParentUserRequest.getUserRequest());
	}

	/**
	 * Forwards getUserRequest to COMMON_API like its neighbours. Any tracking data must be inside
	 * that part, because nothing else is read.
	 */
	Call<OParentUserResponse> setUserTrackDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setUserTrackDetails(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getActivityDashboardDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getActivityDashboardDetails(oParentUserRequest.getUserRequest());
	}
	/**
	 * The activity and parent dashboard calls both read getUserRequest and return
	 * OParentUserResponse. Only getDashBoardMenuItems among the dashboard calls has a different
	 * response type.
	 */
	Call<OParentUserResponse> getParentDashboardDetails(@Body OParentUserRequest oParentUserRequest) {

		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getParentDashboardDetails(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getChildSpecificActivities(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildSpecificActivities(oParentUserRequest.getUserRequest());
	}

	/**
	 * ValidateSignIn and ValidateSignInForAuthPerson reach different interface methods through the
	 * same group and part. The input shape gives no way to tell the two callers apart.
	 */
	Call<OParentUserResponse> ValidateSignIn(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).ValidateSignIn(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> ValidateSignInForAuthPerson(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).ValidateSignInForAuthPerson(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> SetAuthEMessage(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetAuthEMessage(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> SetSignInOut(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetSignInOut(oParentUserRequest.getUserRequest());
	}
	Call<OParentUserResponse> SetChildQuestions(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetChildQuestions(oParentUserRequest.getUserRequest());
	}

	/**
	 * Routed to AUTHENTICATION_API, unlike the COMMON_API calls around it. Error reports therefore
	 * go through the same interface group as checkUserEmail and parentLogin.
	 */
	Call<OParentUserResponse> ServiceErrorLogReport(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()).ServiceErrorLogReport(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> LogOutFromSession(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).LogOutFromSession(oParentUserRequest.getUserRequest());
	}

	/**
	 * Reads questions through getUserRequest and returns OParentNotificationResponse. Answers go
	 * back through setChildQueForParent, which uses another part and another response type.
	 */
	Call<OParentNotificationResponse> getChildQuestionsForParent(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildQuestionsForParent(oParentUserRequest.getUserRequest());
	}

	Call<OParentNotificationResponse> setChildAttendanceComing(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setChildAttendanceComing(oParentUserRequest.getUserRequest());
	}
	/**
	 * Returns OParentNotificationResponse, like setChildAttendanceComing.
	 * setChildAttendanceNotComing below returns OParentUserResponse, so the two attendance setters
	 * need differently typed callbacks.
	 */
	Call<OParentNotificationResponse> GetChildForAttendance(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).GetChildForAttendance(oParentUserRequest.getUserRequest());
	}

	/**
	 * The auth-person calls from here to setFamilyAuthPerson all forward getUserRequest to
	 * COMMON_API. Invite, revoke and fetch differ only in the interface method used.
	 */
	Call<OParentUserResponse> getFamilyAuthPersonDetail(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getFamilyAuthPersonDetail(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> inviteFamilyAuthPerson(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).inviteFamilyAuthPerson(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> setFamilyAuthPersonEmail(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setFamilyAuthPersonEmail(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getAuthChildList(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getAuthChildList(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> revokeFamilyAuthPerson(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).revokeFamilyAuthPerson(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> getFamilyAuthPersonById(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getFamilyAuthPersonById(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> setFamilyAuthPerson(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setFamilyAuthPerson(oParentUserRequest.getUserRequest());
	}

	/**
	 * The only method that forwards getChildAnswerRequest, so the answers must be placed in that
	 * part. Putting them in the user request does not send them.
	 */
	Call<OParentUserResponse> setChildQueForParent(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setChildQueForParent(oParentUserRequest.getChildAnswerRequest());
	}

	Call<OParentUserResponse> setChildAttendanceNotComing(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setChildAttendanceNotComing(oParentUserRequest.getUserRequest());
	}
	/**
	 * The only method that takes OParentInquiryUserRequest instead of OParentUserRequest. It
	 * forwards that wrapper's getInquiryUserRequest part.
	 */
	Call<OParentUserResponse> saveEnquiryUserInfoViaParent(@Body OParentInquiryUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).saveEnquiryUserInfoViaParent(oParentUserRequest.getInquiryUserRequest());
	}

    /**
     * Routed to AUTHENTICATION_API together with verifyEmailForRegistration. The next three
     * methods, resendVerificationCode, validateEmailCode and verifyCodeForRegistration, use
     * COMMON_API even though they also deal with codes.
     */
    Call<OParentUserResponse> forgotPassword(OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()).forgotPassword(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> verifyEmailForRegistration(OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.AUTHENTICATION_API.getValue()).verifyEmailForRegistration(oParentUserRequest.getUserRequest());
    }
    Call<OParentUserResponse> resendVerificationCode(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).resendVerificationCode(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> validateEmailCode(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).validateEmailCode(oParentUserRequest.getUserRequest());
    }
    Call<OParentUserResponse> verifyCodeForRegistration(@Body OParentUserRequest oParentUserRequest) {
       return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).verifyCodeForRegistration(oParentUserRequest.getUserRequest());
    }

    /**
     * The chat calls from here to getChatConversation each read only getUserRequest. Any
     * conversation or message identifiers must be carried inside that part.
     */
    Call<OParentUserResponse> getParentChatMessage(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getParentChatMessage(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> getChatUserDetails(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChatUserDetails(oParentUserRequest.getUserRequest());
    }
    Call<OParentUserResponse> sendMessage(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).sendMessage(oParentUserRequest.getUserRequest());
    }
    Call<OParentUserResponse> getChatConversation(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChatConversation(oParentUserRequest.getUserRequest());
    }
    Call<OParentUserResponse> setAuthPersonIdCode(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setAuthPersonIdCode(oParentUserRequest.getUserRequest());
    }
    /**
     * Nothing besides getUserRequest is read, so anything the upload needs must travel in that
     * part. uploadChildAttSignature below works the same way.
     */
    Call<OParentUserResponse> uploadProfileImage(OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).uploadProfileImage(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> uploadChildAttSignature(OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).uploadChildAttSignature(oParentUserRequest.getUserRequest());
    }

    /**
     * Sends device details through the same user request part as the other COMMON_API calls. No
     * separate device field of the wrapper is involved.
     */
    Call<OParentUserResponse>SetUserDeviceDetails(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).SetUserDeviceDetails(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> getChildActivitySummary(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildActivitySummary(oParentUserRequest.getUserRequest());
    }
    /**
     * The only method typed NewLookUpsResponseVo. Its Callback must be declared for that type, not
     * for OParentUserResponse.
     */
    Call<NewLookUpsResponseVo> getLookUpDetails(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getLookUpDetails(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> setScheduleAbsence(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setScheduleAbsence(oParentUserRequest.getUserRequest());
    }

    /**
     * Like the calls around it, this forwards getUserRequest unchanged to COMMON_API and adds no
     * checks of its own.
     */
    Call<OParentUserResponse> getTrackAppLoginFailure(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getTrackAppLoginFailure(oParentUserRequest.getUserRequest());
    }

    Call<OParentUserResponse> getAnnouncementDetails(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getAnnouncementDetails(oParentUserRequest.getUserRequest());
    }

    /**
     * The wrapper's name starts with a capital letter, but it calls setAnnouncementDetails in
     * lower camel case. A search for one spelling will not find the other.
     */
    Call<OParentUserResponse> SetAnnouncementDetails(@Body OParentUserRequest oParentUserRequest) {
        return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).setAnnouncementDetails(oParentUserRequest.getUserRequest());
    }
	Call<OParentUserResponse> getChildAbsenceHistory(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildAbsenceHistory(oParentUserRequest.getUserRequest());
	}

	/**
	 * The incident feed read and updateIncidentDetails below share the getUserRequest part. An
	 * update must carry its changed fields inside that part, since no other input is forwarded.
	 */
	Call<OParentUserResponse> getChildIncidentFeed(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).getChildIncidentFeed(oParentUserRequest.getUserRequest());
	}

	Call<OParentUserResponse> updateIncidentDetails(@Body OParentUserRequest oParentUserRequest) {
		return getServiceInterface(APITypeIDConstantsEnum.COMMON_API.getValue()).updateIncidentDetails(oParentUserRequest.getUserRequest());
	}


}
