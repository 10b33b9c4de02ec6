/*
 * Supplies a ParentProfileEmployerFragment with its OParentServiceManager. An instance built
 * around a provider asks that provider for a value on each injectMembers call and writes it into
 * the fragment's field. The static helper lets a caller set the same field directly from an object
 * it already holds.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentProfileEmployerFragment_MembersInjector implements MembersInjector<ParentProfileEmployerFragment> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public ParentProfileEmployerFragment_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<ParentProfileEmployerFragment> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new ParentProfileEmployerFragment_MembersInjector(oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(ParentProfileEmployerFragment instance) {
    // get is called on every injection, so whether fragments share one manager is up to the
    // provider passed to the constructor.
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  public static void injectOParentServiceManager(ParentProfileEmployerFragment instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
