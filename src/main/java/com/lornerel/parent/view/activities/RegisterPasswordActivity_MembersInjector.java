/*
 * Fills the activity's injected fields from two providers of the service manager. injectMembers
 * first sets the field declared in the parent activity through that activity's injector. It then
 * sets the field declared here, which has the same name, oParentServiceManager.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPasswordActivity_MembersInjector implements MembersInjector<RegisterPasswordActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public RegisterPasswordActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  /**
   * Returns a new injector over the same two providers.
   */
  public static MembersInjector<RegisterPasswordActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new RegisterPasswordActivity_MembersInjector(oParentServiceManagerProvider,
        oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(RegisterPasswordActivity instance) {
    // The parent's field is set before this class's own field, and each takes its value from its
    // own provider's get call.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Assigns the subclass field directly, which package access allows.
   */
  public static void injectOParentServiceManager(RegisterPasswordActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
