/*
 * Fills the injected service manager fields of OnlinePaymentEnrollmentDetailsActivity. It uses two
 * providers: one for the field set through the base activity's injector, and one for this class's
 * own field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePaymentEnrollmentDetailsActivity_MembersInjector implements MembersInjector<OnlinePaymentEnrollmentDetailsActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OnlinePaymentEnrollmentDetailsActivity_MembersInjector(Provider<OParentServiceManager> oParentServiceManagerProvider, Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OnlinePaymentEnrollmentDetailsActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider, Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OnlinePaymentEnrollmentDetailsActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  /**
   * The base activity's field is set first, then this subclass's own field. Each gets its own
   * provider.get() call.
   */
  @Override
  public void injectMembers(OnlinePaymentEnrollmentDetailsActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Assigns the field directly, which works only because oParentServiceManager is package-private
   * and this class shares the package.
   */
  public static void injectOParentServiceManager(OnlinePaymentEnrollmentDetailsActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
