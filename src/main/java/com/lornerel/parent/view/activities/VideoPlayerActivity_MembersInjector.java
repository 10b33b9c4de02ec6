/*
 * Sets the OParentServiceManager dependency on a VideoPlayerActivity for Dagger. injectMembers
 * fills the base activity's field through EventedBasedAppCompatActivity_MembersInjector using the
 * first provider. It then fills this class's own field using the second provider. Each provider's
 * get is called once per injection.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {

    /**
     * Supplies the instance for the field declared on the base activity.
     */
    private final Provider<OParentServiceManager> oParentServiceManagerProvider;

    /**
     * Supplies the instance for the field VideoPlayerActivity declares itself, which has the same
     * name as the base one.
     */
    private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

    public VideoPlayerActivity_MembersInjector(
            Provider<OParentServiceManager> oParentServiceManagerProvider,
            Provider<OParentServiceManager> oParentServiceManagerProvider2) {
        this.oParentServiceManagerProvider = oParentServiceManagerProvider;
        this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
    }

    public static MembersInjector<VideoPlayerActivity> create(Provider<OParentServiceManager> oParentServiceManagerProvider,
                                                              Provider<OParentServiceManager> oParentServiceManagerProvider2) {
        return new VideoPlayerActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
    }

    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance,
                oParentServiceManagerProvider.get());
        // Runs after the base injection, so both fields are set before the activity uses either.
        injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
    }

    /**
     * Static so the field can be set directly without a provider, as injectMembers does.
     */
    public static void injectOParentServiceManager(VideoPlayerActivity instance,
                                                   OParentServiceManager oParentServiceManager) {
        instance.oParentServiceManager = oParentServiceManager;
    }

}
