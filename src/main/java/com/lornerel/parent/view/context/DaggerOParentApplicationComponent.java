/*
 * Wires the app's screens and fragments to an OParentServiceManager by handing each one to
 * per-class member injectors that set the service-manager fields. A caller first builds the
 * component through Builder, which requires a non-null OParentApplicationModule, and then calls
 * one of the inject overloads on a newly created activity or fragment. Each public inject overload
 * forwards to a private helper of matching type. The helper calls the base-class injector, and
 * then, for most types, the class's own injector. Every value handed over comes from
 * oParentServiceManager(), which asks the single stored module for a base service and then for a
 * service manager on each call. No other state is held, so the module alone decides whether any
 * two injected objects share one manager.
 */
package com.lornerel.parent.view.context;

import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.view.activities.AccountOrYearEndTaxStatementActivity;
import com.lornerel.parent.view.activities.AccountOrYearEndTaxStatementActivity_MembersInjector;
import com.lornerel.parent.view.activities.AccountOrYearEndTaxStatementDetailViewActivity;
import com.lornerel.parent.view.activities.AccountOrYearEndTaxStatementDetailViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ActiveRecurringFragment;
import com.lornerel.parent.view.activities.AddNewChildActivity;
import com.lornerel.parent.view.activities.AddNewChildActivity_MembersInjector;
import com.lornerel.parent.view.activities.AddOrEditAuthorizedPersonActivity;
import com.lornerel.parent.view.activities.AddOrEditAuthorizedPersonActivity_MembersInjector;
import com.lornerel.parent.view.activities.AddOrEditFamilyAdditionalContact;
import com.lornerel.parent.view.activities.AddOrEditFamilyAdditionalContact_MembersInjector;
import com.lornerel.parent.view.activities.AddRecurringPaymentViewActivity;
import com.lornerel.parent.view.activities.AddRecurringPaymentViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ApplyLeaveActivity;
import com.lornerel.parent.view.activities.AuthorizationForTAPOrTPDActivity;
import com.lornerel.parent.view.activities.AuthorizationForTAPOrTPDActivity_MembersInjector;
import com.lornerel.parent.view.activities.AuthorizedPersonHomeActivity;
import com.lornerel.parent.view.activities.AuthorizedPersonHomeActivity_MembersInjector;
import com.lornerel.parent.view.activities.AuthorizedPersonsListActivity;
import com.lornerel.parent.view.activities.AuthorizedPersonsListActivity_MembersInjector;
import com.lornerel.parent.view.activities.BaseFragment;
import com.lornerel.parent.view.activities.BaseFragmentV4;
import com.lornerel.parent.view.activities.BaseFragmentV4_MembersInjector;
import com.lornerel.parent.view.activities.BaseFragment_MembersInjector;
import com.lornerel.parent.view.activities.BioMetricAuthenticationActivity;
import com.lornerel.parent.view.activities.BioMetricAuthenticationActivity_MembersInjector;
import com.lornerel.parent.view.activities.BringInActivity;
import com.lornerel.parent.view.activities.ChangeMPINActivity;
import com.lornerel.parent.view.activities.ChangeMPINActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChangePasswordActivity;
import com.lornerel.parent.view.activities.ChangePasswordActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildAttendenceComingOptionActivity;
import com.lornerel.parent.view.activities.ChildAttendenceComingOptionActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileActionsActivity;
import com.lornerel.parent.view.activities.ChildProfileActionsActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileActivity;
import com.lornerel.parent.view.activities.ChildProfileAddRectrictedPersonActivity;
import com.lornerel.parent.view.activities.ChildProfileAddRectrictedPersonActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileAdditionalInfoActivity;
import com.lornerel.parent.view.activities.ChildProfileAdditionalInfoActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileCenterInfoMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileCenterInfoMenuViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileContactInfoActivity;
import com.lornerel.parent.view.activities.ChildProfileContactInfoActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileEditActivity;
import com.lornerel.parent.view.activities.ChildProfileEditActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileGalleryActivity;
import com.lornerel.parent.view.activities.ChildProfileGalleryActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileHealthMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileHealthMenuViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileQuestionsMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileQuestionsMenuViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileRestrictedPersonActivity;
import com.lornerel.parent.view.activities.ChildProfileRestrictedPersonActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileSpecialHealthMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileSpecialHealthMenuViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileTimeCardActivity;
import com.lornerel.parent.view.activities.ChildProfileTimeCardActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileTimeLineActivity;
import com.lornerel.parent.view.activities.ChildProfileTimeLineActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildProfileViewActivity;
import com.lornerel.parent.view.activities.ChildProfileViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.ChildrenListSignInOutActivity;
import com.lornerel.parent.view.activities.ChildrenListSignInOutActivity_MembersInjector;
import com.lornerel.parent.view.activities.DisEnrollTAPOrTPDActivity;
import com.lornerel.parent.view.activities.DisEnrollTAPOrTPDActivity_MembersInjector;
import com.lornerel.parent.view.activities.EditFamilyAdditionalInfoActivity;
import com.lornerel.parent.view.activities.EditFamilyAdditionalInfoActivity_MembersInjector;
import com.lornerel.parent.view.activities.EditFundingAccountActivity;
import com.lornerel.parent.view.activities.EditFundingAccountActivity_MembersInjector;
import com.lornerel.parent.view.activities.EditPaymentAccountsActivity;
import com.lornerel.parent.view.activities.EditPaymentAccountsActivity_MembersInjector;
import com.lornerel.parent.view.activities.EnrollmentCardDetailsEditActivity;
import com.lornerel.parent.view.activities.EnrollmentCardDetailsEditActivity_MembersInjector;
import com.lornerel.parent.view.activities.EnrollmentPaymentEditActivity;
import com.lornerel.parent.view.activities.EnrollmentPaymentEditActivity_MembersInjector;
import com.lornerel.parent.view.activities.EventedBasedAppCompatActivity;
import com.lornerel.parent.view.activities.EventedBasedAppCompatActivity_MembersInjector;
import com.lornerel.parent.view.activities.FamilyAdditionalContactActivity;
import com.lornerel.parent.view.activities.FamilyAdditionalContactActivity_MembersInjector;
import com.lornerel.parent.view.activities.FamilyAdditionalInfoActivity;
import com.lornerel.parent.view.activities.FamilyAdditionalInfoActivity_MembersInjector;
import com.lornerel.parent.view.activities.FeedDetailViewActivity;
import com.lornerel.parent.view.activities.FeedDetailViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.FeedbackActivity;
import com.lornerel.parent.view.activities.FeedbackActivity_MembersInjector;
import com.lornerel.parent.view.activities.ForgotMPinActivity;
import com.lornerel.parent.view.activities.ForgotPasswordActivity;
import com.lornerel.parent.view.activities.FundingAccountFragment;
import com.lornerel.parent.view.activities.GalleryActivity;
import com.lornerel.parent.view.activities.HomeDashboardFeedActivity;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity_MembersInjector;
import com.lornerel.parent.view.activities.MessagingCreateNewChatActivity;
import com.lornerel.parent.view.activities.MessagingCreateNewChatActivity_MembersInjector;
import com.lornerel.parent.view.activities.MessagingIndividualChatListTabFragment;
import com.lornerel.parent.view.activities.MessagingRecentChatListActivity;
import com.lornerel.parent.view.activities.MessagingRecentChatListActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentCenterSelectionListActivity;
import com.lornerel.parent.view.activities.OParentCreateMPinActivity;
import com.lornerel.parent.view.activities.OParentCreateMPinActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentEMessageHomeActivity;
import com.lornerel.parent.view.activities.OParentEMessageHomeActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentHomePageActivity;
import com.lornerel.parent.view.activities.OParentHomePageActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentLauncherActivity;
import com.lornerel.parent.view.activities.OParentLauncherActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentLoginActivity;
import com.lornerel.parent.view.activities.OParentLoginActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentLoginAuthenticationSettingsActivity;
import com.lornerel.parent.view.activities.OParentLoginAuthenticationSettingsActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentMPinVerificationActivity;
import com.lornerel.parent.view.activities.OParentMPinVerificationActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentNotificationDetailActivity;
import com.lornerel.parent.view.activities.OParentNotificationDetailActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentNotificationListActivity;
import com.lornerel.parent.view.activities.OParentNotificationListActivity_MembersInjector;
import com.lornerel.parent.view.activities.OParentQRScannerActivity;
import com.lornerel.parent.view.activities.OParentVerifyEmailActivity;
import com.lornerel.parent.view.activities.OParentVerifyEmailActivity_MembersInjector;
import com.lornerel.parent.view.activities.LorneRelAppsListActivity;
import com.lornerel.parent.view.activities.LorneRelEnquiryFormActivity;
import com.lornerel.parent.view.activities.LorneRelEnquiryFormActivity_MembersInjector;
import com.lornerel.parent.view.activities.OneTimePaymentActivity;
import com.lornerel.parent.view.activities.OneTimePaymentActivity_MembersInjector;
import com.lornerel.parent.view.activities.OnlineEnrollmentCreateAccountActivity;
import com.lornerel.parent.view.activities.OnlineEnrollmentCreateAccountActivity_MembersInjector;
import com.lornerel.parent.view.activities.OnlinePaymentAutoPayEnrollmentActivity;
import com.lornerel.parent.view.activities.OnlinePaymentAutoPayEnrollmentActivity_MembersInjector;
import com.lornerel.parent.view.activities.OnlinePaymentEnrollmentDetailsActivity;
import com.lornerel.parent.view.activities.OnlinePaymentEnrollmentDetailsActivity_MembersInjector;
import com.lornerel.parent.view.activities.ParentPortalRegistrationActivity;
import com.lornerel.parent.view.activities.ParentPortalRegistrationActivity_MembersInjector;
import com.lornerel.parent.view.activities.ParentProfileActivity;
import com.lornerel.parent.view.activities.ParentProfileActivity_MembersInjector;
import com.lornerel.parent.view.activities.ParentProfileEditActivity;
import com.lornerel.parent.view.activities.ParentProfileEditActivity_MembersInjector;
import com.lornerel.parent.view.activities.ParentProfileHomeFragment;
import com.lornerel.parent.view.activities.ParentProfileHomeFragment_MembersInjector;
import com.lornerel.parent.view.activities.PaymentHistoryActivity;
import com.lornerel.parent.view.activities.PaymentHistoryActivity_MembersInjector;
import com.lornerel.parent.view.activities.PaymentMenuManageAccountActivity;
import com.lornerel.parent.view.activities.PaymentMenuManageAccountActivity_MembersInjector;
import com.lornerel.parent.view.activities.PrefernceNotificationViewActivity;
import com.lornerel.parent.view.activities.PrefernceNotificationViewActivity_MembersInjector;
import com.lornerel.parent.view.activities.RecurringPaymentScheduleActivity;
import com.lornerel.parent.view.activities.RecurringPaymentScheduleActivity_MembersInjector;
import com.lornerel.parent.view.activities.RegisterPasswordActivity;
import com.lornerel.parent.view.activities.RegisterPasswordActivity_MembersInjector;
import com.lornerel.parent.view.activities.SelfRegistrationActivity;
import com.lornerel.parent.view.activities.SummaryActivity;
import com.lornerel.parent.view.activities.VideoPlayerActivity;
import com.lornerel.parent.view.activities.VideoPlayerActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements OParentApplicationComponent by filling fields on objects it does not create. Callers
 * construct the activity or fragment themselves and pass it in. This class keeps no cache of its
 * own, so every injection goes back to the module for a fresh provision request.
 */
public final class DaggerOParentApplicationComponent implements OParentApplicationComponent {
  /**
   * The only state of the component. Builder.build checks it before calling the constructor, so it
   * is set for the component's whole lifetime, and every provision in this class goes through it.
   */
  private final OParentApplicationModule oParentApplicationModule;

  /**
   * Private, so the only way in is Builder.build, which checks the module first. Code in this
   * class can therefore use the field without a null check.
   */
  private DaggerOParentApplicationComponent(
      OParentApplicationModule oParentApplicationModuleParam) {
    this.oParentApplicationModule = oParentApplicationModuleParam;
  }

  /**
   * Entry point for callers. The expected order is builder(), then
   * oParentApplicationModule(module), then build(). Skipping the module step makes build() throw
   * rather than return a component with an empty module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds one service manager per call in two steps. Java evaluates the argument first, so
   * provideBaseService runs on the module before provideServiceManager receives the module and
   * that base service. Nothing is stored here, so a screen that gets both a base-class and an
   * own-class injection triggers this pair twice. For example, injecting OParentLoginActivity
   * makes two provideBaseService calls and two provideServiceManager calls.
   */
  private OParentServiceManager oParentServiceManager() {
    // Both factory calls use the same stored module instance. If the module returns a new object
    // per call, each injected field gets its own manager. If it returns a retained one, all fields
    // share it.
    return OParentApplicationModule_ProvideServiceManagerFactory.provideServiceManager(oParentApplicationModule, OParentApplicationModule_ProvideBaseServiceFactory.provideBaseService(oParentApplicationModule));
  }

  /**
   * Java picks the overload from the caller's static type at compile time. A subclass instance
   * held in an EventedBasedAppCompatActivity variable lands here, gets only the base-class field,
   * and skips the subclass injector the more specific overload would have run.
   */
  @Override
  public void inject(EventedBasedAppCompatActivity parentBasedAppCompatActivity) {
    injectEventedBasedAppCompatActivity(parentBasedAppCompatActivity);
  }

  /**
   * Delegates to the launcher helper, which sets the base-class field and then the launcher's own
   * field, so two manager requests reach the module.
   */
  @Override
  public void inject(OParentLauncherActivity oParentLauncherActivity) {
    injectOParentLauncherActivity(oParentLauncherActivity);
  }

  @Override
  public void inject(OParentVerifyEmailActivity oParentVerifyEmailActivity) {
    injectOParentVerifyEmailActivity(oParentVerifyEmailActivity);
  }

  /**
   * Login goes through the same two-step path as the launcher: first the inherited field, then the
   * login screen's own field.
   */
  @Override
  public void inject(OParentLoginActivity oParentLoginActivity) {
    injectOParentLoginActivity(oParentLoginActivity);
  }

  @Override
  public void inject(OParentMPinVerificationActivity oParentMPinVerificationActivity) {
    injectOParentMPinVerificationActivity(oParentMPinVerificationActivity);
  }

  @Override
  public void inject(OParentCreateMPinActivity oParentCreateMPinActivity) {
    injectOParentCreateMPinActivity(oParentCreateMPinActivity);
  }

  @Override
  public void inject(OParentHomePageActivity oParentHomePageActivity) {
    injectOParentHomePageActivity(oParentHomePageActivity);
  }

  /**
   * The center-selection helper runs only the base-class injector. This screen therefore gets one
   * manager request, not two.
   */
  @Override
  public void inject(OParentCenterSelectionListActivity oParentCenterSelectionListActivity) {
    injectOParentCenterSelectionListActivity(oParentCenterSelectionListActivity);
  }

  @Override
  public void inject(ParentProfileActivity parentProfileActivity) {
    injectParentProfileActivity(parentProfileActivity);
  }

  @Override
  public void inject(ParentProfileEditActivity parentProfileEditActivity) {
    injectParentProfileEditActivity(parentProfileEditActivity);
  }

  @Override
  public void inject(ChildProfileViewActivity childProfileViewActivity) {
    injectChildProfileViewActivity(childProfileViewActivity);
  }

  @Override
  public void inject(ChildProfileEditActivity childProfileEditActivity) {
    injectChildProfileEditActivity(childProfileEditActivity);
  }

  @Override
  public void inject(ChildProfileCenterInfoMenuViewActivity childProfileCenterInfoMenuViewActivity) {
    injectChildProfileCenterInfoMenuViewActivity(childProfileCenterInfoMenuViewActivity);
  }

  @Override
  public void inject(ChildProfileQuestionsMenuViewActivity childProfileQuestionsMenuViewActivity) {
    injectChildProfileQuestionsMenuViewActivity(childProfileQuestionsMenuViewActivity);
  }

  @Override
  public void inject(ChildProfileHealthMenuViewActivity childProfileHealthMenuViewActivity) {
    injectChildProfileHealthMenuViewActivity(childProfileHealthMenuViewActivity);
  }

  @Override
  public void inject(PaymentMenuManageAccountActivity paymentMenuManageAccountActivity) {
    injectPaymentMenuManageAccountActivity(paymentMenuManageAccountActivity);
  }

  @Override
  public void inject(FamilyAdditionalContactActivity familyAdditionalContactActivity) {
    injectFamilyAdditionalContactActivity(familyAdditionalContactActivity);
  }

  @Override
  public void inject(ChildProfileSpecialHealthMenuViewActivity childProfileSpecialHealthMenuViewActivity) {
    injectChildProfileSpecialHealthMenuViewActivity(childProfileSpecialHealthMenuViewActivity);
  }

  /**
   * The parameter is named homeDashboardActivity, but the type is HomeDashboardFeedActivity, and
   * only the base-class field is set for it.
   */
  @Override
  public void inject(HomeDashboardFeedActivity homeDashboardActivity) {
    injectHomeDashboardFeedActivity(homeDashboardActivity);
  }

  /**
   * ChildProfileActivity gets only the base-class injection. The separate child-profile
   * sub-screens, such as the view, edit and menu screens, each also get their own injector call.
   */
  @Override
  public void inject(ChildProfileActivity childProfileActivity) {
    injectChildProfileActivity(childProfileActivity);
  }

  @Override
  public void inject(
      AddOrEditFamilyAdditionalContact addOrEditFamilyAdditionalContact) {
    injectAddOrEditFamilyAdditionalContact(addOrEditFamilyAdditionalContact);
  }

  @Override
  public void inject(FamilyAdditionalInfoActivity familyAdditionalInfoActivity) {
    injectFamilyAdditionalInfoActivity(familyAdditionalInfoActivity);
  }

  @Override
  public void inject(EditFamilyAdditionalInfoActivity editFamilyAdditionalInfoActivity) {
    injectEditFamilyAdditionalInfoActivity(editFamilyAdditionalInfoActivity);
  }

  @Override
  public void inject(AddNewChildActivity addNewChildActivity) {
    injectAddNewChildActivity(addNewChildActivity);
  }

  /**
   * A fragment entry point. Its helper uses BaseFragmentV4_MembersInjector instead of the activity
   * base injector, followed by the fragment's own injector.
   */
  @Override
  public void inject(ParentProfileHomeFragment parentProfileHomeFragment) {
    injectParentProfileHomeFragment(parentProfileHomeFragment);
  }

  @Override
  public void inject(PrefernceNotificationViewActivity prefernceNotificationViewActivity) {
    injectPrefernceNotificationViewActivity(prefernceNotificationViewActivity);
  }

  @Override
  public void inject(ChangeMPINActivity changeMPINActivity) {
    injectChangeMPINActivity(changeMPINActivity);
  }

  @Override
  public void inject(OParentNotificationListActivity oParentNotificationListActivity) {
    injectOParentNotificationListActivity(oParentNotificationListActivity);
  }

  @Override
  public void inject(OParentNotificationDetailActivity oParentNotificationDetailActivity) {
    injectOParentNotificationDetailActivity(oParentNotificationDetailActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(AccountOrYearEndTaxStatementActivity accountOrYearEndTaxStatementActivity) {
    injectAccountOrYearEndTaxStatementActivity(accountOrYearEndTaxStatementActivity);
  }

  @Override
  public void inject(
      AccountOrYearEndTaxStatementDetailViewActivity accountOrYearEndTaxStatementDetailViewActivity) {
    injectAccountOrYearEndTaxStatementDetailViewActivity(accountOrYearEndTaxStatementDetailViewActivity);
  }

  @Override
  public void inject(EditPaymentAccountsActivity editPaymentAccountsActivity) {
    injectEditPaymentAccountsActivity(editPaymentAccountsActivity);
  }

  @Override
  public void inject(DisEnrollTAPOrTPDActivity disEnrollTAPOrTPDActivity) {
    injectDisEnrollTAPOrTPDActivity(disEnrollTAPOrTPDActivity);
  }

  @Override
  public void inject(ChildProfileContactInfoActivity childProfileContactInfoActivity) {
    injectChildProfileContactInfoActivity(childProfileContactInfoActivity);
  }

  @Override
  public void inject(ChildProfileRestrictedPersonActivity childProfileRestrictedPersonActivity) {
    injectChildProfileRestrictedPersonActivity(childProfileRestrictedPersonActivity);
  }

  @Override
  public void inject(
      ChildProfileAddRectrictedPersonActivity childProfileAddRectrictedPersonActivity) {
    injectChildProfileAddRectrictedPersonActivity(childProfileAddRectrictedPersonActivity);
  }

  @Override
  public void inject(ChildProfileTimeCardActivity childProfileTimeCardActivity) {
    injectChildProfileTimeCardActivity(childProfileTimeCardActivity);
  }

  @Override
  public void inject(ChildProfileAdditionalInfoActivity childProfileAdditionalInfoActivity) {
    injectChildProfileAdditionalInfoActivity(childProfileAdditionalInfoActivity);
  }

  @Override
  public void inject(AddRecurringPaymentViewActivity addRecurringPaymentViewActivity) {
    injectAddRecurringPaymentViewActivity(addRecurringPaymentViewActivity);
  }

  @Override
  public void inject(RecurringPaymentScheduleActivity recurringPaymentScheduleActivity) {
    injectRecurringPaymentScheduleActivity(recurringPaymentScheduleActivity);
  }

  /**
   * FundingAccountFragment gets only the BaseFragmentV4 field. Any field declared on the fragment
   * class itself stays unset by this component.
   */
  @Override
  public void inject(FundingAccountFragment fundingAccountFragment) {
    injectFundingAccountFragment(fundingAccountFragment);
  }

  /**
   * Takes a BaseFragmentV4 directly. A fragment subclass held as BaseFragmentV4 is resolved to
   * this overload and receives only the base field.
   */
  @Override
  public void inject(BaseFragmentV4 baseFragmentV4) {
    injectBaseFragmentV4(baseFragmentV4);
  }

  /**
   * Like the funding-account fragment, this goes to a helper that runs only the BaseFragmentV4
   * injector.
   */
  @Override
  public void inject(ActiveRecurringFragment activeRecurringFragment) {
    injectActiveRecurringFragment(activeRecurringFragment);
  }

  @Override
  public void inject(PaymentHistoryActivity paymentHistoryActivity) {
    injectPaymentHistoryActivity(paymentHistoryActivity);
  }

  @Override
  public void inject(EditFundingAccountActivity editFundingAccountActivity) {
    injectEditFundingAccountActivity(editFundingAccountActivity);
  }

  @Override
  public void inject(
      OnlinePaymentEnrollmentDetailsActivity onlinePaymentEnrollmentDetailsActivity) {
    injectOnlinePaymentEnrollmentDetailsActivity(onlinePaymentEnrollmentDetailsActivity);
  }

  @Override
  public void inject(
      OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity) {
    injectOnlinePaymentAutoPayEnrollmentActivity(onlinePaymentAutoPayEnrollmentActivity);
  }

  @Override
  public void inject(
      OnlineEnrollmentCreateAccountActivity onlineEnrollmentCreateAccountActivity) {
    injectOnlineEnrollmentCreateAccountActivity(onlineEnrollmentCreateAccountActivity);
  }

  @Override
  public void inject(EnrollmentPaymentEditActivity enrollmentPaymentEditActivity) {
    injectEnrollmentPaymentEditActivity(enrollmentPaymentEditActivity);
  }

  @Override
  public void inject(EnrollmentCardDetailsEditActivity enrollmentCardDetailsEditActivity) {
    injectEnrollmentCardDetailsEditActivity(enrollmentCardDetailsEditActivity);
  }

  @Override
  public void inject(
      ParentPortalRegistrationActivity parentPortalRegistrationActivity) {
    injectParentPortalRegistrationActivity(parentPortalRegistrationActivity);
  }

  @Override
  public void inject(AuthorizationForTAPOrTPDActivity authorizationForTAPOrTPDActivity) {
    injectAuthorizationForTAPOrTPDActivity(authorizationForTAPOrTPDActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(OneTimePaymentActivity oneTimePaymentActivity) {
    injectOneTimePaymentActivity(oneTimePaymentActivity);
  }

  @Override
  public void inject(ChildProfileGalleryActivity childProfileGalleryActivity) {
    injectChildProfileGalleryActivity(childProfileGalleryActivity);
  }

  @Override
  public void inject(ChildProfileTimeLineActivity childProfileTimeLineActivity) {
    injectChildProfileTimeLineActivity(childProfileTimeLineActivity);
  }

  @Override
  public void inject(ChildProfileActionsActivity childProfileActionsActivity) {
    injectChildProfileActionsActivity(childProfileActionsActivity);
  }

  @Override
  public void inject(FeedDetailViewActivity feedDetailViewActivity) {
    injectFeedDetailViewActivity(feedDetailViewActivity);
  }

  @Override
  public void inject(OParentEMessageHomeActivity oParentEMessageHomeActivity) {
    injectOParentEMessageHomeActivity(oParentEMessageHomeActivity);
  }

  @Override
  public void inject(ChildrenListSignInOutActivity childrenListSignInOutActivity) {
    injectChildrenListSignInOutActivity(childrenListSignInOutActivity);
  }

  /**
   * The QR scanner screen has a helper with a single base-class injection and no own-class step.
   */
  @Override
  public void inject(OParentQRScannerActivity oParentQRScannerActivity) {
    injectOParentQRScannerActivity(oParentQRScannerActivity);
  }

  @Override
  public void inject(LorneRelAppsListActivity lorneRelAppsListActivity) {
    injectLorneRelAppsListActivity(lorneRelAppsListActivity);
  }

  @Override
  public void inject(ChildAttendenceComingOptionActivity childAttendenceComingOptionActivity) {
    injectChildAttendenceComingOptionActivity(childAttendenceComingOptionActivity);
  }

  /**
   * Routes to the helper whose second step uses the differently named injectLorneRelServiceManager
   * entry. The value passed is still this component's OParentServiceManager.
   */
  @Override
  public void inject(LorneRelEnquiryFormActivity lorneRelEnquiryFormActivity) {
    injectLorneRelEnquiryFormActivity(lorneRelEnquiryFormActivity);
  }

  /**
   * Both the forgotten-MPIN and the forgotten-password screens use base-only helpers, so each
   * makes a single manager request.
   */
  @Override
  public void inject(ForgotMPinActivity forgotMPinActivity) {
    injectForgotMPinActivity(forgotMPinActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(SelfRegistrationActivity selfRegistrationActivity) {
    injectSelfRegistrationActivity(selfRegistrationActivity);
  }

  @Override
  public void inject(AuthorizedPersonsListActivity authorizedPersonsListActivity) {
    injectAuthorizedPersonsListActivity(authorizedPersonsListActivity);
  }

  @Override
  public void inject(AddOrEditAuthorizedPersonActivity addOrEditAuthorizedPersonActivity) {
    injectAddOrEditAuthorizedPersonActivity(addOrEditAuthorizedPersonActivity);
  }

  @Override
  public void inject(AuthorizedPersonHomeActivity authorizedPersonHomeActivity) {
    injectAuthorizedPersonHomeActivity(authorizedPersonHomeActivity);
  }

  @Override
  public void inject(RegisterPasswordActivity registerPasswordActivity) {
    injectRegisterPasswordActivity(registerPasswordActivity);
  }

  /**
   * The messaging screens receive their own-class field through injectLorneRelServiceManager,
   * after the base-class field is set.
   */
  @Override
  public void inject(MessagingRecentChatListActivity messagingRecentChatListActivity) {
    injectMessagingRecentChatListActivity(messagingRecentChatListActivity);
  }

  @Override
  public void inject(MessagingCreateNewChatActivity messagingCreateNewChatActivity) {
    injectMessagingCreateNewChatActivity(messagingCreateNewChatActivity);
  }

  /**
   * The chat-list tab fragment goes through the BaseFragmentV4 injector only. Unlike the messaging
   * activities, it gets no own-class step.
   */
  @Override
  public void inject(
      MessagingIndividualChatListTabFragment messagingIndividualChatListTabFragment) {
    injectMessagingIndividualChatListTabFragment(messagingIndividualChatListTabFragment);
  }

  @Override
  public void inject(MessagingChatConversationActivity messagingChatConversationActivity) {
    injectMessagingChatConversationActivity(messagingChatConversationActivity);
  }

  /**
   * The gallery, summary, bring-in and apply-leave screens all resolve to base-only helpers.
   */
  @Override
  public void inject(GalleryActivity galleryActivity) {
    injectGalleryActivity(galleryActivity);
  }

  @Override
  public void inject(SummaryActivity summaryActivity) {
    injectSummaryActivity(summaryActivity);
  }

  @Override
  public void inject(BringInActivity bringInActivity) {
    injectBringInActivity(bringInActivity);
  }

  @Override
  public void inject(ApplyLeaveActivity applyLeaveActivity) {
    injectApplyLeaveActivity(applyLeaveActivity);
  }

  @Override
  public void inject(OParentLoginAuthenticationSettingsActivity oParentLoginAuthenticationSettingsActivity) {
    injectOParentLoginAuthenticationSettingsActivity(oParentLoginAuthenticationSettingsActivity);
  }

  @Override
  public void inject(BioMetricAuthenticationActivity bioMetricAuthenticationActivity) {
    injectBioMetricAuthenticationActivity(bioMetricAuthenticationActivity);
  }

  /**
   * BaseFragment has its own injector, BaseFragment_MembersInjector, separate from
   * BaseFragmentV4_MembersInjector. A fragment of one base type cannot be passed to the other's
   * overload unless it is a subtype of both.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * The simplest activity path: one manager request and one field write through the base-class
   * injector. The instance is returned unchanged after the write.
   */
  private EventedBasedAppCompatActivity injectEventedBasedAppCompatActivity(
      EventedBasedAppCompatActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Two steps in fixed order: the inherited field first, then the launcher's own field. Each step
   * calls oParentServiceManager() separately, so the two fields come from separate module
   * requests.
   */
  private OParentLauncherActivity injectOParentLauncherActivity(
      OParentLauncherActivity instance) {
    // The base-class injector is called with the subclass instance. This works because the
    // launcher is passed where that injector takes the base type.
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    // The second request to the module. Whether this field holds the same object as the base field
    // depends only on the module's provider methods.
    OParentLauncherActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Same two-step pattern as the launcher, with the email-verification screen's own injector in
   * the second step.
   */
  private OParentVerifyEmailActivity injectOParentVerifyEmailActivity(
      OParentVerifyEmailActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentVerifyEmailActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The login helper follows the same order: the base field first, then the login screen's field,
   * with two module requests in total.
   */
  private OParentLoginActivity injectOParentLoginActivity(OParentLoginActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentLoginActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * MPIN verification uses the base-plus-own pattern. Each of the two writes gets its own manager
   * request.
   */
  private OParentMPinVerificationActivity injectOParentMPinVerificationActivity(
      OParentMPinVerificationActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentMPinVerificationActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * MPIN creation follows the same order as verification, ending with OParentCreateMPinActivity's
   * own injector.
   */
  private OParentCreateMPinActivity injectOParentCreateMPinActivity(
      OParentCreateMPinActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentCreateMPinActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The home page helper sets the inherited field and then the home page's own field, in that
   * order.
   */
  private OParentHomePageActivity injectOParentHomePageActivity(
      OParentHomePageActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentHomePageActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Only one step here. OParentCenterSelectionListActivity gets its manager solely through the
   * inherited field, so one module request is made per injection.
   */
  private OParentCenterSelectionListActivity injectOParentCenterSelectionListActivity(
      OParentCenterSelectionListActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The parent profile screen gets both fields. An injection costs two provideBaseService and two
   * provideServiceManager calls on the module.
   */
  private ParentProfileActivity injectParentProfileActivity(ParentProfileActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ParentProfileActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The profile edit screen mirrors the profile screen: base injector first, then its own
   * injector.
   */
  private ParentProfileEditActivity injectParentProfileEditActivity(
      ParentProfileEditActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ParentProfileEditActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The child profile view gets the two-step injection. Each step fetches its own manager from
   * oParentServiceManager().
   */
  private ChildProfileViewActivity injectChildProfileViewActivity(
      ChildProfileViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The child profile edit screen is handled like the view screen: the inherited field, then the
   * edit screen's own.
   */
  private ChildProfileEditActivity injectChildProfileEditActivity(
      ChildProfileEditActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileEditActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The center-info menu screen uses the two-step pattern, ending with its own injector.
   */
  private ChildProfileCenterInfoMenuViewActivity injectChildProfileCenterInfoMenuViewActivity(
      ChildProfileCenterInfoMenuViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileCenterInfoMenuViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The questions menu screen follows the same order as the other child-profile menu screens.
   */
  private ChildProfileQuestionsMenuViewActivity injectChildProfileQuestionsMenuViewActivity(
      ChildProfileQuestionsMenuViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileQuestionsMenuViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The health menu screen sets the base field, then its own field.
   */
  private ChildProfileHealthMenuViewActivity injectChildProfileHealthMenuViewActivity(
      ChildProfileHealthMenuViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileHealthMenuViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The payment-account management screen gets both the inherited and its own service manager
   * field.
   */
  private PaymentMenuManageAccountActivity injectPaymentMenuManageAccountActivity(
      PaymentMenuManageAccountActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    PaymentMenuManageAccountActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The family additional-contact list gets the two-step injection.
   */
  private FamilyAdditionalContactActivity injectFamilyAdditionalContactActivity(
      FamilyAdditionalContactActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    FamilyAdditionalContactActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The special-health menu screen follows the health menu screen's pattern.
   */
  private ChildProfileSpecialHealthMenuViewActivity injectChildProfileSpecialHealthMenuViewActivity(
      ChildProfileSpecialHealthMenuViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileSpecialHealthMenuViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Base-only, despite the screen having a dedicated overload. One module request is made per
   * call.
   */
  private HomeDashboardFeedActivity injectHomeDashboardFeedActivity(
      HomeDashboardFeedActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Base-only as well. Fields declared on ChildProfileActivity itself are not touched here.
   */
  private ChildProfileActivity injectChildProfileActivity(ChildProfileActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * AddOrEditFamilyAdditionalContact is injected like an activity: first through the base-class
   * injector, then through its own.
   */
  private AddOrEditFamilyAdditionalContact injectAddOrEditFamilyAdditionalContact(
      AddOrEditFamilyAdditionalContact instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AddOrEditFamilyAdditionalContact_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The family additional-info screen uses the two-step pattern.
   */
  private FamilyAdditionalInfoActivity injectFamilyAdditionalInfoActivity(
      FamilyAdditionalInfoActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    FamilyAdditionalInfoActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The edit screen for family additional info mirrors the view screen's two steps.
   */
  private EditFamilyAdditionalInfoActivity injectEditFamilyAdditionalInfoActivity(
      EditFamilyAdditionalInfoActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    EditFamilyAdditionalInfoActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The add-child screen gets the base field and then its own field.
   */
  private AddNewChildActivity injectAddNewChildActivity(AddNewChildActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AddNewChildActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * A fragment path. The BaseFragmentV4 injector runs first and the fragment's own injector
   * second, each with a separate manager request.
   */
  private ParentProfileHomeFragment injectParentProfileHomeFragment(
      ParentProfileHomeFragment instance) {
    BaseFragmentV4_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ParentProfileHomeFragment_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The notification-preference screen gets the two-step activity injection.
   */
  private PrefernceNotificationViewActivity injectPrefernceNotificationViewActivity(
      PrefernceNotificationViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    PrefernceNotificationViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The change-MPIN screen follows the same order as MPIN creation and verification.
   */
  private ChangeMPINActivity injectChangeMPINActivity(ChangeMPINActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChangeMPINActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The notification list and the notification detail screen below both get the base field, then
   * their own field.
   */
  private OParentNotificationListActivity injectOParentNotificationListActivity(
      OParentNotificationListActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentNotificationListActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private OParentNotificationDetailActivity injectOParentNotificationDetailActivity(
      OParentNotificationDetailActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentNotificationDetailActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The change-password screen gets both fields, in the usual base-then-own order.
   */
  private ChangePasswordActivity injectChangePasswordActivity(
      ChangePasswordActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChangePasswordActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The feedback screen follows the same two-step order.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    FeedbackActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The statement list screen sets the inherited field, then its own.
   */
  private AccountOrYearEndTaxStatementActivity injectAccountOrYearEndTaxStatementActivity(
      AccountOrYearEndTaxStatementActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AccountOrYearEndTaxStatementActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The statement detail screen mirrors the list screen's two injections.
   */
  private AccountOrYearEndTaxStatementDetailViewActivity injectAccountOrYearEndTaxStatementDetailViewActivity(
      AccountOrYearEndTaxStatementDetailViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AccountOrYearEndTaxStatementDetailViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The payment-accounts edit screen gets the two-step injection.
   */
  private EditPaymentAccountsActivity injectEditPaymentAccountsActivity(
      EditPaymentAccountsActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    EditPaymentAccountsActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The disenrollment screen sets the base field, then its own.
   */
  private DisEnrollTAPOrTPDActivity injectDisEnrollTAPOrTPDActivity(
      DisEnrollTAPOrTPDActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    DisEnrollTAPOrTPDActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The child contact-info screen follows the base-then-own order.
   */
  private ChildProfileContactInfoActivity injectChildProfileContactInfoActivity(
      ChildProfileContactInfoActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileContactInfoActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The restricted-person list and the add screen below use the same two-step pattern.
   */
  private ChildProfileRestrictedPersonActivity injectChildProfileRestrictedPersonActivity(
      ChildProfileRestrictedPersonActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileRestrictedPersonActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private ChildProfileAddRectrictedPersonActivity injectChildProfileAddRectrictedPersonActivity(
      ChildProfileAddRectrictedPersonActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileAddRectrictedPersonActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The time-card screen gets both fields, with two module requests.
   */
  private ChildProfileTimeCardActivity injectChildProfileTimeCardActivity(
      ChildProfileTimeCardActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileTimeCardActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The child additional-info screen gets the two-step injection.
   */
  private ChildProfileAdditionalInfoActivity injectChildProfileAdditionalInfoActivity(
      ChildProfileAdditionalInfoActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileAdditionalInfoActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The add-recurring-payment screen sets the base field, then its own.
   */
  private AddRecurringPaymentViewActivity injectAddRecurringPaymentViewActivity(
      AddRecurringPaymentViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AddRecurringPaymentViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The recurring schedule screen follows the same order.
   */
  private RecurringPaymentScheduleActivity injectRecurringPaymentScheduleActivity(
      RecurringPaymentScheduleActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    RecurringPaymentScheduleActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Fragment, base-only. Only the BaseFragmentV4 field is filled, with one module request.
   */
  private FundingAccountFragment injectFundingAccountFragment(FundingAccountFragment instance) {
    BaseFragmentV4_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Fills the single field that every BaseFragmentV4 subclass inherits.
   */
  private BaseFragmentV4 injectBaseFragmentV4(BaseFragmentV4 instance) {
    BaseFragmentV4_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Same as the funding-account fragment: only the BaseFragmentV4 injector runs.
   */
  private ActiveRecurringFragment injectActiveRecurringFragment(ActiveRecurringFragment instance) {
    BaseFragmentV4_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The payment history screen gets the base field and then its own.
   */
  private PaymentHistoryActivity injectPaymentHistoryActivity(PaymentHistoryActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    PaymentHistoryActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The funding-account edit screen follows the two-step order.
   */
  private EditFundingAccountActivity injectEditFundingAccountActivity(
      EditFundingAccountActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    EditFundingAccountActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The online payment enrollment details screen gets both fields.
   */
  private OnlinePaymentEnrollmentDetailsActivity injectOnlinePaymentEnrollmentDetailsActivity(
      OnlinePaymentEnrollmentDetailsActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OnlinePaymentEnrollmentDetailsActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The auto-pay enrollment screen uses the same pattern as the enrollment details screen.
   */
  private OnlinePaymentAutoPayEnrollmentActivity injectOnlinePaymentAutoPayEnrollmentActivity(
      OnlinePaymentAutoPayEnrollmentActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OnlinePaymentAutoPayEnrollmentActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The online-enrollment account creation screen gets the two-step injection.
   */
  private OnlineEnrollmentCreateAccountActivity injectOnlineEnrollmentCreateAccountActivity(
      OnlineEnrollmentCreateAccountActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OnlineEnrollmentCreateAccountActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The enrollment payment edit screen and the card details edit screen below both set the base
   * field, then their own.
   */
  private EnrollmentPaymentEditActivity injectEnrollmentPaymentEditActivity(
      EnrollmentPaymentEditActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    EnrollmentPaymentEditActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private EnrollmentCardDetailsEditActivity injectEnrollmentCardDetailsEditActivity(
      EnrollmentCardDetailsEditActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    EnrollmentCardDetailsEditActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The portal registration screen follows the base-then-own order.
   */
  private ParentPortalRegistrationActivity injectParentPortalRegistrationActivity(
      ParentPortalRegistrationActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ParentPortalRegistrationActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The authorization screen gets both fields, mirroring the disenrollment screen.
   */
  private AuthorizationForTAPOrTPDActivity injectAuthorizationForTAPOrTPDActivity(
      AuthorizationForTAPOrTPDActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AuthorizationForTAPOrTPDActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The video player gets the two-step injection with two module requests.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    VideoPlayerActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The one-time payment screen sets the inherited field, then its own.
   */
  private OneTimePaymentActivity injectOneTimePaymentActivity(OneTimePaymentActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OneTimePaymentActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The gallery, timeline and actions sub-screens of the child profile each use the base-then-own
   * pattern.
   */
  private ChildProfileGalleryActivity injectChildProfileGalleryActivity(
      ChildProfileGalleryActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileGalleryActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private ChildProfileTimeLineActivity injectChildProfileTimeLineActivity(
      ChildProfileTimeLineActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileTimeLineActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private ChildProfileActionsActivity injectChildProfileActionsActivity(
      ChildProfileActionsActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildProfileActionsActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The feed detail screen gets both fields.
   */
  private FeedDetailViewActivity injectFeedDetailViewActivity(FeedDetailViewActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    FeedDetailViewActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The e-message home screen follows the two-step order.
   */
  private OParentEMessageHomeActivity injectOParentEMessageHomeActivity(
      OParentEMessageHomeActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentEMessageHomeActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The sign-in/out children list gets the base field, then its own.
   */
  private ChildrenListSignInOutActivity injectChildrenListSignInOutActivity(
      ChildrenListSignInOutActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildrenListSignInOutActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Base-only: one injector call and one manager request.
   */
  private OParentQRScannerActivity injectOParentQRScannerActivity(
      OParentQRScannerActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The apps-list screen is also base-only, like the QR scanner.
   */
  private LorneRelAppsListActivity injectLorneRelAppsListActivity(LorneRelAppsListActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The attendance option screen gets the two-step injection.
   */
  private ChildAttendenceComingOptionActivity injectChildAttendenceComingOptionActivity(
      ChildAttendenceComingOptionActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    ChildAttendenceComingOptionActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The first step is identical to the other activities. Only the second step's injector entry
   * point differs.
   */
  private LorneRelEnquiryFormActivity injectLorneRelEnquiryFormActivity(
      LorneRelEnquiryFormActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    // The activity's own member is reached through an injector named injectLorneRelServiceManager,
    // unlike its siblings. It still receives the same OParentServiceManager type from this
    // component. Renaming the member on the activity changes this call's name.
    LorneRelEnquiryFormActivity_MembersInjector.injectLorneRelServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Base-only, like the password counterpart below.
   */
  private ForgotMPinActivity injectForgotMPinActivity(ForgotMPinActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The self-registration screen gets only the inherited field.
   */
  private SelfRegistrationActivity injectSelfRegistrationActivity(
      SelfRegistrationActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The authorized-persons list, the add/edit screen and the authorized-person home screen each
   * follow the base-then-own order.
   */
  private AuthorizedPersonsListActivity injectAuthorizedPersonsListActivity(
      AuthorizedPersonsListActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AuthorizedPersonsListActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private AddOrEditAuthorizedPersonActivity injectAddOrEditAuthorizedPersonActivity(
      AddOrEditAuthorizedPersonActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AddOrEditAuthorizedPersonActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private AuthorizedPersonHomeActivity injectAuthorizedPersonHomeActivity(
      AuthorizedPersonHomeActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    AuthorizedPersonHomeActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The register-password screen gets both fields.
   */
  private RegisterPasswordActivity injectRegisterPasswordActivity(
      RegisterPasswordActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    RegisterPasswordActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Two steps. The second writes the screen's own field through injectLorneRelServiceManager and
   * passes the same OParentServiceManager type as every other helper.
   */
  private MessagingRecentChatListActivity injectMessagingRecentChatListActivity(
      MessagingRecentChatListActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    MessagingRecentChatListActivity_MembersInjector.injectLorneRelServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The new-chat screen uses the same injector naming as the recent-chat list.
   */
  private MessagingCreateNewChatActivity injectMessagingCreateNewChatActivity(
      MessagingCreateNewChatActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    MessagingCreateNewChatActivity_MembersInjector.injectLorneRelServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Fragment, base-only. It has no own-class injector step, unlike ParentProfileHomeFragment.
   */
  private MessagingIndividualChatListTabFragment injectMessagingIndividualChatListTabFragment(
      MessagingIndividualChatListTabFragment instance) {
    BaseFragmentV4_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The conversation screen matches the other messaging screens: the base field first, then
   * injectLorneRelServiceManager.
   */
  private MessagingChatConversationActivity injectMessagingChatConversationActivity(
      MessagingChatConversationActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    MessagingChatConversationActivity_MembersInjector.injectLorneRelServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Base-only. The gallery, summary, bring-in and apply-leave helpers each make one manager
   * request.
   */
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private BringInActivity injectBringInActivity(BringInActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  private ApplyLeaveActivity injectApplyLeaveActivity(ApplyLeaveActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The authentication-settings screen gets both fields.
   */
  private OParentLoginAuthenticationSettingsActivity injectOParentLoginAuthenticationSettingsActivity(
      OParentLoginAuthenticationSettingsActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    OParentLoginAuthenticationSettingsActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * The biometric screen follows the same two-step order as the settings screen.
   */
  private BioMetricAuthenticationActivity injectBioMetricAuthenticationActivity(
      BioMetricAuthenticationActivity instance) {
    EventedBasedAppCompatActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    BioMetricAuthenticationActivity_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Uses BaseFragment_MembersInjector, the only helper in this class that does. It makes one
   * module request.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectOParentServiceManager(instance, oParentServiceManager());
    return instance;
  }

  /**
   * Collects the module before the component exists. The only public methods are the module setter
   * and build(), so no component can be built from a half-filled state.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs. build() checks exactly this field.
     */
    private OParentApplicationModule oParentApplicationModule;

    /**
     * Private, so outside code gets a Builder only through
     * DaggerOParentApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast: Dagger's checkNotNull throws a NullPointerException at this call when the
     * argument is null. Calling the setter again replaces the earlier module. Returning this
     * allows chaining into build().
     */
    public Builder oParentApplicationModule(OParentApplicationModule oParentApplicationModule) {
      this.oParentApplicationModule = Preconditions.checkNotNull(oParentApplicationModule);
      return this;
    }

    /**
     * Returns the interface type, so callers depend only on OParentApplicationComponent. Each call
     * creates a new component around the module currently held.
     */
    public OParentApplicationComponent build() {
      // Throws IllegalStateException naming OParentApplicationModule when the setter was never
      // called. This is what keeps the component's module field non-null.
      Preconditions.checkBuilderRequirement(oParentApplicationModule, OParentApplicationModule.class);
      // Hands the checked module to the private constructor. Several builds from one builder share
      // that same module object.
      return new DaggerOParentApplicationComponent(oParentApplicationModule);
    }
  }
}
