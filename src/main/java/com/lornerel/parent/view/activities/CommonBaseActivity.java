/*
 * Provides shared activity behaviour: a date picker that posts the picked date on the event bus, a
 * reusable bottom sheet for filtering by child, a cache of child details, remote config setup and
 * an in-app update flow. Child details live in a static list and are mirrored as JSON in shared
 * preferences, together with an update timestamp and a cache lifetime. The home page response
 * event fills both, the cache reader loads them back or requests a fresh list, and the update
 * methods edit entries and rewrite the JSON. For updates, checkForUpdate queries Play and shows a
 * popup. Its update button starts an immediate flow, a cancelled result reruns the check, and
 * onResume restarts a flow that was already in progress.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ApplyDismissChildFilterEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.SelectedDateEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.presenter.ChildFilterAdapter;

import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The common base activity class contains the generic implementation for the
 * activities to perform the operations on methods and common methods are called
 * from this component
 */
public class CommonBaseActivity extends BaseRequestActivity {


    /**
     * Row holding the from and to date fields in the child filter sheet; it is assigned only when
     * the sheet is first built, and showHideDateSection depends on it being set.
     */
    ConstraintLayout fromToDateLayout;

    ConstraintLayout fromDateLayout, toDateLayout;


    /**
     * Remembered so that onActivityResult can rerun checkForUpdate with the same flag after the
     * user cancels an update.
     */
    boolean isCenterSelectionPage;
    CommonTextMedium fromSelectedDate, toSelectedDate;
    /**
     * Request code passed to the immediate update flow and matched again in onActivityResult.
     */
    public final int IMMEDIATE_APP_UPDATE_REQ_CODE = 124;
    AppUpdateManager appUpdateManager;
    /**
     * Replaced on every appUpdateManagerInitialize call, so listeners are attached to the newest
     * info request.
     */
    Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Built once on the first renderBottomSheetForChildList call and reused after that.
     */
    private BottomSheetDialog childBottomSheetDialog;
    public ChildFilterAdapter childFilterAdapter;
    private int year;
    private int month;
    private int day;
    /**
     * Shared calendar: datePickerDialog resets it to now, the pick listener writes the chosen date
     * into it, and a cancel restores it from the mSelected fields.
     */
    Calendar c = Calendar.getInstance();
    /**
     * A value of -1 means no date has been recorded yet; setCalendarDayMonthYearInDefaultCalendar
     * then falls back to the calendar's current value.
     */
    private int mSelectedDay = -1;
    private int mSelectedMonth = -1;
    private int mSelectedYear = -1;
    /**
     * Static, so one list is shared by every instance of this class and its subclasses, and
     * getChildDetailsById can read it without an instance.
     */
    static ArrayList<ChildDetailsVO> childDetailsVOS = new ArrayList<>();
    Gson gson = new Gson();

    /**
     * Opens a picker that starts at today; on a pick it writes the date into c and posts a
     * SelectedDateEvent carrying the tapped layout, so subscribers can tell whether the from or
     * the to field was chosen.
     */
    public void datePickerDialog(ConstraintLayout constraintLayout) {
        c = Calendar.getInstance();
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH);
        this.day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DialogTheme, (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SelectedDateEvent selectedDateEvent = new SelectedDateEvent(year,
                    monthOfYear, dayOfMonth, c, constraintLayout);
            EventBus.getDefault().post(selectedDateEvent);
        }, year, month, day);

        // Records today as the selection before showing, so a cancel puts c back to today rather
        // than to an earlier pick.
        setSelectedDayMonthYear(c);

        datePickerDialog.show();

        // c still holds the current time here, so dates after now cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        // Replaces the cancel button; because the dialog cannot be cancelled by back or outside
        // touch, this button is the only way out without picking.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel_text), (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        setCalendarDayMonthYearInDefaultCalendar();
                    }
                });
    }

    // Set current day month year to default calendar.
    public void setCalendarDayMonthYearInDefaultCalendar() {
        // Each part is filled independently, so only the parts still at -1 take the calendar's
        // current value.
        if (mSelectedDay == -1) {
            mSelectedDay = c.get(Calendar.DAY_OF_MONTH);
        }
        if (mSelectedYear == -1) {
            mSelectedYear = c.get(Calendar.YEAR);
        }
        if (mSelectedMonth == -1) {
            mSelectedMonth = c.get(Calendar.MONTH);
        }
        c.set(Calendar.DAY_OF_MONTH, mSelectedDay);
        c.set(Calendar.MONTH, mSelectedMonth);
        c.set(Calendar.YEAR, mSelectedYear);
    }

    /**
     * Copies the day, month and year of the given calendar into the saved selection used to
     * restore c on cancel.
     */
    void setSelectedDayMonthYear(Calendar c) {
        this.mSelectedDay = c.get(Calendar.DAY_OF_MONTH);
        this.mSelectedMonth = c.get(Calendar.MONTH);
        this.mSelectedYear = c.get(Calendar.YEAR);
    }

    /**
     * Disables the tapped layout for two seconds so that fast repeated taps cannot open several
     * pickers at once.
     */
    public void datePicker(ConstraintLayout constraintLayout) {
        constraintLayout.setEnabled(false);
        constraintLayout.setClickable(false);

        datePickerDialog(constraintLayout);
        // A Handler created without a looper uses the current thread's looper, which is the UI
        // thread in these click paths.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            constraintLayout.setEnabled(true);
            constraintLayout.setClickable(true);
        }, 2000);
    }

    /**
     * The first call builds the sheet and its adapter from the given list; later calls only
     * refresh the date row's visibility and show the same sheet, so their list argument is not
     * used.
     */
    public void renderBottomSheetForChildList(ArrayList<ChildDetailsVO> childDetailsVO) {
        if (null != childBottomSheetDialog) {
            showHideDateSection();
            childBottomSheetDialog.show();
        } else {
            childBottomSheetDialog = new BottomSheetDialog(this);
            View bottomSheetView = getLayoutInflater().inflate(R.layout.summary_child_filter_bottomsheet, null);
            RecyclerView recyclerView = bottomSheetView.findViewById(R.id.child_summary_filter_recyclerview);

            MaterialRippleLayout applyFilter = bottomSheetView.findViewById(R.id.apply_filter);
            AppCompatImageView filterDismiss = bottomSheetView.findViewById(R.id.filter_dismiss);
            LinearLayoutCompat summaryChildFilter = bottomSheetView.findViewById(R.id.summary_child_filter);
            CommonTextMedium dateText = bottomSheetView.findViewById(R.id.date_text);
            LinearLayoutCompat calendarDate = bottomSheetView.findViewById(R.id.date_picker_calendar);

            CommonTextMedium titleText = bottomSheetView.findViewById(R.id.bottom_sheet_title);
            CommonTextMedium applyText = bottomSheetView.findViewById(R.id.apply_filter_text);

            fromToDateLayout = bottomSheetView.findViewById(R.id.from_to_date_time_layout);
            fromSelectedDate = bottomSheetView.findViewById(R.id.from_display_date);
            toSelectedDate = bottomSheetView.findViewById(R.id.to_display_date);

            fromDateLayout = bottomSheetView.findViewById(R.id.from_date_layout);
            toDateLayout = bottomSheetView.findViewById(R.id.to_date_layout);

            // The pattern gives an abbreviated month, a two-digit day and a four-digit year,
            // formatted in the centre time zone.
            displayDate = OParentDateUtility.formatDateToString(new Date(), "MMM dd, yyyy", centerTimeZone);
            fromToDateLayout.setVisibility(View.GONE);
            // The date row must be assigned above before this call, since showHideDateSection
            // reads it.
            showHideDateSection();
            initDateFilter();

            fromDateLayout.setOnClickListener(v -> datePicker(fromDateLayout));
            toDateLayout.setOnClickListener(v -> datePicker(toDateLayout));

            dateText.setVisibility(View.GONE);
            calendarDate.setVisibility(View.GONE);

            titleText.setText(getResources().getString(R.string.select_child));
            applyText.setText(getResources().getString(R.string.apply_filter_txt));

            // With cancelling turned off, only the dismiss and apply buttons close the sheet, and
            // each of them posts a filter event first.
            childBottomSheetDialog.setCancelable(false);
            childBottomSheetDialog.setCanceledOnTouchOutside(false);
            summaryChildFilter.setVisibility(View.VISIBLE);
            childBottomSheetDialog.setContentView(bottomSheetView);
            childBottomSheetDialog.show();

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            childFilterAdapter = new ChildFilterAdapter(this, childDetailsVO);
            recyclerView.setAdapter(childFilterAdapter);

            filterDismiss.setOnClickListener(view -> {
                // True marks a dismissal; the apply button below posts false.
                EventBus.getDefault().post(new ApplyDismissChildFilterEvent(true));
                childBottomSheetDialog.dismiss();
            });

            applyFilter.setOnClickListener(view -> {
                EventBus.getDefault().post(new ApplyDismissChildFilterEvent(false));
                childBottomSheetDialog.dismiss();
            });

        }
    }

    private void showHideDateSection() {
        // The from/to dates appear only when the pager is not on its first page.
        if (viewPager2.getCurrentItem() == 0) {
            fromToDateLayout.setVisibility(View.GONE);
        } else {
            fromToDateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initDateFilter() {
        // Pre-fills the range with the current week's start and end dates.
        fromSelectedDate.setText(dateFormat.format(OParentDateUtility.getCurrentWeekStartDate()));
        toSelectedDate.setText(dateFormat.format(OParentDateUtility.getCurrentWeekEndDate()));
    }

    /**
     * Updates the first cached child with the given id and rewrites the whole list as JSON; if no
     * child matches, requireNonNull throws, the exception is printed, and nothing is stored.
     */
    public void updateChildImageURLInCache(int childID, String childLogoUrl) {
        try {
            ChildDetailsVO childDetailsVO = childDetailsVOS.stream().filter(child -> child.getChildId() == childID).findFirst().orElse(null);
            Objects.requireNonNull(childDetailsVO).setChildImageURL(childLogoUrl);
            sharedPreferences.storeString("CHILD_LIST_DETAILS", gson.toJson(childDetailsVOS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty first or last name leaves that part unchanged; the JSON is rewritten even when
     * neither name is set, and a missing child or a null name ends in the printed exception
     * without storing anything.
     */
    public void updateChildNameInCache(int childID, String firstName, String lastName) {
        try {
            if (!firstName.isEmpty()) {
                ChildDetailsVO childDetailsVO = childDetailsVOS.stream().filter(child -> child.getChildId() == childID).findFirst().orElse(null);
                Objects.requireNonNull(childDetailsVO).setChildFirstName(firstName);
            }
            if (!lastName.isEmpty()) {
                ChildDetailsVO childDetailsVO = childDetailsVOS.stream().filter(child -> child.getChildId() == childID).findFirst().orElse(null);
                Objects.requireNonNull(childDetailsVO).setChildLastName(lastName);
            }

            sharedPreferences.storeString("CHILD_LIST_DETAILS", gson.toJson(childDetailsVOS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no stored timestamp it requests the list and returns the static list as it is.
     * Otherwise it loads the stored JSON into the static list. If the cache time has expired, it
     * requests a refresh but still returns the loaded list, because the request is not awaited.
     */
    public ArrayList<ChildDetailsVO> getChildDetailsFromCache() {

        if (null == sharedPreferences.getString("CHILD_LIST_DETAILS_UPDATED_TIME")) {
            getChildList(centerID, userID, companyID);
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds ChildDetailsVO items instead of generic maps.
            Type listType = new TypeToken<ArrayList<ChildDetailsVO>>() {
            }.getType();

            childDetailsVOS = gson.fromJson(sharedPreferences.getString("CHILD_LIST_DETAILS"), listType);
            if (OParentDateUtility.getStartTimeIsBeforeCurrentTime(sharedPreferences.getString("CHILD_LIST_DETAILS_UPDATED_TIME"), sharedPreferences.getInteger("CHILD_LIST_CACHE_TIME"))) {
                getChildList(centerID, userID, companyID);
            } else {
                return childDetailsVOS;
            }
        }

        return childDetailsVOS;
    }

    /**
     * A success with a non-empty list replaces the static list and stores the JSON, the cache time
     * and the current time; a success with an empty or null list changes nothing. A null response
     * posts a generic failure dialog, a force logout passes on the server status and message, and
     * any other status posts a failure with the server message.
     */
    @Subscribe
    public void onEvent(getHomePageDetailsEvent appEvent) {
        if (null != appEvent.getoParentUserResponse() && OParentResponseConstants.STATUS_SUCCESS.getValue() == appEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (null != appEvent.getoParentUserResponse().getChildList() && !appEvent.getoParentUserResponse().getChildList().isEmpty()) {
                childDetailsVOS = appEvent.getoParentUserResponse().getChildList();
                String childList = new Gson().toJson(appEvent.getoParentUserResponse().getChildList());
                sharedPreferences.storeInteger("CHILD_LIST_CACHE_TIME", appEvent.getoParentUserResponse().getCacheTime());
                sharedPreferences.storeString("CHILD_LIST_DETAILS", childList);
                sharedPreferences.storeString("CHILD_LIST_DETAILS_UPDATED_TIME", OParentDateUtility.getCurrentTime24Hrs());
            }
        } else if (null == appEvent.getoParentUserResponse()) {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage()));
        } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == appEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(appEvent.getoParentUserResponse().getResponseStatus().getStatus(), appEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), appEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Sets childName to the first name, a space and the last name on the matching entry before
     * returning it; when nothing matches it returns a new empty object rather than null, so
     * callers must check its fields.
     */
    public static ChildDetailsVO getChildDetailsById(int childId) {
        if (null != childDetailsVOS && !childDetailsVOS.isEmpty()) {
            for (ChildDetailsVO childDetailsVO : childDetailsVOS) {
                if (childDetailsVO.getChildId() == childId) {
                    childDetailsVO.setChildName(childDetailsVO.getChildFirstName() + " " + childDetailsVO.getChildLastName());
                    return childDetailsVO;
                }
            }
        }
        return new ChildDetailsVO();
    }

    public void initializeRemoteConfig() {
        try {
            // Applies default settings; on a successful fetch, fetchAndActivate fetches again and
            // activates the values, while failures are reported through an email event tagged
            // "fcm".
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
            FirebaseRemoteConfig.getInstance().fetch().addOnCompleteListener(t -> {
                if (t.isSuccessful()) {
                    FirebaseRemoteConfig.getInstance().fetchAndActivate();
                } else {
                    EventBus.getDefault().post(new LorneRelReportByEmailEvents("fcm", OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), "Fetch failed message: " + t.getException(), OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), ErrorStatusConstants.CLIENT_EXCEPTION.getValue()));
                }
            });
        } catch (Exception ex) {
            EventBus.getDefault().post(new LorneRelReportByEmailEvents("fcm", OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), "Exception message: " + ex.getMessage(), OParentResponseConstants.STATUS_FAILURE.getValue(), OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), ErrorStatusConstants.CLIENT_EXCEPTION.getValue()));
        }
    }

    //Appupdate Section Code --Starts--> Below lines
    public void checkForUpdate(boolean isCenterSelectionPage) {
        this.isCenterSelectionPage = isCenterSelectionPage;
        if (Boolean.TRUE.equals(!OParentUtility.isNetworkAvailable() && sharedPreferences.getBoolean("IS_APP_UPDATE_AVAILABLE")) && !OParentDateUtility.dateValidation()) {
            EventBus.getDefault().post(new NetworkEvent());
            sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", true);
            appUpdatePopupDisplay(FirebaseRemoteConfig.getInstance().getBoolean("force_update_android"), this.isCenterSelectionPage);
        } else {
            // The remote double is truncated to an int; an unset key gives 0, so every device
            // passes the check.
            int minAppVersion = (int) FirebaseRemoteConfig.getInstance().getDouble("minimum_os_version_android");
            if (Build.VERSION.SDK_INT >= minAppVersion) {
                appUpdateManagerInitialize();
                try {
                    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !OParentDateUtility.dateValidation()) {
                            appUpdatePopupDisplay(FirebaseRemoteConfig.getInstance().getBoolean("force_update_android"), this.isCenterSelectionPage);
                            sharedPreferences.storeBoolean("IS_APP_UPDATE_AVAILABLE", true);
                            sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", true);
                        } else {
                            sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", false);
                            sharedPreferences.storeBoolean("IS_APP_UPDATE_AVAILABLE", false);
                        }
                    });
                } catch (Exception ex) {
                    EventBus.getDefault().post(new LorneRelReportByEmailEvents(OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), "Internal Exception Error FCM App Update: " + ex.getMessage() + ", ", "", 0, "", false, ErrorStatusConstants.CLIENT_EXCEPTION.getValue()));
                }
            }
        }
    }

    /* check Store App Version*/
    public void versionCheck() {
        // Compares the remote store version to the fixed value 93: 94 with dateValidation false
        // stores true, while 93 or lower stores false.
        int storeVersion = (int) FirebaseRemoteConfig.getInstance().getDouble("store_version_android");
        sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", 93 < storeVersion && !OParentDateUtility.dateValidation());
    }

    /**
     * Creates the manager lazily from the application context, but always requests a new info task
     * so that listeners see the current availability.
     */
    private void appUpdateManagerInitialize() {
        if (null == appUpdateManager) {
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        }
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    }

    /**
     * Forced updates hide the cancel text, so the only way out is the update button. On a tap,
     * being offline posts a network event and leaves the dialog open, while being online dismisses
     * it only after fresh update info arrives; the blur is hidden in both cases.
     */
    public void appUpdatePopupDisplay(boolean updateRequired, boolean isCenterSelection) {

        if (blurView != null) {
            blurView.setVisibility(View.VISIBLE);
            blurBackground();
        }
        View dialogLayout = getLayoutInflater().inflate(R.layout.app_update_popup, null);
        CommonTextHeavy titleText = dialogLayout.findViewById(R.id.update_now_text);
        CommonTextMedium cancelText = dialogLayout.findViewById(R.id.update_cancel_text);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(dialogLayout);
        AlertDialog alertDialog = dialog.create();
        // The window exists once create has run; the transparent background lets the inflated
        // layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.show();
        titleText.setOnClickListener(v -> {
            if (!OParentUtility.isNetworkAvailable()) {
                EventBus.getDefault().post(new NetworkEvent());
            } else {
                // A fresh info task is requested, and the update starts only once it has
                // completed successfully.
                appUpdateManagerInitialize();
                appUpdateInfoTask.addOnSuccessListener(info -> {
                    startImmediateUpdateFlow(info);
                    alertDialog.dismiss();
                });
            }
            if (blurView != null) {
                blurView.setVisibility(View.GONE);
            }
        });
        cancelText.setVisibility(updateRequired ? View.GONE : View.VISIBLE);
        cancelText.setOnClickListener(v -> {
            alertDialog.dismiss();
            sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", false);
            // Stores the date of this dismissal along with turning the notification flag off.
            sharedPreferences.storeString("APP_UPDATE_POPUP_LAST_DISPLAYED_DATE", OParentUtility.getCurrentDate());

            // Outside the centre selection page, cancelling reopens the home screen, picking the
            // authorised person home when that flag is stored as true.
            if (!isCenterSelection) {
                Intent intent = null;
                if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_AUTH_PERSON"))) {
                    intent = new Intent(this, AuthorizedPersonHomeActivity.class);
                } else {
                    intent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
                }
                // Finishing before starting, with zero transition animations, swaps the screen
                // without a visible animation.
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            }
            if (blurView != null) {
                blurView.setVisibility(View.GONE);
            }
        });
    }

    public void startImmediateUpdateFlow(AppUpdateInfo info) {
        try {
            // The flag is cleared before the flow starts; if the user cancels, onActivityResult
            // sets it again.
            sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", false);
            appUpdateManager.startUpdateFlowForResult(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), IMMEDIATE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            // A cancelled immediate update sets the flag again and reruns the check, which can
            // show the popup once more.
            if (resultCode == RESULT_CANCELED) {
                sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED", true);
                checkForUpdate(isCenterSelectionPage);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming an immediate update that was already started: Play reports it as
        // developer-triggered and in progress, and the flow is started again.
        appUpdateManagerInitialize();
        try {
            appUpdateInfoTask.addOnSuccessListener(info -> {
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startImmediateUpdateFlow(info);
                }
            });
        } catch (Exception ex) {
            EventBus.getDefault().post(new LorneRelReportByEmailEvents(OParentTextConstants.CLIENT_INTERNAL_FAILURE.getMessage(), "Internal Exception Error: " + ex.getMessage() + ", ", "", 0, "", false, ErrorStatusConstants.CLIENT_EXCEPTION.getValue()));
        }
    }

    /**
     * Blurs the content view behind blurView with radius 25, using RenderEffectBlur on Android 12
     * and later and RenderScriptBlur on older versions; the window background clears each frame.
     */
    public void blurBackground() {
        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();
        if (blurView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                blurView.setupWith(rootView, new RenderEffectBlur()).setFrameClearDrawable(windowBackground).setBlurRadius(25);
            } else {
                blurView.setupWith(rootView, new RenderScriptBlur(this)).setFrameClearDrawable(windowBackground).setBlurRadius(25);
            }
        }
    }
    //Appupdate Section code ----->Ends Here
}
