package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;

/**
 * Stands in for the backend's billing services: the family ledger and its balance, one-time
 * payments, payment history, statements, funding accounts (add, edit, split, delete), TAP/TPD
 * auto-pay enrollment and authorization, disenrollment, and the recurring payment schedule.
 */
final class PaymentEndpoints {

	private static final String[] HISTORY_STATUS = {"", "Pending", "Processed", "Failed", "Refunded", "Voided", "Credit Issued", "Settled"};

	private PaymentEndpoints() {
	}

	static void register(Map<String, BackendStub.Endpoint> r) {
		r.put("GetOneTimePaymentDetails", c -> {
			JsonObject family = c.family();
			c.put("LedgerBalance", family.get("LedgerBalance")).put("FundingAccounts", accounts(c))
					.put("AuthorizeText", c.store.root.get("OneTimePaymentAuthorizeText"));
		});
		r.put("MakeOneTimePayment", c -> {
			double amount = c.req.has("AmountToPay") ? c.req.get("AmountToPay").getAsDouble() : 0;
			if (amount <= 0) {
				throw Call.fail("Please enter an amount to pay.");
			}
			JsonObject account = account(c, c.i("FundingAccountId"));
			JsonArray history = Store.arrayIn(c.family(), "TransactionList");
			String today = Store.now("MM/dd/yyyy");
			if (c.b("IsCheckPayment") && Store.find(history, t -> Store.str(t, "TransactionDate").equals(today)
					&& Store.money(Store.str(t, "Amount")) == amount) != null) {
				throw new Call.Failure(8, "A payment of $" + Store.money(amount) + " was already made today. Do you want to make it again?");
			}
			pay(c, account, amount, Store.str(c.req, "PaymentComment").isEmpty() ? "One-time payment" : c.s("PaymentComment"));
			c.ok("Your payment of $" + Store.money(amount) + " has been processed.");
		});
		r.put("getPaymentHistory", c -> {
			JsonArray statuses = c.a("PaymentStatus");
			JsonArray list = Store.filter(Store.between(Store.arrayIn(c.family(), "TransactionList"), "TransactionDate", c.s("StartDate"), c.s("EndDate")),
					t -> (c.i("PaymentType") == 0 || Store.num(t, "PaymentType") == c.i("PaymentType"))
							&& (statuses.size() == 0 || Store.find(statuses, s -> HISTORY_STATUS[Math.min(Store.num(s, "Id"), 7)].equals(Store.str(t, "Status"))) != null));
			c.putPage("TransactionList", newestFirst(list));
		});
		r.put("GetFamilyLedgerDetails", c -> statement(c, "", ""));
		r.put("DownloadStatements", c -> statement(c, c.s("StartDate"), c.s("EndDate")));
		r.put("GetDownloadFields", c -> c.put("DownloadInfo", c.store.list("DownloadFields")));
		r.put("SendEmailStatements", c -> {
			if (Store.date(c.s("StartDate")) == null || Store.date(c.s("EndDate")) == null) {
				throw Call.fail("Please select the statement period.");
			}
			String email = Store.str(c.account(), "Email");
			c.store.record("StatementEmails", AuthEndpoints.entry(c, "UserId", "ReportType", "StartDate", "EndDate")).addProperty("Email", email);
			c.ok("The statement has been sent to " + email + ".");
		});
		r.put("manageAccount", c -> {
			JsonObject family = c.family();
			JsonArray menu = new JsonArray();
			menu.add(Store.menuItem(11, "Add Payment Account"));
			if (accounts(c).size() > 0) {
				menu.add(Store.menuItem(13, "Recurring Payment"));
			}
			if (Store.num(family, "OnlinePaymentSolution") == 1) {
				menu.add(Store.menuItem(12, "Disenroll from TPD"));
			}
			if (Store.num(family, "OnlinePaymentSolution") == 2) {
				menu.add(Store.menuItem(14, "Disenroll from TAP"));
			}
			if (accounts(c).size() > 1) {
				menu.add(Store.menuItem(16, "Edit Accounts"));
			}
			c.put("Title", "Manage Accounts").put("FundingAccountList", accounts(c)).put("MenuList", menu);
		});
		r.put("ManageFundingAccountDetails", c -> c.put("Title", "Payment Split").put("FundingAccountList", accounts(c)));
		r.put("UpdateFundingAccountPercentage", c -> {
			int total = 0;
			for (JsonElement e : c.a("FundingAccountsDtoList")) {
				account(c, Store.num(e.getAsJsonObject(), "FundingAccountId"));
				total += Store.num(e.getAsJsonObject(), "PaymentPercent");
			}
			if (total != 100) {
				throw c.invalid(0, "The payment split must add up to 100%.");
			}
			for (JsonElement e : c.a("FundingAccountsDtoList")) {
				account(c, Store.num(e.getAsJsonObject(), "FundingAccountId")).add("PaymentPercent", e.getAsJsonObject().get("PaymentPercent"));
			}
			c.ok("The payment split has been updated.");
		});
		r.put("EditFundingAccountDetails", c -> c.put("PaymentTypeList", account(c, c.i("FundingAccountId")).get("PaymentTypeList")));
		r.put("GetOnlinePaymentEnrollmentDetails", c -> {
			JsonObject settings = c.store.root.getAsJsonObject("OnlinePayment");
			for (String k : settings.keySet()) {
				c.put(k, settings.get(k));
			}
			c.put("PaymentTypeList", c.store.list("PaymentTypes"));
		});
		r.put("SetOnlinePaymentEnrollmentDetails", PaymentEndpoints::saveFundingAccount);
		r.put("AuthorizeOnlinePaymentSolution", c -> {
			JsonObject account = account(c, c.i("FundingAccountId"));
			int solution = c.i("OnlinePaymentSolution");
			if (solution != 1 && solution != 2) {
				throw Call.fail("Please choose TAP or TPD.");
			}
			account.addProperty("IsAuthorized", true);
			c.family().addProperty("OnlinePaymentSolution", solution);
			c.store.record("Enrollments", AuthEndpoints.entry(c, "UserId", "FundingAccountId", "OnlinePaymentSolution"));
			c.ok("You are now enrolled in " + (solution == 2 ? "TAP" : "TPD") + ".");
		});
		r.put("RemoveFundingAccount", PaymentEndpoints::deleteAccount);
		r.put("DeleteFundingAccount", PaymentEndpoints::deleteAccount);
		r.put("GetDisEnrollOnlinePaymentDetails", c -> {
			// The screen reads field 1 as the family key, 2 as the parent and 3 as the children.
			JsonObject family = c.family(), group = new JsonObject();
			StringBuilder children = new StringBuilder();
			for (JsonElement child : Store.arrayIn(family, "Children")) {
				children.append(children.length() > 0 ? ", " : "").append(Store.str(child.getAsJsonObject(), "ChildName"));
			}
			String[][] values = {{"1", "Family Key", String.valueOf(Store.num(family, "FamilyId"))},
					{"2", "Parent", Store.str(family, "ParentFirstName") + " " + Store.str(family, "ParentLastName")}, {"3", "Children", children.toString()}};
			for (String[] v : values) {
				JsonObject f = new JsonObject();
				f.addProperty("FieldId", Integer.parseInt(v[0]));
				f.addProperty("FieldName", v[1]);
				f.addProperty("FieldValue", v[2]);
				Store.arrayIn(group, "FieldDetails").add(f);
			}
			JsonArray details = new JsonArray();
			details.add(group);
			c.put("Title", Store.num(family, "OnlinePaymentSolution") == 2 ? "Disenroll from TAP" : "Disenroll from TPD")
					.put("DisEnrollDetails", details).put("FundingAccountList", Store.filter(accounts(c), a -> Store.flag(a, "IsAuthorized")));
		});
		r.put("disenrollOnlinePaymentSolution", c -> {
			JsonObject family = c.family();
			if (Store.num(family, "OnlinePaymentSolution") == 0) {
				throw Call.fail("You are not enrolled in automatic payments.");
			}
			family.addProperty("OnlinePaymentSolution", 0);
			for (JsonElement a : accounts(c)) {
				a.getAsJsonObject().addProperty("IsAuthorized", false);
			}
			c.store.record("Disenrollments", AuthEndpoints.entry(c, "UserId", "CenterId"));
			c.ok("You have been disenrolled from automatic payments.");
		});
		r.put("GetRecurringPaymentDetails", c -> {
			JsonObject schedule = Store.objectIn(c.family(), "RecurringSchedule");
			for (String k : schedule.keySet()) {
				c.put(k, schedule.get(k));
			}
			c.put("RecurringPaymentScheduleId", Store.num(schedule, "RecurringPaymentScheduleId")).put("FrequencyDataDTO", c.store.root.get("FrequencyData"));
		});
		r.put("UpdateRecurringPaymentDetails", c -> {
			Date start = Store.date(c.s("StartDate")), end = Store.date(c.s("EndDate"));
			// The app sends the Value of the picked look-ups; the schedule stores and shows their names
			// (a monthly day as "15th", which the app cuts back to its look-up key "15").
			JsonObject lists = c.store.root.getAsJsonObject("FrequencyData");
			JsonObject frequency = Store.find(lists.getAsJsonArray("FrequencyList"), f -> Store.str(f, "Value").equals(c.s("Frequency")));
			boolean monthly = frequency != null && Store.str(frequency, "key").equals("Monthly");
			JsonObject day = Store.find(lists.getAsJsonArray(monthly ? "MonthlyRecurringList" : "WeeklyRecurringList"), d -> Store.str(d, "Value").equals(c.s("RecurringOn")));
			if (frequency == null || day == null || start == null || end != null && end.before(start)) {
				throw Call.fail("Please check the frequency and the dates of the schedule.");
			}
			account(c, c.i("FundingAccountId"));
			JsonObject family = c.family(), schedule = Store.objectIn(family, "RecurringSchedule");
			if (Store.num(schedule, "RecurringPaymentScheduleId") == 0) {
				schedule.addProperty("RecurringPaymentScheduleId", c.store.nextId());
				schedule.addProperty("LastPaymentDate", "");
			}
			for (String k : new String[]{"FundingAccountId", "StartDate", "EndDate"}) {
				schedule.add(k, c.req.get(k));
			}
			schedule.add("Frequency", frequency.get("key"));
			schedule.addProperty("RecurringOn", monthly ? ordinal(Store.str(day, "key")) : Store.str(day, "key"));
			schedule.add("PaymentAmount", family.get("LedgerBalance"));
			schedule.addProperty("NextPaymentDate", c.s("StartDate"));
			schedule.addProperty("Note", "The ledger balance is paid on each scheduled date.");
			c.ok("The recurring payment schedule has been saved.");
		});
		r.put("DeleteRecurringPaymentSchedule", c -> {
			if (Store.num(Store.objectIn(c.family(), "RecurringSchedule"), "RecurringPaymentScheduleId") == 0) {
				throw Call.fail("There is no recurring payment schedule.");
			}
			c.family().add("RecurringSchedule", new JsonObject());
			c.ok("The recurring payment schedule has been deleted.");
		});
	}

	/** The payment card of the home screens, from the family's billing state. */
	static JsonObject paymentDetail(JsonObject family) {
		int solution = Store.num(family, "OnlinePaymentSolution");
		JsonObject d = new JsonObject();
		d.add("LedgerBalance", family.get("LedgerBalance"));
		d.add("DueDateOn", family.get("DueDateOn"));
		d.add("PendingBalanceAmt", family.get("PendingBalanceAmt"));
		d.add("LastPaymentAmount", family.get("LastPaymentAmount"));
		d.addProperty("OnlinePaymentSolution", solution);
		d.addProperty("PayNow", Store.money(Store.str(family, "LedgerBalance")) > 0);
		d.addProperty("AutoPaymentStatus", solution == 2 ? "Enrolled in TAP" : solution == 1 ? "Enrolled in TPD" : "");
		d.addProperty("EnrollmentText", solution == 0 ? "Enroll in automatic tuition payments" : "");
		return d;
	}

	/** "1" gives "1st", "15" gives "15th", "22" gives "22nd". */
	private static String ordinal(String day) {
		int n = Integer.parseInt(day);
		String[] suffix = {"th", "st", "nd", "rd"};
		return day + (n % 100 / 10 == 1 || n % 10 > 3 ? "th" : suffix[n % 10]);
	}

	private static JsonArray accounts(Call c) {
		return Store.arrayIn(c.family(), "FundingAccountList");
	}

	private static JsonObject account(Call c, int id) {
		return Store.require(accounts(c), "FundingAccountId", id, "Please select a funding account.");
	}

	private static JsonArray newestFirst(JsonArray list) {
		JsonArray out = new JsonArray();
		for (int i = list.size() - 1; i >= 0; i--) {
			out.add(list.get(i));
		}
		return out;
	}

	/** Posts a payment: the ledger balance drops, and the ledger, history and notifications show it. */
	private static void pay(Call c, JsonObject account, double amount, String comment) {
		JsonObject family = c.family();
		double balance = Store.money(Store.str(family, "LedgerBalance")) - amount;
		String today = Store.now("MM/dd/yyyy"), reference = "TX-" + c.store.nextId();
		family.addProperty("LedgerBalance", Store.money(balance));
		family.addProperty("LastPaymentAmount", Store.money(amount));
		JsonObject ledger = new JsonObject();
		ledger.addProperty("PostingDate", today);
		ledger.addProperty("Description", comment + " - " + Store.str(account, "FundingAccountName"));
		ledger.addProperty("Charges", "");
		ledger.addProperty("Credit", Store.money(amount));
		ledger.addProperty("PaymentAmount", Store.money(amount));
		ledger.addProperty("Balance", Store.money(balance));
		ledger.addProperty("TransanctionMode", 2);
		ledger.addProperty("CheckNo", reference);
		Store.arrayIn(family, "FamilyLedger").add(ledger);
		JsonObject transaction = new JsonObject();
		transaction.addProperty("Amount", Store.money(amount));
		transaction.addProperty("Description", ledger.get("Description").getAsString());
		transaction.addProperty("ExternalReferenceId", reference);
		transaction.add("PaymentType", account.get("PaymentTypeID"));
		transaction.addProperty("Status", "Processed");
		transaction.addProperty("TransactionDate", today);
		Store.arrayIn(family, "TransactionList").add(transaction);
		JsonObject notification = new JsonObject();
		notification.addProperty("AppUserNotifyId", c.store.nextId());
		notification.addProperty("UserId", Store.num(c.account(), "UserId"));
		notification.addProperty("NotificationType", 1);
		notification.addProperty("NotificationTitle", "Payment received");
		notification.addProperty("MessageBody", "Your payment of $" + Store.money(amount) + " has been processed.");
		notification.addProperty("NotificationDate", today);
		notification.addProperty("NotificationDateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
		notification.addProperty("NotificationStatus", "Unread");
		c.store.list("Notifications").add(notification);
		c.store.record("Payments", AuthEndpoints.entry(c, "UserId", "FundingAccountId", "AmountToPay", "PaymentComment")).addProperty("Balance", Store.money(balance));
	}

	/** Ledger lines of the period with the header totals; a year-end report lists payments only. */
	private static void statement(Call c, String from, String to) {
		JsonArray ledger = Store.arrayIn(c.family(), "FamilyLedger");
		JsonArray lines = Store.between(ledger, "PostingDate", from, to);
		if (c.i("ReportType") == 2) {
			lines = Store.filter(lines, l -> Store.money(Store.str(l, "Credit")) > 0);
		}
		double paid = 0;
		for (JsonElement e : lines) {
			paid += Store.money(Store.str(e.getAsJsonObject(), "Credit"));
		}
		Date start = Store.date(from);
		String opening = "0.00", closing = "0.00";
		for (JsonElement e : ledger) {
			Date d = Store.date(Store.str(e.getAsJsonObject(), "PostingDate"));
			if (start != null && d != null && d.before(start)) {
				opening = Store.str(e.getAsJsonObject(), "Balance");
			}
			if (lines.contains(e)) {
				closing = Store.str(e.getAsJsonObject(), "Balance");
			}
		}
		JsonObject header = new JsonObject();
		JsonArray fields = Store.arrayIn(header, "FieldDetails");
		String[][] values = {{"1", "From", from}, {"2", "To", to}, {"4", "Total Payment", Store.money(paid)},
				{"7", "Beginning Balance", opening}, {"8", "Ending Balance", closing}, {"9", "Total Payment", Store.money(paid)}};
		for (String[] v : values) {
			JsonObject f = new JsonObject();
			f.addProperty("FieldId", Integer.parseInt(v[0]));
			f.addProperty("FieldName", v[1]);
			f.addProperty("FieldValue", v[2]);
			fields.add(f);
		}
		c.put("HeaderDetails", header);
		c.putPage("FamilyLedger", lines);
	}

	/** Adds or replaces a funding account from the enrollment form (checked payment type, else first). */
	private static void saveFundingAccount(Call c) {
		JsonArray types = c.a("PaymentTypeList");
		JsonObject type = Store.find(types, t -> Store.flag(t, "isChecked"));
		if (type == null && types.size() > 0) {
			type = types.get(0).getAsJsonObject();
		}
		if (type == null || Store.arrayIn(type, "GroupList").size() == 0) {
			throw Call.fail("Please enter the account details.");
		}
		// A card may come in two groups (EnrollmentCardDetailsEditActivity): all fields form one.
		JsonObject form = new JsonObject();
		for (JsonElement g : Store.arrayIn(type, "GroupList")) {
			Store.arrayIn(form, "FieldDetails").addAll(Store.arrayIn(g.getAsJsonObject(), "FieldDetails"));
		}
		c.validate(form);
		String number = Store.value(form, 16).isEmpty() ? Store.value(form, 15) : Store.value(form, 16);
		if (!Store.value(form, 16).equals(Store.value(form, 17))) {
			throw c.invalid(17, "The account numbers do not match.");
		}
		if (c.i("RemoveFundingAccountId") != 0) {
			Store.remove(accounts(c), "FundingAccountId", c.i("RemoveFundingAccountId"));
		}
		JsonObject account = c.i("FundingAccountId") == 0 ? null : account(c, c.i("FundingAccountId"));
		if (account == null) {
			account = new JsonObject();
			account.addProperty("FundingAccountId", c.store.nextId());
			account.addProperty("PaymentPercent", accounts(c).size() == 0 ? 100 : 0);
			account.addProperty("IsAuthorized", false);
			account.addProperty("IsDeletable", true);
			account.addProperty("IsEditable", true);
			account.addProperty("IsReplacable", true);
			account.addProperty("ShowPaymentPercent", true);
			account.addProperty("DateEnrolled", Store.now("MM/dd/yyyy"));
			accounts(c).add(account);
		}
		JsonObject stored = type.deepCopy();
		stored.addProperty("isChecked", true);
		JsonArray form2 = new JsonArray();
		form2.add(stored);
		account.add("PaymentTypeList", form2);
		account.add("PaymentTypeID", type.get("PaymentTypeID"));
		account.add("ServiceFee", type.get("ServiceFee"));
		account.add("ServiceFeeType", type.get("ServiceFeeType"));
		// An edit (EditFundingAccountActivity) sends no name: the account keeps its own.
		account.addProperty("FundingAccountName", !c.s("FundingAccountName").isEmpty() ? c.s("FundingAccountName")
				: account.has("FundingAccountName") ? Store.str(account, "FundingAccountName") : Store.str(type, "PaymantTypeName"));
		account.addProperty("AccountHolderName", Store.value(form, 14).isEmpty() ? Store.value(form, 18) : Store.value(form, 14));
		account.addProperty("AccountNumber", "XXXX" + number.substring(Math.max(0, number.length() - 4)));
		account.addProperty("AccountType", Store.num(type, "PaymentTypeID") == 2 ? "Card" : "ACH");
		c.put("UniqueId", Store.num(account, "FundingAccountId"));
		c.ok("The funding account has been saved.");
	}

	private static void deleteAccount(Call c) {
		JsonObject account = account(c, c.i("FundingAccountId"));
		if (!Store.flag(account, "IsDeletable")) {
			throw Call.fail("This funding account can not be deleted.");
		}
		if (Store.num(Store.objectIn(c.family(), "RecurringSchedule"), "FundingAccountId") == Store.num(account, "FundingAccountId")) {
			throw Call.fail("This account is used by the recurring payment schedule.");
		}
		accounts(c).remove(account);
		c.ok("The funding account has been removed.");
	}
}
