/*
 * Sets the service manager on a BioMetricAuthenticationActivity from two providers. injectMembers
 * first sets the parent activity's field through EventedBasedAppCompatActivity_MembersInjector,
 * then sets this class's own field, so both are filled.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BioMetricAuthenticationActivity_MembersInjector implements MembersInjector<BioMetricAuthenticationActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public BioMetricAuthenticationActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<BioMetricAuthenticationActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new BioMetricAuthenticationActivity_MembersInjector(oParentServiceManagerProvider,
        oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(BioMetricAuthenticationActivity instance) {
    // The parent's field is set first, then this class's own; each provider's get() is called once
    // per injection.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Static so it can be called without an injector instance; it only assigns the field.
   */
  public static void injectOParentServiceManager(BioMetricAuthenticationActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
