package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.MenuChildVO;
import com.lornerel.parent.common.response.MenuDetails;
import com.lornerel.parent.common.response.MenuResponseVO;
import com.lornerel.parent.common.response.MenuVO;
import com.lornerel.parent.common.response.OParentMenuResponse;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.event.ChildMenuRedirectionEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HandleMenuEvent;
import com.lornerel.parent.view.event.HomeMenuRedirectionEvent;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.presenter.ExpandableMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base activity for screens with the side navigation drawer: it builds the menu and handles
 * drawer, menu and payment enrollment events. Every method reads the static sharedPreferences, so
 * it must be assigned before loadMenu or any handler runs.
 */
public class EventedBasedAppCompatActivity extends AppCompatActivity {
    @BindView(R.id.center_name_popup_layout)
    FrameLayout centerNamePopUpLayout;
    @Inject
    OParentServiceManager oParentServiceManager;

    private String TermsAndConditionsURL, TAPCardAuthorizedContent,TAPorTPDCardAuthorizedContent,TAPorTPDACHAuthorizedContent;
    private String TAPFAQUrl, TAPPrivacyPolicyUrl;
    /**
     * Set from the latest successful enrollment details response and passed on to the enrollment
     * screen.
     */
    public  int PaymentProviderId;
    /**
     * 2 when the response requires TAP only, 1 when it requires TPD only.
     */
    public  int onlinePaymentSolution;
    ArrayList<PaymentTypeVO> PaymentTypeList;

    @BindView(R.id.parent_profile_pic_menu_row)
    CircleImageView ParentImageViewInMenu;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    ArrayList<TermsAndConditionsListDataVO> termsAndConditionsLists = null;

    private ExpandableMenuAdapter expandableMenuAdapter;

    /**
     * Static, so one instance is shared by every activity of this type.
     */
    static OParentSharedPreferences sharedPreferences;

    /**
     * Fills the drawer header, menu list and toggle. A null response falls back to the menu JSON
     * cached under NAVIGATION_SIDE_MENU_LIST.
     */
    protected void loadMenu(ExpandableListView mMenuListView, final DrawerLayout mDrawerLayout,
                            Toolbar toolbar, OParentMenuResponse menuDetailsResponse) {
        final ActionBarDrawerToggle mToggle;
        if (menuDetailsResponse == null) {
            menuDetailsResponse = new Gson().fromJson(sharedPreferences.getString("NAVIGATION_SIDE_MENU_LIST"), OParentMenuResponse.class);
        }

        String parentName = "";
        if (!OParentUtility.isEmpty(menuDetailsResponse.getUserName())) {
            parentName = menuDetailsResponse.getUserName();
        } else {
            parentName = sharedPreferences.getString("USER_FIRST_NAME") + " " + sharedPreferences.getString("USER_LAST_NAME");
        }

        menuParentNameView.setText(parentName);
        expandableMenuAdapter = new ExpandableMenuAdapter(this, getMenuList(menuDetailsResponse), mDrawerLayout);
        // The image URL and name are stored on every load, including an empty URL, so the stored
        // values always match the current header.
        sharedPreferences.storeString("PARENT_IMAGE_URL", menuDetailsResponse.getFamilyImageURL());
        sharedPreferences.storeString("PARENT_NAME", parentName);
        if (!OParentUtility.isEmpty(menuDetailsResponse.getFamilyImageURL())) {
            // Both caches are skipped, so the photo is fetched again on each load. The timeout of
            // 60000 ms is 60 seconds.
            Glide.with(getApplicationContext())
                    .load(menuDetailsResponse.getFamilyImageURL())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.progress_animation)
                    .timeout(60000)
                    .into(ParentImageViewInMenu);
        } else {
            ParentImageViewInMenu.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // The adapter must be set before the saved expand state is applied, because expandGroup
        // needs the groups to exist.
        mMenuListView.setAdapter(expandableMenuAdapter);
        handleMenuExpandCollapse(mMenuListView);
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.open, R.string.close) {


            // Hides the keyboard and the center name popup so neither stays over the open drawer.
            @Override
            public void onDrawerOpened(View drawerView) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                if (centerNamePopUpLayout != null) {
                    centerNamePopUpLayout.setVisibility(View.GONE);
                }
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                super.onDrawerClosed(drawerView);

            }
        };
        mDrawerLayout.setDrawerListener(mToggle);
        // Run after the listener is set so the toolbar icon matches the drawer's current state.
        mToggle.syncState();
    }

    /**
     * Home is always first with ID 100, which the home redirection handler matches. The other
     * sections follow in fixed order, and each is added only when its data is present. Group
     * positions therefore shift with the set of sections. For example, if only child and settings
     * are present, settings is at position 2.
     */
    public ArrayList<MenuVO> getMenuList(OParentMenuResponse menuDetailsResponse) {
        ArrayList<MenuVO> menuList = new ArrayList<>();
        MenuVO custNotRequired = new MenuVO();
        custNotRequired.setTitle("Home");
        custNotRequired.setIcon(R.mipmap.home);
        custNotRequired.setID(100);
        menuList.add(custNotRequired);
        if (menuDetailsResponse.getParentDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getParentDetails(), custNotRequired, getResources().getString(R.string.family_txt)));
        }
        if (menuDetailsResponse.getChildDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildDetails(), custNotRequired, getResources().getString(R.string.child_txt)));
        }
        if (menuDetailsResponse.getPaymentDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getPaymentDetails(), custNotRequired, getResources().getString(R.string.payment_txt)));
        }
        if (menuDetailsResponse.getDownloadDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getDownloadDetails(), custNotRequired, getResources().getString(R.string.download_txt)));
        }
        if (menuDetailsResponse.getMessages() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getMessages(), custNotRequired, getResources().getString(R.string.messages_txt)));
        }
        if (menuDetailsResponse.getChildSummary() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildSummary(), custNotRequired, getResources().getString(R.string.summary_txt)));
        }
        if (menuDetailsResponse.getChildGallery() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildGallery(), custNotRequired, getResources().getString(R.string.gallery_txt)));
        }
        if (menuDetailsResponse.getCampDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getCampDetails(), custNotRequired, getResources().getString(R.string.camp_event_txt)));
        }
        if (menuDetailsResponse.getProgramEnrollment() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getProgramEnrollment(), custNotRequired, getResources().getString(R.string.program_enrollment_txt)));
        }
        if (menuDetailsResponse.getNotifications() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getNotifications(), custNotRequired, getResources().getString(R.string.notification_txt)));
        }
        if (menuDetailsResponse.getIBeacon() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getIBeacon(), custNotRequired, getResources().getString(R.string.iBeacon_txt)));
        }
        if (menuDetailsResponse.getChildAbsence() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildAbsence(), custNotRequired, getResources().getString(R.string.record_absence_txt)));
        }
        if (menuDetailsResponse.getSettings() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getSettings(), custNotRequired, getResources().getString(R.string.settings_txt)));
        }
        return menuList;
    }

    /**
     * The server name wins over the local menuName. The child list is set only when there is at
     * least one child entry; otherwise it is left unset.
     */
    private static MenuVO getMenuListData(MenuResponseVO menuDetails, MenuVO cust, String menuName) {
        MenuVO custNotRequired = new MenuVO();
        custNotRequired.setTitle(menuDetails.getName() != null ? menuDetails.getName() : menuName);
        custNotRequired.setIcon(getMenuListTitleIcons(menuDetails.getId()));
        custNotRequired.setID(menuDetails.getId());
        custNotRequired.setShowNewIcon(menuDetails.isShowNewIcon());
        if (menuDetails.getMenuDetails() != null && menuDetails.getMenuDetails().size() > 0) {
            ArrayList<MenuChildVO> menuChildList = getChildMenuList(menuDetails.getId(), menuDetails.getMenuDetails());
            custNotRequired.setChildMenuList(menuChildList);
        }

        return custNotRequired;
    }

    /**
     * Reapplies the expand state saved under SET_MENU_EXPANDED. Nothing is stored until the first
     * expand or collapse, and then nothing is done. Only entries marked true are expanded; false
     * entries rely on a new adapter's groups starting collapsed.
     */
    private void handleMenuExpandCollapse(ExpandableListView mMenuListView) {
        String menuExpand = getDataFromString("SET_MENU_EXPANDED");
        if (menuExpand == null) {
            return;
        }
        HashMap<Integer, Boolean> expandedMenuItems = getExpandedMenuItems();
        for (Map.Entry<Integer, Boolean> mapElement : expandedMenuItems.entrySet()) {
            if (mapElement.getValue()) {
                mMenuListView.expandGroup(mapElement.getKey());
            }
        }
    }

    /**
     * Each child records its parent menu ID. Every entry's name must be non-null, since it is
     * trimmed.
     */
    private static ArrayList<MenuChildVO> getChildMenuList(int ParetMenuId, ArrayList<MenuDetails> menuDetails) {
        ArrayList<MenuChildVO> custNotRequired = new ArrayList<MenuChildVO>();
        MenuChildVO menuChild = new MenuChildVO();
        for (MenuDetails menu : menuDetails) {
            menuChild = new MenuChildVO();
            menuChild.setTitle(menu.getName().trim());
            menuChild.setMenuTypeId(menu.getMenuTypeId());
            menuChild.setShowNewIcon(menu.isShowNewIcon());
            menuChild.setUniqueId(menu.getUniqueId());
            menuChild.setParetMenuId(ParetMenuId);
            custNotRequired.add(menuChild);
        }
        return custNotRequired;
    }

    /**
     * The TypeToken is needed so Gson reads the JSON object keys, which are always strings, back
     * as Integer group positions.
     */
    private HashMap<Integer, Boolean> getExpandedMenuItems() {
        Type type = new TypeToken<HashMap<Integer, Boolean>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<Integer, Boolean> menuExpand = new HashMap<>();
        menuExpand = gson.fromJson(OParentUtility.getDataFromString("SET_MENU_EXPANDED"), type);
        return menuExpand;
    }

    public static String getDataFromString(String key) {
        return sharedPreferences.getString(key);
    }


    /**
     * Read-modify-write of the saved expand state, keyed by group position. The first event starts
     * a new map. For example, expanding group 2 and then collapsing group 3 stores
     * {"2":true,"3":false}. A later event for the same position overwrites its entry.
     */
    @Subscribe
    public void onEvent(HandleMenuEvent handleMenuEvent) {
        HashMap<Integer, Boolean> menuExpand = null;
        String str = OParentUtility.getDataFromString("SET_MENU_EXPANDED");

        if (str == null) {
            menuExpand = new HashMap<>();
        } else {
            menuExpand = getExpandedMenuItems();
        }
        menuExpand.put(handleMenuEvent.getPosition(), handleMenuEvent.isExpand());
        str = new Gson().toJson(menuExpand);
        OParentUtility.saveStringToPreference(str, "SET_MENU_EXPANDED");
    }

    /**
     * Closes the drawer before navigating. IDs with no case only close the drawer.
     */
    @Subscribe
    public void onEvent(HomeMenuRedirectionEvent event) {
        closeDrawers(event.getmDrawerLayout());
        switch (event.getMenuId()) {
            case 100:
                // Home opens a different screen for an authorized person than for a parent.
                if(sharedPreferences.getBoolean("IS_AUTH_PERSON")){
                    startActivity(new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class));
                }else {
                    startActivity(new Intent(getApplicationContext(), HomeDashboardFeedActivity.class));
                }
                break;
            case 7:
                startActivity(new Intent(this, MessagingRecentChatListActivity.class));
                break;
            case 8:
                startActivity(new Intent(getApplicationContext(), OParentNotificationListActivity.class));
                break;
            case 41:
                Intent intent = new Intent(this, ApplyLeaveActivity.class);
                startActivity(intent);
                break;
            case 40:
                Intent intentChild = new Intent(this, SummaryActivity.class);
                startActivity(intentChild);
                break;
            case 39:
                startActivity(new Intent(this, GalleryActivity.class));
                break;
        }
    }

    /**
     * Opens the screen for a child menu entry by its menu type. The drawer is always closed first,
     * and unmatched types do nothing more.
     */
    @Subscribe
    public void onEvent(ChildMenuRedirectionEvent event) {
        closeDrawers(event.getmDrawerLayout());
        Intent intent = null;
        switch (event.getMenuTypeId()) {
            case 9:
                intent = new Intent(getApplicationContext(), ParentProfileActivity.class);
                // The parent ID goes to preferences, not to an intent extra. The unique ID must be
                // a decimal integer string, or parseInt throws NumberFormatException. The same
                // applies to the child ID below.
                sharedPreferences.storeInteger("PARENT_ID", Integer.parseInt(event.getUniqueId()));
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(getApplicationContext(), ChildProfileViewActivity.class);
                intent.putExtra("childId", Integer.parseInt(event.getUniqueId()));
                startActivity(intent);
                break;
            case 15:
                intent = new Intent(getApplicationContext(), FamilyAdditionalContactActivity.class);
                intent.putExtra("menuHeader", "Additional Contact");
                startActivity(intent);
                break;
            case 21:
                intent = new Intent(getApplicationContext(), FeedbackActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.feedback_txt));
                startActivity(intent);
                break;
            case 13:
                intent = new Intent(getApplicationContext(), PrefernceNotificationViewActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.preference_txt));
                startActivity(intent);
                break;
            case 14:
                intent = new Intent(getApplicationContext(), OParentLoginAuthenticationSettingsActivity.class);
                startActivity(intent);
                break;
            case 20:
                intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.change_password_txt));
                startActivity(intent);
                break;
            case 28:
                intent = new Intent(getApplicationContext(), AuthorizedPersonsListActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.contact_persons_txt));
                startActivity(intent);
                break;
            // Type 29 opens the same screen with the same header as type 28.
            case 29:
                intent = new Intent(getApplicationContext(), AuthorizedPersonsListActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.contact_persons_txt));
                startActivity(intent);
                break;
            case 23:
                intent = new Intent(getApplicationContext(), AddNewChildActivity.class);
                intent.putExtra("menuHeader", "Add New Child");
                startActivity(intent);
                break;
            case 22:
                intent = new Intent(getApplicationContext(), FamilyAdditionalInfoActivity.class);
                intent.putExtra("menuHeader", "Additional Info");
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.account_statement_txt));
                // Report type 1 is the account statement and 2 is the year-end tax statement, on
                // the same activity.
                intent.putExtra("reportType", 1);
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.year_end_tax_statement_txt));
                intent.putExtra("reportType", 2);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getApplicationContext(), PaymentHistoryActivity.class);
                intent.putExtra("menuHeader", "Payment History");
                startActivity(intent);
                break;
            case 1:
                startActivity(new Intent(getApplicationContext(), PaymentMenuManageAccountActivity.class));

                break;
            case 3:
                intent = new Intent(getApplicationContext(), OnlinePaymentEnrollmentDetailsActivity.class);
                intent.putExtra("isFromEnrollPaymentMenu", true);
                intent.putExtra("menuHeader", getResources().getString(R.string.add_new_payment_text));
                startActivity(intent);
                break;

            // Both types only send the request. Navigation happens when
            // OnlinePaymentEnrollmentDetailsEvent arrives.
            case 11:
            case 12:
                GetOnlinePaymentEnrollmentDetails();

        }
    }

    /**
     * Builds the enrollment details request from the stored center, company, family and user IDs
     * with API version 1. The response comes back as OnlinePaymentEnrollmentDetailsEvent.
     */
    public void GetOnlinePaymentEnrollmentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest baseUserRequest = new UserRequest();
        baseUserRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        baseUserRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        baseUserRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        baseUserRequest.setAPIVersionNumber(1);
        baseUserRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        baseUserRequestDetailsConstructionVO(baseUserRequest);
        oParentUserRequest.setUserRequest(baseUserRequest);
        oParentServiceManager.GetOnlinePaymentEnrollmentDetails(oParentUserRequest, false);
    }


    /**
     * Handles the enrollment details response. A null response is ignored with no dialog. The
     * terms list starts empty for each response.
     */
    @Subscribe
    public void onEvent(OnlinePaymentEnrollmentDetailsEvent onlinePaymentEnrollmentDetailsEvent) {
        termsAndConditionsLists = new ArrayList<TermsAndConditionsListDataVO>();
        if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                PaymentProviderId =  onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getPaymentProviderId();
                // When both TAP and TPD are required, the details activity opens with no extras
                // and none of the fields below change.
                if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTapRequired() && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTpdRequired()) {
                    startActivity(new Intent(getApplication(), OnlinePaymentEnrollmentDetailsActivity.class));
                } else {
                    if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTapRequired()) {
                        // The TAP branch uses the TAP terms URL, and the TPD branch below uses the
                        // TPD terms URL. Both branches take the same card and ACH content getters.
                        onlinePaymentSolution = 2;
                        PaymentTypeList = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getPaymentTypeList();
                        TermsAndConditionsURL = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTapTermsAndConditionsUrl();
                        TAPCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPCardAuthorizedContent();
                        TAPorTPDCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPCardAuthorizedContent();
                        TAPorTPDACHAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPAchAuthorizedContent();

                    } else if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTpdRequired()) {
                        onlinePaymentSolution = 1;
                        PaymentTypeList = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getPaymentTypeList();

                        TermsAndConditionsURL = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTpdTermsAndConditionsUrl();
                        TAPCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPCardAuthorizedContent();
                        TAPorTPDCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPCardAuthorizedContent();
                        TAPorTPDACHAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPAchAuthorizedContent();
                    }
                    // The FAQ and privacy URLs are taken whichever single option is required.
                    TAPFAQUrl = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPFAQUrl();
                    TAPPrivacyPolicyUrl = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPPrivacyPolicyUrl();
                    getTermsAndConditionList(onlinePaymentEnrollmentDetailsEvent);

                    Intent intent = new Intent(getApplicationContext(), OnlinePaymentAutoPayEnrollmentActivity.class);
                    intent.putExtra("menuHeader", getResources().getString(R.string.add_new_payment_text));
                    intent.putExtra("tap_tpd_Content", TAPCardAuthorizedContent);
                    intent.putExtra("termconditionUrl_Content", TermsAndConditionsURL);
                    intent.putExtra("PaymentTypeList", PaymentTypeList);
                    intent.putExtra("TAPFAQUrl", TAPFAQUrl);
                    intent.putExtra("TAPPrivacyPolicyUrl", TAPPrivacyPolicyUrl);
                    intent.putExtra("TAPorTPDACHAuthorizedContent", TAPorTPDACHAuthorizedContent);
                    intent.putExtra("TAPorTPDCardAuthorizedContent", TAPorTPDCardAuthorizedContent);
                    intent.putExtra("isFromEnrollPaymentMenu", true);
                    intent.putExtra("PaymentProviderId", PaymentProviderId);
                    intent.putExtra("isRedirectFromHomePage", true);
                    // The header text and the isTAP flag follow isTapRequired, so TPD is shown
                    // whenever TAP is not required.
                    if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTapRequired()) {
                        intent.putExtra("header_name", getResources().getString(R.string.tuition_tap_enrollment_text));
                        intent.putExtra("isTAP", true);
                    } else {
                        intent.putExtra("header_name", getResources().getString(R.string.tuition_tpd_enrollment_text));
                        intent.putExtra("isTAP", false);
                    }
                    intent.putExtra("TermsAndConditionList", termsAndConditionsLists);
                    intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);
                    startActivity(intent);
                }

            } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                // A forced logout keeps its own status so the dialog handler can tell it apart
                // from an ordinary failure.
                EventBus.getDefault().post(new ErrorDialogEvent(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                // Any other status is reported as STATUS_FAILURE, with the server message.
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }


}
