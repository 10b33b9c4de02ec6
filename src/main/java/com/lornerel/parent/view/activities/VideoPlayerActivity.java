/*
 * Plays a video from a URL passed in the intent and lets the user save it to the device or share
 * it. onCreate reads the "videoUrl" and "videoFileName" extras, starts the player and registers a
 * download-complete receiver, which onDestroy unregisters. Download and share both check a storage
 * permission first. If it is missing, they post a RequestPermissionEvent and leave a flag set, and
 * onEvent later resumes the action that flag records. Sharing a file not yet saved enqueues a
 * DownloadManager request, keeps its id in downloadID and shows a progress dialog that cannot be
 * dismissed by the user. The receiver matches that id, shares the saved file and dismisses the
 * dialog.
 */
package com.lornerel.parent.view.activities;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PermissionRequestEvent;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.potyvideo.library.AndExoPlayerView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoPlayerActivity extends EventedBasedAppCompatActivity {


    @BindView(R.id.close_btn)
    CommonTextMedium closeBtn;
    @BindView(R.id.exoPlayerView)
    AndExoPlayerView andExoPlayerView;

    @BindView(R.id.download_text)
    CommonTextMedium downloadText;

    @BindView(R.id.download_icon)
    AppCompatImageView downloadIcon;

    @BindView(R.id.imageViewShare)
    ConstraintLayout shareImage;

    /**
     * Source URL from the intent; used for playback, for the share download and for downloadVideo.
     */
    private String videoURL;
    /**
     * Name from the intent, used to test whether the video is already saved and as the name for
     * downloadVideo.
     */
    private String videoFileName;
    /**
     * Name guessed from the URL when a share download is enqueued; the receiver rebuilds the saved
     * path from it, so it can differ from videoFileName.
     */
    private String sharedFileName;
    /**
     * Records that a download is waiting on the permission result; onEvent reads and resets it.
     */
    private boolean isMediaDownload;
    /**
     * Records that a share is waiting on the permission result; onEvent checks it before
     * isMediaDownload.
     */
    private boolean isFromShare;
    /**
     * Id returned by enqueue for the pending share download; the receiver compares each completed
     * id against it.
     */
    private long downloadID;
    /**
     * Created only on the share-download path; the receiver dismisses it when the ids match.
     */
    ProgressDialog dialog;
    File file;

    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer);
        ButterKnife.bind(this);
        videoURL= getIntent().getStringExtra("videoUrl");
        videoFileName = getIntent().getStringExtra("videoFileName");
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(v ->  finish());

        // An empty header map is passed, so the player requests the URL with no extra headers.
        Map<String, String> header = new HashMap<>();
        andExoPlayerView.setSource(videoURL,header);

        // API 26 and later use the flags overload with RECEIVER_EXPORTED; older versions fall back
        // to the two-argument form. The receiver is registered once here and paired with the
        // unregister in onDestroy.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(onDownloadComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),Context.RECEIVER_EXPORTED);
        else
            registerReceiver(onDownloadComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The share click passes the current videoURL; the permission path later reuses the field
        // instead.
        shareImage.setOnClickListener(v -> onShareClick(videoURL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // deleteCache runs on every resume, including the first one after onCreate.
        deleteCache(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and the receiver unregistered here, so no completion broadcast
        // reaches this activity after it is destroyed.
        andExoPlayerView.releasePlayer();
        unregisterReceiver(onDownloadComplete);
    }

    //broadcast receiver when download is complete
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // -1 is the fallback when the broadcast carries no download id.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The icon is reset to the idle image on every completion broadcast, whether or not
            // the id matches, so it also ends the active state that downloadVideo sets.
            Glide.with(getApplicationContext()).load(getResources().getDrawable(R.mipmap.downloadicon))
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(downloadIcon);
            try {
                // Only the share download is matched here; any other completed download just
                // resets the icon.
                if (downloadID == id) {
                    // Builds the path that the download enqueued by shareMediaFile was saved to.
                    File f =new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            +"/"+getResources().getString(R.string.app_name),sharedFileName);
                    shareVideo(f.getPath());
                    dialog.dismiss();
                }

            }catch (Exception e){
                // dialog exists only after a share download was started, hence the null check.
                if (dialog != null) dialog.dismiss();
                Toast.makeText(VideoPlayerActivity.this, "Unable to share the file, please try after sometime", Toast.LENGTH_SHORT).show();
                e.getMessage();
            }
        }
    };

    /**
     * Wraps the path in a content URI using the authority "<package>.provider", so a FileProvider
     * with that authority must cover this folder. The read-permission flag lets the chosen app
     * open the URI. Any exception is swallowed and nothing is shown to the user.
     */
    private void shareVideo(String videoPath) {
        try {
            Uri videoUri = FileProvider.getUriForFile(VideoPlayerActivity.this,
                    getPackageName() + ".provider",
                    new File(videoPath));
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.setType("video/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));

        } catch (Exception e) {
            e.getMessage();
        }
    }
    @OnClick(R.id.imageViewDownload)
    void videoViewOnClick()
    {
        isMediaDownload=true;
        isFromShare=false;
        // Only the first permission string is checked, but both strings are requested when it is
        // missing.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103),
                    OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
        } else
        {
            downloadVideo();
        }
    }

    /**
     * If a file named videoFileName is already in the save folder, this only shows a toast.
     * Otherwise it switches the icon to the active image and hands the download to
     * downloadMediaFile with both flags false.
     */
    public void downloadVideo()
    {
        boolean isFileAlreadyDownloaded=isFileAlreadyDownloaded(videoFileName);
        if(isFileAlreadyDownloaded)
        {
            Toast.makeText(this, getResources().getString(R.string.file_already_exists), Toast.LENGTH_SHORT).show();
        }
        else
        {
            // An android.resource URI built from the package name and resource id lets Glide load
            // the mipmap like any other URI.
            Uri imageURI = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.mipmap.downloadactive);
            Glide.with(getApplicationContext()).load(imageURI)
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(downloadIcon);
            downloadMediaFile(videoFileName,videoURL,false,false);
        }

    }

    /**
     * The parameter shadows the field; the grant check works the same as in videoViewOnClick, and
     * the same two permissions are requested.
     */
    public void onShareClick(String videoURL)
    {
        isFromShare=true;
        if (ContextCompat.checkSelfPermission(getApplicationContext(), OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) { // Requesting for permission
            EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103),
                    OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
        } else {
            shareMediaFile(videoURL);
        }
    }

    private void shareMediaFile(String videoURL)
    {
        boolean isFileAlreadyDownloaded=isFileAlreadyDownloaded(videoFileName);
        if(isFileAlreadyDownloaded)
        {
            // An already-saved file is looked up in Pictures/<app_name>/videoFileName, the same
            // folder the download requests write to.
            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    +"/"+getResources().getString(R.string.app_name),videoFileName);
            shareVideo(f.getPath());

        }
        else
        {
            // Without a network connection nothing is enqueued and only a toast is shown.
            if (OParentUtility.isNetworkAvailable())
            {
                // This local shadows the field. The name comes from the URL, for example a URL
                // ending in "/clip.mp4" gives "clip.mp4", and it is saved in sharedFileName so the
                // receiver can find the file.
                String videoFileName= URLUtil.guessFileName(videoURL,null,null);
                sharedFileName = videoFileName;

                // The dialog cannot be cancelled, so only the receiver or the catch block below
                // closes it.
                dialog=new ProgressDialog(VideoPlayerActivity.this,R.style.MyAlertDialogStyle);
                dialog.setMessage(getResources().getString(R.string.share_video_file_txt));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                try
                {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoURL));
                    request.setTitle(videoFileName);
                    // No system notification is shown for this download, so the progress dialog is
                    // the only sign that it is running.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                    // Wi-Fi and mobile data are both allowed, as are metered and roaming
                    // connections, so the download is not held back by the network type.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    // The destination Pictures/<app_name>/<name> matches the path the receiver
                    // rebuilds from sharedFileName.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, getResources().getString(R.string.app_name)+"/"+videoFileName);
                    request.setAllowedOverMetered(true);
                    request.setAllowedOverRoaming(true);

                    DownloadManager downloadManager= (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
                    // The id is stored so that onDownloadComplete can recognise this download
                    // among all completion broadcasts.
                    downloadID=downloadManager.enqueue(request);
                }
                catch (Exception e){
                    dialog.dismiss();
                    Toast.makeText(this, "Unable to share the file, please try after sometime", Toast.LENGTH_SHORT).show();
                    e.getMessage();
                }
            }
            else
            {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(PermissionRequestEvent event)
    {
        // Sharing takes precedence when both flags are set. Each flag is reset here, so a later
        // event does not repeat the action.
        if(isFromShare) {
            isFromShare = false;
            shareMediaFile(videoURL);
        }
        else if (isMediaDownload) {
            isMediaDownload = false;
            downloadVideo();
        }
    }

}
