/*
 * Fills ChangeMPINActivity's injected OParentServiceManager. injectMembers first sets the base
 * activity's field through EventedBasedAppCompatActivity_MembersInjector using the first provider,
 * then sets this class's field using the second provider, calling get() on each provider once per
 * injection.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMPINActivity_MembersInjector implements MembersInjector<ChangeMPINActivity> {
  /**
   * This provider feeds the base class's injection, and the second provider feeds the subclass
   * field.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChangeMPINActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider, Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChangeMPINActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider, Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChangeMPINActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChangeMPINActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Writes the field directly, so oParentServiceManager must stay visible within this package.
   */
  public static void injectOParentServiceManager(ChangeMPINActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
