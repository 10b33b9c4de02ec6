/*
 * Sets the OParentServiceManager dependency of a ChildProfileSpecialHealthMenuViewActivity under
 * Dagger's MembersInjector contract. The injector keeps two providers. injectMembers hands the
 * first provider's value to the EventedBasedAppCompatActivity_MembersInjector helper, then assigns
 * the second provider's value to the activity's own field, so the direct assignment always runs
 * last.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileSpecialHealthMenuViewActivity_MembersInjector implements MembersInjector<ChildProfileSpecialHealthMenuViewActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileSpecialHealthMenuViewActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileSpecialHealthMenuViewActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileSpecialHealthMenuViewActivity_MembersInjector(
        oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileSpecialHealthMenuViewActivity instance) {
    // The superclass-level injection comes before the activity's own field is set. Each injection
    // calls get() on both providers.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(
        instance, oParentServiceManagerProvider.get());
    instance.oParentServiceManager = oParentServiceManagerProvider2.get();
  }

  /**
   * Static entry that sets only this activity's field and skips the superclass step. The caller
   * supplies an instance it has already obtained.
   */
  public static void injectOParentServiceManager(
      ChildProfileSpecialHealthMenuViewActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
