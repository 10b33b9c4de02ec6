package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentNotificationResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.DownloadStatementsEvent;
import com.lornerel.parent.view.event.EditFundingAccountEvent;
import com.lornerel.parent.view.event.GetDisEnrollOnlinePaymentDetailsEvent;
import com.lornerel.parent.view.event.GetDownloadFieldsEvent;
import com.lornerel.parent.view.event.GetManageFundingAccountDetailsEvent;
import com.lornerel.parent.view.event.GetNotificationDetailEvent;
import com.lornerel.parent.view.event.GetNotificationListEvent;
import com.lornerel.parent.view.event.GetNotificationPreferenceEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.RegisterPasswordEvent;
import com.lornerel.parent.view.event.ResetPasswordEvent;
import com.lornerel.parent.view.event.SendEmailStatementEvent;
import com.lornerel.parent.view.event.SendFeedBackEvent;
import com.lornerel.parent.view.event.SetUserNotificationEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.UpdateFundingAccountPercentageEvent;
import com.lornerel.parent.view.presenter.GetAddNewChildFieldDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Links the Retrofit service to the screens. Each public method starts one asynchronous request
 * and reports back only through EventBus, never through a return value. A screen subscribes to the
 * matching result event, to ShowDialogEvent and HideDialogEvent for the progress dialog, and to
 * LorneRelReportByEmailEvents for server-side exceptions.
 */
public class OParentServiceManager {

    /**
     * Retrofit interface. Each public method below takes one call object from it and enqueues it
     * once.
     */
    private final OParentService oParentService;
    /**
     * Every method below has this shape. It shows the dialog and enqueues the call. The callback
     * then either hides the dialog and posts the typed result, or posts an error report. The
     * request is final so the anonymous callback can capture it for that report.
     */
    public void getAddNewChildFieldDetails(final OParentUserRequest request) {
        // Posted before enqueue so the dialog is requested before any callback can run. Enqueue
        // returns at once, and the callback arrives later on the main thread under Retrofit's
        // Android defaults.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getAddNewChildFieldDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // Retrofit calls onResponse for any HTTP status, and body() is null for non-2xx
                // replies. This guard therefore keeps HTTP error replies out of both branches
                // below.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Only STATUS_EXCEPTION counts as an error here. Every other status, including
                    // any other failure code the server sends, goes to the result event, so
                    // subscribers must read the status themselves.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide is posted ahead of the result so that, when both are delivered in
                        // posting order, the result handler runs with the dialog already
                        // dismissed.
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new GetAddNewChildFieldDetailsEvent(response.body()));
                    } else {
                        // The report carries the URL and headers of the request behind this
                        // response, the request serialized back to JSON, the HTTP code, the
                        // serialized body and the INTERNAL_SERVER code. A Gson instance is built
                        // only on this path, once per report.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(request),response.raw().request().headers().toString(),response.code(),new Gson().toJson(response.body()),ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // onFailure covers I/O errors, cancellation and failures converting the body.
                // There is no response to inspect, so the dialog is closed here unconditionally.
                EventBus.getDefault().post(new HideDialogEvent());
                // URL and headers come from call.request() because onFailure has no raw response
                // to read them from, unlike the exception branch above.
                serverError(t, call.request().url().toString(), request,call.request().headers().toString());
            }
        });
    }

    /*Get Notification Preference*/
    public void getNotificationPreference(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getNotificationPreference(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setUserNotification(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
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
     * Uses OParentNotificationResponse instead of OParentUserResponse. The checks and error
     * handling match the other methods; only the body type and the posted event differ.
     */
    public void getUserNotificationDetail(final OParentUserRequest request){
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getUserNotificationDetail(request).enqueue(new Callback<OParentNotificationResponse>() {
            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getUserNotificationList(request).enqueue(new Callback<OParentNotificationResponse>() {
            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ResetPassword(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setPasswordForRegistration(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.sendFeedBack(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // Unlike most methods here, feedback status is read one level down through
                // getResponse(). The body's own getResponseStatus() is not consulted.
                if(response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetDownloadFields(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.DownloadStatements(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SendEmailStatements(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // Same nested lookup as sendFeedBack: status comes from
                // getResponse().getResponseStatus(), not from the top-level body.
                if(response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.EditFundingAccountDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getManageFundingAccountDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.updateFundingAccountPercentage(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                // This endpoint guards on getMessage() rather than getResponseStatus(). A body
                // whose message is null falls through both branches.
                if(response.body() != null && response.body().getMessage() != null) {
                    // Status is compared at the top level of the body, not inside a ResponseStatus
                    // object as the other methods do.
                    if(response.body().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getDisEnrollOnlinePaymentDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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

}
