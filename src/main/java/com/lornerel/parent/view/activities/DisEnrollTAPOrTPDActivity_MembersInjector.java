/*
 * Fills the activity's service manager fields when Dagger injects it. injectMembers first sets the
 * superclass field through EventedBasedAppCompatActivity_MembersInjector, then this class's own
 * field. Each field comes from its own provider, so the two fields hold one object only if the
 * providers return the same one.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisEnrollTAPOrTPDActivity_MembersInjector implements MembersInjector<DisEnrollTAPOrTPDActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public DisEnrollTAPOrTPDActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<DisEnrollTAPOrTPDActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new DisEnrollTAPOrTPDActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(DisEnrollTAPOrTPDActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Static, so a caller can set the field directly without going through a provider.
   */
  public static void injectOParentServiceManager(DisEnrollTAPOrTPDActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
