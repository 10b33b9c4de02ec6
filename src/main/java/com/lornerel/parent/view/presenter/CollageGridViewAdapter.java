/*
 * Renders each entry of a list as a row that shows a collage of photos, and the entry's collage
 * frame decides how the images are arranged. Binding a row records the row's layout and image list
 * in adapter fields. It then downloads every image synchronously, writes each one to a cache file,
 * and adds a zoomable PhotoView per image, either in a single line or in up to three weighted
 * sub-rows. The helper methods read those fields, so they only work on the row being bound at that
 * moment. Tapping an image posts an event carrying the whole image list and the tapped index.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.CollageImageContants;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.MaintainOrientationImageView;
import com.lornerel.parent.view.event.ViewImager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CollageGridViewAdapter extends RecyclerView.Adapter<CollageGridViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<ActivityImageListVO> activityImageList;
    /**
     * Layout of the row currently being bound; onBindViewHolder sets it and every helper below
     * adds views into it, so it must be set before they run.
     */
    private LinearLayoutCompat dynamicImageViewLayout;
    /**
     * Images of the row being bound; the helper loops index it directly, so it must hold at least
     * as many entries as they iterate over.
     */
    private ArrayList<ActivityImageListVO> collageImageVO;
    /**
     * Path of the most recently saved image file, overwritten for each image.
     */
    private String path;
    /**
     * Adapter position of the row most recently bound with collage images.
     */
    private int position;

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public CollageGridViewAdapter(Context context, ArrayList<ActivityImageListVO> activityImageList) {
        this.context = context;
        this.activityImageList = activityImageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Inflates collage_view_row without attaching it, since RecyclerView attaches the row
        // itself; the second parameter is the view type, not a position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collage_view_row, parent, false);
        return new CollageGridViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so views left from the row this holder showed before are dropped
        // first; rows that are not collages stay empty.
        holder.dynamicImageViewLayout.removeAllViews();
        // Only entries with media type 1 and a non-null collage list get images.
        if(activityImageList.get(position).getMediaType()== 1){
            if(activityImageList.get(position).getCollageImages()!=null){
                // These fields must be set before the helpers are called, because the helpers read
                // them instead of taking the holder or list as arguments.
                dynamicImageViewLayout=holder.dynamicImageViewLayout;
                this.position=position;
                collageImageVO = activityImageList.get(position).getCollageImages();
                //directly adding views
                if(CollageImageContants.getOrientationByFrameName(activityImageList.get(position).getCollageFrameId()).equals("VERTICAL")){
                    // VERTICAL and HORIZONTAL frames place every image in one line of the row
                    // layout with equal weight; for example, three images in a VERTICAL frame each
                    // get a third of the height.
                    this.getGridViews(activityImageList.get(position).getCollageImages(), CollageImageContants.getOrientationByFrameName(activityImageList.get(position).getCollageFrameId()));
                    holder.dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                }else if(CollageImageContants.getOrientationByFrameName(activityImageList.get(position).getCollageFrameId()).equals("HORIZONTAL")){
                    this.getGridViews(activityImageList.get(position).getCollageImages(), CollageImageContants.getOrientationByFrameName(activityImageList.get(position).getCollageFrameId()));
                    holder.dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                }else{
                    // Any other frame name goes to the multi-row builder, which uses the image
                    // count to choose the row splits.
                    this.createLayoutWithWeights(CollageImageContants.getOrientationByFrameName(activityImageList.get(position).getCollageFrameId()), activityImageList.get(position).getCollageImages().size());
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // One row per entry, including entries that are not collages, which render as empty rows.
        return activityImageList.size();
    }



    /**
     * Downloads, saves and adds each image of a single-line collage in list order; when called
     * from onBindViewHolder, collageImages and the field collageImageVO are the same list, so both
     * index alike.
     */
    private void getGridViews(ArrayList<ActivityImageListVO> collageImages, String orientation) {
        // Replaces the calling thread's StrictMode policy with one that permits everything, so the
        // blocking downloads and file writes below run on the binding thread without a StrictMode
        // penalty; the looser policy stays in effect for that thread afterwards.
        StrictMode.ThreadPolicy gfgPolicy =new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(gfgPolicy);
        for(int i=0;i<collageImages.size();i++){
            Bitmap bmp = getBitmapFromURL(collageImageVO.get(i).getPhotoURL());
            // The image is saved before it is shown because setImageViewsInGrid decodes it from
            // this path rather than using bmp directly.
            path = saveImageInLocal(bmp);
            // The image is added only when OParentUtility.isEmpty(orientation) is false; the
            // bitmap is downloaded and saved either way.
            if(!OParentUtility.isEmpty(orientation)){
                AddImageToDynamicLayout(bmp, orientation, collageImages.size(), path, collageImageVO.get(i).getPhotoURL(), i, collageImageVO);
            }
        }
    }

    //======================= Bitmap==========================================================
    private String saveImageInLocal(Bitmap bmp) {
        // The file name is IMG_ plus a yyyyMMdd_HHmmss stamp, so images saved within the same
        // second share a name; each one is decoded in setImageViewsInGrid before the next save, so
        // the overwrite does not change images already shown.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp;
        File file = new File(context.getCacheDir() + File.separator + imageFileName + ".jpg");
        // When nothing exists at this path, mkdirs also creates a directory with the file's own
        // name; the exists check then deletes it, or an older file, so the stream can create a
        // plain file there.
        file.mkdirs();
        if (file.exists()) {
            file.delete();
        }
        // If bmp is null, compress throws inside the try; the exception is printed and the path of
        // the empty file is still returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100, the highest setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * For single-line frames, sets the row layout's orientation and adds one equally weighted
     * image; any other orientation name rebuilds the whole row through createLayoutWithWeights.
     */
    private void AddImageToDynamicLayout(Bitmap bmp, String orientation, int size, String path, String url, int position, ArrayList<ActivityImageListVO> data) {

        // MATCH_PARENT with weight 1.0 makes the layout split its length evenly among the images;
        // for example, four images get a quarter each.
        LinearLayoutCompat.LayoutParams imagViewParamsNew = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

        if (orientation.equals("VERTICAL")){
            dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            this.setImageViewsInGrid(dynamicImageViewLayout, imagViewParamsNew, bmp, path, position, url, data);
        }else if (orientation.equals("HORIZONTAL")){
            dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
            this.setImageViewsInGrid(dynamicImageViewLayout, imagViewParamsNew, bmp, path, position, url, data);
        }else{
            //other image outlines are built with weighted rows
            this.createLayoutWithWeights(orientation, size);
        }
    }

    /**
     * Creates a zoomable PhotoView for one saved image and appends it to parentView; posn is the
     * image's index in collageImageVO and is the index a tap reports.
     */
    private void setImageViewsInGrid(LinearLayoutCompat parentView, LinearLayoutCompat.LayoutParams imagViewParamsNew, Bitmap bmp, String filePat, int posn, String url, ArrayList<ActivityImageListVO> collageImageVO) {
        PhotoView image = new PhotoView(context);
        image.setLayoutParams(imagViewParamsNew);

        // Gradient placeholder, replaced later in this same call by the decoded bitmap.
        image.setImageDrawable(context.getResources().getDrawable(R.drawable.lornerel_color_gradientbg));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clipping to the outline makes the rounded background shape round the image corners as
        // well.
        image.setClipToOutline(true);
        image.setClickable(true);

        // Rounded white frame with corner radius 10 and stroke width 10, both in pixels.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(10);
        border.setStroke(10, context.getResources().getColor(R.color.white)); //white border

        // The 7-pixel margins go on the same params object already given to the view, so they take
        // effect at the next layout.
        imagViewParamsNew.setMargins(7, 7, 7,7);
        // Pads the row's outer layout, not parentView, so nested sub-rows get no padding of their
        // own.
        dynamicImageViewLayout.setPadding(7, 7, 7,7);

        // Decodes the saved file and passes the bitmap and its path to
        // MaintainOrientationImageView.rotateBitmap, whose result is displayed.
        image.setImageBitmap(MaintainOrientationImageView.rotateBitmap(filePat, BitmapFactory.decodeFile(filePat)));
        image.setBackground(border);
        image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                // The image is disabled for one second so that repeated taps do not post the event
                // more than once.
                image.setEnabled(false);
                image.setClickable(false);
                ActivityImageListVO imgvo = new ActivityImageListVO();
                imgvo.setMediaType(1);
                imgvo.setPhotoURL(url);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String imageFileName = "IMG_" + timeStamp;
                imgvo.setPhotoName(imageFileName+".jpg");
                ArrayList<ActivityImageListVO> voList = new ArrayList<>();
                voList.add(imgvo);
                // The event carries the whole collage list and this image's index posn.
                EventBus.getDefault().post(new ViewImager(null,collageImageVO, posn,true));
                // Handler() binds to the current thread's looper, which is the main thread during
                // a tap, so the image is re-enabled there after 1000 ms.
                new Handler().postDelayed(() -> {
                    image.setClickable(true);
                    image.setEnabled(true);
                }, 1000);
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
        // Each image is appended at the end, so images appear in the order they are added.
        parentView.addView(image);
    }

    // Images are placed in up to three rows: [0, firstRowCount) in the first row,
    // [secondRowStart, size) in the second row, or for the three-row frames
    // [secondRowStart, secondRowEnd) in the second and [thirdRowStart, size) in the third.
    private void createLayoutWithWeights(String orientation, int size) {

        // Starts from an empty row layout because this method builds every sub-row itself.
        dynamicImageViewLayout.removeAllViews();

        // childOrientation is the direction the images run inside each sub-row; the sub-rows
        // themselves are stacked along the outer layout's orientation.
        int childOrientation;
        // These two names only set orientations; the row split keeps the defaults below, one image
        // in the first sub-row and the rest in the second.
        if (orientation.equals("VERTICAL_HORIZONTAL_SPLIT")) {
            dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            childOrientation = LinearLayoutCompat.HORIZONTAL;
        } else {
            // For any other name, the outer orientation stays as it was unless a size branch below
            // sets it.
            if (orientation.equals("HORIZONTAL_VERTICAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
            }
            childOrientation = LinearLayoutCompat.VERTICAL;
        }

        // The defaults put one image in the first sub-row and the rest in the second, with no
        // third sub-row; thirdRowStart 0 marks that.
        int firstRowCount = 1;
        int secondRowStart = 1;
        int secondRowEnd = 1;
        int thirdRowStart = 0;

        // Each size branch only matches its own frame names; a name paired with a different size
        // keeps the defaults above.
        if (size == 3) {
            //For 3 Images
            if (orientation.equals("VERTICAL_FIRST_HORIZONTAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                firstRowCount = 2; secondRowStart = 2;
            } else if (orientation.equals("HORIZONTAL_FIRST_VERTICAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                childOrientation = LinearLayoutCompat.VERTICAL;
                firstRowCount = 2; secondRowStart = 2;
            }
        } else if (size == 4) {
            //For 4 Images
            if (orientation.equals("VERTICAL_EQUAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                firstRowCount = 2; secondRowStart = 2;
            } else if (orientation.equals("VERTICAL_THREE_VIEW_LAST_HORIZONTAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                // Four images with VERTICAL_THREE_VIEW_LAST_HORIZONTAL_SPLIT: image 0 fills the
                // first sub-row, image 1 the second (from 1 up to 2), and images 2 and 3 share the
                // third, with the sub-rows stacked vertically.
                secondRowEnd = 2; thirdRowStart = 2;
            } else if (orientation.equals("VERTICAL_THREE_VIEW_INBETWEEN_HORIZONTAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                secondRowEnd = 3; thirdRowStart = 3;
            } else if (orientation.equals("HORIZONTAL_THREE_VIEW_INBETWEEN_VERTICAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                childOrientation = LinearLayoutCompat.VERTICAL;
                secondRowEnd = 3; thirdRowStart = 3;
            }
        } else if (size == 5) {
            //For 5 Images
            if (orientation.equals("VERTICAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_HORIZONTAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                firstRowCount = 2; secondRowStart = 2;
            } else if (orientation.equals("HORIZONTAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_VERTICAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                childOrientation = LinearLayoutCompat.VERTICAL;
                firstRowCount = 2; secondRowStart = 2;
            } else if (orientation.equals("VERTICAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_HORIZONTAL_SPLIT")) {
                // Keeps the defaults: image 0 alone in the first sub-row, images 1 to 4 together
                // in the second.
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
            } else if (orientation.equals("HORIZONTAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_VERTICAL_SPLIT")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                childOrientation = LinearLayoutCompat.VERTICAL;
            } else if (orientation.equals("VERTICAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                // Five images: images 0 and 1 in the first sub-row, image 2 alone in the second,
                // and images 3 and 4 in the third.
                firstRowCount = 2; secondRowStart = 2; secondRowEnd = 3; thirdRowStart = 3;
            } else if (orientation.equals("HORIZONTAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                childOrientation = LinearLayoutCompat.VERTICAL;
                firstRowCount = 2; secondRowStart = 2; secondRowEnd = 3; thirdRowStart = 3;
            } else if (orientation.equals("VERTICAL_THREE_VIEW_TOP_SINGLE_VIEW")) {
                dynamicImageViewLayout.setOrientation(LinearLayoutCompat.VERTICAL);
                childOrientation = LinearLayoutCompat.HORIZONTAL;
                secondRowEnd = 3; thirdRowStart = 3;
            }
        }

        // First sub-row, weighted 1.0 like the others so that the sub-rows split the outer layout
        // equally.
        LinearLayoutCompat childLayout = new LinearLayoutCompat(context);
        childLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        dynamicImageViewLayout.addView((childLayout));
        // firstRowCount is either 1 or 2, so the orientation set inside this loop is always
        // applied.
        for (int imgCount = 0; imgCount<firstRowCount;imgCount++) {
            Bitmap bmp = getBitmapFromURL(collageImageVO.get(imgCount).getPhotoURL());
            path = saveImageInLocal(bmp);
            LinearLayoutCompat.LayoutParams imagViewParamsNew = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            childLayout.setOrientation(childOrientation);
            this.setImageViewsInGrid(childLayout, imagViewParamsNew, bmp, path, imgCount, collageImageVO.get(imgCount).getPhotoURL(), collageImageVO);
        }
        LinearLayoutCompat childLayout1 = new LinearLayoutCompat(context);
        childLayout1.setOrientation(childOrientation);
        childLayout1.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        dynamicImageViewLayout.addView((childLayout1));

        // Only the three-row frame names take this branch; with a matching size they set
        // secondRowEnd and thirdRowStart, which bound the second and third sub-rows.
        if(orientation.equals("VERTICAL_THREE_VIEW_LAST_HORIZONTAL_SPLIT") ||orientation.equals("VERTICAL_THREE_VIEW_INBETWEEN_HORIZONTAL_SPLIT") || orientation.equals("HORIZONTAL_THREE_VIEW_INBETWEEN_VERTICAL_SPLIT") || orientation.equals("VERTICAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW") || orientation.equals("HORIZONTAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW") || orientation.equals("VERTICAL_THREE_VIEW_TOP_SINGLE_VIEW"))
        {
            // If one of these names comes with a size that did not set them, secondRowEnd equals
            // secondRowStart at 1 and thirdRowStart stays 0, so the second and third sub-rows stay
            // empty.
            for (int imgCount = secondRowStart; imgCount<secondRowEnd;imgCount++) {
                Bitmap bmp = getBitmapFromURL(collageImageVO.get(imgCount).getPhotoURL());
                path = saveImageInLocal(bmp);
                LinearLayoutCompat.LayoutParams imagViewParamsNew = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                Log.e("Loop1",""+ Calendar.getInstance().getTime());
                this.setImageViewsInGrid(childLayout1, imagViewParamsNew, bmp, path, imgCount, collageImageVO.get(imgCount).getPhotoURL(), collageImageVO);
            }
            // The third sub-row is added even when it gets no images, so it still takes an equal
            // share of the outer layout.
            LinearLayoutCompat childLayout3 = new LinearLayoutCompat(context);
            childLayout3.setOrientation(childOrientation);
            childLayout3.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            dynamicImageViewLayout.addView((childLayout3));
            if(thirdRowStart>0){
                for (int imgCount = thirdRowStart; imgCount<size;imgCount++){
                    Bitmap bmp = getBitmapFromURL(collageImageVO.get(imgCount).getPhotoURL());
                    path = saveImageInLocal(bmp);
                    LinearLayoutCompat.LayoutParams imagViewParamsNew = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                    Log.e("Loop2",""+ Calendar.getInstance().getTime());
                    this.setImageViewsInGrid(childLayout3, imagViewParamsNew, bmp, path, imgCount, collageImageVO.get(imgCount).getPhotoURL(), collageImageVO);
                }
            }

        }
        else
        {
            // Two-row frames put every image from secondRowStart to the end into the second
            // sub-row.
            for (int imgCount = secondRowStart; imgCount<size;imgCount++) {
                Bitmap bmp = getBitmapFromURL(collageImageVO.get(imgCount).getPhotoURL());
                path = saveImageInLocal(bmp);
                LinearLayoutCompat.LayoutParams imagViewParamsNew = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                Log.e("Loop3",""+ Calendar.getInstance().getTime());
                this.setImageViewsInGrid(childLayout1, imagViewParamsNew, bmp, path, imgCount, collageImageVO.get(imgCount).getPhotoURL(), collageImageVO);
            }
        }
    }

    //Converting url to image
    public static Bitmap getBitmapFromURL(String imageUrl) {
        // Blocks the calling thread until the image is fully read; returns null when the URL is
        // malformed or any I/O step fails.
        try {
            // StrictMode is loosened here too, so this static method can also be called outside
            // getGridViews.
            StrictMode.ThreadPolicy gfgPolicy =new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(gfgPolicy);
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            // The nested finally blocks close the stream and then disconnect, even when decoding
            // throws.
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    // decodeStream returns null when the data cannot be decoded, so callers can
                    // get null without any exception.
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    return myBitmap;
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
    /**
     * Holds the row's container layout, which ButterKnife.bind fills in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dynamic_image_view_layout)
        LinearLayoutCompat dynamicImageViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
