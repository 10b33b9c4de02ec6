/*
 * Dagger members injector that sets the service manager on an
 * OParentLoginAuthenticationSettingsActivity. It holds two providers of OParentServiceManager.
 * injectMembers takes one instance from the first provider and passes it to the
 * EventedBasedAppCompatActivity injector for the inherited field. It then takes one from the
 * second provider for the field assigned here. Whether both fields end up holding the same object
 * depends on how the providers are scoped.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OParentLoginAuthenticationSettingsActivity_MembersInjector implements MembersInjector<OParentLoginAuthenticationSettingsActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;

    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public OParentLoginAuthenticationSettingsActivity_MembersInjector(Provider<OParentServiceManager> serviceManagerProvider, Provider<OParentServiceManager> serviceManagerProvider2) {
        oParentServiceManagerProvider = serviceManagerProvider;
                oParentServiceManagerProvider2 = serviceManagerProvider2;
    }

    public static MembersInjector<OParentLoginAuthenticationSettingsActivity> create(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        return new OParentLoginAuthenticationSettingsActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(OParentLoginAuthenticationSettingsActivity instance) {
        // The inherited field is filled first, through the superclass injector's static method.
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
        injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
    }

    /**
     * Static so it can be called directly with any instance; it assigns the field as given, with
     * no null check.
     */
    public static void injectOParentServiceManager(OParentLoginAuthenticationSettingsActivity instance,
                                                   OParentServiceManager oParentServiceManager) {
        instance.oParentServiceManager = oParentServiceManager;
    }
}
