/*
 * Shows the e-messages handed over in the launching Intent and, when the user taps done, marks
 * each one clicked and sends them with the signed-in user list through the service manager. The
 * reply comes back as a SetAuthEMessageEvent on the EventBus. On a success status the activity
 * opens ChildrenListSignInOutActivity and forwards the children list, signed-in info,
 * signature-upload flag and center-selection flag. Intent extras are read once in onCreate and
 * kept in fields for the click and event handlers; back and home-up both go through
 * redirectNavigation.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.AttendanceRequest;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.EMessageDetails;
import com.lornerel.parent.common.response.SignedInUserVO;
import com.lornerel.parent.common.valueobjects.AWSSecKeyDetailVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetAuthEMessageEvent;
import com.lornerel.parent.view.presenter.EMessageRecyclerviewAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OParentEMessageHomeActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * The same list reference goes to the adapter and into the attendance request, so the clicked
     * flags set on its elements in the click handler are on the objects that get sent.
     */
    ArrayList<EMessageDetails> eMessageDetailsVO;
    @BindView(R.id.emessage_recycler_view)
    RecyclerView mEMessagesRecyclerView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.doneemessage_btn)
    MaterialRippleLayout mDoneEMessagesBtn;
    @BindView(R.id.oncare_logo_view)
    ImageView oneCareLogo;
    EMessageRecyclerviewAdapter eMessageRecyclerviewAdapter;
    ArrayList<SignedInUserVO> signedInUser;
    ArrayList<ChildDetailsVO> eChildDetails;

    /**
     * Read from the Intent so it can be forwarded to the next activity and passed to
     * redirectNavigation on back or home-up.
     */
    private boolean isFromCenterSelection;
    private AWSSecKeyDetailVO awsSecKeyDetailVO;
    private boolean signatureUploadConfig;
    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emessageactivity);
        ButterKnife.bind(this);
        activityTitle.setText(R.string.message_text);
        setSupportActionBar(drawerToolbar);
        oneCareLogo.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Injection must run before the done button can call SetAuthEMessage, which is the only
        // user of oParentServiceManager here.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        // Defaults to false when the extra is absent.
        isFromCenterSelection = getIntent().getBooleanExtra("isFromCenterSelection",false);
        // Without an extras bundle every list stays null and the recycler view is never given an
        // adapter.
        if (getIntent().getExtras() != null ) {
            eMessageDetailsVO = (ArrayList<EMessageDetails>)getIntent().getExtras().get("eMessageDetails");
            signedInUser =(ArrayList<SignedInUserVO>)getIntent().getExtras().get("signedinfo");
            eChildDetails =(ArrayList<ChildDetailsVO>)getIntent().getExtras().get("childrenlist");
            signatureUploadConfig = (Boolean)getIntent().getExtras().get("signatureUploadConfig");
            // Only the message list gates rendering; the other extras may be null on their own and
            // are forwarded as they are.
            if(null != eMessageDetailsVO){
                renderEMessageDetails();
            }
        }

        // With no message list nothing is marked, but the request is still sent with a null list.
        mDoneEMessagesBtn.setOnClickListener((view) -> {
            if (eMessageDetailsVO != null) {
                for(EMessageDetails eMessageDetails : eMessageDetailsVO) {
                    eMessageDetails.setEMessageClicked(true);
                }
            }
            SetAuthEMessage();
        });

    }

    /**
     * Builds an OParentUserRequest that wraps a UserRequest carrying center, user and company ids
     * from shared preferences plus an AttendanceRequest. When offline it posts a NetworkEvent and
     * sends nothing. The reply is handled asynchronously in onEvent.
     */
    private void SetAuthEMessage() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest=new UserRequest();
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        // Sponsor and company ids are both taken from LORNEREL_COMPANY_ID.
        userRequest.setSponsorId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        AttendanceRequest attendanceRequest=new AttendanceRequest();
        attendanceRequest.setEMessageDetails(eMessageDetailsVO);
        attendanceRequest.setSignedinUser(signedInUser);
        // The inherited helper fills further fields on the same userRequest before it is wrapped
        // into oParentUserRequest.
        baseUserRequestDetailsConstructionVO(userRequest);
        userRequest.setAttendanceRequest(attendanceRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.SetAuthEMessage(oParentUserRequest);
    }

    /**
     * Navigation happens only when a response exists and its status equals STATUS_SUCCESS. Any
     * other outcome leaves the user on this screen, and this handler gives no feedback.
     */
    @Subscribe
    public void onEvent(SetAuthEMessageEvent event) {
        if(event.getoParentUserResponse() != null &&
                (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus())) {
            Intent intent = new Intent(this, ChildrenListSignInOutActivity.class);
            intent.putExtra("isFromCenterSelection", isFromCenterSelection);
            intent.putExtra("childrenlist", eChildDetails);
            intent.putExtra("signedinfo", signedInUser);
            intent.putExtra("signatureUploadConfig", signatureUploadConfig);
            startActivity(intent);
        }
    }

    private void renderEMessageDetails() {
        // The null check means the layout manager and adapter are created only once, even if this
        // is called again.
        if(eMessageRecyclerviewAdapter == null){
            mEMessagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            eMessageRecyclerviewAdapter = new EMessageRecyclerviewAdapter(this,eMessageDetailsVO);
            mEMessagesRecyclerView.setAdapter(eMessageRecyclerviewAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After redirecting, control still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            redirectNavigation(isFromCenterSelection,sharedPreferences.getBoolean("IS_AUTH_PERSON"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the same redirect as home-up using the stored
        // flag and the IS_AUTH_PERSON preference.
        super.onBackPressed();
        redirectNavigation(isFromCenterSelection, sharedPreferences.getBoolean("IS_AUTH_PERSON"));
    }
}
