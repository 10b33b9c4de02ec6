package com.lornerel.parent.services;

import com.google.gson.Gson;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.OParentNotificationResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.view.event.FamilyAuthPersonInviteRevokeEvent;
import com.lornerel.parent.view.event.GetAuthChildListEvent;
import com.lornerel.parent.view.event.GetAuthPersonsByIdEvent;
import com.lornerel.parent.view.event.GetAuthPersonsListEvent;
import com.lornerel.parent.view.event.GetChatUsersEvent;
import com.lornerel.parent.view.event.GetNotificationDetailEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.RenderParentMessagesEvent;
import com.lornerel.parent.view.event.SaveEnquiryUserInfoViaParentEvent;
import com.lornerel.parent.view.event.SetChildAttendanceComingEvent;
import com.lornerel.parent.view.event.SetChildAttendanceNotComingEvent;
import com.lornerel.parent.view.event.SetChildQuestionsEvent;
import com.lornerel.parent.view.event.SetFamilyAuthPersonEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parent-service request methods. Each one shows a dialog, sends a request through the parent
 * service, and posts the matching event or error report according to the response. Failures are
 * passed to serverError.
 */
public class OParentServiceManager {

    /**
     * Retrofit service that builds each Call. Every method below enqueues its call and returns at
     * once. Results reach callers only as EventBus posts from the callback.
     */
    private final OParentService oParentService;

    /**
     * set child attendance if child is coming
     */
    public void setChildAttendanceComing(final OParentUserRequest oParentUserRequest) {
        // Posted before the call is enqueued. The HideDialogEvent posts in the callback are what
        // close the dialog this one opens.
        EventBus.getDefault().post(new ShowDialogEvent());

        // This method and GetChildForAttendance are typed to OParentNotificationResponse. All the
        // other calls here use OParentUserResponse.
        oParentService.setChildAttendanceComing(oParentUserRequest).enqueue(new Callback<OParentNotificationResponse>() {

            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                // Retrofit leaves body() null for non-2xx HTTP codes and for empty bodies. Those
                // responses, and bodies with no response status, skip both branches, so nothing is
                // posted for them, including HideDialogEvent.
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    // Only STATUS_EXCEPTION counts as failure. Every other status value goes to
                    // the success event, so subscribers of that event must read the status
                    // themselves if they need to tell outcomes apart.
                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // A plain post is not sticky, so only subscribers registered at this
                        // moment receive the result. A screen that registers later gets nothing.
                        EventBus.getDefault().post(new SetChildAttendanceComingEvent(response.body()));
                    } else {
                        // This is the request OkHttp actually sent, after interceptors, unlike
                        // onFailure which reads call.request(). The two paths can therefore report
                        // different URLs or headers for the same call.
                        String url = response.raw().request().url().toString();
                        // The caller's request object is serialized at report time, not at send
                        // time. Any change made to it after the call was enqueued shows up in the
                        // report.
                        String requestBody = new Gson().toJson(oParentUserRequest);
                        String headers = response.raw().request().headers().toString();
                        int responseCode = response.code();
                        // The parsed object is re-serialized rather than the raw server bytes
                        // being read. The report holds only the fields the response class maps,
                        // with Gson's handling of nulls.
                        String body = new Gson().toJson(response.body());

                        // The code here is always a 2xx, because a non-null body means Retrofit
                        // treated the HTTP call as successful. The report is still tagged
                        // INTERNAL_SERVER because the failure is the status inside the body, not
                        // the transport.
                        EventBus.getDefault().post(new LorneRelReportByEmailEvents(url, requestBody, headers, responseCode, body, ErrorStatusConstants.INTERNAL_SERVER.getValue()));
                    }
                }
            }

            // Retrofit calls this for I/O errors, cancellation and failures to convert the body,
            // never for HTTP error codes. call.request() is the request as built before OkHttp
            // interceptors run, so headers added by interceptors do not reach serverError.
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
        EventBus.getDefault().post(new ShowDialogEvent());

        // Same flow as setChildAttendanceComing. Only the service method and the posted event
        // differ.
        oParentService.GetChildForAttendance(oParentUserRequest).enqueue(new Callback<OParentNotificationResponse>() {

            @Override
            public void onResponse(Call<OParentNotificationResponse> call, Response<OParentNotificationResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // The attendance child list is posted as GetNotificationDetailEvent, so
                        // every subscriber to that event type receives this result.
                        EventBus.getDefault().post(new GetNotificationDetailEvent(response.body()));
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

        oParentService.getFamilyAuthPersonDetail(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // A list result, posted as a separate type from GetAuthPersonsByIdEvent,
                        // which getFamilyAuthPersonById posts. Both carry an OParentUserResponse.
                        EventBus.getDefault().post(new GetAuthPersonsListEvent(response.body()));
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
     * invite authorised person
     */
    public void inviteFamilyAuthPerson(final OParentUserRequest oParentUserRequest) {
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
                        // FamilyAuthPersonInviteRevokeEvent is also posted by
                        // setFamilyAuthPersonEmail and revokeFamilyAuthPerson. A subscriber cannot
                        // tell from the event type which of the three calls finished.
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
                        // Same event type as inviteFamilyAuthPerson and revokeFamilyAuthPerson.
                        // Subscribers handle all three results in one place.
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
                        // Carries the authorised child list. Failures take the same report path as
                        // the other calls.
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
                        // Same event type as inviteFamilyAuthPerson and setFamilyAuthPersonEmail.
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

        oParentService.getFamilyAuthPersonById(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // Carries a single-person lookup. List results use GetAuthPersonsListEvent
                        // instead.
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

        oParentService.setFamilyAuthPerson(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {
            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted for any status other than STATUS_EXCEPTION, as in every other
                        // method here.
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

        oParentService.setChildQueForParent(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {
                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Subscribers receive the response as returned. Any per-question outcome
                        // must be read from its content.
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

        // Unlike setChildAttendanceComing, this call is typed to OParentUserResponse, so the two
        // attendance events carry different response classes.
        oParentService.setChildAttendanceNotComing(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        // The result is posted for subscribers of the not-coming event only. The
                        // coming case uses SetChildAttendanceComingEvent with a notification
                        // response.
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

        // Only the nested inquiry request goes to the server. serverError and the report below
        // still receive the outer request.
        oParentService.saveEnquiryUserInfoViaParent(oParentUserRequest.getoParentInquiryUserRequest()).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());

                        EventBus.getDefault().post(new SaveEnquiryUserInfoViaParentEvent(response.body()));
                    } else {
                        String url = response.raw().request().url().toString();
                        // The whole outer request is serialized here, although only its nested
                        // inquiry request was sent. The report can therefore hold fields that were
                        // never in the request body.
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

        oParentService.getParentChatMessage(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // The message list is handed to subscribers as the whole response object.
                        // No filtering or ordering happens here.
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

        oParentService.getChatUserDetails(oParentUserRequest).enqueue(new Callback<OParentUserResponse>() {

            @Override
            public void onResponse(Call<OParentUserResponse> call, Response<OParentUserResponse> response) {

                if (response.body() != null && response.body().getResponseStatus() != null) {
                    // Hide Dialog
                    EventBus.getDefault().post(new HideDialogEvent());

                    if (response.body().getResponseStatus().getStatus() != OParentResponseConstants.STATUS_EXCEPTION.getValue()) {
                        // Hide Dialog
                        EventBus.getDefault().post(new HideDialogEvent());
                        // Posted with the full response, like every other success event in this
                        // class.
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
}
