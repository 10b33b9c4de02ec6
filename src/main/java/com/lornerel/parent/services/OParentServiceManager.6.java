package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentNotificationResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.ChildActionActivityEvent;
import com.lornerel.parent.view.event.DownloadStatementsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardDetailsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardMedicationDetailsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardQRDetailsEvent;
import com.lornerel.parent.view.event.GetChildIndividualActivitiesEvent;
import com.lornerel.parent.view.event.GetChildQuestionsForParentEvent;
import com.lornerel.parent.view.event.GetchildListForFeedEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.ServiceErrorLogReportEvent;
import com.lornerel.parent.view.event.SetAuthEMessageEvent;
import com.lornerel.parent.view.event.SetChildQuestionsEvent;
import com.lornerel.parent.view.event.SetSignInOutEvent;
import com.lornerel.parent.view.event.SetUserTrackDetailsEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.ValidateSignInEvent;
import com.lornerel.parent.view.presenter.LogOutFromSessionEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each OParentService endpoint as a fire-and-forget call. Methods return once the call is
 * enqueued, and all results, dialog changes and error reports reach the UI as events on the
 * default EventBus. Request parameters are final so the anonymous callbacks can capture them.
 */
public class OParentServiceManager {

    private final OParentService oParentService;

    /**
     * Shows the progress dialog, then fetches child activities; the result arrives as
     * ChildActionActivityEvent.
     */
    public void GetChildActivities(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildActivities(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // Retrofit calls onResponse for any HTTP reply and leaves body() null for non-2xx
                // codes. A 500 therefore lands here and, like a missing response status, posts
                // nothing: no result, no report and no HideDialogEvent.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Any status other than STATUS_EXCEPTION counts as success. A different
                    // failure status from the server still reaches ChildActionActivityEvent
                    // subscribers, which have to check it themselves.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // On success this method posts no HideDialogEvent, so the dialog shown
                        // before the call stays up unless a subscriber hides it.
                        EventBus.getDefault().post(new ChildActionActivityEvent(response.body()));
                    } else {
                        // An exception status is reported rather than shown. URL and headers come
                        // from the raw OkHttp request that produced this response, which can
                        // differ from call.request() after a redirect. The request and body are
                        // serialized with Gson and tagged INTERNAL_SERVER. This branch posts no
                        // HideDialogEvent.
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
                // The dialog is hidden before serverError runs. onFailure covers network errors
                // and bodies Retrofit could not convert, not HTTP error codes.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(),
                        getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Ledger details come back as DownloadStatementsEvent; the dialog is hidden first on success.
     */
    public void GetFamilyLedgerDetails(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetFamilyLedgerDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Posted ahead of DownloadStatementsEvent so the hide is handled before
                        // the statements event on the posting thread.
                        EventBus.getDefault().post(new HideDialogEvent());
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
                // Passes the original call's URL and headers, since no response exists to read
                // them from.
                serverError(t, call.request().url().toString(),
                        getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * No ShowDialogEvent is posted before this call, yet onFailure still posts HideDialogEvent.
     * The same holds for getActivityDashboardDetails and getParentDashboardDetails.
     */
    public void getchildListForFeed(final OParentUserRequest getoParentUserRequest) {
        oParentService.getchildListForFeed(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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
                // Posted even though this method never showed a dialog, so it can close one opened
                // by another call still in flight.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * getoParentUserResponse is not sent to the server. It is carried unchanged into
     * SetUserTrackDetailsEvent next to the new response.
     */
    public void setUserTrackDetails(final OParentUserRequest getoParentUserRequest, final OParentUserResponse getoParentUserResponse) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setUserTrackDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The hide is posted before the result event, so the dialog-closing event
                        // is delivered first on the posting thread.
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
                // Failure reports through serverError with the request only;
                // getoParentUserResponse is not passed on.
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * actionType 1 posts the QR details, 3 the medication details.
     */
    public void getActivityDashboardDetails(final OParentUserRequest getoParentUserRequest, final int actionType) {
        // No dialog is shown for this call; results only reach the UI as QR or medication events.
        oParentService.getActivityDashboardDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Any other actionType, such as 2, posts nothing on success, while an
                        // exception status is still reported.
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
                EventBus.getDefault().post(new HideDialogEvent());
                // Failure handling does not depend on actionType; every failed call is reported
                // the same way.
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Fetches dashboard data without a dialog; success posts GetActivityDashboardDetailsEvent.
     */
    public void getParentDashboardDetails(final OParentUserRequest getoParentUserRequest) {
        oParentService.getParentDashboardDetails(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // As with getActivityDashboardDetails, no HideDialogEvent on success,
                        // since no dialog was shown.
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
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Shows the dialog and posts GetChildIndividualActivitiesEvent on success without hiding it.
     */
    public void getChildSpecificActivities(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getChildSpecificActivities(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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
     * Shows the dialog; success hides it, then posts ValidateSignInEvent.
     */
    public void ValidateSignIn(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ValidateSignIn(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Posts the same ValidateSignInEvent as ValidateSignIn, so subscribers cannot tell from the
     * event type which endpoint answered.
     */
    public void ValidateSignInForAuthPerson(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ValidateSignInForAuthPerson(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
                // Authorised-person sign-in failures are reported through the same path as
                // ordinary sign-in.
                serverError(t, call.request().url().toString(), getoParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Success hides the dialog, then posts SetAuthEMessageEvent with the server's response.
     */
    public void SetAuthEMessage(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetAuthEMessage(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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
     * Success hides the dialog, then posts SetSignInOutEvent; an exception status leaves the
     * dialog up.
     */
    public void SetSignInOut(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetSignInOut(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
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
     * Success hides the dialog, then posts SetChildQuestionsEvent.
     */
    public void SetChildQuestions(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetChildQuestions(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Unlike most calls here, both the success and the exception branch hide the dialog.
     */
    public void LogOutFromSession(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.LogOutFromSession(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hiding before the status check lets the exception branch close the dialog
                    // too. On success HideDialogEvent is posted twice, so hide subscribers must
                    // tolerate a repeat.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Sends an error log to the server. Unlike the other calls, neither an exception status nor a
     * failure produces a further report.
     */
    public void ServiceErrorLogReport(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.ServiceErrorLogReport(getoParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Same double hide as in LogOutFromSession: once here and again on success.
                    EventBus.getDefault().post(new HideDialogEvent());
                    // An exception status here is dropped. No LorneRelReportByEmailEvents is posted
                    // for the error-log call itself.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new ServiceErrorLogReportEvent(response.body()));
                    }
                }
            }

            // Failure only hides the dialog and does not call serverError, so a failing error-log
            // report never triggers another report from this class.
            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                EventBus.getDefault().post(new HideDialogEvent());
            }
        });
    }

    public void getChildQuestionsForParent(final OParentUserRequest getoParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // This endpoint answers with OParentNotificationResponse rather than OParentUserResponse,
        // and the report branch serializes that type.
        oParentService.getChildQuestionsForParent(getoParentUserRequest).enqueue(new Callback<OParentNotificationResponse>() {
            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hiding before the status check closes the dialog on both branches; on
                    // success it is posted a second time.
                    EventBus.getDefault().post(new HideDialogEvent());
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
}
