/*
 * Dagger members injector for OParentVerifyEmailActivity. It holds two OParentServiceManager
 * providers. injectMembers first fills the superclass's field through
 * EventedBasedAppCompatActivity_MembersInjector, then fills the oParentServiceManager field
 * declared in the activity itself.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentVerifyEmailActivity_MembersInjector implements MembersInjector<OParentVerifyEmailActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * This provider feeds the field declared in OParentVerifyEmailActivity. The first provider's
   * value goes only to the superclass injection.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OParentVerifyEmailActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OParentVerifyEmailActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OParentVerifyEmailActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OParentVerifyEmailActivity instance) {
    // The superclass is injected first, then the subclass. Each get() call may return a new or a
    // shared instance, depending on how the provider is scoped.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(OParentVerifyEmailActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
