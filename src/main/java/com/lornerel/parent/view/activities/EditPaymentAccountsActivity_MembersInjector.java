/*
 * Supplies OParentServiceManager instances to EditPaymentAccountsActivity. injectMembers takes one
 * instance from each of two providers. It first sets the base activity's service manager through
 * EventedBasedAppCompatActivity_MembersInjector, then sets this activity's own
 * oParentServiceManager field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPaymentAccountsActivity_MembersInjector
        implements MembersInjector<EditPaymentAccountsActivity> {
  private final Provider<OParentServiceManager> superServiceManagerProvider;

  private final Provider<OParentServiceManager> serviceManagerProvider;

  public EditPaymentAccountsActivity_MembersInjector(
      Provider<OParentServiceManager> superServiceManagerProvider,
      Provider<OParentServiceManager> serviceManagerProvider) {
    this.superServiceManagerProvider = superServiceManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static MembersInjector<EditPaymentAccountsActivity> create(
      Provider<OParentServiceManager> superServiceManagerProvider,
      Provider<OParentServiceManager> serviceManagerProvider) {
    return new EditPaymentAccountsActivity_MembersInjector(
        superServiceManagerProvider, serviceManagerProvider);
  }

  @Override
  public void injectMembers(EditPaymentAccountsActivity instance) {
    // The base class is injected first, then the subclass field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(
        instance, superServiceManagerProvider.get());
    injectOParentServiceManager(instance, serviceManagerProvider.get());
  }

  /**
   * This static setter writes the field directly, which needs oParentServiceManager to be
   * non-private and reachable from this package.
   */
  public static void injectOParentServiceManager(
      EditPaymentAccountsActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
