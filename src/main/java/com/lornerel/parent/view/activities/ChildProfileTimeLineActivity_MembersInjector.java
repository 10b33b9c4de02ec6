/*
 * Fills the injected service-manager fields of ChildProfileTimeLineActivity from two providers.
 * injectMembers first gives the first provider's value to
 * EventedBasedAppCompatActivity_MembersInjector for the superclass field, then sets this class's
 * own oParentServiceManager from the second. Both classes therefore hold a reference even though
 * the two fields share a name.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildProfileTimeLineActivity_MembersInjector implements MembersInjector<ChildProfileTimeLineActivity> {
    /**
     * Serves the superclass field; the second provider serves the field declared in
     * ChildProfileTimeLineActivity.
     */
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;
    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public ChildProfileTimeLineActivity_MembersInjector(Provider<OParentServiceManager>oParentServiceManagerProvider, Provider<OParentServiceManager>oParentServiceManagerProvider2) {
        this.oParentServiceManagerProvider = oParentServiceManagerProvider;
        this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
    }
    public static MembersInjector<ChildProfileTimeLineActivity> create(Provider<OParentServiceManager>oParentServiceManagerProvider, Provider<OParentServiceManager>oParentServiceManagerProvider2) {
        return new ChildProfileTimeLineActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
    }
    /**
     * Each provider is read once per call, in the order superclass first, then subclass.
     */
    public void injectMembers(ChildProfileTimeLineActivity childProfileTimeLineActivity) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(childProfileTimeLineActivity, oParentServiceManagerProvider.get());
        injectOParentServiceManager(childProfileTimeLineActivity, oParentServiceManagerProvider2.get());
    }
    /**
     * Static, so it can be called with an instance alone; it writes the package-visible field
     * directly.
     */
    public static void injectOParentServiceManager(ChildProfileTimeLineActivity childProfileTimeLineActivity, OParentServiceManager oParentServiceManager) {
        childProfileTimeLineActivity.oParentServiceManager = oParentServiceManager;
    }
}
