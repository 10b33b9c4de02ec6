/*
 * Dagger injector for FamilyAdditionalInfoActivity. It holds two service-manager providers, and on
 * injectMembers it sets the base activity's member from the first and then the activity's own
 * oParentServiceManager field from the second, in that order.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyAdditionalInfoActivity_MembersInjector implements MembersInjector<FamilyAdditionalInfoActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> secondOParentServiceManagerProvider;

  public FamilyAdditionalInfoActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> secondOParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.secondOParentServiceManagerProvider = secondOParentServiceManagerProvider;
  }

  public static MembersInjector<FamilyAdditionalInfoActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> secondOParentServiceManagerProvider) {
    return new FamilyAdditionalInfoActivity_MembersInjector(oParentServiceManagerProvider, secondOParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(FamilyAdditionalInfoActivity instance) {
    // The activity's onCreate calls the application component's inject after binding its views.
    // Until that call, the activity's own oParentServiceManager field is null.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, secondOParentServiceManagerProvider.get());
  }

  public static void injectOParentServiceManager(FamilyAdditionalInfoActivity instance,
      OParentServiceManager oParentServiceManager) {
    // A plain field write; the value passed in is stored as is, null included.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
