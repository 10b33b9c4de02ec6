package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.NewLookUpsResponseVo;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.ChildTimeCardDetailsEvent;
import com.lornerel.parent.view.event.GetChatConversationEvent;
import com.lornerel.parent.view.event.GetChildActivitySummaryEvent;
import com.lornerel.parent.view.event.GetChildIncidentFeedDetailsEvent;
import com.lornerel.parent.view.event.GetLookUpDetailsEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.SendMessageEvent;
import com.lornerel.parent.view.event.SetAuthPersonIdCodeEvent;
import com.lornerel.parent.view.event.SetScheduleAbsenceEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.UpdateIncidentDetailsEvent;
import com.lornerel.parent.view.event.UpdateProfilePictureEvent;
import com.lornerel.parent.view.event.UserDeviceDetailsEvent;
import com.lornerel.parent.view.event.getAnnouncementDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Service calls that send requests to the parent API and post the outcome to the event bus.
 */
public class OParentServiceManager {

    /**
     * Retrofit service whose calls are enqueued asynchronously. Every public method here returns
     * before its response arrives, and results reach callers only through EventBus events.
     */
    private final OParentService oParentService;

    /**
     * Sends a chat message. It shows the loading dialog, then posts SendMessageEvent with the
     * response body unless the server status is STATUS_EXCEPTION.
     */
    public void sendMessage(OParentUserRequest userRequest) {
        // The dialog event is posted before enqueue, so it always precedes any hide event from the
        // callback.
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.sendMessage(userRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP responses. Those responses, and
                // bodies without a response status, post no event from this callback.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // Success here means the body status is anything other than STATUS_EXCEPTION.
                    // The HTTP code can be 200 while the server still reports an exception in the
                    // body.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new SendMessageEvent(response.body()));
                    } else {
                        // The report carries the request URL, the request as JSON, the request
                        // headers, the HTTP code, the response body as JSON and the
                        // INTERNAL_SERVER error code. userRequest is serialized when the response
                        // arrives, so the report shows the object's state at that time.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(userRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
                // onFailure runs when no response was received, for example on a network error or
                // a body that could not be converted. The URL and headers therefore come from the
                // call, not from a raw response.
                serverError(t, call.request().url().toString(), userRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * When isTimeIntervalRefreshCall is true, no loading dialog is shown. Periodic chat refreshes
     * then run without blocking the screen, and only user-started loads show it.
     */
    public void getChatConversation(OParentUserRequest userRequest, boolean isTimeIntervalRefreshCall) {
        if(!isTimeIntervalRefreshCall){
            EventBus.getDefault().post(new ShowDialogEvent());
        }
        oParentService.getChatConversation(userRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        if(!isTimeIntervalRefreshCall) {
                            EventBus.getDefault().post(new HideDialogEvent());
                        }
                        // The refresh flag travels with the event, so subscribers can tell a
                        // background poll from a user-started load of the same conversation.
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), userRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Sends the authorized-person ID code and posts SetAuthPersonIdCodeEvent on a non-exception
     * status.
     */
    public void setAuthPersonIDCode(OParentUserRequest userRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setAuthPersonIdCode(userRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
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
     * Posts no ShowDialogEvent here, yet hides the dialog when a response with a status arrives or
     * the call fails.
     */
    public void uploadProfileImage(OParentUserRequest oParentUserRequest) {
        oParentService.uploadProfileImage(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Posts no ShowDialogEvent here; the dialog is hidden on any response with a status and on
     * failure.
     */
    public void uploadChildAttSignature(OParentUserRequest oParentUserRequest) {
        oParentService.uploadChildAttSignature(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    EventBus.getDefault().post(new HideDialogEvent());
                    // Only an exception status produces an event. A successful signature upload
                    // posts nothing, so callers get no success notification from this method.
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
     * Registers device details. No dialog is shown, and the response path posts no
     * HideDialogEvent, while onFailure does.
     */
    public void setUserDeviceDetails(OParentUserRequest oParentUserRequest) {
        oParentService.SetUserDeviceDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The device token comes from the request, not from the response body.
                        // oParentUserRequest.getUserRequest() must be non-null when the callback
                        // runs, or this line throws inside the callback.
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Shows the dialog and posts GetChildActivitySummaryEvent on a non-exception status.
     */
    public void getChildActivitySummary(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildActivitySummary(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // In this method and the ones below that follow the same shape, the dialog is
                    // hidden only right before the success event is posted.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * The only call here whose response type is NewLookUpsResponseVo rather than
     * OParentUserResponse. It still reads the same response status for the success check.
     */
    public void getLookUpDetails(OParentUserRequest oParentRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getLookUpDetails(oParentRequest).enqueue(new Callback<NewLookUpsResponseVo>() {
            @Override
            public void onResponse(Call<NewLookUpsResponseVo> call, Response<NewLookUpsResponseVo> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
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
     * Shows the dialog and posts SetScheduleAbsenceEvent on a non-exception status.
     */
    public void setScheduleAbsence(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setScheduleAbsence(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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
     * Shows no dialog, so neither callback posts HideDialogEvent.
     */
    public void getTrackAppLoginFailure(OParentUserRequest oParentUserRequest) {
        oParentService.getTrackAppLoginFailure(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // This call posts no event for the UI on success; only an exception status is
                    // reported.
                    if (response.body().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // Failures are still passed to serverError, even though nothing is shown to the
                // user for this call.
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads announcements without a dialog. Success posts getAnnouncementDetailsEvent, and
     * onFailure posts no HideDialogEvent because none was shown.
     */
    public void getAnnouncementDetails(OParentUserRequest oParentUserRequest) {
        oParentService.getAnnouncementDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Shows no dialog and posts no success event; only exception statuses and failures are passed
     * on.
     */
    public void setAnnouncementDetails(OParentUserRequest oParentUserRequest) {
        oParentService.SetAnnouncementDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // As with the other fire-and-forget calls, success posts nothing and only
                    // STATUS_EXCEPTION is reported.
                    if (response.body().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(),
                                response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Loads absence history. The success result is posted as ChildTimeCardDetailsEvent, the same
     * event type subscribers use for time-card details.
     */
    public void getChildAbsenceHistory(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildAbsenceHistory(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Shows no dialog before the call, but onFailure still posts HideDialogEvent.
     */
    public void getChildIncidentFeed(OParentUserRequest oParentUserRequest) {
        oParentService.getChildIncidentFeed(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // No HideDialogEvent is posted on this path, matching the missing
                        // ShowDialogEvent at the start of the method.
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * When isSeenStatusTriggered is true, a successful update only hides the dialog and posts no
     * UpdateIncidentDetailsEvent. Marking an incident as seen then stays silent to subscribers.
     */
    public void updateIncidentDetails(OParentUserRequest oParentUserRequest, boolean isSeenStatusTriggered) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.updateIncidentDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The server update happens either way; the flag only decides whether
                        // subscribers hear about it.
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

}
