/*
 * Supplies the OParentServiceManager dependency to ChildProfileAddRectrictedPersonActivity for
 * Dagger. It holds two providers. injectMembers takes one instance from each: the first goes into
 * the field owned by the EventedBasedAppCompatActivity superclass, the second into the activity's
 * own field of the same name. That way both class levels see a manager.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileAddRectrictedPersonActivity_MembersInjector implements MembersInjector<ChildProfileAddRectrictedPersonActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileAddRectrictedPersonActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileAddRectrictedPersonActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileAddRectrictedPersonActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  /**
   * The superclass field is set first, then the subclass field. Each provider's get() is called
   * once per injection, so the two fields share one object only if the providers hand back the
   * same instance.
   */
  @Override
  public void injectMembers(ChildProfileAddRectrictedPersonActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(
      ChildProfileAddRectrictedPersonActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
