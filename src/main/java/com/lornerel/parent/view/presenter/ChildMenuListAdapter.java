/*
 * Shows one row per menu entry for a single child, with the entry's name and an icon picked by its
 * menu type id, all tinted the base colour. Tapping a row greys it out, starts the screen that
 * matches the same type id and turns the row back on two seconds later. Each launch passes along
 * the child's name and id and the entry's type id and name. The view holder gets its three views
 * from the binding class when it is constructed, so they are set before any bind reads them.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.MenuDetails;
import com.lornerel.parent.view.activities.ChildProfileAdditionalInfoActivity;
import com.lornerel.parent.view.activities.ChildProfileCenterInfoMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileContactInfoActivity;
import com.lornerel.parent.view.activities.ChildProfileHealthMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileQuestionsMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileRestrictedPersonActivity;
import com.lornerel.parent.view.activities.ChildProfileSpecialHealthMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileTimeCardActivity;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ChildMenuListAdapter extends RecyclerView.Adapter<ChildMenuListAdapter.ChildMenuListAdapterViewHolder> {
    /**
     * Used both for the colour lookup and to start activities.
     */
    private final Context context;
    /**
     * Kept as passed in, so its size at each call decides how many rows there are.
     */
    private final ArrayList<MenuDetails> menuDetails;
    private final int childId;
    private final String childName;

    public ChildMenuListAdapter(Context applicationContext, ArrayList<MenuDetails> menuDetails, int childId, String childName) {
        this.context = applicationContext;
        this.menuDetails = menuDetails;
        this.childId = childId;
        this.childName = childName;
    }

    @NonNull
    @Override
    public ChildMenuListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_menu_row_view, parent, false);
        return new ChildMenuListAdapter.ChildMenuListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildMenuListAdapterViewHolder holder, int position) {
        holder.menuHeaderView.setText(menuDetails.get(position).getName());
        // The default icon is set first so that a recycled holder never keeps an icon from its
        // previous row. A type with no case, such as 22, falls through the switch and shows
        // center_info.
        holder.menuIconView.setImageResource(R.mipmap.center_info);
        switch (menuDetails.get(position).getMenuTypeId()) {
            case 18:
                holder.menuIconView.setImageResource(R.mipmap.time_card);
                break;
            case 19:
                holder.menuIconView.setImageResource(R.mipmap.center_info);
                break;
            case 20:
                holder.menuIconView.setImageResource(R.mipmap.health_info);
                break;
            // Types 21 and 38 share the contact icon and, below, the contact screen.
            case 21:
            case 38:
                holder.menuIconView.setImageResource(R.mipmap.contact_info);
                break;
            case 23:
                holder.menuIconView.setImageResource(R.mipmap.restricted_person);
                break;
            case 24:
                holder.menuIconView.setImageResource(R.mipmap.additional_info);
                break;
            case 36:
                holder.menuIconView.setImageResource(R.mipmap.questions);
                break;
            case 37:
                holder.menuIconView.setImageResource(R.mipmap.special_health);
                break;
            default:
                break;
        }
        holder.menuIconView.setColorFilter(ContextCompat.getColor(context, R.color.lornerel_base_clr));
        // A new listener replaces the old one on each bind, and it captures the position it was
        // bound with, which it uses to look up the entry when tapped.
        holder.childMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling and dimming the row to 0.3 alpha stops further taps from reaching it
                // until the delayed runnable below restores it.
                holder.childMenuLayout.setClickable(false);
                holder.childMenuLayout.setEnabled(false);
                holder.childMenuLayout.setAlpha(0.3f);
                Intent intent;
                // Every case builds the same four extras and differs only in the target activity.
                // Because 21 and 38 open the same screen, the menuId extra is what tells that
                // screen which entry was tapped.
                switch (menuDetails.get(position).getMenuTypeId()) {
                    case 18:
                        intent = new Intent(context, ChildProfileTimeCardActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        // This flag is needed to start an activity from a context that may not be
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 19:
                        intent = new Intent(context, ChildProfileCenterInfoMenuViewActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 20:
                        intent = new Intent(context, ChildProfileHealthMenuViewActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 21:
                    case 38:
                        intent = new Intent(context, ChildProfileContactInfoActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 23:
                        intent = new Intent(context, ChildProfileRestrictedPersonActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 24:
                        intent = new Intent(context, ChildProfileAdditionalInfoActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 36:
                        intent = new Intent(context, ChildProfileQuestionsMenuViewActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 37:
                        intent = new Intent(context, ChildProfileSpecialHealthMenuViewActivity.class);
                        intent.putExtra("childName", childName);
                        intent.putExtra("childId", childId);
                        intent.putExtra("menuId", menuDetails.get(position).getMenuTypeId());
                        intent.putExtra("menuHeader", menuDetails.get(position).getName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    // Unknown types start nothing, but the row is still greyed out for the full
                    // delay.
                    default:
                }
                // The no-argument Handler posts to the looper of the current thread, which is the
                // UI thread during a click. After 2000 ms it restores clickability, enabled state
                // and full alpha.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.childMenuLayout.setClickable(true);
                        holder.childMenuLayout.setEnabled(true);
                        holder.childMenuLayout.setAlpha(1.0f);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list passed to the constructor would fail here.
        return menuDetails.size();
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign them
     * and clear them.
     */
    public class ChildMenuListAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_icon)
        ImageView menuIconView;

        @BindView(R.id.menu_header_txt_view)
        CommonTextMedium menuHeaderView;

        @BindView(R.id.child_menu_view)
        LinearLayoutCompat childMenuLayout;

        public ChildMenuListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields through the matching binding class. This has to
            // happen in the constructor because onBindViewHolder reads the fields straight away.
            ButterKnife.bind(this, itemView);
        }
    }
}
