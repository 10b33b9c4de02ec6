package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.ChildProfileGalleryEvent;
import com.lornerel.parent.view.event.ChildTimeLineActivityEvent;
import com.lornerel.parent.view.event.DeleteAdditionalContactEvent;
import com.lornerel.parent.view.event.DeleteFundingAccountEvent;
import com.lornerel.parent.view.event.GetDynamicFieldTypeConfigurationEvent;
import com.lornerel.parent.view.event.GetEditAdditionalContactDetailsEvent;
import com.lornerel.parent.view.event.GetParentInvitationInfoEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.MakeOneTimePaymentEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.RemoveFundingAccountEvent;
import com.lornerel.parent.view.event.SetAuthorizeOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.SetOnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.SetParentRegistrationEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.getOneTimePaymentDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the parent service calls, posts dialog and result events on the event bus
 * and reports exception responses and failures.
 */
public class OParentServiceManager {

    /**
     * Every method below posts ShowDialogEvent before enqueueing, so the show is always on the bus
     * before any hide posted from a callback. enqueue returns at once, and all result, hide and
     * report events come later from the callback.
     */
    private final OParentService oParentService;

    
    /**
     * Deletes a funding account. Unlike most methods here, success is judged from the body's
     * top-level getMessage and getStatus rather than from getResponseStatus.
     */
    public void deleteFundingAccount(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.deleteFundingAccount(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                // Retrofit gives a null body for non-2xx HTTP codes, so those responses, like a
                // body whose message is null, end here with no event posted.
                if (response.body() != null && response.body().getMessage() != null) {
                    // Any status other than STATUS_EXCEPTION counts as success, including values
                    // the constants do not name.
                    if (response.body().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
                        EventBus.getDefault().post(new DeleteFundingAccountEvent(response.body()));
                    } else {
                        // Only the report event is posted on this branch. It carries the URL and
                        // headers of the request behind this response, the request and body as
                        // JSON, the HTTP code and the internal-server status value.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(response.raw().request().url().toString(),
                                new Gson().toJson(request), response.raw().request().headers().toString(), response.code(),
                                new Gson().toJson(response.body()), ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            @Override
            public void onFailure(Call<OParentUserResponse> call, Throwable t) {

                // With no response there is no raw request, so the URL and headers come from
                // call.request(). The request captured by the enclosing method is passed along
                // with the throwable.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
 
    
    /**
     * The status can arrive in two shapes: nested under getResponse().getResponseStatus() or
     * directly under getResponseStatus(). The nested form is checked first, and a body with
     * neither posts nothing.
     */
    public void SetOnlinePaymentEnrollmentDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.SetOnlinePaymentEnrollmentDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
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
                    // Reached only when the nested status is missing. Both branches post
                    // SetOnlinePaymentEnrollmentDetailsEvent with the whole body, so subscribers
                    // must read whichever shape arrived.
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
     * isLoaderNeeded lets a load run without the dialog. The show and the success-path hide are
     * both gated by it, so they stay paired.
     */
    public void getFieldTypeConfig(final OParentUserRequest request, final boolean isLoaderNeeded) {
        if (isLoaderNeeded) EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getFieldTypeConfig(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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

                // This hide is not gated by isLoaderNeeded, so a failure posts HideDialogEvent
                // even when this call posted no ShowDialogEvent.
                EventBus.getDefault().post(new HideDialogEvent());
                serverError(t, call.request().url().toString(), request, call.request().headers().toString());
            }
        });
    }
    
    
    /**
     * Fetches additional contact details for editing. A non-null getResponseStatus is required
     * before any event is posted.
     */
    public void getEditAdditionalContactDetails(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getEditAdditionalContactDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Deletes an additional contact. It uses the same getResponseStatus check as the other
     * nested-status calls.
     */
    public void deleteAdditionalContact(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.deleteAdditionalContact(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * isFromAuth is not used for the request itself. It is only forwarded in
     * OnlinePaymentEnrollmentDetailsEvent so the subscriber can tell which flow asked.
     */
    public void GetOnlinePaymentEnrollmentDetails(final OParentUserRequest request, final boolean isFromAuth) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.GetOnlinePaymentEnrollmentDetails(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // The result is posted before HideDialogEvent, the reverse of the other
                        // methods. A subscriber to this event receives it before the hide event is
                        // posted.
                        EventBus.getDefault().post(new OnlinePaymentEnrollmentDetailsEvent(response.body(), isFromAuth));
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
     * Fetches parent invitation info. The result event is posted only when getResponseStatus is
     * present and not the exception status.
     */
    public void getParentInvitationInfo(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.getParentInvitationInfo(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null ) {
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        EventBus.getDefault().post(new HideDialogEvent());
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
     * Submits a parent registration. The dialog hide precedes SetParentRegistrationEvent on
     * success.
     */
    public void setParentRegistration(final OParentUserRequest request) {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setParentRegistration(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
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
     * Like deleteFundingAccount, this reads getMessage and getStatus from the body's top level. A
     * response carrying its status only under getResponseStatus posts nothing here.
     */
    public void setAuthorizeOnlinePaymentSolution(final OParentUserRequest request) 
    {
        EventBus.getDefault().post(new ShowDialogEvent());
        oParentService.setAuthorizeOnlinePaymentSolution(request).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getMessage() != null) {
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
  * Also judged from the top-level getMessage and getStatus, not getResponseStatus.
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
  * Fetches one-time payment details. The result is posted as getOneTimePaymentDetailsEvent.
  */
 public void getOneTimePayment(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.getOneTimePayment(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getResponseStatus() != null) {
                 if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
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
  * Submits a one-time payment. Success posts MakeOneTimePaymentEvent with the whole body.
  */
 public void makeOneTimePayment(final OParentUserRequest request) 
 {
     EventBus.getDefault().post(new ShowDialogEvent());
     oParentService.makeOneTimePayment(request).enqueue(new Callback<OParentUserResponse>() {
         @Override
         public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
             if (response.body() != null && response.body().getResponseStatus() != null) {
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
  * Loads a child's gallery. The result is posted as ChildProfileGalleryEvent.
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
  * Loads a child's timeline. The result is posted as ChildTimeLineActivityEvent.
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
}
