/*
 * Fills the activity's service-manager fields from Dagger providers. injectMembers first sets the
 * base class field through EventedBasedAppCompatActivity_MembersInjector from one provider, then
 * sets this class's own field from a second provider. Whether the two get calls return the same
 * instance depends on how the providers are bound.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentEMessageHomeActivity_MembersInjector implements MembersInjector<OParentEMessageHomeActivity> {
    private final Provider<OParentServiceManager> baseServiceManagerProvider;

    private final Provider<OParentServiceManager> serviceManagerProvider;

    public OParentEMessageHomeActivity_MembersInjector(Provider<OParentServiceManager> baseServiceManagerProvider, Provider<OParentServiceManager> serviceManagerProvider) {
        this.baseServiceManagerProvider = baseServiceManagerProvider;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    public static MembersInjector<OParentEMessageHomeActivity> create(Provider<OParentServiceManager> baseServiceManagerProvider, Provider<OParentServiceManager> serviceManagerProvider) {
        return new OParentEMessageHomeActivity_MembersInjector(baseServiceManagerProvider, serviceManagerProvider);
    }

    @Override
    public void injectMembers(OParentEMessageHomeActivity instance) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, baseServiceManagerProvider.get());
        injectOParentServiceManager(instance, serviceManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the activity field must stay non-private and visible in this
     * package.
     */
    public static void injectOParentServiceManager(OParentEMessageHomeActivity instance, OParentServiceManager oParentServiceManager) {
        instance.oParentServiceManager = oParentServiceManager;
    }
}
