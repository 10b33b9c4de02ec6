/*
 * Shows a dialog of announcement slides. The constructor parses each announcement's JSON content
 * into a second list, and onCreateView binds that list to a swipeable pager with a tab indicator.
 * The two lists share indices, so the page chosen in the pager selects both the announcement id
 * and the button label shown under the pager. Both lists go into the saved-state bundle as JSON
 * and are read back when the view is recreated, because the no-argument constructor leaves them
 * empty. Either button posts an AnnouncementClickActionEvent with the current id and closes the
 * dialog; the enable button also opens the login authentication settings screen.
 */
package com.lornerel.parent.view.activities.banner;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.AnnouncementButtonVO;
import com.lornerel.parent.common.response.AnnouncementContentDetailsVO;
import com.lornerel.parent.common.response.AnnouncementDetailsResponseVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.view.activities.OParentLoginAuthenticationSettingsActivity;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.AnnouncementClickActionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DialogFragment extends androidx.fragment.app.DialogFragment {


    IntroViewPagerAdapter introViewPagerAdapter;
    /**
     * Raw announcements as passed in; entry i supplies the id for page i of the pager.
     */
    ArrayList<AnnouncementDetailsResponseVO> announcementDetailsVoList = new ArrayList<>();
    /**
     * Parsed content for each announcement, handed to the pager adapter; entry i must match entry
     * i of the raw list, or ids and labels are read from the wrong announcement.
     */
    ArrayList<AnnouncementContentDetailsVO> announcementContentDetailsVOArrayList = new ArrayList<>();
    TabLayout tabIndicator;
    WrapContentViewPager wrapContentViewPager;
    LinearLayoutCompat enableBtn;
    CommonTextMedium enableTxt;
    CommonTextHeavy skipBtn;
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Id of the announcement on the page now shown: set from entry 0 when the view is built,
     * replaced on each page change, and sent with either click event.
     */
    private int sysAnnouncementId;
    /**
     * Keeps a reference to the given list rather than a copy. Gson's fromJson returns null for a
     * null content string instead of throwing, so such an entry adds null, not an empty object.
     */
    public DialogFragment(ArrayList<AnnouncementDetailsResponseVO> announcementDetailsVoList) {
        this.announcementDetailsVoList = announcementDetailsVoList;
         try {

             // If parsing an entry throws, an empty content is added in its place so the content
             // list stays the same length as announcementDetailsVoList.
             for (AnnouncementDetailsResponseVO vo:announcementDetailsVoList) {
                 Gson gson = new Gson();
                 AnnouncementContentDetailsVO mAnnouncementContentDetailsVO;
                 try {
                     mAnnouncementContentDetailsVO = gson.fromJson(vo.getContent(), AnnouncementContentDetailsVO.class);
                 } catch (Exception e) {
                     e.printStackTrace();
                     mAnnouncementContentDetailsVO = new AnnouncementContentDetailsVO();
                 }
                 announcementContentDetailsVOArrayList.add(mAnnouncementContentDetailsVO);
             }

             AnnouncementContentDetailsVO vo1 = new AnnouncementContentDetailsVO();
             vo1.setTitle("Jordan Update");
             vo1.setImageUrl("https://www.simplilearn.com/ice9/free_resources_article_thumb/what_is_image_Processing.jpg");
             vo1.setMessage("1Core Family app provided option to enter via Biometric.");
             ArrayList<AnnouncementButtonVO> announcementButtonVOArrayList1 = new ArrayList<>();
             AnnouncementButtonVO vo11 = new AnnouncementButtonVO();
             vo11.Name = "Enable Settings";
             announcementButtonVOArrayList1.add(vo11);
             vo1.setAnnouncementButtonVOArrayList(announcementButtonVOArrayList1);

             AnnouncementContentDetailsVO vo2 = new AnnouncementContentDetailsVO();
             vo2.setTitle("Taylor Update");
             vo2.setImageUrl("https://crisp.chat/static/blog/content/images/size/w600/2022/05/Product-Update-2-1.jpg");
             vo2.setMessage("1Core Family app provided option to enter via Biometric.");
             ArrayList<AnnouncementButtonVO> announcementButtonVOArrayList2 = new ArrayList<>();
             AnnouncementButtonVO vo21 = new AnnouncementButtonVO();
             vo21.Name = "Proceed";
             announcementButtonVOArrayList2.add(vo21);
             vo2.setAnnouncementButtonVOArrayList(announcementButtonVOArrayList2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Used when the framework recreates the fragment; the lists start empty here and are filled
     * from the saved bundle in onCreateView.
     */
    public DialogFragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lists are stored as JSON strings because the recreated instance goes through the
        // no-argument constructor and has no other way to get them back.
        outState.putString("announcementDetailsVoList", new Gson().toJson(announcementDetailsVoList));
        outState.putString("announcementContentDetailsVOArrayList", new Gson().toJson(announcementContentDetailsVOArrayList));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.silder_dialog, container, false);
        // Restores the lists only after recreation; on first display the lists from the
        // constructor are used.
        if (savedInstanceState != null) {
            announcementDetailsVoList = new Gson().fromJson(savedInstanceState.getString("announcementDetailsVoList"), new TypeToken<ArrayList<AnnouncementDetailsResponseVO>>() {}.getType());
            announcementContentDetailsVOArrayList = new Gson().fromJson(savedInstanceState.getString("announcementContentDetailsVOArrayList"), new TypeToken<ArrayList<AnnouncementContentDetailsVO>>() {}.getType());
        }
        // Assumes the fragment is shown as a dialog, since getDialog() returns null otherwise.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_green_button_bg);
        //set variable

        tabIndicator = view.findViewById(R.id.tab_indicator);
        enableBtn = view.findViewById(R.id.enableBtn);
        enableTxt = view.findViewById(R.id.enableTxt);
        skipBtn = view.findViewById(R.id.skip_btn);
        wrapContentViewPager = view.findViewById(R.id.screen_viewpager);

        // Needs at least one announcement, or get(0) throws. Only the first button's name is ever
        // shown.
        enableTxt.setText(buttonName(0));
        sysAnnouncementId = announcementDetailsVoList.get(0).getSysAnnId();
        // The indicator appears only with two or more pages; with one page it is hidden.
        if(announcementContentDetailsVOArrayList.size()>1){
            tabIndicator.setVisibility(View.VISIBLE);
        }else {
            tabIndicator.setVisibility(View.GONE);
        }
        wrapContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position i indexes the raw list here and the content list in buttonName, so both
                // must be at least i+1 long. The pager is then asked to re-measure the current
                // page, since pages can differ in height.
                sysAnnouncementId = announcementDetailsVoList.get(i).getSysAnnId();
                wrapContentViewPager.reMeasureCurrentPage(wrapContentViewPager.getCurrentItem());
                enableTxt.setText(buttonName(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter casts this context to an Activity, so the fragment must be attached to one
        // here.
        introViewPagerAdapter = new IntroViewPagerAdapter(getActivity(), announcementContentDetailsVOArrayList);

        // setting slide adapter to screen viewpager
        wrapContentViewPager.setAdapter(introViewPagerAdapter);
        // link the tab indicator to the pager
        tabIndicator.setupWithViewPager(wrapContentViewPager);

        // skip button posts the click event and closes the dialog
        skipBtn.setPaintFlags(skipBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        skipBtn.setOnClickListener(view1 -> {
            // The id is read at click time, so it reflects the last page selected, not the first.
            EventBus.getDefault().post(new AnnouncementClickActionEvent(sysAnnouncementId));
            dismiss();
        });
        enableBtn.setOnClickListener(view1 -> {
            EventBus.getDefault().post(new AnnouncementClickActionEvent(sysAnnouncementId));
            // The event is posted before the settings screen starts and before the dialog closes.
            startActivity(new Intent(getActivity(), OParentLoginAuthenticationSettingsActivity.class));
            dismiss();
        });

        return view;
    }

    /**
     * Returns the label of the first button on the given page, or an empty string when that page's
     * button list is null or empty. Example: buttons [A, B] give "A", and no buttons give "".
     */
    private String buttonName(int position) {
        List<AnnouncementButtonVO> buttons = announcementContentDetailsVOArrayList.get(position).getAnnouncementButtonVOArrayList();
        return buttons == null || buttons.isEmpty() ? "" : buttons.get(0).Name;
    }







}
