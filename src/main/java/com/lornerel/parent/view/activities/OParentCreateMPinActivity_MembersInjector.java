/*
 * Supplies the activity's service manager. injectMembers first fills the base class's field
 * through that class's injector, then sets this class's own oParentServiceManager, each value
 * coming from its own provider.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentCreateMPinActivity_MembersInjector implements MembersInjector<OParentCreateMPinActivity> {
  /**
   * Feeds the field declared on the base activity; oParentServiceManagerProvider feeds the field
   * declared here.
   */
  private final Provider<OParentServiceManager> serviceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public OParentCreateMPinActivity_MembersInjector(
      Provider<OParentServiceManager> serviceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<OParentCreateMPinActivity> create(
      Provider<OParentServiceManager> serviceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new OParentCreateMPinActivity_MembersInjector(serviceManagerProvider, oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(OParentCreateMPinActivity instance) {
    // The base field is set before the subclass field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, serviceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it relies on the field being
   * package-visible in this same package.
   */
  public static void injectOParentServiceManager(OParentCreateMPinActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
