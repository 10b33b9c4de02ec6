/*
 * Builds one pager page per parsed announcement content. Each page shows a title, a message and an
 * image loaded with Glide. Pages are inflated on demand in instantiateItem, added to the
 * container, and returned as their own key object. isViewFromObject therefore compares by
 * identity, and destroyItem removes that same view.
 */
package com.lornerel.parent.view.activities.banner;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.AnnouncementContentDetailsVO;

import java.util.ArrayList;

public class IntroViewPagerAdapter extends PagerAdapter {
    // Context of the activity
    Context mContext;
    // Inflater for the page layouts
    LayoutInflater inflater;
    ArrayList<AnnouncementContentDetailsVO> announcementContentDetailsVOArrayList = new ArrayList<>();
    /**
     * Holds the caller's list by reference, so later changes to it show through after the pager is
     * notified. The context must be an Activity, because it is cast to get the inflater.
     */
    public IntroViewPagerAdapter(Context mContext, ArrayList<AnnouncementContentDetailsVO> announcementDetailsResponseVoList) {
        this.mContext = mContext;
        this.announcementContentDetailsVOArrayList = announcementDetailsResponseVoList;
        inflater = ((Activity) mContext).getLayoutInflater();
    }
    @Override
    public int getCount() {
        // Page count follows the list size; an empty list gives a pager with no pages.
        return announcementContentDetailsVOArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflate the layout for each list item
        View layoutScreen = inflater.inflate(R.layout.silder_layout_item, null);
        layoutScreen.setTag(position);
        // Get views from the layout
        ImageView imgSlide = layoutScreen.findViewById(R.id.img_intro);
        TextView tvTitle = layoutScreen.findViewById(R.id.tv_title);
        // A null message or title hides its view, and any other value shows it again. An empty
        // string still leaves an empty view visible.
        TextView tvDescription = layoutScreen.findViewById(R.id.tv_description);

        // Set the data for each view
        if(announcementContentDetailsVOArrayList.get(position).getMessage()==null)
            tvDescription.setVisibility(View.GONE);
        else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(announcementContentDetailsVOArrayList.get(position).getMessage());
        }
        if(announcementContentDetailsVOArrayList.get(position).getTitle()==null)
            tvTitle.setVisibility(View.GONE);
        else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(announcementContentDetailsVOArrayList.get(position).getTitle());
        }
        // Both the disk and memory caches are skipped, so the image is fetched again each time a
        // page is created. SIZE_ORIGINAL requests the source dimensions, fitCenter scales the
        // image into the view, and the placeholder shows while loading.
        Glide.with(mContext).load(announcementContentDetailsVOArrayList.get(position).getImageUrl()).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                .apply(RequestOptions.overrideOf(SIZE_ORIGINAL))
                .placeholder(R.mipmap.progress_animation)
                    .into(imgSlide);
        // Add the view to the ViewPager
        container.addView(layoutScreen);
        // The returned view is the key the pager later passes to isViewFromObject and destroyItem.
        return layoutScreen;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
