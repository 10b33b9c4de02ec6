/*
 * Supplies the activity's service dependency. injectMembers first sets the inherited service field
 * through the parent's injector, then the field declared in the activity, each from its own
 * Provider, so the two fields can hold different instances when the providers differ.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFundingAccountActivity_MembersInjector
    implements MembersInjector<EditFundingAccountActivity> {
  private final Provider<OParentServiceManager> superOParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public EditFundingAccountActivity_MembersInjector(
      Provider<OParentServiceManager> superOParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.superOParentServiceManagerProvider = superOParentServiceManagerProvider;
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<EditFundingAccountActivity> create(
      Provider<OParentServiceManager> superOParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new EditFundingAccountActivity_MembersInjector(
        superOParentServiceManagerProvider, oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(EditFundingAccountActivity instance) {
    // Parent fields are set before the activity's own field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, superOParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must not be private or this assignment
   * would not compile.
   */
  public static void injectOParentServiceManager(
      EditFundingAccountActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
