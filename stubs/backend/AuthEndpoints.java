/*
 * Registers the account handlers by operation name; accounts live in the "Accounts" list and are
 * found by UserEmail. A password or quick-login sign-in ends in signIn, which appends a random
 * UUID token to the account's Tokens array; tokenKnown searches that array and LogOut removes the
 * token from it. Registration first stores a random six-digit EmailCode, which
 * VerifyCodeForRegistration and SetPasswordForRegistration must match before the account is marked
 * Registered. ForgetUserPassword stores a ResetCode in the same way, and validateParentUser and
 * ResetPassword then accept it. entry() builds record objects from only the named request fields
 * that are present.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stands in for the backend's account services: email check, password and quick-login-code (MPIN)
 * sign-in, sessions and their tokens, password reset, self-registration with emailed codes,
 * invitation registration, login settings, and the device, tracking, error and enquiry records.
 */
final class AuthEndpoints {

	private AuthEndpoints() {
	}

	static void register(Map<String, BackendStub.Endpoint> r) {
		r.put("CheckUserEmail", c -> {
			JsonObject account = registered(c);
			c.put("CountryId", Store.num(account, "CountryId"));
		});
		r.put("ParentLogin", c -> {
			JsonObject account = registered(c);
			if (!Store.str(account, "Password").equals(c.s("Password"))) {
				throw Call.fail("The password you entered is incorrect.");
			}
			signIn(c, account);
		});
		r.put("ValidateMPIN", c -> {
			JsonObject account = c.account();
			c.put("UserDetails", userDetails(account));
			if (c.i("LoginTypeId") == 3) {
				if (!Store.flag(account, "IsBioMetricReq")) {
					throw Call.fail("Biometric login is not enabled for this account.");
				}
			} else if (!Store.flag(account, "IsMpinReq") || !Store.flag(account, "IsMpinAvailable")) {
				throw Call.fail("Quick login code sign-in is not enabled for this account.");
			} else if (!Store.str(account, "MPIN").equals(c.s("MPIN"))) {
				throw Call.fail("The quick login code you entered is incorrect.");
			}
			signIn(c, account);
		});
		r.put("CreateMPIN", c -> {
			JsonObject account = c.account();
			if (!c.s("MPIN").matches("\\d{6}")) {
				throw Call.fail("The quick login code must be 6 digits.");
			}
			account.addProperty("MPIN", c.s("MPIN"));
			account.addProperty("IsMpinAvailable", true);
			account.addProperty("IsMpinUpdated", true);
			c.ok("Your quick login code has been saved.");
		});
		r.put("SetQuickLoginCodeSettings", c -> {
			JsonObject account = c.account();
			account.addProperty("IsMpinReq", c.i("MpinReqValue") == 0);
			account.addProperty("IsBioMetricReq", c.i("BioMetricReqValue") == 1);
			account.addProperty("IsMpinUpdated", true);
			c.ok("Your login settings have been updated.");
		});
		r.put("GetQuickLoginCodeDetails", c -> c.putAll(c.account(), "IsMpinReq", "IsBioMetricReq", "IsMpinAvailable"));
		r.put("ForgetUserPassword", c -> {
			JsonObject account = registered(c);
			account.addProperty("ResetCode", mail(c, account, "PasswordResetMails"));
			c.put("AppBaseURL", appBaseUrl()).put("UserId", Store.num(account, "UserId")).put("CompanyId", companyOf(c, account));
			c.ok("A temporary password has been sent to " + Store.str(account, "Email") + ".");
		});
		r.put("validateParentUser", c -> {
			JsonObject account = registered(c);
			codeMatches(account, "ResetCode", c.s("Password"), "The temporary password you entered is incorrect.");
			c.put("AppBaseURL", appBaseUrl()).put("UserId", Store.num(account, "UserId")).put("CompanyId", companyOf(c, account));
		});
		r.put("ResetPassword", c -> {
			JsonObject account = c.accountByEmail(c.s("UserEmail"));
			if (account == null) {
				throw Call.fail("User not found.");
			}
			String old = c.s("OldPassword");
			if (!old.equals(Store.str(account, "Password")) && (old.isEmpty() || !old.equals(Store.str(account, "ResetCode")))) {
				throw Call.fail("The current password is incorrect.");
			}
			setPassword(c, account, "Your password has been changed successfully.");
			account.remove("ResetCode");
			account.addProperty("IsPwdResetReq", false);
		});
		r.put("VerifyEmailForRegistration", AuthEndpoints::sendRegistrationCode);
		r.put("ResendCodeForRegistration", AuthEndpoints::sendRegistrationCode);
		r.put("VerifyCodeForRegistration", c -> {
			JsonObject account = unregistered(c);
			codeMatches(account, "EmailCode", c.s("EmailCode"), "The verification code you entered is incorrect.");
			putRegistration(c, account);
		});
		r.put("SetPasswordForRegistration", c -> {
			JsonObject account = unregistered(c);
			codeMatches(account, "EmailCode", c.s("OldPassword"), "The verification code is no longer valid.");
			setPassword(c, account, "Your password has been set. You can now choose how to sign in.");
			account.remove("EmailCode");
			account.addProperty("Registered", true);
		});
		r.put("GetParentInvitationInfo", c -> {
			JsonObject invitation = Store.find(c.store.list("Invitations"), i -> Store.str(i, "InvitationKey").equals(c.s("InvitationKey")));
			if (invitation == null) {
				throw Call.fail("This invitation link is not valid.");
			}
			JsonObject user = new JsonObject();
			for (String k : new String[]{"InvitationId", "Email", "FirstName", "LastName", "CompanyId", "InvitationUsedDate"}) {
				user.add(k, invitation.get(k));
			}
			JsonArray centers = new JsonArray();
			centers.add(centerDetails(c, invitation));
			c.put("UserDetails", user).put("UserCenterDetails", centers);
			c.ok(Store.str(invitation, "InvitationUsedDate").isEmpty() ? "Please set a password to finish your registration."
					: "This invitation has already been used. Please sign in with your email address.");
		});
		r.put("SetParentRegistration", c -> {
			JsonObject invitation = Store.find(c.store.list("Invitations"), "InvitationId", c.i("InvitationId"));
			if (invitation == null || !Store.str(invitation, "InvitationUsedDate").isEmpty()) {
				throw Call.fail("This invitation is no longer valid.");
			}
			if (c.accountByEmail(Store.str(invitation, "Email")) != null) {
				throw Call.fail("An account with this email address already exists.");
			}
			if (c.s("Password").trim().isEmpty()) {
				throw Call.fail("Password is required.");
			}
			JsonObject account = new JsonObject();
			int userId = c.store.nextId();
			account.addProperty("UserId", userId);
			for (String k : new String[]{"Email", "FirstName", "LastName", "Role", "RoleId", "CountryId"}) {
				account.add(k, invitation.get(k));
			}
			account.addProperty("Password", c.s("Password"));
			account.addProperty("Registered", true);
			account.addProperty("IsHomePageLanding", true);
			JsonObject link = new JsonObject();
			for (String k : new String[]{"CenterId", "FamilyId", "SponsorId", "AuthPersonId"}) {
				link.add(k, invitation.get(k));
			}
			link.addProperty("FromChatUserId", "P-" + userId);
			Store.arrayIn(account, "Centers").add(link);
			c.store.list("Accounts").add(account);
			invitation.addProperty("InvitationUsedDate", Store.now("MM/dd/yyyy"));
			JsonObject family = Store.find(c.store.list("Families"), "FamilyId", Store.num(invitation, "FamilyId"));
			JsonObject member = family == null ? null : Store.find(Store.arrayIn(family, "FamilyMembers"), "SysFamMemberId", Store.num(invitation, "AuthPersonId"));
			if (member != null) {
				member.addProperty("InvitationStatus", 2);
			}
			c.ok("Your registration is complete.");
		});
		r.put("LogOut", c -> {
			JsonObject account = c.account();
			Store.arrayIn(account, "Tokens").remove(new JsonPrimitive(c.s("UserAuthToken").isEmpty() ? c.header("AuthorizationKey") : c.s("UserAuthToken")));
			c.store.record("SignOuts", entry(c, "UserId", "CenterId", "DeviceToken"));
			c.ok("You have been signed out.");
		});
		r.put("SetUserDeviceDetails", c -> {
			c.account().addProperty("DeviceToken", c.s("DeviceToken"));
			c.store.record("DeviceTokens", entry(c, "UserId", "DeviceToken", "OldDeviceToken", "OsVersion", "DevicePlatformType"));
		});
		r.put("SetUserTrackDetails", c -> {
			int trackId = c.i("AppTrackId") != 0 ? c.i("AppTrackId") : c.store.nextId();
			c.store.record("TrackDetails", entry(c, "UserId", "Type", "IsSelected", "SetDateTime", "DeviceModel")).addProperty("AppTrackId", trackId);
			c.put("AppTrackId", trackId);
		});
		r.put("TrackAppLoginFailure", c -> c.store.record("LoginFailures", entry(c, "UserId", "UserEmail", "AttemptCount", "LoginTypeId", "SetDateTime")));
		r.put("SendClientErrorLog", c -> c.store.record("ErrorLogs", entry(c, "UserId", "CompanyId", "CenterId", "AppFunctionName", "ErrorStatusId", "ErrorText")));
		r.put("SetInquiryDetails", c -> {
			if (c.s("UserName").trim().isEmpty() || !c.s("EmailAddress").contains("@")) {
				throw Call.fail("Please enter your name and a valid email address.");
			}
			c.store.record("Enquiries", entry(c, "UserName", "EmailAddress", "MobilePhone", "CenterName", "CenterCapacity", "CenterSystem", "Reason", "AppOrigin"));
			c.ok("Thank you! Our team will contact you shortly.");
		});
	}

	static boolean tokenKnown(Store store, String token) {
		return Store.find(store.list("Accounts"), a -> Store.arrayIn(a, "Tokens").contains(new JsonPrimitive(token))) != null;
	}

	static String appBaseUrl() {
		return "https://" + BackendStub.HOST + "/" + BackendStub.APP_FOLDER + "/";
	}

	/** The account of the sent UserEmail, which must have finished registration. */
	private static JsonObject registered(Call c) {
		JsonObject account = c.accountByEmail(c.s("UserEmail"));
		if (account == null || !Store.flag(account, "Registered")) {
			throw Call.fail("We could not find an account with this email address.");
		}
		if (Store.flag(account, "Revoked")) {
			throw Call.fail("Your access has been revoked. Please contact your center.");
		}
		return account;
	}

	private static JsonObject unregistered(Call c) {
		JsonObject account = c.accountByEmail(c.s("UserEmail"));
		if (account == null) {
			throw Call.fail("This email address is not known to your center. Please contact the center.");
		}
		if (Store.flag(account, "Registered")) {
			throw Call.fail("This email address is already registered. Please sign in.");
		}
		return account;
	}

	private static void sendRegistrationCode(Call c) {
		JsonObject account = unregistered(c);
		account.addProperty("EmailCode", mail(c, account, "RegistrationMails"));
		putRegistration(c, account);
		c.ok("A verification code has been sent to " + Store.str(account, "Email") + ".");
	}

	private static void putRegistration(Call c, JsonObject account) {
		c.put("UserId", Store.num(account, "UserId")).put("CompanyId", companyOf(c, account)).put("RoleId", Store.num(account, "RoleId"))
				.put("AppBaseURL", appBaseUrl());
	}

	/** Generates a 6-digit code, records the mail that carries it, and returns it. */
	private static String mail(Call c, JsonObject account, String kind) {
		String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
		JsonObject mail = new JsonObject();
		mail.add("Email", account.get("Email"));
		mail.addProperty("Code", code);
		c.store.record(kind, mail);
		return code;
	}

	private static void codeMatches(JsonObject account, String key, String sent, String error) {
		if (sent.isEmpty() || !sent.equals(Store.str(account, key))) {
			throw Call.fail(error);
		}
	}

	private static void setPassword(Call c, JsonObject account, String message) {
		if (c.s("NewPassword").trim().length() < 6) {
			throw Call.fail("The new password must have at least 6 characters.");
		}
		account.addProperty("Password", c.s("NewPassword"));
		c.ok(message);
	}

	private static int companyOf(Call c, JsonObject account) {
		JsonArray links = Store.arrayIn(account, "Centers");
		JsonObject center = links.size() == 0 ? null : Store.find(c.store.list("Centers"), "CenterId", Store.num(links.get(0).getAsJsonObject(), "CenterId"));
		return center == null ? 0 : Store.num(center, "CompanyId");
	}

	/** Issues a session token and answers with the user, the centers and the app base URL. */
	private static void signIn(Call c, JsonObject account) {
		String token = UUID.randomUUID().toString();
		Store.arrayIn(account, "Tokens").add(token);
		JsonArray centers = new JsonArray();
		for (JsonElement link : Store.arrayIn(account, "Centers")) {
			centers.add(centerDetails(c, link.getAsJsonObject()));
		}
		c.put("UserAuthToken", token).put("AppBaseURL", appBaseUrl()).put("CountryId", Store.num(account, "CountryId"))
				.put("UserDetails", userDetails(account)).put("UserCenterDetails", centers);
		c.store.record("SignIns", entry(c, "UserId", "UserEmail", "LoginTypeId", "DeviceId")).addProperty("UserId", Store.num(account, "UserId"));
	}

	private static JsonObject userDetails(JsonObject account) {
		JsonObject user = new JsonObject();
		for (String k : new String[]{"UserId", "FirstName", "LastName", "Email", "Role", "RoleId", "IsPwdResetReq", "IsMpinAvailable",
				"IsMpinUpdated", "IsMpinReq", "IsBioMetricReq", "IsSmartLookReq", "SmartLookKey", "IsHomePageLanding", "UserImageURL"}) {
			if (account.has(k)) {
				user.add(k, account.get(k));
			}
		}
		return user;
	}

	/** A CenterDetails entry: the center's own fields joined with the user's link to it. */
	private static JsonObject centerDetails(Call c, JsonObject link) {
		JsonObject center = Store.find(c.store.list("Centers"), "CenterId", Store.num(link, "CenterId"));
		JsonObject out = new JsonObject();
		for (String k : new String[]{"CenterId", "CenterName", "CompanyId", "CenterTimeZone", "IsChatApplicable", "IsParentAcknowledgmentReq",
				"IsQRCodeEnabled", "StartTime", "EndTime"}) {
			out.add(k, center.get(k));
		}
		for (String k : new String[]{"FamilyId", "SponsorId", "AuthPersonId", "FromChatUserId"}) {
			out.add(k, link.get(k));
		}
		out.addProperty("UnreadMessagesCount", HomeEndpoints.unread(c.store, Store.str(link, "FromChatUserId")));
		return out;
	}

	/** A record entry made of the named request fields. */
	static JsonObject entry(Call c, String... keys) {
		JsonObject e = new JsonObject();
		for (String k : keys) {
			if (c.req.has(k)) {
				e.add(k, c.req.get(k));
			}
		}
		return e;
	}
}
