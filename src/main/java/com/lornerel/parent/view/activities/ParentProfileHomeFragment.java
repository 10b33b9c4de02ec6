/*
 * Shows the home tab of a parent profile as a list. A static factory packs the profile entries,
 * family details, acknowledgement record, image URL and home address count into arguments, and the
 * overridden setArguments copies them straight back into fields. Each onResume rebuilds the list
 * from those fields. The list is shown only when the home address count is positive, and an
 * adapter is attached only when a profile entry carries the HOME key. The family record with group
 * id 1 is picked out and passed to the adapter along with everything else.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.valueobjects.ParentProfileVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.ParentProfileTabFragmentAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class ParentProfileHomeFragment extends BaseFragmentV4 {
    ParentProfileTabFragmentAdapter parentProfileTabFragmentAdapter;
    private String parentImageURL;
    private FamilyDetailsVO familyDetailsAcknowledgementVO;
    private ArrayList<ParentProfileVO> parentProfileVOArrayList;
    @BindView(R.id.parent_home_recycler_view)
    RecyclerView parentHomeRecyclerView;
    private FamilyDetailsVO familyDetailsVOData;
    private ArrayList<FamilyDetailsVO> familyDetails;
    @BindView(R.id.no_records_found)
    CommonTextMedium noRecordsFound;
    private boolean isViewClicked = false;
    /**
     * A positive count shows the list, while zero or a negative count hides it.
     */
    private int homeAddressSize;
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * The keys written here must match the ones read in setArguments, because a key renamed on
     * only one side leaves that field null or zero.
     */
    public static ParentProfileHomeFragment parentProfileHomeView(ArrayList<ParentProfileVO> parentProfileVOArrayList,
                                                                  ArrayList<FamilyDetailsVO> familyDetailsList, FamilyDetailsVO familyDetailsAcknowledgementVO,
                                                                  String parentImageURL,int homeAddressSize) {
        ParentProfileHomeFragment fragment = new ParentProfileHomeFragment();
        Bundle args = new Bundle();
        args.putInt("homeAddressSize",homeAddressSize);
        args.putString("parentImageURL", parentImageURL);
        args.putSerializable("familyDetailsAcknowledgementVO", familyDetailsAcknowledgementVO);
        args.putSerializable("parentProfileVOArrayList", parentProfileVOArrayList);
        args.putSerializable("familyDetails", familyDetailsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parent_home_layout_fragment, container, false);
        ButterKnife.bind(this, view);
        parentHomeRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    /**
     * The fields are filled as soon as the factory sets the arguments, not later in the lifecycle.
     * The bundle must not be null because getInt is called on it directly, and a missing key
     * yields 0 or null.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        homeAddressSize = bundle.getInt("homeAddressSize");
        parentImageURL = bundle.getString("parentImageURL");
        familyDetailsAcknowledgementVO = (FamilyDetailsVO) bundle.getSerializable("familyDetailsAcknowledgementVO");
        parentProfileVOArrayList = (ArrayList<ParentProfileVO>) bundle.getSerializable("parentProfileVOArrayList");
        familyDetails = (ArrayList<FamilyDetailsVO>) bundle.getSerializable("familyDetails");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the fragment builds a fresh adapter from
        // the stored fields.
        renderHomeFragmentAdapterView(parentProfileVOArrayList, familyDetails);
    }

    private void renderHomeFragmentAdapterView(ArrayList<ParentProfileVO> pVOList, ArrayList<FamilyDetailsVO> familyDetails) {
        // With homeAddressSize 0 the list is hidden and pVOList and familyDetails are never read,
        // so null lists only fail when the count is positive.
        if (homeAddressSize > 0) {
            parentHomeRecyclerView.setVisibility(View.VISIBLE);
            // Each HOME entry builds and sets a new adapter, so the last one set stays. When there
            // is no HOME entry, the list stays visible with whatever adapter it already had.
            for (ParentProfileVO parentProfileVo : pVOList) {
                if (parentProfileVo.getFromSwitchingTab().equals(OParentTextConstants.HOME.getKey())) {
                    for (FamilyDetailsVO detailsVO : familyDetails) {
                        // The last matching record wins. If none match, familyDetailsVOData keeps
                        // its value from an earlier resume, or stays null on the first resume.
                        if (detailsVO.getGroupId() == 1) {
                            familyDetailsVOData = detailsVO;
                        }
                    }
                    parentHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    parentHomeRecyclerView.setHasFixedSize(true);
                    parentProfileTabFragmentAdapter = new ParentProfileTabFragmentAdapter(getActivity(),
                            pVOList, familyDetails, OParentTextConstants.HOME.getKey(), 1, familyDetailsVOData, familyDetailsAcknowledgementVO, parentImageURL,homeAddressSize);
                    parentHomeRecyclerView.setAdapter(parentProfileTabFragmentAdapter);
                }
            }
        } else {
            parentHomeRecyclerView.setVisibility(View.GONE);
        }
    }
}
