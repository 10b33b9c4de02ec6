/*
 * Dagger members injector for the banner dialog: it takes a provider and, on each injection,
 * writes the provider's current value into the fragment's service-manager field.
 */
package com.lornerel.parent.view.activities.banner;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragment_MembersInjector implements MembersInjector<DialogFragment> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  public DialogFragment_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
  }

  public static MembersInjector<DialogFragment> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider) {
    return new DialogFragment_MembersInjector(oParentServiceManagerProvider);
  }

  @Override
  public void injectMembers(DialogFragment instance) {
    // A value is requested from the provider on every injection; whether it is a new instance
    // depends on how the provider is scoped.
    injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
  }

  public static void injectOParentServiceManager(DialogFragment instance,
      OParentServiceManager oParentServiceManager) {
    // Sets the package-private field directly, so this class must stay in the fragment's package.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
