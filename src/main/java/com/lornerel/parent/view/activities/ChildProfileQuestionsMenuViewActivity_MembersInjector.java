/*
 * Fills the service manager of a ChildProfileQuestionsMenuViewActivity from two providers.
 * injectMembers hands the first provider's instance to the base activity's injector method and
 * then assigns the second provider's instance to the field declared in the activity itself. The
 * static create method only wraps the two providers in a new injector.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileQuestionsMenuViewActivity_MembersInjector
    implements MembersInjector<ChildProfileQuestionsMenuViewActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileQuestionsMenuViewActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileQuestionsMenuViewActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileQuestionsMenuViewActivity_MembersInjector(
        oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileQuestionsMenuViewActivity instance) {
    // The base class's member is set first, then the subclass's own field.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ChildProfileQuestionsMenuViewActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Static and public so other injection code in this package can set the field without an
    // injector instance.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
