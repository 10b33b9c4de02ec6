/*
 * Sets this activity's service manager during injection, taking instances from two providers.
 * injectMembers first hands one provider's instance to the parent class's injector, then writes
 * the second provider's instance straight into this class's field; create is a static shortcut for
 * the constructor.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildAttendenceComingOptionActivity_MembersInjector implements MembersInjector<ChildAttendenceComingOptionActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildAttendenceComingOptionActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildAttendenceComingOptionActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildAttendenceComingOptionActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildAttendenceComingOptionActivity instance) {
    // Each field gets its own get() call, and the parent class's injector runs before this class's
    // field is written.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ChildAttendenceComingOptionActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
