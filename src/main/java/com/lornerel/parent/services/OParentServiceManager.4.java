package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.AddOrEditRestrictedPersonEvent;
import com.lornerel.parent.view.event.ChildAdditionalInformationEvent;
import com.lornerel.parent.view.event.ChildContactInformationEvent;
import com.lornerel.parent.view.event.ChildRestrictedPersonEvent;
import com.lornerel.parent.view.event.ChildTimeCardDetailsEvent;
import com.lornerel.parent.view.event.DeleteRecurringPaymentScheduleEvent;
import com.lornerel.parent.view.event.DeleteRestrictedPersonEvent;
import com.lornerel.parent.view.event.DisEnrollOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.GetPaymentHistoryEvent;
import com.lornerel.parent.view.event.GetRecurringPaymentDetailsEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.RestrictedPersonDetailsEvent;
import com.lornerel.parent.view.event.SetChildDietDetailsEvent;
import com.lornerel.parent.view.event.SetChildSpecialHealthMedicationEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.UpdateChildAdditionalInfoEvent;
import com.lornerel.parent.view.event.UpdateRecurringPaymentDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Sends requests through the parent service and posts the results
 * or failures to the event bus.
 */
public class OParentServiceManager {
    /**
     * Every request in this class goes through this service. Each call it returns is enqueued
     * once, so each request runs asynchronously and reports back only through its callback.
     */
    private final OParentService oParentService;

    /**
     * Method used to disenroll from the online payment solution
     */
    public void disenrollOnlinePaymentSolution(OParentUserRequest oParentUserRequest) {
        // The progress dialog is requested before the call is queued, so it is showing while the
        // request is in flight. In this method, HideDialogEvent is posted only on the success
        // branch and in onFailure.
        EventBus.getDefault().post(new ShowDialogEvent());
        // enqueue returns at once. Retrofit runs the request off the calling thread and, on
        // Android, delivers onResponse or onFailure on the main thread.
        oParentService.disenrollOnlinePaymentSolution(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // For this endpoint the status and message sit at the top level of the body, not
                // under getResponseStatus(). When the body is null or has no message, nothing
                // further is posted.
                if (response.body() != null && response.body().getMessage() != null) {
                    // Any status other than STATUS_EXCEPTION counts as success, including values
                    // this class does not name.
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The hide event is posted before the result event. Keep this order so
                        // that result subscribers are notified after the dismissal has been
                        // requested.
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new DisEnrollOnlinePaymentSolutionEvent(response.body()));
                    } else {
                        // A STATUS_EXCEPTION reply becomes a report event. It carries the request
                        // URL, the request serialized by Gson, the request headers, the HTTP code,
                        // the serialized body and the INTERNAL_SERVER status. No result event is
                        // posted on this path.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(), new Gson().toJson(oParentUserRequest), response.raw().request().headers().toString(), response.code(), new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {
                // onFailure runs when no usable HTTP reply arrived, such as after a network error
                // or a body that could not be converted. So the URL and headers for serverError
                // come from call.request(), not from a response.
                EventBus.getDefault().post(new HideDialogEvent());
                // The request object passed into this method is handed on unchanged with the URL
                // and headers, so the error details match what was sent.
                serverError(t, call.request().url().toString(), oParentUserRequest, call.request().headers().toString());
            }
        });
    }

    /**
     * Method used to get contact information for one child
     */
    public void GetChildContactInformation(OParentUserRequest oParentUserRequest) {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Each method calls the service method of the same name. The event type posted on success
        // is what tells subscribers which request finished, since every event wraps the same
        // OParentUserResponse type.
        oParentService.GetChildContactInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // This endpoint reports its status through getResponseStatus(). A null body or a
                // null response status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetRestrictedPersonDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                // The status is read from getResponseStatus(), as in GetChildContactInformation. A
                // null body or a null response status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new RestrictedPersonDetailsEvent(response.body()));
                    } else {
                        // The whole body is serialized into the report, so whatever the server
                        // returned alongside the exception status travels with it.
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.AddOrEditRestrictedPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                // Here the status sits one level deeper, under getResponse().getResponseStatus().
                // This path must match the shape this endpoint returns, or the status comparison
                // reads the wrong object.
                if (response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.DeleteRestrictedPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                // The status is read from getResponseStatus(). A null body or a null response
                // status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildTimeCardDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, retrofit2.Response<OParentUserResponse> response) {
                // The status is read from getResponseStatus(). A null body or a null response
                // status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getRecurringPaymentDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The guard tests the message inside getResponseStatus(), and the status compared
                // below comes from that same object. A null body or a null message posts nothing
                // further.
                if (response.body() != null && response.body().getResponseStatus().getMessage() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildRestrictedPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The status is read from getResponseStatus(). A null body or a null response
                // status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetChildAdditionalInformation(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The status is read from getResponseStatus(). A null body or a null response
                // status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.updateRecurringPaymentDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // Like disenrollOnlinePaymentSolution, this endpoint carries its status and
                // message at the top level of the body. A null body or a null message posts
                // nothing further.
                if (response.body() != null && response.body().getMessage() != null) {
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetChildSpecialHealthMedication(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The status is nested under getResponse().getResponseStatus(), as in
                // AddOrEditRestrictedPerson. A null response status posts nothing further.
                if (response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetChildDietDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The status is nested under getResponse().getResponseStatus(), as in
                // AddOrEditRestrictedPerson. A null response status posts nothing further.
                if (response.body() != null && response.body().getResponse().getResponseStatus() != null) {
                    if (response.body().getResponse().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.UpdateChildAdditionalInfo(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // As in getRecurringPaymentDetails, the guard tests the message inside
                // getResponseStatus() rather than the response status itself.
                if (response.body() != null && response.body().getResponseStatus().getMessage() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.deleteRecurringPaymentSchedule(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The status and message are read from the top level of the body, as in the other
                // recurring payment update. A null body or a null message posts nothing further.
                if (response.body() != null && response.body().getMessage() != null) {
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getPaymentHistory(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // The status is read from getResponseStatus(). A null body or a null response
                // status posts nothing further.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
}
