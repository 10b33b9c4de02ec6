/*
 * Fills EnrollmentPaymentEditActivity's service-manager dependency for Dagger from two providers.
 * injectMembers first writes one instance through the base EventedBasedAppCompatActivity injector,
 * typed as the base class. It then writes a second instance through this class's own helper, typed
 * as the subclass. Each provider's get is called separately, so the base-typed and subclass-typed
 * oParentServiceManager are each set from their own provider.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentPaymentEditActivity_MembersInjector implements MembersInjector<EnrollmentPaymentEditActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;

    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public EnrollmentPaymentEditActivity_MembersInjector(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        this.oParentServiceManagerProvider = provider;
        this.oParentServiceManagerProvider2 = provider2;
    }

    public static MembersInjector<EnrollmentPaymentEditActivity> create(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        return new EnrollmentPaymentEditActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(EnrollmentPaymentEditActivity enrollmentPaymentEditActivity) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(enrollmentPaymentEditActivity, this.oParentServiceManagerProvider.get());
        injectOParentServiceManager(enrollmentPaymentEditActivity, this.oParentServiceManagerProvider2.get());
    }

    /**
     * Static, so a component can set the subclass-typed field directly; it does no null check and
     * stores whatever manager it is given.
     */
    public static void injectOParentServiceManager(EnrollmentPaymentEditActivity enrollmentPaymentEditActivity, OParentServiceManager oParentServiceManager) {
        enrollmentPaymentEditActivity.oParentServiceManager = oParentServiceManager;
    }
}
