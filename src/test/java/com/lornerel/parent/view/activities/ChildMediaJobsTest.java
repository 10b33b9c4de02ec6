package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;

/**
 * Child media through the app's own screens against the backend stand-in: the galleries with their
 * filters, and viewing, downloading and sharing the media the stand-in serves.
 */
public class ChildMediaJobsTest extends JobTestSupport {

    private static final String MEDIA = "https://api.parent-portal.example/media/";

    /** The media of the first album the gallery shows. */
    private static RecyclerView firstAlbum(Activity gallery) {
        return row(gallery, R.id.childprofile_gallery_recyclerview, 0).findViewById(R.id.child_profile_gallerys_list_recyclerview);
    }

    /** The URL of the download the app last handed to the system's download manager. */
    private static String lastDownload() {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
    }

    private Activity childGallery() {
        int asked = backend.calls("GetChildIndividualGallery").size();
        Activity hub = open(ChildProfileViewActivity.class, new Intent().putExtra("childId", 2001).putExtra("childFirstName", "Ava"));
        awaitCall("GetChildDetail", 1);
        click(hub, R.id.childphoto_layout);
        Activity gallery = follow(hub);
        awaitCall("GetChildIndividualGallery", asked + 1);
        return gallery;
    }

    /** The family gallery shows the children's media and keeps only videos when filtered; the child's gallery groups by year. */
    @Test
    public void galleriesWithFilters() throws Exception {
        signInAsParent();
        open(HomeDashboardFeedActivity.class);
        waitFor(() -> backend.calls("GetChildInfo").size() > 0);
        settle();
        // Home waits on its notification permission, so it would hear the gallery's events too.
        freshBus();
        Activity family = open(GalleryActivity.class);
        awaitCall("GetChildIndividualGallery", 1);
        assertEquals(3, firstAlbum(family).getAdapter().getItemCount());
        click(family, R.id.filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        dialogClick(R.id.media_videos);
        assertTrue(((RadioButton) sheet.findViewById(R.id.media_videos)).isChecked());
        dialogClick(R.id.apply_filter);
        awaitCall("GetChildIndividualGallery", 2);
        assertEquals(2, backend.calls("GetChildIndividualGallery").get(1).get("MediaType").getAsInt());
        assertEquals(1, firstAlbum(family).getAdapter().getItemCount());

        Activity gallery = childGallery();
        assertEquals(3, firstAlbum(gallery).getAdapter().getItemCount());
        click(gallery, R.id.Sortbytext_view);
        pick(2);
        awaitCall("GetChildIndividualGallery", 4);
        JsonObject asked = backend.calls("GetChildIndividualGallery").get(3);
        assertEquals(3, asked.get("ActionType").getAsInt());
        assertEquals(2001, asked.get("ChildId").getAsInt());
    }

    /** A photo opens in the slider and is downloaded and shared from the stand-in; a video plays and is downloaded. */
    @Test
    public void mediaViewDownloadAndShare() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        signInAsParent();
        Activity gallery = childGallery();
        click(row(firstAlbum(gallery), 0).findViewById(R.id.gallery_view_container));
        ViewPager2 slider = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        RecyclerView pages = (RecyclerView) slider.getChildAt(0);
        click(row(pages, 0).findViewById(R.id.imageViewDownload));
        assertEquals(MEDIA + "ava-lunch.jpg", lastDownload());

        click(row(pages, 0).findViewById(R.id.imageViewShare));
        waitForStart(gallery);
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        JsonArray served = backend.data().getAsJsonObject("Records").getAsJsonArray("MediaServed");
        assertEquals("ava-lunch.jpg", served.get(served.size() - 1).getAsJsonObject().get("Name").getAsString());

        click(row(firstAlbum(gallery), 2).findViewById(R.id.gallery_view_container));
        Activity player = follow(gallery);
        assertEquals(VideoPlayerActivity.class, player.getClass());
        click(player, R.id.imageViewDownload);
        assertEquals(MEDIA + "ava-painting.mp4", lastDownload());
    }
}
