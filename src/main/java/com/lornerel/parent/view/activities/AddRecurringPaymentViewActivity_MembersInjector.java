/*
 * Supplies the service-manager dependencies of the recurring payment activity for Dagger.
 * injectMembers first passes one provider's instance to the base activity's injector. It then
 * stores a second provider's instance in this activity's own field. Whether the two are the same
 * object depends on how the providers are scoped.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecurringPaymentViewActivity_MembersInjector implements MembersInjector<AddRecurringPaymentViewActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AddRecurringPaymentViewActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AddRecurringPaymentViewActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AddRecurringPaymentViewActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(AddRecurringPaymentViewActivity instance) {
    // The base injection point is filled before the subclass field, each from its own provider.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Static so it can be called on its own with an already obtained manager; it only assigns the
   * field.
   */
  public static void injectOParentServiceManager(AddRecurringPaymentViewActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
