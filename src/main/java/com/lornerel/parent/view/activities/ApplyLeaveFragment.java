/*
 * Collects a child's absence request from three inputs. A reason is picked from a bottom sheet
 * built from lookups received through GetLookUpDetailsEvent. Start and end dates come from a date
 * picker that keeps the end on or after the start, and free-text notes show a remaining-character
 * counter. The date strings, the remembered picker parts in the temp date objects and the chosen
 * reason list are shared state: the pickers and the sheet handler write them, and validate() and
 * setScheduleAbsence() read them. Tapping apply runs validate() and then builds and sends the
 * request through the inherited service manager, while success and child-reselect events call
 * refresh() to return every field to its placeholder.
 */
package com.lornerel.parent.view.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.common.valueobjects.FromTempDateVO;
import com.lornerel.parent.common.valueobjects.ToTempDateVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChildReselectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetLookUpDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.NewLookUpSelectEvent;
import com.lornerel.parent.view.event.SuccessEvent;
import com.lornerel.parent.view.presenter.LookUpBottomSheetDialogueAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** This class is responsible for designing apply leave screen of the application */
public class ApplyLeaveFragment extends BaseFragment {

  /** Instantiate ApplyLeaveFragment references */
  @BindView(R.id.start_date_section)
  ConstraintLayout startDateSection;

  @BindView(R.id.end_date_section)
  ConstraintLayout end_date_section;

  @BindView(R.id.from_date)
  CommonTextMedium fromDate;

  @BindView(R.id.to_date)
  CommonTextMedium toDate;

  @BindView(R.id.from_to_date_error_txt_view)
  CommonTextMedium fromtoDateErrorTxtView;

  @BindView(R.id.leave_error_txt_view)
  CommonTextMedium leaveErrorTxtView;

  @BindView(R.id.remaining_notes_txt)
  CommonTextMedium remainingNotesTxt;

  @BindView(R.id.child_absence_reason_notes)
  AppCompatEditText notesText;

  @BindView(R.id.leaveDropDown)
  ConstraintLayout leaveDropDown;

  @BindView(R.id.leave_type)
  CommonTextMedium leaveType;

  @BindView(R.id.absence_apply_view)
  ConstraintLayout absenceApplyView;

  @BindView(R.id.apply_leave_button)
  LinearLayoutCompat applyLeaveButton;

  // Instance Variables
  private String startDate = "";
  /**
   * startDate and endDate hold the chosen dates as MM/dd/yyyy strings and are exactly what the
   * request sends; an empty string or the date_format placeholder counts as not chosen.
   */
  private String endDate = "";
  /**
   * Day, month and year given to the date picker as its initial selection, copied from the
   * matching temp date object just before the dialog opens; the month is zero-based like
   * Calendar.MONTH.
   */
  private int mDay, mMonth, mYear;
  /**
   * -1 marks a part not yet captured; setCalendarDayMonthYearInDefaultCalendar fills each from the
   * calendar on the first cancel and keeps it afterwards, since nothing else writes these fields.
   */
  private int mSelectedDay = -1, mSelectedMonth = -1, mSelectedYear = -1;
  /**
   * Most recently formatted date: today in the center time zone after onCreateView, then each date
   * the picker reports.
   */
  private String Dateset;
  SimpleDateFormat dateFormat;
  private int currentlySelectedChildId = 0;
  /**
   * Shared calendar; DatePickerDialog replaces it with a fresh instance on every opening, and both
   * the date-set callback and the cancel handler write into it.
   */
  Calendar c = Calendar.getInstance();
  /**
   * Reasons listed in the bottom sheet; stays empty until a successful lookup response with at
   * least one entry arrives.
   */
  private ArrayList<ChildAbsenceReasonVO> lookUpVO = new ArrayList<>();
  /**
   * Null until a reason is picked; afterwards a one-element list holding only the latest choice,
   * sent as the request's reason.
   */
  private ArrayList<ChildAbsenceReasonVO> reasonLookUp;
  LookUpBottomSheetDialogueAdapter lookUpBottomSheetDialogueAdapter;
  /**
   * These remember the last picked start and end parts so that reopening a picker starts on that
   * date; refresh swaps in new instances to forget them.
   */
  FromTempDateVO fromTempDateVO = new FromTempDateVO();
  ToTempDateVO toTempDateVO = new ToTempDateVO();
  private BottomSheetDialog lookUpBottomSheetDialog;

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // attach parent layout resource file
    View view = layoutInflater.inflate(R.layout.apply_leave, container, false);
    // bind view using butter knife
    ButterKnife.bind(this, view);
    // Seeds Dateset with today's date in the center time zone, using the same MM/dd/yyyy pattern
    // the picker callback produces.
    Dateset =
        OParentDateUtility.formatDateToString(
            new Date(), "MM/dd/yyyy", centerTimeZone);
    // Implementing On Click Listeners
    leaveDropDown.setOnClickListener(view1 -> renderBottomSheetForLookUp());

    // Submits only when validate() reports every field filled; the button is then disabled for
    // 3000 ms whatever the request's outcome, so taps inside that window cannot send a second
    // absence.
    applyLeaveButton.setOnClickListener(
        view1 -> {
          if (validate()) {
            applyLeaveButton.setClickable(false);
            applyLeaveButton.setEnabled(false);
            setScheduleAbsence();
            // re-enabling the button after 3000 milliseconds
            Handler handler = new Handler();
            // The Handler is built without a Looper argument, so it binds to the current thread's
            // looper, the UI thread here, where re-enabling views is allowed.
            handler.postDelayed(
                () -> {
                  applyLeaveButton.setClickable(true);
                  applyLeaveButton.setEnabled(true);
                },
                3000);
          }
        });

    // Both sections open the same picker; the flag decides which date string and which temp object
    // the callback updates.
    startDateSection.setOnClickListener(view1 -> DatePickerDialog(true));

    end_date_section.setOnClickListener(view1 -> DatePickerDialog(false));
    notesText.addTextChangedListener(
        new TextWatcher() {
          // Runs after every edit: turns the notes text black and recomputes the counter as 100
          // minus the current length, so 37 typed characters show "63 char(s) remaining of 100".
          public void afterTextChanged(Editable s) {
            notesText.setTextColor(getResources().getColor(R.color.black));
            remainingNotesTxt.setText((100 - s.toString().length()) + " char(s) remaining of 100");
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Resets the form after a successful submission.
   *
   * @param successEvent the success event
   */
  @Subscribe
  public void onEvent(SuccessEvent successEvent) {
    refresh();
  }

  /**
   * Resets the form when another child is selected.
   *
   * @param childReselectEvent the child reselect event
   */
  @Subscribe
  public void onEvent(ChildReselectEvent childReselectEvent) {
    refresh();
  }

  /**
   * Returns every field to its placeholder. Both date strings become the date_format text, which
   * startDateValidate and endDateValidate treat as unchosen, and the reason label returns to
   * select_reason_text, which leaveTypeValidate treats as unchosen. Fresh temp objects drop the
   * remembered picker dates. reasonLookUp keeps its old list, but the label check in validate()
   * still blocks submission until a new reason is picked.
   */
  private void refresh() {
    toDate.setTextColor(getResources().getColor(R.color.login_section_item));
    fromDate.setTextColor(getResources().getColor(R.color.login_section_item));
    leaveType.setTextColor(getResources().getColor(R.color.login_section_item));
    fromDate.setText((startDate = getResources().getString(R.string.date_format)));
    toDate.setText((endDate = getResources().getString(R.string.date_format)));
    leaveType.setText(getResources().getString(R.string.select_reason_text));
    notesText.setText("");
    fromtoDateErrorTxtView.setVisibility(View.GONE);
    leaveErrorTxtView.setVisibility(View.GONE);
    fromTempDateVO = new FromTempDateVO();
    toTempDateVO = new ToTempDateVO();
  }

  /**
   * Stores the absence reason lookups or reports the error.
   *
   * @param getLookUpDetailsEvent the get look up details event
   */
  @Subscribe
  public void onEvent(GetLookUpDetailsEvent getLookUpDetailsEvent) {
    // Three outcomes. Success replaces lookUpVO only when the list is non-empty, so an empty list
    // keeps the previous reasons. FORCE_LOGOUT forwards the server's status and message to the
    // error dialog. Anything else, including a null response, posts a failure dialog whose message
    // is empty when there is no response.
    if (getLookUpDetailsEvent.getNewLookUpsResponseVo() != null
        && OParentResponseConstants.STATUS_SUCCESS.getValue()
            == getLookUpDetailsEvent.getNewLookUpsResponseVo().getResponseStatus().getStatus()) {
      if (getLookUpDetailsEvent.getNewLookUpsResponseVo() != null
          && getLookUpDetailsEvent.getNewLookUpsResponseVo().getLookUps().size() > 0) {
        lookUpVO = getLookUpDetailsEvent.getNewLookUpsResponseVo().getLookUps();
      }
    } else if (getLookUpDetailsEvent.getNewLookUpsResponseVo() != null
        && OParentResponseConstants.FORCE_LOGOUT.getValue()
            == getLookUpDetailsEvent.getNewLookUpsResponseVo().getResponseStatus().getStatus()) {
      EventBus.getDefault()
          .post(
              new ErrorDialogEvent(
                  getLookUpDetailsEvent.getNewLookUpsResponseVo().getResponseStatus().getStatus(),
                  getLookUpDetailsEvent.getNewLookUpsResponseVo().getResponseStatus().getMessage()));
    } else {
      EventBus.getDefault()
          .post(
              new ErrorDialogEvent(
                  OParentResponseConstants.STATUS_FAILURE.getValue(),
                  getLookUpDetailsEvent.getNewLookUpsResponseVo() != null
                      ? getLookUpDetailsEvent.getNewLookUpsResponseVo().getResponseStatus().getMessage()
                      : ""));
    }
  }

  /** Submits parent scheduled absence */
  private void setScheduleAbsence() {
    // Builds the request from the inherited center, user, company and family ids, the child
    // selected in AbsenceActivity, the parent id and name from shared preferences, the notes, both
    // date strings and the chosen reason list. baseUserRequestDetailsConstructionVO adds the
    // common fields before the service manager sends it. Without a network only a NetworkEvent is
    // posted, and the form keeps its values.
    if (OParentUtility.isNetworkAvailable()) {
      OParentUserRequest userRequest = new OParentUserRequest();
      UserRequest request = new UserRequest();
      request.setCenterId(centerID);
      request.setUserId(userID);
      request.setCompanyId(companyID);
      request.setFamilyId(familyID);
      request.setChildId(AbsenceActivity.childFilterSelectionVO.currentlySelectedChildId);
      request.setSponsorId(
          OParentSharedPreferenceManager.getInstance()
              .getSharedPreferences()
              .getInteger("PARENT_ID"));
      request.setNotes(notesText.getText().toString());
      request.setStartDate(startDate);
      request.setEndDate(endDate);
      request.setChildName(AbsenceActivity.childFilterSelectionVO.getChildFullName());
      request.setParentName(
          OParentSharedPreferenceManager.getInstance()
              .getSharedPreferences()
              .getString("PARENT_NAME"));
      request.setReason(reasonLookUp);
      baseUserRequestDetailsConstructionVO(request);
      userRequest.setUserRequest(request);
      oParentServiceManager.setScheduleAbsence(userRequest);
    } else {
      EventBus.getDefault().post(new NetworkEvent());
    }
  }

  /**
   * Opens a picker for one side, initialised from that side's remembered parts; the listener below
   * reconciles the two dates after each pick.
   */
  private void DatePickerDialog(boolean isFromStartDateView) {
    // A fresh calendar per opening, so any field the callback does not set comes from the current
    // moment.
    c = Calendar.getInstance();
    if (isFromStartDateView) {
      mDay = fromTempDateVO.getFromTempDate();
      mMonth = fromTempDateVO.getFromTempMonth();
      mYear = fromTempDateVO.getFromTempYear();
    } else {
      mDay = toTempDateVO.getToTempDate();
      mMonth = toTempDateVO.getToTempMonth();
      mYear = toTempDateVO.getToTempYear();
    }

    // Launch Date Picker Dialog
    DatePickerDialog datePickerDialog =
        new DatePickerDialog(
            getContext(),
            R.style.DialogTheme,
            new DatePickerDialog.OnDateSetListener() {

              @Override
              public void onDateSet(
                  DatePicker view, int year, int monthOfYear, int dayOfMonth) { // Display Selected date in textbox
                // Picker months are zero-based, matching Calendar.MONTH, so the values are copied
                // without adjustment; day 5 with monthOfYear 2 formats as 03/05 followed by the
                // year.
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                Dateset = dateFormat.format(c.getTime());
                // Remember the picked parts for the side being edited so its picker reopens on
                // them.
                if (isFromStartDateView) {
                  fromTempDateVO.setFromTempDate(dayOfMonth);
                  fromTempDateVO.setFromTempMonth(monthOfYear);
                  fromTempDateVO.setFromTempYear(year);
                } else {
                  toTempDateVO.setToTempDate(dayOfMonth);
                  toTempDateVO.setToTempMonth(monthOfYear);
                  toTempDateVO.setToTempYear(year);
                }

                // Start side: the end date is pulled forward when it falls before the new start or
                // when none has been chosen, so the pair never ends up reversed. With the end on
                // the 10th, choosing the 12th as start resets the end to the 12th and its temp
                // parts to the new ones.
                Date date = null;
                if (isFromStartDateView) {
                  fromDate.setTextColor(getResources().getColor(R.color.black));
                  startDate = Dateset;
                  fromDate.setText(startDate);
                  fromtoDateErrorTxtView.setVisibility(View.GONE);
                  // The value parsed here is replaced below whenever a valid end date exists;
                  // otherwise it is not read again.
                  if (endDateValidate()) {
                    try {
                      date = dateFormat.parse(dateFormat.format(c.getTime()));
                    } catch (ParseException e) {
                      e.printStackTrace();
                    }
                  }
                  // isValidDate gates parsing so the placeholder text is never compared;
                  // date1.before(date) detects an end earlier than the new start.
                  if (endDate != null && OParentDateUtility.isValidDate(endDate)) {
                    Date date1 = null;
                    try {
                      date = dateFormat.parse(startDate);
                      date1 = dateFormat.parse(endDate);
                    } catch (ParseException e) {
                      e.printStackTrace();
                    }
                    if (date1.before(date)) {
                      endDate = startDate;
                      toDate.setText(endDate);
                      toTempDateVO.setToTempDate(dayOfMonth);
                      toTempDateVO.setToTempMonth(monthOfYear);
                      toTempDateVO.setToTempYear(year);
                      if (startDateValidate()) {
                        fromtoDateErrorTxtView.setVisibility(View.INVISIBLE);
                      }
                    }
                  }

                  // No end chosen yet: default it to the start date and clear the date error,
                  // giving a one-day range.
                  if (endDateValidate()) {
                    endDate = startDate;
                    toDate.setText(endDate);
                    toDate.setTextColor(getResources().getColor(R.color.black));
                    fromtoDateErrorTxtView.setVisibility(View.GONE);
                    toTempDateVO.setToTempDate(dayOfMonth);
                    toTempDateVO.setToTempMonth(monthOfYear);
                    toTempDateVO.setToTempYear(year);
                  }
                } else {
                  // End side: endDate takes the picked value first and is then compared with the
                  // parsed start.
                  toDate.setTextColor(getResources().getColor(R.color.black));
                  endDate = Dateset;
                  Date date1 = null;
                  try {
                    date1 = dateFormat.parse(dateFormat.format(c.getTime()));
                  } catch (ParseException e) {
                    e.printStackTrace();
                  }
                  // Parsing an unset start (empty or placeholder) throws ParseException, which is
                  // caught and leaves date null, so the comparison below is skipped.
                  if (startDate != null) {
                    try {
                      date = dateFormat.parse(startDate);
                    } catch (ParseException e) {
                      e.printStackTrace();
                    }

                    if (endDate != null && startDate != null && date != null) {
                      if (startDateValidate()) {
                        fromtoDateErrorTxtView.setVisibility(View.INVISIBLE);
                      }
                      // An end on or after the start keeps the choice. An earlier end posts
                      // end_date_less_error as a failure dialog and falls back to the start date,
                      // copying the start's temp parts so the end picker reopens on it.
                      if (date1.after(date)) {
                        toDate.setText(endDate);
                        fromtoDateErrorTxtView.setVisibility(View.GONE);
                        toTempDateVO.setToTempDate(dayOfMonth);
                        toTempDateVO.setToTempMonth(monthOfYear);
                        toTempDateVO.setToTempYear(year);
                      } else if (date1.equals(date)) {
                        toDate.setText(endDate);
                        fromtoDateErrorTxtView.setVisibility(View.GONE);
                        toTempDateVO.setToTempDate(dayOfMonth);
                        toTempDateVO.setToTempMonth(monthOfYear);
                        toTempDateVO.setToTempYear(year);
                      } else {
                        EventBus.getDefault()
                            .post(
                                new ErrorDialogEvent(
                                    OParentResponseConstants.STATUS_FAILURE.getValue(),
                                    getResources().getString(R.string.end_date_less_error)));
                        endDate = startDate;
                        toDate.setText(endDate);
                        fromtoDateErrorTxtView.setVisibility(View.GONE);
                        toTempDateVO.setToTempDate(fromTempDateVO.getFromTempDate());
                        toTempDateVO.setToTempMonth(fromTempDateVO.getFromTempMonth());
                        toTempDateVO.setToTempYear(fromTempDateVO.getFromTempYear());
                      }
                    }
                  } else {
                    toDate.setText(endDate);
                    fromtoDateErrorTxtView.setVisibility(View.GONE);
                    toTempDateVO.setToTempDate(dayOfMonth);
                    toTempDateVO.setToTempMonth(monthOfYear);
                    toTempDateVO.setToTempYear(year);
                  }
                  // Finally shows the end text and, if no start was chosen, copies the end into
                  // the start, so picking only an end also gives a one-day range.
                  if (endDate != null) {
                    toDate.setText(endDate);
                    fromtoDateErrorTxtView.setVisibility(View.GONE);
                    if (startDateValidate()) {
                      startDate = endDate;
                      fromDate.setText(startDate);
                      fromDate.setTextColor(getResources().getColor(R.color.black));
                      fromTempDateVO.setFromTempDate(dayOfMonth);
                      fromTempDateVO.setFromTempMonth(monthOfYear);
                      fromTempDateVO.setFromTempYear(year);
                    }
                  }
                }
              }
            },
            mYear,
            mMonth,
            mDay);
    datePickerDialog.show();
    // The minimum is now minus one second, so today stays selectable while earlier days are
    // disabled; cancelling by back press or by an outside touch is turned off so the dialog's
    // buttons are the only exits.
    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000); // Date picker from present date
    datePickerDialog.setCancelable(false);
    datePickerDialog.setCanceledOnTouchOutside(false);
    // Replaces the negative button; its handler restores the shared calendar from the captured
    // default parts.
    datePickerDialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        getString(R.string.cancel_text),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            if (i == DialogInterface.BUTTON_NEGATIVE) {
              setCalendarDayMonthYearInDefaultCalendar();
            }
          }
        });
  }

  /** Defaults values to calender */
  private void setCalendarDayMonthYearInDefaultCalendar() {
    // Each -1 part is captured once from the shared calendar; later calls reuse the stored parts,
    // so c is set back to the date captured at the first cancel.
    if (mSelectedDay == -1) {
      mSelectedDay = c.get(Calendar.DATE);
    }
    if (mSelectedYear == -1) {
      mSelectedYear = c.get(Calendar.YEAR);
    }
    if (mSelectedMonth == -1) {
      mSelectedMonth = c.get(Calendar.MONTH);
    }
    c.set(Calendar.DATE, mSelectedDay);
    c.set(Calendar.MONTH, mSelectedMonth);
    c.set(Calendar.YEAR, mSelectedYear);
  }

  // Validating Reason, From and to date

  /**
   * Validation for reason, from and to date
   *
   * @return true if all fields were filled or else returns false
   */
  private boolean validate() {
    // The *Validate helpers return true when a field is missing, so each branch names a
    // combination of missing fields, checked from most to fewest. The reason error shows for any
    // combination that includes the reason, and the date error shows only when both dates are
    // missing. A single missing date fails with both messages hidden. Only when nothing is missing
    // does it hide both errors and return true.
    if (leaveTypeValidate() && startDateValidate() && endDateValidate()) {
      leaveErrorTxtView.setVisibility(View.VISIBLE);
      leaveErrorTxtView.setText(
          String.format(
              "%s %s",
              getResources().getString(R.string.please_select_text),
              getResources().getString(R.string.reason_text)));
      fromtoDateErrorTxtView.setVisibility(View.VISIBLE);
      fromtoDateErrorTxtView.setText(
          String.format(
              "%s %s",
              getResources().getString(R.string.please_select_text),
              getResources().getString(R.string.from_to_date_text)));
      return false;
    } else if (leaveTypeValidate() && startDateValidate()) {
      fromtoDateErrorTxtView.setVisibility(View.GONE);
      leaveErrorTxtView.setVisibility(View.VISIBLE);
      leaveErrorTxtView.setText(
          String.format(
              "%s %s",
              getResources().getString(R.string.please_select_text),
              getResources().getString(R.string.reason_text)));
      return false;
    } else if (leaveTypeValidate() && endDateValidate()) {
      fromtoDateErrorTxtView.setVisibility(View.GONE);
      leaveErrorTxtView.setVisibility(View.VISIBLE);
      leaveErrorTxtView.setText(
          String.format(
              "%s %s",
              getResources().getString(R.string.please_select_text),
              getResources().getString(R.string.reason_text)));
      return false;
    } else if (startDateValidate() && endDateValidate()) {
      leaveErrorTxtView.setVisibility(View.GONE);
      fromtoDateErrorTxtView.setVisibility(View.VISIBLE);
      fromtoDateErrorTxtView.setText(
          String.format(
              "%s %s",
              getResources().getString(R.string.please_select_text),
              getResources().getString(R.string.from_to_date_text)));
      return false;
    } else if (leaveTypeValidate()) {
      fromtoDateErrorTxtView.setVisibility(View.GONE);
      leaveErrorTxtView.setVisibility(View.VISIBLE);
      leaveErrorTxtView.setText(
          String.format(
              "%s %s",
              getResources().getString(R.string.please_select_text),
              getResources().getString(R.string.reason_text)));
      return false;
    } else if (startDateValidate()) {
      fromtoDateErrorTxtView.setVisibility(View.GONE);
      leaveErrorTxtView.setVisibility(View.GONE);
      return false;
    } else if (endDateValidate()) {
      fromtoDateErrorTxtView.setVisibility(View.GONE);
      leaveErrorTxtView.setVisibility(View.GONE);
      return false;
    } else {
      fromtoDateErrorTxtView.setVisibility(View.GONE);
      leaveErrorTxtView.setVisibility(View.GONE);
    }
    return true;
  }

  /**
   * Checks whether leave type empty or not
   *
   * @return true if leave type is empty else false
   */
  private boolean leaveTypeValidate() {
    // True means missing: an empty label or the select_reason_text placeholder written by refresh.
    return (leaveType.getText().toString().length() == 0
        || leaveType.getText().toString().equals(getResources().getString(R.string.select_reason_text)));
  }

  /**
   * Checks whether start date empty or not
   *
   * @return true if start date is empty else false
   */
  private boolean startDateValidate() {
    // True means missing: empty (the initial value), the date_format placeholder written by
    // refresh, or the from_to_date_text string.
    return (startDate.isEmpty()
        || startDate.equals(getResources().getString(R.string.date_format))
        || startDate.equals(getResources().getString(R.string.from_to_date_text)));
  }

  /**
   * Checks whether end date empty or not
   *
   * @return true if end date is empty else false
   */
  private boolean endDateValidate() {
    // True means missing: empty or the date_format placeholder; unlike the start check,
    // from_to_date_text is not treated as missing.
    return (endDate.isEmpty() || endDate.equals(getResources().getString(R.string.date_format)));
  }

  // BottomSheet Dialog Open for Lookups

  /**
   * Bottom Sheet Dialog For Lookups
   */
  private void renderBottomSheetForLookUp() {
    // A new sheet is created on each opening and kept in lookUpBottomSheetDialog so the selection
    // handler can dismiss it.
    lookUpBottomSheetDialog = new BottomSheetDialog(getContext());
    View lookUpSHeetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
    RecyclerView recyclerView = lookUpSHeetView.findViewById(R.id.bottom_sheet_list_view);
    CommonTextMedium cancelView = lookUpSHeetView.findViewById(R.id.sheet_view_cancel_view);
    CommonTextMedium title = lookUpSHeetView.findViewById(R.id.sheet_view_title);
    LinearLayoutCompat linearLayoutCompat =
        lookUpSHeetView.findViewById(R.id.bottom_sheet_layout_view);
    linearLayoutCompat.setVisibility(View.VISIBLE);
    lookUpBottomSheetDialog.setContentView(lookUpSHeetView);
    lookUpBottomSheetDialog.show();
    title.setText(getResources().getString(R.string.select_reason_text));
    cancelView.setOnClickListener(view -> lookUpBottomSheetDialog.dismiss());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);
    // Lists with more than four reasons get a fixed 700-pixel height, since LayoutParams sizes are
    // pixels, so the list scrolls inside it; four or fewer wrap their content. The third argument
    // is a layout weight of 0.
    if(lookUpVO.size()>4) {
      recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
              LinearLayoutCompat.LayoutParams.MATCH_PARENT,700, 0));
    }
    else {
      recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
              LinearLayoutCompat.LayoutParams.MATCH_PARENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0));
    }
    // The adapter receives the list object lookUpVO points to at opening; because a later lookup
    // response assigns a new list, new reasons appear the next time the sheet opens.
    lookUpBottomSheetDialogueAdapter = new LookUpBottomSheetDialogueAdapter(getContext(), lookUpVO);
    recyclerView.setAdapter(lookUpBottomSheetDialogueAdapter);
  }

  /**
   * Applies the reason chosen in the lookup bottom sheet.
   *
   * @param event the new look up select event
   */
  @Subscribe
  public void onEvent(NewLookUpSelectEvent event) { //This method handles the event when a new look up is selected
    // Acts only once the sheet has been created in this fragment. It dismisses the sheet, shows
    // the reason in black and rebuilds reasonLookUp as a single key-value copy, so earlier picks
    // are discarded.
    if (lookUpBottomSheetDialog != null) {
      lookUpBottomSheetDialog.dismiss();
      leaveErrorTxtView.setVisibility(View.GONE);
      leaveType.setText(event.getLookUpsVo().getValue());
      leaveType.setTextColor(getResources().getColor(R.color.black));
      reasonLookUp = new ArrayList<>();
      ChildAbsenceReasonVO childAbsenceReasonVO = new ChildAbsenceReasonVO();
      childAbsenceReasonVO.setKey(event.getLookUpsVo().getKey());
      childAbsenceReasonVO.setValue(event.getLookUpsVo().getValue());
      reasonLookUp.add(childAbsenceReasonVO);
    }
  }
}
