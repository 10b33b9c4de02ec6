/*
 * Supplies the graph's bindings: the application instance given at construction, a new
 * OParentService for each request, and an OParentServiceManager built around a service that Dagger
 * resolves through provideBaseService.
 */
package com.lornerel.parent.view.context;

import com.lornerel.parent.services.OParentService;
import com.lornerel.parent.services.OParentServiceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class OParentApplicationModule {

	// ============ Instance Variables =============
	private final OParentApplication oParentApplication;

	// ============= Constructor Handling =============

	OParentApplicationModule(OParentApplication oParentApplication) {
		this.oParentApplication = oParentApplication;
	}

	// ============= Module Providers ==================

	@Provides
	@Singleton
	public OParentApplication provideApplication(){

		return oParentApplication;

	}

	@Provides
	OParentService provideBaseService(){
		return new OParentService();
	}

	/**
	 * The service parameter is filled by Dagger from provideBaseService, so this method never
	 * calls that provider itself.
	 */
	@Provides
	OParentServiceManager provideServiceManager(OParentService oParentService){
		return new OParentServiceManager(oParentService);
	}

}
