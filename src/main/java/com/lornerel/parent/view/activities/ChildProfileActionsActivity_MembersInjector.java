/*
 * Sets the OParentServiceManager on a ChildProfileActionsActivity from two providers.
 * injectMembers first fills the base class's field through
 * EventedBasedAppCompatActivity_MembersInjector, then this class's own field, so the activity must
 * be injected before either field is used.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileActionsActivity_MembersInjector implements MembersInjector<ChildProfileActionsActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileActionsActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileActionsActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileActionsActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileActionsActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    // Each provider is asked separately, so the two fields get whatever each get() call returns.
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ChildProfileActionsActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Writes the package-private field directly, so this class must stay in the activity's
    // package.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
