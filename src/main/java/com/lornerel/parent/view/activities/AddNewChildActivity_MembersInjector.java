/*
 * Dagger injector that sets the service manager on an AddNewChildActivity. It holds two providers
 * of the same type. injectMembers passes the first provider's instance to the base activity's
 * injector method, and assigns the second to the field declared in AddNewChildActivity. The
 * constructor and create take the providers in that same order.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewChildActivity_MembersInjector implements MembersInjector<AddNewChildActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AddNewChildActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AddNewChildActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AddNewChildActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(AddNewChildActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Static so that callers can set the field without an injector instance. The field is
   * package-private, so this assignment works only from this package.
   */
  public static void injectOParentServiceManager(AddNewChildActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
