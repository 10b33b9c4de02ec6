/*
 * Supplies a OneTimePaymentActivity with its OParentServiceManager dependencies for Dagger.
 * injectMembers draws one instance from each of two providers. The first goes to
 * EventedBasedAppCompatActivity_MembersInjector and the second to this class's own static setter.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTimePaymentActivity_MembersInjector implements MembersInjector<OneTimePaymentActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OneTimePaymentActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OneTimePaymentActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OneTimePaymentActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OneTimePaymentActivity instance) {
    // The superclass's injector runs first, then the activity's own field is set, so both
    // assignments are done before injectMembers returns.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(OneTimePaymentActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Assigning the field directly means oParentServiceManager in OneTimePaymentActivity must not
    // be private, or this package-level write would not compile.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
