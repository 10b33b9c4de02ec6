/*
 * Supplies this activity's dependencies for Dagger. It holds two providers of
 * OParentServiceManager. injectMembers first uses the base activity's injector to fill the
 * superclass's service manager from the first provider. It then assigns this class's own
 * oParentServiceManager field from the second provider, so both levels receive an instance.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditFamilyAdditionalContact_MembersInjector
    implements MembersInjector<AddOrEditFamilyAdditionalContact> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AddOrEditFamilyAdditionalContact_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AddOrEditFamilyAdditionalContact> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AddOrEditFamilyAdditionalContact_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(AddOrEditFamilyAdditionalContact instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Writes the package-visible field directly, which is why that field in the activity is not
   * private.
   */
  public static void injectOParentServiceManager(AddOrEditFamilyAdditionalContact instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
