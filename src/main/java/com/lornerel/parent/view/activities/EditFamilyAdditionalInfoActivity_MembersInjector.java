/*
 * Dagger members injector that fills the activity's oParentServiceManager from two providers.
 * injectMembers first hands one instance to the base class's injection helper, then assigns the
 * activity's own field from the second provider. The constructor and create only store the two
 * providers.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFamilyAdditionalInfoActivity_MembersInjector implements MembersInjector<EditFamilyAdditionalInfoActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> activityOParentServiceManagerProvider;

  public EditFamilyAdditionalInfoActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> activityOParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.activityOParentServiceManagerProvider = activityOParentServiceManagerProvider;
  }

  public static MembersInjector<EditFamilyAdditionalInfoActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> activityOParentServiceManagerProvider) {
    return new EditFamilyAdditionalInfoActivity_MembersInjector(oParentServiceManagerProvider, activityOParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(EditFamilyAdditionalInfoActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, activityOParentServiceManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it reaches the package-private
   * field by sharing the activity's package.
   */
  public static void injectOParentServiceManager(
      EditFamilyAdditionalInfoActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
