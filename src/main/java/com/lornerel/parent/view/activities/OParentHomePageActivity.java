/*
 * Runs the parent home screen. In onCreate it binds the views, reads the center, user and company
 * IDs from shared preferences, injects the service manager and sets click handlers for the
 * profile, pay-now and family-ledger sections. On every resume it asks the service manager for the
 * side-menu list, or rebuilds the menu from the cached copy, and for the child and payment
 * details. Replies come back as EventBus events: the @Subscribe handlers fill the name, date,
 * payment, image and child-list views, cache values in shared preferences, or post an
 * ErrorDialogEvent on failure. onCreate has to run before onResume so that the IDs and the
 * injected manager are set.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetDynamicFieldTypeConfigurationEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.presenter.ChildListInHomePageAdapter;
import com.lornerel.parent.view.presenter.ExpandableMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Helpers called here but not declared in this class come from its base classes: loadMenu,
 * getNavigationMenuList, baseUserRequestDetailsConstructionVO and
 * GetOnlinePaymentEnrollmentDetails, plus the sharedPreferences and childStatusId fields.
 */
public class OParentHomePageActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.enrollment_view)
    LinearLayoutCompat enrollmentLayoutView;
    @BindView(R.id.paymentcardviewSection)
    LinearLayoutCompat paymentSection;
    @BindView(R.id.switch_center)
    LinearLayoutCompat switchCenter;
    @BindView(R.id.paynow_layout)
    LinearLayoutCompat payNowBtn;
    @BindView(R.id.parent_profile_Section)
    LinearLayoutCompat parentProfileSection;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.parent_name)
    CommonTextMedium parentName;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.parent_date_time)
    CommonTextLight parentDateTime;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.ledger_balance)
    CommonTextMedium ledgerBalance;
    @BindView(R.id.parent_profile_pic_row)
    CircleImageView parentProfileImage;
    @BindView(R.id.parent_profile_pic_menu_row)
    CircleImageView ParentImageViewInMenu;
    @BindView(R.id.due_date)
    CommonTextMedium due_date;
    @BindView(R.id.children_list_recycler_view)
    RecyclerView childListRecyclerView;
    @BindView(R.id.enrollment_txt)
    CommonTextMedium enrollmentTxtView;
    @BindView(R.id.divider_for_remainder)
    LinearLayoutCompat dividerForReminderSeparation;
    @BindView(R.id.due_date_section)
    LinearLayoutCompat due_date_section;
    @BindView(R.id.logout_view)
    CommonTextMedium logOutView;
    @BindView(R.id.no_children_available_layout)
    LinearLayoutCompat noChildAvailableTextViewLayout;
    @BindView(R.id.build_version)
    CommonTextLightItalic buildVersion;
    @BindView(R.id.oncare_logo_view)
    ImageView onCareLogo;
    @BindView(R.id.auto_pay_status_layout)
    LinearLayoutCompat autoPayStatusLayout;
    @BindView(R.id.payment_status)
    CommonTextMedium paymentStatus;

    /**
     * Set when the application component injects this activity in onCreate, which is after the
     * preference reads and before the first onResume uses it.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Stays null until the first non-empty child list arrives; after that the same adapter is
     * refilled rather than replaced.
     */
    ChildListInHomePageAdapter childListInHomePageAdapter;
    private ExpandableMenuAdapter expandableMenuAdapter;

    /**
     * Read from the launching intent's "isCenterAvailable" extra, and false when the extra is
     * missing.
     */
    private boolean isCenterAvailable;
    /**
     * The three IDs are loaded from shared preferences in onCreate and then passed to every
     * request built in this class.
     */
    private int userID;
    private int companyID;
    private int centerID;
    /**
     * Stays 0 until a payment detail arrives. It is forwarded to OneTimePaymentActivity when
     * pay-now is tapped.
     */
    private int onlinePaymentSolutionType;
    private String centerTimeZone;
    private String centerName;

    @Override
    protected void onResume() {
        super.onResume();

        // The menu is cached in preferences under NAVIGATION_SIDE_MENU_LIST. When that entry is
        // empty, the list is requested from the server and the reply reaches
        // onEvent(getDashBoardMenuItemsEvent). Otherwise the menu is built from the cache, with
        // null given in place of a response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }

        // Runs on every resume, not just the first, so the child and payment sections are
        // refreshed each time the user comes back to this screen.
        getChildInfo(centerID, userID, companyID);

        // Fixed text; nothing in this class derives it from the package's build data.
        buildVersion.setText("Version: 1.0 ( 93 )");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_home_page);

        ButterKnife.bind(this);

        setSupportActionBar(drawerToolbar);
        // Hides both the up arrow and the default title; the title is shown in the custom
        // activityTitle view.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These reads must come before the first onResume, because that method sends the requests
        // using these IDs.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        activityTitle.setText(getResources().getString(R.string.home_txt));
        OParentApplication.get(this).applicationComponent(this).inject(this);
        // Saves null under SET_MENU_EXPANDED, clearing whatever value was stored before, each time
        // the activity is created.
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        centernameView.setText(centerName);
        isCenterAvailable = getIntent().getBooleanExtra("isCenterAvailable", false);
        // Hidden until renderPaymentDetails finds a payment detail whose isPayNow is true.
        payNowBtn.setVisibility(View.GONE);

        parentProfileSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disable the section briefly to block repeated taps
                parentProfileSection.setClickable(false);
                parentProfileSection.setEnabled(false);
                parentProfileSection.setAlpha(.3f);
                redirectToParentProfile();
                // A no-argument Handler uses the looper of the current thread. onClick runs on the
                // main thread, so the views are re-enabled there after 2000 ms, at full opacity
                // again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        parentProfileSection.setClickable(true);
                        parentProfileSection.setEnabled(true);
                        parentProfileSection.setAlpha(1.0f);
                    }
                }, 2000);
            }
        });

        payNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), OneTimePaymentActivity.class);
                // Whatever value the last payment detail set is sent. The button only becomes
                // visible inside renderPaymentDetails, after which onlinePaymentSolutionType has
                // been assigned, so a tap never sends the initial 0 from a visible button.
                intent.putExtra("onlinePaymentSolutionType", onlinePaymentSolutionType);
                startActivity(intent);
            }
        });

        paymentSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementDetailViewActivity.class);
                // Opens the shared detail screen in family-ledger mode, with the localized
                // Family_ledger string as its header.
                intent.putExtra("menuHeader", getResources().getString(R.string.Family_ledger));
                intent.putExtra("isFamilyLedger", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void redirectToParentProfile() {
        startActivity(new Intent(getApplicationContext(), ParentProfileActivity.class));
    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {
        // Only a success status or FORCE_LOGOUT is acted on. A null response or any other status
        // leaves the menu untouched and shows no dialog.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() ==
                getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        } else if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus(), getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Builds a company-and-center request and fetches the dynamic field configuration. The reply
     * is handled by onEvent(GetDynamicFieldTypeConfigurationEvent), which caches it.
     */
    private void getFieldTypeConfiguration() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(companyID);
        userRequest.setCenterId(centerID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getFieldTypeConfig(oParentUserRequest, true);
    }

    /**
     * Uses the ID parameters together with the inherited childStatusId and the stored FAMILY_ID.
     * The home-page handler below saves a new FAMILY_ID, so later calls send the latest stored
     * value.
     */
    private void getChildInfo(int centerId, int userId, int companyID) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerId);
        userRequest.setUserId(userId);
        userRequest.setCompanyId(companyID);
        userRequest.setChildStatusId(childStatusId);
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getChildInfo(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(getHomePageDetailsEvent getHomePageDetailsEvent) {

        // Unlike the menu handler, any non-null response without success status posts an error
        // dialog here; a null response is ignored.
        if (getHomePageDetailsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() ==
                getHomePageDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            // The first letter is upper-cased only when the first name is non-empty and the last
            // name is non-null. For example, first name "abc" with last name "xyz" gives "Abc
            // xyz". The result is also saved as LOGGED_IN_PARENT_NAME for other screens.
            if (getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName() != null && !getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName().isEmpty() && getHomePageDetailsEvent.getoParentUserResponse().getParentLastName() != null) {
                parentName.setText(getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName().substring(0,1).toUpperCase() + getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName().substring(1) + " " + getHomePageDetailsEvent.getoParentUserResponse().getParentLastName());
                menuParentNameView.setText(getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName().substring(0,1).toUpperCase() + getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName().substring(1) + " " + getHomePageDetailsEvent.getoParentUserResponse().getParentLastName());
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("LOGGED_IN_PARENT_NAME", menuParentNameView.getText().toString());
            } else {
                // Fallback: the first name is shown unchanged. The header field is set only when
                // the first name is non-null, while the menu field is always set.
                if (getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName() != null) {
                    parentName.setText(getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName());
                }
                menuParentNameView.setText(getHomePageDetailsEvent.getoParentUserResponse().getParentFirstName());
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("LOGGED_IN_PARENT_NAME", menuParentNameView.getText().toString());
            }

            // The date line is shown only when the server sends a current date-time, but the text
            // is built from the device's clock in the center's time zone. The pattern gives the
            // full weekday name, a comma and space, the full month name, two spaces, the two-digit
            // day, a comma and space, and the four-digit year.
            if (getHomePageDetailsEvent.getoParentUserResponse().getCurrentDateTime() != null) {

                parentDateTime.setText(OParentDateUtility.formatDateToString(new Date(),
                        "EEEE,' ' MMMM  dd,' ' yyyy", centerTimeZone) + " ");
            }

            if (getHomePageDetailsEvent.getoParentUserResponse().getPaymentDetail() != null) {

                // The due-date row and its divider are shown or hidden together, so the divider
                // never appears without a reminder above it.
                if (getHomePageDetailsEvent.getoParentUserResponse().getPaymentDetail().getDueDateOn() != null &&
                        !OParentUtility.isEmpty(getHomePageDetailsEvent.getoParentUserResponse().getPaymentDetail().getDueDateOn())) {
                    due_date_section.setVisibility(View.VISIBLE);
                    dividerForReminderSeparation.setVisibility(View.VISIBLE);
                    due_date.setText(getHomePageDetailsEvent.getoParentUserResponse().getPaymentDetail().getDueDateOn());
                } else {
                    due_date_section.setVisibility(View.GONE);
                    dividerForReminderSeparation.setVisibility(View.GONE);
                }

                // This block runs only when a payment detail exists. Without one, the due-date and
                // auto-pay rows keep whatever visibility they had before.
                if (!OParentUtility.isEmpty(getHomePageDetailsEvent.getoParentUserResponse().getPaymentDetail().getAutoPaymentStatus())) {
                    autoPayStatusLayout.setVisibility(View.VISIBLE);
                    paymentStatus.setText(getHomePageDetailsEvent.getoParentUserResponse().getPaymentDetail().getAutoPaymentStatus());
                } else {
                    autoPayStatusLayout.setVisibility(View.GONE);
                }
            }

            // Glide is told to skip both the disk cache and the memory cache, so a new picture
            // uploaded under the same URL shows on the next load. The URL is also saved under
            // PARENT_IMAGE_URL. An empty URL falls back to the placeholder in both image views.
            if (!OParentUtility.isEmpty(getHomePageDetailsEvent.getoParentUserResponse().getParentImageUrl())) {
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("PARENT_IMAGE_URL", getHomePageDetailsEvent.getoParentUserResponse().getParentImageUrl());
                Glide.with(this).load(getHomePageDetailsEvent.getoParentUserResponse().getParentImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(parentProfileImage);
                Glide.with(this).load(getHomePageDetailsEvent.getoParentUserResponse().getParentImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerInside().fitCenter().placeholder(R.drawable.progress_animation).into(ParentImageViewInMenu);
            } else {
                parentProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
                ParentImageViewInMenu.setImageResource(R.mipmap.profile_pic_placeholder);
            }

            // Saved for later requests and screens; getChildInfo reads a FAMILY_ID key on the next
            // resume.
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("FAMILY_ID", getHomePageDetailsEvent.getoParentUserResponse().getFamilyId());
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("PARENT_ID", getHomePageDetailsEvent.getoParentUserResponse().getParentId());
            // Runs after the due-date and auto-pay rows above, and sets the payment section's own
            // visibility, the pay-now button, the balance and the enrollment row.
            renderPaymentDetails(getHomePageDetailsEvent.getoParentUserResponse());
            renderChildListData(getHomePageDetailsEvent.getoParentUserResponse().getChildDetails());

        } else if (getHomePageDetailsEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(getHomePageDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getHomePageDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    private void renderPaymentDetails(OParentUserResponse oParentUserResponse) {
        if (oParentUserResponse.getPaymentDetail() != null) {
            paymentSection.setVisibility(View.VISIBLE);

            // Visibility is set again on each response, so a later response can hide a button that
            // an earlier one showed.
            if (oParentUserResponse.getPaymentDetail().isPayNow()) {
                payNowBtn.setVisibility(View.VISIBLE);
            } else {
                payNowBtn.setVisibility(View.GONE);
            }

            ledgerBalance.setText(oParentUserResponse.getPaymentDetail().getLedgerBalance());
            onlinePaymentSolutionType = oParentUserResponse.getPaymentDetail().getOnlinePaymentSolution();

            // Only null hides the enrollment row; an empty string still shows it with blank text.
            if (oParentUserResponse.getPaymentDetail().getEnrollmentText() == null) {
                enrollmentLayoutView.setVisibility(View.GONE);
            } else {
                enrollmentTxtView.setText(oParentUserResponse.getPaymentDetail().getEnrollmentText());
                enrollmentLayoutView.setVisibility(View.VISIBLE);
            }
        } else {
            paymentSection.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each call. It is set even when the row is hidden,
        // so it is ready as soon as a later response shows the row.
        enrollmentLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetOnlinePaymentEnrollmentDetails();
            }
        });
    }

    private void renderChildListData(ArrayList<ChildDetailsVO> childDetails) {

        // A null or empty list hides the carousel and shows the "no children" layout instead.
        if (childDetails != null && childDetails.size() > 0) {
            childListRecyclerView.setVisibility(View.VISIBLE);
            noChildAvailableTextViewLayout.setVisibility(View.GONE);
            // The layout manager and snap helper are attached only once. Attaching a second
            // LinearSnapHelper to a RecyclerView that already has a fling listener makes the
            // RecyclerView library throw, so later calls only swap in the new data.
            if (childListInHomePageAdapter == null) {
                // With a horizontal grid, spanCount 2 means two rows that scroll sideways. For
                // example, 5 children fill three columns holding 2, 2 and 1.
                childListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
                childListRecyclerView.setHasFixedSize(true);
                childListInHomePageAdapter = new ChildListInHomePageAdapter(this, childDetails);
                childListRecyclerView.setAdapter(childListInHomePageAdapter);
                SnapHelper helper = new LinearSnapHelper();
                helper.attachToRecyclerView(childListRecyclerView);
            } else {
                childListInHomePageAdapter.updateChildList(childDetails);
                childListInHomePageAdapter.notifyDataSetChanged();
            }
        } else {
            childListRecyclerView.setVisibility(View.GONE);
            noChildAvailableTextViewLayout.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void onEvent(GetDynamicFieldTypeConfigurationEvent getDynamicFieldTypeConfigurationEvent) {
        if (getDynamicFieldTypeConfigurationEvent.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() == getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // The list is serialized to JSON and cached under DYNAMIC_FIELD_TYPE. A null or empty
            // list leaves any earlier cached value in place.
            if (getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getFieldsVO() != null &&
                    getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getFieldsVO().size() > 0) {
                Gson gson = new Gson();
                List fieldsVOList = new ArrayList<>();
                fieldsVOList.addAll(getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getFieldsVO());
                String fieldTypeJson = gson.toJson(fieldsVOList);
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("DYNAMIC_FIELD_TYPE", fieldTypeJson);
            }
        } else if (getDynamicFieldTypeConfigurationEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getResponseStatus().getStatus(), getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and the launcher home screen is then started in a new
        // task, so back leaves the app instead of returning to an earlier screen.
        super.onBackPressed();
        Intent backIntent = new Intent(Intent.ACTION_MAIN);
        backIntent.addCategory(Intent.CATEGORY_HOME);
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(backIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and the event is still passed to super in every
        // case.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
