/*
 * Sets OParentServiceManager on an OParentNotificationDetailActivity from two providers. It first
 * fills the field declared by EventedBasedAppCompatActivity through that class's injector, then
 * this activity's own field. Each provider's get() runs once per injectMembers call, so whether
 * the two fields share one instance depends on provider scoping.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentNotificationDetailActivity_MembersInjector implements MembersInjector<OParentNotificationDetailActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OParentNotificationDetailActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OParentNotificationDetailActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OParentNotificationDetailActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OParentNotificationDetailActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Assigns the package-private field directly, so this class lives in the same package as the
   * activity.
   */
  public static void injectOParentServiceManager(OParentNotificationDetailActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
