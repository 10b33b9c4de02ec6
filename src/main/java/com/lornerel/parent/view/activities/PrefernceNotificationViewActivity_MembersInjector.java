/*
 * Sets the activity's OParentServiceManager fields from two providers when the activity is
 * injected. injectMembers first passes the first provider's instance to
 * EventedBasedAppCompatActivity_MembersInjector for the base activity's members, then assigns the
 * second provider's instance to this class's own field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefernceNotificationViewActivity_MembersInjector implements MembersInjector<PrefernceNotificationViewActivity> {
    /**
     * Supplies the instance handed to the base activity's injector.
     */
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;
    /**
     * Supplies the instance for this class's own field.
     */
    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public PrefernceNotificationViewActivity_MembersInjector(Provider<OParentServiceManager> oParentServiceManagerProvider, Provider<OParentServiceManager> oParentServiceManagerProvider2) {
        this.oParentServiceManagerProvider = oParentServiceManagerProvider;
        this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
    }

    public static MembersInjector<PrefernceNotificationViewActivity> create(Provider<OParentServiceManager> oParentServiceManagerProvider, Provider<OParentServiceManager> oParentServiceManagerProvider2) {
        return new PrefernceNotificationViewActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
    }

    /**
     * Calls get on each provider once per injection; whether both calls return the same object
     * depends on how the providers are scoped.
     */
    public void injectMembers(PrefernceNotificationViewActivity prefernceNotificationViewActivity) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(prefernceNotificationViewActivity, (OParentServiceManager) this.oParentServiceManagerProvider.get());
        injectOParentServiceManager(prefernceNotificationViewActivity, (OParentServiceManager) this.oParentServiceManagerProvider2.get());
    }

    /**
     * Static so an existing activity can be injected without an injector instance; it writes the
     * package-visible field directly.
     */
    public static void injectOParentServiceManager(PrefernceNotificationViewActivity prefernceNotificationViewActivity, OParentServiceManager oParentServiceManager) {
        prefernceNotificationViewActivity.oParentServiceManager = oParentServiceManager;
    }
}
