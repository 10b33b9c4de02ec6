package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The payment jobs of the family's ledger, walked through their screens against the backend stand-in.
 */
public class PaymentJobsTest extends JobTestSupport {

    /** The number of rows of a screen's list. */
    static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Types into the first text fields of a dynamic form, row by row. */
    static void fill(Activity screen, int id, String... values) {
        for (int i = 0; i < values.length; i++) {
            View field = row(screen, id, i).findViewById(R.id.text_view);
            ((TextView) (field != null ? field : row(screen, id, i).findViewById(R.id.phone_number_text_view))).setText(values[i]);
        }
    }

    /** The Pay Now card of the dashboard opens this screen (TAP family). */
    private OneTimePaymentActivity openOneTimePayment() {
        signInAsParent();
        Intent intent = new Intent().putExtra("onlinePaymentSolutionType", 2).putExtra("isFromFeedPage", true);
        OneTimePaymentActivity screen = open(OneTimePaymentActivity.class, intent);
        waitFor(() -> text(screen, R.id.current_account_ledger_balance).equals("$ 250.00"));
        return screen;
    }

    /** Paying part of the balance from the funding account; the ledger balance drops. */
    @Test
    public void oneTimePaymentLowersTheLedgerBalance() {
        OneTimePaymentActivity screen = openOneTimePayment();
        assertEquals("Family Checking", text(screen, R.id.drop_down_txt_view));
        submitPayment(screen, "100");
        assertEquals("$ 100.00", dialogText(R.id.confirmation_view_amount_to_pay));
        dialogClick(R.id.submit_btn_layout);
        awaitCall("MakeOneTimePayment", 1);
        assertEquals("150.00", family().get("LedgerBalance").getAsString());
        assertEquals("Your payment of $100.00 has been processed.", dialogText(R.id.custom_description));
    }

    /** Enters the amount and what it is for, authorises the payment and submits it. */
    private static void submitPayment(OneTimePaymentActivity screen, String amount) {
        type(screen, R.id.amount_to_pay_edit_txt, amount);
        type(screen, R.id.payment_made_for_edit_txt, "May tuition");
        click(screen, R.id.paynow_authorization_check_box);
        click(screen, R.id.submit_btn_layout);
    }

    /** A one-time payment on a phone whose language writes decimals with a comma: the payment is still sent, in dollars. */
    @Test
    @Config(qualifiers = "+de-rDE")
    public void oneTimePaymentIsSentUnderACommaLocale() {
        OneTimePaymentActivity screen = openOneTimePayment();
        submitPayment(screen, "100");
        dialogClick(R.id.submit_btn_layout);
        awaitCall("MakeOneTimePayment", 1);
        assertEquals(100.0, backend.calls("MakeOneTimePayment").get(0).get("AmountToPay").getAsDouble(), 0);
    }

    /** An amount the validator refuses (more than two decimals) shows its message and sends nothing. */
    @Test
    public void refusedAmountShowsItsMessage() {
        OneTimePaymentActivity screen = openOneTimePayment();
        submitPayment(screen, "10.555");
        assertEquals(screen.getString(R.string.enter_valid_amt_txt),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.amount_to_pay_input_layout)).getError()));
        assertEquals(0, backend.calls("MakeOneTimePayment").size());
    }

    /** The account statement for the current year, then "send me email"; the stand-in records the mail. */
    @Test
    public void accountStatementIsEmailed() {
        signInAsParent();
        Intent menu = new Intent().putExtra("menuHeader", "Account Statement").putExtra("reportType", 1);
        Activity fields = open(AccountOrYearEndTaxStatementActivity.class, menu);
        waitFor(() -> rows(fields, R.id.account_statement_recycler_view) == 3);
        click(row(fields, R.id.account_statement_recycler_view, 0).findViewById(R.id.drop_down_view));
        pick(2);
        click(fields, R.id.next_btn);
        Activity statement = follow(AccountOrYearEndTaxStatementDetailViewActivity.class);
        awaitCall("DownloadStatements", 1);
        String year = new SimpleDateFormat("yyyy").format(new Date());
        assertEquals("01/01/" + year, text(statement, R.id.from_date));
        assertEquals("12/31/" + year, text(statement, R.id.to_date));
        click(statement, R.id.send_email_btn);
        awaitCall("SendEmailStatements", 1);
        assertEquals("The statement has been sent to parent@example.com.", dialogText(R.id.custom_description));
        JsonObject mail = backend.data().getAsJsonObject("Records").getAsJsonArray("StatementEmails").get(0).getAsJsonObject();
        assertEquals("01/01/" + year, mail.get("StartDate").getAsString());
    }

    /** The family ledger from the dashboard card lists every entry; an entry opens its detail. */
    @Test
    public void familyLedgerEntryOpensItsDetail() {
        signInAsParent();
        Activity ledger = open(AccountOrYearEndTaxStatementDetailViewActivity.class, new Intent().putExtra("isFamilyLedger", true));
        waitFor(() -> rows(ledger, R.id.account_statement_recycler_view) == 3);
        click(row(ledger, R.id.account_statement_recycler_view, 0).findViewById(R.id.statement_card_view));
        assertEquals("Tuition", dialogText(R.id.description_view));
        assertEquals("$ 300.00", dialogText(R.id.amount_view));
        assertEquals("Ava Miller", dialogText(R.id.child_name_view));
    }

    /** Payment history, then filtered to failed payments. */
    @Test
    public void paymentHistoryFiltersByStatus() {
        signInAsParent();
        Activity history = open(PaymentHistoryActivity.class, new Intent().putExtra("menuHeader", "Payment History"));
        waitFor(() -> rows(history, R.id.payment_history_recycler_view) == 2);
        click(history, R.id.payment_filter);
        click(history, R.id.failed_box_view);
        click(history, R.id.done_sheet_view);
        waitFor(() -> backend.calls("getPaymentHistory").size() == 2);
        waitFor(() -> rows(history, R.id.payment_history_recycler_view) == 1);
        assertEquals("Failed", text(row(history, R.id.payment_history_recycler_view, 0), R.id.payment_status));
        assertEquals(3, backend.calls("getPaymentHistory").get(1).getAsJsonArray("PaymentStatus").get(0).getAsJsonObject().get("Id").getAsInt());
    }

    private Activity activeSchedule() {
        signInAsParent();
        Activity tabs = open(AddRecurringPaymentViewActivity.class, new Intent().putExtra("addRecurringFundingAccountId", 401));
        waitFor(() -> tabs.findViewById(R.id.recurring_tab_segment_view).getVisibility() == View.VISIBLE);
        click(tabs, R.id.active_recurring_tab);
        settle();
        waitFor(() -> text(tabs, R.id.frequency_txt_view).equals("Monthly"));
        assertEquals("1st", text(tabs, R.id.recurring_on_txt_view));
        return tabs;
    }

    /** The funding account tab is made anew when the device turns, and lists the accounts again. */
    @Test
    public void fundingAccountTabSurvivesTurningTheDevice() {
        signInAsParent();
        Activity tabs = open(AddRecurringPaymentViewActivity.class, new Intent().putExtra("addRecurringFundingAccountId", 401));
        waitFor(() -> backend.calls("manageAccount").size() >= 1);
        settle();
        int before = backend.calls("manageAccount").size();
        Activity turned = rotate(tabs);
        waitFor(() -> backend.calls("manageAccount").size() > before);
        waitFor(() -> rows(turned, R.id.recurring_recycler_view) > 0);
    }

    /** The active schedule is changed to weekly on Fridays; the stand-in stores it and the tab shows it. */
    @Test
    public void recurringScheduleIsUpdated() {
        Activity tabs = activeSchedule();
        click(tabs, R.id.edit_btn_layout);
        Activity schedule = follow(RecurringPaymentScheduleActivity.class);
        waitFor(() -> text(schedule, R.id.recurring_on_drop_down_txt_view).equals("1"));
        click(schedule, R.id.frequency_dropdown_view);
        pick(1);
        click(schedule, R.id.recurring_on_dropdown_view);
        pick(1);
        click(schedule, R.id.submit_payment_schedule);
        awaitCall("UpdateRecurringPaymentDetails", 1);
        assertEquals(schedule.getString(R.string.record_updated_successfully), dialogText(R.id.custom_description));
        JsonObject stored = family().getAsJsonObject("RecurringSchedule");
        assertEquals("Weekly", stored.get("Frequency").getAsString());
        assertEquals("Friday", stored.get("RecurringOn").getAsString());
    }

    /** The schedule is deleted after confirming, then set up anew from the funding account tab. */
    @Test
    public void recurringScheduleIsDeletedAndSetUpAgain() {
        Activity tabs = activeSchedule();
        click(tabs, R.id.delete_recurring_btn);
        dialogClick(R.id.ok_text);
        waitFor(tabs::isFinishing);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(tabs);
        assertEquals(0, family().getAsJsonObject("RecurringSchedule").size());
        Activity again = open(AddRecurringPaymentViewActivity.class, new Intent().putExtra("addRecurringFundingAccountId", 401));
        waitFor(() -> backend.calls("manageAccount").size() >= 1);
        settle();
        click(again, R.id.recurring_payment_btn);
        Activity schedule = follow(RecurringPaymentScheduleActivity.class);
        waitFor(() -> text(schedule, R.id.frequency_drop_down_txt_view).equals("Monthly"));
        click(schedule, R.id.submit_payment_schedule);
        awaitCall("UpdateRecurringPaymentDetails", 1);
        JsonObject stored = family().getAsJsonObject("RecurringSchedule");
        assertTrue(stored.get("RecurringPaymentScheduleId").getAsInt() > 0);
        assertEquals("1st", stored.get("RecurringOn").getAsString());
        assertEquals(401, stored.get("FundingAccountId").getAsInt());
    }
}
