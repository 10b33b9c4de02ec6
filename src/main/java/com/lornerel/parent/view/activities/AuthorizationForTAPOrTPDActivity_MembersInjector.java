/*
 * Sets the two OParentServiceManager references an AuthorizationForTAPOrTPDActivity needs, taking
 * each from its own Provider. injectMembers first fills the field declared on
 * EventedBasedAppCompatActivity through that class's static injector, then the activity's own
 * field through injectOParentServiceManager. Each call to injectMembers calls get() once on each
 * provider, so both fields hold whatever instances the providers hand out at that moment.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationForTAPOrTPDActivity_MembersInjector implements MembersInjector<AuthorizationForTAPOrTPDActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> activityOParentServiceManagerProvider;

  public AuthorizationForTAPOrTPDActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> activityOParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.activityOParentServiceManagerProvider = activityOParentServiceManagerProvider;
  }

  public static MembersInjector<AuthorizationForTAPOrTPDActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> activityOParentServiceManagerProvider) {
    return new AuthorizationForTAPOrTPDActivity_MembersInjector(oParentServiceManagerProvider, activityOParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(AuthorizationForTAPOrTPDActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, activityOParentServiceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; no null check is
   * made on either argument.
   */
  public static void injectOParentServiceManager(AuthorizationForTAPOrTPDActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
