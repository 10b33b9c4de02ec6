/*
 * Fills ChildProfileGalleryActivity's injected service managers. injectMembers first sets the one
 * held through EventedBasedAppCompatActivity's injector, then this activity's own
 * oParentServiceManager field, each from a separate provider of the same type.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileGalleryActivity_MembersInjector
    implements MembersInjector<ChildProfileGalleryActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * The second provider of the same type, which feeds only the field this activity declares
   * itself.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public ChildProfileGalleryActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<ChildProfileGalleryActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new ChildProfileGalleryActivity_MembersInjector(
        oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(ChildProfileGalleryActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(
        instance, oParentServiceManagerProvider.get());
    instance.oParentServiceManager = oParentServiceManagerProvider2.get();
  }

  /**
   * Sets only this class's field and leaves the base activity's service manager untouched.
   */
  public static void injectOParentServiceManager(
      ChildProfileGalleryActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
