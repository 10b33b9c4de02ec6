/*
 * Dagger injector that sets the service manager on an AddOrEditAuthorizedPersonActivity. It keeps
 * two providers of the same type. The first provider's instance goes to the base activity's
 * injector method, and the second is assigned to the activity's own field by
 * injectOParentServiceManager. The constructor and create take the providers in that same order.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditAuthorizedPersonActivity_MembersInjector implements MembersInjector<AddOrEditAuthorizedPersonActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AddOrEditAuthorizedPersonActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AddOrEditAuthorizedPersonActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AddOrEditAuthorizedPersonActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(AddOrEditAuthorizedPersonActivity instance) {
    // The base activity's field is set first, then this activity's own field, each from its own
    // provider.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Static so callers can assign the field directly. It relies on the field being reachable from
   * this package.
   */
  public static void injectOParentServiceManager(AddOrEditAuthorizedPersonActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
