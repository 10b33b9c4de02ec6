/*
 * Connects LorneRelAppsListActivity's annotated fields to views in its layout and wires the
 * view_more card to viewMoreAboutLorneRel. The constructor first lets the base binding set the
 * inherited views, then looks up each view by id. unbind clears these fields and the click
 * listener before calling the base unbind. An instance can be unbound only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

/**
 * Binds the LorneRelAppsListActivity views and the view_more click. The base class binds its own
 * views first.
 */
public class LorneRelAppsListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelAppsListActivity target;

  private View viewMoreView;

  @UiThread
  public LorneRelAppsListActivity_ViewBinding(LorneRelAppsListActivity target) {
    // Uses the window's decor view as the root for all id lookups, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelAppsListActivity_ViewBinding(final LorneRelAppsListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // that drops one of these views fails at bind time.
    target.appsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.apps_list_recycler_view, "field 'appsListRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    view = Utils.findRequiredView(source, R.id.view_more, "field 'viewMoreCardView' and method 'viewMoreAboutLorneRel'");
    target.viewMoreCardView = Utils.castView(view, R.id.view_more, "field 'viewMoreCardView'", CardView.class);
    // Kept so that unbind can remove the click listener from the same view.
    viewMoreView = view;
    // The debouncing listener drops further taps until it re-enables itself, so a quick double tap
    // does not start the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreAboutLorneRel();
      }
    });
    target.activityImage = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_image, "field 'activityImage'", ImageView.class);
    // Optional lookup that leaves the field null when the layout has no such view.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LorneRelAppsListActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appsListRecyclerView = null;
    target.mToolbar = null;
    target.activityTitle = null;
    target.viewMoreCardView = null;
    target.activityImage = null;
    target.chatMessageToolbarView = null;

    viewMoreView.setOnClickListener(null);
    viewMoreView = null;

    super.unbind();
  }
}
