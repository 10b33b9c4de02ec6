/*
 * Fills ParentProfileActivity's injected OParentServiceManager fields. injectMembers first has
 * EventedBasedAppCompatActivity_MembersInjector set the base class's field from the first
 * provider, then sets this class's field from the second, with one provider get call for each.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentProfileActivity_MembersInjector implements MembersInjector<ParentProfileActivity> {
  private final Provider<OParentServiceManager> baseOParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public ParentProfileActivity_MembersInjector(
      Provider<OParentServiceManager> baseOParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.baseOParentServiceManagerProvider = baseOParentServiceManagerProvider;
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<ParentProfileActivity> create(
      Provider<OParentServiceManager> baseOParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new ParentProfileActivity_MembersInjector(baseOParentServiceManagerProvider, oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(ParentProfileActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, baseOParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  /**
   * This static method writes the field directly, which works because the activity's field has no
   * access modifier and this class is in the same package.
   */
  public static void injectOParentServiceManager(ParentProfileActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
