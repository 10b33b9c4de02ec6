/*
 * Fills the registration activity's injected service manager from two providers. The constructor
 * and create only store the providers. Each injectMembers call takes one value from each provider:
 * the first goes through the base activity's injector method, and the second is written into this
 * activity's own oParentServiceManager field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentPortalRegistrationActivity_MembersInjector implements MembersInjector<ParentPortalRegistrationActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;
    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public ParentPortalRegistrationActivity_MembersInjector(Provider<OParentServiceManager> baseServiceManagerProvider, Provider<OParentServiceManager> serviceManagerProvider) {
        this.oParentServiceManagerProvider = baseServiceManagerProvider;
        this.oParentServiceManagerProvider2 = serviceManagerProvider;
    }

    public static MembersInjector<ParentPortalRegistrationActivity> create(Provider<OParentServiceManager> baseServiceManagerProvider, Provider<OParentServiceManager> serviceManagerProvider) {
        return new ParentPortalRegistrationActivity_MembersInjector(baseServiceManagerProvider, serviceManagerProvider);
    }

    /**
     * The base activity is injected first, then this class's own field, taking one get from each
     * provider.
     */
    public void injectMembers(ParentPortalRegistrationActivity instance) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, this.oParentServiceManagerProvider.get());
        injectOParentServiceManager(instance, this.oParentServiceManagerProvider2.get());
    }

    /**
     * Static so it can be called without an injector instance; it only assigns the field, with no
     * null check.
     */
    public static void injectOParentServiceManager(ParentPortalRegistrationActivity instance, OParentServiceManager oParentServiceManager) {
        instance.oParentServiceManager = oParentServiceManager;
    }
}
