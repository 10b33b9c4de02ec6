/*
 * Shows a child's additional information as a list, fetched from OParentServiceManager each time
 * the screen resumes and drawn when the matching event arrives. onCreate binds the views, reads
 * the title from the intent and the center name from shared preferences, injects the manager and
 * reads childId. onResume then sends the request, and onEvent(ChildAdditionalInformationEvent)
 * switches between the list and an empty layout. The list from the latest successful reply is kept
 * in familyDetailsVOArrayList, and the edit button hands it to EditFamilyAdditionalInfoActivity.
 * Because the fetch repeats on resume, returning from that screen reloads the data.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AdditionalFieldDetailListEvent;
import com.lornerel.parent.view.event.ChildAdditionalInformationEvent;
import com.lornerel.parent.view.presenter.ChildProfileAdditionalInfoAdapter;
import com.lornerel.parent.view.presenter.FamilyAdditionalInfoAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ChildProfileAdditionalInfoActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.edit_additional_info)
    FloatingActionButton editAdditionalInfo;
    @BindView(R.id.additional_info_recycler_view)
    RecyclerView additionalInfoRecyclerView;
    @BindView(R.id.no_additional_info_layout)
    LinearLayoutCompat noAdditionalInfo;

    private String activityTitleText;
    private String centerName;
    private String centerTimeZone;
    private String childName;
    /**
     * Read once in onCreate; it is 0 when the intent has no "childId" extra, and is then sent as
     * is in every request.
     */
    private int childId;

    private ChildProfileAdditionalInfoAdapter childProfileAdditionalInfoAdapter;
    private FamilyAdditionalInfoAdapter familyAdditionalInfoAdapter;

    /**
     * Holds the list from the last successful reply. It is set to null when a successful reply
     * carries no entries, and left unchanged when a reply is null or not successful.
     */
    private ArrayList<FamilyDetailsVO> familyDetailsVOArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.child_profile_additionalinfomation_activity);
        // Binding must follow setContentView so the annotated fields can find their views; the
        // toolbar and text setters below depend on it.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        activityTitleText = getIntent().getStringExtra("menuHeader");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        activityTitle.setText(activityTitleText);
        centernameView.setText(centerName);


        // Injection fills oParentServiceManager here; the field is first used in onResume, which
        // runs after onCreate.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");

        childId = getIntent().getIntExtra("childId", 0);

        editAdditionalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), EditFamilyAdditionalInfoActivity.class);
                intent.putExtra("menuHeader", "Edit Additional Info");
                // Passes the list from the last successful response. It is null if no such
                // response has arrived or that response was empty.
                intent.putExtra("familyDetailsVO", familyDetailsVOArrayList);
                intent.putExtra("childAdditionalInfo", true);
                intent.putExtra("childId", childId);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not only in onCreate, refreshes the list after the edit screen
        // closes.
        GetChildAdditionalInformation();
    }

    /**
     * Builds the request from the center, company and family ids stored in shared preferences plus
     * childId. It then passes the request to the inherited baseUserRequestDetailsConstructionVO,
     * wraps it and sends it. Nothing is returned; the reply comes back as a
     * ChildAdditionalInformationEvent.
     */
    private void GetChildAdditionalInformation() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        baseUserRequestDetailsConstructionVO(userRequest);

        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetChildAdditionalInformation(oParentUserRequest);
    }

    /**
     * Handles the reply to GetChildAdditionalInformation. A null response or a non-success status
     * leaves the screen as it was. A success with, say, three entries hides the empty layout,
     * shows the list and the edit button, and stores the three. A success with a null or empty
     * list shows the empty layout, hides the list and the edit button, and drops the stored list.
     */
    @Subscribe
    public void onEvent(final ChildAdditionalInformationEvent childAdditionalInformationEvent) {
        if (childAdditionalInformationEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == childAdditionalInformationEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                if (childAdditionalInformationEvent.getoParentUserResponse().getChildAdditionalInformation() != null && childAdditionalInformationEvent.getoParentUserResponse().getChildAdditionalInformation().size() > 0) {
                    noAdditionalInfo.setVisibility(View.GONE);
                    additionalInfoRecyclerView.setVisibility(View.VISIBLE);
                    // The layout manager is set again on every successful non-empty reply; the
                    // RecyclerView needs one before the adapter's items can be laid out.
                    additionalInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    additionalInfoRecyclerView.setHasFixedSize(true);

                    familyDetailsVOArrayList = childAdditionalInformationEvent.getoParentUserResponse().getChildAdditionalInformation();

                    if (familyDetailsVOArrayList != null && familyDetailsVOArrayList.size() > 0) {
                        editAdditionalInfo.setVisibility(View.VISIBLE);
                    } else {
                        editAdditionalInfo.setVisibility(View.GONE);
                    }

                    // The adapter is created on the first non-empty reply only. Later replies hand
                    // the new list to the same adapter, and notifyDataSetChanged redraws every
                    // row.
                    if (familyAdditionalInfoAdapter == null) {
                        familyAdditionalInfoAdapter = new FamilyAdditionalInfoAdapter(getApplicationContext(), familyDetailsVOArrayList);
                        additionalInfoRecyclerView.setAdapter(familyAdditionalInfoAdapter);
                    } else {
                        familyAdditionalInfoAdapter.updateFamilyAdditionalInfoAdapter(childAdditionalInformationEvent.getoParentUserResponse().getChildAdditionalInformation());
                        familyAdditionalInfoAdapter.notifyDataSetChanged();
                    }

                } else {
                    noAdditionalInfo.setVisibility(View.VISIBLE);
                    additionalInfoRecyclerView.setVisibility(View.GONE);
                    editAdditionalInfo.setVisibility(View.GONE);
                    familyDetailsVOArrayList = null;
                }
            }
        }
    }

    /**
     * Any AdditionalFieldDetailListEvent switches the screen to the empty state without reading
     * the event or changing the stored list.
     */
    @Subscribe
    public void onEvent(final AdditionalFieldDetailListEvent additionalFieldDetailListEvent) {
        noAdditionalInfo.setVisibility(View.VISIBLE);
        additionalInfoRecyclerView.setVisibility(View.GONE);
        editAdditionalInfo.setVisibility(View.GONE);

    }


    /**
     * The toolbar's up arrow closes this screen; the item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
