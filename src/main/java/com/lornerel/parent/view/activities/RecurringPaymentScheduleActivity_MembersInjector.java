/*
 * Dagger members injector that supplies the activity's service manager. injectMembers first passes
 * one provider's instance to the superclass injector, which fills the field declared in
 * EventedBasedAppCompatActivity. It then sets this class's own oParentServiceManager field from
 * the second provider.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringPaymentScheduleActivity_MembersInjector
    implements MembersInjector<RecurringPaymentScheduleActivity> {
  /**
   * Supplies the superclass field, while the next provider supplies the field declared in the
   * activity itself.
   */
  private final Provider<OParentServiceManager> baseServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public RecurringPaymentScheduleActivity_MembersInjector(
      Provider<OParentServiceManager> baseServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.baseServiceManagerProvider = baseServiceManagerProvider;
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<RecurringPaymentScheduleActivity> create(
      Provider<OParentServiceManager> baseServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new RecurringPaymentScheduleActivity_MembersInjector(
        baseServiceManagerProvider, oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentScheduleActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(
        instance, baseServiceManagerProvider.get());
    // Runs after the superclass step, so both fields are set before the activity uses them.
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  /**
   * Writes straight to the package-private field, which is why the field cannot be private.
   */
  public static void injectOParentServiceManager(
      RecurringPaymentScheduleActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
