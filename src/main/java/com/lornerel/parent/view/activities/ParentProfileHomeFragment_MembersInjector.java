/*
 * Fills both service manager members of a ParentProfileHomeFragment, each from its own provider.
 * The member reached through BaseFragmentV4's injector is filled first, then the field this
 * subclass declares. Because the two providers are kept separately, the fragment may receive two
 * distinct managers or the same one, depending on what the caller supplies.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentProfileHomeFragment_MembersInjector implements MembersInjector<ParentProfileHomeFragment> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ParentProfileHomeFragment_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ParentProfileHomeFragment> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ParentProfileHomeFragment_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ParentProfileHomeFragment instance) {
    // The superclass member is set through BaseFragmentV4_MembersInjector before this class's own
    // field, and each provider's get is called once per injection.
    BaseFragmentV4_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ParentProfileHomeFragment instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
