/*
 * Robolectric job tests for a family's funding accounts: editing and deleting them, splitting the
 * payment percentage between two, enrolling a new card account in TAP through to authorisation,
 * and disenrolling. Each test prepares or reads the family's FundingAccountList in the backend
 * data and drives the screens with the JobTestSupport helpers and the rows and fill helpers of
 * PaymentJobsTest. It waits for the named backend call before checking the dialog text and the
 * stored account fields.
 */
package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lornerel.parent.view.activities.PaymentJobsTest.fill;
import static com.lornerel.parent.view.activities.PaymentJobsTest.rows;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.leinardi.android.speeddial.SpeedDialView;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;

/**
 * Funding accounts, TAP/TPD enrolment through authorisation, and disenrolment, against the backend stand-in.
 */
public class PaymentAccountJobsTest extends JobTestSupport {

    /**
     * Gson returns the array held inside the family object, so accounts added here reach the
     * screens, and changes the backend makes are seen by the assertions.
     */
    private JsonArray accounts() {
        return family().getAsJsonArray("FundingAccountList");
    }

    /** A second account beside the seeded one, at 0 %, as an earlier enrolment leaves it. */
    private void addSavingsAccount() {
        // deepCopy leaves the seeded account untouched while the copy takes its own id, name and 0
        // %, so the two rows can be told apart.
        JsonObject savings = accounts().get(0).getAsJsonObject().deepCopy();
        savings.addProperty("FundingAccountId", 402);
        savings.addProperty("FundingAccountName", "Savings");
        savings.addProperty("PaymentPercent", 0);
        accounts().add(savings);
    }

    private PaymentMenuManageAccountActivity openManageAccounts() {
        signInAsParent();
        PaymentMenuManageAccountActivity screen = open(PaymentMenuManageAccountActivity.class);
        // Returns only once the list has an adapter, which means the accounts reply has been
        // bound; rows read earlier would be missing.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.payment_card_details_recycler_view)).getAdapter() != null);
        return screen;
    }

    /** An account picked from the list is edited; the stand-in keeps its name and stores the new holder. */
    @Test
    public void editFundingAccount() {
        PaymentMenuManageAccountActivity manage = openManageAccounts();
        assertEquals("Family Checking", text(row(manage, R.id.payment_card_details_recycler_view, 0), R.id.account_holder_name_view));
        // Selecting the row first gives the edit action an account to work on.
        click(row(manage, R.id.payment_card_details_recycler_view, 0));
        click(manage, R.id.edit_view);
        Activity edit = follow(EditFundingAccountActivity.class);
        // The edit form is built from a reply, so four rows are awaited; fill, given one value,
        // writes only into the first row's text field.
        waitFor(() -> rows(edit, R.id.edit_funding_account_recycler_view) == 4);
        fill(edit, R.id.edit_funding_account_recycler_view, "Dana M. Miller");
        click(edit, R.id.save_funding_details);
        awaitCall("SetOnlinePaymentEnrollmentDetails", 1);
        assertEquals("The funding account has been saved.", dialogText(R.id.custom_description));
        // Only the holder changes; the account name must stay as seeded.
        assertEquals("Dana M. Miller", accounts().get(0).getAsJsonObject().get("AccountHolderName").getAsString());
        assertEquals("Family Checking", accounts().get(0).getAsJsonObject().get("FundingAccountName").getAsString());
    }

    /** Deleting an account after confirming; the one the recurring schedule pays from is refused with the stand-in's reason. */
    @Test
    public void deleteFundingAccount() {
        // With two accounts, row 0 is the seeded one the recurring schedule pays from, and row 1
        // is the added Savings account.
        addSavingsAccount();
        PaymentMenuManageAccountActivity manage = openManageAccounts();
        click(row(manage, R.id.payment_card_details_recycler_view, 0));
        click(manage, R.id.delete_view_layout);
        dialogClick(R.id.ok_text);
        awaitCall("DeleteFundingAccount", 1);
        // The first delete is refused: the backend's reason is shown and the account stays.
        assertEquals("This account is used by the recurring payment schedule.", dialogText(R.id.custom_description));
        click(row(manage, R.id.payment_card_details_recycler_view, 1));
        click(manage, R.id.delete_view_layout);
        dialogClick(R.id.ok_text);
        // awaitCall counts every DeleteFundingAccount call so far, hence 2 for the second attempt.
        awaitCall("DeleteFundingAccount", 2);
        assertEquals(manage.getString(R.string.account_deleted_succsess_msg), dialogText(R.id.custom_description));
        assertEquals(1, accounts().size());
        assertEquals(1, ((RecyclerView) manage.findViewById(R.id.payment_card_details_recycler_view)).getAdapter().getItemCount());
        // The reloaded menu replaces the actions: add, recurring payment and TAP disenrolment, each once.
        waitFor(() -> backend.calls("manageAccount").size() == 2);
        settle();
        assertEquals(3, ((SpeedDialView) manage.findViewById(R.id.speedDial)).getActionItems().size());
    }

    /** The split must total 100 %: a wrong split shows the message and sends nothing, a right one is stored. */
    @Test
    public void splitPaymentPercentages() {
        addSavingsAccount();
        signInAsParent();
        EditPaymentAccountsActivity screen = open(EditPaymentAccountsActivity.class);
        // One row per account: the seeded one and the Savings account at 0 %.
        waitFor(() -> rows(screen, R.id.edit_payment_recycler_view) == 2);
        ((SeekBar) row(screen, R.id.edit_payment_recycler_view, 0).findViewById(R.id.payment_seekbar)).setProgress(60);
        // With the first seekbar at 60 % the split does not total 100, so saving shows the sum
        // error and sends nothing.
        click(screen, R.id.save_view_layout);
        assertEquals(screen.getString(R.string.sum_of_percentage_error_txt), dialogText(R.id.custom_description));
        assertEquals(0, backend.calls("UpdateFundingAccountPercentage").size());
        ((SeekBar) row(screen, R.id.edit_payment_recycler_view, 1).findViewById(R.id.payment_seekbar)).setProgress(40);
        // 60 + 40 = 100, so this save goes through and both percentages are stored in list order.
        click(screen, R.id.save_view_layout);
        awaitCall("UpdateFundingAccountPercentage", 1);
        assertEquals(60, accounts().get(0).getAsJsonObject().get("PaymentPercent").getAsInt());
        assertEquals(40, accounts().get(1).getAsJsonObject().get("PaymentPercent").getAsInt());
    }

    /** A new card account through both card steps (Submit first refused without the CVV) stays unauthorised until TAP is authorised for it. */
    @Test
    public void enrolCardInTapAndAuthorise() {
        signInAsParent();
        Intent menu = new Intent().putExtra("isFromEnrollPaymentMenu", true).putExtra("menuHeader", "Add New Payment");
        Activity choose = open(OnlinePaymentEnrollmentDetailsActivity.class, menu);
        awaitCall("GetOnlinePaymentEnrollmentDetails", 2);
        click(choose, R.id.view_TAP);
        Activity terms = follow(OnlinePaymentAutoPayEnrollmentActivity.class);
        click(terms, R.id.next_section);
        settle();
        Activity create = follow(OnlineEnrollmentCreateAccountActivity.class);
        type(create, R.id.text_view, "Grandma's Visa");
        // Taps the payment view of the list's second row to choose the account kind, which leads
        // to the billing and card steps.
        click(row(create, R.id.card_details_recycler_view_construction, 1).findViewById(R.id.payment_view));
        click(create, R.id.next_section);
        settle();
        Activity billing = follow(EnrollmentPaymentEditActivity.class);
        fill(billing, R.id.child_edit_profile_dynamic_recycler_view, "62704");
        click(billing, R.id.save_child_profile);
        Activity card = follow(EnrollmentCardDetailsEditActivity.class);
        // fill writes one value per row: holder, number and expiry; the row at index 3 is left
        // empty, so the first Submit is refused.
        fill(card, R.id.child_edit_profile_dynamic_recycler_view, "Ruth Miller", "4000056655665556", "08/29");
        click(card, R.id.save_child_profile);
        ((TextView) row(card, R.id.child_edit_profile_dynamic_recycler_view, 3).findViewById(R.id.phone_number_text_view)).setText("123");
        // With row 3 set, the second Submit saves the account and opens the authorisation screen.
        click(card, R.id.save_child_profile);
        Activity authorise = follow(AuthorizationForTAPOrTPDActivity.class);
        // The new account is appended after the seeded one, at index 1, and only the last four
        // digits of its number are kept.
        JsonObject added = accounts().get(1).getAsJsonObject();
        assertEquals("Grandma's Visa", added.get("FundingAccountName").getAsString());
        assertEquals("XXXX5556", added.get("AccountNumber").getAsString());
        assertFalse(added.get("IsAuthorized").getAsBoolean());
        click(authorise, R.id.tap_or_tpd_accept_terms_and_conditions_check_box);
        // The terms box must be ticked before the enrol tap sends AuthorizeOnlinePaymentSolution;
        // the same JSON object is then expected to be authorised.
        click(authorise, R.id.enroll_tap_or_tpd_layout);
        awaitCall("AuthorizeOnlinePaymentSolution", 1);
        assertEquals("You are now enrolled in TAP.", dialogText(R.id.custom_description));
        assertTrue(added.get("IsAuthorized").getAsBoolean());
    }

    /** Disenrolling from TAP after confirming; the family is no longer enrolled and no account stays authorised. */
    @Test
    public void disenrolFromTap() {
        signInAsParent();
        Activity screen = open(DisEnrollTAPOrTPDActivity.class, new Intent().putExtra("PaymentMethod", 14));
        // Waits until the family key 501 shows, meaning the family reply has been bound before the
        // names are read.
        waitFor(() -> text(screen, R.id.family_key_view).equals("501"));
        assertEquals("Ava Miller, Leo Miller", text(screen, R.id.child_name_view));
        click(screen, R.id.disenroll_layout);
        // Disenrolment only goes out after OK on the confirmation dialog.
        dialogClick(R.id.ok_text);
        awaitCall("disenrollOnlinePaymentSolution", 1);
        assertEquals(screen.getString(R.string.disroll_tap_success_alertmessage), dialogText(R.id.custom_description));
        // OnlinePaymentSolution 0 marks the family as no longer enrolled, and the seeded account
        // must lose its authorisation.
        assertEquals(0, family().get("OnlinePaymentSolution").getAsInt());
        assertFalse(accounts().get(0).getAsJsonObject().get("IsAuthorized").getAsBoolean());
    }
}
