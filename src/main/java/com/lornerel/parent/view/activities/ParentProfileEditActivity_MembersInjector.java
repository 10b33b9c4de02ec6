/*
 * Supplies the injected OParentServiceManager to ParentProfileEditActivity. The base activity's
 * injector fills the field from the first provider, and then this class's own setter fills the
 * activity's field from the second provider. Both writes happen on every injectMembers call, and
 * the second one wins for the subclass field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentProfileEditActivity_MembersInjector implements MembersInjector<ParentProfileEditActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ParentProfileEditActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ParentProfileEditActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ParentProfileEditActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ParentProfileEditActivity instance) {
    // Base-class injection runs first, so the base activity already holds its service manager when
    // the subclass field is set.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ParentProfileEditActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Writes the service manager straight into the activity's package-visible field, which is why
    // that field cannot be private.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
