/*
 * Dagger member injector for OnlinePaymentAutoPayEnrollmentActivity. injectMembers takes one
 * OParentServiceManager from each of two providers: it passes the first to the base activity's
 * injector method and stores the second in this activity's own oParentServiceManager field. The
 * base step runs first, so the subclass field is assigned last.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePaymentAutoPayEnrollmentActivity_MembersInjector implements MembersInjector<OnlinePaymentAutoPayEnrollmentActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;
    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public OnlinePaymentAutoPayEnrollmentActivity_MembersInjector(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        this.oParentServiceManagerProvider = provider;
        this.oParentServiceManagerProvider2 = provider2;
    }

    public static MembersInjector<OnlinePaymentAutoPayEnrollmentActivity> create(Provider<OParentServiceManager> provider, Provider<OParentServiceManager> provider2) {
        return new OnlinePaymentAutoPayEnrollmentActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity) {
        // Each get call may return a separate instance unless the provider is scoped; nothing here
        // ties the two values together.
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(onlinePaymentAutoPayEnrollmentActivity, this.oParentServiceManagerProvider.get());
        injectOParentServiceManager(onlinePaymentAutoPayEnrollmentActivity, this.oParentServiceManagerProvider2.get());
    }

    public static void injectOParentServiceManager(OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity, OParentServiceManager oParentServiceManager) {
        onlinePaymentAutoPayEnrollmentActivity.oParentServiceManager = oParentServiceManager;
    }
}
