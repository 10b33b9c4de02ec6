/*
 * Supplies the two tabs of the parent profile screen as fragments. Page 0 is a home view built
 * with homeAddressSize, and page 1 is an employer view built with employeeAddressSize. Both use
 * the same profile list, family details, acknowledgement entry and image URL. Tab titles come from
 * the titles array by position, and getItemPosition also serves icons from the icons array.
 */
package com.lornerel.parent.view.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.valueobjects.ParentProfileVO;
import com.lornerel.parent.view.activities.ParentProfileEmployerFragment;
import com.lornerel.parent.view.activities.ParentProfileHomeFragment;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    CharSequence[] Titles;
    private final ArrayList<ParentProfileVO> parentProfileVOArrayList;
    private final ArrayList<FamilyDetailsVO> familyDetails;
    private final int employeeAddressSize;
    private final int homeAddressSize;
    private final FamilyDetailsVO familyDetailsAcknowledgementVO;
    private final String parentImageURL;
    /**
     * Indexed by the Integer passed to getItemPosition, so it needs an entry for each tab index
     * that is asked for.
     */
    private final int[] icons;

    public ViewPagerAdapter(FragmentManager fm,CharSequence[] titles, int[] icons,
                            ArrayList<ParentProfileVO> parentProfileVOArrayList, ArrayList<FamilyDetailsVO> familyDetails,
                            FamilyDetailsVO familyDetailsAcknowledgementVO,
                            String parentImageURL, int employeeAddressSize, int homeAddressSize) {
        super(fm);
        this.icons = icons;
        Titles = titles;
            this.parentProfileVOArrayList = parentProfileVOArrayList;
            this.familyDetails = familyDetails;
            this.employeeAddressSize = employeeAddressSize;
            this.homeAddressSize = homeAddressSize;
            this.familyDetailsAcknowledgementVO = familyDetailsAcknowledgementVO;
            this.parentImageURL = parentImageURL;
    }


    @Override
    public Fragment getItem(int i) {
        // Any position other than 0 builds the employer view; with getCount fixed at 2, that is
        // only position 1.
        if(i == 0) {
            return ParentProfileHomeFragment.parentProfileHomeView(parentProfileVOArrayList,familyDetails,familyDetailsAcknowledgementVO,parentImageURL, homeAddressSize);
        } else {
            return ParentProfileEmployerFragment.parentProfileEmployerView(parentProfileVOArrayList,familyDetails,familyDetailsAcknowledgementVO, parentImageURL, employeeAddressSize);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // The tab strip asks with a tab index and gets that tab's icon. The pager asks with a
        // page's fragment after a data change, and every page is then rebuilt.
        return object instanceof Integer ? icons[(Integer) object] : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least two entries, one per page, or this throws
        // ArrayIndexOutOfBoundsException.
        return Titles[position];
    }

    // This method return the Number of tabs for the tabs Strip

    @Override
    public int getCount() {
        // Fixed at two, whatever the lists passed in hold.
        return 2;
    }
}
