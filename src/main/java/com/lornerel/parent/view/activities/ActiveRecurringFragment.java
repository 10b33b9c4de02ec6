/*
 * Shows the active recurring payment schedule for the funding account id it was created with, and
 * lets the user edit or delete that schedule. Each time it resumes it asks the service manager for
 * the schedule details; the reply comes back as a GetRecurringPaymentDetailsEvent, whose fields
 * are written into the bound text views. Delete goes through an event round trip: the button posts
 * a confirmation dialog event, a ConfirmationClickedEvent sends the delete request, and a
 * successful DeleteRecurringPaymentScheduleEvent finishes the host activity. The centre, company
 * and user ids that every request carries are read from shared preferences in onCreateView, which
 * runs before onResume.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.DeleteRecurringPaymentScheduleEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetRecurringPaymentDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActiveRecurringFragment extends BaseFragmentV4 {

  @BindView(R.id.edit_btn_layout)
  LinearLayoutCompat editBtnLayout;

  @BindView(R.id.delete_recurring_btn)
  LinearLayoutCompat deleteRecurringBtn;

  @BindView(R.id.frequency_txt_view)
  CommonTextMedium frequencyTextView;

  @BindView(R.id.recurring_on_txt_view)
  CommonTextMedium recurringOnTextView;

  @BindView(R.id.start_date_txt_view)
  CommonTextMedium startDateTextView;

  @BindView(R.id.end_date_txt_view)
  CommonTextMedium endDateTextView;

  @BindView(R.id.last_payment_date_txt_view)
  CommonTextMedium lastPaymentDateTextView;

  @BindView(R.id.next_payment_date_txt_view)
  CommonTextMedium nextPaymentDateTextView;

  /**
   * Only forwarded to the edit screen; neither request below includes it. Preserved across
   * recreation through the saved-instance bundle.
   */
  private int addRecurringFundingAccountId;

  /**
   * Stays 0 until onCreateView reads it from preferences.
   */
  private int centerID = 0;

  private int companyID = 0;

  private int userID = 0;

  /**
   * Callers normally use this constructor to pass the account id.
   */
  public ActiveRecurringFragment(int addRecurringFundingAccountId) {
    this.addRecurringFundingAccountId = addRecurringFundingAccountId;
  }

  /**
   * Android needs a public no-argument constructor to recreate a fragment. The id then comes from
   * the saved state instead.
   */
  public ActiveRecurringFragment() {
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read back in onCreateView.
    outState.putInt("addRecurringFundingAccountId", addRecurringFundingAccountId);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootview = inflater.inflate(R.layout.active_recurring_fragment_layout, container, false);
    ButterKnife.bind(this, rootview);
    if (savedInstanceState != null) {
      // The current value is the default, so a bundle without the key keeps whatever the
      // constructor set.
      addRecurringFundingAccountId = savedInstanceState.getInt("addRecurringFundingAccountId", addRecurringFundingAccountId);
    }
    // Read again each time the view is created, so a change in the stored ids shows up on the next
    // request.
    centerID = OParentSharedPreferenceManager.getInstance()
        .getSharedPreferences()
        .getInteger("CENTER_ID");
    userID = OParentSharedPreferenceManager.getInstance()
        .getSharedPreferences()
        .getInteger("USER_ID");
    companyID = OParentSharedPreferenceManager.getInstance()
        .getSharedPreferences()
        .getInteger("LORNEREL_COMPANY_ID");
    editBtnLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(getContext(), RecurringPaymentScheduleActivity.class);
        intent.putExtra("Header", "Recurring Payment Schedule");
        intent.putExtra("addRecurringFundingAccountId", addRecurringFundingAccountId);
        // Opens the schedule screen in edit mode with editStartDate false, reusing the stored
        // funding account id.
        intent.putExtra("isFromEditAction", true);
        intent.putExtra("editStartDate", false);
        // The context comes from getContext(), and this flag lets the activity start from it as a
        // new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      }
    });
    deleteRecurringBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Only posts the dialog request; the delete itself waits for the ConfirmationClickedEvent
        // handled below.
        EventBus.getDefault().post(new ConfirmationDialogEvent(
            getContext().getResources().getString(R.string.delete_recurring_payment_confirmation_txt),
                OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false, true));
      }
    });
    return rootview;
  }

  @Subscribe
  public void onEvent(ConfirmationClickedEvent event) {
    // When offline, posts a NetworkEvent and sends no request.
    if (!OParentUtility.isNetworkAvailable()) {
      EventBus.getDefault().post(new NetworkEvent());
      return;
    }
    OParentUserRequest oParentUserRequest = new OParentUserRequest();
    UserRequest userRequest = new UserRequest();
    userRequest.setCenterId(centerID);
    userRequest.setCompanyId(companyID);
    userRequest.setUserId(userID);
                baseUserRequestDetailsConstructionVO(userRequest);
    oParentUserRequest.setUserRequest(userRequest);
    // The result arrives asynchronously as a DeleteRecurringPaymentScheduleEvent.
    oParentServiceManager.deleteRecurringPaymentSchedule(oParentUserRequest);
  }

  /**
   * Requests the details again on every resume, so the screen updates after returning from the
   * edit activity.
   */
  @Override public void onResume() {
    super.onResume();
    getRecurringPaymentDetails();
  }

  private void getRecurringPaymentDetails() {
    OParentUserRequest oParentUserRequest = new OParentUserRequest();
    UserRequest userRequest = new UserRequest();
    userRequest.setCenterId(centerID);
    userRequest.setUserId(userID);
    userRequest.setCompanyId(companyID);
                baseUserRequestDetailsConstructionVO(userRequest);
    oParentUserRequest.setUserRequest(userRequest);
    oParentServiceManager.getRecurringPaymentDetails(oParentUserRequest);
  }

  @Subscribe
  public void onEvent(DeleteRecurringPaymentScheduleEvent event) {
    // A null response is reported as a network problem. The null test repeated in the next
    // condition can therefore never be true.
    if (event.getoParentUserResponse() == null) {
      EventBus.getDefault().post(new NetworkEvent());
      return;
    }
    // The delete reply carries its status and message directly on the response, unlike the details
    // reply, which nests them in getResponseStatus().
    if (event.getoParentUserResponse() == null || (OParentResponseConstants.STATUS_SUCCESS.getValue() != event.getoParentUserResponse().getStatus())) {
      EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getStatus(),
          event.getoParentUserResponse().getMessage()));
    } else {
      Log.e("List", "___________DeleteRecurringPaymentScheduleEvent________________" + new Gson().toJson(event.getoParentUserResponse()));
      // After a successful delete the whole host activity closes, not just this fragment.
      getActivity().finish();
    }
  }

  @Subscribe
  public void onEvent(GetRecurringPaymentDetailsEvent event) {
    if (event.getoParentUserResponse() == null) {
      EventBus.getDefault().post(new NetworkEvent());
      return;
    }
    // Any status other than STATUS_SUCCESS shows an error dialog and leaves the text views
    // unchanged.
    if (event.getoParentUserResponse() == null || (OParentResponseConstants.STATUS_SUCCESS.getValue() != event.getoParentUserResponse().getResponseStatus().getStatus())) {
      EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(),
          event.getoParentUserResponse().getResponseStatus().getMessage()));
    } else {

      // Each field falls back to "-" when OParentUtility.isEmpty reports it empty, so blank values
      // never leave a label blank.
      frequencyTextView.setText(!OParentUtility.isEmpty(event.getoParentUserResponse().getFrequency()) ? event.getoParentUserResponse().getFrequency() : "-");
      recurringOnTextView.setText(!OParentUtility.isEmpty(event.getoParentUserResponse().getRecurringOn()) ? event.getoParentUserResponse().getRecurringOn() : "-");
      startDateTextView.setText(!OParentUtility.isEmpty(event.getoParentUserResponse().getStartDate()) ? event.getoParentUserResponse().getStartDate() : "-");
      endDateTextView.setText(!OParentUtility.isEmpty(event.getoParentUserResponse().getEndDate()) ? event.getoParentUserResponse().getEndDate() : "-");

      lastPaymentDateTextView.setText(!OParentUtility.isEmpty(event.getoParentUserResponse().getLastPaymentDate()) ? event.getoParentUserResponse().getLastPaymentDate() : "-");
      nextPaymentDateTextView.setText(!OParentUtility.isEmpty(event.getoParentUserResponse().getNextPaymentDate()) ? event.getoParentUserResponse().getNextPaymentDate() : "-");

    }
  }
}
