/*
 * Feeds a two-level menu into an ExpandableListView. Each MenuVO in the supplied list is a group,
 * and its child list, when present, supplies that group's MenuChildVO rows. Group and child rows
 * are inflated fresh on each call and filled from the value objects. Row clicks become EventBus
 * posts carrying the item ids and the DrawerLayout given at construction, so the subscriber
 * decides the navigation. Drawing a group that has children and sits past position 0 also posts a
 * HandleMenuEvent with its expansion state. The list is held by reference and never modified here.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.MenuChildVO;
import com.lornerel.parent.common.response.MenuVO;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChildMenuRedirectionEvent;
import com.lornerel.parent.view.event.HandleMenuEvent;
import com.lornerel.parent.view.event.HomeMenuRedirectionEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Groups in display order; a group's position in this list is also its id.
     */
    private final ArrayList<MenuVO> menuVOS;
    private final LayoutInflater mLayoutInflater;
    private final DrawerLayout mDrawerLayout;

    public ExpandableMenuAdapter(Context context, ArrayList<MenuVO> menuParent, DrawerLayout drawer) {
        this.context = context;
        this.menuVOS = menuParent;
        this.mDrawerLayout = drawer;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return this.menuVOS.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so the group shows no expand arrow and gets
        // its own click listener in getGroupView.
        return this.menuVOS.get(groupPosition).getChildList() != null ? this.menuVOS.get(groupPosition).getChildList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.menuVOS.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.menuVOS.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids repeat across groups; for example, the first child of every group has id 0.
     * Because hasStableIds returns false, the list does not rely on them.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The convertView argument is replaced, so each call inflates a new row and binds a new
        // holder. The tag set below is not read back anywhere in this adapter.
        final MenuVO menuParent = (MenuVO) getGroup(groupPosition);
        // any value other than 1 or 2 inflates the plain row layout
        convertView = getView(-1);
        ParentViewHolder viewHolder = new ParentViewHolder(convertView);
        convertView.setTag(viewHolder);
        // A group without a title keeps the layout's defaults: no text, icon, new indicator or
        // click listener is set. Only the arrow handling further down still applies.
        if(menuParent.getTitle() != null) {
            viewHolder.textView.setText(menuParent.getTitle());
            viewHolder.imageView.setImageResource(menuParent.getIcon());
            if (menuParent.isShowNewIcon()) {
                // The indicator image is a packaged app resource addressed by numeric id in an
                // android.resource URI. Glide loads it at its original size with both disk and
                // memory caching turned off.
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131755011");
                Glide.with(context)
                        .load(uri)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
                        .into(viewHolder.newIndicator);
                viewHolder.newIndicator.setVisibility(View.VISIBLE);
            } else {
                viewHolder.newIndicator.setVisibility(View.GONE);
            }

            // Groups with children expand through the list view itself, so only leaf groups get a
            // row click listener.
            if(menuParent.getChildList() != null && menuParent.getChildList().size() > 0) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.companyRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = menuParent.getID();
                        // Only ids 7, 8, 39, 40, 41 and 100 post a HomeMenuRedirectionEvent, each
                        // with the group's title, its id and the drawer. A leaf group with any
                        // other id ignores the click.
                        switch (id) {
                            case 7:
                                EventBus.getDefault().post(new HomeMenuRedirectionEvent(menuParent.getTitle(), menuParent.getID(), mDrawerLayout));
                                break;
                            case 8:
                                EventBus.getDefault().post(new HomeMenuRedirectionEvent(menuParent.getTitle(), menuParent.getID(), mDrawerLayout));
                                break;
                            case 39:
                                EventBus.getDefault().post(new HomeMenuRedirectionEvent(menuParent.getTitle(), menuParent.getID(), mDrawerLayout));
                                break;
                            case 40:
                                EventBus.getDefault().post(new HomeMenuRedirectionEvent(menuParent.getTitle(), menuParent.getID(), mDrawerLayout));
                                break;
                            case 41:
                                EventBus.getDefault().post(new HomeMenuRedirectionEvent(menuParent.getTitle(), menuParent.getID(), mDrawerLayout));
                                break;
                            case 100:
                                EventBus.getDefault().post(new HomeMenuRedirectionEvent(menuParent.getTitle(), menuParent.getID(), mDrawerLayout));
                                break;
                        }
                    }
                });
            }
        }
        if(menuParent.getChildList() != null && menuParent.getChildList().size() > 0) {
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            // Group 0 never posts this event. Every later group with children posts on each
            // redraw; for example, expanding group 3 redraws it and posts HandleMenuEvent(3,
            // true).
            if (groupPosition > 0) {
                handleMenuEvent(groupPosition, isExpanded);
            }
        } else {
            viewHolder.arrowImage.setVisibility(View.GONE);
        }
        // The arrow icon is set even when the arrow is hidden: the collapse icon when expanded,
        // the expand icon otherwise.
        if(isExpanded)
            viewHolder.arrowImage.setImageResource(R.mipmap.ic_collapse);
        else
            viewHolder.arrowImage.setImageResource(R.mipmap.ic_expand);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MenuChildVO menuChildVO = (MenuChildVO) getChild(groupPosition, childPosition);
        View view = getView(2);
        final ChildViewHolder viewHolder = new ChildViewHolder(view);
        view.setTag(viewHolder);
        viewHolder.textView.setText(menuChildVO.getTitle());
        if (menuChildVO.isShowNewIcon()) {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131755011");
            Glide.with(context)
                    .load(uri)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
                    .into(viewHolder.newIndicator);
            viewHolder.newIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newIndicator.setVisibility(View.GONE);
        }
        // Menu type ids 22, 23, 15, 28 and 29 tint the icon background with lornerel_base_clr, and
        // every other type with text_color, using PorterDuff ADD mode. The icon view needs a
        // background drawable here, because getBackground returns null without one.
        if(menuChildVO.getMenuTypeId() == 23 || menuChildVO.getMenuTypeId() == 22
        || menuChildVO.getMenuTypeId() == 15 || menuChildVO.getMenuTypeId() == 28
        || menuChildVO.getMenuTypeId() == 29)
        viewHolder.imageView.getBackground().setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr), PorterDuff.Mode.ADD);
        else
            viewHolder.imageView.getBackground().setColorFilter(context.getResources().getColor(R.color.text_color), PorterDuff.Mode.ADD);
        viewHolder.companyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The event carries the child's unique id, menu type id and parent menu id, plus
                // the drawer, and leaves the navigation to the subscriber.
                EventBus.getDefault().post(new ChildMenuRedirectionEvent(menuChildVO.getUniqueId(), menuChildVO.getMenuTypeId(), menuChildVO.getParetMenuId(), mDrawerLayout));
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so the list treats child rows as disabled for its own
        // item clicks. Taps reach the companyRow listener set in getChildView.
        return false;
    }

    /**
     * Maps a layout code to a layout: 1 inflates company_child_layout, 2 inflates menu_child, and
     * any other value inflates row. Inflating with a null parent means the root's layout
     * parameters from XML are not applied.
     */
    private View getView(int jumpnummer) {
        if (jumpnummer == 1) {
            return mLayoutInflater.inflate(R.layout.company_child_layout, null);
        } else if (jumpnummer == 2) {
            return mLayoutInflater.inflate(R.layout.menu_child, null);
        } else {
            return mLayoutInflater.inflate(R.layout.row, null);
        }
    }

    private void handleMenuEvent(int groupPosition, boolean isExpanded) {
        // Posts the group position and expansion state for a subscriber to act on.
        EventBus.getDefault().post(new HandleMenuEvent(groupPosition, isExpanded));
    }

    static class ParentViewHolder {
        @BindView(R.id.row_title)
        CommonTextLight textView;
        @BindView(R.id.row_icon)
        ImageView imageView;
        @BindView(R.id.menuRow)
        LinearLayoutCompat companyRow;
        @BindView(R.id.arrow_image)
        ImageView arrowImage;
        @BindView(R.id.new_indic)
        AppCompatImageView newIndicator;
        public ParentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Child-row views. getChildView uses only the title, the new indicator, the icon and
     * companyRow; companyName and companyImage are bound but never read by this adapter.
     */
    static class ChildViewHolder {

        @BindView(R.id.companyName)
        CommonTextMedium companyName;
        @BindView(R.id.companyImage)
        ImageView companyImage;
        @BindView(R.id.menuRow)
        LinearLayoutCompat companyRow;
        @BindView(R.id.row_title)
        CommonTextLight textView;
        @BindView(R.id.new_indic)
        AppCompatImageView newIndicator;
        @BindView(R.id.row_icon)
        ImageView imageView;
        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
