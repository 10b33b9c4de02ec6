/*
 * Sets the OParentServiceManager dependency of a ChildProfileTimeCardActivity under Dagger's
 * MembersInjector contract. injectMembers gives the first provider's value to the
 * EventedBasedAppCompatActivity_MembersInjector helper, then assigns the second provider's value
 * to the activity's own field. The activity needs this done before onResume sends its first
 * request.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileTimeCardActivity_MembersInjector implements MembersInjector<ChildProfileTimeCardActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileTimeCardActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileTimeCardActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileTimeCardActivity_MembersInjector(
        oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileTimeCardActivity instance) {
    // The superclass-level injection runs first, and the activity's own field is assigned
    // afterwards. Both providers are queried on each injection.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(
        instance, oParentServiceManagerProvider.get());
    instance.oParentServiceManager = oParentServiceManagerProvider2.get();
  }

  /**
   * Static entry that sets only this activity's field, using an instance the caller has already
   * obtained. The superclass step is not run.
   */
  public static void injectOParentServiceManager(
      ChildProfileTimeCardActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
