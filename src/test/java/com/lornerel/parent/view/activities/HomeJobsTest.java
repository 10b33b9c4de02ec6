package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.stream.Collectors;

/**
 * The parent and pickup homes, side menu, announcements, alerts, incidents and one activity, reached by signing in.
 */
public class HomeJobsTest extends JobTestSupport {

    /** Children's activities of the day with their photo and video counts, and the payment card, come from the store; pull to refresh shows what was added since. */
    @Test
    public void parentHomeShowsTheDayAndRefreshes() {
        Activity home = parentHome();
        RecyclerView feed = home.findViewById(R.id.feed_recycler_view);
        assertEquals(2, feed.getAdapter().getItemCount());
        assertTrue(text(row(feed, 0), R.id.child_name).startsWith("Ava Miller's activity created on"));
        assertEquals("2", text(row(feed, 1), R.id.activity_count));
        assertEquals("2", text(row(feed, 0), R.id.images_count));
        assertEquals("1", text(row(feed, 0), R.id.videos_count));
        assertEquals(family().get("LedgerBalance").getAsString(), text(home, R.id.ledger_balance));

        JsonObject nap = activity(2002, 9301).deepCopy();
        nap.addProperty("ActivityId", 9350);
        activities(2002).add(nap);
        pullToRefresh(home);
        assertEquals("3", text(row(feed, 1), R.id.activity_count));
    }

    /** Home feed paging: five rows a page; the bottom of the feed adds the next page, and nothing after the last. */
    @Test
    public void feedBottomLoadsTheNextPage() {
        for (int id = 2011; id <= 2014; id++) {
            JsonObject kid = family().getAsJsonArray("Children").get(1).getAsJsonObject().deepCopy();
            kid.addProperty("ChildId", id);
            family().getAsJsonArray("Children").add(kid);
            JsonObject profile = new JsonObject();
            profile.add("Activities", new JsonArray());
            profile.getAsJsonArray("Activities").add(activity(2002, 9302).deepCopy());
            backend.data().getAsJsonObject("ChildProfiles").add(String.valueOf(id), profile);
        }
        Activity home = parentHome();
        RecyclerView feed = home.findViewById(R.id.feed_recycler_view);
        NestedScrollView scroll = home.findViewById(R.id.nested_scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        waitFor(() -> feed.getAdapter().getItemCount() == 6);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        settle();
        assertEquals(6, feed.getAdapter().getItemCount());
        // A scroll that comes before page 2's reply may already ask for page 3, which is empty.
        assertEquals("[1,2]", backend.calls("GetParentDashboardDetails").stream().limit(2).map(c -> c.get("PageIndex")).collect(Collectors.toList()).toString().replace(" ", ""));
    }

    /** The pickup person (role 700) lands on his home and sees only the children he may still collect. */
    @Test
    public void pickupHomeListsTheChildrenHeMayCollect() {
        find(find(family().getAsJsonArray("FamilyMembers"), "SysFamMemberId", 701).getAsJsonArray("ChildrenList"), "ChildId", 2002).addProperty("IsAuthorized", false);
        account("grandpa@example.com").addProperty("IsMpinReq", false);
        signIn("grandpa@example.com", "Pickup#2024");
        Activity home = follow(AuthorizedPersonHomeActivity.class);
        RecyclerView list = home.findViewById(R.id.authorized_person_dashboard_child_list_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ava Miller", text(row(list, 0), R.id.child_name));
        assertEquals(701, backend.calls("GetAuthChildList").get(0).get("AuthPersonId").getAsInt());
        click(home, R.id.oncare_logo_view);
        assertTrue(home.findViewById(R.id.center_name_popup_layout).isShown());
        assertEquals("Maple House Early Learning", text(home, R.id.center_popup_name_view));
    }

    /** The drawer built from the stand-in's menu opens a child's profile and the notifications. */
    @Test
    public void sideMenuOpensTheScreensOfItsEntries() {
        Activity home = parentHome();
        ExpandableListView menu = home.findViewById(R.id.RecyclerView);
        openSideMenu(home);
        tapMenu(menu, "Children");
        tapMenu(menu, "Ava Miller");
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(ChildProfileViewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2001, profile.getIntExtra("childId", 0));
        openSideMenu(home);
        tapMenu(menu, "Notifications");
        assertEquals(OParentNotificationListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The centre's announcement shows on home with a device lock, and again when the device turns; skipping it tells the stand-in it was seen. */
    @Test
    public void announcementSkippedIsMarkedSeen() {
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        AppCompatActivity shown = (AppCompatActivity) parentHome();
        assertEquals("Got it", text(((DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("Banner")).getView(), R.id.enableTxt));
        AppCompatActivity home = (AppCompatActivity) rotate(shown);
        settle();
        DialogFragment banner = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Banner");
        assertEquals("Got it", text(banner.getView(), R.id.enableTxt));
        click(banner.getView().findViewById(R.id.skip_btn));
        waitFor(() -> backend.data().getAsJsonArray("Announcements").get(0).getAsJsonObject().getAsJsonArray("SeenBy").toString().contains("1001"));
        assertEquals(61, backend.calls("SetAnnouncementDetails").get(0).get("SysAnnId").getAsInt());
    }

    /** The alert carousel opens the bring-in list and the medication popup with the stand-in's details. */
    @Test
    public void alertCardsOpenBringInAndMedication() {
        Activity home = parentHome();
        RecyclerView alerts = home.findViewById(R.id.medication_and_immunization_expiry_alert_recycler_view);
        assertEquals(3, alerts.getAdapter().getItemCount());
        click(row(alerts, 1).findViewById(R.id.medication_notify_card_view));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        RecyclerView meds = popup.findViewById(R.id.medication_details_recycler_view);
        assertTrue(texts(meds).contains("Albuterol inhaler"));
        dialogClick(R.id.ok_text);

        click(row(alerts, 2).findViewById(R.id.medication_notify_card_view));
        Activity bringIn = follow(BringInActivity.class);
        assertTrue(texts(bringIn.getWindow().getDecorView()).contains("Diapers"));
    }

    /** The incident reminder opens the incident; acknowledging it is stored by the stand-in. */
    @Test
    public void incidentIsAcknowledged() {
        Activity home = parentHome();
        click(home, R.id.incident_remainder_layout);
        Activity incident = follow(home);
        settle();
        assertEquals("Scraped knee", text(incident, R.id.activity_heading));
        click(incident, R.id.acknowledge_btn_view);
        waitFor(() -> activity(2001, 9201).get("AcknowledgeBy").getAsInt() == 1001);
        settle();
        assertEquals("Thank you for acknowledging the incident report.", dialogText(R.id.custom_description));
    }

    /** A feed row opens its activity in detail, with its photos. */
    @Test
    public void feedRowOpensTheActivityWithItsImages() {
        activity(2002, 9302).add("ActivityImageList", activity(2001, 9101).get("ActivityImageList").deepCopy());
        Activity home = parentHome();
        RecyclerView feed = home.findViewById(R.id.feed_recycler_view);
        click(row(feed, 1).findViewById(R.id.feed_view_layouts));
        Activity detail = follow(home);
        settle();
        assertEquals("Morning snack", text(detail, R.id.activity_heading));
        RecyclerView images = detail.findViewById(R.id.feed_attachments_recycler_view);
        assertEquals(1, images.getAdapter().getItemCount());
    }

    /** An activity the centre has since removed shows the stand-in's message instead of a detail. */
    @Test
    public void removedActivityShowsTheMessage() {
        Activity home = parentHome();
        activities(2002).remove(activity(2002, 9302));
        click(row(home, R.id.feed_recycler_view, 1).findViewById(R.id.feed_view_layouts));
        Activity detail = follow(home);
        waitFor(() -> !backend.calls("GetChildSpecificActivities").isEmpty());
        settle();
        assertEquals("Activity not found.", dialogText(R.id.custom_description));
        assertEquals("", text(detail, R.id.activity_heading));
    }

    // --- helpers ---

    /** Signs in as the parent and picks the first centre in the list; returns home once its feed, alerts and incident reminder are there. */
    private Activity parentHome() {
        signInAsParent();
        Activity home = chooseCentre(0);
        RecyclerView feed = home.findViewById(R.id.feed_recycler_view);
        RecyclerView alerts = home.findViewById(R.id.medication_and_immunization_expiry_alert_recycler_view);
        waitFor(() -> feed.getAdapter() != null && alerts.getAdapter() != null && home.findViewById(R.id.incident_remainder_layout).hasOnClickListeners());
        settle();
        return home;
    }

    /** The swipe gesture ends in the layout's refresh listener. */
    private void pullToRefresh(Activity home) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    private void tapMenu(ExpandableListView menu, String title) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (title.equals(text(row, R.id.row_title))) {
                click(row.findViewById(R.id.menuRow));
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    private JsonArray activities(int childId) {
        return backend.data().getAsJsonObject("ChildProfiles").getAsJsonObject(String.valueOf(childId)).getAsJsonArray("Activities");
    }

    private JsonObject activity(int childId, int activityId) {
        return find(activities(childId), "ActivityId", activityId);
    }
}
