/*
 * Adapts OParentApplicationModule.provideServiceManager to Dagger's Factory interface. It holds
 * the module together with a provider for the service dependency, and on each get it resolves a
 * service and passes both to the static provideServiceManager, which throws NullPointerException
 * if the module returns null.
 */
package com.lornerel.parent.view.context;

import com.lornerel.parent.services.OParentService;
import com.lornerel.parent.services.OParentServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OParentApplicationModule_ProvideServiceManagerFactory
    implements Factory<OParentServiceManager>
{
  private final OParentApplicationModule module;

  private final Provider<OParentService> oParentServiceProvider;

  public OParentApplicationModule_ProvideServiceManagerFactory(OParentApplicationModule module,
      Provider<OParentService> oParentServiceProvider) {
    this.module = module;
    this.oParentServiceProvider = oParentServiceProvider;
  }

  @Override
  public OParentServiceManager get() {
    // The service is fetched from the provider on every get rather than once at construction, so
    // with the unscoped module binding each manager wraps its own newly built OParentService.
    return provideServiceManager(module, oParentServiceProvider.get());
  }

  public static OParentApplicationModule_ProvideServiceManagerFactory create(
      OParentApplicationModule module, Provider<OParentService> oParentServiceProvider) {
    return new OParentApplicationModule_ProvideServiceManagerFactory(module, oParentServiceProvider);
  }

  public static OParentServiceManager provideServiceManager(OParentApplicationModule instance,
      OParentService oParentService) {
    return Preconditions.checkNotNull(instance.provideServiceManager(oParentService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
