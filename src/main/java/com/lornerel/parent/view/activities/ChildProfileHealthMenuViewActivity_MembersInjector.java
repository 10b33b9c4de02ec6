/*
 * Fills ChildProfileHealthMenuViewActivity's injected service managers. injectMembers first sets
 * the one held through EventedBasedAppCompatActivity's injector, then this activity's own
 * oParentServiceManager field, each from a separate provider of the same type.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileHealthMenuViewActivity_MembersInjector
    implements MembersInjector<ChildProfileHealthMenuViewActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * The second provider, which feeds only the field declared on this activity.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileHealthMenuViewActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileHealthMenuViewActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileHealthMenuViewActivity_MembersInjector(
        oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileHealthMenuViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(
        instance, oParentServiceManagerProvider.get());
    instance.oParentServiceManager = oParentServiceManagerProvider2.get();
  }

  /**
   * Sets just this activity's field; the base class's service manager is not touched.
   */
  public static void injectOParentServiceManager(
      ChildProfileHealthMenuViewActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
