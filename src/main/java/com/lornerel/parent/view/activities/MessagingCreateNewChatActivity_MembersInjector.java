/*
 * Injects the two service-manager fields of the new-chat activity from two Dagger providers.
 * injectMembers fills the base-class field through the base injector, then the subclass field
 * lorneRelServiceManager, calling get() on each provider once per call. create builds the injector
 * for generated components, and the static setter lets them set the one field alone.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MessagingCreateNewChatActivity_MembersInjector implements MembersInjector<MessagingCreateNewChatActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * Feeds only the subclass field lorneRelServiceManager, not the base-class one.
   */
  private final Provider<OParentServiceManager> lorneRelServiceManagerProvider;

  public MessagingCreateNewChatActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.lorneRelServiceManagerProvider = lorneRelServiceManagerProvider;
  }

  public static MembersInjector<MessagingCreateNewChatActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    return new MessagingCreateNewChatActivity_MembersInjector(oParentServiceManagerProvider, lorneRelServiceManagerProvider);
  }

  @Override
  public void injectMembers(MessagingCreateNewChatActivity instance) {
    // The base-class field goes through the base injector's static helper, so the assignment lives
    // in one place and this class only adds its own field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectLorneRelServiceManager(instance, lorneRelServiceManagerProvider.get());
  }

  public static void injectLorneRelServiceManager(MessagingCreateNewChatActivity instance,
      OParentServiceManager lorneRelServiceManager) {
    // The field is written directly from this class, so lorneRelServiceManager must stay
    // non-private in the same package.
    instance.lorneRelServiceManager = lorneRelServiceManager;
  }
}
