/*
 * Fills the two injected service-manager fields of a chat conversation activity from two Dagger
 * providers. injectMembers sets the base-class field first, through the base class's injector, and
 * then sets the subclass field lorneRelServiceManager. It calls get() on each provider once per
 * injection. The static create factory and the static setter let generated components build the
 * injector or set the one field directly.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MessagingChatConversationActivity_MembersInjector implements MembersInjector<MessagingChatConversationActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * Backs the subclass field lorneRelServiceManager, kept apart from the provider used for the
   * base-class field.
   */
  private final Provider<OParentServiceManager> lorneRelServiceManagerProvider;

  public MessagingChatConversationActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.lorneRelServiceManagerProvider = lorneRelServiceManagerProvider;
  }

  public static MembersInjector<MessagingChatConversationActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    return new MessagingChatConversationActivity_MembersInjector(oParentServiceManagerProvider, lorneRelServiceManagerProvider);
  }

  @Override
  public void injectMembers(MessagingChatConversationActivity instance) {
    // The base-class field is set through the base injector's static helper, so this class does
    // not duplicate that assignment.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectLorneRelServiceManager(instance, lorneRelServiceManagerProvider.get());
  }

  public static void injectLorneRelServiceManager(MessagingChatConversationActivity instance,
      OParentServiceManager lorneRelServiceManager) {
    // The field is assigned directly from another class, so lorneRelServiceManager must stay
    // non-private and in this package.
    instance.lorneRelServiceManager = lorneRelServiceManager;
  }
}
