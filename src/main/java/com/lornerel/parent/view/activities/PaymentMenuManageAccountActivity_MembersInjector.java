/*
 * Supplies the service-manager dependency of a PaymentMenuManageAccountActivity through Dagger's
 * MembersInjector contract. Two providers of the same OParentServiceManager type are held.
 * injectMembers passes the first provider's value to the base activity's injector, then assigns
 * the second provider's value to this activity's own field, in that order.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMenuManageAccountActivity_MembersInjector implements MembersInjector<PaymentMenuManageAccountActivity> {
  /**
   * Source of the value handed to the base EventedBasedAppCompatActivity injector.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * Source of the value assigned by the static injectOParentServiceManager below.
   */
  private final Provider<OParentServiceManager> ownOParentServiceManagerProvider;

  public PaymentMenuManageAccountActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> ownOParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.ownOParentServiceManagerProvider = ownOParentServiceManagerProvider;
  }

  public static MembersInjector<PaymentMenuManageAccountActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> ownOParentServiceManagerProvider) {
    return new PaymentMenuManageAccountActivity_MembersInjector(
        oParentServiceManagerProvider, ownOParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMenuManageAccountActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance,
        oParentServiceManagerProvider.get());
    // This follows the base-class injection, so it is the final write to the activity here; each
    // provider is asked once per call.
    injectOParentServiceManager(instance, ownOParentServiceManagerProvider.get());
  }

  public static void injectOParentServiceManager(PaymentMenuManageAccountActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
