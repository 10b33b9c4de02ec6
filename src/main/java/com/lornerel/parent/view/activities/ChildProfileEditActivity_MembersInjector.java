/*
 * Injects the service manager into the edit activity through Dagger's MembersInjector, using two
 * providers of the same type. The first call sets the field the activity inherits, through the
 * base class injector, and the second sets the activity's own field of the same name.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileEditActivity_MembersInjector implements MembersInjector<ChildProfileEditActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileEditActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileEditActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileEditActivity_MembersInjector(oParentServiceManagerProvider,
        oParentServiceManagerProvider2);
  }

  /**
   * The inherited field is set before the activity's own, and each injection calls get on both
   * providers.
   */
  @Override
  public void injectMembers(ChildProfileEditActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Writes the field the activity declares, which hides the inherited field of the same name.
   */
  public static void injectOParentServiceManager(ChildProfileEditActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
