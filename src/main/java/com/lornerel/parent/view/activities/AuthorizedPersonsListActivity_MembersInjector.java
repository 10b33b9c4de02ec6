/*
 * Dagger MembersInjector that fills the OParentServiceManager dependency of an
 * AuthorizedPersonsListActivity from two providers. create wraps the two providers in an injector.
 * injectMembers then assigns a value through the EventedBasedAppCompatActivity injector first, and
 * through this class's own static setter second. It pulls one value from each provider on every
 * call.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedPersonsListActivity_MembersInjector implements MembersInjector<AuthorizedPersonsListActivity> {
  /**
   * Supplies the value handed to the EventedBasedAppCompatActivity injector, while
   * oParentServiceManagerProvider2 supplies the value written by injectOParentServiceManager
   * below.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AuthorizedPersonsListActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AuthorizedPersonsListActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AuthorizedPersonsListActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(AuthorizedPersonsListActivity instance) {
    // The superclass member is assigned before the subclass one, matching the order in which the
    // class hierarchy declares them.
    com.lornerel.parent.view.activities.EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Static, so callers can assign the field directly without building an injector or a provider.
   */
  public static void injectOParentServiceManager(AuthorizedPersonsListActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
