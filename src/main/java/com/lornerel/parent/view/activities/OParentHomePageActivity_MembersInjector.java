/*
 * Fills the injected fields of OParentHomePageActivity for dependency injection. injectMembers
 * takes one OParentServiceManager from each provider: it hands the first to the base activity's
 * injector and assigns the second to this activity's own oParentServiceManager field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentHomePageActivity_MembersInjector implements MembersInjector<OParentHomePageActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OParentHomePageActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OParentHomePageActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OParentHomePageActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OParentHomePageActivity instance) {
    // The base-class injection runs first, then the subclass field is set from the second
    // provider.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(OParentHomePageActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Direct assignment, which works because the field is package-visible and this class is in the
    // same package.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
