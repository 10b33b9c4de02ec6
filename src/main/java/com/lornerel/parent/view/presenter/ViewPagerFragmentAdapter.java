/*
 * Holds a fixed two-page ViewPager2 of fragments. Position 1 is a new LeaveHistoryFragment, and
 * position 0, like any other position, is a new ApplyLeaveFragment, created each time the pager
 * asks for that page.
 */
package com.lornerel.parent.view.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lornerel.parent.view.activities.ApplyLeaveFragment;
import com.lornerel.parent.view.activities.LeaveHistoryFragment;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    public ViewPagerFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
       if(position == 1){
           return new LeaveHistoryFragment();
       }
       return new ApplyLeaveFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
