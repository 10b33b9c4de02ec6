/*
 * Dagger MembersInjector for BaseFragmentV4. create wraps a provider, and on every call
 * injectMembers pulls one OParentServiceManager from it and stores it in the fragment's field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentV4_MembersInjector implements MembersInjector<BaseFragmentV4> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public BaseFragmentV4_MembersInjector(Provider<OParentServiceManager> oParentServiceManagerProvider
      ) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<BaseFragmentV4> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new BaseFragmentV4_MembersInjector(oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentV4 instance) {
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  /**
   * Static setter usable without an injector. It writes the package-private field directly, which
   * works because this class is in the fragment's package.
   */
  public static void injectOParentServiceManager(BaseFragmentV4 instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
