/*
 * Supplies the service-manager dependency of a PaymentHistoryActivity through Dagger's
 * MembersInjector contract. Two providers of the same OParentServiceManager type are held, and
 * injectMembers takes one value from each: the first goes to the base activity's injector, and the
 * second is assigned straight to this activity's field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryActivity_MembersInjector implements MembersInjector<PaymentHistoryActivity> {
  /**
   * Source of the value passed to the base EventedBasedAppCompatActivity injector.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * Source of the value written to this activity's own oParentServiceManager field.
   */
  private final Provider<OParentServiceManager> ownOParentServiceManagerProvider;

  public PaymentHistoryActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> ownOParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.ownOParentServiceManagerProvider = ownOParentServiceManagerProvider;
  }

  public static MembersInjector<PaymentHistoryActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> ownOParentServiceManagerProvider) {
    return new PaymentHistoryActivity_MembersInjector(
        oParentServiceManagerProvider, ownOParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance,
        oParentServiceManagerProvider.get());
    // This runs after the base-class injection, so it is the last write this method makes; each
    // provider's get() is called once per injectMembers call.
    injectOParentServiceManager(instance, ownOParentServiceManagerProvider.get());
  }

  public static void injectOParentServiceManager(PaymentHistoryActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
