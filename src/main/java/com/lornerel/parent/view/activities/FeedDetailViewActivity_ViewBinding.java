/*
 * Connects the activity's view fields to views found by id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the source. The parent
 * binding runs first, then each field gets the view with its id, which must exist and have the
 * declared type. unbind works in reverse: it clears this class's fields, then calls the parent's
 * unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FeedDetailViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind sets it to null; a null value marks the bindings as
   * already cleared.
   */
  private FeedDetailViewActivity target;

  @UiThread
  public FeedDetailViewActivity_ViewBinding(FeedDetailViewActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedDetailViewActivity_ViewBinding(FeedDetailViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.activityCreatedDate = Utils.findRequiredViewAsType(source, R.id.activity_created_date, "field 'activityCreatedDate'", CommonTextMedium.class);
    target.activityIcon = Utils.findRequiredViewAsType(source, R.id.activity_icon, "field 'activityIcon'", ImageView.class);
    target.activityType = Utils.findRequiredViewAsType(source, R.id.activity_type, "field 'activityType'", CommonTextHeavy.class);
    target.incidentItemTotalAndSelectedCount = Utils.findRequiredViewAsType(source, R.id.incident_item_count, "field 'incidentItemTotalAndSelectedCount'", CommonTextMedium.class);
    target.feedAttachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_attachments_recycler_view, "field 'feedAttachmentsRecyclerView'", RecyclerView.class);
    target.feedCollageAttachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_collage_attachments_recycler_view, "field 'feedCollageAttachmentsRecyclerView'", RecyclerView.class);
    target.activityNotesDescription = Utils.findRequiredViewAsType(source, R.id.activity_note_desc, "field 'activityNotesDescription'", CommonTextLightItalic.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", CommonTextMedium.class);
    target.activityHeading = Utils.findRequiredViewAsType(source, R.id.activity_heading, "field 'activityHeading'", CommonTextMedium.class);
    // The toolbar is bound here, so setSupportActionBar in onCreate must run after the bind call.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityNoteLayout = Utils.findRequiredViewAsType(source, R.id.activity_note_layout, "field 'activityNoteLayout'", LinearLayoutCompat.class);
    target.acknowledgeBtnView = Utils.findRequiredViewAsType(source, R.id.acknowledge_btn_view, "field 'acknowledgeBtnView'", LinearLayoutCompat.class);
    target.previousBtn = Utils.findRequiredViewAsType(source, R.id.previous_btn, "field 'previousBtn'", LinearLayoutCompat.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", LinearLayoutCompat.class);
  }

  /**
   * Can run only once: the target is cleared before any field, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedDetailViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.activityCreatedDate = null;
    target.activityIcon = null;
    target.activityType = null;
    target.incidentItemTotalAndSelectedCount = null;
    target.feedAttachmentsRecyclerView = null;
    target.feedCollageAttachmentsRecyclerView = null;
    target.activityNotesDescription = null;
    target.activityTime = null;
    target.activityHeading = null;
    target.drawerToolbar = null;
    target.activityNoteLayout = null;
    target.acknowledgeBtnView = null;
    target.previousBtn = null;
    target.nextBtn = null;

    // The parent's unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
