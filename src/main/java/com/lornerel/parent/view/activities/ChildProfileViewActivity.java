/*
 * Shows one child's profile. It reads the child id and names from the launching Intent and wires
 * click handlers that open the edit, gallery, activities and timeline screens. On each resume it
 * asks the server for the child's details, until one request has succeeded. The reply arrives
 * through EventBus as a GetChildDetailsEvent, and its handler fills the name, birth date, picture,
 * menu grid and three counts. isServerCalled is the shared switch: a successful reply sets it so
 * later resumes skip the request, and the edit click clears it so returning reloads the data; a
 * successful UpdateProfilePictureEvent always triggers a fresh request.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetChildDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.UpdateProfilePictureEvent;
import com.lornerel.parent.view.presenter.ChildMenuListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Launch Child Profile view activity
 * Child Profile details and Child Profile Picture will be displayed here
 * Child Profile Photo,Activities and Timeline Count will be shown.
 */
public class ChildProfileViewActivity extends CommonBaseActivity
{
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_transparent)
    Toolbar drawerToolbar;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.profile_edit)
    LinearLayoutCompat profileEditLayout;
    @BindView(R.id.child_menu_recycler_view)
    RecyclerView childMenuRecyclerView;
    @BindView(R.id.child_name)
    CommonTextHeavy childName;
    @BindView(R.id.child_birth_date)
    CommonTextMedium childBirthDate;
    @BindView(R.id.child_profile_image)
    CircleImageView childProfileImage;
    @BindView(R.id.child_photo_count)
    CommonTextMedium childPhotoCount;
    @BindView(R.id.child_activity_Count)
    CommonTextMedium childActivityCount;
    @BindView(R.id.child_timeline_Count)
    CommonTextMedium childTimelineCount;
    @BindView(R.id.childphoto_layout)
    LinearLayoutCompat childPhotoSectionLayout;
    @BindView(R.id.childactivities_layout)
    LinearLayoutCompat childActivitySectionLayout;
    @BindView(R.id.childtimeline_layout)
    LinearLayoutCompat childTimeLineSectionLayout;
    @BindView(R.id.chat_menu_config_view)
    AppCompatImageView chatMenuConfigView;
    @BindView(R.id.chat_message_count_view)
    CommonTextHeavy chatMessageCountView;
    /**
     * Used by getChildDetails to send the details request.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Taken from the "childId" extra, 0 when the extra is missing; sent in every details request
     * and passed to every screen opened from here, to selectImage and to both cache updates.
     */
    private int childId;
    /**
     * Start as the Intent extras, null when absent, and are replaced by the values of field ids 38
     * and 39 in each successful reply, so screens opened later get the server names.
     */
    private String childFirstName;
    private String childLastName;
    private ChildMenuListAdapter childMenuListAdapter;
    /**
     * Holds the displayed name; it is recreated before each reply is parsed, so repeated replies
     * do not append the name twice.
     */
    StringBuilder childNameBuilder = new StringBuilder();
    ArrayList<FieldDetailsVO> childFieldDetails = new ArrayList<>();
    /**
     * Replaced by the reply's child basic info list; the edit click iterates it, so before the
     * first successful reply that click opens nothing.
     */
    ArrayList<FamilyDetailsVO> familyDetailsVOArrayList = new ArrayList<>();
    /**
     * Latest child image URL from the server, null until the first successful reply; handed to
     * selectImage when the picture is tapped.
     */
    private String imageURL;
    /**
     * True once a details reply has succeeded; onResume sends no request while it is set.
     */
    private boolean isServerCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_view_activity);
        // Views must be bound before the toolbar setup and the listeners below touch them.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        childId = getIntent().getIntExtra("childId",0);
        childFirstName = getIntent().getStringExtra("childFirstName");
        childLastName = getIntent().getStringExtra("childLastName");
        // Injection runs here, after binding, so the service manager exists by the time onResume
        // sends the first request.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        /**Click for Close Activity**/
        backArrow.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                finish( );
            }
        });
        /**Call for Edit Child Profile Image**/
        childProfileImage.setOnClickListener(view -> {
            // Offline, the tap only posts a NetworkEvent; otherwise selectImage gets the current
            // image URL, which is null before the first successful reply, with the child id and
            // the value 2.
            if (!OParentUtility.isNetworkAvailable()) {
                EventBus.getDefault().post(new NetworkEvent( ));
                return;
            }
            selectImage(imageURL, childId, 2);
        });
        // This block runs only when the layout contains the optional chat icon; it tints the icon
        // and the badge background white and sets the badge text to the base colour.
        if(chatMenuConfigView != null)
        {
            chatMenuConfigView.getDrawable().setTint(getResources()
                    .getColor(R.color.white));
            chatMessageCountView.setBackgroundTintList(ColorStateList.valueOf( getResources()
                    .getColor(R.color.white)));
            chatMessageCountView.setTextColor(getResources()
                    .getColor(R.color.lornerel_base_clr));
        }
        /**Click for Child Profile Edit**/
        profileEditLayout.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                // Cleared so that onResume requests fresh details when the user returns from
                // editing.
                isServerCalled = false;
                // Starts the edit screen once for each entry of the list from the last successful
                // reply, each Intent carrying that entry and its field details; with an empty list
                // nothing opens.
                for (FamilyDetailsVO familyDetailsVO : familyDetailsVOArrayList) {
                    Intent profileIntent = new Intent(ChildProfileViewActivity.this.getApplicationContext( ),ChildProfileEditActivity.class);
                    profileIntent.putExtra("familyDetailsVO",familyDetailsVO);
                    profileIntent.putExtra("childFirstName", childFirstName);
                    profileIntent.putExtra("fieldDetailsVO", familyDetailsVO.getFieldDetails( ));
                    profileIntent.putExtra("childId",childId);
                    // Title is the first name, a hyphen and the profile string, e.g. "Ann-"
                    // followed by that string.
                    profileIntent.putExtra("editTitleTxt",childFirstName + "-" + getResources().getString(R.string.profile_txt));
                    profileIntent.putExtra("isChildDobEdit",true);
                    profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(profileIntent);
                }
            }
        });

        /**Call Child Profile Photo Gallery**/
        childPhotoSectionLayout.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                // The gallery, activities and timeline handlers pass the same three extras: child
                // id, first name and last name, which hold the server values once a reply has
                // arrived.
                Intent i = new Intent(ChildProfileViewActivity.this.getApplication( ),ChildProfileGalleryActivity.class);
                i.putExtra("childId",childId);
                i.putExtra("childFirstName",childFirstName);
                i.putExtra("childLastName",childLastName);
                startActivity(i);
            }
        });

        /**Call Child Profile Activities**/
        childActivitySectionLayout.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ChildProfileViewActivity.this.getApplication( ),ChildProfileActionsActivity.class);
                i.putExtra("childId", childId);
                i.putExtra("childFirstName",childFirstName);
                i.putExtra("childLastName",childLastName);
                startActivity(i);
            }
        });

        /***Call Child Profile Timeline**/
        childTimeLineSectionLayout.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ChildProfileViewActivity.this.getApplication( ),ChildProfileTimeLineActivity.class);
                i.putExtra("childId",childId);
                i.putExtra("childFirstName",childFirstName);
                i.putExtra("childLastName",childLastName);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume( );
        childNameBuilder = new StringBuilder( );
        // After one successful reply, returning to this screen keeps what is already shown and
        // sends no request.
        if(!isServerCalled)
            getChildDetails( );
    }

    /*****************************************************************************************************/
    /*******                               Get Child Details from Server                             *****/
    /*****************************************************************************************************/
    private void getChildDetails() {
        // Offline, a NetworkEvent is posted and nothing is sent; isServerCalled stays false, so
        // the next resume tries again.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent( ));
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        // Center, company and family ids come from shared preferences; only the child id comes
        // from this screen.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId( childId );
        userRequest.setAPIVersionNumber(1);
        // baseUserRequestDetailsConstructionVO works on the filled UserRequest before it is
        // wrapped and sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // Nothing comes back from this call; the reply is rendered when a GetChildDetailsEvent
        // reaches onEvent.
        oParentServiceManager.getChildDetails(oParentUserRequest);
    }

    /**
     * A null response or a non-success status changes nothing: the screen keeps its old values and
     * isServerCalled stays false.
     */
    @Subscribe
    public void onEvent(GetChildDetailsEvent getChildDetailsEvent) {
        if (getChildDetailsEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                // Set before parsing, so later resumes skip the request.
                isServerCalled = true;
                childNameBuilder = new StringBuilder( );
                // The URL is stored for the picture tap and written to the cache on every
                // successful reply, even when empty.
                imageURL = getChildDetailsEvent.getoParentUserResponse().getChildImageURL();
                /*update in cache*/
                updateChildImageURLInCache(childId,getChildDetailsEvent.getoParentUserResponse().getChildImageURL());
                // Only a non-empty basic info list replaces familyDetailsVOArrayList and the
                // names; otherwise the previous list and names remain.
                if (getChildDetailsEvent.getoParentUserResponse().getChildBasicInfo() != null && getChildDetailsEvent.getoParentUserResponse().getChildBasicInfo().size() > 0) {
                    familyDetailsVOArrayList = getChildDetailsEvent.getoParentUserResponse().getChildBasicInfo();
                    for (FamilyDetailsVO childFamilyDetailsVO : getChildDetailsEvent.getoParentUserResponse().getChildBasicInfo()) {
                        // The group with id 1 supplies childFieldDetails; if several groups have
                        // id 1, the last one wins.
                        if(childFamilyDetailsVO.getGroupId() == 1)
                            childFieldDetails = childFamilyDetailsVO.getFieldDetails();
                        // Fields of every group are scanned in server order: 38 sets the first
                        // name, 39 the last name, and each visible one is appended with a trailing
                        // space, so visible "Ann" then "Lee" gives "Ann Lee " and a hidden 39
                        // gives "Ann "; field 24 fills the birth date, or "-" when empty.
                        for (FieldDetailsVO fieldDetailsVO : childFamilyDetailsVO.getFieldDetails()) {
                            if(fieldDetailsVO.getFieldId() == 38 || fieldDetailsVO.getFieldId() == 39) {
                                if(fieldDetailsVO.getFieldId() == 38)
                                    childFirstName = fieldDetailsVO.getFieldValue();
                                if(fieldDetailsVO.getFieldId() == 39)
                                    childLastName = fieldDetailsVO.getFieldValue();
                                if(fieldDetailsVO.isVisible())
                                    childNameBuilder.append( fieldDetailsVO.getFieldValue() + " " );
                            } else if(fieldDetailsVO.getFieldId() == 24)
                                childBirthDate.setText(!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())?fieldDetailsVO.getFieldValue():"-");
                        }
                    }
                }
                // An empty or missing URL shows the placeholder at once; otherwise Glide shows the
                // progress drawable while loading, stops after 60000 ms and falls back to the
                // placeholder on error.
                if(!OParentUtility.isEmpty(getChildDetailsEvent.getoParentUserResponse().getChildImageURL())) {
                    Glide.with(this).load(getChildDetailsEvent.getoParentUserResponse().getChildImageURL())
                            .timeout(60000).dontAnimate().error( R.mipmap.profile_pic_placeholder).placeholder( R.drawable.progress_animation ).into(childProfileImage);
                } else {
                    childProfileImage.setImageResource(R.mipmap.profile_pic_placeholder);
                }
                // The two-column menu grid is rebuilt only when the reply has menu entries;
                // otherwise the previous adapter stays in place.
                if(getChildDetailsEvent.getoParentUserResponse().getMenuDetails() != null && getChildDetailsEvent.getoParentUserResponse().getMenuDetails( ).size() > 0) {
                    childMenuRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
                    childMenuRecyclerView.setHasFixedSize(true);
                    final Drawable divider = ContextCompat.getDrawable(this, R.drawable.grid_layout_divider);
                    final Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.grid_layout_divider);
                    // the divider is added only once, as this event arrives again after every refresh
                    if (childMenuRecyclerView.getItemDecorationCount() == 0)
                        childMenuRecyclerView.addItemDecoration(new GridDividerItemDecoration(divider, horizontalDivider, 2));
                    // The adapter receives the built display name, trailing space included.
                    childMenuListAdapter = new ChildMenuListAdapter(this.getApplicationContext(),getChildDetailsEvent.getoParentUserResponse().getMenuDetails( ),childId,childNameBuilder.toString());
                    childMenuRecyclerView.setAdapter(childMenuListAdapter);
                }
                // The visible name and the cached names are updated together; the cache gets the
                // separate first and last names, not the built string.
                childName.setText( childNameBuilder+ "");updateChildNameInCache(childId,childFirstName,childLastName);
                // Appending an empty string turns each count into text before it reaches the view.
                childPhotoCount.setText(getChildDetailsEvent.getoParentUserResponse().getPhotoCount( )+ "");
                childActivityCount.setText(getChildDetailsEvent.getoParentUserResponse().getActivityCount( )+ "");
                childTimelineCount.setText(getChildDetailsEvent.getoParentUserResponse().getTimeLineCount( )+ "");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item finishes the screen and hides the keyboard when a view has focus; every
        // item is still passed to the superclass.
        switch(menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                //hide keyboard
                View view = this.getCurrentFocus();
                if (view != null)
                    hideInputKeyBoard(view);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    /*********************************************************************************/
    /****************** Profile Photo update success event from server ************************/
    /*********************************************************************************/
    @Subscribe
    public void onEvent(UpdateProfilePictureEvent updateProfilePictureEvent)
    {
        // A successful picture update requests the child details again, even while isServerCalled
        // is set, so the new picture is shown; failed updates are ignored.
        if(updateProfilePictureEvent.getoParentUserResponse() != null)
        {
            if(OParentResponseConstants.STATUS_SUCCESS.getValue( ) == updateProfilePictureEvent.getoParentUserResponse( ).getResponseStatus( ).getStatus()) {
                getChildDetails( );
            }
        }
    }

}
