/*
 * Fills the contact info activity's service manager fields from two providers of the same type.
 * The first provider goes to the field declared in EventedBasedAppCompatActivity through that
 * class's injector, and the second goes to the activity's own field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileContactInfoActivity_MembersInjector
    implements MembersInjector<ChildProfileContactInfoActivity> {

  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * A second provider is kept because the activity declares its own oParentServiceManager, which
   * hides the superclass field of the same name.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileContactInfoActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileContactInfoActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileContactInfoActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileContactInfoActivity instance) {
    // The superclass field is set first and the subclass field second, each from its own provider
    // get() call.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(ChildProfileContactInfoActivity instance,
      OParentServiceManager oParentServiceManager) {
    // Direct assignment, which works because the field has package access.
    instance.oParentServiceManager = oParentServiceManager;
  }
}
