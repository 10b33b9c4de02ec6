/*
 * Shows the employer part of a parent profile as a list. The caller passes the profile data
 * through a factory that packs it into a Bundle. setArguments unpacks that Bundle into fields, and
 * onResume builds the list adapter from those fields each time the fragment resumes. If the
 * employer address count is zero, the list is hidden. Otherwise the last family group with id 3 is
 * picked out and passed to the adapter together with the full data.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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

public class ParentProfileEmployerFragment extends Fragment {
    @BindView(R.id.parent_employee_recycler_view)
    RecyclerView parentEmployeeRecyclerView;
    @BindView(R.id.no_records_found)
    CommonTextMedium noRecordsFound;
    private FamilyDetailsVO familyDetailsVOData;
    private ArrayList<ParentProfileVO> parentProfileVOArrayList;
    private FamilyDetailsVO familyDetailsAcknowledgementVO;
    @Inject
    OParentServiceManager oParentServiceManager;
    ParentProfileTabFragmentAdapter parentProfileTabFragmentAdapter;
    private boolean isViewClicked = false;
    private String parentImageURL;
    private int employeeAddressSize;
    private ArrayList<FamilyDetailsVO> familyDetails;

    /**
     * The no-argument constructor lets the framework create the fragment, so all data must travel
     * in the arguments Bundle.
     */
    public ParentProfileEmployerFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the profile lists, the acknowledgement group, the image URL and the employer address
     * count into a Bundle. All objects are stored as Serializable, so each element type must be
     * serializable.
     */
    public static Fragment parentProfileEmployerView(ArrayList<ParentProfileVO> parentProfileVOArrayList, ArrayList<FamilyDetailsVO> familyDetails, FamilyDetailsVO familyDetailsAcknowledgementVO, String parentImageURL, int employerAddressSize) {
        Bundle args = new Bundle();
        args.putInt("employerAddressSize", employerAddressSize);
        args.putString("parentImageURL", parentImageURL);
        args.putSerializable("familyDetailsAcknowledgementVO", familyDetailsAcknowledgementVO);
        args.putSerializable("parentProfileVOArrayList", parentProfileVOArrayList);
        args.putSerializable("familyDetails", familyDetails);
        Fragment fragment = new ParentProfileEmployerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fields are filled at the moment arguments are set, so args must not be null. Data given
     * any other way never reaches the fields.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The count is read from the key "employerAddressSize", the same key the factory writes.
        this.employeeAddressSize = args.getInt("employerAddressSize");
        this.parentImageURL = args.getString("parentImageURL");
        this.familyDetailsAcknowledgementVO = (FamilyDetailsVO) args.getSerializable("familyDetailsAcknowledgementVO");
        this.parentProfileVOArrayList = (ArrayList<ParentProfileVO>) args.getSerializable("parentProfileVOArrayList");
        this.familyDetails = (ArrayList<FamilyDetailsVO>) args.getSerializable("familyDetails");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parent_employee_layout_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is rebuilt from the stored fields on every resume.
        renderHomeFragmentAdapterView(parentProfileVOArrayList, familyDetails);
    }

    private void renderHomeFragmentAdapterView(ArrayList<ParentProfileVO> parentProfileVOArrayList, ArrayList<FamilyDetailsVO> familyDetails) {
        // A count of zero or less only hides the list. The no-records view is not changed here.
        if (employeeAddressSize > 0) {
            parentEmployeeRecyclerView.setVisibility(View.VISIBLE);
            // If several groups have id 3, the last one wins. If none does, familyDetailsVOData
            // keeps its earlier value, which is null on the first pass.
            for (FamilyDetailsVO familyDetailsVO : familyDetails) {
                if (familyDetailsVO.getGroupId() == 3) {
                    familyDetailsVOData = familyDetailsVO;
                }
            }
            parentEmployeeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            parentEmployeeRecyclerView.setHasFixedSize(true);
            // The adapter is told it serves the employer tab through the EMPLOYER key and group id
            // 3. It also gets the chosen group, the acknowledgement data, the image URL and the
            // count.
            parentProfileTabFragmentAdapter = new ParentProfileTabFragmentAdapter(getActivity(),
                    parentProfileVOArrayList, familyDetails, OParentTextConstants.EMPLOYER.getKey(), 3, familyDetailsVOData, familyDetailsAcknowledgementVO, parentImageURL, employeeAddressSize);
            parentEmployeeRecyclerView.setAdapter(parentProfileTabFragmentAdapter);
        } else {
            parentEmployeeRecyclerView.setVisibility(View.GONE);
        }
    }
}
