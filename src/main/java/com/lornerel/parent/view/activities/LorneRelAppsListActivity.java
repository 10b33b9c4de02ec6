/*
 * Shows a scrolling list with one row per LorneRelAppsListConstants value and opens
 * LorneRelEnquiryFormActivity when the view_more card is tapped. onCreate inflates the layout and
 * binds the views, then builds the list through getAppDetails. It sets up the toolbar with an up
 * arrow and shows an image in place of the title text. Finally it attaches a
 * LorneRelAppsListAdapter over that list to a vertical RecyclerView. The up arrow finishes the
 * activity.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LorneRelAppsListConstants;
import com.lornerel.parent.common.valueobjects.LorneRelAppsVO;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.presenter.LorneRelAppsListAdapter;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * Lists one entry per LorneRelAppsListConstants value and links to the enquiry form through the
 * view_more card.
 */
public class LorneRelAppsListActivity extends EventedBasedAppCompatActivity {

    /**
     * Backing list for the adapter; getAppDetails appends to it, and the adapter receives this
     * same list object.
     */
    private ArrayList<LorneRelAppsVO> lorneRelAppsVOArrayList = new ArrayList<LorneRelAppsVO>();
    private LorneRelAppsVO lorneRelAppsVO = null;
    @BindView(R.id.activityTitle) CommonTextMedium activityTitle;
    @BindView(R.id.apps_list_recycler_view) RecyclerView appsListRecyclerView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    private LorneRelAppsListAdapter lorneRelAppsListAdapter;
    @BindView(R.id.view_more)
    CardView viewMoreCardView;
    @BindView(R.id.app_toolbar_custom_image)
    ImageView activityImage;
    /**
     * Optional in the layout; the binding leaves it null when the view is absent, hence the null
     * check at the end of onCreate.
     */
    @Nullable
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_core_apps_list_activity);
        // Must follow setContentView so the bound views exist; every later step in onCreate uses
        // them.
        ButterKnife.bind(this);
        // getAppDetails appends into this field and returns it, so the assignment leaves the field
        // pointing at the same list.
        lorneRelAppsVOArrayList= getAppDetails();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setVisibility(View.GONE);
        activityImage.setVisibility(View.VISIBLE);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        appsListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets RecyclerView skip measuring itself again when only item content changes.
        appsListRecyclerView.setHasFixedSize(true);
        lorneRelAppsListAdapter = new LorneRelAppsListAdapter(getApplicationContext(),
                lorneRelAppsVOArrayList);
        appsListRecyclerView.setAdapter(lorneRelAppsListAdapter);

        if (chatMessageToolbarView != null) {
            chatMessageToolbarView.setVisibility(View.GONE);
        }
    }

    /**
     * method to get the apps details
     * @return list of lorneRelAppsVO object
     */
    private ArrayList<LorneRelAppsVO> getAppDetails(){
        // EnumSet.allOf iterates in declaration order, so rows appear in the order the constants
        // are declared; each constant becomes one LorneRelAppsVO carrying its icon, name,
        // description and package name.
        for(LorneRelAppsListConstants lorneRelAppsListConstants: EnumSet.allOf(LorneRelAppsListConstants.class)){
            lorneRelAppsVOArrayList.add(new LorneRelAppsVO(lorneRelAppsListConstants.getappIcon(),
                    lorneRelAppsListConstants.getappName(),
                    lorneRelAppsListConstants.getappDescription(),
                    lorneRelAppsListConstants.getappPackageName()));
        }

        return lorneRelAppsVOArrayList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen; the item is still passed to the superclass
            // handler afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wired to the view_more card by the view binding class; each tap starts a new enquiry form
     * activity on top of this one.
     */
    @OnClick(R.id.view_more)
    public void viewMoreAboutLorneRel() {
        startActivity(new Intent(LorneRelAppsListActivity.this,
                LorneRelEnquiryFormActivity.class));
    }
}
