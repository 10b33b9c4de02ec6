/*
 * Shows a list of FamilyDetailsVO contact entries in a fragment, or an empty-state panel with a
 * message when there is nothing to show. onCreateView inflates the layout and binds the three
 * annotated views, and onDestroyView releases them. The bound views are therefore usable only
 * between those two calls. constructContactInfo picks the visible panel from isViewData and builds
 * the list adapter on first use.
 */
package com.lornerel.parent.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.event.HealthInfoEditEvent;
import com.lornerel.parent.view.presenter.ChildProfileContactInfoEmerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class HealthMedicationFragment extends Fragment {

    /**
     * Selects the panel constructContactInfo shows: true for the list, false for the empty-state
     * layout.
     */
    private boolean isViewData;
    @BindView(R.id.child_profile_emer_recycler_view)
    RecyclerView childProfileContactInfoEmerFragmentRecyclerView;
    @BindView(R.id.no_additional_info_layout)
    LinearLayoutCompat noaddtionalInfoLayout;
    @BindView(R.id.no_all_contact_available_text_view)
    CommonTextLight noContactAvaiText;
    Context context;
    ArrayList<FamilyDetailsVO> contactDetails;
    ChildProfileContactInfoEmerAdapter childProfileContactInfoEmerAdapter;
    private Unbinder unbinder;

    /**
     * An empty public no-argument constructor lets the framework recreate the fragment, for
     * example after a configuration change.
     */
    public HealthMedicationFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.child_profile_emergency_tab_fragment_view, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; the fragment can
        // outlive its view, and the fields would otherwise point at a discarded hierarchy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, since a second unbind on the
        // same binding throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    private void constructContactInfo() {

        if (isViewData) {
            noaddtionalInfoLayout.setVisibility(View.GONE);
            childProfileContactInfoEmerFragmentRecyclerView.setVisibility(View.VISIBLE);
            // The layout manager and adapter are created only once; later calls only toggle
            // visibility and keep the existing adapter with the list it was given.
            if (childProfileContactInfoEmerAdapter == null) {
                childProfileContactInfoEmerFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                childProfileContactInfoEmerAdapter = new ChildProfileContactInfoEmerAdapter(context, contactDetails);
                childProfileContactInfoEmerFragmentRecyclerView.setAdapter(childProfileContactInfoEmerAdapter);
            }
        } else {
            // The message text is set before the empty-state panel is made visible and the list is
            // hidden.
            noContactAvaiText.setText(getResources().getString(R.string.no_card_available));
            noaddtionalInfoLayout.setVisibility(View.VISIBLE);
            childProfileContactInfoEmerFragmentRecyclerView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(HealthInfoEditEvent event) {

    }
}
