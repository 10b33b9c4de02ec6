/*
 * Shows a child's timeline as a RecyclerView list, one row per ChildTimeLineListVO. The adapter
 * keeps the list it was given and grows it in place through UpdateChildTimeLineListAdapter.
 * onBindViewHolder fills a row's four text fields and hides each one that is empty. It picks an
 * icon, a tint and a gradient line by exact match on the activity type, and attaches a horizontal
 * image gallery when the item has an image list. Binding the last row posts a PaginationEvent on
 * the default EventBus so a subscriber can load more. Each ViewHolder records its layout's
 * original styling so unknown types can restore it on recycled rows.
 */
package com.lornerel.parent.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildTimeLineListAdapter extends RecyclerView.Adapter<ChildTimeLineListAdapter.ViewHolder> {
    /**
     * Used for colour lookups and for the layout managers and image adapters built during binding.
     */
    private final Context context;
    /**
     * Backing data, held by reference: the caller's list is the same object, so appending through
     * UpdateChildTimeLineListAdapter also changes it, and counts and positions are read from it
     * live.
     */
    private final ArrayList<ChildTimeLineListVO> childTimeLineList;
    /**
     * Replaced on every bind that has images, so it refers only to the gallery adapter of the most
     * recently bound row; each row's RecyclerView keeps its own.
     */
    private ChildTimeLineImageListAdapter childTimeLineImageListAdapter;

    public ChildTimeLineListAdapter(Context context, ArrayList<ChildTimeLineListVO> childTimeLineList) {
        this.context = context;
        this.childTimeLineList = childTimeLineList;

    }

    /**
     * Appends events after the existing items without calling any notify method, so the
     * RecyclerView shows the new rows only after the adapter is told about the change. A null
     * argument throws NullPointerException from addAll, and duplicates are not filtered, e.g.
     * appending a page already loaded shows its items twice.
     */
    public void UpdateChildTimeLineListAdapter(ArrayList<ChildTimeLineListVO> events) {
        this.childTimeLineList.addAll(events);
    }


    @NonNull
    @Override
    public ChildTimeLineListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; every row
        // uses this layout whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_timeline_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildTimeLineListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Each text field sets visibility in both branches because holders are recycled: a row
        // hidden for an empty title would otherwise stay hidden when reused for an item that has
        // one.
        if (OParentUtility.isEmpty(childTimeLineList.get(position).getActivityTitle())) {
            holder.activityTitle.setVisibility(View.GONE);
        } else {
            holder.activityTitle.setVisibility(View.VISIBLE);
            holder.activityTitle.setText(childTimeLineList.get(position).getActivityTitle());
        }
        if (OParentUtility.isEmpty(childTimeLineList.get(position).getActivityTime())) {
            holder.activityTime.setVisibility(View.GONE);
        } else {
            holder.activityTime.setVisibility(View.VISIBLE);
            holder.activityTime.setText(childTimeLineList.get(position).getActivityTime());
        }

        // The display name shows the raw activity type string, the same value that selects the
        // styling below.
        if (OParentUtility.isEmpty(childTimeLineList.get(position).getActivityType())) {
            holder.activityDisplayName.setVisibility(View.GONE);
        } else {
            holder.activityDisplayName.setVisibility(View.VISIBLE);
            holder.activityDisplayName.setText(childTimeLineList.get(position).getActivityType());
        }

        if (OParentUtility.isEmpty(childTimeLineList.get(position).getDescription())) {
            holder.timeLineDescription.setVisibility(View.GONE);
        } else {
            holder.timeLineDescription.setVisibility(View.VISIBLE);
            holder.timeLineDescription.setText(childTimeLineList.get(position).getDescription());
        }

        // A null type is mapped to the empty string because a switch on a null String throws
        // NullPointerException; the empty string matches no case and lands in default.
        String activityType = childTimeLineList.get(position).getActivityType();
        switch (activityType == null ? "" : activityType) {
            // Cases match exactly and case-sensitively: "Checked In" is styled here, but "checked
            // in" or "Checked In " fall to default; note the lowercase "events" label further
            // down. Each case sets the icon, the name colour, the tint of the icon's background
            // and then the vertical line.
            case "Checked In":
                holder.timeLineIcon.setImageResource(R.mipmap.signedin_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_checkin_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_checkin_color)));
                // The solid colour is set first and then replaced by the gradient set a few lines
                // below, so the gradient is what the line ends up showing.
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_checkin_color));
                // A new top-to-bottom gradient is built on each bind, so no drawable instance is
                // shared between rows; a corner radius of 0 keeps square ends.
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#19A186"), Color.parseColor("#F2CF43")});
                gd.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd);
                break;

            case "Checked Out":
                holder.timeLineIcon.setImageResource(R.mipmap.logout_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_checkout_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_checkout_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_checkout_color));
                GradientDrawable gd1 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#A40606"), Color.parseColor("#D98324")});
                gd1.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd1);
                break;
            case "Activity":
                holder.timeLineIcon.setImageResource(R.mipmap.activity_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_activity_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_activity_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_activity_color));
                GradientDrawable gd2 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#FC575E"), Color.parseColor("#F7B42C")});
                gd2.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd2);
                break;

            case "Nap":
                holder.timeLineIcon.setImageResource(R.mipmap.nap_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_nap_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_nap_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_nap_color));
                GradientDrawable gd3 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#63A4FF"), Color.parseColor("#83EAF1")});
                gd3.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd3);
                break;

            case "Diaper":
                holder.timeLineIcon.setImageResource(R.mipmap.diaper_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_diaper_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_diaper_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_diaper_color));
                GradientDrawable gd4 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#9CDAF8"), Color.parseColor("#98FCBD")});
                gd4.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd4);
                break;
            case "Incidents":
                holder.timeLineIcon.setImageResource(R.mipmap.incident_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_incident_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_incident_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_incident_color));
                GradientDrawable gd5 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#A40606"), Color.parseColor("#D98324")});
                gd5.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd5);
                break;
            case "events":
                holder.timeLineIcon.setImageResource(R.mipmap.event_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_event_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_event_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_event_color));
                GradientDrawable gd6 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#63A4FF"), Color.parseColor("#83EAF1")});
                gd6.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd6);
                break;
            case "Food":
                holder.timeLineIcon.setImageResource(R.mipmap.food_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_food_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_food_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_food_color));
                GradientDrawable gd7 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#0FD64F"), Color.parseColor("#F8EF42")});
                gd7.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd7);
                break;
            case "Bottles":
                holder.timeLineIcon.setImageResource(R.mipmap.bottles);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.bottle));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.bottle)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.bottle));
                // Bottles, Bring In and Medicine pass the same value as both gradient stops, so
                // their line is one flat colour.
                GradientDrawable gd8 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#827839"), Color.parseColor("#827839")});
                gd8.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd8);
                break;
            case "Bring In":
                holder.timeLineIcon.setImageResource(R.mipmap.bringin);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.bringin));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.bringin)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.bringin));
                GradientDrawable gd9 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#00827F"), Color.parseColor("#00827F")});
                gd9.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd9);
                break;
            case "Medicine":
                holder.timeLineIcon.setImageResource(R.mipmap.medicines);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.medicine));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.medicine)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.medicine));
                GradientDrawable gd10 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#F87217"), Color.parseColor("#F87217")});
                gd10.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd10);
                break;
            case "Homework":
                holder.timeLineIcon.setImageResource(R.mipmap.homework_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_homework_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_homework_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_homework_color));
                GradientDrawable gd11 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#233329"), Color.parseColor("#63D471")});
                gd11.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd11);
                break;
            case "Notes":
                holder.timeLineIcon.setImageResource(R.mipmap.note_tl);
                holder.activityDisplayName.setTextColor(this.context.getResources().getColor(R.color.timeline_note_color));
                holder.icon_bgColor.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.timeline_note_color)));
                holder.timeLineColor.setBackgroundColor(this.context.getResources().getColor(R.color.timeline_note_color));
                GradientDrawable gd12 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#2A2A72"), Color.parseColor("#009FFD")});
                gd12.setCornerRadius(0f);
                holder.timeLineColor.setBackgroundDrawable(gd12);
                break;
            // Any other type, including empty and null, restores the values captured in the
            // ViewHolder constructor; without this a recycled row would keep the icon and colours
            // of the previous item's type.
            default:
                holder.timeLineIcon.setImageDrawable(holder.defaultIcon);
                holder.activityDisplayName.setTextColor(holder.defaultNameColors);
                holder.icon_bgColor.setBackgroundTintList(holder.defaultIconTint);
                // The original background was overwritten by an earlier bind, so a fresh Drawable
                // is made from its saved constant state; if none was saved, the background is
                // cleared.
                holder.timeLineColor.setBackground(holder.defaultLineBackground == null ? null : holder.defaultLineBackground.newDrawable());
                break;


        }
        // A new horizontal LinearLayoutManager is set on every bind, replacing the one a recycled
        // holder already had.
        holder.timeLineGalleryRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.timeLineGalleryRecyclerview.setHasFixedSize(true);
        // Only null hides the gallery; an empty image list still makes it visible and builds an
        // adapter for it.
        if (childTimeLineList.get(position).getActivityImageList() != null) {
            holder.timeLineGalleryRecyclerview.setVisibility(View.VISIBLE);
            // Each bind builds a fresh ChildTimeLineImageListAdapter for this item's images, so a
            // recycled row does not keep the previous item's gallery adapter.
            childTimeLineImageListAdapter = new ChildTimeLineImageListAdapter(context, childTimeLineList.get(position).getActivityImageList());
            holder.timeLineGalleryRecyclerview.setAdapter(childTimeLineImageListAdapter);
        } else {
            holder.timeLineGalleryRecyclerview.setVisibility(View.GONE);

        }
        // Reaching the last item asks for the next page
        if (position == getItemCount() - 1) {
            // Fires on every bind of the last position, including rebinds after scrolling away and
            // back, so the subscriber may see it more than once for the same page. An empty list
            // binds nothing and posts nothing. Example: with 20 items, binding position 19 posts
            // the event.
            EventBus.getDefault().post(new PaginationEvent());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so it grows after UpdateChildTimeLineListAdapter even before any
        // notify call.
        return childTimeLineList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activity_time)
        CommonTextMedium activityTime;
        @BindView(R.id.activity_title)
        CommonTextMedium activityTitle;
        @BindView(R.id.activity_display_name)
        CommonTextMedium activityDisplayName;
        @BindView(R.id.timeline_description)
        CommonTextMedium timeLineDescription;
        @BindView(R.id.timeline_icon)
        ImageView timeLineIcon;
        @BindView(R.id.timeline_photos_recyclerview)
        RecyclerView timeLineGalleryRecyclerview;
        @BindView(R.id.timeline_bg_color)
        RelativeLayout icon_bgColor;
        @BindView(R.id.time_linecolor)
        View timeLineColor;


        /**
         * These four fields snapshot the freshly inflated layout's styling before any bind changes
         * it; the default branch of onBindViewHolder copies them back.
         */
        final ColorStateList defaultNameColors;
        final Drawable defaultIcon;
        final ColorStateList defaultIconTint;
        final Drawable.ConstantState defaultLineBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the defaults are read because it fills the @BindView fields; the
            // required lookups throw if an id is missing from the layout.
            ButterKnife.bind(this, itemView);
            defaultNameColors = activityDisplayName.getTextColors();
            defaultIcon = timeLineIcon.getDrawable();
            defaultIconTint = icon_bgColor.getBackgroundTintList();
            Drawable lineBackground = timeLineColor.getBackground();
            // getConstantState can return null for drawables that do not support it; the default
            // is then null and the default branch clears the line background.
            defaultLineBackground = lineBackground == null ? null : lineBackground.getConstantState();
        }
    }


}
