/*
 * Shows a parent's profile, using the ids kept in shared preferences. The screen has a header with
 * photo, name, email and cell phone, a two-tab pager built from the response's field groups, and a
 * link to the edit screen. onResume requests the profile through the injected service manager
 * whenever the static OParentUtility.isServerCalled flag is false. A successful
 * GetParentProfileEvent sets the flag, fills the header through constructParentBasicView and then
 * builds the pager through RenderTabView. Opening the edit screen clears the flag so the data is
 * fetched again on return, and a successful UpdateProfilePictureEvent fetches again directly.
 * Response groups are told apart by numeric group ids and their fields by numeric field ids.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.valueobjects.ParentProfileVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetParentProfileEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.UpdateProfilePictureEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.ViewPagerAdapter;
import com.lornerel.parent.view.slidingtablayout.SlidingTabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParentProfileActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.cell_phone_view)
    CommonTextMedium cellPhoneView;
    @BindView(R.id.emergency_contact_view)
    CommonTextMedium emergencyContactView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.parent_name)
    CommonTextHeavy parentName;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.parent_email)
    CommonTextMedium parentEmail;
    @BindView(R.id.parent_dynamic_recycler_view)
    RecyclerView parentDynamicRecyclerView;
    @BindView(R.id.emergency_contact_icon)
    ImageView emergencyContactIcon;

    @BindView(R.id.parent_profile_pic_row)
    ImageView profilePic;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Passed together with mRecyclerView and drawerToolbar to loadMenu once dashboard menu items
     * arrive.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;   //Drawer object

    @BindView(R.id.parent_slide_tab_layout)
    SlidingTabLayout tabs;

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.parentProfileSection)
    LinearLayoutCompat parentProfileSection;

    public static final int MEDIA_TYPE_IMAGE = 1;

    private ArrayList<FieldDetailsVO> fieldDetailsVOArrayList;

    /**
     * Both this array and title hold two entries, one per tab, and both are handed as they are to
     * ViewPagerAdapter.
     */
    private int[] tabIcons = {
            R.mipmap.emergency_contact_yes,
            R.mipmap.emergency_contact_no
    };

    /**
     * The tab labels are resolved once, when the activity instance is created, in the order HOME
     * then EMPLOYER.
     */
    private CharSequence[] title = {OParentTextConstants.HOME.getMessage(), OParentTextConstants.EMPLOYER.getMessage()};

    private String centerName;


    @Inject
    OParentServiceManager oParentServiceManager;

    private String parentImageURL;
    private FamilyDetailsVO familyDetailsVO;
    private ViewPagerAdapter pagerAdapter;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;

    @BindView(R.id.oncare_logo_view)
    ImageView onCareLogo;
    @BindView(R.id.parentprofilelayout)
    LinearLayoutCompat parentProfileLayout;
    /**
     * Stays false until constructParentBasicView finds a visible field in group 2; until then a
     * tap on the profile section does nothing.
     */
    private boolean isAllowEditView = false;
    /**
     * A copy of the group 5 details, rebuilt on every successful response and handed to both the
     * edit screen and the pager adapter.
     */
    private FamilyDetailsVO familyDetailsAcknowledgementVO;
    /**
     * Keeps its default of 0 until the first successful profile response; the profile picture
     * click passes it to selectImage.
     */
    public int sponsorID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_profile_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // The action bar exists here because the toolbar was just installed; its up arrow arrives
        // in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(getResources().getString(R.string.parent_profile_txt));
        centerName=OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        // Injection runs in onCreate, so oParentServiceManager is set before the first onResume
        // calls getParentDetails.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        tabs.setCustomTabView(R.layout.tab_icons,R.id.text1,R.id.tab_icons );
        tabs.setDistributeEvenly(true);
        // The flag is static and shared with other screens, so clearing it here forces the first
        // onResume of this screen to fetch.
        OParentUtility.isServerCalled = false;
        // Every tab position returns the same primary color for its indicator.
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorPrimary);
            }
        });

        parentProfileSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToEditProfile();
            }
        });
        // This handler acts only once group 2 has had a visible field. It disables the section and
        // dims it to 30% opacity before starting the edit screen, so a second quick tap cannot
        // open the screen twice. A main-thread Handler restores the section 2000 ms later.
        parentProfileSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isAllowEditView) {
                    //To avoid multiple clicks
                    parentProfileSection.setClickable(false);
                    parentProfileSection.setEnabled(false);
                    parentProfileSection.setAlpha(0.3f);
                    redirectToEditProfile();
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //Re-enable the button after 2000 milliseconds
                            parentProfileSection.setClickable(true);
                            parentProfileSection.setEnabled(true);
                            parentProfileSection.setAlpha(1f);
                        }
                    }, 2000);
                }
            }
        });
        onCareLogo.setVisibility(View.GONE);
        // With no network, only a NetworkEvent is posted. Otherwise selectImage gets the current
        // image URL, sponsorID and the literal 4.
        profilePic.setOnClickListener(v -> {
            if (!OParentUtility.isNetworkAvailable()) {
                EventBus.getDefault().post(new NetworkEvent());
                return;
            }
            selectImage(parentImageURL, sponsorID , 4);
        });

    }

    /**
     * Clears isServerCalled so onResume fetches fresh data when the user returns. The active click
     * handler reaches this method only after constructParentBasicView ran, so both VO extras are
     * already built. The name extra is the PARENT_NAME value that constructParentBasicView stored.
     */
    private void redirectToEditProfile() {
        OParentUtility.isServerCalled = false;
        Intent intent = new Intent(getApplicationContext(), ParentProfileEditActivity.class);
        intent.putExtra("parentProfileImage",parentImageURL);
        intent.putExtra("familyDetailsVO",familyDetailsVO);
        intent.putExtra("parentName", OParentSharedPreferenceManager.getInstance().getSharedPreferences().
                getString("PARENT_NAME"));
        intent.putExtra("familyDetailsAcknowledgementVO",familyDetailsAcknowledgementVO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a success the flag is true, so later resumes keep the data already shown until
        // something clears the flag.
        if (!OParentUtility.isServerCalled ) {
            getParentDetails();

        }
    }

    /**
     * With no network, this posts a NetworkEvent and returns before the progress view is shown.
     * Otherwise it builds a request from five stored ids, with PARENT_ID sent as the sponsor id
     * and API version 1. The screen is filled when a GetParentProfileEvent with a success status
     * arrives.
     */
    private void getParentDetails() {

        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        // This method shows the progress view but never hides it.
        progressBarLayout.setVisibility(View.VISIBLE);
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));

        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));

        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setSponsorId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("PARENT_ID"));
        userRequest.setAPIVersionNumber(1);
        // The base-class hook adds its shared request details before the request is wrapped and
        // sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getParentProfile(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetParentProfileEvent getParentProfileEvent) {
        // A null response or a status other than success is ignored, and the flag stays false, so
        // the next onResume tries again.
        if (getParentProfileEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getParentProfileEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            OParentUtility.isServerCalled = true;
            sponsorID = getParentProfileEvent.getoParentUserResponse().getParentId();
                // constructParentBasicView must run first: it sets parentImageURL and
                // familyDetailsAcknowledgementVO, and RenderTabView passes both to the new
                // adapter.
                constructParentBasicView(getParentProfileEvent.getoParentUserResponse().getFamilyImageURL(), getParentProfileEvent.getoParentUserResponse().getFamilyDetails());
                RenderTabView(getParentProfileEvent.getoParentUserResponse().getFamilyDetails());
        }
    }


    /**
     * Walks the groups in response order and adds one ParentProfileVO for each group with id 3 or
     * id 1 that has at least one visible field. A group 3 row holds four strings: schoolName,
     * grade, the joined fields 13 to 16, and field 17's value. A group 1 row holds two strings:
     * the joined fields 7 to 10, and field 6's value.
     */
    private void RenderTabView(ArrayList<FamilyDetailsVO>  mFamilyDetailsVO) {


        // address, mStringBuilder, schoolName and grade are created once, outside the loop, so
        // several groups with the same id keep adding to the same text.
        StringBuilder address = new StringBuilder();
        ArrayList mArrayList = new ArrayList<>();
        String schoolName = null;
        String grade = null;

        ParentProfileVO mParentProfileVO = null;
        String schoolstartTime = null;
        ArrayList<String> employerList = null;
        ArrayList<String> homeRowList = null;
        StringBuilder mStringBuilder = new StringBuilder();


        //Construst the tab view based on the details viewed from list
        for (int j = 0; j < mFamilyDetailsVO.size(); j++) {
            if (mFamilyDetailsVO.get(j).getGroupId() == 3) {
                employerList = null;

                // employerList gets a new list for each visible field. After the loop it is
                // non-null exactly when at least one field was visible, and its entries are added
                // after the loop.
                for (FieldDetailsVO mFieldDetailsVO : mFamilyDetailsVO.get(j).getFieldDetails()) {
                    if (mFieldDetailsVO.isVisible()) {
                        mParentProfileVO = new ParentProfileVO();
                        employerList = new ArrayList<>();
                        if (mFieldDetailsVO.getFieldId() == 13
                                || mFieldDetailsVO.getFieldId() == 15
                                || mFieldDetailsVO.getFieldId() == 14
                                || mFieldDetailsVO.getFieldId() == 16
                                || mFieldDetailsVO.getFieldId() == 17) {
                            // Example: visible fields 13 = "12 Main St" and 14 = "Springfield"
                            // build "12 Main St, Springfield, ", and the final separator is
                            // removed when the row is built. Empty values are skipped, so no
                            // separator is doubled. Field 17 is kept out of the address and stored
                            // on its own.
                            if (!OParentUtility.isEmpty(mFieldDetailsVO.getFieldValue()) && mFieldDetailsVO.isVisible() && mFieldDetailsVO.getFieldId() != 17) {
                                address.append(mFieldDetailsVO.getFieldValue()+ ", " ) ;
                            }
                            if(mFieldDetailsVO.getFieldId() == 17) {
                                schoolstartTime = mFieldDetailsVO.getFieldValue();
                            }
                        }
                        if (mFieldDetailsVO.getFieldId() == 11) {
                            // When the value equals the OTHER message, the text becomes the first
                            // field name and value of the lookup keyed OTHER, joined by " - ".
                            // Otherwise schoolName is the plain value.
                            if (mFieldDetailsVO.getFieldValue().equals(OParentTextConstants.OTHER.getMessage())) {
                                for (LookUpVO mLookUpVO : mFieldDetailsVO.getLookUp()) {
                                    if (mLookUpVO.getKey().equals(OParentTextConstants.OTHER.getMessage())) {
                                        schoolName = mLookUpVO.getFieldValues().get(0).getFieldName() + " - " + mLookUpVO.getFieldValues().get(0).getFieldValue();
                                    }
                                }
                            } else
                                schoolName = mFieldDetailsVO.getFieldValue();
                        }
                        if (mFieldDetailsVO.getFieldId() == 12) {
                            if (mFieldDetailsVO.getFieldValue().equals(OParentTextConstants.OTHER.getMessage())) {
                                for (LookUpVO mLookUpVO : mFieldDetailsVO.getLookUp()) {
                                    if (mLookUpVO.getKey().equals(OParentTextConstants.OTHER.getMessage())) {
                                        grade = mLookUpVO.getFieldValues().get(0).getFieldName() + " - " + mLookUpVO.getFieldValues().get(0).getFieldValue();
                                    }
                                }
                            } else
                                grade = mFieldDetailsVO.getFieldName() + " - " + mFieldDetailsVO.getFieldValue();
                        }
                    }
                }

                // Entry order matters to the tab: school, grade, address, time. schoolName and
                // grade stay null when their fields are absent, but a missing time becomes "".
                if(employerList!=null) {
                    mParentProfileVO.setFromSwitchingTab(OParentTextConstants.EMPLOYER.getKey());
                    employerList.add(schoolName);
                    employerList.add(grade);
                    // The ", $" pattern removes only the one separator at the very end of the
                    // text.
                    employerList.add(address.toString().replaceAll(", $", ""));
                    employerList.add(!OParentUtility.isEmpty(schoolstartTime) ? schoolstartTime : "");
                    mParentProfileVO.setBasicInfo(employerList);
                    mArrayList.add(mParentProfileVO);
                }
            }
            if (mFamilyDetailsVO.get(j).getGroupId() == 1) {
                mParentProfileVO = new ParentProfileVO();
                // schoolstartTime is reset so that a field 17 value from an earlier group 3 cannot
                // show up in the home row.
                homeRowList = null;
                schoolstartTime = null;
                for (FieldDetailsVO mFieldDetailsVO : mFamilyDetailsVO.get(j).getFieldDetails()) {
                    if (mFieldDetailsVO.isVisible()) {
                        homeRowList = new ArrayList<>();
                        if (mFieldDetailsVO.getFieldId() == 7
                                || mFieldDetailsVO.getFieldId() == 9
                                || mFieldDetailsVO.getFieldId() == 8
                                || mFieldDetailsVO.getFieldId() == 10
                                || mFieldDetailsVO.getFieldId() == 6) {
                            if (!OParentUtility.isEmpty(mFieldDetailsVO.getFieldValue()) && mFieldDetailsVO.isVisible() && mFieldDetailsVO.getFieldId() != 6) {
                                mStringBuilder.append(mFieldDetailsVO.getFieldValue()+ ", ");

                            }
                            if(mFieldDetailsVO.getFieldId() == 6) {
                                schoolstartTime = mFieldDetailsVO.getFieldValue();
                            }
                        }
                    }
                }
                if(homeRowList!=null) {
                    // Example: visible fields 7 = "5 Oak Rd" and 8 = "Dayton" give "5 Oak Rd,
                    // Dayton"; with field 6 hidden, the second entry is "".
                    homeRowList.add(mStringBuilder.toString().replaceAll(", $", ""));
                    homeRowList.add(!OParentUtility.isEmpty(schoolstartTime) ? schoolstartTime : "");
                    mParentProfileVO.setFromSwitchingTab(OParentTextConstants.HOME.getKey());
                    mParentProfileVO.setBasicInfo(homeRowList);
                    mArrayList.add(mParentProfileVO);
                }
            }
        }

        /* A count is zero when its group had no visible fields. */

        int employerCount = 0;
        int homeCount = 0;

        // Only the last group with each id decides the counts: employerCount is 4 or 0, and
        // homeCount is 2 or 0.
        employerCount = employerList == null ? 0 : employerList.size();

        homeCount = homeRowList == null ? 0 : homeRowList.size();

        // A new adapter is built on every successful response and replaces the pages of the
        // previous one.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), title, tabIcons,  mArrayList, mFamilyDetailsVO,familyDetailsAcknowledgementVO ,  parentImageURL , employerCount ,homeCount);


        viewPager.setAdapter(pagerAdapter);

        tabs.setViewPager(viewPager);

        Log.e("List", "___________GetManageAccountDetailsEvent________________" + new Gson().toJson(mArrayList));
    }

    /**
     * Stores the image URL, then scans group 2 for the header fields and group 5 for the
     * acknowledgement copy. It then loads the photo and fills the name, email and phone from group
     * 2's fields. If no group 2 exists, fieldDetailsVOArrayList stays empty and the header text is
     * left unchanged.
     */
    private void constructParentBasicView(final String parentImageURL, final ArrayList<FamilyDetailsVO> familyDetailsVOS) {


        this.parentImageURL=parentImageURL;
        fieldDetailsVOArrayList = new ArrayList<>();
        familyDetailsVO = new FamilyDetailsVO();
        StringBuilder parentName2 = new StringBuilder();

        for (int k = 0; k < familyDetailsVOS.size(); k++) {
            if (familyDetailsVOS.get(k).getGroupId() == 2) {
                for (FieldDetailsVO mFieldDetailsVO : familyDetailsVOS.get(k).getFieldDetails()) {
                    // Each group 2 with fields replaces the list, so the header uses the last such
                    // group.
                    fieldDetailsVOArrayList= familyDetailsVOS.get(k).getFieldDetails();
                    // Any visible field turns editing on, shows the profile layout and keeps this
                    // group as the VO sent to the edit screen; otherwise familyDetailsVO stays an
                    // empty object.
                    if (mFieldDetailsVO.isVisible()) {
                        isAllowEditView = true;
                        parentProfileLayout.setVisibility(View.VISIBLE);
                        familyDetailsVO = familyDetailsVOS.get(k);
                    }

                }
            }
        }
        // This object is rebuilt on every call. The last group 5 wins, and with no group 5 its
        // fields remain unset.
        familyDetailsAcknowledgementVO = new FamilyDetailsVO();
        for (FamilyDetailsVO mFamilyDetailsVO : familyDetailsVOS)
        {
            if(mFamilyDetailsVO.getGroupId() == 5)
            {
                familyDetailsAcknowledgementVO.setFieldDetails(mFamilyDetailsVO.getFieldDetails());
                familyDetailsAcknowledgementVO.setGroupId(mFamilyDetailsVO.getGroupId());
                familyDetailsAcknowledgementVO.setGroupName(mFamilyDetailsVO.getGroupName());
            }
        }

        profilePic.setVisibility(View.VISIBLE);
        // Glide gives up after 60 seconds, shows the animated drawable while loading and the
        // placeholder picture on error. An empty URL goes straight to the placeholder.
        if(!OParentUtility.isEmpty(parentImageURL)) {
            Glide.with(this)
                    .load(parentImageURL)
                    .timeout(60000 /* 60 sec. */)
                    .dontAnimate()
                    .error(R.mipmap.profile_pic_placeholder)
                    .placeholder(R.drawable.progress_animation)
                    .into(profilePic);
        } else {
            profilePic.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // The name joins visible fields 1, 2 and 3 in list order, each followed by a space. For
        // example, "john" and "smith" give "john smith ", which is shown as "John smith ".
        for (FieldDetailsVO mFieldDetailsVO : fieldDetailsVOArrayList) {
            if ((mFieldDetailsVO.getFieldId() == 1
                    || mFieldDetailsVO.getFieldId() == 2
                    || mFieldDetailsVO.getFieldId() == 3)
                    && mFieldDetailsVO.isVisible()) {
                parentName2.append(mFieldDetailsVO.getFieldValue() + " ");
            }
            if (mFieldDetailsVO.getFieldId() == 73) {
                if (mFieldDetailsVO.isVisible()) {
                    // Field 73 controls the email line: shown with its value when visible, hidden
                    // otherwise.
                    parentEmail.setText("" + mFieldDetailsVO.getFieldValue());
                    parentEmail.setVisibility(View.VISIBLE);
                } else {
                    parentEmail.setVisibility(View.GONE);
                }
            }

            if ((mFieldDetailsVO.getFieldId() == 5 || mFieldDetailsVO.getFieldId() == 48)
                    && mFieldDetailsVO.getFieldId() == 5 && mFieldDetailsVO.isVisible()) {
                // Only a visible field 5 sets the phone line, and an empty value shows "-".
                cellPhoneView.setText((!OParentUtility.isEmpty(mFieldDetailsVO.getFieldValue()) ? mFieldDetailsVO.getFieldValue() : "-"));
            }
        }
        Log.e("List", "___________bus________________" + parentName2.toString());
        // The name is stored even when it is empty, because redirectToEditProfile reads this key
        // for its extra.
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("PARENT_NAME", parentName2.toString());
        // The guard keeps substring from failing on an empty name; in that case the name view
        // keeps its earlier text.
        if (parentName2.length() > 0) {
            parentName.setText(parentName2.substring(0, 1).toUpperCase() + parentName2.substring(1));
        }

    }


    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {

        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            // The drawer menu is loaded only on a success status; other responses leave the drawer
            // as it is.
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen, and the item is still passed on to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onEvent(UpdateProfilePictureEvent updateProfilePictureEvent) {
        // After a successful picture update this fetches directly, ignoring isServerCalled, so the
        // header shows the new image URL.
        if (updateProfilePictureEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == updateProfilePictureEvent.getoParentUserResponse().getResponseStatus().getStatus())
            getParentDetails();
    }
}
