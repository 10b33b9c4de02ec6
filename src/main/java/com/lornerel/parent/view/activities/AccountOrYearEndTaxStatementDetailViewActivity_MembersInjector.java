/*
 * Supplies OParentServiceManager to the activity from two providers. It passes the first
 * provider's instance to EventedBasedAppCompatActivity_MembersInjector, then sets the activity's
 * own field from the second. create and the constructor only keep the providers. get() is called
 * on each provider every time injectMembers runs, so whether both fields hold one instance depends
 * on how the providers are scoped.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.services.OParentServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountOrYearEndTaxStatementDetailViewActivity_MembersInjector
    implements MembersInjector<AccountOrYearEndTaxStatementDetailViewActivity> {
  private final Provider<OParentServiceManager> oParentServiceManagerProvider;

  private final Provider<OParentServiceManager> oParentServiceManagerProvider2;

  public AccountOrYearEndTaxStatementDetailViewActivity_MembersInjector(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    this.oParentServiceManagerProvider = oParentServiceManagerProvider;
    this.oParentServiceManagerProvider2 = oParentServiceManagerProvider2;
  }

  public static MembersInjector<AccountOrYearEndTaxStatementDetailViewActivity> create(
      Provider<OParentServiceManager> oParentServiceManagerProvider,
      Provider<OParentServiceManager> oParentServiceManagerProvider2) {
    return new AccountOrYearEndTaxStatementDetailViewActivity_MembersInjector(oParentServiceManagerProvider,
        oParentServiceManagerProvider2);
  }

  /**
   * Runs when the activity calls inject in onCreate, before onResume sends its first request
   * through the field set here.
   */
  @Override
  public void injectMembers(AccountOrYearEndTaxStatementDetailViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManagerProvider.get());
    injectOParentServiceManager(instance, oParentServiceManagerProvider2.get());
  }

  /**
   * Writes the package-private field directly, which is why that field in the activity cannot be
   * private.
   */
  public static void injectOParentServiceManager(
      AccountOrYearEndTaxStatementDetailViewActivity instance, OParentServiceManager oParentServiceManager) {
    instance.oParentServiceManager = oParentServiceManager;
  }
}
