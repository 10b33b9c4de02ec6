/*
 * Supplies the two OParentServiceManager dependencies of MessagingRecentChatListActivity.
 * injectMembers takes one instance from each provider at the moment it runs. The first goes
 * through the base activity's static injector, and the second is written straight into the
 * activity's lorneRelServiceManager field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingRecentChatListActivity_MembersInjector implements MembersInjector<MessagingRecentChatListActivity> {
  /**
   * Both providers have the same type, so which field each one fills depends only on the order of
   * the constructor arguments, and callers must pass them in the declared order.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> lorneRelServiceManagerProvider;

  public MessagingRecentChatListActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.lorneRelServiceManagerProvider = lorneRelServiceManagerProvider;
  }

  public static MembersInjector<MessagingRecentChatListActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> lorneRelServiceManagerProvider) {
    return new MessagingRecentChatListActivity_MembersInjector(oParentServiceManagerProvider, lorneRelServiceManagerProvider);
  }

  @Override
  public void injectMembers(MessagingRecentChatListActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectLorneRelServiceManager(instance, lorneRelServiceManagerProvider.get());
  }

  /**
   * Being static, this can set the field with an instance obtained elsewhere, without building a
   * whole injector.
   */
  public static void injectLorneRelServiceManager(
      MessagingRecentChatListActivity instance, OParentServiceManager lorneRelServiceManager) {
    instance.lorneRelServiceManager = lorneRelServiceManager;
  }
}
