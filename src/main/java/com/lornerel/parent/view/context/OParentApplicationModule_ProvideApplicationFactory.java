/*
 * Adapts OParentApplicationModule.provideApplication to Dagger's Factory interface. get delegates
 * to the static provideApplication, which calls the module method and throws NullPointerException
 * with the given message if that method returns null.
 */
package com.lornerel.parent.view.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OParentApplicationModule_ProvideApplicationFactory
    implements Factory<OParentApplication>
{
  private final OParentApplicationModule module;

  public OParentApplicationModule_ProvideApplicationFactory(OParentApplicationModule module) {
    this.module = module;
  }

  @Override
  public OParentApplication get() {
    return provideApplication(module);
  }

  public static OParentApplicationModule_ProvideApplicationFactory create(
      OParentApplicationModule module) {
    return new OParentApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * The static form lets a caller that already holds the module skip allocating a factory, and the
   * same null check still applies.
   */
  public static OParentApplication provideApplication(OParentApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
