/*
 * Fills the injectable fields of an OParentLauncherActivity from two providers of
 * OParentServiceManager, one for the field the base activity declares and one for the launcher's
 * own.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentLauncherActivity_MembersInjector implements MembersInjector<OParentLauncherActivity> {
  /**
   * Supplies the oParentServiceManager field declared by EventedBasedAppCompatActivity.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * Supplies the launcher's own oParentServiceManager field, which shares its name with the base
   * class field.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public OParentLauncherActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<OParentLauncherActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new OParentLauncherActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(OParentLauncherActivity instance) {
    // The base class field is set first, through the base injector's static method, and then this
    // class's field. Each provider's get is called once per injection.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(
      OParentLauncherActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
