/*
 * Dagger component, built from OParentApplicationModule, that fills the @Inject members of the
 * app's screens and fragments. OParentApplication builds one instance in onCreate and keeps it.
 * Callers reach it through applicationComponent(context) and call the inject overload that matches
 * their own type, after which their injected fields hold the module's bindings. Only the
 * application binding is shared across calls; service objects are built anew for each injection.
 */
package com.lornerel.parent.view.context;

import com.lornerel.parent.view.activities.AccountOrYearEndTaxStatementActivity;
import com.lornerel.parent.view.activities.AccountOrYearEndTaxStatementDetailViewActivity;
import com.lornerel.parent.view.activities.ActiveRecurringFragment;
import com.lornerel.parent.view.activities.AddNewChildActivity;
import com.lornerel.parent.view.activities.AddOrEditAuthorizedPersonActivity;
import com.lornerel.parent.view.activities.AddOrEditFamilyAdditionalContact;
import com.lornerel.parent.view.activities.AddRecurringPaymentViewActivity;
import com.lornerel.parent.view.activities.ApplyLeaveActivity;
import com.lornerel.parent.view.activities.AuthorizationForTAPOrTPDActivity;
import com.lornerel.parent.view.activities.AuthorizedPersonHomeActivity;
import com.lornerel.parent.view.activities.AuthorizedPersonsListActivity;
import com.lornerel.parent.view.activities.BaseFragment;
import com.lornerel.parent.view.activities.BaseFragmentV4;
import com.lornerel.parent.view.activities.BioMetricAuthenticationActivity;
import com.lornerel.parent.view.activities.BringInActivity;
import com.lornerel.parent.view.activities.ChangeMPINActivity;
import com.lornerel.parent.view.activities.ChangePasswordActivity;
import com.lornerel.parent.view.activities.ChildAttendenceComingOptionActivity;
import com.lornerel.parent.view.activities.ChildProfileActionsActivity;
import com.lornerel.parent.view.activities.ChildProfileActivity;
import com.lornerel.parent.view.activities.ChildProfileAddRectrictedPersonActivity;
import com.lornerel.parent.view.activities.ChildProfileAdditionalInfoActivity;
import com.lornerel.parent.view.activities.ChildProfileCenterInfoMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileContactInfoActivity;
import com.lornerel.parent.view.activities.ChildProfileEditActivity;
import com.lornerel.parent.view.activities.ChildProfileGalleryActivity;
import com.lornerel.parent.view.activities.ChildProfileHealthMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileQuestionsMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileRestrictedPersonActivity;
import com.lornerel.parent.view.activities.ChildProfileSpecialHealthMenuViewActivity;
import com.lornerel.parent.view.activities.ChildProfileTimeCardActivity;
import com.lornerel.parent.view.activities.ChildProfileTimeLineActivity;
import com.lornerel.parent.view.activities.ChildProfileViewActivity;
import com.lornerel.parent.view.activities.ChildrenListSignInOutActivity;
import com.lornerel.parent.view.activities.DisEnrollTAPOrTPDActivity;
import com.lornerel.parent.view.activities.EditFamilyAdditionalInfoActivity;
import com.lornerel.parent.view.activities.EditFundingAccountActivity;
import com.lornerel.parent.view.activities.EditPaymentAccountsActivity;
import com.lornerel.parent.view.activities.EnrollmentCardDetailsEditActivity;
import com.lornerel.parent.view.activities.EnrollmentPaymentEditActivity;
import com.lornerel.parent.view.activities.EventedBasedAppCompatActivity;
import com.lornerel.parent.view.activities.FamilyAdditionalContactActivity;
import com.lornerel.parent.view.activities.FamilyAdditionalInfoActivity;
import com.lornerel.parent.view.activities.FeedDetailViewActivity;
import com.lornerel.parent.view.activities.FeedbackActivity;
import com.lornerel.parent.view.activities.ForgotMPinActivity;
import com.lornerel.parent.view.activities.ForgotPasswordActivity;
import com.lornerel.parent.view.activities.FundingAccountFragment;
import com.lornerel.parent.view.activities.GalleryActivity;
import com.lornerel.parent.view.activities.HomeDashboardFeedActivity;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity;
import com.lornerel.parent.view.activities.MessagingCreateNewChatActivity;
import com.lornerel.parent.view.activities.MessagingIndividualChatListTabFragment;
import com.lornerel.parent.view.activities.MessagingRecentChatListActivity;
import com.lornerel.parent.view.activities.OParentCenterSelectionListActivity;
import com.lornerel.parent.view.activities.OParentCreateMPinActivity;
import com.lornerel.parent.view.activities.OParentEMessageHomeActivity;
import com.lornerel.parent.view.activities.OParentHomePageActivity;
import com.lornerel.parent.view.activities.OParentLauncherActivity;
import com.lornerel.parent.view.activities.OParentLoginActivity;
import com.lornerel.parent.view.activities.OParentLoginAuthenticationSettingsActivity;
import com.lornerel.parent.view.activities.OParentMPinVerificationActivity;
import com.lornerel.parent.view.activities.OParentNotificationDetailActivity;
import com.lornerel.parent.view.activities.OParentNotificationListActivity;
import com.lornerel.parent.view.activities.OParentQRScannerActivity;
import com.lornerel.parent.view.activities.OParentVerifyEmailActivity;
import com.lornerel.parent.view.activities.LorneRelAppsListActivity;
import com.lornerel.parent.view.activities.LorneRelEnquiryFormActivity;
import com.lornerel.parent.view.activities.OneTimePaymentActivity;
import com.lornerel.parent.view.activities.OnlineEnrollmentCreateAccountActivity;
import com.lornerel.parent.view.activities.OnlinePaymentAutoPayEnrollmentActivity;
import com.lornerel.parent.view.activities.OnlinePaymentEnrollmentDetailsActivity;
import com.lornerel.parent.view.activities.ParentPortalRegistrationActivity;
import com.lornerel.parent.view.activities.ParentProfileActivity;
import com.lornerel.parent.view.activities.ParentProfileEditActivity;
import com.lornerel.parent.view.activities.ParentProfileHomeFragment;
import com.lornerel.parent.view.activities.PaymentHistoryActivity;
import com.lornerel.parent.view.activities.PaymentMenuManageAccountActivity;
import com.lornerel.parent.view.activities.PrefernceNotificationViewActivity;
import com.lornerel.parent.view.activities.RecurringPaymentScheduleActivity;
import com.lornerel.parent.view.activities.RegisterPasswordActivity;
import com.lornerel.parent.view.activities.SelfRegistrationActivity;
import com.lornerel.parent.view.activities.SummaryActivity;
import com.lornerel.parent.view.activities.VideoPlayerActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { OParentApplicationModule.class })
public interface OParentApplicationComponent {
	
	// ========== Methods =========
	
	void inject(ParentProfileActivity parentProfileActivity);
	// Each inject method sets the @Inject fields and calls the @Inject methods of the instance
	// passed in, using the module's bindings. Until it runs those fields keep their default null
	// values, so it has to run before any code that reads them.
	void inject(ParentProfileEditActivity parentProfileEditActivity);
	// Dagger checks every overload at build time: if a listed class asks for a type the module
	// cannot supply, compilation fails instead of the screen crashing later.
	void inject(OParentHomePageActivity oParentHomePageActivity);
	void inject(OParentLoginAuthenticationSettingsActivity oParentLoginAuthenticationSettingsActivity);
	void inject(FamilyAdditionalInfoActivity familyAdditionalInfoActivity);
	void inject(EditFamilyAdditionalInfoActivity editFamilyAdditionalInfoActivity);
	void inject(FamilyAdditionalContactActivity familyAdditionalContactActivity);
	void inject(AddOrEditFamilyAdditionalContact addOrEditFamilyAdditionalContact);
	void inject(ParentProfileHomeFragment parentProfileHomeFragment);
	void inject(AddNewChildActivity addNewChildActivity);
	// Only the parameter type decides what gets injected; the parameter name has no effect, so
	// names that differ from their types change nothing.
	void inject(ChildrenListSignInOutActivity childrenListActivity);
	void inject(OParentLoginActivity oParentLoginActivity);
	void inject(OParentVerifyEmailActivity oParentVerifyEmailActivity);
	void inject(OParentLauncherActivity oParentLauncherActivity);
	void inject(ForgotPasswordActivity forgotPasswordActivity);
	void inject(OParentCreateMPinActivity oParentCreateMPinActivity);
	void inject(OParentMPinVerificationActivity oParentMPinVerificationActivity);
	void inject(ChangeMPINActivity changeMPINActivity);
	void inject(OParentNotificationListActivity oParentNotificationListActivity);

	// A new screen needs its own overload here before it can be injected. Without one, a call with
	// that type either fails to compile or, if an overload for a supertype exists, sets only the
	// supertype's fields.
	void inject(AuthorizedPersonHomeActivity authorizedPersonHomeActivity);
	void inject(AuthorizedPersonsListActivity authorizedPersonsListActivity);
	void inject(AddOrEditAuthorizedPersonActivity addOrEditAuthorizedPersonActivity);
	void inject(ChildProfileViewActivity childProfileViewActivity);
	void inject(GalleryActivity galleryActivity);
	void inject(ChildProfileEditActivity childProfileEditActivity);

	// The builder must be given an OParentApplicationModule explicitly because the module has no
	// no-argument constructor; build() without it throws IllegalStateException, which setUpGraph
	// avoids by passing one.
	void inject(FeedDetailViewActivity feedDetailViewActivity);
	void inject(ForgotMPinActivity forgotMPinActivity);

	void inject(HomeDashboardFeedActivity homeDashboardFeedActivity);

	void inject(LorneRelAppsListActivity lorneRelAppsListActivity);
	void inject(OParentNotificationDetailActivity oParentNotificationDetailActivity);

	// OParentService and OParentServiceManager are unscoped in the module, so every injection
	// point gets its own new manager wrapping its own new service, and two screens injected one
	// after another share neither.
	void inject(OneTimePaymentActivity oneTimePaymentActivity);

	void inject(OParentCenterSelectionListActivity oParentCenterSelectionListActivity);
	void inject(BioMetricAuthenticationActivity bioMetricAuthenticationActivity);
	void inject(VideoPlayerActivity videoPlayerActivity);

	void inject(ChildProfileGalleryActivity childProfileGalleryActivity);

	void inject(ChildProfileActivity childProfileActivity);

	void inject(ChildProfileActionsActivity childProfileActionsActivity);

	// Dagger cannot set private fields, so each class listed here must declare its @Inject fields
	// with at least package visibility, or the build fails.
	void inject(OParentQRScannerActivity oParentQRScanner);
	void inject(RegisterPasswordActivity registerPasswordActivity);
	void inject(SelfRegistrationActivity selfRegistrationActivity);
	void inject(ParentPortalRegistrationActivity parentPortalRegistrationActivity);
	void inject(ChangePasswordActivity changePasswordActivity);
	void inject(PaymentMenuManageAccountActivity paymentMenuManageAdapterActivity);
	void inject(EditPaymentAccountsActivity editPaymentAccountsActivity);
	void inject(EnrollmentPaymentEditActivity enrollmentPaymentEditActivity);
	void inject(EnrollmentCardDetailsEditActivity enrollmentCardDetailsEditActivity);
	void inject(OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollActivity);
	void inject(OnlinePaymentEnrollmentDetailsActivity onlinePaymentEnrollmentDetailsActivity);
	void inject(OnlineEnrollmentCreateAccountActivity onlineCreateAccountActivity);
	// A fragment that reaches the component through applicationComponent needs a non-null Context,
	// which Android provides only while the fragment is attached; that call also casts the
	// context's application context to OParentApplication.
	void inject(FundingAccountFragment fundingAccountFragment);
	void inject(PaymentHistoryActivity paymentHistoryActivity);
	void inject(ActiveRecurringFragment activeRecurringFragment);
	void inject(RecurringPaymentScheduleActivity paymentMenuRecurringActivity);
	void inject(AddRecurringPaymentViewActivity addRecurringPaymentViewActivity);
	// Calling inject again on the same instance replaces its injected fields with newly built
	// service objects, because none of those bindings are cached.
	void inject(ChildProfileTimeLineActivity childProfileTimeLineActivity);
	void inject(AccountOrYearEndTaxStatementActivity accountOrYearEndTaxStatementActivity);
	void inject(AccountOrYearEndTaxStatementDetailViewActivity accountOrYearEndTaxStatementDetailViewActivity);
	void inject(ChildProfileHealthMenuViewActivity childProfileHealthMenuViewActivity);
	void inject(EditFundingAccountActivity editFundingAccountActivity);
	void inject(ChildProfileContactInfoActivity childProfileContactInfoActivity);
	void inject(PrefernceNotificationViewActivity preferenceNotsViewActivity);
	void inject(OParentEMessageHomeActivity oParentEMessageHomeActivity);
	void inject(LorneRelEnquiryFormActivity lorneRelEnquiryFormActivity);
	void inject(ChildProfileRestrictedPersonActivity childProfileRestrictedPersonActivity);
	void inject(ChildProfileAddRectrictedPersonActivity childProfileAddRectrictedPersonActivity);
	void inject(ChildProfileAdditionalInfoActivity childProfileAdditionalInformationActivity);
	void inject(ChildProfileSpecialHealthMenuViewActivity childProfileSpecialHealthMenuViewActivity);
	void inject(ChildProfileQuestionsMenuViewActivity childProfileQuestionsMenuViewActivity);
	void inject(ChildProfileCenterInfoMenuViewActivity childProfileCenterInfoMenuViewActivity);
	// Declaration order carries no meaning; Dagger treats each overload on its own, so methods may
	// be grouped or moved freely.
	void inject(MessagingIndividualChatListTabFragment messagingIndividualChatListTabFragment);
	void inject(MessagingCreateNewChatActivity messagingCreateNewChatActivity);
	void inject(MessagingRecentChatListActivity messagingRecentChatListActivity);
	void inject(MessagingChatConversationActivity messagingChatConversationActivity);

	void inject(ChildProfileTimeCardActivity childProfileTimeCardActivity);

	//Authorization For TAP Or TPD SignOut

	void inject(AuthorizationForTAPOrTPDActivity authorizationForTAPOrTPDActivity);

	void inject(BringInActivity bringInActivity);

	void inject(FeedbackActivity feedbackActivity);

	//Attendence (Coming In)

	void inject(ChildAttendenceComingOptionActivity childAttendenceComingOptionActivity);

	//Disenrollment from TAP Or TPD
	void inject(DisEnrollTAPOrTPDActivity disEnrollTAPOrTPDActivity);

	//Apply Leave(Signout)
	void inject(ApplyLeaveActivity applyLeaveActivity);
	void inject(SummaryActivity summaryActivity);
	// Overloads that take a base type inject only the fields that base type declares, plus those
	// of its own supertypes; a subclass passed here through a base-typed reference gets none of
	// its own @Inject fields set.
	void inject(BaseFragment baseFragment);
	void inject(BaseFragmentV4 baseFragmentV4);
	// Overloads are resolved by compile-time type, so a subclass that has its own overload still
	// reaches this base overload when the call goes through a reference typed as the base class,
	// such as this inside base-class code.
	void inject(EventedBasedAppCompatActivity eventedBasedAppCompatActivity);

}
