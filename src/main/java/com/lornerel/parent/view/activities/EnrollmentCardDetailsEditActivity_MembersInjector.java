/*
 * Sets the service manager on an enrollment card edit screen through Dagger's MembersInjector.
 * injectMembers reads each of the two providers once, in order: the first value goes through the
 * base screen's injector, the second into the oParentServiceManager field as seen from this
 * screen's class.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentCardDetailsEditActivity_MembersInjector implements MembersInjector<EnrollmentCardDetailsEditActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;

    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public EnrollmentCardDetailsEditActivity_MembersInjector(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        this.oParentServiceManagerProvider = provider;
        this.oParentServiceManagerProvider2 = provider2;
    }

    /**
     * A new injector on each call; nothing is cached here.
     */
    public static MembersInjector<EnrollmentCardDetailsEditActivity> create(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        return new EnrollmentCardDetailsEditActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(EnrollmentCardDetailsEditActivity enrollmentCardDetailsEditActivity) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(enrollmentCardDetailsEditActivity, this.oParentServiceManagerProvider.get());
        injectOParentServiceManager(enrollmentCardDetailsEditActivity, this.oParentServiceManagerProvider2.get());
    }

    /**
     * Static, so the field can be set without an injector instance. Only the field named from this
     * class is written.
     */
    public static void injectOParentServiceManager(EnrollmentCardDetailsEditActivity enrollmentCardDetailsEditActivity, OParentServiceManager oParentServiceManager) {
        enrollmentCardDetailsEditActivity.oParentServiceManager = oParentServiceManager;
    }
}
