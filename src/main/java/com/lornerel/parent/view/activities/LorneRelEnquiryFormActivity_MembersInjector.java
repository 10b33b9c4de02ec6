/*
 * Fills the service manager fields of a LorneRelEnquiryFormActivity from two providers of
 * OParentServiceManager. injectMembers first sets the inherited field through
 * EventedBasedAppCompatActivity_MembersInjector, then sets lorneRelServiceManager. Each call asks
 * both providers for a value.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorneRelEnquiryFormActivity_MembersInjector implements MembersInjector<LorneRelEnquiryFormActivity> {
  /**
   * Source for the field declared on the base activity.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * Source for the activity's own lorneRelServiceManager field; whether it yields the same object
   * as the other provider depends on how the providers were built.
   */
  private final Provider<OParentServiceManager> lorneRelServiceManagerProvider;

  public LorneRelEnquiryFormActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.lorneRelServiceManagerProvider = lorneRelServiceManagerProvider;
  }

  public static MembersInjector<LorneRelEnquiryFormActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    return new LorneRelEnquiryFormActivity_MembersInjector(oParentServiceManagerProvider, lorneRelServiceManagerProvider);
  }

  @Override
  public void injectMembers(LorneRelEnquiryFormActivity instance) {
    // The base-class field is set before the subclass field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectLorneRelServiceManager(instance, lorneRelServiceManagerProvider.get());
  }

  public static void injectLorneRelServiceManager(LorneRelEnquiryFormActivity instance,
      OParentServiceManager lorneRelServiceManager) {
    // Plain field assignment from a static method in the same package, so the activity field
    // cannot be private.
    instance.lorneRelServiceManager = lorneRelServiceManager;
  }
}
