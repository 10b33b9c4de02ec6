/*
 * Dagger MembersInjector for BaseFragment. create wraps a provider, and on every call
 * injectMembers pulls one OParentServiceManager from it and assigns it to the fragment.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new BaseFragment_MembersInjector(oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  /**
   * Static setter usable without an injector. It writes the package-private field directly, which
   * works because this class is in the fragment's package.
   */
  public static void injectOParentServiceManager(BaseFragment instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
