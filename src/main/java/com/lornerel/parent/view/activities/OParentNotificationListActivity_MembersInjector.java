/*
 * Fills the injected service manager fields when Dagger injects an
 * OParentNotificationListActivity. It holds two providers of OParentServiceManager. injectMembers
 * first passes one to the base activity's injector and then writes the other into this class's own
 * field, so both the inherited and the declared oParentServiceManager are set.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentNotificationListActivity_MembersInjector implements MembersInjector<OParentNotificationListActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OParentNotificationListActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OParentNotificationListActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OParentNotificationListActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OParentNotificationListActivity instance) {
    // The base class field is set before the subclass field, following the class hierarchy from
    // parent to child.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Writes only the field declared by OParentNotificationListActivity; the inherited one is set
   * through the base injector.
   */
  public static void injectOParentServiceManager(OParentNotificationListActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
