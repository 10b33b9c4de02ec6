/*
 * Wraps the Retrofit calls of the injected OParentService and turns each outcome into EventBus
 * events instead of return values. Most public methods post ShowDialogEvent, enqueue the call and
 * return at once. When the reply arrives, onResponse compares its status with STATUS_EXCEPTION: a
 * normal status posts HideDialogEvent and a result event that carries the body, while an exception
 * status posts a LorneRelReportByEmailEvents holding the sent URL, request JSON, headers, HTTP
 * code and reply JSON. Transport failures go through serverError, which stamps the request's close
 * time and picks TimeoutEvent, ServerFailedEvent or no screen event by exception type before
 * posting its own report. The methods differ in where they read the status (on the body, inside
 * body.getResponse(), or in top-level message and status fields) and in whether they post the
 * dialog events at all.
 */
package com.lornerel.parent.services;

import android.util.Log;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.NewLookUpsResponseVo;
import com.lornerel.parent.common.response.OParentMenuResponse;
import com.lornerel.parent.common.response.OParentNotificationResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.view.event.AddFamilyAdditionalContactEvent;
import com.lornerel.parent.view.event.AddOrEditRestrictedPersonEvent;
import com.lornerel.parent.view.event.CheckUserEmailEvent;
import com.lornerel.parent.view.event.ChildActionActivityEvent;
import com.lornerel.parent.view.event.ChildAdditionalInformationEvent;
import com.lornerel.parent.view.event.ChildContactInformationEvent;
import com.lornerel.parent.view.event.ChildProfileGalleryEvent;
import com.lornerel.parent.view.event.ChildRestrictedPersonEvent;
import com.lornerel.parent.view.event.ChildTimeCardDetailsEvent;
import com.lornerel.parent.view.event.ChildTimeLineActivityEvent;
import com.lornerel.parent.view.event.DeleteAdditionalContactEvent;
import com.lornerel.parent.view.event.DeleteFundingAccountEvent;
import com.lornerel.parent.view.event.DeleteRecurringPaymentScheduleEvent;
import com.lornerel.parent.view.event.DeleteRestrictedPersonEvent;
import com.lornerel.parent.view.event.DisEnrollOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.DownloadStatementsEvent;
import com.lornerel.parent.view.event.EditFundingAccountEvent;
import com.lornerel.parent.view.event.FamilyAuthPersonInviteRevokeEvent;
import com.lornerel.parent.view.event.ForgotPasswordEvent;
import com.lornerel.parent.view.event.GetActivityDashboardDetailsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardMedicationDetailsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardQRDetailsEvent;
import com.lornerel.parent.view.event.GetAuthChildListEvent;
import com.lornerel.parent.view.event.GetAuthPersonsByIdEvent;
import com.lornerel.parent.view.event.GetAuthPersonsListEvent;
import com.lornerel.parent.view.event.GetChatConversationEvent;
import com.lornerel.parent.view.event.GetChatUsersEvent;
import com.lornerel.parent.view.event.GetChildActivitySummaryEvent;
import com.lornerel.parent.view.event.GetChildDetailsEvent;
import com.lornerel.parent.view.event.GetChildHealthDetailsEvent;
import com.lornerel.parent.view.event.GetChildIncidentFeedDetailsEvent;
import com.lornerel.parent.view.event.GetChildIndividualActivitiesEvent;
import com.lornerel.parent.view.event.GetChildProfileCenterInfoEvent;
import com.lornerel.parent.view.event.GetChildProfileQuestionsEvent;
import com.lornerel.parent.view.event.GetChildQuestionsForParentEvent;
import com.lornerel.parent.view.event.GetChildSpecialHealthGroupInformationEvent;
import com.lornerel.parent.view.event.GetChildSpecialHealthInformationEvent;
import com.lornerel.parent.view.event.GetDisEnrollOnlinePaymentDetailsEvent;
import com.lornerel.parent.view.event.GetDownloadFieldsEvent;
import com.lornerel.parent.view.event.GetDynamicFieldTypeConfigurationEvent;
import com.lornerel.parent.view.event.GetEditAdditionalContactDetailsEvent;
import com.lornerel.parent.view.event.GetFamilyAdditionalContactEvent;
import com.lornerel.parent.view.event.GetFamilyAdditionalInfoEvent;
import com.lornerel.parent.view.event.GetLookUpDetailsEvent;
import com.lornerel.parent.view.event.GetManageAccountDetailsEvent;
import com.lornerel.parent.view.event.GetManageFundingAccountDetailsEvent;
import com.lornerel.parent.view.event.GetNotificationDetailEvent;
import com.lornerel.parent.view.event.GetNotificationListEvent;
import com.lornerel.parent.view.event.GetNotificationPreferenceEvent;
import com.lornerel.parent.view.event.GetParentInvitationInfoEvent;
import com.lornerel.parent.view.event.GetParentProfileEvent;
import com.lornerel.parent.view.event.GetPaymentHistoryEvent;
import com.lornerel.parent.view.event.GetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.GetRecurringPaymentDetailsEvent;
import com.lornerel.parent.view.event.GetchildListForFeedEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.MPinForgotEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.MakeOneTimePaymentEvent;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.ParentLoginEvent;
import com.lornerel.parent.view.event.RegisterPasswordEvent;
import com.lornerel.parent.view.event.RemoveFundingAccountEvent;
import com.lornerel.parent.view.event.RenderParentMessagesEvent;
import com.lornerel.parent.view.event.ResetPasswordEvent;
import com.lornerel.parent.view.event.RestrictedPersonDetailsEvent;
import com.lornerel.parent.view.event.SaveChildProfileEvent;
import com.lornerel.parent.view.event.SaveEnquiryUserInfoViaParentEvent;
import com.lornerel.parent.view.event.SaveParentProfileEvent;
import com.lornerel.parent.view.event.SelfRegistrationEvent;
import com.lornerel.parent.view.event.SendEmailStatementEvent;
import com.lornerel.parent.view.event.SendFeedBackEvent;
import com.lornerel.parent.view.event.SendMessageEvent;
import com.lornerel.parent.view.event.ServerFailedEvent;
import com.lornerel.parent.view.event.ServiceErrorLogReportEvent;
import com.lornerel.parent.view.event.SetAuthEMessageEvent;
import com.lornerel.parent.view.event.SetAuthPersonIdCodeEvent;
import com.lornerel.parent.view.event.SetAuthorizeOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.SetChildAttendanceComingEvent;
import com.lornerel.parent.view.event.SetChildAttendanceNotComingEvent;
import com.lornerel.parent.view.event.SetChildDietDetailsEvent;
import com.lornerel.parent.view.event.SetChildQuestionsEvent;
import com.lornerel.parent.view.event.SetChildSpecialHealthMedicationEvent;
import com.lornerel.parent.view.event.SetFamilyAuthPersonEvent;
import com.lornerel.parent.view.event.SetOnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.SetParentRegistrationEvent;
import com.lornerel.parent.view.event.SetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.SetScheduleAbsenceEvent;
import com.lornerel.parent.view.event.SetSignInOutEvent;
import com.lornerel.parent.view.event.SetUserNotificationEvent;
import com.lornerel.parent.view.event.SetUserTrackDetailsEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.TimeoutEvent;
import com.lornerel.parent.view.event.UpdateChildAdditionalInfoEvent;
import com.lornerel.parent.view.event.UpdateFamilyAdditionalInfoEvent;
import com.lornerel.parent.view.event.UpdateFundingAccountPercentageEvent;
import com.lornerel.parent.view.event.UpdateIncidentDetailsEvent;
import com.lornerel.parent.view.event.UpdateProfilePictureEvent;
import com.lornerel.parent.view.event.UpdateRecurringPaymentDetailsEvent;
import com.lornerel.parent.view.event.UserDeviceDetailsEvent;
import com.lornerel.parent.view.event.ValidateMPINEvent;
import com.lornerel.parent.view.event.ValidateSignInEvent;
import com.lornerel.parent.view.event.createMPINEvent;
import com.lornerel.parent.view.event.getAnnouncementDetailsEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.event.getOneTimePaymentDetailsEvent;
import com.lornerel.parent.view.presenter.GetAddNewChildFieldDetailsEvent;
import com.lornerel.parent.view.presenter.LogOutFromSessionEvent;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends user requests to the parent service and posts the resulting events
 * on the event bus, reporting failures through a shared error handler.
 */
public class OParentServiceManager {
    /**
     * The only instance field, set once in the constructor and never reassigned, so each request
     * method goes through this same service object to build its Call.
     */
    private final OParentService oParentService;
    /**
     * Takes the service from the caller unchecked; a null service surfaces only when the first
     * request method calls one of its methods.
     */
    public OParentServiceManager(OParentService oParentService) {
        this.oParentService = oParentService;
    }
    /**
     * Shared failure handler that the onFailure callbacks call with the throwable, the URL and
     * headers of the failed call, and the request object. It logs, stamps the request, then
     * branches on the throwable type to decide which screen event to post, and ends each branch
     * with a report tagged STATUS_FAILURE. It is public, so other classes can route a failure
     * through the same reporting.
     */
    public void serverError(Throwable t, String reqUrl, OParentUserRequest request, String reqHeader) {
        try {
            // Log.e with only a message string writes the throwable's toString, its class name and
            // message, under the tag "error"; no stack trace is written.
            Log.e("error", t.toString());
            // The stamp needs both the request and its inner user request; with a null request it
            // is skipped, and Gson then serializes the request as the text null in the report.
            if(request != null && request.getUserRequest() != null) {
                // The stamp runs before any toJson call below, so the serialized request in each
                // report includes the time the failure was handled.
                request.getUserRequest().setReqCloseDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
            }
            // SocketTimeoutException and UnknownHostException are separate subclasses of
            // IOException, so at most one of these branches matches. Any other throwable, other
            // IOExceptions included, falls to the final branch. The unknown-host branch posts only
            // its report and no screen event.
            if (t instanceof SocketTimeoutException) {
                // "Timeout Exception";
                EventBus.getDefault().post(new TimeoutEvent());
                // The timeout report passes the request headers as its third argument, whereas the
                // unknown-host and server-error reports pass the throwable's text in that place.
                EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, new Gson().toJson(request), reqHeader,
                        OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.TIME_OUT_EXCEPTION.getMessage(), ErrorStatusConstants.TIMEOUT.getValue()));
            } else if (t instanceof UnknownHostException) {
                // "UnknownHost Exception";
                EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, new Gson().toJson(request), t.toString(),
                        OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.UNKNOWN_HOST_EXCEPTION.getMessage(), ErrorStatusConstants.UNKNOWN_HOST_EXCEPTION.getValue()));
            } else {
                // "Server Error";
                EventBus.getDefault().post(new ServerFailedEvent());
                // ServerFailedEvent goes out before the report. The report message comes from
                // SERVER_ERROR_CLIENT, and the throwable's own text travels in the third argument,
                // tagged INTERNAL_SERVER.
                EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, new Gson().toJson(request), t.toString(),
                        OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.SERVER_ERROR_CLIENT.getMessage(), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
            }
        } catch (Exception e) {
            // Reached if anything above throws, for example the date utility or a Gson
            // serialization. This report puts the CLIENT_INTERNAL_FAILURE text where the request
            // JSON would go, so it does not touch the request again, and records the exception
            // message with CLIENT_EXCEPTION. Events posted before the throw are not withdrawn.
            EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), "Internal Exception Error: " + e.getMessage(),
                    OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), ErrorStatusConstants.CLIENT_EXCEPTION.getValue()));
        }
    }
    /**
     * Pattern shared by most methods below: post ShowDialogEvent, build the Call, enqueue it and
     * return without waiting. Here a reply with a non-exception status becomes CheckUserEmailEvent
     * carrying the whole body. The request is captured by the callbacks, so a request that is
     * changed after this call is serialized in its changed form if a report is built later.
     */
    public void checkUserEmail(final OParentUserRequest request) {
        // Posted before enqueue, so the show event is on the bus before any hide that a callback
        // can post.
        EventBus.getDefault().post(new ShowDialogEvent());
        // A Retrofit Call can run only once; enqueue runs it asynchronously and the outcome
        // reaches onResponse or onFailure later.
        Call<OParentUserResponse> loginCall = oParentService.checkUserEmail(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                // Retrofit leaves body() null for replies that are not successful, so a non-2xx
                // HTTP answer and a body without a status object both skip both branches and post
                // nothing.
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // Any status other than STATUS_EXCEPTION counts as handled, STATUS_FAILURE
                    // included, so subscribers of CheckUserEmailEvent must read the status in the
                    // body themselves.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The hide is posted before the result event, so subscribers reacting to
                        // the result see it after the hide has already gone out.
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new CheckUserEmailEvent(response.body()));
                    }else {
                        // Built from what was actually sent: the URL and headers of the raw OkHttp
                        // request, the request as JSON, the HTTP code and the reply as JSON,
                        // tagged INTERNAL_SERVER. A new Gson instance is made for each
                        // serialization.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            // The suppression only quiets an IDE nullability warning on the overridden parameters
            // and has no effect at run time.
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Hides first, so any TimeoutEvent or ServerFailedEvent from serverError follows
                // the hide.
                EventBus.getDefault().post(new HideDialogEvent());
                // With no Response on this path, the URL and headers come from call.request(), the
                // request that was attempted.
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }

        });
    }
    /**
     * Same flow as checkUserEmail against the login endpoint; a reply with a non-exception status
     * is delivered as ParentLoginEvent.
     */
    public void parentLogin(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // The Call comes from the service's parentLogin method, which forgotMPin also uses.
        Call<OParentUserResponse> loginCall = oParentService.parentLogin(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // A login rejected with an ordinary failure status still takes this branch;
                    // only STATUS_EXCEPTION turns it into a report.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new ParentLoginEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // A transport failure during login hides the dialog and, through serverError, may
                // post TimeoutEvent or ServerFailedEvent for the screen.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }


    /**
     * Sends the request through oParentService.parentLogin, the same endpoint parentLogin uses;
     * only the event differs, MPinForgotEvent instead of ParentLoginEvent. The request contents
     * therefore decide what the server does, and subscribers tell the two flows apart by event
     * class.
     */
    public void forgotMPin(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Any change to the parentLogin endpoint's contract also changes this flow.
        Call<OParentUserResponse> loginCall = oParentService.parentLogin(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers listening for ParentLoginEvent do not receive this reply; it
                        // arrives only as MPinForgotEvent.
                        EventBus.getDefault().post(new MPinForgotEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * A reply with a non-exception status is posted as ForgotPasswordEvent. validateEmailCode
     * posts the same event class, so a subscriber to it receives replies from both calls and
     * cannot tell them apart by type alone.
     */
    public void forgotPassword(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.forgotPassword(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                // A null body, for example from a non-2xx answer, or a missing status object
                // leaves this callback with nothing posted.
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new ForgotPasswordEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Dialog hide first, then serverError classifies the throwable and posts its
                // report.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * One of three registration calls, with resendVerificationCode and verifyCodeForRegistration,
     * that deliver their result as SelfRegistrationEvent; subscribers must track which step they
     * started to interpret the body.
     */
    public void verifyEmailForRegistration(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.verifyEmailForRegistration(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The event carries the whole body, so step-specific data stays inside
                        // OParentUserResponse for the subscriber to read.
                        EventBus.getDefault().post(new SelfRegistrationEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * Same handling as verifyEmailForRegistration against the resend endpoint; the fresh reply
     * again arrives as SelfRegistrationEvent.
     */
    public void resendVerificationCode(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.resendVerificationCode(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // Only STATUS_EXCEPTION is treated as an error here; any other status goes to
                    // SelfRegistrationEvent subscribers.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SelfRegistrationEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }

    /**
     * Checks a code through validateEmailCode but delivers a non-exception reply as
     * ForgotPasswordEvent, the class forgotPassword posts, so both replies reach the same
     * subscribers.
     */
    public void validateEmailCode(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.validateEmailCode(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of ForgotPasswordEvent must tell a code check from a
                        // forgot-password reply by the body contents.
                        EventBus.getDefault().post(new ForgotPasswordEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }

    /**
     * Checks a registration code and delivers the result as SelfRegistrationEvent, like the other
     * two registration calls.
     */
    public void verifyCodeForRegistration(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.verifyCodeForRegistration(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // A status of STATUS_EXCEPTION skips the hide and posts only the report.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SelfRegistrationEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }

    /**
     * Sends the MPIN check and delivers a non-exception reply as ValidateMPINEvent carrying the
     * body.
     */
    public void validateMPIN(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.validateMPIN(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // An MPIN that is refused with an ordinary failure status still arrives as
                    // ValidateMPINEvent; only STATUS_EXCEPTION is reported.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new ValidateMPINEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * Creates an MPIN and delivers the result as createMPINEvent, whose class name starts in lower
     * case.
     */
    public void createMPIN(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.createMPIN(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // Status comes from body.getResponseStatus(), the top-level status object used
                    // by most calls.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new createMPINEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }

    /**
     * Fetches quick-login code details and posts GetQuickLoginCodeDetailsEvent on a non-exception
     * reply.
     */
    public void GetQuickLoginCodeDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.GetQuickLoginCodeDetails(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetQuickLoginCodeDetailsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Transport failures take the shared path: hide, then serverError.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * Counterpart of GetQuickLoginCodeDetails that stores the details and delivers the reply as
     * SetQuickLoginCodeDetailsEvent.
     */
    public void SetQuickLoginCodeDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.SetQuickLoginCodeDetails(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // An exception status posts only the report, tagged INTERNAL_SERVER, whatever
                    // the HTTP code.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetQuickLoginCodeDetailsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * Calls the getChildInfo endpoint but delivers the result as getHomePageDetailsEvent, so
     * subscribers listen for that class, not for a child-info event.
     */
    public void getChildInfo(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.getChildInfo(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The body is passed as is; parsing the home page data is left to the
                        // subscriber.
                        EventBus.getDefault().post(new getHomePageDetailsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads the dashboard menu into an OParentMenuResponse. isLoaderNeeded decides whether
     * ShowDialogEvent is posted here and whether HideDialogEvent is posted on success, so a
     * background refresh can pass false and post no dialog events on the success path.
     */
    public void getDashBoardMenuItems(OParentUserRequest oParentMenuRequest, boolean isLoaderNeeded) {
        // With isLoaderNeeded false nothing is posted before the call.
        if(isLoaderNeeded) {
            EventBus.getDefault().post(new ShowDialogEvent());
        }
        // The Call is enqueued inline; the request and the flag are effectively final, which lets
        // the anonymous callback capture them, and reassigning either parameter in this method
        // would stop it compiling.
        oParentService.getDashBoardMenuItems(oParentMenuRequest).enqueue(new Callback<OParentMenuResponse>() {
            @Override
            public void onResponse(Call<OParentMenuResponse> call, Response<OParentMenuResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Same flag as above, so a hide is posted on success only if a show was
                        // posted at the start.
                        if(isLoaderNeeded) {
                            EventBus.getDefault().post(new HideDialogEvent());
                        }
                        // The menu event is posted whether or not the loader was used.
                        EventBus.getDefault().post(new getDashBoardMenuItemsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentMenuRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentMenuResponse> call, Throwable t) {
                // This hide does not check isLoaderNeeded, so a failed call made with false still
                // posts HideDialogEvent.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentMenuRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads the parent profile and delivers it as GetParentProfileEvent.
     */
    public void getParentProfile(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getParentProfile(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    // Status is read from the top-level status object; STATUS_EXCEPTION routes to
                    // the report.
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetParentProfileEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Saves the parent profile. The reply's status sits inside body.getResponse(), so both that
     * object and its status are checked for null before comparing.
     */
    public void saveParentProfile(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.saveParentProfile(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // A reply that has only a top-level status and no nested response fails this guard
                // and posts nothing.
                if(response.body() != null && response.body().getResponse() != null && response.body().getResponse().getResponseStatus() != null) {
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The event carries the outer body, so subscribers read the nested
                        // response through it.
                        EventBus.getDefault().post(new SaveParentProfileEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads child details and delivers them as GetChildDetailsEvent.
     */
    public void getChildDetails(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    // A non-exception status hides the dialog first, then posts the details.
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetChildDetailsEvent(response.body()));
                    }else  {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Saves a child profile; like saveParentProfile, it reads the status from the nested response
     * inside the body.
     */
    public void saveChildProfile(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.saveChildProfile(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponse() != null && response.body().getResponse().getResponseStatus() != null) {
                    // This hide is posted before the status check, so it goes out for exception
                    // replies as well; a non-exception reply then posts a second HideDialogEvent
                    // below.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // SaveChildProfileEvent carries the outer body; the nested status was
                        // already checked for STATUS_EXCEPTION above.
                        EventBus.getDefault().post(new SaveChildProfileEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Calls getChildCenterInfo and delivers the result as GetChildProfileCenterInfoEvent.
     */
    public void getChildCenterInfo(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildCenterInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The center info stays inside the body for the subscriber to pull out.
                        EventBus.getDefault().post(new GetChildProfileCenterInfoEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Calls getChildQuestions and delivers the result as GetChildProfileQuestionsEvent;
     * setChildQueForParent and SetChildQuestions post a different class.
     */
    public void getChildQuestions(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildQuestions(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The questions are not unpacked here; the subscriber reads them from the
                        // body.
                        EventBus.getDefault().post(new GetChildProfileQuestionsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads child health details and posts GetChildHealthDetailsEvent on a non-exception reply.
     */
    public void getChildHealthDetails(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildHealthDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetChildHealthDetailsEvent(response.body()));
                    }else {
                        // The report serializes the request at the time of the reply, through the
                        // reference the callback captured.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads the account management details and delivers them as GetManageAccountDetailsEvent.
     */
    public void getManageAccountDetails(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getManageAccountDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetManageAccountDetailsEvent(response.body()));
                    }else {
                        // Exception replies produce only this report; no result event is posted.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Lists the family's additional contacts and delivers them as GetFamilyAdditionalContactEvent.
     */
    public void getFamilyAdditionalContact(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getFamilyAdditionalContact(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The same body object Retrofit parsed is handed to subscribers; nothing
                        // here copies it.
                        EventBus.getDefault().post(new GetFamilyAdditionalContactEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads the special-health group information and delivers it as
     * GetChildSpecialHealthGroupInformationEvent.
     */
    public void GetChildspecialhealthGroupInformation(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildspecialhealthGroupInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    // Top-level status check; the nested response form is not consulted for this
                    // endpoint.
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetChildSpecialHealthGroupInformationEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads the child's special-health information and delivers it as
     * GetChildSpecialHealthInformationEvent; the group variant above posts a separate class.
     */
    public void GetChildSpecialHealthInformation(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildSpecialHealthInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted after the hide, as in the other top-level-status calls.
                        EventBus.getDefault().post(new GetChildSpecialHealthInformationEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Adds an additional family contact and delivers the reply as AddFamilyAdditionalContactEvent.
     */
    public void addFamilyAdditionalContact(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.addFamilyAdditionalContact(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    // Unlike the profile saves, this write reads its status from the top level of
                    // the body.
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new AddFamilyAdditionalContactEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads extra family information and delivers it as GetFamilyAdditionalInfoEvent.
     */
    public void getFamilyAdditionalInfo(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getFamilyAdditionalInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The body goes to subscribers unchanged.
                        EventBus.getDefault().post(new GetFamilyAdditionalInfoEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Updates extra family information. This endpoint carries its message and status as top-level
     * fields of the body rather than in a status object.
     */
    public void UpdateFamilyAdditionalInfo(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.UpdateFamilyAdditionalInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The guard tests the top-level message for null, and the next line compares the
                // top-level status; a reply that holds its status only in a status object posts
                // nothing.
                if(response.body() != null && response.body().getMessage() != null) {
                    if(response.body().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted only after the top-level status was found not to be
                        // STATUS_EXCEPTION.
                        EventBus.getDefault().post(new UpdateFamilyAdditionalInfoEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            // As in every method, failure always hides the dialog and hands off to serverError. A
            // STATUS_EXCEPTION reply is reported through LorneRelReportByEmailEvents instead and
            // never reaches serverError.
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads the field definitions for adding a child and delivers them as
     * GetAddNewChildFieldDetailsEvent, a class that lives in the presenter package rather than the
     * event package.
     */
    public void getAddNewChildFieldDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getAddNewChildFieldDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // Top-level status object; a null body or status leaves the callback with nothing
                // posted.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetAddNewChildFieldDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Get Notification Preference*/
    public void getNotificationPreference(final OParentUserRequest request) {
        // Loads notification preferences and delivers them as GetNotificationPreferenceEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getNotificationPreference(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide first, then the preferences event.
                        EventBus.getDefault().post(new GetNotificationPreferenceEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }
    /*Set User Notifications*/
    public void setUserNotification(final OParentUserRequest request) {
        // Saves the user's notification settings and delivers the reply as
        // SetUserNotificationEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setUserNotification(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // A save refused with an ordinary failure status still reaches subscribers as
                    // SetUserNotificationEvent.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetUserNotificationEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /**
     * Loads one notification's detail into an OParentNotificationResponse and delivers it as
     * GetNotificationDetailEvent. GetChildForAttendance posts the same class.
     */
    public void getUserNotificationDetail(final OParentUserRequest request){
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getUserNotificationDetail(request).enqueue(new Callback<OParentNotificationResponse>() {
            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                // The notification response type exposes the same getResponseStatus shape as the
                // user response, so the check is identical.
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetNotificationDetailEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentNotificationResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Get User Notifications*/
    public void getUserNotificationList(final OParentUserRequest request){
        // Loads the notification list and delivers it as GetNotificationListEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getUserNotificationList(request).enqueue(new Callback<OParentNotificationResponse>() {
            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The list stays inside the body; paging or filtering is up to the
                        // subscriber.
                        EventBus.getDefault().post(new GetNotificationListEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentNotificationResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Reset Password Service*/
    public void ResetPassword(final OParentUserRequest request){
        // Resets the password and delivers the reply as ResetPasswordEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ResetPassword(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    // Only STATUS_EXCEPTION counts as an error; a refused reset with another
                    // status is delivered as the event.
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new ResetPasswordEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Setting Password For Registration Form*/
    public void setPasswordForRegistration(final OParentUserRequest request){
        // Sets the password during registration and delivers the reply as RegisterPasswordEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setPasswordForRegistration(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // RegisterPasswordEvent is posted only from here, so its subscribers see
                        // only this call's replies.
                        EventBus.getDefault().post(new RegisterPasswordEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Sending Feed Back*/
    public void sendFeedBack(final OParentUserRequest request){
        // Sends feedback. The status for this endpoint lives inside body.getResponse(), so both
        // the guard and the comparison go through the nested response.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.sendFeedBack(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // Only the body and the nested status are tested for null in this guard.
                if(response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // SendFeedBackEvent carries the outer body.
                        EventBus.getDefault().post(new SendFeedBackEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }
    /*GetDownloadFields*/
    public void GetDownloadFields(final OParentUserRequest request){
        // Loads the fields for statement downloads and delivers them as GetDownloadFieldsEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetDownloadFields(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The fields are passed inside the body unchanged.
                        EventBus.getDefault().post(new GetDownloadFieldsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Download Statements*/
    public void DownloadStatements(final OParentUserRequest request){
        // Requests statements and delivers the reply as DownloadStatementsEvent.
        // GetFamilyLedgerDetails posts the same class, so subscribers receive both replies.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.DownloadStatements(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide first, then the statements event.
                        EventBus.getDefault().post(new DownloadStatementsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request), response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*SendEmailStatements*/
    public void SendEmailStatements(final OParentUserRequest request){
        // Asks the server to email statements; the status is read from the nested response inside
        // the body.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SendEmailStatements(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // The nested form matches sendFeedBack: body.getResponse() holds the status
                // object.
                if(response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // SendEmailStatementEvent carries the outer body.
                        EventBus.getDefault().post(new SendEmailStatementEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request), response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }
    /*Edit Funding Account Details*/
    public void EditFundingAccountDetails(final OParentUserRequest request){
        // Edits a funding account and delivers the reply as EditFundingAccountEvent; the status
        // sits at the top-level status object.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.EditFundingAccountDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The edited account data, if any, is read by the subscriber from the
                        // body.
                        EventBus.getDefault().post(new EditFundingAccountEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Get Manage Funding Account Details*/
    public void getManageFundingAccountDetails(final OParentUserRequest request){
        // Loads funding account management details and delivers them as
        // GetManageFundingAccountDetailsEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getManageFundingAccountDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted after the hide, like the other read calls.
                        EventBus.getDefault().post(new GetManageFundingAccountDetailsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }
    /*Update Funding Account Percentage*/
    public void updateFundingAccountPercentage(final OParentUserRequest request){
        // Updates funding account percentages. This endpoint returns its message and status as
        // top-level fields, so the guard tests the message and the comparison reads getStatus.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.updateFundingAccountPercentage(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // A reply without a top-level message posts nothing, even when the HTTP call
                // succeeded.
                if(response.body() != null && response.body().getMessage() != null) {
                    if(response.body().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // UpdateFundingAccountPercentageEvent carries the whole body.
                        EventBus.getDefault().post(new UpdateFundingAccountPercentageEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Get DisEnroll Online Payment Details*/
    public void getDisEnrollOnlinePaymentDetails(final OParentUserRequest request){
        // Loads the details needed to disenrol from online payment and delivers them as
        // GetDisEnrollOnlinePaymentDetailsEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getDisEnrollOnlinePaymentDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The read uses the top-level status object, while the disenrol call below
                        // uses top-level message and status fields.
                        EventBus.getDefault().post(new GetDisEnrollOnlinePaymentDetailsEvent(response.body()));
                    }else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to disenroll from the online payment solution
     */
    public void disenrollOnlinePaymentSolution(OParentUserRequest oParentUserRequest) {
        // Sends the disenrol request. The reply carries message and status as top-level fields, so
        // the guard tests the message for null.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.disenrollOnlinePaymentSolution(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
                    // Only STATUS_EXCEPTION is reported; any other status reaches
                    // DisEnrollOnlinePaymentSolutionEvent subscribers.
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new DisEnrollOnlinePaymentSolutionEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get contact information for one child
     */
    public void GetChildContactInformation(OParentUserRequest oParentUserRequest) {
        // Sends the request through GetChildContactInformation and delivers the result as
        // ChildContactInformationEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildContactInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide first, then the contact event.
                        EventBus.getDefault().post(new ChildContactInformationEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    //  get details for the restricted person
    public void GetRestrictedPersonDetails(OParentUserRequest oParentUserRequest) {
        // Loads one restricted person's details and delivers them as RestrictedPersonDetailsEvent;
        // the fully qualified retrofit2.Response in the callback is the same type as the imported
        // Response.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetRestrictedPersonDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted after the top-level status proved not to be STATUS_EXCEPTION.
                        EventBus.getDefault().post(new RestrictedPersonDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }


    /**
     * Method used to add or edit a restricted person
     */
    public void AddOrEditRestrictedPerson(OParentUserRequest oParentUserRequest) {
        // Adds or edits a restricted person in one call; the status sits inside
        // body.getResponse(), like the other save-style calls.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.AddOrEditRestrictedPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                // The guard checks the nested status for null; which of add or edit happened is
                // left to the request contents and to the subscriber.
                if (response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // AddOrEditRestrictedPersonEvent serves both outcomes, add and edit.
                        EventBus.getDefault().post(new AddOrEditRestrictedPersonEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to delete one restricted person
     */
    public void DeleteRestrictedPerson(OParentUserRequest oParentUserRequest) {
        // Deletes a restricted person; unlike the add-or-edit call, its status is read from the
        // top-level status object.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.DeleteRestrictedPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The delete reply is posted whole; subscribers decide whether to reload
                        // the list.
                        EventBus.getDefault().post(new DeleteRestrictedPersonEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get time card details for one child
     */
    public void GetChildTimeCardDetails(OParentUserRequest oParentUserRequest) {
        // Loads time card details and delivers them as ChildTimeCardDetailsEvent.
        // getChildAbsenceHistory posts the same class.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildTimeCardDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of ChildTimeCardDetailsEvent receive both time card and
                        // absence history replies.
                        EventBus.getDefault().post(new ChildTimeCardDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get recurring payment details
     */
    public void getRecurringPaymentDetails(OParentUserRequest oParentUserRequest) {
        // Loads recurring payment details. The guard here tests the status object's message rather
        // than the status object.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getRecurringPaymentDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The guard dereferences the status object to read its message; a message of null
                // posts nothing even if a status value is present.
                if (response.body() != null && response.body().getResponseStatus().getMessage() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted as GetRecurringPaymentDetailsEvent after the hide.
                        EventBus.getDefault().post(new GetRecurringPaymentDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get restricted person details for one child
     */
    public void GetChildRestrictedPerson(OParentUserRequest oParentUserRequest) {
        // Loads restricted persons for one child and delivers them as ChildRestrictedPersonEvent,
        // separate from the single-person details call.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildRestrictedPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The list sits inside the body for the subscriber.
                        EventBus.getDefault().post(new ChildRestrictedPersonEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get additional info for the child
     */
    public void GetChildAdditionalInformation(OParentUserRequest oParentUserRequest) {
        // Loads extra information for a child and delivers it as ChildAdditionalInformationEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildAdditionalInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide, then the information event.
                        EventBus.getDefault().post(new ChildAdditionalInformationEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }


    /**
     * Method used to update recurring payment details
     */
    public void updateRecurringPaymentDetails(OParentUserRequest oParentUserRequest) {
        // Updates recurring payment details. The reply is read through its top-level message and
        // status fields, unlike getRecurringPaymentDetails, which reads the status object.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.updateRecurringPaymentDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
                    // Only the top-level status decides the branch; STATUS_EXCEPTION posts the
                    // report.
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new UpdateRecurringPaymentDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to Set Child Special Health Medication
     */
    public void SetChildSpecialHealthMedication(OParentUserRequest oParentUserRequest) {
        // Saves a child's special-health medication; the status sits in the nested response inside
        // the body.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetChildSpecialHealthMedication(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The nested status must be present for either branch to run.
                if (response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // SetChildSpecialHealthMedicationEvent carries the outer body.
                        EventBus.getDefault().post(new SetChildSpecialHealthMedicationEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to Set Child Diet Details
     */
    public void SetChildDietDetails(OParentUserRequest oParentUserRequest) {
        // Saves a child's diet details, again reading the status from the nested response.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetChildDietDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The outer body is posted, as in the other nested-status saves.
                        EventBus.getDefault().post(new SetChildDietDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to Update Child Additional Info
     */
    public void UpdateChildAdditionalInfo(OParentUserRequest oParentUserRequest) {
        // Updates a child's extra information; like getRecurringPaymentDetails, the guard tests
        // the message of the status object.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.UpdateChildAdditionalInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // A status object with a null message makes this callback post nothing.
                if (response.body() != null && response.body().getResponseStatus().getMessage() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted as UpdateChildAdditionalInfoEvent after the hide.
                        EventBus.getDefault().post(new UpdateChildAdditionalInfoEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to delete a recurring payment schedule
     */
    public void deleteRecurringPaymentSchedule(OParentUserRequest oParentUserRequest) {
        // Deletes a recurring payment schedule; the reply is read through top-level message and
        // status fields.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.deleteRecurringPaymentSchedule(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The delete outcome is delivered as DeleteRecurringPaymentScheduleEvent
                        // with the whole body.
                        EventBus.getDefault().post(new DeleteRecurringPaymentScheduleEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get payment history
     */
    public void getPaymentHistory(OParentUserRequest oParentUserRequest) {
        // Loads payment history and delivers it as GetPaymentHistoryEvent.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getPaymentHistory(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The history stays inside the body; no sorting or filtering happens here.
                        EventBus.getDefault().post(new GetPaymentHistoryEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Deletes a funding account; the reply is read through top-level message and status fields.
     */
    public void deleteFundingAccount(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.deleteFundingAccount(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // DeleteFundingAccountEvent carries the body; RemoveFundingAccount further
                        // down posts RemoveFundingAccountEvent for its own endpoint.
                        EventBus.getDefault().post(new DeleteFundingAccountEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hides, then serverError reports with the request object captured above.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
 
    
    /**
     * Saves online payment enrolment details and accepts two reply shapes. It tries the nested
     * body.getResponse() status first and falls back to the top-level status object, so a reply
     * with no nested response but a top-level status still reaches
     * SetOnlinePaymentEnrollmentDetailsEvent.
     */
    public void SetOnlinePaymentEnrollmentDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetOnlinePaymentEnrollmentDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // Nested shape first; when both shapes are present, only the nested status is
                // consulted.
                if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetOnlinePaymentEnrollmentDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                } else if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetOnlinePaymentEnrollmentDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }

            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });

    }
    
    
    
    
    /**
     * Loads the dynamic field type configuration. isLoaderNeeded gates ShowDialogEvent here and
     * the hide on success, so a silent background load posts no dialog events on that path.
     */
    public void getFieldTypeConfig(final OParentUserRequest request, final boolean isLoaderNeeded) {
        if (isLoaderNeeded) EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getFieldTypeConfig(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide only if the show was posted; the configuration event goes out
                        // regardless.
                        if (isLoaderNeeded) EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetDynamicFieldTypeConfigurationEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // The failure path hides without checking isLoaderNeeded.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
    
    /**
     * Loads one additional contact for editing and delivers it as
     * GetEditAdditionalContactDetailsEvent.
     */
    public void getEditAdditionalContactDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getEditAdditionalContactDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide, then the details event.
                        EventBus.getDefault().post(new GetEditAdditionalContactDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
    
    
    /**
     * Deletes an additional contact; the status is read from the top-level status object.
     */
    public void deleteAdditionalContact(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.deleteAdditionalContact(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // DeleteAdditionalContactEvent carries the body with the server's result.
                        EventBus.getDefault().post(new DeleteAdditionalContactEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
 
    
    
    /**
     * Loads online payment enrolment details. isFromAuth is not sent to the server; it is only
     * copied into the result event so the subscriber knows which flow started the call.
     */
    public void GetOnlinePaymentEnrollmentDetails(final OParentUserRequest request, final boolean isFromAuth) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetOnlinePaymentEnrollmentDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The result event is posted before HideDialogEvent, the opposite order to
                        // the other methods, so subscribers reacting to it see the show still in
                        // effect.
                        EventBus.getDefault().post(new OnlinePaymentEnrollmentDetailsEvent(response.body(), isFromAuth));
                        // Hide after the result, as noted above.
                        EventBus.getDefault().post(new HideDialogEvent());
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
    
    /**
     * Loads the parent's invitation information and delivers it as GetParentInvitationInfoEvent.
     */
    public void getParentInvitationInfo(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getParentInvitationInfo(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null ) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide first, then the invitation event.
                        EventBus.getDefault().post(new GetParentInvitationInfoEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
    /**
     * Registers the parent and delivers the reply as SetParentRegistrationEvent.
     */
    public void setParentRegistration(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setParentRegistration(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Only STATUS_EXCEPTION becomes a report; other statuses go to subscribers.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetParentRegistrationEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
    
    /**
     * Authorises online payment. The reply carries message and status as top-level fields, read as
     * in the disenrol and funding calls.
     */
    public void setAuthorizeOnlinePaymentSolution(final OParentUserRequest request) 
    {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setAuthorizeOnlinePaymentSolution(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
                    // A non-exception top-level status posts
                    // SetAuthorizeOnlinePaymentSolutionEvent after the hide.
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetAuthorizeOnlinePaymentSolutionEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }

 
 
 /**
  * Removes a funding account through RemoveFundingAccount; it reads top-level message and status
  * like deleteFundingAccount but posts RemoveFundingAccountEvent.
  */
 public void RemoveFundingAccount(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.RemoveFundingAccount(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getMessage() != null) {
                 if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                     EventBus.getDefault().post(new HideDialogEvent());
                     // Separate event class from DeleteFundingAccountEvent, so the two flows have
                     // distinct subscribers.
                     EventBus.getDefault().post(new RemoveFundingAccountEvent(response.body()));
                 } else {
                     EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                             new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                             new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                 }
             }
         }

         @Override
         public void onFailure(Call<OParentUserResponse> call, Throwable t) {

             EventBus.getDefault().post(new HideDialogEvent());
             serverError(t, call.request().url().toString(), request, call.request().headers().toString());
         }
     });
 }
 
 
 /**
  * Loads one-time payment details and delivers them as getOneTimePaymentDetailsEvent.
  */
 public void getOneTimePayment(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.getOneTimePayment(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getResponseStatus() != null) {
                 if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                     // The top-level status object decides the branch.
                     EventBus.getDefault().post(new HideDialogEvent());
                     EventBus.getDefault().post(new getOneTimePaymentDetailsEvent(response.body()));
                 } else {
                     EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                             new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                             new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                 }
             }
         }

         @Override
         public void onFailure(Call<OParentUserResponse> call, Throwable t) {

             EventBus.getDefault().post(new HideDialogEvent());
             serverError(t, call.request().url().toString(), request, call.request().headers().toString());
         }
     });
 }
 
 
 
 /**
  * Submits a one-time payment and delivers the reply as MakeOneTimePaymentEvent.
  */
 public void makeOneTimePayment(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.makeOneTimePayment(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getResponseStatus() != null) {
                 // A payment refused with an ordinary failure status still arrives as
                 // MakeOneTimePaymentEvent; only STATUS_EXCEPTION is reported.
                 if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                     EventBus.getDefault().post(new HideDialogEvent());
                     EventBus.getDefault().post(new MakeOneTimePaymentEvent(response.body()));
                 } else {
                     EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                             new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                             new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                 }
             }
         }

         @Override
         public void onFailure(Call<OParentUserResponse> call, Throwable t) {

             EventBus.getDefault().post(new HideDialogEvent());
             serverError(t, call.request().url().toString(), request, call.request().headers().toString());
         }
     });
 }
 
 
 
 /**
  * Loads a child's gallery and delivers it as ChildProfileGalleryEvent.
  */
 public void GetChildIndividualGallery(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.GetChildIndividualGallery(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getResponseStatus() != null) {
                 if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                     EventBus.getDefault().post(new HideDialogEvent());
                     // The gallery data stays in the body for the subscriber.
                     EventBus.getDefault().post(new ChildProfileGalleryEvent(response.body()));
                 } else {
                     EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                             new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                             new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                 }
             }
         }

         @Override
         public void onFailure(Call<OParentUserResponse> call, Throwable t) {

             EventBus.getDefault().post(new HideDialogEvent());
             serverError(t, call.request().url().toString(), request, call.request().headers().toString());
         }
     });
 }
 
 
 
 /**
  * Loads a child's timeline. Unlike the other methods, subscribers also receive
  * ChildTimeLineActivityEvent with null on exception replies, unusable bodies and transport
  * failures, so the timeline screen gets one event per call.
  */
 public void GetChildTimeLine(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.GetChildTimeLine(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getResponseStatus() != null) {
                 if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                     EventBus.getDefault().post(new HideDialogEvent());
                     EventBus.getDefault().post(new ChildTimeLineActivityEvent(response.body()));
                     // The return stops a successful reply from falling through to the null event
                     // posted after the if block.
                     return;
                 } else {
                     EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                             new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                             new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                 }
             }
             // Every reply is posted, so the screen counts it as arrived.
             EventBus.getDefault().post(new ChildTimeLineActivityEvent(null));
         }

         @Override
         public void onFailure(Call<OParentUserResponse> call, Throwable t) {

             EventBus.getDefault().post(new HideDialogEvent());
             // The null event is posted before serverError, so the timeline subscriber hears of
             // the failure before any TimeoutEvent or ServerFailedEvent.
             EventBus.getDefault().post(new ChildTimeLineActivityEvent(null));
             serverError(t, call.request().url().toString(), request, call.request().headers().toString());
         }
     });
 }

    /**
     * Loads a child's activities and delivers them as ChildActionActivityEvent.
     */
    public void GetChildActivities(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildActivities(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Unlike most read calls, this branch posts only the activity event.
                        EventBus.getDefault().post(new ChildActionActivityEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failure hides and reports through serverError with the captured request.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(),
                        getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads family ledger details but delivers them as DownloadStatementsEvent, the class
     * DownloadStatements posts, so both replies reach the same subscribers.
     */
    public void GetFamilyLedgerDetails(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetFamilyLedgerDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of DownloadStatementsEvent must tell ledger data from
                        // statement data by the body.
                        EventBus.getDefault().post(new DownloadStatementsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(),
                        getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads the child list for the feed without posting ShowDialogEvent, so it runs without the
     * loader events.
     */
    public void getchildListForFeed(final OParentUserRequest getoParentUserRequest) {
        oParentService.getchildListForFeed(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Only the result event is posted; with no show at the start there is no
                        // hide here.
                        EventBus.getDefault().post(new GetchildListForFeedEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // The failure path still posts HideDialogEvent although no show was posted by this
                // method.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Sends user tracking details. The caller's earlier OParentUserResponse is not sent; it is
     * passed through into SetUserTrackDetailsEvent next to the fresh reply so the subscriber can
     * continue with it.
     */
    public void setUserTrackDetails(final OParentUserRequest getoParentUserRequest, final OParentUserResponse getoParentUserResponse) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setUserTrackDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The event carries the new body and the passed-in response, in that
                        // order.
                        EventBus.getDefault().post(new SetUserTrackDetailsEvent(response.body(), getoParentUserResponse));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * actionType 1 posts the QR details, 3 the medication details.
     */
    public void getActivityDashboardDetails(final OParentUserRequest getoParentUserRequest, final int actionType) {
        // Loads activity dashboard details without dialog events; actionType picks the result
        // event.
        oParentService.getActivityDashboardDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // With actionType 1 the QR event is posted; with 3 the medication event;
                        // any other value, for example 2, posts nothing on a non-exception reply.
                        if (actionType == 1) {
                            EventBus.getDefault().post(new GetActivityDashboardQRDetailsEvent(response.body()));
                        } else if (actionType == 3) {
                            EventBus.getDefault().post(new GetActivityDashboardMedicationDetailsEvent(response.body()));
                        }
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failure still hides and reports, whatever the actionType.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads the parent dashboard without posting ShowDialogEvent and delivers it as
     * GetActivityDashboardDetailsEvent.
     */
    public void getParentDashboardDetails(final OParentUserRequest getoParentUserRequest) {
        oParentService.getParentDashboardDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // No hide on success, matching the absent show.
                        EventBus.getDefault().post(new GetActivityDashboardDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // A failure posts HideDialogEvent even though no show was posted here.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads activities for one child and delivers them as GetChildIndividualActivitiesEvent.
     */
    public void getChildSpecificActivities(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildSpecificActivities(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Only the result event is posted on this branch.
                        EventBus.getDefault().post(new GetChildIndividualActivitiesEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Validates a sign-in and delivers the reply as ValidateSignInEvent.
     * ValidateSignInForAuthPerson posts the same class, so subscribers receive both.
     */
    public void ValidateSignIn(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ValidateSignIn(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide, then the validation event.
                        EventBus.getDefault().post(new ValidateSignInEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Validates a sign-in for an authorised person through its own endpoint but delivers the reply
     * as ValidateSignInEvent, the same class as ValidateSignIn.
     */
    public void ValidateSignInForAuthPerson(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ValidateSignInForAuthPerson(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of ValidateSignInEvent must tell the two validations apart
                        // by what they requested or by the body.
                        EventBus.getDefault().post(new ValidateSignInEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Sends an authorised-person message and delivers the reply as SetAuthEMessageEvent.
     */
    public void SetAuthEMessage(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetAuthEMessage(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide first, then the event.
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetAuthEMessageEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Records a sign-in or sign-out and delivers the reply as SetSignInOutEvent.
     */
    public void SetSignInOut(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetSignInOut(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Which of the two actions applies is carried by the request; this code treats
                    // them the same.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetSignInOutEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Saves child questions and delivers the reply as SetChildQuestionsEvent, the class
     * setChildQueForParent also posts.
     */
    public void SetChildQuestions(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetChildQuestions(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of SetChildQuestionsEvent receive replies from both save
                        // calls.
                        EventBus.getDefault().post(new SetChildQuestionsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Ends the session on the server and delivers the reply as LogOutFromSessionEvent, a class
     * from the presenter package.
     */
    public void LogOutFromSession(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.LogOutFromSession(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Posted before the status check, so an exception reply also posts
                    // HideDialogEvent; a normal reply then posts a second one.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The logout event follows the hides.
                        EventBus.getDefault().post(new LogOutFromSessionEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Uploads an error log report. It differs from the other calls on both outcomes: an exception
     * status posts no report, and a transport failure skips serverError.
     */
    public void ServiceErrorLogReport(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ServiceErrorLogReport(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Posted before the status check, so the hide goes out for exception replies
                    // too.
                    EventBus.getDefault().post(new HideDialogEvent());
                    // An exception status here is dropped. No LorneRelReportByEmailEvents is posted
                    // for the error-log call itself.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Only non-exception replies post ServiceErrorLogReportEvent.
                        EventBus.getDefault().post(new ServiceErrorLogReportEvent(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Only the hide is posted; without serverError, a failed error-log upload produces
                // no TimeoutEvent, ServerFailedEvent or report event of its own.
                EventBus.getDefault().post(new HideDialogEvent());
            }
        });
    }

    /**
     * Loads questions for the parent into an OParentNotificationResponse and delivers them as
     * GetChildQuestionsForParentEvent.
     */
    public void getChildQuestionsForParent(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildQuestionsForParent(getoParentUserRequest).enqueue(new Callback<OParentNotificationResponse>() {
            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide before the status check, so exception replies post it as well.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // A non-exception reply posts a second hide and then the questions event.
                        EventBus.getDefault().post(new GetChildQuestionsForParentEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(
                                response.raw().request().url().toString(),
                                new Gson().toJson(getoParentUserRequest),
                                response.raw().request().headers().toString(),
                                response.code(),
                                new Gson().toJson(response.body()),
                                ErrorStatusConstants.INTERNAL_SERVER.getValue()
                        ));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentNotificationResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * set child attendance if child is coming
     */
    public void setChildAttendanceComing(final OParentUserRequest oParentUserRequest) {
        // Marks a child as coming. The reply is parsed as an OParentNotificationResponse and
        // delivered as SetChildAttendanceComingEvent.
        EventBus.getDefault().post(new ShowDialogEvent());

        oParentService.setChildAttendanceComing(oParentUserRequest).enqueue(new Callback<OParentNotificationResponse>() {

            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    // After the first hide, only the status decides between the result event and
                    // the report.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetChildAttendanceComingEvent(response.body()));
                    } else {
                        // The report fields are gathered into locals; they are the same values
                        // other methods pass inline, so the report keeps the same shape.
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        // Tagged INTERNAL_SERVER whatever the HTTP code in responseCode.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentNotificationResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * get childs to get attendance
     */
    public void GetChildForAttendance(final OParentUserRequest oParentUserRequest) {
        // Loads the children that can be marked for attendance, as an OParentNotificationResponse,
        // and delivers them as GetNotificationDetailEvent, the class getUserNotificationDetail
        // posts.
        EventBus.getDefault().post(new ShowDialogEvent());

        oParentService.GetChildForAttendance(oParentUserRequest).enqueue(new Callback<OParentNotificationResponse>() {

            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // Subscribers of GetNotificationDetailEvent receive both attendance lists
                        // and notification details and must tell them apart by the body.
                        EventBus.getDefault().post(new GetNotificationDetailEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        // Report built from the locals above.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentNotificationResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });

    }

    /**
     * get authorised person list
     */
    public void getFamilyAuthPersonDetail(final OParentUserRequest oParentUserRequest) {

        // Show Dialog
        EventBus.getDefault().post(new ShowDialogEvent());

        // Loads the family's authorised persons and delivers them as GetAuthPersonsListEvent.
        oParentService.getFamilyAuthPersonDetail(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // The list is posted after both hides.
                        EventBus.getDefault().post(new GetAuthPersonsListEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        // Exception replies post only this report after the first hide.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });

    }

    /**
     * invite authorised person
     */
    public void inviteFamilyAuthPerson(final OParentUserRequest oParentUserRequest) {
        // Invites an authorised person; the reply is delivered as
        // FamilyAuthPersonInviteRevokeEvent, shared with setFamilyAuthPersonEmail and
        // revokeFamilyAuthPerson.
        EventBus.getDefault().post(new ShowDialogEvent());

        oParentService.inviteFamilyAuthPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of this class receive invite, email and revoke replies
                        // alike.
                        EventBus.getDefault().post(new FamilyAuthPersonInviteRevokeEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * set authorised person email
     */
    public void setFamilyAuthPersonEmail(final OParentUserRequest oParentUserRequest) {
        // Sets an authorised person's email and delivers the reply as
        // FamilyAuthPersonInviteRevokeEvent, the same class as invite and revoke.
        EventBus.getDefault().post(new ShowDialogEvent());

        oParentService.setFamilyAuthPersonEmail(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The class alone does not show which of the three actions produced the
                        // reply.
                        EventBus.getDefault().post(new FamilyAuthPersonInviteRevokeEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });

    }

    /**
     * method to get authorised child list
     */
    public void getAuthChildList(final OParentUserRequest oParentUserRequest) {
        // Loads the children an authorised person may access and delivers them as
        // GetAuthChildListEvent.
        EventBus.getDefault().post(new ShowDialogEvent());

        oParentService.getAuthChildList(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted after the hide pair, like the other authorised-person calls.
                        EventBus.getDefault().post(new GetAuthChildListEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });

    }

    /**
     * to revoke authorised person
     *
     */
    public void revokeFamilyAuthPerson(final OParentUserRequest oParentUserRequest) {
        // Revokes an authorised person; the reply shares FamilyAuthPersonInviteRevokeEvent with
        // invite and email.
        EventBus.getDefault().post(new ShowDialogEvent());

        oParentService.revokeFamilyAuthPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The revoke result travels in the body of the shared event.
                        EventBus.getDefault().post(new FamilyAuthPersonInviteRevokeEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }

                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t , call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * get family authorised person by id
     */
    public void getFamilyAuthPersonById(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Loads one authorised person by id and delivers it as GetAuthPersonsByIdEvent.
        oParentService.getFamilyAuthPersonById(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // The single person's data sits in the body.
                        EventBus.getDefault().post(new GetAuthPersonsByIdEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * set family authoised person
     */
    public void setFamilyAuthPerson(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Saves an authorised person and delivers the reply as SetFamilyAuthPersonEvent.
        oParentService.setFamilyAuthPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted after the second hide on a non-exception reply.
                        EventBus.getDefault().post(new SetFamilyAuthPersonEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t ,call.request().url().toString(), oParentUserRequest, call.request().headers().toString() );
            }
        });
    }

    /**
     * set questions in child que for parents
     */
    public void setChildQueForParent(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Saves answers to the child questions for the parent and delivers the reply as
        // SetChildQuestionsEvent, shared with SetChildQuestions.
        oParentService.setChildQueForParent(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Same event class as SetChildQuestions, so both saves reach the same
                        // subscribers.
                        EventBus.getDefault().post(new SetChildQuestionsEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }

                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * set child attendance if child is not coming
     */
    public void setChildAttendanceNotComing(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Marks a child as not coming. Unlike setChildAttendanceComing, the reply is parsed as an
        // OParentUserResponse and delivered as SetChildAttendanceNotComingEvent.
        oParentService.setChildAttendanceNotComing(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // Posted after both hides.
                        EventBus.getDefault().post(new SetChildAttendanceNotComingEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * save enquiry user info via Parent
     */
    public void saveEnquiryUserInfoViaParent(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Sends only the nested inquiry request from getoParentInquiryUserRequest(), while the
        // report and serverError receive the outer request object.
        oParentService.saveEnquiryUserInfoViaParent(oParentUserRequest.getoParentInquiryUserRequest()).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // SaveEnquiryUserInfoViaParentEvent carries the reply body.
                        EventBus.getDefault().post(new SaveEnquiryUserInfoViaParentEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        // The report serializes the outer request, so it contains more than the
                        // body that was sent.
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Get parent chat messages
     */
    public void getParentChatMessage(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Loads the parent's chat messages and delivers them as RenderParentMessagesEvent.
        oParentService.getParentChatMessage(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted after the hide pair on a non-exception reply.
                        EventBus.getDefault().post(new RenderParentMessagesEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * get chat users details
     */
    public void getChatUserDetails(final OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());

        // Loads chat user details and delivers them as GetChatUsersEvent.
        oParentService.getChatUserDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The user list stays in the body for the subscriber.
                        EventBus.getDefault().post(new GetChatUsersEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        String body = new Gson().toJson(response.body());

                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }


                }
            }


            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // Hide Dialog
                EventBus.getDefault().post(new HideDialogEvent());

                // Report the failure
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });

    }

    /**
     * Sends a chat message and delivers the reply as SendMessageEvent.
     */
    public void sendMessage(OParentUserRequest userRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.sendMessage(userRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide before the status check, so it is posted for exception replies too.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // A non-exception reply posts a second hide and then SendMessageEvent.
                        EventBus.getDefault().post(new SendMessageEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(userRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), userRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads a chat conversation. isTimeIntervalRefreshCall true marks a periodic refresh: it posts
     * no show and no hides on the response path, and the flag is copied into the result event.
     */
    public void getChatConversation(OParentUserRequest userRequest, boolean isTimeIntervalRefreshCall) {
        // A refresh call skips ShowDialogEvent, so a timed reload does not post the loader event.
        if(!isTimeIntervalRefreshCall){
            EventBus.getDefault().post(new ShowDialogEvent());
        }
        oParentService.getChatConversation(userRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Both hides on the response path follow the same flag, so they go out only
                    // when a show was posted.
                    if(!isTimeIntervalRefreshCall) {
                        EventBus.getDefault().post(new HideDialogEvent());
                    }
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        if(!isTimeIntervalRefreshCall) {
                            EventBus.getDefault().post(new HideDialogEvent());
                        }
                        // The event carries the flag, letting the subscriber tell a timed refresh
                        // from a user-started load.
                        EventBus.getDefault().post(new GetChatConversationEvent(response.body(), isTimeIntervalRefreshCall));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(userRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // The failure path hides without checking the flag, so a failed refresh still
                // posts HideDialogEvent.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), userRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Sends an authorised person's ID code through the service's setAuthPersonIdCode and delivers
     * the reply as SetAuthPersonIdCodeEvent.
     */
    public void setAuthPersonIDCode(OParentUserRequest userRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setAuthPersonIdCode(userRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // After the first hide, the status picks between the event and the report.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetAuthPersonIdCodeEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(userRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), userRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Uploads a profile image without posting ShowDialogEvent, then delivers the reply as
     * UpdateProfilePictureEvent.
     */
    public void uploadProfileImage(OParentUserRequest oParentUserRequest) {
        oParentService.uploadProfileImage(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide posted before the status check, although this method posted no show.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // A non-exception reply posts a second hide and then the picture event.
                        EventBus.getDefault().post(new UpdateProfilePictureEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Uploads an attendance signature without posting ShowDialogEvent; a non-exception reply posts
     * only the hide and no result event.
     */
    public void uploadChildAttSignature(OParentUserRequest oParentUserRequest) {
        oParentService.uploadChildAttSignature(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // The comparison is inverted here: only STATUS_EXCEPTION leads to an action,
                    // the report.
                    if (response.body().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Registers device details without any dialog events, and delivers the reply as
     * UserDeviceDetailsEvent together with the device token taken from the request.
     */
    public void setUserDeviceDetails(OParentUserRequest oParentUserRequest) {
        oParentService.SetUserDeviceDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The token is read from the captured request when the reply arrives, so a
                        // change made to that request after the call would appear here.
                        EventBus.getDefault().post(new UserDeviceDetailsEvent(response.body(), oParentUserRequest.getUserRequest().getDeviceToken()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // A failure posts HideDialogEvent, although no show was posted by this method.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads a child's activity summary and delivers it as GetChildActivitySummaryEvent.
     */
    public void getChildActivitySummary(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildActivitySummary(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Hide first, then the summary event.
                        EventBus.getDefault().post(new GetChildActivitySummaryEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads lookup data into a NewLookUpsResponseVo, a different reply type from the other calls,
     * and delivers it as GetLookUpDetailsEvent.
     */
    public void getLookUpDetails(OParentUserRequest oParentRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getLookUpDetails(oParentRequest).enqueue(new Callback<NewLookUpsResponseVo>() {
            @Override
            public void onResponse(Call<NewLookUpsResponseVo> call, Response<NewLookUpsResponseVo> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // The lookup type exposes getResponseStatus like the user response, so the
                    // same check applies.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetLookUpDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<NewLookUpsResponseVo> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Schedules an absence and delivers the reply as SetScheduleAbsenceEvent.
     */
    public void setScheduleAbsence(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setScheduleAbsence(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // A refused absence with an ordinary failure status still arrives as the
                        // event.
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SetScheduleAbsenceEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Reports a failed app login in the background: no dialog events and no result event; only a
     * STATUS_EXCEPTION reply is turned into a report.
     */
    public void getTrackAppLoginFailure(OParentUserRequest oParentUserRequest) {
        oParentService.getTrackAppLoginFailure(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Inverted comparison, as in uploadChildAttSignature: other statuses are
                    // ignored.
                    if (response.body().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // No hide here, matching the absent show; serverError may still post TimeoutEvent
                // or ServerFailedEvent.
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads announcement details without dialog events and delivers them as
     * getAnnouncementDetailsEvent.
     */
    public void getAnnouncementDetails(OParentUserRequest oParentUserRequest) {
        oParentService.getAnnouncementDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Only the result event is posted on this branch.
                        EventBus.getDefault().post(new getAnnouncementDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failure goes straight to serverError with no dialog event.
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Records announcement details through the service's SetAnnouncementDetails without dialog
     * events or a result event; only an exception status is reported.
     */
    public void setAnnouncementDetails(OParentUserRequest oParentUserRequest) {
        oParentService.SetAnnouncementDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Any status other than STATUS_EXCEPTION is dropped.
                    if (response.body().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failure goes to serverError without a hide, like getAnnouncementDetails.
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads a child's absence history and delivers it as ChildTimeCardDetailsEvent, the same class
     * GetChildTimeCardDetails posts.
     */
    public void getChildAbsenceHistory(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildAbsenceHistory(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers of ChildTimeCardDetailsEvent must tell absence history from
                        // time card data by the body.
                        EventBus.getDefault().post(new ChildTimeCardDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads the child incident feed without posting ShowDialogEvent and delivers it as
     * GetChildIncidentFeedDetailsEvent.
     */
    public void getChildIncidentFeed(OParentUserRequest oParentUserRequest) {
        oParentService.getChildIncidentFeed(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // No hide on success, matching the absent show.
                        EventBus.getDefault().post(new GetChildIncidentFeedDetailsEvent(response.body()));
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failure posts HideDialogEvent even though no show was posted here.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Updates incident details. isSeenStatusTriggered true means the call only records that the
     * incident was seen: the hide is posted but UpdateIncidentDetailsEvent is not.
     */
    public void updateIncidentDetails(OParentUserRequest oParentUserRequest, boolean isSeenStatusTriggered) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.updateIncidentDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The hide goes out for both values of the flag on a non-exception reply.
                        EventBus.getDefault().post(new HideDialogEvent());
                        // With the flag false the subscriber receives the updated body; with true
                        // it receives no result event.
                        if (!isSeenStatusTriggered) {
                            EventBus.getDefault().post(new UpdateIncidentDetailsEvent(response.body()));
                        }
                    } else {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failure hides and reports whatever the flag.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }
}
