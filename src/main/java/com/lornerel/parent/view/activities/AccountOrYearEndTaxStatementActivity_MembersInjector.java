/*
 * Sets the activity's OParentServiceManager references from providers. injectMembers sets the base
 * class's field through that class's own injector, then this class's field, each from its own
 * provider.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountOrYearEndTaxStatementActivity_MembersInjector implements MembersInjector<AccountOrYearEndTaxStatementActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  /**
   * This second provider supplies the field declared on AccountOrYearEndTaxStatementActivity
   * itself. That is the field getAccountStatement uses.
   */
  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AccountOrYearEndTaxStatementActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AccountOrYearEndTaxStatementActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AccountOrYearEndTaxStatementActivity_MembersInjector(oParentServiceManagerProvider, oParentServiceManagerProvider2);
  }

  @Override
  public void injectMembers(AccountOrYearEndTaxStatementActivity instance) {
    // The base class field is set first, then the subclass field. Each one gets whatever its own
    // provider returns.
    com.lornerel.parent.view.activities.EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  public static void injectOParentServiceManager(AccountOrYearEndTaxStatementActivity instance,
      OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
