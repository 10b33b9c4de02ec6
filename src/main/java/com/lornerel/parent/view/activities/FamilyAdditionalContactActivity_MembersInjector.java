/*
 * Fills a FamilyAdditionalContactActivity's service-manager members through Dagger. create wraps
 * two providers, and injectMembers pulls one value from each and assigns them in a fixed order:
 * first the member the base activity's injector sets, then the field reached as
 * oParentServiceManager on this activity type.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyAdditionalContactActivity_MembersInjector implements MembersInjector<FamilyAdditionalContactActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> secondOParentServiceManagerProvider;

  public FamilyAdditionalContactActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> secondOParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.secondOParentServiceManagerProvider = secondOParentServiceManagerProvider;
  }

  public static MembersInjector<FamilyAdditionalContactActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> secondOParentServiceManagerProvider) {
    return new FamilyAdditionalContactActivity_MembersInjector(oParentServiceManagerProvider, secondOParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(FamilyAdditionalContactActivity instance) {
    // Each provider's get runs once per injectMembers call. Whether the two results are the same
    // object depends on how the providers are scoped.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, secondOParentServiceManagerProvider.get());
  }

  /**
   * Stores the given value as is, null included, with no check.
   */
  public static void injectOParentServiceManager(FamilyAdditionalContactActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
