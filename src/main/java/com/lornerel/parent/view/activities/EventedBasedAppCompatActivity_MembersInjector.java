/*
 * Gives EventedBasedAppCompatActivity an OParentServiceManager for Dagger, and through the static
 * helper lets subclass injectors do the same. injectMembers asks the provider for an instance on
 * each call and stores it in the activity's field.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventedBasedAppCompatActivity_MembersInjector implements MembersInjector<EventedBasedAppCompatActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;

    public EventedBasedAppCompatActivity_MembersInjector(Provider<OParentServiceManager> provider) {
        this.oParentServiceManagerProvider = provider;
    }

    public static MembersInjector<EventedBasedAppCompatActivity> create(Provider<OParentServiceManager> provider) {
        return new EventedBasedAppCompatActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(EventedBasedAppCompatActivity eventedBasedAppCompatActivity) {
        injectOParentServiceManager(eventedBasedAppCompatActivity, this.oParentServiceManagerProvider.get());
    }

    /**
     * Subclass injectors call this to fill the base-typed field before their own, as
     * EnrollmentPaymentEditActivity's injector does.
     */
    public static void injectOParentServiceManager(EventedBasedAppCompatActivity eventedBasedAppCompatActivity, OParentServiceManager oParentServiceManager) {
        eventedBasedAppCompatActivity.oParentServiceManager = oParentServiceManager;
    }
}
