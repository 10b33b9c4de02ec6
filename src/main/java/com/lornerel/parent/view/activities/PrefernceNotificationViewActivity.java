/*
 * Shows the signed-in user's notification preferences as a list and sends the edited choices back
 * to the server. On each resume it requests the preferences, and the success reply fills
 * notificationListVO and a new adapter over it. Each UpdatePreferenceSwitchEvent writes one
 * selected value into that list and rebuilds the adapter. The done button maps values through each
 * field's lookups and posts the whole list, and the save reply becomes a success event, a snackbar
 * or an error dialog. The user, company and center ids read from shared preferences in onCreate
 * are used by these requests.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetNotificationPreferenceEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetUserNotificationEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdatePreferenceSwitchEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.PreferenceNotificationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings({ "WeakerAccess" })
public class PrefernceNotificationViewActivity extends EventedBasedAppCompatActivity {
	
	// Read once in onCreate; userID and companyID go into both the fetch and the save request,
	// while centerID is used only for the navigation menu request.
	private int userID;
    private int companyID;
    private int centerID;
    private String centerName;
    
    private PreferenceNotificationAdapter preferenceNotificationAdapter;
    
    // Preference groups from the last successful fetch, null until one arrives; switch events edit
    // it in place and savePreferenceData sends it back, so it holds the user's unsaved choices.
    private ArrayList<FamilyDetailsVO> notificationListVO;
    
    private String activityTitleText;

    // Set only when onCreate calls inject at its end, so it is null earlier in onCreate and no
    // request can be sent from there.
    @Inject
    OParentServiceManager oParentServiceManager;

    // Navigation drawer list handed to loadMenu; it is bound as optional, so it can be null in a
    // layout without it.
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    
    @BindView(R.id.preference_recycler_view)
    RecyclerView preferenceRecyclerView;
    
    @BindView(R.id.no_data_available_layout)
    LinearLayoutCompat noRecordsFound;
    
    // Also bound as optional and passed to loadMenu together with the list and toolbar.
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    
    // Acts as the save button; it is hidden again whenever a fetch returns no groups.
    @BindView(R.id.done_btn_view)
    CommonTextHeavy doneBtnTextView;
    
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    
    @BindView(R.id.oncare_logo_view)
    ImageView oncareLogoView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference_notification_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The title comes from the launching intent's menuHeader extra; if the extra is absent the
        // text view receives null.
        activityTitleText = getIntent().getStringExtra("menuHeader"); 
        activityTitle.setText(activityTitleText);
    
        /**
         * Get user, center & company id's saved in shared preferences 
         */
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        // hide the logo and show the done button
        oncareLogoView.setVisibility(View.GONE);
        doneBtnTextView.setVisibility(View.VISIBLE); 
        
    	doneBtnTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The click does nothing until a fetch has set the list, which also keeps
				// savePreferenceData from looping over a null list.
				if (notificationListVO != null) {
					savePreferenceData();
				}
			}
		});
    	
        /**
         * inject dependencies through the application component
         */
        OParentApplication.get(this).applicationComponent(this).inject(this);

    }
    
    // Without a network it only posts NetworkEvent; otherwise it rewrites field values in place
    // and sends the full list with the user and company ids.
    private void savePreferenceData(){
    	 if (!OParentUtility.isNetworkAvailable()) {
             EventBus.getDefault().post(new NetworkEvent());
         } else{
        	 // replace each field value matching a lookup key with that lookup's value
        	 for(FamilyDetailsVO detailsVo:notificationListVO){
        		 for(FieldDetailsVO fieldDetailsVO:detailsVo.getFieldDetails()){
        			 for(LookUpVO lookUpVO:fieldDetailsVO.getLookUp()){
        				 // For every field, each lookup whose key equals the current value
        				 // replaces it, e.g. a value of "1" with a lookup of key "1" and value
        				 // "Yes" becomes "Yes"; the loop does not stop at a match.
        				 if(fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())){
        						 fieldDetailsVO.setFieldValue(lookUpVO.getValue());
        				 }
	        		 }
        		}
        	 }
        	 
        	 OParentUserRequest oParentUserRequest = new OParentUserRequest();
             UserRequest userRequest = new UserRequest();
             userRequest.setUserId(userID);
             userRequest.setCompanyId(companyID);
	         userRequest.setNotification(notificationListVO);
	         // Lets the inherited helper add its shared request details before the request is
	         // wrapped and sent.
	         baseUserRequestDetailsConstructionVO(userRequest);
	         oParentUserRequest.setUserRequest(userRequest);
	         // No result is used here; the outcome is handled by the SetUserNotificationEvent
	         // subscriber.
	         oParentServiceManager.setUserNotification(oParentUserRequest);
         }
    }
    
    @Subscribe
    public void onEvent(SetUserNotificationEvent setUserNotificationEvent) {
        // Success is decided by comparing the response status with the success constant's value;
        // on success the event carries the response status and the updated-successfully text.
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == setUserNotificationEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(setUserNotificationEvent.getoParentUserResponse().getStatus(), getResources().getString(R.string.record_updated_successfully),true));
		} else {
            // Field-level validation errors are shown as a snackbar; any other failure becomes an
            // error dialog built from the server's code and message.
            if(setUserNotificationEvent.getoParentUserResponse().getValidation().getFieldValidation()!=null
            		&&setUserNotificationEvent.getoParentUserResponse().getValidation().getFieldValidation().size()>0)     {
                showTSnackbar(getServerErrorMessage(setUserNotificationEvent.getoParentUserResponse()));
            }else {
                String serverErrorMessage = getServerErrorMessage(setUserNotificationEvent.getoParentUserResponse());
                int serverErrorCode = getServerErrorStatus(setUserNotificationEvent.getoParentUserResponse());
                EventBus.getDefault().post(new ErrorDialogEvent(serverErrorCode, serverErrorMessage));
            }
		}
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        /**
         * Load Navigation Menu
         */
        if(OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))){
        	getNavigationMenuList(userID,centerID,companyID,false);
        }else {
        	loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
      //get Preference Details
        getNotificationPreference();
    }
    
    // Unlike the save request, this one also sets the API version and the loggedin flag.
    private void getNotificationPreference(){
    	OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setAPIVersionNumber(3);
        userRequest.setLoggedin(false);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);

        oParentServiceManager.getNotificationPreference(oParentUserRequest);
    }
    
    @Subscribe
    public void onEvent(GetNotificationPreferenceEvent getNotificationPreferenceEvent) {
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == getNotificationPreferenceEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
        	 // The layout manager is set on each successful reply, before any adapter is attached,
        	 // because the RecyclerView needs one to lay out rows.
        	 preferenceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        	 preferenceRecyclerView.setHasFixedSize(true);
        	 
        	 notificationListVO = getNotificationPreferenceEvent.getoParentUserResponse().getNotification();
             // A null or empty list shows the no-data layout and hides the done button, so nothing
             // can be saved; the old adapter is left in place but its view is hidden.
             if(notificationListVO != null && notificationListVO.size() > 0){
            	 preferenceRecyclerView.setVisibility(View.VISIBLE);
            	 noRecordsFound.setVisibility(View.GONE);
            	 doneBtnTextView.setVisibility(View.VISIBLE);
            	 preferenceNotificationAdapter = new PreferenceNotificationAdapter(getApplicationContext(), notificationListVO);
            	 preferenceRecyclerView.setAdapter(preferenceNotificationAdapter);
             }else{
            	 preferenceRecyclerView.setVisibility(View.GONE);
            	 noRecordsFound.setVisibility(View.VISIBLE);
            	 doneBtnTextView.setVisibility(View.GONE);
             }
             
		} else {
            // On failure the dialog uses the responseStatus code and message directly, unlike the
            // save path, which goes through getServerErrorMessage and getServerErrorStatus.
            EventBus.getDefault().post(new ErrorDialogEvent(getNotificationPreferenceEvent.getoParentUserResponse().getResponseStatus().getStatus(), getNotificationPreferenceEvent.getoParentUserResponse().getResponseStatus().getMessage()));
		}
    }
    
    @Subscribe
    public void onEvent(UpdatePreferenceSwitchEvent updatePreferenceSwitchEvent) {
    	 preferenceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    	 preferenceRecyclerView.setHasFixedSize(true);
    	 // Assumes a fetch has already filled notificationListVO; parentPosition picks the group
    	 // and childPosition the field in it, e.g. (1, 0) sets the first field of the second
    	 // group.
    	 notificationListVO.get(updatePreferenceSwitchEvent.getParentPosition()).getFieldDetails().get(updatePreferenceSwitchEvent.getChildPosition()).setFieldValue(updatePreferenceSwitchEvent.getSelectedValue());
         // A new adapter over the same list redraws every row with the changed value instead of
         // notifying a single item change.
         preferenceNotificationAdapter = new PreferenceNotificationAdapter(getApplicationContext(), notificationListVO);
    	 preferenceRecyclerView.setAdapter(preferenceNotificationAdapter);
    	 Log.e("List","___________notificationListVO________________"+ new Gson().toJson(notificationListVO));
    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent nuvomaticDashBoardMenuItemsEvent) {
        // Events with no menu response or a non-success status are ignored, leaving the drawer as
        // it was.
        if (null != nuvomaticDashBoardMenuItemsEvent.getoParentMenuResponse()) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == nuvomaticDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
               loadMenu(mRecyclerView, Drawer, drawerToolbar, nuvomaticDashBoardMenuItemsEvent.getoParentMenuResponse());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is started in a new task, so leaving
        // this screen shows the launcher.
        super.onBackPressed();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
}
