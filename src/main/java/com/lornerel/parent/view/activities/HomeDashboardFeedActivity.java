/*
 * Drives the parent home screen: a paged feed of current-day activities and summaries, a payment
 * balance card, medication and immunization alert cards, an incident reminder card, a QR-scanner
 * entry and the navigation drawer. Requests are built from IDs held in shared preferences and sent
 * through the inherited service manager, and every reply comes back as an EventBus event handled
 * by one of the onEvent subscribers, which then updates the views. onResume sends the first batch
 * of requests unless a bring-in card tap cleared isLoadingNeeded. Pull-to-refresh and
 * scroll-to-bottom paging send feed requests again, and startIndex is shared between those
 * requests and the feed handler, which uses it to decide between rebuilding and extending the
 * adapter. Whether the payment card is expanded is kept in preferences, both as a flag and as the
 * toggle's label text.
 */
package com.lornerel.parent.view.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentMedicTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.ChildListsVO;
import com.lornerel.parent.common.valueobjects.CurrentDayActivitiesVO;
import com.lornerel.parent.common.valueobjects.IncidentFeedDetailsVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.banner.DialogFragment;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetActivityDashboardDetailsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardMedicationDetailsEvent;
import com.lornerel.parent.view.event.GetActivityDashboardQRDetailsEvent;
import com.lornerel.parent.view.event.GetChildIncidentFeedDetailsEvent;
import com.lornerel.parent.view.event.GetDynamicFieldTypeConfigurationEvent;
import com.lornerel.parent.view.event.GetchildListForFeedEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.MedNotifyCardClickEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.ValidateSignInEvent;
import com.lornerel.parent.view.event.getAnnouncementDetailsEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.HomePageDashboardFeedAdapter;
import com.lornerel.parent.view.presenter.MedAlertDetailsRecyclerViewAdapter;
import com.lornerel.parent.view.presenter.MedicationAndImmunizationExpirySectionRecyclerViewAdapter;
import com.rohitarya.picasso.facedetection.transformation.core.PicassoFaceDetector;
import com.smartlook.sdk.smartlook.Smartlook;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeDashboardFeedActivity extends CommonBaseActivity implements ZXingScannerView.ResultHandler {
	
	@BindView(R.id.drawer_layout)
	DrawerLayout Drawer;
	
	@BindView(R.id.RecyclerView)
	ExpandableListView mRecyclerView;
	
	@BindView(R.id.app_toolbar_custom_title)
	Toolbar drawerToolbar;
	
	@BindView(R.id.feed_recycler_view)
	RecyclerView feedRecyclerView;
	
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout feedSwipeRefreshLayout;
	
	@BindView(R.id.parent_profile_pic_menu_row)
	CircleImageView ParentImageViewInMenu;
	
	@BindView(R.id.scanner_view)
	ImageView scannerView;
	 
	@BindView(R.id.due_date_section)
	LinearLayoutCompat due_date_section;
	
	@BindView(R.id.due_date)
	CommonTextHeavy due_date;
	
	@BindView(R.id.paynow_layout)
	ConstraintLayout payNowLayout;
	
	@BindView(R.id.auto_pay_status_layout)
	LinearLayoutCompat autoPayStatusLayout;
	
	@BindView(R.id.balance_section_show_hide_view)
	CommonTextHeavy balanceSectionShowHideView;
	
	@BindView(R.id.payment_status)
	CommonTextHeavy paymentStatus;
	
	@BindView(R.id.nested_scroll_view)
	NestedScrollView nestedScrollView;
	
	@BindView(R.id.menu_parent_name)
	CommonTextHeavy menuParentNameView;
	
	@BindView(R.id.ledger_pending_balance)
	CommonTextMedium ledgerPendingBalance;
	
	@BindView(R.id.ledger_balance)
	CommonTextMedium ledgerBalance;
	
	@BindView(R.id.paymentcardviewSection)
	LinearLayoutCompat paymentSection;
	
	@BindView(R.id.card_view)
	CardView paymentBalanceCardView;
	
	@BindView(R.id.payment_balance_section)
	ConstraintLayout paymentBalanceSection;
	
	@BindView(R.id.center_name)
	CommonTextHeavy centernameView;
	
	@BindView(R.id.enrollment_layout)
	LinearLayoutCompat enrollmentLayout;
	
	@BindView(R.id.alert_feed_seperator_view)
	View alertFeedSeperatorView;
	
	@BindView(R.id.medication_and_immunization_expiry_alert_recycler_view)
	RecyclerView medicationAndImmunizationExpiryAlertRecyclerView;
	
	@BindView(R.id.pending_ledger_balance_title)
	CommonTextMedium pendingLedgerBalanceTitle;
	
	@BindView(R.id.pending_ledger_balance_section)
	LinearLayoutCompat pendingLedgerBalanceSection;
	
	@BindView(R.id.no_feed_available_layout)
	LinearLayoutCompat noFeedAvailableLayout;
	
	@BindView(R.id.incident_icon_pic)
	AppCompatImageView incidentIconPicView;
	
	@BindView(R.id.notification_icon_pic)
	AppCompatImageView incidentNotificationIconPicView;
	
	@BindView(R.id.child_profile_pic_view)
	CircleImageView childProfilePicView;
	
	@BindView(R.id.chat_message_toolbar_view)
	RelativeLayout chatMessageToolbarView;
	
	@BindView(R.id.shimmer_view_container)
	ShimmerFrameLayout mShimmerViewContainer;
	
	@BindView(R.id.incident_activity_count)
	CommonTextHeavy incidentActivityCountTxtView;
	
	@BindView(R.id.incident_view_layout)
	ConstraintLayout incidentViewLayout;
	
	@BindView(R.id.child_name)
	CommonTextMedium childNameView;
	
	@BindView(R.id.activityTitle)
	CommonTextMedium activityTitle;
	
	@BindView(R.id.incident_remainder_layout)
	CardView incident_remainder_layout;
	
	/**
	 * Kept in a field so the next medication response can remove this decoration before adding a
	 * new one; without that, indicators would stack on each refresh.
	 */
	CirclePagerIndicatorDecoration circlePagerIndicatorDecoration;
	private String centerName;
	/**
	 * Read from the launching intent and only passed on to the sign-in/out screen when a QR
	 * validation succeeds.
	 */
	private boolean isFromCenterSelection;
	/**
	 * One-shot flag: renderPaymentDetails clears it the first time it runs, so the stored label
	 * decides the card state only on that first render.
	 */
	private boolean isAlreadySelectedCenter;
	/**
	 * Cleared by a bring-in card tap so that the next onResume skips the reload once; that
	 * onResume then sets it back to true.
	 */
	private boolean isLoadingNeeded = true;
	/**
	 * Rebuilt on every successful feed response, with the current-day activities first and the
	 * summary entries after them.
	 */
	private ArrayList<CurrentDayActivitiesVO> currentDayActivitiesAndSummaryVOArrayList;
	HomePageDashboardFeedAdapter homePageDashboardFeedAdapter;
	private MedicationAndImmunizationExpirySectionRecyclerViewAdapter medicationAndImmunizationExpirySectionRecyclerViewAdapter;
	private ArrayList<ChildListsVO> childListsVOArrayList;
	private MedAlertDetailsRecyclerViewAdapter medAlertDetailsRecyclerViewAdapter;
	/**
	 * Paging gate. It is set from each non-empty feed response and cleared as soon as a page
	 * request is sent, so the many scroll events fired at the bottom produce only one request.
	 */
	private boolean isNextPageEnabled;
	AlertDialog qrCodeDialog;
	Dialog medAlertInfoDialog;
	RelativeLayout dialogueLoaderLayout;
	private RecyclerView medAlertRecyclerView;
	/**
	 * Intent extra that chooses where the card state comes from: true derives expand or collapse
	 * from the payment data, false uses the user's stored choice.
	 */
	private boolean needPaymentViewRefresh;
	/**
	 * 1-based page index sent with feed requests; the feed handler builds a fresh adapter only
	 * while it is 1.
	 */
	private int startIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife binds the annotated fields by looking up views in the content view, so
		// setContentView must run before bind or every bound field stays null.
		setContentView(R.layout.homepage_dashboard_feed_activity);
		ButterKnife.bind(this);
		// Initialised here and released in onDestroy, which ties the face detector's lifetime to
		// this activity.
		PicassoFaceDetector.initialize(this);
		setSupportActionBar(drawerToolbar);
		
		// The title and up arrow are turned off because the custom toolbar layout supplies its own
		// title view.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		
		versionCheck();
		
		// These inherited fields hold the current IDs; the notification redirect below compares
		// against them and onResume passes them to the menu and announcement requests.
		centerID = sharedPreferences.getInteger("CENTER_ID");
		userID = sharedPreferences.getInteger("USER_ID");
		companyID = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
		centerName = sharedPreferences.getString("CENTER_NAME");
		// These flags are reset every time the screen is created; the QR-details response later
		// overwrites SHOW_MSG_ICON with the server's value.
		sharedPreferences.storeBoolean("SHOW_MSG_ICON", false);
		sharedPreferences.storeBoolean("HOME_ACTIVITY_IS_VISIBLE", false);
		sharedPreferences.storeBoolean("FAMILY_PERSON", true);
		sharedPreferences.storeBoolean("AUTHORIZED_PERSON", false);
		
		// All three extras default to false when the launching intent omits them.
		isFromCenterSelection = getIntent().getBooleanExtra("isFromCenterSelection", false);
		needPaymentViewRefresh = getIntent().getBooleanExtra("needPaymentViewRefresh", false);
		isAlreadySelectedCenter = getIntent().getBooleanExtra("isAlreadySelectedCenter", false);
		
		centernameView.setText(centerName);
		activityTitle.setText(getResources().getString(R.string.home_txt));
		// Passing false to the inherited update check; what the flag changes is decided in the
		// base class.
		checkForUpdate(false);
		
		//Pull to refresh
		feedSwipeRefreshLayout.setOnRefreshListener(
				() -> {
						// The swipe spinner is stopped straight away and the shimmer placeholder
						// stands in for it until the feed handler stops the shimmer.
						feedSwipeRefreshLayout.setRefreshing(false);
						feedRecyclerView.setVisibility(View.GONE);
						noFeedAvailableLayout.setVisibility(View.GONE);
						mShimmerViewContainer.setVisibility(View.VISIBLE);
						mShimmerViewContainer.startShimmer();
						// Going back to page 1 makes the next feed response build a new adapter
						// instead of extending the old one. Only action types 2 and 3 are
						// requested here, while onResume also requests type 1.
						startIndex = 1;
						getFeedDetails(startIndex, childListsVOArrayList, 2);
						getFeedDetails(startIndex, childListsVOArrayList, 3);
						// The incident feed is only fetched when the stored acknowledgement flag
						// is exactly true.
						if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_PARENT_ACKNOWLEDGE_REQ"))) {
						getChildIncidentFeed();
						}
				});
		
		mShimmerViewContainer.setVisibility(View.VISIBLE);
		mShimmerViewContainer.startShimmer();
		
		payNowLayout.setOnClickListener(view -> {
			// onlinePaymentSolutionType is the value last stored by renderPaymentDetails, so it
			// reflects the most recent payment response.
			Intent iHomePage = new Intent(getApplicationContext(), OneTimePaymentActivity.class);
			iHomePage.putExtra("onlinePaymentSolutionType", onlinePaymentSolutionType);
			iHomePage.putExtra("isFromFeedPage", true);
			startActivity(iHomePage);
		});
		
		paymentSection.setOnClickListener(view -> {
			Intent iHomePage = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementDetailViewActivity.class);
			iHomePage.putExtra("menuHeader", getResources().getString(R.string.Family_ledger));
			iHomePage.putExtra("isFamilyLedger", true);

			// The new-task flag is set because the ledger screen is started from the application
			// context.
			iHomePage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(iHomePage);
		});

		enrollmentLayout.setOnClickListener(view -> GetOnlinePaymentEnrollmentDetails());

		scannerView.setOnClickListener(view -> {
			// The scanner screen opens only if the camera permission is already granted; otherwise
			// the permission is requested with request code 97 and the tap has no further effect.
			if (ContextCompat.checkSelfPermission(HomeDashboardFeedActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				startActivity(new Intent(getApplicationContext(), OParentQRScannerActivity.class));
			} else {
				askForPermission(android.Manifest.permission.CAMERA, 97);
			}

		});
		
		// Follows a pending notification only when the redirect flag is set and
		// IS_NOTIFICATION_NEED is not true, and the redirect flag is cleared first so the redirect
		// happens once.
		if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOTIFY_REDIRECT")) &&
				Boolean.TRUE.equals(!sharedPreferences.getBoolean("IS_NOTIFICATION_NEED"))) {
			sharedPreferences.storeBoolean("IS_NOTIFY_REDIRECT", false);

			int notificationTypeId = sharedPreferences.getInteger("NOTIFICATION_TYPE_ID");
			int companyId = sharedPreferences.getInteger("NOTIFICATION_COMPANY_ID");
			int centerId = sharedPreferences.getInteger("NOTIFICATION_CENTER_ID");

			// The notification's company and center must both match the current ones; a
			// notification for another center is dropped without navigation.
			if (companyId == companyID && centerId == centerID) {

				// Type 20 opens the chat conversation with the stored thread and user IDs, types 1
				// and 2 stay on this screen, and every other type opens the notification detail
				// screen.
				if (20 == notificationTypeId) {
					Intent openChatConversation = new Intent(HomeDashboardFeedActivity.this, MessagingChatConversationActivity.class);
					openChatConversation.putExtra("toChatUserId", sharedPreferences.getString("TO_CHAT_USER_ID"));
					openChatConversation.putExtra("threadId", sharedPreferences.getString("THREAD_ID"));
					openChatConversation.putExtra("deviceUserId", sharedPreferences.getString("DEVICE_USER_ID"));
					openChatConversation.putExtra("notificationTypeId", notificationTypeId);
					startActivity(openChatConversation);

				} else if (1 != notificationTypeId && 2 != notificationTypeId) {
					Intent iNavDashboard = new Intent(HomeDashboardFeedActivity.this, OParentNotificationDetailActivity.class);
					iNavDashboard.putExtra("appUserNotifyId", sharedPreferences.getInteger("APP_USER_NOTIFY_ID"));
					iNavDashboard.putExtra("notificationTypeId", notificationTypeId);
					startActivity(iNavDashboard);
				}
			}
		}

		balanceSectionShowHideView.setOnClickListener(view -> {
			// The label names the action the tap will perform, so a label of "hide" means the card
			// is currently expanded and this tap collapses it.
			if (balanceSectionShowHideView.getText().equals(getString(R.string.hide))) {
				sharedPreferences.storeBoolean("IS_NOT_NEED_PAYMENT_SECTION", true);
				balanceSectionShowHideView.setText(R.string.show);
				balanceSectionHide();
			} else {
				sharedPreferences.storeBoolean("IS_NOT_NEED_PAYMENT_SECTION", false);
				balanceSectionShowHideView.setText(R.string.hide);
				balanceSectionView();
			}
			// The label text is stored as well as the boolean, because renderPaymentDetails
			// compares this stored text with the "show" string when the center was already
			// selected.
			sharedPreferences.storeString("PAYMENT_VISIBILITY_STATUS", balanceSectionShowHideView.getText().toString());
		});
		
		nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			// load the next page once the bottom has been reached
			int childViewHeight = v.getChildAt(0).getMeasuredHeight();
			if (scrollY + v.getHeight() >= childViewHeight) {
				EventBus.getDefault().post(new PaginationEvent());
			}
		});
		
		// Runs the base class's version check and permission request once the screen is fully set
		// up.
		checkAndroidVersionAndAskPermission();
	}

	private void balanceSectionHide() {
		// Collapses the card to a fixed height with the collapse corner radius; the existing
		// layout params are edited in place, whereas balanceSectionView replaces them.
		float value = getResources().getDimension(R.dimen.card_collapse_radius);
		paymentBalanceCardView.setRadius(value);
		int heightInPx = getResources().getDimensionPixelSize(R.dimen.card_collapse_height);
		ViewGroup.LayoutParams layoutParams = paymentBalanceCardView.getLayoutParams();
		layoutParams.height = heightInPx;
		paymentBalanceCardView.setLayoutParams(layoutParams);
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("Smart look status "+Smartlook.isRecording());
		buildVersion.setText("Version: 1.0 ( 93 )");
		// All loading is skipped while IS_NOTIFICATION_NEED is true.
		if (Boolean.TRUE.equals(!sharedPreferences.getBoolean("IS_NOTIFICATION_NEED"))) {
			// Refreshes the cached child details that getChildDetailsById and the feed adapter
			// read.
			childDetailsVOS = getChildDetailsFromCache();
			if (isLoadingNeeded) {
				if (isDeviceCredentialEnrolled) {
					// Announcements are requested only on a device with enrolled credentials and
					// only while the flag is not true; the announcement handler sets the flag once
					// a response arrives.
					if (Boolean.TRUE.equals(!sharedPreferences.getBoolean("IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL"))) {
						getAnnouncementDetails(userID, centerID, companyID);
					}
				}
				getNavigationMenuList(userID, centerID, companyID, false);
				// Uses the current startIndex, which is not reset here, so after paging these
				// responses extend the adapter rather than rebuild it.
				getFeedDetails(startIndex, childListsVOArrayList, 1);
				getFeedDetails(startIndex, childListsVOArrayList, 3);
				getFeedDetails(startIndex, childListsVOArrayList, 2);
				if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_PARENT_ACKNOWLEDGE_REQ"))) {
				getChildIncidentFeed();
				}
				deleteCache(HomeDashboardFeedActivity.this);
			} else {
				// This resume was skipped because a bring-in card set the flag to false; setting
				// it back to true makes the next resume load again.
				isLoadingNeeded = true;
			}
		}
	}


	@Subscribe
	public void onEvent(GetchildListForFeedEvent getchildListForFeedEvent) {
		// A null response is ignored without any error dialog.
		if (getchildListForFeedEvent.getoParentUserResponse() != null) {
			if (OParentResponseConstants.STATUS_SUCCESS.getValue() == getchildListForFeedEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
				// Stores the child list and then asks for the current page with action type 2.
				childListsVOArrayList = getchildListForFeedEvent.getoParentUserResponse().getChildLists();
				getFeedDetails(startIndex, childListsVOArrayList, 2);
			} else {
				EventBus.getDefault().post(new ErrorDialogEvent(getchildListForFeedEvent.getoParentUserResponse().getStatus(), getchildListForFeedEvent.getoParentUserResponse().getMessage()));
			}
		}
	}

	private void getFeedDetails(int statrtIndex, ArrayList<ChildListsVO> childListsVOArrayList, int actionType) {
    // Returns without sending anything when offline, so the shimmer and any progress dialog stay
    // as they are.
    if (!OParentUtility.isNetworkAvailable()) {
        return;
    }
		OParentUserRequest oParentUserRequest = new OParentUserRequest();
		UserRequest userRequest = new UserRequest();
		// The IDs are read from preferences on every call rather than taken from the fields set in
		// onCreate.
		userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
		userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
		userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
		userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
		userRequest.setSponsorId(sharedPreferences.getInteger("PARENT_ID"));
		// The request asks for page statrtIndex with 5 items per page and carries the current date
		// and time.
		userRequest.setPageIndex(statrtIndex);
		userRequest.setSetDate(OParentDateUtility.getCurrentDateMatchEndDate());
		userRequest.setSetTime(OParentDateUtility.getCurrentTime());
		userRequest.setPageSize(5);
		userRequest.setAPIVersionNumber(2);
		userRequest.setNewMethodReq(true);
		userRequest.setActionType(actionType);
		// Inherited helper that adds the shared request details before the request is wrapped.
		baseUserRequestDetailsConstructionVO(userRequest);
		oParentUserRequest.setUserRequest(userRequest);
		// Action type 2 goes to the parent dashboard endpoint; every other type goes to the
		// activity dashboard endpoint together with the type.
		if (actionType == 2) {
			oParentServiceManager.getParentDashboardDetails(oParentUserRequest);
		} else {
			oParentServiceManager.getActivityDashboardDetails(oParentUserRequest, actionType);
		}
	}
	
	// Requests the child incident feed
	public void getChildIncidentFeed() {
    // Like getFeedDetails, this does nothing while offline.
    if (!OParentUtility.isNetworkAvailable()) {
        return;
    }
		OParentUserRequest oParentUserRequest = new OParentUserRequest();
		UserRequest userRequest = new UserRequest();
		userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
		userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
		userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
		userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
		// Unlike the feed request, this one sends the role ID and no paging values.
		userRequest.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
		userRequest.setSetDate(OParentDateUtility.getCurrentDateMatchEndDate());
		baseUserRequestDetailsConstructionVO(userRequest);
		oParentUserRequest.setUserRequest(userRequest);
		oParentServiceManager.getChildIncidentFeed(oParentUserRequest);
	}
	
	// Handles the child incident feed response
	@Subscribe
	public void onEvent(GetChildIncidentFeedDetailsEvent getChildIncidentFeedList) {
    if (getChildIncidentFeedList.getoParentUserResponse() != null) {
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildIncidentFeedList.getoParentUserResponse().getResponseStatus().getStatus()) {
            // A non-empty feed shows the reminder card and the separator; an empty one hides only
            // the card and leaves the separator as it was.
            if(getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed()!=null && !getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().isEmpty()) {
                incidentViewLayout.setVisibility(View.VISIBLE);
                alertFeedSeperatorView.setVisibility(View.VISIBLE);
                
                // Only the first incident decides which child's picture and name are shown;
                // getChildDetailsById resolves that child's ID against the cached child details.
                if (!OParentUtility.isEmpty(getChildDetailsById(((IncidentFeedDetailsVO) getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().get(0)).getChildId()).getChildImageURL())) {
                    // The placeholder shows while the image loads, and dontAnimate stops Glide's
                    // fade effect on the circular view.
                    Glide.with(HomeDashboardFeedActivity.this)
                            .load(getChildDetailsById(((IncidentFeedDetailsVO) getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().get(0)).getChildId()).getChildImageURL())
                            .placeholder(R.drawable.progress_animation)
                            .dontAnimate()
                            .into(childProfilePicView);
                } else {
                    childProfilePicView.setImageResource(R.mipmap.profile_pic_placeholder);
                }
                
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                
                // The text becomes "<name>'s incident created on" followed by a new line and the
                // formatted date, with the name in black and the rest in the text colour. With no
                // child name, the previous text is left unchanged.
                if (!OParentUtility.isEmpty(getChildDetailsById(((IncidentFeedDetailsVO) getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().get(0)).getChildId()).getChildName())) {
                    SpannableString stringOne = new SpannableString(getChildDetailsById(((IncidentFeedDetailsVO) getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().get(0)).getChildId()).getChildName() + "\'s");
                    stringOne.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, stringOne.length(), 0);
                    spannableStringBuilder.append(stringOne);

                    SpannableString stringTwo = new SpannableString(" incident created on\n");
                    stringTwo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, stringTwo.length(), 0);
                    spannableStringBuilder.append(stringTwo);

                    if (!OParentUtility.isEmpty(((IncidentFeedDetailsVO) getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().get(0)).getIncidentDate())) {
                        SpannableString stringThree = null;
                        try {
                            // A date that cannot be formatted is only logged, so the text then
                            // ends after "created on".
                            stringThree = new SpannableString(OParentDateUtility.newDateFormat(((IncidentFeedDetailsVO) getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().get(0)).getIncidentDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (stringThree != null) {
                            stringThree.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, stringThree.length(), 0);
                            spannableStringBuilder.append(stringThree);
                        }
                    }
                    childNameView.setText(spannableStringBuilder);
                }
                
                // One incident shows the single icon. Two to nine show the count, and anything
                // above nine shows "9+", so twelve incidents display "9+".
                if(getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().size()==1) {
                    incidentIconPicView.setVisibility(View.VISIBLE);
                    incidentActivityCountTxtView.setVisibility(View.GONE);
                    incidentNotificationIconPicView.setVisibility(View.GONE);
                } else {
                    incidentIconPicView.setVisibility(View.GONE);
                    incidentActivityCountTxtView.setVisibility(View.VISIBLE);
                    incidentNotificationIconPicView.setVisibility(View.VISIBLE);

                    if(getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().size()>9) {
                        incidentActivityCountTxtView.setText("9+");
                    } else {
                        incidentActivityCountTxtView.setText(String.valueOf(getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed().size()));
                    }
                }
                
                // The listener captures this response, so a tap sends the latest incident list to
                // the detail screen as JSON.
                incident_remainder_layout.setOnClickListener(v -> {
                    Intent feedDetail = new Intent(HomeDashboardFeedActivity.this, FeedDetailViewActivity.class);
                    feedDetail.putExtra("isFromChildIncidentFeed", true);
                    feedDetail.putExtra("incident_feed_list", new Gson().toJson(getChildIncidentFeedList.getoParentUserResponse().getIncidentFeed()));
                    startActivity(feedDetail);
                });
            } else {
                incidentViewLayout.setVisibility(View.GONE);
            }
        } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == getChildIncidentFeedList.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(getChildIncidentFeedList.getoParentUserResponse().getResponseStatus().getStatus(), getChildIncidentFeedList.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getChildIncidentFeedList.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }
}

	@Subscribe
	public void onEvent(GetActivityDashboardDetailsEvent getActivityDashboardDetailsEvent) {
		// The shimmer is stopped and any paging dialog hidden before the status is checked, so
		// both go away on failure too.
		mShimmerViewContainer.stopShimmer();
		mShimmerViewContainer.setVisibility(View.GONE);
		EventBus.getDefault().post(new HideDialogEvent());
		// The response is used without a null check, unlike the other handlers.
		if (getActivityDashboardDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_SUCCESS.getValue()) {
			currentDayActivitiesAndSummaryVOArrayList = new ArrayList<>();
			if ((getActivityDashboardDetailsEvent.getoParentUserResponse().getCurrentDayActivities() != null && !getActivityDashboardDetailsEvent.getoParentUserResponse().getCurrentDayActivities().isEmpty())
					||
					(getActivityDashboardDetailsEvent.getoParentUserResponse().getSummaryList() != null && getActivityDashboardDetailsEvent.getoParentUserResponse().getSummaryList().size() > 0)) {

				// The two lists are added separately because either may be null or empty while the
				// other has items.
				if(getActivityDashboardDetailsEvent.getoParentUserResponse().getCurrentDayActivities() != null && !getActivityDashboardDetailsEvent.getoParentUserResponse().getCurrentDayActivities().isEmpty()) {
					currentDayActivitiesAndSummaryVOArrayList.addAll(getActivityDashboardDetailsEvent.getoParentUserResponse().getCurrentDayActivities());
				}
				if(getActivityDashboardDetailsEvent.getoParentUserResponse().getSummaryList() != null && !getActivityDashboardDetailsEvent.getoParentUserResponse().getSummaryList().isEmpty()) {
					currentDayActivitiesAndSummaryVOArrayList.addAll(getActivityDashboardDetailsEvent.getoParentUserResponse().getSummaryList());
				}
				// Re-arms the paging gate only when this page contained items.
				isNextPageEnabled = getActivityDashboardDetailsEvent.getoParentUserResponse().isNextPageEnabled();
				noFeedAvailableLayout.setVisibility(View.GONE);
				feedRecyclerView.setVisibility(View.VISIBLE);
				feedSwipeRefreshLayout.setVisibility(View.VISIBLE);
				// On page 1 a new adapter and layout manager replace any earlier ones; later pages
				// hand this page's items to the existing adapter.
				if (startIndex == 1) {
					// The adapter reads the cached child details, so they are reloaded if still
					// empty before the adapter is built.
					if (childDetailsVOS.isEmpty()) {
						childDetailsVOS = getChildDetailsFromCache();
					}
					feedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
					feedRecyclerView.setHasFixedSize(true);
					homePageDashboardFeedAdapter = new HomePageDashboardFeedAdapter(this, currentDayActivitiesAndSummaryVOArrayList);
					feedRecyclerView.setAdapter(homePageDashboardFeedAdapter);
				} else {
					homePageDashboardFeedAdapter.updatedashboardFeedAdapter(currentDayActivitiesAndSummaryVOArrayList);
					homePageDashboardFeedAdapter.notifyDataSetChanged();
				}
			} else {
				// An empty first page shows the no-feed layout. An empty later page changes
				// nothing, and because the gate stays false no further pages are requested.
				if (startIndex == 1) {
					feedRecyclerView.setVisibility(View.GONE);
					noFeedAvailableLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			EventBus.getDefault().post(new ErrorDialogEvent(getActivityDashboardDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getActivityDashboardDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
		}
	}

	@Subscribe
	public void onEvent(GetActivityDashboardQRDetailsEvent getActivityDashboardQRDetailsEvent) {
		EventBus.getDefault().post(new HideDialogEvent());
		if (getActivityDashboardQRDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_SUCCESS.getValue()) {
			// The balance card is shown only when the response carries payment details; otherwise
			// the whole section is hidden.
			if (getActivityDashboardQRDetailsEvent.getoParentUserResponse().getPaymentDetail() != null) {
				renderPaymentDetails(getActivityDashboardQRDetailsEvent.getoParentUserResponse());
				paymentBalanceSection.setVisibility(View.VISIBLE);
			} else {
				paymentBalanceSection.setVisibility(View.GONE);
			}

			// The scanner icon and the message icon follow the server flags, and the message flag
			// is also saved for other screens.
			scannerView.setVisibility(getActivityDashboardQRDetailsEvent.getoParentUserResponse().isQRCodeEnabled() ? View.VISIBLE : View.GONE);

			sharedPreferences.storeBoolean("SHOW_MSG_ICON", getActivityDashboardQRDetailsEvent.getoParentUserResponse().isShowMsgIcon());

			if (chatMessageToolbarView != null)
				chatMessageToolbarView.setVisibility(getActivityDashboardQRDetailsEvent.getoParentUserResponse().isShowMsgIcon() ? View.VISIBLE : View.GONE);
		} else {
			EventBus.getDefault().post(new ErrorDialogEvent(getActivityDashboardQRDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getActivityDashboardQRDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
		}
	}

	@Subscribe
	public void onEvent(GetActivityDashboardMedicationDetailsEvent getActivityDashboardMedicationDetailsEvent) {
		EventBus.getDefault().post(new HideDialogEvent());
		// A successful response without a medication list leaves the alert section as it was.
		if (getActivityDashboardMedicationDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_SUCCESS.getValue()) {
			if (getActivityDashboardMedicationDetailsEvent.getoParentUserResponse().getMedicsAndImmunizationDetails() != null) {
				renderMedicationAlertSection(getActivityDashboardMedicationDetailsEvent.getoParentUserResponse());
			}
		} else {
			EventBus.getDefault().post(new ErrorDialogEvent(getActivityDashboardMedicationDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getActivityDashboardMedicationDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
		}
	}

	private void renderMedicationAlertSection(OParentUserResponse oParentUserResponse) {
		// The alert cards scroll horizontally, and the layout manager is set again on every
		// response.
		medicationAndImmunizationExpiryAlertRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		medicationAndImmunizationExpiryAlertRecyclerView.setHasFixedSize(true);

		if (oParentUserResponse.getMedicsAndImmunizationDetails() != null && !oParentUserResponse.getMedicsAndImmunizationDetails().isEmpty()) {
			medicationAndImmunizationExpiryAlertRecyclerView.setVisibility(View.VISIBLE);
			alertFeedSeperatorView.setVisibility(View.VISIBLE);
			// The adapter is created once and then refilled, so the RecyclerView keeps its adapter
			// across responses.
			if(medicationAndImmunizationExpirySectionRecyclerViewAdapter != null) {
                medicationAndImmunizationExpirySectionRecyclerViewAdapter.updateMedicsAndImmunizationDetailsVOS(this,oParentUserResponse.getMedicsAndImmunizationDetails());
                medicationAndImmunizationExpirySectionRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                medicationAndImmunizationExpirySectionRecyclerViewAdapter = new MedicationAndImmunizationExpirySectionRecyclerViewAdapter(this, oParentUserResponse.getMedicsAndImmunizationDetails());
                medicationAndImmunizationExpiryAlertRecyclerView.setAdapter(medicationAndImmunizationExpirySectionRecyclerViewAdapter);
            }
			// The page indicator is added only when there are at least two cards; the old
			// decoration is removed first so exactly one stays attached.
			if (oParentUserResponse.getMedicsAndImmunizationDetails() != null && oParentUserResponse.getMedicsAndImmunizationDetails().size() > 1) {
				medicationAndImmunizationExpiryAlertRecyclerView.removeItemDecoration(circlePagerIndicatorDecoration);
				circlePagerIndicatorDecoration = new CirclePagerIndicatorDecoration(oParentUserResponse.getMedicsAndImmunizationDetails().size(), getResources(), oParentUserResponse.getMedicsAndImmunizationDetails());
				medicationAndImmunizationExpiryAlertRecyclerView.addItemDecoration(circlePagerIndicatorDecoration);
				
			}
		} else {
			// With no alerts, both the list and the separator are hidden.
			medicationAndImmunizationExpiryAlertRecyclerView.setVisibility(View.GONE);
			alertFeedSeperatorView.setVisibility(View.GONE);
		}

	}

	@Subscribe
	public void onEvent(PaginationEvent paginationEvent) {
		// For example, startIndex 1 becomes 2, and the progress dialog shown here is hidden by the
		// feed handler's HideDialogEvent.
		if (isNextPageEnabled) {
			isNextPageEnabled = false;
			startIndex = startIndex + 1;
			EventBus.getDefault().post(new ShowDialogEvent());
			getFeedDetails(startIndex, childListsVOArrayList, 2);
		}
	}

	@Override
	@Subscribe
	public void onEvent(getDashBoardMenuItemsEvent dashBoardMenuItemsEvent) {
		if (dashBoardMenuItemsEvent.getoParentMenuResponse() != null) {
			if (OParentResponseConstants.STATUS_SUCCESS.getValue() == dashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
				
				// The whole menu response is cached as JSON along with the parent's picture URL
				// and name, and then the drawer is built from it.
				String dasboardMenuList = new Gson().toJson(dashBoardMenuItemsEvent.getoParentMenuResponse());
				sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", dasboardMenuList);
				sharedPreferences.storeString("PARENT_IMAGE_URL", dashBoardMenuItemsEvent.getoParentMenuResponse().getFamilyImageURL());
				sharedPreferences.storeString("PARENT_NAME", dashBoardMenuItemsEvent.getoParentMenuResponse().getUserName());
				loadMenu(mRecyclerView, Drawer, drawerToolbar, dashBoardMenuItemsEvent.getoParentMenuResponse());

			} else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == dashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
				EventBus.getDefault().post(new ErrorDialogEvent(dashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus(), dashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));

			} else {
				EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), dashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));
			}
		}
	}

	@Subscribe
	public void onEvent(GetDynamicFieldTypeConfigurationEvent getDynamicFieldTypeConfigurationEvent) {
		if (getDynamicFieldTypeConfigurationEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
			// An empty or missing field list leaves the previously stored configuration unchanged.
			if (getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getFieldsVO() != null && !getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getFieldsVO().isEmpty()) {
				Gson gson = new Gson();
				// The fields are copied into a List of Object before serialising them to JSON for
				// storage.
				List<Object> dynamicFieldConfigVOS = new ArrayList<>();
				dynamicFieldConfigVOS.addAll(getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getFieldsVO());
				String fieldsTypeList = gson.toJson(dynamicFieldConfigVOS);
				sharedPreferences.storeString("DYNAMIC_FIELD_TYPE", fieldsTypeList);
				
			}
		} else if (getDynamicFieldTypeConfigurationEvent.getoParentUserResponse() != null) {
			EventBus.getDefault().post(new ErrorDialogEvent(getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getResponseStatus().getStatus(), getDynamicFieldTypeConfigurationEvent.getoParentUserResponse().getResponseStatus().getMessage()));
		}
	}

	private void renderPaymentDetails(OParentUserResponse oParentUserResponse) {
		// The due-date row is shown only for a non-empty date string.
		if (oParentUserResponse.getPaymentDetail().getDueDateOn() != null && !OParentUtility.isEmpty(oParentUserResponse.getPaymentDetail().getDueDateOn())) {
			due_date_section.setVisibility(View.VISIBLE);
			due_date.setText(oParentUserResponse.getPaymentDetail().getDueDateOn());

		} else {
			due_date_section.setVisibility(View.GONE);
		}

		if (!OParentUtility.isEmpty(oParentUserResponse.getPaymentDetail().getAutoPaymentStatus())) {
			autoPayStatusLayout.setVisibility(View.VISIBLE);
			paymentStatus.setText(oParentUserResponse.getPaymentDetail().getAutoPaymentStatus());
		} else {
			autoPayStatusLayout.setVisibility(View.GONE);
		}

		// isPayNow controls the pay-now button and also counts as an input to the expand decision
		// below.
		if (oParentUserResponse.getPaymentDetail().isPayNow()) {
			payNowLayout.setVisibility(View.VISIBLE);
		} else {
			payNowLayout.setVisibility(View.GONE);
		}

		double ledgerBalanceValue = 0D;
		try {
			if (oParentUserResponse.getPaymentDetail().getLedgerBalance() != null) {
				// The balance is trimmed and stripped of commas before parsing, so " 1,234.50"
				// becomes 1234.5. Unparseable text is logged and stays 0, which counts as no
				// balance due.
				ledgerBalanceValue = Double.parseDouble(oParentUserResponse.getPaymentDetail().getLedgerBalance().trim().replace(",", ""));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		// Data-driven mode: an enrollment text expands the card. Otherwise the card expands only
		// when pay-now is offered and the balance is above 0, for example pay-now true with 12.00
		// expands and pay-now true with 0.00 collapses.
		if (needPaymentViewRefresh) {
			if (oParentUserResponse.getPaymentDetail().getEnrollmentText() != null && !oParentUserResponse.getPaymentDetail().getEnrollmentText().isEmpty()) {
				balanceSectionView();
				balanceSectionShowHideView.setText(R.string.hide);
				enrollmentLayout.setVisibility(View.VISIBLE);
			} else {
				if (oParentUserResponse.getPaymentDetail().isPayNow()) {
					if (oParentUserResponse.getPaymentDetail().getLedgerBalance() != null && ledgerBalanceValue > 0D) {
						balanceSectionShowHideView.setText(R.string.hide);
						balanceSectionView();
					} else {
						balanceSectionShowHideView.setText(R.string.show);
						balanceSectionHide();
					}
				} else {
					balanceSectionShowHideView.setText(R.string.show);
					balanceSectionHide();
				}
				enrollmentLayout.setVisibility(View.GONE);
			}
			// The resulting label is saved so a later already-selected-center render can restore
			// it.
			sharedPreferences.storeString("PAYMENT_VISIBILITY_STATUS", balanceSectionShowHideView.getText().toString());
		} else {
			// On the first render after the center was already selected, the hide preference wins,
			// and then the stored label decides. Every later render uses only the hide preference.
			if (isAlreadySelectedCenter) {
				isAlreadySelectedCenter = false;
				if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOT_NEED_PAYMENT_SECTION"))) {
					balanceSectionShowHideView.setText(R.string.show);
					balanceSectionHide();
				} else {
					if (sharedPreferences.getString("PAYMENT_VISIBILITY_STATUS").equals(getResources().getString(R.string.show))) {
						balanceSectionShowHideView.setText(R.string.show);
						balanceSectionHide();
					} else {
						balanceSectionShowHideView.setText(R.string.hide);
						balanceSectionView();
					}
				}
			} else {
				if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOT_NEED_PAYMENT_SECTION"))) {
					balanceSectionShowHideView.setText(R.string.show);
					balanceSectionHide();
				} else {
					balanceSectionShowHideView.setText(R.string.hide);
					balanceSectionView();
				}
			}
			// Outside data-driven mode, the enrollment row follows the enrollment text alone.
			if (oParentUserResponse.getPaymentDetail().getEnrollmentText() != null && !oParentUserResponse.getPaymentDetail().getEnrollmentText().isEmpty()) {
				enrollmentLayout.setVisibility(View.VISIBLE);
			} else {
				enrollmentLayout.setVisibility(View.GONE);
			}
		}
		// The raw server string is displayed, not the parsed number.
		ledgerBalance.setText(oParentUserResponse.getPaymentDetail().getLedgerBalance());
		if (!OParentUtility.isEmpty(oParentUserResponse.getPaymentDetail().getPendingBalanceAmt())) {
			pendingLedgerBalanceTitle.setVisibility(View.VISIBLE);
			pendingLedgerBalanceSection.setVisibility(View.VISIBLE);
			ledgerPendingBalance.setText(oParentUserResponse.getPaymentDetail().getPendingBalanceAmt());
		} else {
			pendingLedgerBalanceTitle.setVisibility(View.GONE);
			pendingLedgerBalanceSection.setVisibility(View.GONE);
		}
		// Saved for the pay-now click listener, which passes it to the payment screen.
		onlinePaymentSolutionType = oParentUserResponse.getPaymentDetail().getOnlinePaymentSolution();

	}

	private void balanceSectionView() {
		// Expands the card by replacing its layout params: match_parent width, wrap_content
		// height, a top margin, and top, start and end constraints to the payment section. This
		// undoes the fixed collapse height.
		float value = getResources().getDimension(R.dimen.card_expand_radius);
		paymentBalanceCardView.setRadius(value);
		ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, (int) this.getResources().getDimension(R.dimen.card_expand_margin_top), 0, 0);
		layoutParams.topToTop = paymentBalanceSection.getId();
		layoutParams.startToStart = paymentBalanceSection.getId();
		layoutParams.endToEnd = paymentBalanceSection.getId();
		paymentBalanceCardView.setLayoutParams(layoutParams);
	}


	@Override
	public void handleResult(Result rawResult) {
		// The scan dialog is closed before the scanned text is sent for sign-in validation.
		qrCodeDialog.dismiss();
		ValidateSignIn(rawResult.getText());
	}

	@Subscribe
	public void onEvent(ValidateSignInEvent validateSignInEvent) {
		if (validateSignInEvent.getoParentUserResponse() != null) {
			if (OParentResponseConstants.STATUS_SUCCESS.getValue() == validateSignInEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
				// The conversion key is saved only when it is not blank.
				if (validateSignInEvent.getoParentUserResponse().getAppConversionKey() != null && !validateSignInEvent.getoParentUserResponse().getAppConversionKey().trim().isEmpty()) {
					OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("APP_CONVERSION_KEY", validateSignInEvent.getoParentUserResponse().getAppConversionKey());
				}

				Gson gson = new Gson();
				if (validateSignInEvent.getoParentUserResponse().getAttendanceAWSDetails() != null) {
					String awsDetails = gson.toJson(validateSignInEvent.getoParentUserResponse().getAttendanceAWSDetails());
					sharedPreferences.storeString("COMMON_AWS_DETAILS", awsDetails);
				}

				// E-message details take priority: the sign-in/out child list is opened only when
				// there are no e-messages.
				if (validateSignInEvent.getoParentUserResponse().getEMessageDetails() != null && !validateSignInEvent.getoParentUserResponse().getEMessageDetails().isEmpty()) {
					Intent iNavEMessageHome = new Intent(HomeDashboardFeedActivity.this, OParentEMessageHomeActivity.class);
					iNavEMessageHome.putExtra("eMessageDetails", validateSignInEvent.getoParentUserResponse().getEMessageDetails());
					iNavEMessageHome.putExtra("signedinfo", validateSignInEvent.getoParentUserResponse().getSignedinUser());
					iNavEMessageHome.putExtra("childrenlist", validateSignInEvent.getoParentUserResponse().getChildDetails());
					iNavEMessageHome.putExtra("signedinfo", validateSignInEvent.getoParentUserResponse().getSignedinUser());
					startActivity(iNavEMessageHome);
				} else if (validateSignInEvent.getoParentUserResponse().getChildDetails() != null && !validateSignInEvent.getoParentUserResponse().getChildDetails().isEmpty()) {
					Intent iNavSignInOut = new Intent(HomeDashboardFeedActivity.this, ChildrenListSignInOutActivity.class);
					// Passes on the center-selection flag and the digital-signature setting to the
					// sign-in/out screen.
					iNavSignInOut.putExtra("isFromCenterSelection", isFromCenterSelection);
					iNavSignInOut.putExtra("childrenlist", validateSignInEvent.getoParentUserResponse().getChildDetails());
					iNavSignInOut.putExtra("signedinfo", validateSignInEvent.getoParentUserResponse().getSignedinUser());
					iNavSignInOut.putExtra("signatureUploadConfig", validateSignInEvent.getoParentUserResponse().isAttDigitalSignReq());
					startActivity(iNavSignInOut);
				}
			} else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == validateSignInEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
				EventBus.getDefault().post(new ErrorDialogEvent(validateSignInEvent.getoParentUserResponse().getResponseStatus().getStatus(), validateSignInEvent.getoParentUserResponse().getResponseStatus().getMessage()));
			} else {
				EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), validateSignInEvent.getoParentUserResponse().getResponseStatus().getMessage()));
			}
		}
	}

	@Subscribe
	public void onEvent(MedNotifyCardClickEvent medNotifyCardClickEvent) {
		// Checked in order: alert type 1 opens the notification detail with type 19 and today's
		// date, type 3 with bring-in details opens the bring-in screen, and any other card
		// carrying medication details opens the popup.
		if (medNotifyCardClickEvent.getMedicsAndImmunizationDetails() != null && 1 == medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getAlertType()) {
			Intent iNotifyDetail = new Intent(getApplicationContext(), OParentNotificationDetailActivity.class);
			iNotifyDetail.putExtra("notificationTypeId", 19);
			iNotifyDetail.putExtra("notificationDate", OParentDateUtility.getCurrentDateMatchEndDate());
			startActivity(iNotifyDetail);
		} else if (medNotifyCardClickEvent.getMedicsAndImmunizationDetails() != null && medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildBringInDetails() != null && !medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildBringInDetails().isEmpty() && 3 == medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getAlertType()) {//Child bring-in alert
			// Clearing the flag makes onResume skip its reload when the user comes back from the
			// bring-in screen.
			isLoadingNeeded = false;
			Intent iNotifyDetail = new Intent(getApplicationContext(), BringInActivity.class);
			iNotifyDetail.putExtra("childName", medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildName());
			iNotifyDetail.putExtra("childImage", CommonBaseActivity.getChildDetailsById(medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildId()).getChildImageURL());
			iNotifyDetail.putExtra("bringInChildDetails", medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildBringInDetails());
			startActivity(iNotifyDetail);
		} else if (medNotifyCardClickEvent.getMedicsAndImmunizationDetails() != null && medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildMedicationDetails() != null && medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildMedicationDetails().size() > 0) {//Medication alert
			medAlertInfoDialog = new Dialog(HomeDashboardFeedActivity.this);
			medAlertInfoDialog.setContentView(R.layout.medication_alert_popup);
			// The popup ignores the back button but closes when the user touches outside it.
			medAlertInfoDialog.setCancelable(false);
			medAlertInfoDialog.setCanceledOnTouchOutside(true);

			dialogueLoaderLayout = medAlertInfoDialog.findViewById(R.id.dialog_loader);
			medAlertRecyclerView = medAlertInfoDialog.findViewById(R.id.medication_details_recycler_view);
			LinearLayoutCompat closeButtonPopup = medAlertInfoDialog.findViewById(R.id.close_button_popup);
			CommonTextMedium popupHeaderView = medAlertInfoDialog.findViewById(R.id.popup_header_text);
			CommonTextMedium medicationHintView = medAlertInfoDialog.findViewById(R.id.medication_hint);
			CommonTextMedium medicationNameTitleView = medAlertInfoDialog.findViewById(R.id.medication_name_title);
			CommonTextMedium medicationPeriodTitleView = medAlertInfoDialog.findViewById(R.id.medication_period_title);
			MaterialRippleLayout okTextLayout = medAlertInfoDialog.findViewById(R.id.ok_text);

			// The transparent window background lets the popup layout's own shape show through.
			medAlertInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			// The header, hint, and column titles are all chosen by the alert's medic type.
			popupHeaderView.setText(OParentMedicTypeConstants.getHeaderTextByMedicId(medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getMedicType()));
			medicationHintView.setText(getResources().getString(R.string.med_alert_help_text, OParentMedicTypeConstants.getMedicTypeTextByMedicId(medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getMedicType()),
					medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildName()));
			medicationNameTitleView.setText(OParentMedicTypeConstants.getNameTextByMedicId(medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getMedicType()));
			medicationPeriodTitleView.setText(OParentMedicTypeConstants.getPeriodTextByMedicId(medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getMedicType()));

			medAlertRecyclerView.setLayoutManager(new LinearLayoutManager(HomeDashboardFeedActivity.this));
			medAlertRecyclerView.setHasFixedSize(true);
			medAlertDetailsRecyclerViewAdapter = new MedAlertDetailsRecyclerViewAdapter(this, medNotifyCardClickEvent.getMedicsAndImmunizationDetails().getChildMedicationDetails());
			medAlertRecyclerView.setAdapter(medAlertDetailsRecyclerViewAdapter);
			medAlertInfoDialog.show();

			closeButtonPopup.setOnClickListener(v -> medAlertInfoDialog.dismiss());
			okTextLayout.setOnClickListener(v -> medAlertInfoDialog.dismiss());
		}
	}

	@Subscribe
	public void onEvent(getAnnouncementDetailsEvent getAnnouncementDetailsResponseEvent) {
		if (getAnnouncementDetailsResponseEvent.getoParentUserResponse() != null) {
			// The flag is set for any non-null response, including an empty one, so onResume stops
			// requesting announcements.
			sharedPreferences.storeBoolean("IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL", true);
			if(getAnnouncementDetailsResponseEvent.getoParentUserResponse().getAnnouncementDetailsVOList().isEmpty()) {
				return;
			}
			DialogFragment newFragment = new DialogFragment(getAnnouncementDetailsResponseEvent.getoParentUserResponse().getAnnouncementDetailsVOList());
			// The banner cannot be dismissed by back or by touching outside, so its own controls
			// must close it.
			newFragment.setCancelable(false);
			newFragment.show(getSupportFragmentManager(), "Banner");
		}
	}

	@Override
	public void onBackPressed() {
		// Back sends the user to the launcher's home screen instead of finishing, so this activity
		// stays on the back stack.
		Intent homeIntent = new Intent();
		homeIntent.setAction(Intent.ACTION_MAIN);
		homeIntent.addCategory(Intent.CATEGORY_HOME);
		startActivity(homeIntent);
	}
	@Override
	protected void onDestroy() {
		PicassoFaceDetector.releaseDetector();
		// Stores true here, the reverse of the false stored in onCreate, before the detector set
		// up in onCreate has been released.
		sharedPreferences.storeBoolean("HOME_ACTIVITY_IS_VISIBLE", true);
		super.onDestroy();
	}
}
