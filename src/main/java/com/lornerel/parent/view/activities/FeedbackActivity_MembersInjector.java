/*
 * Fills the OParentServiceManager dependency of a FeedbackActivity for Dagger. It keeps two
 * providers because injectMembers makes two assignments: the first goes through the base
 * activity's injector, and the second sets the field declared in FeedbackActivity itself.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;

    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public FeedbackActivity_MembersInjector(Provider<OParentServiceManager> oParentServiceManagerProvider,
                                            Provider<OParentServiceManager> oParentServiceManagerProvider2) {
        this.oParentServiceManagerProvider = oParentServiceManagerProvider;
        this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
    }

    public static MembersInjector<FeedbackActivity> create(
            Provider<OParentServiceManager> oParentServiceManagerProvider,
            Provider<OParentServiceManager> oParentServiceManagerProvider2) {
        return new FeedbackActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        // Base-class injection runs first, then the subclass field; each asks its own provider for
        // the value.
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
        injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
    }

    public static void injectOParentServiceManager(
            FeedbackActivity instance,
            OParentServiceManager oParentServiceManager) {
        // A plain assignment, which works because the field is package-private.
        instance.oParentServiceManager = oParentServiceManager;
    }
}
