/*
 * Looks up each view of the child actions screen inside a source view and stores it in the
 * matching field of the activity, then wires the four category radio buttons (all, event, meal,
 * lesson) to the activity's click handlers. The superclass constructor runs first and binds its
 * own fields. Lookups search the existing view tree, so the layout must already be in place when
 * this is constructed. unbind reverses the work by nulling the fields and detaching the listeners,
 * and it may be called only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ChildProfileActionsActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Activity that receives the bound views. unbind sets it to null, and a second unbind call is
   * detected that way.
   */
  private ChildProfileActionsActivity target;

  /**
   * Kept so unbind can remove the click listener installed on this button. The next three fields
   * serve the same purpose.
   */
  private View categoryAllClickView;

  private View categoryEventClickView;

  private View categoryMealClickView;

  private View categoryLessonClickView;

  public ChildProfileActionsActivity_ViewBinding(ChildProfileActionsActivity target) {
    // Uses the window's decor view as the search root, so every view of the activity's content is
    // reachable. The content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileActionsActivity_ViewBinding(final ChildProfileActionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type. The quoted string
    // names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // Optional lookups leave the field null when the layout lacks the id, so the activity has to
    // null-check menuclick and drawerToolbar before use.
    target.menuclick = Utils.findOptionalViewAsType(source, R.id.menuclick, "field 'menuclick'", LinearLayoutCompat.class);
    target.drawerToolbar = Utils.findOptionalViewAsType(source, R.id.app_drawer_toolbar, "field 'drawerToolbar'", Toolbar.class);
    target.childChildrenActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.childacitivity_recycler_view, "field 'childChildrenActivityRecyclerView'", RecyclerView.class);
    target.activityFilterChildrenListRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_filter_recycler_view_construction, "field 'activityFilterChildrenListRecyclerView'", RecyclerView.class);
    // The view is found once and used twice: it is cast into the field and it is given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.category_all, "field 'filterCategoryALL' and method 'onCategoryAllClicked'");
    target.filterCategoryALL = Utils.castView(view, R.id.category_all, "field 'filterCategoryALL'", RadioButton.class);
    categoryAllClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CompoundButton before the handler is called. A view of any
        // other type would throw here and never reach the handler.
        target.onCategoryAllClicked(Utils.castParam(p0, "doClick", 0, "onCategoryAllClicked", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.category_event, "field 'filterCategoryEvent' and method 'onCategoryEventsClicked'");
    target.filterCategoryEvent = Utils.castView(view, R.id.category_event, "field 'filterCategoryEvent'", RadioButton.class);
    categoryEventClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryEventsClicked(Utils.castParam(p0, "doClick", 0, "onCategoryEventsClicked", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.category_meal, "field 'filterCategoryMeal' and method 'onCategoryMealClicked'");
    target.filterCategoryMeal = Utils.castView(view, R.id.category_meal, "field 'filterCategoryMeal'", RadioButton.class);
    categoryMealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryMealClicked(Utils.castParam(p0, "doClick", 0, "onCategoryMealClicked", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.category_lesson, "field 'filterCategoryLesson' and method 'onCategoryLessonClicked'");
    target.filterCategoryLesson = Utils.castView(view, R.id.category_lesson, "field 'filterCategoryLesson'", RadioButton.class);
    categoryLessonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryLessonClicked(Utils.castParam(p0, "doClick", 0, "onCategoryLessonClicked", 0, CompoundButton.class));
      }
    });
    target.categoryGroupRadioAction = Utils.findRequiredViewAsType(source, R.id.rdGroup, "field 'categoryGroupRadioAction'", RadioGroup.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.lesson_calandar, "field 'calendarView'", MaterialCalendarView.class);
    target.activityFilterLayoutView = Utils.findRequiredViewAsType(source, R.id.activity_filter_view, "field 'activityFilterLayoutView'", RelativeLayout.class);
    target.oncareFilterIcon = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oncareFilterIcon'", ImageView.class);
    target.cancelFilter = Utils.findRequiredViewAsType(source, R.id.cancel_filter, "field 'cancelFilter'", ImageView.class);
    target.applyChildActivityFilter = Utils.findRequiredViewAsType(source, R.id.setFilter_section, "field 'applyChildActivityFilter'", MaterialRippleLayout.class);
    target.noActivityAvaliableLayout = Utils.findRequiredViewAsType(source, R.id.no_childactivity_info_layout, "field 'noActivityAvaliableLayout'", LinearLayoutCompat.class);
    target.filterCanceledBtn = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterCanceledBtn'", ImageView.class);
    target.logoFilterViewLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout_view, "field 'logoFilterViewLayout'", LinearLayoutCompat.class);
    target.activityFilterAction = Utils.findRequiredViewAsType(source, R.id.payment_filter, "field 'activityFilterAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChildProfileActionsActivity target = this.target;
    // A second unbind throws instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the view tree can be
    // released.
    target.mToolbar = null;
    target.activityTitle = null;
    target.menuclick = null;
    target.drawerToolbar = null;
    target.childChildrenActivityRecyclerView = null;
    target.activityFilterChildrenListRecyclerView = null;
    target.filterCategoryALL = null;
    target.filterCategoryEvent = null;
    target.filterCategoryMeal = null;
    target.filterCategoryLesson = null;
    target.categoryGroupRadioAction = null;
    target.calendarView = null;
    target.activityFilterLayoutView = null;
    target.oncareFilterIcon = null;
    target.cancelFilter = null;
    target.applyChildActivityFilter = null;
    target.noActivityAvaliableLayout = null;
    target.filterCanceledBtn = null;
    target.logoFilterViewLayout = null;
    target.activityFilterAction = null;

    // Each listener is removed before its reference is dropped. These listeners capture the
    // activity, so leaving them attached would keep the activity reachable from the views.
    categoryAllClickView.setOnClickListener(null);
    categoryAllClickView = null;
    categoryEventClickView.setOnClickListener(null);
    categoryEventClickView = null;
    categoryMealClickView.setOnClickListener(null);
    categoryMealClickView = null;
    categoryLessonClickView.setOnClickListener(null);
    categoryLessonClickView = null;

    // The superclass releases its own bindings last, after this class's fields are cleared.
    super.unbind();
  }
}
