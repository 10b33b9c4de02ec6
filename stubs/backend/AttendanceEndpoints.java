/*
 * Registers the attendance handlers by operation name; each one reads request fields through Call
 * and changes the shared Store. A child's answer for a day sits in the "Attendance" list, keyed by
 * ChildId and SetDate, and answer() creates one only for today or a later day. Sign-in and
 * sign-out flip the child's isSignInOut flag and open or close a time-card entry in the child's
 * profile, while each absent day adds an entry with TypeId ABSENT. SetChildQuestions screens the
 * child first and signs in only when allowed. validateSignIn checks the center's QRCode and
 * returns the upload settings, each AES-encrypted with the key as both key and IV.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the backend's attendance services: the daily "is your child coming?" answers with
 * health screening, QR sign-in and sign-out at the center (with e-messages, signatures and the
 * encrypted upload settings), the time card it fills, and scheduled absences.
 */
final class AttendanceEndpoints {

	private static final int ATTENDED = 10, ABSENT = 20;

	private AttendanceEndpoints() {
	}

	static void register(Map<String, BackendStub.Endpoint> r) {
		r.put("GetChildForAttendance", c -> {
			String date = c.s("SetDate").isEmpty() ? Store.now("MM/dd/yyyy") : c.s("SetDate");
			boolean today = date.equals(Store.now("MM/dd/yyyy"));
			JsonArray list = new JsonArray();
			for (JsonElement e : HomeEndpoints.activeChildren(c)) {
				JsonObject child = e.getAsJsonObject().deepCopy(), answer = answer(c, Store.num(child, "ChildId"), date, false);
				boolean answered = answer != null;
				child.addProperty("IsChildYetToConfirm", answered);
				child.addProperty("IsChildAttending", answered && Store.flag(answer, "Coming"));
				child.addProperty("IsHealthCheckDone", answered && Store.flag(answer, "HealthCheckDone"));
				child.addProperty("IsChildrenSigned", today && Store.num(child, "ChildSignInId") > 0);
				child.addProperty("DisplayMessage", !answered ? "Is " + Store.str(child, "ChildFirstName") + " coming to the center on " + date + "?"
						: Store.flag(answer, "Coming") ? Store.str(child, "ChildFirstName") + " is expected on " + date + "."
						: Store.str(child, "ChildFirstName") + " will be absent on " + date + ".");
				list.add(child);
			}
			c.put("ChildAttendanceList", list).put("Reason", reasons(c)).put("IsCurrentDay", today).put("NotificationDate", date)
					.put("DisplayMessage", today ? "" : "Attendance for " + date + " can no longer be changed.");
		});
		r.put("SetChildAttendanceComing", c -> {
			JsonObject child = c.child(), answer = answer(c, c.i("ChildId"), c.s("SetDate"), true);
			answer.addProperty("Coming", true);
			c.store.record("AttendanceResponses", AuthEndpoints.entry(c, "UserId", "ChildId", "SetDate")).addProperty("Coming", true);
			c.ok("Thank you for letting us know " + Store.str(child, "ChildFirstName") + " is coming.");
		});
		r.put("SetChildAttendanceNotComing", c -> {
			JsonObject child = c.child();
			String reason = selectedReason(c);
			JsonObject answer = answer(c, c.i("ChildId"), c.s("SetDate"), true);
			answer.addProperty("Coming", false);
			answer.addProperty("Reason", reason);
			absence(c, child, c.s("SetDate"), reason, c.s("Notes"));
			c.store.record("AttendanceResponses", AuthEndpoints.entry(c, "UserId", "ChildId", "SetDate", "Notes")).addProperty("Reason", reason);
			c.ok(Store.str(child, "ChildName") + "'s absence has been recorded.");
		});
		r.put("GetChildQueForParent", c -> c.put("ChildList", c.child()).put("ChildQuestionList", c.center().get("HealthQuestions")));
		r.put("SetChildQueForParent", c -> {
			JsonObject child = c.child(), answer = answer(c, c.i("ChildId"), c.s("SetDate"), true);
			boolean allowed = screen(c, c.req, child);
			answer.addProperty("HealthCheckDone", true);
			answer.addProperty("Allowed", allowed);
			c.put("IsChildAllowed", allowed).put("ChildDetails", HomeEndpoints.activeChildren(c));
		});
		r.put("ValidateSignIn", AttendanceEndpoints::validateSignIn);
		r.put("ValidateSignInForAuthPerson", AttendanceEndpoints::validateSignIn);
		r.put("SetSignInOut", c -> {
			signInOut(c);
			putSignInList(c);
		});
		r.put("SetChildQuestions", c -> {
			JsonObject answers = c.o("ChildAnswerRequest");
			boolean allowed = screen(c, answers, c.child(Store.num(answers, "ChildId")));
			c.put("IsChildAllowed", allowed);
			if (allowed) {
				signInOut(c);
			}
			putSignInList(c);
		});
		r.put("UploadChildAttSignature", c -> {
			c.child();
			c.store.record("Signatures", AuthEndpoints.entry(c, "UserId", "ChildId", "ImageName", "ImagePath", "ImageSignature", "FileExtension"))
					.addProperty("ImageBytes", Base64.getMimeDecoder().decode(c.s("ImageBlob")).length);
		});
		r.put("SetAuthEMessage", c -> {
			int userId = Store.num(c.account(), "UserId");
			for (JsonElement e : Store.arrayIn(c.o("AttendanceRequest"), "EMessageDetails")) {
				JsonObject message = Store.find(Store.arrayIn(c.center(), "EMessages"), "MessageId", Store.num(e.getAsJsonObject(), "MessageId"));
				if (message != null && Store.flag(e.getAsJsonObject(), "EMessageClicked")) {
					Store.arrayIn(message, "AcknowledgedBy").add(userId);
					c.store.record("EMessageAcknowledgements", AuthEndpoints.entry(c, "UserId", "CenterId")).add("MessageId", message.get("MessageId"));
				}
			}
		});
		r.put("GetChildTimeCardDetails", c -> {
			JsonArray days = Store.between(Store.arrayIn(c.profile(c.child()), "TimeCardList"), "Date", c.s("StartDate"), c.s("EndDate"));
			c.put("TimeCardList", days).ok(days.size() == 0 ? "No time cards were found for the selected dates." : "Success");
		});
		r.put("GetChildAbsenceDetails", c -> c.put("TimeCardList", Store.filter(Store.arrayIn(c.profile(c.child()), "TimeCardList"),
				t -> Store.num(t, "TypeId") == ABSENT)));
		r.put("SetScheduleAbsence", c -> {
			JsonObject child = c.child();
			Date from = Store.date(c.s("StartDate")), to = Store.date(c.s("EndDate"));
			if (from == null || to == null || to.before(from)) {
				throw c.invalid(0, "The end date must be on or after the start date.");
			}
			String reason = selectedReason(c);
			Calendar day = Calendar.getInstance();
			for (day.setTime(from); !day.getTime().after(to); day.add(Calendar.DATE, 1)) {
				absence(c, child, Store.format(day.getTime(), "MM/dd/yyyy"), reason, c.s("Notes"));
			}
			c.store.record("Absences", AuthEndpoints.entry(c, "UserId", "ChildId", "StartDate", "EndDate", "Notes")).addProperty("Reason", reason);
			c.ok("Absence recorded for " + Store.str(child, "ChildName") + ".");
		});
	}

	/** True when some enrolled child has no attendance answer for the date. */
	static boolean attendanceOpen(Call c, String date) {
		return Store.find(HomeEndpoints.activeChildren(c), ch -> answer(c, Store.num(ch, "ChildId"), date, false) == null) != null;
	}

	/** The stored answer of one child for one day; created (for today or later only) when asked to. */
	private static JsonObject answer(Call c, int childId, String date, boolean create) {
		JsonArray all = c.store.list("Attendance");
		JsonObject a = Store.find(all, x -> Store.num(x, "ChildId") == childId && Store.str(x, "SetDate").equals(date));
		Date day = Store.date(date), today = Store.date(Store.now("MM/dd/yyyy"));
		if (create && (day == null || day.before(today))) {
			throw Call.fail("Attendance for " + date + " can no longer be changed.");
		}
		if (a == null && create) {
			a = new JsonObject();
			a.addProperty("ChildId", childId);
			a.addProperty("SetDate", date);
			all.add(a);
		}
		return a;
	}

	private static JsonElement reasons(Call c) {
		return Store.objectIn(c.store.root, "LookUps").get("1");
	}

	/** The reason the parent picked (IsSelcected), else the first one sent. */
	private static String selectedReason(Call c) {
		JsonObject picked = Store.find(c.a("Reason"), x -> Store.flag(x, "IsSelcected"));
		if (picked == null && c.a("Reason").size() > 0) {
			picked = c.a("Reason").get(0).getAsJsonObject();
		}
		if (picked == null || Store.str(picked, "Value").isEmpty()) {
			throw Call.fail("Please select a reason.");
		}
		return Store.str(picked, "Value");
	}

	/** An absence on the time card: the card shows TimeIn as the status and TimeOut as the reason. */
	private static void absence(Call c, JsonObject child, String date, String reason, String notes) {
		JsonObject entry = new JsonObject();
		entry.addProperty("Date", date);
		entry.addProperty("Day", Store.format(Store.date(date), "EEEE"));
		entry.addProperty("TypeId", ABSENT);
		entry.addProperty("TimeIn", "Absent");
		entry.addProperty("TimeOut", reason);
		entry.addProperty("Notes", notes);
		Store.arrayIn(c.profile(child), "TimeCardList").add(entry);
	}

	/**
	 * Checks the health-screening answers against the center's questions: every mandatory
	 * question answered, and no answer equal to the question's RestrictValue.
	 */
	private static boolean screen(Call c, JsonObject request, JsonObject child) {
		JsonArray answers = Store.arrayIn(request, "ChildQusAns");
		boolean allowed = true;
		for (JsonElement q : Store.arrayIn(c.center(), "HealthQuestions")) {
			JsonObject question = q.getAsJsonObject();
			JsonObject answer = Store.find(answers, "SysCenQusId", Store.num(question, "SysCenQusId"));
			if (answer == null && Store.flag(question, "IsMandatory")) {
				throw Call.fail("Please answer all health screening questions.");
			}
			allowed &= answer == null || !question.has("RestrictValue") || Store.num(answer, "QusSelectedId") != Store.num(question, "RestrictValue");
		}
		JsonObject screening = new JsonObject();
		screening.add("ChildId", child.get("ChildId"));
		screening.add("Answers", answers);
		screening.addProperty("Allowed", allowed);
		c.store.record("HealthScreenings", screening);
		c.ok(allowed ? "Thank you. " + Store.str(child, "ChildFirstName") + " is cleared to attend."
				: "Based on your answers " + Store.str(child, "ChildFirstName") + " can not attend today. The center has been notified.");
		return allowed;
	}

	private static void validateSignIn(Call c) {
		JsonObject center = c.center();
		if (!Store.str(center, "QRCode").equals(c.s("QRCode"))) {
			throw Call.fail("This QR code does not belong to your center.");
		}
		JsonObject account = c.account();
		int userId = Store.num(account, "UserId");
		JsonArray messages = Store.filter(Store.arrayIn(center, "EMessages"), m -> !Store.arrayIn(m, "AcknowledgedBy").contains(new JsonPrimitive(userId)));
		JsonObject signer = new JsonObject();
		signer.addProperty("SignedinUser", Store.str(account, "FirstName") + " " + Store.str(account, "LastName"));
		signer.add("AuthRole", account.get("Role"));
		signer.addProperty("AuthType", Store.num(account, "RoleId") == 700 ? "Authorized" : "Parent");
		signer.addProperty("AuthoriZeNo", Store.num(c.link(), "AuthPersonId"));
		signer.addProperty("ShoweMessage", messages.size() > 0);
		JsonArray signers = new JsonArray();
		signers.add(signer);
		JsonObject aws = Store.objectIn(c.store.root, "AttendanceUpload").deepCopy();
		String key = Store.str(aws, "AppConversionKey");
		aws.remove("AppConversionKey");
		for (String k : aws.keySet()) {
			aws.addProperty(k, encrypt(key, Store.str(aws, k)));
		}
		c.put("SignedinUser", signers).put("EMessageDetails", messages).put("IsAttDigitalSignReq", center.get("IsAttDigitalSignReq"))
				.put("AppConversionKey", key).put("AttendanceAWSDetails", aws);
		putSignInList(c);
		c.store.record("QRScans", AuthEndpoints.entry(c, "UserId", "QRCode", "RoleId"));
	}

	/** The sign-in list: children the signer may sign in or out, with their current state. */
	private static void putSignInList(Call c) {
		if (c.b("IsChildListNotNeeded")) {
			return;
		}
		JsonObject center = c.center();
		JsonObject member = Store.find(FamilyEndpoints.members(c), "SysFamMemberId", Store.num(c.link(), "AuthPersonId"));
		JsonArray list = new JsonArray();
		for (JsonElement e : HomeEndpoints.activeChildren(c)) {
			JsonObject child = e.getAsJsonObject().deepCopy();
			if (member != null && !FamilyEndpoints.caresFor(member, Store.num(child, "ChildId"))) {
				continue;
			}
			if (Store.flag(center, "IsHealthCheckOnSignIn") && !Store.flag(child, "isSignInOut")) {
				child.add("ChildQuestionList", center.get("HealthQuestions"));
			}
			if (Store.flag(center, "IsAttDigitalSignReq")) {
				// Where the signature of this sign-in or sign-out is to be stored (S3 key = path + name).
				child.addProperty("ImagePath", "signatures/" + Store.num(center, "CenterId") + "/" + Store.now("yyyy/MM/dd") + "/");
				child.addProperty("ImageName", Store.num(child, "ChildId") + "-" + c.store.nextId() + ".png");
				child.addProperty("ImageSignature", Integer.toHexString((Store.str(child, "ImagePath") + Store.str(child, "ImageName")).hashCode()));
			}
			list.add(child);
		}
		c.put("ChildDetails", list);
	}

	/** Signs in each sent child that is out, signs out each that is in, and fills the time card. */
	private static void signInOut(Call c) {
		JsonObject attendance = c.o("AttendanceRequest");
		JsonArray signers = Store.arrayIn(attendance, "SignedinUser");
		String by = signers.size() == 0 ? "" : Store.str(signers.get(0).getAsJsonObject(), "SignedinUser");
		StringBuilder done = new StringBuilder();
		for (JsonElement e : Store.arrayIn(attendance, "ChildDetails")) {
			JsonObject child = c.child(Store.num(e.getAsJsonObject(), "ChildId"));
			JsonArray card = Store.arrayIn(c.profile(child), "TimeCardList");
			String time = Store.now("hh:mm a");
			boolean signOut = Store.flag(child, "isSignInOut");
			if (signOut) {
				JsonObject open = Store.find(card, t -> Store.num(t, "SignInId") == Store.num(child, "ChildSignInId"));
				if (open != null) {
					open.addProperty("TimeOut", time);
					open.addProperty("OutAuthorizedPerson", by);
				}
				child.addProperty("ChildSignInId", 0);
				child.addProperty("ChildSignInTime", "");
			} else {
				int id = c.store.nextId();
				JsonObject entry = new JsonObject();
				entry.addProperty("SignInId", id);
				entry.addProperty("Date", Store.now("MM/dd/yyyy"));
				entry.addProperty("Day", Store.now("EEEE"));
				entry.addProperty("TypeId", ATTENDED);
				entry.addProperty("TimeIn", time);
				entry.addProperty("InAuthorizedPerson", by);
				card.add(entry);
				child.addProperty("ChildSignInId", id);
				child.addProperty("ChildSignInTime", time);
			}
			child.addProperty("isSignInOut", !signOut);
			JsonObject record = c.store.record("SignInOut", new JsonObject());
			record.add("ChildId", child.get("ChildId"));
			record.addProperty("Action", signOut ? "SignOut" : "SignIn");
			record.addProperty("SignedinUser", by);
			record.addProperty("UserId", Store.num(c.account(), "UserId"));
			done.append(done.length() == 0 ? "" : ", ").append(Store.str(child, "ChildName")).append(signOut ? " signed out" : " signed in");
		}
		if (done.length() == 0) {
			throw Call.fail("Please select a child.");
		}
		c.ok(done + " successfully.");
	}

	/** AES/CBC/PKCS5 with the key as key and IV, Base64: what the app's CryptoHelperUtility decrypts. */
	private static String encrypt(String key, String text) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[] k = key.getBytes(StandardCharsets.UTF_8);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
			return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
