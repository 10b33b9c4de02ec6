/*
 * Shows and edits the user's recurring payment schedule. Each onResume asks the service manager
 * for the current schedule, and the GetRecurringPaymentDetailsEvent handler fills the amount,
 * note, date and dropdown views and stores the lookup lists and schedule id. Dropdown taps open a
 * bottom sheet, and the choice comes back as a BottomSheetLookUpSelectEvent. Date taps open a
 * spinner picker, and the shared isFromStartDate flag tells onDateSet which field to fill. Submit
 * turns the displayed keys back into lookup values and sends an update, whose result event is
 * turned into a success or error dialog event.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.valueobjects.RecurringScheduleVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetLookUpSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetRecurringPaymentDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdateRecurringPaymentDetailsEvent;
import com.lornerel.parent.view.presenter.RenderBottomSheetLookUpAdapter;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecurringPaymentScheduleActivity  extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener {

    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.frequency_drop_down_txt_view)
    CommonTextMedium frequencyDropDownTextView;

    @BindView(R.id.recurring_on_drop_down_txt_view)
    CommonTextMedium recurringOnDropDownTextView;

    @BindView(R.id.start_date_txt_view)
    CommonTextMedium startDateTextView;

    @BindView(R.id.end_date_txt_view)
    CommonTextMedium endDateTextView;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.frequency_dropdown_view)
    LinearLayoutCompat freqencyDropDownView;

    @BindView(R.id.recurring_on_dropdown_view)
    LinearLayoutCompat recurringOnDropDownView;

    @BindView(R.id.end_date_layout)
    LinearLayoutCompat endDateLayout;

    @BindView(R.id.start_date_layout)
    LinearLayoutCompat startDateLayout;

    @BindView(R.id.submit_payment_schedule)
    LinearLayoutCompat submitPaymentSchedule;

    @BindView(R.id.cancel_btn_layout)
    LinearLayoutCompat cancelBtnLayout;

    @BindView(R.id.recurring_payment_hint_view)
    CommonTextMedium recurringPaymentHintView;

    @BindView(R.id.payment_amount_view)
    CommonTextMedium paymentAmountView;

    @BindView(R.id.clear_btn_txt)
    CommonTextMedium cancelSetUpBtnText;

    /**
     * Holds the sheet most recently built by renderSheetViewDialogueData; each dropdown tap
     * replaces it, and its own cancel view dismisses it.
     */
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetLookUpAdapter bottomSheetDialogueAdapter;
    /**
     * The MM/dd/yyyy text the date picker opens on, recomputed on every ShowDatePickerView call.
     */
    private String DateValue;
    private int centerID, userID, companyID;
    private String activityHeader;
    /**
     * Lookup lists from the load response, null until a load succeeds. recurringOnValue points at
     * either the monthly or the weekly list, following the displayed frequency.
     */
    private ArrayList<LookUpVO> frequencyValue, monthlyRecurringValue,weeklyRecurringValue,recurringOnValue;
    /**
     * recurringPaymentScheduleId comes from the load response and is sent back on submit so the
     * server updates that schedule.
     */
    private int recurringPaymentScheduleId,fundingAccountId;
    private boolean isFromEditAction = false;
    /**
     * Defaults to true, so the start date stays editable unless the caller passes editStartDate as
     * false.
     */
    private boolean isEditDateAction = true;
    private boolean isSetUpLaterTextEnable = false;
    /**
     * Read from the intent, 0 when the extra is absent; this, not fundingAccountId, is the funding
     * account sent on submit.
     */
    private int addRecurringFundingAccountId;
    /**
     * Set by ShowDatePickerView before a picker opens and read by onDateSet to choose the field
     * the picked date goes into.
     */
    private boolean isFromStartDate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recurring_payment_schedule_layout);
        ButterKnife.bind(this);

        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These ids are read once here and then used in both the load request and the update
        // request.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        // Intent extras set the screen's title, edit mode, whether the start date can change, the
        // label of the leave button, and the funding account.
        activityHeader = getIntent().getStringExtra("Header");
        isFromEditAction = getIntent().getBooleanExtra("isFromEditAction",false);
        isEditDateAction = getIntent().getBooleanExtra("editStartDate",true);
        isSetUpLaterTextEnable = getIntent().getBooleanExtra("isSetUpLaterTextEnable",false);
        addRecurringFundingAccountId = getIntent().getIntExtra("addRecurringFundingAccountId",0);
        activityTitle.setText(activityHeader);
        // Injection must happen before onResume, because onResume uses oParentServiceManager to
        // load the schedule.
        OParentApplication.get(this).applicationComponent(this).inject(this);

      cancelBtnLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              finish();
          }
      });

      freqencyDropDownView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The sheet is titled with the current frequency text. The true flag marks the
              // selection as a frequency change, which also resets the recurring-on choice.
              renderSheetViewDialogueData(frequencyDropDownTextView.getText().toString(),frequencyValue,true);
          }
      });

      // Both labels sit on the same button, which finishes the activity either way.
      if(isSetUpLaterTextEnable) {
          cancelSetUpBtnText.setText(getResources().getString(R.string.setuplater_text));
      }
      else {
          cancelSetUpBtnText.setText(getResources().getString(R.string.cancel_text));
      }

      recurringOnDropDownView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Uses recurringOnValue, so the options offered match the frequency currently
              // displayed; the sheet is titled with the frequency text.
              renderSheetViewDialogueData(frequencyDropDownTextView.getText().toString(),recurringOnValue,false);
          }
      });

      // When the start date cannot be edited, the layout is dimmed to 0.3 alpha and gets no click
      // listener at all.
      if(isEditDateAction) {
          startDateLayout.setEnabled(true);
          startDateLayout.setClickable(true);
          startDateLayout.setAlpha((float) 1);
          startDateLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      // A ParseException is only logged, so the picker simply does not open.
                      ShowDatePickerView(startDateTextView.getText().toString(), true);
                  } catch (ParseException e) {
                      e.printStackTrace();
                  }
              }
          });
      }
      else {
          startDateLayout.setEnabled(false);
          startDateLayout.setClickable(false);
          startDateLayout.setAlpha((float) 0.3);
      }
      endDateLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              try {
                  // The end date text may be the placeholder "Optional"; ShowDatePickerView then
                  // falls back to the start date.
                  ShowDatePickerView(endDateTextView.getText().toString(),false);
              } catch (ParseException e) {
                  e.printStackTrace();
              }
          }
      });

      submitPaymentSchedule.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Only sends the request; the activity stays open, and the reply is handled by the
              // UpdateRecurringPaymentDetailsEvent subscriber.
              updateRecurringPaymentDetails();
          }
      });


    }

    /**
     * Builds a RecurringScheduleVO from what is on screen and sends it. Without a network
     * connection it posts a NetworkEvent instead, and nothing is sent.
     */
    private void updateRecurringPaymentDetails() {
        if (OParentUtility.isNetworkAvailable()) {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            RecurringScheduleVO recurringScheduleVO = new RecurringScheduleVO();
            recurringScheduleVO.setCompanyId(companyID);
            recurringScheduleVO.setCenterId(centerID);
            recurringScheduleVO.setFundingAccountId(addRecurringFundingAccountId);
            // The start date is sent exactly as displayed: the server's value, a picked date, or
            // today's date in MM/dd/yyyy.
            recurringScheduleVO.setStartDate(startDateTextView.getText().toString());
            // The end date is only set when isValidDate accepts the text; otherwise, as with the
            // placeholder, the VO keeps its default end date.
            if(OParentDateUtility.isValidDate(endDateTextView.getText().toString()))
            recurringScheduleVO.setEndDate(endDateTextView.getText().toString());
            recurringScheduleVO.setRecurringPaymentScheduleId(recurringPaymentScheduleId);
            // The dropdown shows a lookup key, and the matching entry's value is what is sent. If
            // no key matches, the frequency is left unset; if several match, the last one wins.
            if(frequencyValue != null)
            for(LookUpVO lookUpVO : frequencyValue) {
                if(frequencyDropDownTextView.getText().toString().equals(lookUpVO.getKey())) {
                    recurringScheduleVO.setFrequency(lookUpVO.getValue());
                }
            }

            // The same key-to-value mapping, run against whichever list recurringOnValue currently
            // points at.
            if(recurringOnValue != null)
            for(LookUpVO lookUpVO : recurringOnValue) {
                if(recurringOnDropDownTextView.getText().toString().equals(lookUpVO.getKey())) {
                    recurringScheduleVO.setRecurringOn(lookUpVO.getValue());
                }
            }

            recurringScheduleVO.setUserId(userID);
            // App, platform, network, device and time-zone metadata is attached to every update
            // request.
            recurringScheduleVO.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
            recurringScheduleVO.setAppThemeId(1);
            recurringScheduleVO.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
            recurringScheduleVO.setPlatForm("ANDROID");
            recurringScheduleVO.setNetworkType(OParentUtility.checkNetworkType());
            recurringScheduleVO.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
            recurringScheduleVO.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
            // The device id is the Settings.Secure ANDROID_ID, read through the application
            // context's content resolver.
            recurringScheduleVO.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            recurringScheduleVO.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
            recurringScheduleVO.setTimeZone(OParentDateUtility.getTimeZone());
            recurringScheduleVO.setNewApiFlow(true);
            // sharedPreferences is not declared in this class, so it comes from the superclass.
            recurringScheduleVO.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));

            oParentUserRequest.setSetRecurringSchedule(recurringScheduleVO);
            oParentServiceManager.updateRecurringPaymentDetails(oParentUserRequest);
        } else {
            EventBus.getDefault().post(new NetworkEvent());
        }

    }

    /**
     * A non-null response whose status equals STATUS_SUCCESS posts a success event with the
     * "record updated" text. Any other non-null response posts an error dialog with the server's
     * message, and a null response posts nothing.
     */
    @Subscribe
    public void onEvent(UpdateRecurringPaymentDetailsEvent updateRecurringPaymentDetailsEvent) {
        if ((updateRecurringPaymentDetailsEvent.getoParentUserResponse() != null) && (OParentResponseConstants.STATUS_SUCCESS.getValue() == updateRecurringPaymentDetailsEvent.getoParentUserResponse().getStatus())) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(updateRecurringPaymentDetailsEvent.getoParentUserResponse().getStatus(),getResources().getString(R.string.record_updated_successfully),true));
        } else if (updateRecurringPaymentDetailsEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(updateRecurringPaymentDetailsEvent.getoParentUserResponse().getStatus(), updateRecurringPaymentDetailsEvent.getoParentUserResponse().getMessage()));
        }


    }

    /**
     * Despite its name, endDate holds the text of whichever field was tapped, and isFromStart says
     * which field that is. The method works out DateValue, then opens the picker on it.
     */
    private void ShowDatePickerView(String endDate,boolean isFromStart) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        isFromStartDate = isFromStart;
         // A valid date in a different format is converted by newformat, and a valid MM/dd/yyyy
         // date is used as is. Empty or invalid text, such as "Optional", falls back to the start
         // date text.
         if(!OParentUtility.isEmpty(endDate) && OParentDateUtility.isValidDate(endDate)) {
             if(!OParentDateUtility.isSameDateFormat("MM/dd/yyyy",endDate))
             DateValue = OParentDateUtility.newformat(endDate);
             else
                 DateValue = endDate;
        }
        else {
            DateValue = startDateTextView.getText().toString();
        }
        if(!isFromStartDate) {
            // Without an end date yet, the picker opens on the day after the start date
            Date inDate = formatter.parse(DateValue);
                Calendar cal = Calendar.getInstance();
                cal.setTime(inDate);
                // When a valid end date already exists, the day is not added, so the picker opens
                // on that end date. With a start date of the 10th and no end date, it opens on the
                // 11th, and the last day of a month rolls over into the next month.
                if(!OParentDateUtility.isValidDate(endDateTextView.getText().toString())) {
                    cal.add(Calendar.DATE, 1);
                }
                String newDate = formatter.format(cal.getTime());
                DateValue = newDate;
        }

        // A parse failure at this point returns quietly, without opening a picker.
        Date date = null;
        try {
            date = formatter.parse(DateValue);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        // Calendar.MONTH is zero-based, and it is passed to the picker that way.
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // showDateWithOutMaxDate is inherited. The two calls differ only in the last argument,
        // which carries whether the start date is being picked.
        if(isFromStartDate) {
        showDateWithOutMaxDate(year, monthOfYear, dayOfMonth,
                R.style.DatePickerSpinner, DateValue, this,0,true);
        }
        else {
            showDateWithOutMaxDate(year, monthOfYear, dayOfMonth,
                    R.style.DatePickerSpinner, DateValue, this,0,false);
        }
    }

    /**
     * Calendar.getInstance keeps the current time of day, and only the year, month and day are
     * replaced. The flag set by ShowDatePickerView decides which field receives the date.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        String dateEnd = "";
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        if(isFromStartDate) {
            // dateEnd is always empty, so the field gets just the formatted date.
            startDateTextView.setText(dateEnd + formatter.format(calendar.getTime()));
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = formatter.parse(startDateTextView.getText().toString());
                d2 = formatter.parse(formatter.format(calendar.getTime()));
                formatter.parse(OParentDateUtility.getCurrentDateMatchEndDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The start date is only checked against the end date when the end date is a real
            // date.
            if(OParentDateUtility.isValidDate(endDateTextView.getText().toString())) {
                try {
                    d1 = formatter.parse(startDateTextView.getText().toString());
                    d2 = formatter.parse(endDateTextView.getText().toString());
                    formatter.parse(OParentDateUtility.getCurrentDateMatchEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Keep the end date after the new start date
                if(d2.before(d1)) {
                    // calendar still holds the new start date, so the end date becomes the day
                    // after it. Moving the start to the 20th while the end is the 15th sets the
                    // end to the 21st.
                    calendar.add(Calendar.DATE,1);
                    endDateTextView.setText(dateEnd + formatter.format(calendar.getTime()));
                }
            }
        }
        else {
            Date FutureDate = null;
            Date maxDate = null;
            try {
                FutureDate = formatter.parse(startDateTextView.getText().toString());
                maxDate = formatter.parse(formatter.format(calendar.getTime()));
                formatter.parse(OParentDateUtility.getCurrentDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

                // The end date must be strictly after the start date. A date equal to or before
                // the start is rejected with an error dialog, and the end text stays as it was.
                if(maxDate.after(FutureDate)) {
                    endDateTextView.setText(dateEnd + formatter.format(calendar.getTime()));
                }
                else {
                    EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.end_date_lesser_error)));
                }
           }
        }


    @Override
    protected void onResume() {
        super.onResume();
        // The schedule reloads on every resume, so a successful reload also overwrites any unsaved
        // edits shown on screen.
        getRecurringPaymentDetails();
    }

    private void getRecurringPaymentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        // The inherited helper fills the request's common base fields. Unlike the update, this
        // request does not check the network first.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getRecurringPaymentDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetRecurringPaymentDetailsEvent getDispenseListEvent) {
        // The success check here reads the status from getResponseStatus(), unlike the update
        // handler, which reads getStatus() directly.
        if ((getDispenseListEvent.getoParentUserResponse() != null) && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getDispenseListEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            recurringPaymentScheduleId = getDispenseListEvent.getoParentUserResponse().getRecurringPaymentScheduleId();
            fundingAccountId = getDispenseListEvent.getoParentUserResponse().getFundingAccountId();
            // A missing amount or note is shown as "-".
            paymentAmountView.setText(!OParentUtility.isEmpty(getDispenseListEvent.getoParentUserResponse().getPaymentAmount()) ? getDispenseListEvent.getoParentUserResponse().getPaymentAmount():"-");
            recurringPaymentHintView.setText(!OParentUtility.isEmpty(getDispenseListEvent.getoParentUserResponse().getNote()) ? getDispenseListEvent.getoParentUserResponse().getNote() : "-");
            // An empty start date defaults to today's date, formatted MM/dd/yyyy by Android's
            // DateFormat. An empty end date shows "Optional", which the date code elsewhere only
            // uses if isValidDate accepts it.
            startDateTextView.setText(!OParentUtility.isEmpty(getDispenseListEvent.getoParentUserResponse().getStartDate()) ? getDispenseListEvent.getoParentUserResponse().getStartDate():""+ DateFormat.format("MM/dd/yyyy",new Date().getTime()));
            endDateTextView.setText(!OParentUtility.isEmpty(getDispenseListEvent.getoParentUserResponse().getEndDate()) ? getDispenseListEvent.getoParentUserResponse().getEndDate() : "Optional");
            monthlyRecurringValue = getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getMonthlyRecurringList();
            weeklyRecurringValue = getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getWeeklyRecurringList();
            // The frequency list is replaced only when the server sends a non-empty one. If the
            // server gives no chosen frequency, the first key in the list is shown.
            if((getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getFrequencyList() != null) && (getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getFrequencyList().size() > 0)) {
                frequencyValue = getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getFrequencyList();
                if(!OParentUtility.isEmpty(getDispenseListEvent.getoParentUserResponse().getFrequency()))
                frequencyDropDownTextView.setText(getDispenseListEvent.getoParentUserResponse().getFrequency());
                else
                frequencyDropDownTextView.setText(getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getFrequencyList().get(0).getKey());
            }
            if(!OParentUtility.isEmpty(getDispenseListEvent.getoParentUserResponse().getRecurringOn())) {
                if(frequencyDropDownTextView.getText().equals("Monthly")) {
                    // Monthly values come with a two-character suffix that the lookup keys lack
                    recurringOnDropDownTextView.setText(getDispenseListEvent.getoParentUserResponse().getRecurringOn().substring(0,getDispenseListEvent.getoParentUserResponse().getRecurringOn().length()-2));
                }
                else {
                    recurringOnDropDownTextView.setText(getDispenseListEvent.getoParentUserResponse().getRecurringOn());
                }

            }
            else {
                // With no recurring-on value from the server, the first monthly key is shown,
                // whatever the frequency is.
                recurringOnDropDownTextView.setText(getDispenseListEvent.getoParentUserResponse().getFrequencyDataDTO().getMonthlyRecurringList().get(0).getKey());
            }

            // recurringOnValue follows the displayed frequency. Any frequency other than Monthly
            // or Weekly leaves it unchanged, which on a first load is null, so the recurring-on
            // sheet will not open.
            if(frequencyDropDownTextView.getText().equals("Monthly")) {
                recurringOnValue = monthlyRecurringValue;
            }
            else if(frequencyDropDownTextView.getText().equals("Weekly")) {
                recurringOnValue = weeklyRecurringValue;
            }

           // Logs the whole response as JSON at error level.
           Log.e("List","___________getDisEnrollOnlinePaymentDetails________________" + new Gson().toJson(getDispenseListEvent.getoParentUserResponse()));
        } else if (getDispenseListEvent.getoParentUserResponse() != null) {
            // On failure, the status and message come from the response's ResponseStatus.
            EventBus.getDefault().post(new ErrorDialogEvent(getDispenseListEvent.getoParentUserResponse().getResponseStatus().getStatus(), getDispenseListEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Builds a fresh bottom sheet on every call. A null list returns at once, so dropdown taps do
     * nothing before the first successful load.
     */
    private void renderSheetViewDialogueData(String screenTitle,ArrayList<LookUpVO> adapterValue,boolean isFrequencyData) {
        if (adapterValue == null)
            return;
        bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView bottomSheetList = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium cancelView = sheetView.findViewById(R.id.sheet_view_cancel_view);
        CommonTextMedium titleView = sheetView.findViewById(R.id.sheet_view_title);
        LinearLayoutCompat bottomSheetViewLayout =  sheetView.findViewById(R.id.bottom_sheet_layout_view);
        bottomSheetViewLayout.setVisibility(View.VISIBLE);
        bottomSheetDialog.setContentView(sheetView);
        // The sheet is shown before its list gets an adapter; the list is filled in the steps
        // below.
        bottomSheetDialog.show();
        titleView.setText(screenTitle);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

        bottomSheetList.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetList.setHasFixedSize(true);
        bottomSheetList.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 75, 0.0F));
        // The adapter is given the dialog so the selection event can carry it back and have it
        // dismissed.
        bottomSheetDialogueAdapter = new RenderBottomSheetLookUpAdapter(getApplicationContext(),adapterValue,bottomSheetDialog,isFrequencyData);
        // These LayoutParams sizes are in raw pixels. More than 4 entries, such as 7 weekdays,
        // gives a fixed height of 400 so the list scrolls; 4 or fewer wrap their content.
        if (adapterValue.size() > 4) {
            bottomSheetList.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400, 0.0F));
        } else {
            bottomSheetList.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0F));
        }

        bottomSheetList.setAdapter(bottomSheetDialogueAdapter);
    }

    @Subscribe
    public void onEvent(BottomSheetLookUpSelectEvent bottomSheetLookUpSelectEvent) {
        if (bottomSheetLookUpSelectEvent.getBottomSheetDialog() != null)
            bottomSheetLookUpSelectEvent.getBottomSheetDialog().dismiss();

       if(bottomSheetLookUpSelectEvent.isFromFrequencyDropdown())  {
           frequencyDropDownTextView.setText(bottomSheetLookUpSelectEvent.getKey());
           // Choosing Monthly or Weekly switches recurringOnValue to the matching list and resets
           // the recurring-on text to that list's first key, which needs the list to be non-empty.
           // Other keys leave the recurring-on value and text untouched.
           if(bottomSheetLookUpSelectEvent.getKey().equals("Monthly")) {
               recurringOnValue = monthlyRecurringValue;
               recurringOnDropDownTextView.setText(recurringOnValue.get(0).getKey());
           }
           else if(bottomSheetLookUpSelectEvent.getKey().equals("Weekly")) {
               recurringOnValue = weeklyRecurringValue;
               recurringOnDropDownTextView.setText(recurringOnValue.get(0).getKey());
           }

       }
       else {
           recurringOnDropDownTextView.setText(bottomSheetLookUpSelectEvent.getKey());
       }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow finishes the activity, just like the cancel button.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
