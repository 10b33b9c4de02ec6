/*
 * Adapts OParentApplicationModule.provideBaseService to Dagger's Factory interface. get passes the
 * stored module to the static provideBaseService, which rejects a null result with a
 * NullPointerException.
 */
package com.lornerel.parent.view.context;

import com.lornerel.parent.services.OParentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OParentApplicationModule_ProvideBaseServiceFactory
    implements Factory<OParentService>
{
  private final OParentApplicationModule module;

  public OParentApplicationModule_ProvideBaseServiceFactory(OParentApplicationModule module) {
    this.module = module;
  }

  @Override
  public OParentService get() {
    // Each call yields a fresh OParentService, since the module constructs a new one every time
    // and nothing here caches it.
    return provideBaseService(module);
  }

  public static OParentApplicationModule_ProvideBaseServiceFactory create(
      OParentApplicationModule module) {
    return new OParentApplicationModule_ProvideBaseServiceFactory(module);
  }

  public static OParentService provideBaseService(OParentApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
