package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Stands in for one request to the parent-portal backend: the request object the app sent (the
 * inner part of its OParentUserRequest), the identity headers, the store, and the reply being
 * built. Endpoints read the request with i/s/b/a/o, find whose data it is with account, family and
 * child, put reply fields, and end a refused request by throwing {@link #fail(String)}.
 */
final class Call {

	/** Ends a request with a status other than success; the reply keeps what was put so far. */
	static final class Failure extends RuntimeException {
		final int status;

		private static final long serialVersionUID = 1L;

		Failure(int status, String message) {
			super(message, null, false, false);
			this.status = status;
		}
	}

	static final int SUCCESS = 1, EXCEPTION = 2, FAILURE = 3, FORCE_LOGOUT = 9;
	private static final Gson GSON = new Gson();

	final JsonObject req;
	final Store store;
	final JsonObject out = new JsonObject();
	private final Map<String, String> headers;
	String message = "Success";

	Call(JsonObject req, Map<String, String> headers, Store store) {
		this.req = req;
		this.headers = headers;
		this.store = store;
	}

	static Failure fail(String message) {
		return new Failure(FAILURE, message);
	}

	String header(String name) {
		String v = headers.get(name.toLowerCase());
		return v == null ? "" : v;
	}

	int i(String key) {
		JsonElement e = req.get(key);
		return e instanceof JsonPrimitive && ((JsonPrimitive) e).isNumber() ? e.getAsInt() : 0;
	}

	String s(String key) {
		return Store.str(req, key);
	}

	boolean b(String key) {
		return Store.flag(req, key);
	}

	JsonArray a(String key) {
		return req.get(key) instanceof JsonArray ? req.getAsJsonArray(key) : new JsonArray();
	}

	JsonObject o(String key) {
		return req.get(key) instanceof JsonObject ? req.getAsJsonObject(key) : new JsonObject();
	}

	Call put(String key, JsonElement value) {
		out.add(key, value == null ? null : value.deepCopy());
		return this;
	}

	Call put(String key, Object value) {
		out.add(key, GSON.toJsonTree(value));
		return this;
	}

	/** Sets the reply message and returns nothing else: the request succeeded. */
	void ok(String message) {
		this.message = message;
	}

	/** Fails with FieldValidation errors when the group has blank mandatory fields. */
	void validate(JsonObject group) {
		JsonArray errors = Store.missing(group);
		if (errors.size() > 0) {
			throw invalid(errors);
		}
	}

	/** Validates and stores each form group sent under key into the matching groups under target. */
	void saveGroups(String key, JsonElement target) {
		for (JsonElement g : a(key)) {
			validate(g.getAsJsonObject());
			Store.saveGroup(target, g.getAsJsonObject());
		}
	}

	/** A failure that names the field at fault in Validation.FieldValidation. */
	Failure invalid(int fieldId, String message) {
		JsonArray errors = new JsonArray();
		errors.add(Store.fieldError(fieldId, message));
		return invalid(errors);
	}

	private Failure invalid(JsonArray errors) {
		JsonObject validation = new JsonObject();
		validation.add("FieldValidation", errors);
		validation.addProperty("Valid", false);
		out.add("Validation", validation);
		return fail(errors.get(0).getAsJsonObject().get("ErrorMessage").getAsString());
	}

	/** The signed-in (or named) user: body UserId, else TokenUserId, else the UserId header. */
	JsonObject account() {
		int id = i("UserId") != 0 ? i("UserId") : i("TokenUserId");
		if (id == 0 && header("UserId").matches("\\d+")) {
			id = Integer.parseInt(header("UserId"));
		}
		return Store.require(store.list("Accounts"), "UserId", id, "User not found.");
	}

	JsonObject accountByEmail(String email) {
		return Store.find(store.list("Accounts"), a -> Store.str(a, "Email").equalsIgnoreCase(email.trim()));
	}

	/** The user's link to the requested center (body CenterId, else header), else the first. */
	JsonObject link() {
		JsonArray links = Store.arrayIn(account(), "Centers");
		int centerId = i("CenterId") != 0 ? i("CenterId") : header("CenterId").matches("\\d+") ? Integer.parseInt(header("CenterId")) : 0;
		JsonObject link = Store.find(links, "CenterId", centerId);
		if (link == null && links.size() > 0) {
			link = links.get(0).getAsJsonObject();
		}
		if (link == null) {
			throw fail("No center is linked to this user.");
		}
		return link;
	}

	JsonObject center() {
		return Store.find(store.list("Centers"), "CenterId", Store.num(link(), "CenterId"));
	}

	/** The requested family, which must be one the user is linked to. */
	JsonObject family() {
		int familyId = i("FamilyId") != 0 ? i("FamilyId") : Store.num(link(), "FamilyId");
		if (Store.find(Store.arrayIn(account(), "Centers"), "FamilyId", familyId) == null) {
			throw new Failure(5, "This family is not linked to your account.");
		}
		return Store.find(store.list("Families"), "FamilyId", familyId);
	}

	JsonArray children() {
		return Store.arrayIn(family(), "Children");
	}

	JsonObject child() {
		return child(i("ChildId"));
	}

	JsonObject child(int childId) {
		return Store.require(children(), "ChildId", childId, "Child not found.");
	}

	/** The stored profile sections (forms, timeline, gallery, ...) of one child. */
	JsonObject profile(JsonObject child) {
		return Store.objectIn(Store.objectIn(store.root, "ChildProfiles"), String.valueOf(Store.num(child, "ChildId")));
	}

	/** Puts the page of the list asked for (PageIndex/PageSize) and IsNextPageEnabled. */
	void putPage(String key, JsonArray all) {
		put(key, Store.page(all, i("PageIndex"), i("PageSize")));
		put("IsNextPageEnabled", Store.hasNextPage(all, i("PageIndex"), i("PageSize")));
	}

	/** Copies the named fields of a record into the reply, as they are stored. */
	void putAll(JsonObject record, String... keys) {
		for (String k : keys) {
			if (record.has(k)) {
				put(k, record.get(k));
			}
		}
	}
}
