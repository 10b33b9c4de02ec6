/*
 * Supplies an OnlineEnrollmentCreateAccountActivity with its OParentServiceManager dependencies
 * for Dagger. injectMembers gets one instance from each of two providers. The first goes through
 * EventedBasedAppCompatActivity_MembersInjector, and the second fills the activity's own @Inject
 * field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineEnrollmentCreateAccountActivity_MembersInjector implements MembersInjector<OnlineEnrollmentCreateAccountActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OnlineEnrollmentCreateAccountActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OnlineEnrollmentCreateAccountActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OnlineEnrollmentCreateAccountActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OnlineEnrollmentCreateAccountActivity instance) {
    // The superclass injection runs before the activity's own field is set, following the class
    // hierarchy from parent to child.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(
      OnlineEnrollmentCreateAccountActivity instance, OParentServiceManager oParentServiceManager) {
    // Writes straight to the package-visible @Inject field declared in
    // OnlineEnrollmentCreateAccountActivity; making that field private would break this
    // assignment.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
