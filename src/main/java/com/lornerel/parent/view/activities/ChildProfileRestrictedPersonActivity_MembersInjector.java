/*
 * Dagger members injector for the activity, holding two OParentServiceManager providers.
 * injectMembers first sets the base class field through
 * EventedBasedAppCompatActivity_MembersInjector with the first provider, then sets this class's
 * own field with the second provider.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileRestrictedPersonActivity_MembersInjector implements MembersInjector<ChildProfileRestrictedPersonActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileRestrictedPersonActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileRestrictedPersonActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileRestrictedPersonActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileRestrictedPersonActivity instance) {
    // The base class field is filled first, then this subclass's field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ChildProfileRestrictedPersonActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
