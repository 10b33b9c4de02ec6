package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentMenuResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.AddFamilyAdditionalContactEvent;
import com.lornerel.parent.view.event.GetChildDetailsEvent;
import com.lornerel.parent.view.event.GetChildHealthDetailsEvent;
import com.lornerel.parent.view.event.GetChildProfileCenterInfoEvent;
import com.lornerel.parent.view.event.GetChildProfileQuestionsEvent;
import com.lornerel.parent.view.event.GetChildSpecialHealthGroupInformationEvent;
import com.lornerel.parent.view.event.GetChildSpecialHealthInformationEvent;
import com.lornerel.parent.view.event.GetFamilyAdditionalContactEvent;
import com.lornerel.parent.view.event.GetFamilyAdditionalInfoEvent;
import com.lornerel.parent.view.event.GetManageAccountDetailsEvent;
import com.lornerel.parent.view.event.GetParentProfileEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.SaveChildProfileEvent;
import com.lornerel.parent.view.event.SaveParentProfileEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.UpdateFamilyAdditionalInfoEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Sends parent, child and family requests through the service and posts the
// matching result or error events on the event bus.
public class OParentServiceManager {

    /**
     * Every request goes through this one service. Each method enqueues one call and returns at
     * once; results arrive later only as bus events.
     */
    private final OParentService oParentService;

    /**
     * Loads the dashboard menu. isLoaderNeeded decides whether ShowDialogEvent and the
     * success-path HideDialogEvent are posted, so this call can run without the loading dialog.
     */
    public void getDashBoardMenuItems(OParentUserRequest oParentMenuRequest, boolean isLoaderNeeded) {
        if(isLoaderNeeded) {
            EventBus.getDefault().post(new ShowDialogEvent());
        }
        // enqueue is asynchronous, so this method returns before either callback runs.
        oParentService.getDashBoardMenuItems(oParentMenuRequest).enqueue(new Callback<OParentMenuResponse>() {
            @Override
            public void onResponse(Call<OParentMenuResponse> call, Response<OParentMenuResponse> response) {
                // Retrofit gives a null body() for non-2xx replies. That case, and a body whose
                // status is null, posts no event at all, not even HideDialogEvent.
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    // Any status other than STATUS_EXCEPTION counts as success, including values
                    // that have no constant of their own.
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        if(isLoaderNeeded) {
                            EventBus.getDefault().post(new HideDialogEvent());
                        }
                        EventBus.getDefault().post(new getDashBoardMenuItemsEvent(response.body()));
                    }else {
                        // The exception path posts only the report event, carrying URL, request
                        // JSON, headers, HTTP code, body JSON and INTERNAL_SERVER. Unlike the
                        // success path, it posts no HideDialogEvent.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentMenuRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }
            @Override
            public void onFailure(Call<OParentMenuResponse> call, Throwable t) {
                // This is posted whether or not isLoaderNeeded was set, so a hide can arrive
                // without a matching show.
                EventBus.getDefault().post(new HideDialogEvent());
                // No Response exists on failure, so the URL and headers come from call.request().
                // The request object is handed on as given.
                serverError(t, call.request().url().toString(), oParentMenuRequest, call.request().headers().toString());
            }
        });
    }
    /**
     * Loads the parent profile and always shows the dialog first. On success HideDialogEvent is
     * posted before GetParentProfileEvent, so subscribers get the hide ahead of the data.
     */
    public void getParentProfile(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getParentProfile(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // Status sits directly on the body here. The save methods read it one level
                // deeper.
                if(response.body() != null && response.body().getResponseStatus() != null) {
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
     * Saves the parent profile. Unlike the loads, the status is read from
     * getResponse().getResponseStatus(), so a body whose getResponse() is null posts nothing.
     */
    public void saveParentProfile(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.saveParentProfile(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponse() != null && response.body().getResponse().getResponseStatus() != null) {
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Loads child details with the same flow as getParentProfile, ending in GetChildDetailsEvent.
     */
    public void getChildDetails(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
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
     * Saves the child profile. As in saveParentProfile, the status sits under getResponse(), and a
     * null at any level of that chain posts nothing.
     */
    public void saveChildProfile(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.saveChildProfile(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponse() != null && response.body().getResponse().getResponseStatus() != null) {
                    // This is posted before the status check, so the exception path also hides the
                    // dialog, and a success posts two HideDialogEvents in a row.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if(response.body().getResponse().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SaveChildProfileEvent(response.body()));
                    }else {
                        // Here the report event follows a hide, whereas in the other methods it is
                        // posted with the dialog still shown.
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
     * Loads the child's center info with the same flow, ending in GetChildProfileCenterInfoEvent.
     */
    public void getChildCenterInfo(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildCenterInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Loads the child profile questions with the same flow, ending in
     * GetChildProfileQuestionsEvent.
     */
    public void getChildQuestions(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildQuestions(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Loads child health details with the same flow, ending in GetChildHealthDetailsEvent.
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
     * Loads manage-account details with the same flow, ending in GetManageAccountDetailsEvent.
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
     * Loads family additional contacts with the same flow, ending in
     * GetFamilyAdditionalContactEvent.
     */
    public void getFamilyAdditionalContact(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getFamilyAdditionalContact(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Loads special health group information with the same flow, ending in
     * GetChildSpecialHealthGroupInformationEvent. The method and service names keep this
     * capitalization, so callers must match it.
     */
    public void GetChildspecialhealthGroupInformation(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildspecialhealthGroupInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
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
     * Loads special health information with the same flow, ending in
     * GetChildSpecialHealthInformationEvent.
     */
    public void GetChildSpecialHealthInformation(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildSpecialHealthInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Adds a family contact. Its status is read from the top-level getResponseStatus(), not under
     * getResponse() as in the other writes, and success ends in AddFamilyAdditionalContactEvent.
     */
    public void addFamilyAdditionalContact(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.addFamilyAdditionalContact(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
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
     * Loads family additional info with the same flow, ending in GetFamilyAdditionalInfoEvent.
     */
    public void getFamilyAdditionalInfo(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getFamilyAdditionalInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if(response.body() != null && response.body().getResponseStatus() != null) {
                    if(response.body().getResponseStatus().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Updates family additional info. Its response is read flat, unlike every other method here.
     */
    public void UpdateFamilyAdditionalInfo(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.UpdateFamilyAdditionalInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The guard is getMessage(), not a status object. A body with a null message posts
                // nothing even if its status is valid, and a non-null message lets the check below
                // run on getStatus() taken from the body itself.
                if(response.body() != null && response.body().getMessage() != null) {
                    if(response.body().getStatus() !=  OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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

}
