/*
 * Lists notifications as rows, each with an icon and background tint chosen by notification type,
 * a message and a date. The adapter asks for more data whenever the last row is bound, and a
 * tapped row opens a detail screen. The list comes from the constructor, and addNotificationList
 * appends later pages to that same list. onBindViewHolder reads the entry at the bound position
 * for the icon switch, the two texts, the pagination check and the extras sent on a tap. The
 * adapter never calls a notify method itself, so whoever appends data must notify it before new
 * rows appear.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.NotificationVO;
import com.lornerel.parent.view.activities.OParentNotificationDetailActivity;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder> {

    private final Context context;
    /**
     * This empty list is replaced in the constructor by the caller's list. From then on, appends
     * go into the caller's list object.
     */
    private ArrayList<NotificationVO> notificationList=new ArrayList<>();

    /**
     * Appends the given items in their order to the end of the held list and calls no notify
     * method, so the RecyclerView shows nothing new until the caller notifies it.
     */
    public void addNotificationList(ArrayList<NotificationVO> notificationVOArrayList) {
        this.notificationList.addAll(notificationVOArrayList);
    }

    public class NotificationListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notification_pic)
        ImageView notificationPic;
        @BindView(R.id.notification_desc)
        CommonTextMedium notificationDescription;
        @BindView(R.id.notification_date)
        CommonTextLight notificationDate;
        @BindView(R.id.notification_card_view)
        LinearLayoutCompat notificationCardView;


        public NotificationListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the passed list by reference, so addNotificationList and getItemCount both work on the
     * caller's list.
     */
    public NotificationListAdapter(Context context, ArrayList<NotificationVO> notificationList) {
        this.context = context;
        this.notificationList = notificationList;

    }

    @NonNull
    @Override
    public NotificationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View notificationListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_row, parent, false);
        return new NotificationListViewHolder(notificationListView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationListViewHolder holder, final int position) {
        // The notification type picks the icon and the background tint. A type with no case, such
        // as 20 or anything above 24, sets neither, so the recycled view keeps the icon and tint
        // it last showed. Case 0 sets the image and clears the background colour filter.
        switch (notificationList.get(position).getNotificationType()){
            case 0:
                holder.notificationPic.setImageResource(R.mipmap.profile_pic_placeholder);
                holder.notificationPic.getBackground().clearColorFilter();
                break;
            // PorterDuff.Mode.ADD adds the colour's channels to those of the background, so the
            // result is a brightened background, not a replaced one.
            case 1:
                holder.notificationPic.setImageResource(R.mipmap.payment_success);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.payment_success), PorterDuff.Mode.ADD);
                break;
            case 2:
                holder.notificationPic.setImageResource(R.mipmap.payment_failure);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.payment_failure), PorterDuff.Mode.ADD);
                break;
            // Types 3, 4, 8 and 9 all show the email icon and differ only in their tint colour.
            case 3:
                holder.notificationPic.setImageResource(R.mipmap.email);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.automatic_payment_reminder), PorterDuff.Mode.ADD);
                break;
            case 4:
                holder.notificationPic.setImageResource(R.mipmap.email);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.payment_due_date), PorterDuff.Mode.ADD);
                break;
            case 5:
                holder.notificationPic.setImageResource(R.mipmap.child_absent);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.child_absent), PorterDuff.Mode.ADD);
                break;
            // Types 6 and 7 give exactly the same icon and tint.
            case 6:
                holder.notificationPic.setImageResource(R.mipmap.medicate_icon);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.medicate_clr), PorterDuff.Mode.ADD);
                break;
            case 7:
                holder.notificationPic.setImageResource(R.mipmap.medicate_icon);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.medicate_clr), PorterDuff.Mode.ADD);
                break;
            case 8:
                holder.notificationPic.setImageResource(R.mipmap.email);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.new_version_app_update), PorterDuff.Mode.ADD);
                break;
            case 9:
                holder.notificationPic.setImageResource(R.mipmap.email);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.late_pickup), PorterDuff.Mode.ADD);
                break;
            case 10:
                holder.notificationPic.setImageResource(R.mipmap.signin);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_in), PorterDuff.Mode.ADD);
                break;
            case 11:
                holder.notificationPic.setImageResource(R.mipmap.signout);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.sign_out), PorterDuff.Mode.ADD);
                break;
            case 12:
                holder.notificationPic.setImageResource(R.mipmap.activity);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.activity), PorterDuff.Mode.ADD);
                break;
            case 13:
                holder.notificationPic.setImageResource(R.mipmap.food);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.food), PorterDuff.Mode.ADD);
                break;
            case 14:
                holder.notificationPic.setImageResource(R.mipmap.nap);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.nap), PorterDuff.Mode.ADD);
                break;
            case 15:
                holder.notificationPic.setImageResource(R.mipmap.diaper);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.diaper), PorterDuff.Mode.ADD);
                break;
            case 16:
                holder.notificationPic.setImageResource(R.mipmap.incidents);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.incidents), PorterDuff.Mode.ADD);
                break;
            case 17:
                holder.notificationPic.setImageResource(R.mipmap.note);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.notes), PorterDuff.Mode.ADD);
                break;
            case 18:
                holder.notificationPic.setImageResource(R.mipmap.homework);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.homework), PorterDuff.Mode.ADD);
                break;
            case 19:
                holder.notificationPic.setImageResource(R.mipmap.child_attendance);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.child_attendance_notification), PorterDuff.Mode.ADD);
                break;
            case 21:
                holder.notificationPic.setImageResource(R.mipmap.summary_activity);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.summary_activity), PorterDuff.Mode.ADD);
                break;
            case 22:
                holder.notificationPic.setImageResource(R.mipmap.bringin);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.bringin), PorterDuff.Mode.ADD);
                break;
            case 23:
                holder.notificationPic.setImageResource(R.mipmap.bottles);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.bottle), PorterDuff.Mode.ADD);
                break;
            // Type 24 is the highest type handled. Type 20 has no case between 19 and 21.
            case 24:
                holder.notificationPic.setImageResource(R.mipmap.medicines);
                holder.notificationPic.getBackground().setColorFilter(context.getResources().getColor(R.color.medicine), PorterDuff.Mode.ADD);
                break;
        }

        // The message and date are set on every bind, so a recycled row always shows the current
        // entry's text.
        holder.notificationDescription.setText(notificationList.get(position).getMessageBody());
        holder.notificationDate.setText(notificationList.get(position).getNotificationDate());
        // The event is posted on each bind of the last position, not only the first one. With 20
        // items, binding position 19 posts one PaginationEvent, and binding that row again posts
        // another.
        if (position == getItemCount() - 1) {
            EventBus.getDefault().post(new PaginationEvent());
        }
        // The lambda keeps the position from this bind. A tap reads the entry at that index, even
        // if the list has changed since the row was bound.
        holder.notificationCardView.setOnClickListener(v -> {
            // The row is made unclickable, disabled and dimmed to 30% alpha before the detail
            // screen starts, so a fast second tap does nothing.
            holder.notificationCardView.setClickable(false);
            holder.notificationCardView.setEnabled(false);
            holder.notificationCardView.setAlpha(0.3f);
                // The detail screen gets four extras taken from the tapped entry: the notify id,
                // the type, the child id and the date, under the keys given here.
                Intent notificationDetailViewIntent = new Intent(context, OParentNotificationDetailActivity.class);
                notificationDetailViewIntent.putExtra("appUserNotifyId", notificationList.get(position).getAppUserNotifyId());
                notificationDetailViewIntent.putExtra("notificationTypeId", notificationList.get(position).getNotificationType());
                notificationDetailViewIntent.putExtra("childId", notificationList.get(position).getChildId());
                notificationDetailViewIntent.putExtra("notificationDate", notificationList.get(position).getNotificationDate());
                context.startActivity(notificationDetailViewIntent);

            // Re-enable the row after a short delay to block repeated taps
            new Handler().postDelayed(() -> {
                // Runs 2000 ms after the tap on the looper of the thread that built the Handler.
                // It restores click, enabled state and full alpha on this holder's card, even if
                // the holder now shows another entry.
                holder.notificationCardView.setClickable(true);
                holder.notificationCardView.setEnabled(true);
                holder.notificationCardView.setAlpha(1f);
            }, 2000);



        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list, so appended items count as soon as they
        // are added.
        return notificationList.size();
    }
}
