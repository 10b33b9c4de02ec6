package com.lornerel.parent.services;

import android.util.Log;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.view.event.CheckUserEmailEvent;
import com.lornerel.parent.view.event.ForgotPasswordEvent;
import com.lornerel.parent.view.event.GetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.MPinForgotEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.ParentLoginEvent;
import com.lornerel.parent.view.event.SelfRegistrationEvent;
import com.lornerel.parent.view.event.ServerFailedEvent;
import com.lornerel.parent.view.event.SetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.TimeoutEvent;
import com.lornerel.parent.view.event.ValidateMPINEvent;
import com.lornerel.parent.view.event.createMPINEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;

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
     * Every request method below goes through this service, and each call's callback reports back
     * through the shared event bus rather than returning a value.
     */
    private final OParentService oParentService;
    /**
     * The service is kept for the life of the manager and is used as given.
     */
    public OParentServiceManager(OParentService oParentService) {
        this.oParentService = oParentService;
    }
    /**
     * Shared failure path for every callback's onFailure. It sorts the throwable into timeout,
     * unknown host or any other error, posts the matching UI event (none for unknown host), and
     * then posts an error report that carries the request serialized as JSON.
     */
    public void serverError(Throwable t, String reqUrl, OParentUserRequest request, String reqHeader) {
        try {
            Log.e("error", t.toString());
            // The close time is stamped on the request before it is serialized below, so the
            // reported JSON includes when the request ended. A null request or null inner user
            // request skips the stamp, and Gson then serializes whatever remains.
            if(request != null && request.getUserRequest() != null) {
                request.getUserRequest().setReqCloseDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
            }
            // The order of the checks matters only if the exception types overlap. Anything that
            // is neither a SocketTimeoutException nor an UnknownHostException falls to the generic
            // server-error branch.
            if (t instanceof SocketTimeoutException) {
                // "Timeout Exception";
                EventBus.getDefault().post(new TimeoutEvent());
                // In this branch the report's third argument is the request header string passed
                // in. The other two branches pass the throwable's text in that position instead.
                EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, new Gson().toJson(request), reqHeader,
                        OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.TIME_OUT_EXCEPTION.getMessage(), ErrorStatusConstants.TIMEOUT.getValue()));
            } else if (t instanceof UnknownHostException) {
                // "UnknownHost Exception";
                EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, new Gson().toJson(request), t.toString(),
                        OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.UNKNOWN_HOST_EXCEPTION.getMessage(), ErrorStatusConstants.UNKNOWN_HOST_EXCEPTION.getValue()));
            } else {
                // "Server Error";
                EventBus.getDefault().post(new ServerFailedEvent());
                // The generic branch covers every other Throwable, including non-network ones, and
                // reports it under the internal-server status.
                EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, new Gson().toJson(request), t.toString(),
                        OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.SERVER_ERROR_CLIENT.getMessage(), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
            }
        } catch (Exception e) {
            // Any exception thrown while classifying or reporting lands here, including a null
            // throwable failing at t.toString(). This fallback report omits the request JSON, so
            // serialization cannot fail a second time, and no UI event is posted from this path.
            EventBus.getDefault().post(new LorneRelReportByEmailEvents(reqUrl, OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), "Internal Exception Error: " + e.getMessage(),
                    OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), ErrorStatusConstants.CLIENT_EXCEPTION.getValue()));
        }
    }
    /**
     * Checks the user's email. On a non-exception status it hides the dialog and posts
     * CheckUserEmailEvent with the body. The other request methods below follow this same pattern
     * with a different service call and result event.
     */
    public void checkUserEmail(final OParentUserRequest request) {
        // The dialog event is posted before enqueue, which returns at once. This way it precedes
        // any callback event for this call.
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.checkUserEmail(request);
        // enqueue runs the call asynchronously, and the request is captured so the error report
        // can serialize it later.
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                // A null body or null response status posts nothing at all, so no result, no
                // report and no HideDialogEvent.
                if (response.body() != null && response.body().getResponseStatus() != null){
                    // The dialog is hidden only in this branch. When the status equals
                    // STATUS_EXCEPTION, only the report below is posted.
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new CheckUserEmailEvent(response.body()));
                    }else {
                        // The report is built from the raw request actually sent (URL and
                        // headers), the original request object, the HTTP code and the response
                        // body as JSON, all tagged as an internal-server error.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request)
                                , response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @SuppressWarnings("NullableProblems")
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // The dialog is hidden before serverError runs, so the timeout or server-failed
                // event it posts arrives after the dialog is closed.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }

        });
    }
    /**
     * Login request. A non-exception status yields ParentLoginEvent with the response body.
     */
    public void parentLogin(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.parentLogin(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }


    /**
     * On a non-exception status it posts MPinForgotEvent with the response body, following the
     * same show, hide and report pattern as the other requests.
     */
    public void forgotMPin(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.parentLogin(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
                    if(response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Forgot-password request, which posts ForgotPasswordEvent with the body. validateEmailCode
     * posts this same event type, so a subscriber cannot tell the two results apart by type alone.
     */
    public void forgotPassword(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.forgotPassword(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * Posts SelfRegistrationEvent. resendVerificationCode and verifyCodeForRegistration post the
     * same type, so a subscriber receives all three results through one handler.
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
     * Resend of the verification code. Its result arrives as SelfRegistrationEvent, the same type
     * as the other registration steps.
     */
    public void resendVerificationCode(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.resendVerificationCode(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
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
     * Email code validation. The result arrives as ForgotPasswordEvent, not as an event of its
     * own.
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
     * Verification-code check for registration. The result is delivered as SelfRegistrationEvent.
     */
    public void verifyCodeForRegistration(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.verifyCodeForRegistration(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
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
     * MPIN validation. A non-exception status yields ValidateMPINEvent with the response body.
     */
    public void validateMPIN(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.validateMPIN(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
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
     * MPIN creation. A non-exception status yields createMPINEvent with the response body.
     */
    public void createMPIN(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.createMPIN(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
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
     * Fetches quick-login code details and posts GetQuickLoginCodeDetailsEvent. The capitalised
     * method name matches the service method it calls.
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    /**
     * Stores quick-login code details and posts SetQuickLoginCodeDetailsEvent. Like the getter,
     * its name matches the service method.
     */
    public void SetQuickLoginCodeDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        Call<OParentUserResponse> loginCall = oParentService.SetQuickLoginCodeDetails(request);
        loginCall.enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call
                    , Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null){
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
     * Child info request. Its result is posted as getHomePageDetailsEvent, so subscribers of that
     * event receive this response.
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
}
