/*
 * Pages through a list of photos and videos in a ViewPager, building one page per position from
 * either a PhotoDetailsVO list or a timeline list of ActivityImageListVO. Each page shows the
 * image, or a video's thumbnail with a play icon, and wires share, download and tap actions. Share
 * and image download fetch the bitmap on a background thread with getBitmapFromURL, then write it
 * to MediaStore or to the public Pictures folder. Video download is handed to DownloadManager.
 * Results and errors come back to the main thread through mUiHandler, and missing storage
 * permission is reported by posting a RequestPermissionEvent instead of acting.
 */
package com.lornerel.parent.view.presenter;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.github.piasy.biv.view.ImageSaveCallback;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImageViwerAdapter extends PagerAdapter {
    /**
     * Which list drives the pager depends on which is non-null: getCount prefers timelineList,
     * while instantiateItem and the click handlers prefer images.
     */
    private ArrayList<PhotoDetailsVO> images = null;
    private ArrayList<ActivityImageListVO> timelineList = null;
    Context context;
    private final int gallertAdapterPosition;
    private final LayoutInflater layoutInflater;
    /**
     * Views of the page built by the latest instantiateItem call; each call overwrites them.
     */
    private BigImageView imageView;
    private LinearLayoutCompat downloadImage, shareImage;
    private AppCompatImageView downloadIcon;
    /**
     * Set to true for a type 2 page and false for a type 1 page on each instantiateItem call; any
     * other type leaves the previous value.
     */
    private boolean fromVideo;
    /**
     * Filled from the tapped page's name and URL just before downloadVideoFile is called.
     */
    String videoFileName, videoURL;
    DownloadManager manager;
    private ImageSaveCallback mImageSaveCallback;
    /**
     * Last file reported by the image loader callback of any page.
     */
    private File mCurrentImageFile;
    /**
     * Main-thread handler through which background threads post toasts, dialog dismissal and the
     * share intent.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private static final int IMAGE_LIST_INDICATOR = 1;
    private static final int TIMELINE_LIST_INDICATOR = 2;
    /**
     * url and pathName hold the image being saved; the delayed runnable sets them and the save
     * thread then reads them.
     */
    private String url;
    private String pathName;
    private int selectedPhotoIndicator;

    /**
     * The adapter keeps the given list references without copying them. At least one list must be
     * non-null, because getCount and instantiateItem dereference the other list when one is null.
     */
    public ImageViwerAdapter(Context context, ArrayList<PhotoDetailsVO> images, ArrayList<ActivityImageListVO> timelineList, int position) {
        this.context = context;
        this.images = images;
        this.gallertAdapterPosition = position;
        this.timelineList = timelineList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // When both lists are given, the count follows timelineList.
        if (null != timelineList) {
            return timelineList.size();
        } else {
            return images.size();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The cast relies on the root of the inflated page layout being a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, so that the page can be added to the container explicitly
        // further down.
        View view = layoutInflater.inflate(R.layout.imageviwer_adapterview, container, false);
        imageView = (BigImageView) view.findViewById(R.id.imageView);
        downloadImage = view.findViewById(R.id.imageViewDownload);
        shareImage = view.findViewById(R.id.imageViewShare);
        downloadIcon = view.findViewById(R.id.download_icon);
        RelativeLayout relativeLayoutLoader = view.findViewById(R.id.dialog_loader);
        RelativeLayout videoPlayerIconView = view.findViewById(R.id.video_player_icon_view);
        // Type 1 shows the full image with a pie progress indicator and both actions. Type 2 shows
        // the thumbnail and a play icon, and offers download only. Any other type leaves the
        // layout's default visibilities.
        if (null != images) {
            if (images.get(position).getMediaType() == 1) {
                fromVideo = false;
                imageView.showImage(Uri.parse(images.get(position).getPhotoURL()));
                imageView.setProgressIndicator(new CustomProgressPieIndicator());
                videoPlayerIconView.setVisibility(View.GONE);
                shareImage.setVisibility(View.VISIBLE);
                downloadImage.setVisibility(View.VISIBLE);
            } else if (images.get(position).getMediaType() == 2) {
                fromVideo = true;
                videoPlayerIconView.setVisibility(View.VISIBLE);
                imageView.showImage(Uri.parse(images.get(position).getThumbNailURL()));
                shareImage.setVisibility(View.GONE);
                downloadImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (timelineList.get(position).getMediaType() == 1) {
                fromVideo = false;
                videoPlayerIconView.setVisibility(View.GONE);
                imageView.showImage(Uri.parse(timelineList.get(position).getPhotoURL()));
                imageView.setProgressIndicator(new CustomProgressPieIndicator());
                shareImage.setVisibility(View.VISIBLE);
                downloadImage.setVisibility(View.VISIBLE);
            } else if (timelineList.get(position).getMediaType() == 2) {
                fromVideo = true;
                videoPlayerIconView.setVisibility(View.VISIBLE);
                imageView.showImage(Uri.parse(timelineList.get(position).getThumbNailURL()));
                shareImage.setVisibility(View.GONE);
                downloadImage.setVisibility(View.VISIBLE);
            }
        }
        // Share is visible only on type 1 pages. When both lists exist, the timeline URL replaces
        // the images URL.
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = null;
                if (null != images) {
                    s = images.get(position).getPhotoURL();
                }
                if (null != timelineList) {
                    s = timelineList.get(position).getPhotoURL();
                }
                // Up to API 28 the share path needs the permission that OParentUtility returns for
                // 103 before it writes to MediaStore; newer versions skip the check.
                if (Build.VERSION.SDK_INT <= 28) {
                    // Without that permission, a RequestPermissionEvent naming the 103 and 104
                    // permissions is posted and the share does not run, so the user has to tap
                    // again.
                    if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                        EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
                    } else {
                        ShareImage(s);
                    }
                } else {
                    ShareImage(s);
                }
            }
        });
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The media type of this page, not of the page instantiated last
                boolean isVideo = (null != images ? images.get(position).getMediaType() : timelineList.get(position).getMediaType()) == 2;
                if (isVideo) {
                    if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                        EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
                    } else {
                        videoURL = images != null ? images.get(position).getPhotoURL() : timelineList.get(position).getPhotoURL();
                        videoFileName = images != null ? images.get(position).getPhotoName() : timelineList.get(position).getPhotoName();
                        // Slashes become underscores so the file lands directly in Pictures; for
                        // example "trip/clip.mp4" becomes "trip_clip.mp4".
                        videoFileName = videoFileName.replace("/", "_");
                        downloadVideoFile(videoFileName, videoURL);
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                        EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
                    } else {
                        // The user cannot dismiss this dialog; it is closed by the save thread
                        // once saveImageInLocal returns.
                        ProgressDialog progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
                        progressDialog.setMessage("Downloading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        /* To close the dialog box after 1 sec*/
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Name and URL are read when the delayed runnable runs, and are
                                // stored in shared fields that the save thread reads next.
                                pathName = null != images ? images.get(position).getPhotoName() : timelineList.get(position).getPhotoName();
                                pathName = pathName.replace("/", "_");
                                url = null != images ? images.get(position).getPhotoURL() : timelineList.get(position).getPhotoURL();
                                // Permission is checked again after the delay, before the blocking
                                // save starts.
                                if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                                    EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
                                } else {
                                    // Network and file I/O run on a new thread, and dismissal is
                                    // posted back to the main thread, where dialogs must be
                                    // handled.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            saveImageIntoGallery(pathName, url);
                                            mUiHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });
        // The loader reports the cached or downloaded file for this page, and all three file
        // callbacks store it in the shared mCurrentImageFile.
        imageView.setImageLoaderCallback(new ImageLoader.Callback() {
            @Override
            public void onCacheHit(int imageType, File image) {
                mCurrentImageFile = image;
            }

            @Override
            public void onCacheMiss(int imageType, File image) {
                mCurrentImageFile = image;
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(File image) {
                mCurrentImageFile = image;
            }

            @Override
            public void onFail(Exception error) {
            }
        });
        // The page is attached here and the same view is returned as the pager's key, which
        // matches isViewFromObject and destroyItem.
        container.addView(view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 pages react to a tap, by posting a VideoViewerEvent with the item's
                // name, URL and context for a subscriber to play.
                if (null != images && images.get(position).getMediaType() == 2) {
                    EventBus.getDefault().post(new VideoViewerEvent(images.get(position).getPhotoName(), images.get(position).getPhotoURL(), context));
                } else if (null != timelineList && timelineList.get(position).getMediaType() == 2) {
                    EventBus.getDefault().post(new VideoViewerEvent(timelineList.get(position).getPhotoName(), timelineList.get(position).getPhotoURL(), context));
                }
            }
        });
        return view;
    }

    /**
     * Shows a progress dialog that cannot be cancelled. On a worker thread it then downloads the
     * image, writes it as a JPEG into a new MediaStore image row, and launches an ACTION_SEND
     * intent for that content Uri.
     */
    private void ShareImage(final String url) {
        final ProgressDialog progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait while fetching your image...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
            /* Fetch and share the image off the main thread*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Replaces the process VM policy with one that has no detections enabled, before
                // the Uri is handed to another app.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Bitmap icon = getBitmapFromURL(url);
                // A null bitmap means the download failed or the data did not decode; the dialog
                // is closed and a toast is shown.
                if (icon == null) {
                    showError(progressDialog, "Unable to fetch the image");
                    return;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "Title");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From Gallery");
                // insert returns null when the row cannot be created, which ends the share with
                // the same message.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    showError(progressDialog, "Unable to fetch the image");
                    return;
                }
                OutputStream outstream = null;
                try {
                    outstream = context.getContentResolver().openOutputStream(uri);
                    // Quality 100 is the highest JPEG quality.
                    icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                    outstream.close();
                } catch (Exception e) {
                    System.err.println(e);
                    if (outstream != null) {
                        try {
                            outstream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // On a write failure the half-made MediaStore row is deleted, so no empty
                    // entry stays in the gallery.
                    context.getContentResolver().delete(uri, null, null);
                    showError(progressDialog, "Unable to fetch the image");
                    return;
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                // The read grant lets the receiving app open the content Uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // startActivity runs on the main thread through mUiHandler, and the dialog closes
                // only after the intent has been sent.
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(share);
                        progressDialog.dismiss();
                    }
                });
            }
        }).start();
    }

    /**
     * @param filename := name of the file
     * @param url      := URL of the file
     */
    private void downloadVideoFile(String filename, String url) {
        // Repeats the permission check made by the caller; without permission only the event is
        // posted.
        if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
        } else {
            try {
                Uri res_download = Uri.parse(url);
                // DownloadManager fetches the file in the background, so this method returns as
                // soon as the request is queued. The file is saved into the public Pictures
                // directory under the given name, and a notification appears only on completion.
                DownloadManager.Request req = new DownloadManager.Request(res_download);
                req.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, filename);
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
                manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(req);
            } catch (Exception ex) {
                ex.printStackTrace();
                showError(null, "Unable to download the video");
            }
        }
    }

    /**
     * Blocking: the download and the write both run on the caller's thread, which is a background
     * thread in this class.
     */
    public void saveImageIntoGallery(String Child_Name, String url) {
        // A failed download gives a null bitmap, which saveImageInLocal turns into its failure
        // toast.
        Bitmap bitmap = getBitmapFromURL(url);
        saveImageInLocal(bitmap, Child_Name);
    }

    /**
     * Returns null on an IOException, which includes a malformed URL or a failed connection, and
     * also when the stream does not decode as an image. Other runtime exceptions reach the caller.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            // Relaxes the calling thread's policy so the network read is allowed on whichever
            // thread calls it. The relaxed policy stays in force after the call.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = new BufferedInputStream(connection.getInputStream())) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            } finally {
                // Runs after try-with-resources has closed the stream, whether or not decoding
                // succeeded.
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void saveImageInLocal(Bitmap bitmap, String Child_Name) {
        // The target is Pictures/Child_Name in shared external storage, for example
        // Pictures/photo_1.jpg.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + Child_Name);
        // mkdirs creates Pictures, and also a directory at the file's own path when nothing exists
        // there yet. The delete that follows removes that empty directory, or an older file with
        // the same name, so the stream can create a fresh file.
        file.mkdirs();
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A null bitmap throws here; the partial file is removed and a failure message shown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The success toast is posted to the main thread because this method runs on the save
            // thread.
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Image successfully saved in " + Environment.DIRECTORY_PICTURES + File.separator + Child_Name, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            showError(null, "Unable to save the image");
        }
    }

    /**
     * Can be called from any thread, since all UI work is posted to the main looper; a null dialog
     * only skips the dismissal.
     */
    private void showError(final ProgressDialog progressDialog, final String message) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

}
