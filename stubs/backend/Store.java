package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the parent-portal backend's database: one Gson tree loaded from the seed file
 * (stubs/backend-data.json, or the path in system property {@code stub.data}), plus the small
 * helpers the endpoints share to find, page, copy and change its records.
 * Seed strings of the form {@code @{days|pattern}} become the date that many days from today.
 */
final class Store {

	private static final Pattern DAY = Pattern.compile("@\\{(-?\\d+)\\|([^}]*)}");
	private static final String[] DATE_FORMATS = {"MM/dd/yyyy", "yyyy-MM-dd", "MM-dd-yyyy"};

	JsonObject root;

	/** Loads (or reloads) the seed file. */
	void reset() {
		String path = System.getProperty("stub.data", "stubs/backend-data.json");
		try {
			root = new JsonParser().parse(datesOf(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read backend seed " + path, e);
		}
	}

	private static String datesOf(String text) {
		Matcher m = DAY.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, Integer.parseInt(m.group(1)));
			m.appendReplacement(sb, Matcher.quoteReplacement(format(c.getTime(), m.group(2))));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** The top-level array of that name, created when absent. */
	JsonArray list(String name) {
		return arrayIn(root, name);
	}

	static JsonArray arrayIn(JsonObject o, String name) {
		if (!(o.get(name) instanceof JsonArray)) {
			o.add(name, new JsonArray());
		}
		return o.getAsJsonArray(name);
	}

	static JsonObject objectIn(JsonObject o, String name) {
		if (!(o.get(name) instanceof JsonObject)) {
			o.add(name, new JsonObject());
		}
		return o.getAsJsonObject(name);
	}

	static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
		for (JsonElement e : a) {
			if (e.isJsonObject() && p.test(e.getAsJsonObject())) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static JsonObject find(JsonArray a, String key, int id) {
		return find(a, o -> num(o, key) == id);
	}

	static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
		JsonArray out = new JsonArray();
		for (JsonElement e : a) {
			if (e.isJsonObject() && p.test(e.getAsJsonObject())) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	/** The entry with that id; the request fails with the message when there is none. */
	static JsonObject require(JsonArray a, String key, int id, String missing) {
		JsonObject o = find(a, key, id);
		if (o == null) {
			throw Call.fail(missing);
		}
		return o;
	}

	/** An entry of a MenuList (PaymentMenuListVO) for an action the user may take. */
	static JsonObject menuItem(int type, String name) {
		JsonObject item = new JsonObject();
		item.addProperty("MenuTypeId", type);
		item.addProperty("Name", name);
		item.addProperty("IsVisible", true);
		item.addProperty("Description", "");
		return item;
	}

	static boolean remove(JsonArray a, String key, int id) {
		JsonObject o = find(a, key, id);
		return o != null && a.remove(o);
	}

	static int num(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e instanceof JsonPrimitive && ((JsonPrimitive) e).isNumber() ? e.getAsInt() : 0;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e instanceof JsonPrimitive ? e.getAsString() : "";
	}

	static boolean flag(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e instanceof JsonPrimitive && e.getAsBoolean();
	}

	/** A fresh id, unique within the store. */
	int nextId() {
		int id = num(root, "NextId") + 1;
		root.addProperty("NextId", id);
		return id;
	}

	/** Adds an entry, stamped with the time, to the named list under Records. */
	JsonObject record(String kind, JsonObject entry) {
		entry.addProperty("Time", now("yyyy-MM-dd HH:mm:ss"));
		arrayIn(objectIn(root, "Records"), kind).add(entry);
		return entry;
	}

	static String now(String pattern) {
		return format(new Date(), pattern);
	}

	static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	/** Page pageIndex (from 1) of the list, pageSize long; everything when pageSize is 0. */
	static JsonArray page(JsonArray a, int pageIndex, int pageSize) {
		if (pageSize <= 0) {
			return a;
		}
		JsonArray out = new JsonArray();
		for (int i = (Math.max(pageIndex, 1) - 1) * pageSize; i < a.size() && out.size() < pageSize; i++) {
			out.add(a.get(i));
		}
		return out;
	}

	static boolean hasNextPage(JsonArray a, int pageIndex, int pageSize) {
		return pageSize > 0 && a.size() > Math.max(pageIndex, 1) * pageSize;
	}

	/** Parses a date in the formats the app sends; null when blank or not a date. */
	static Date date(String text) {
		for (String f : DATE_FORMATS) {
			try {
				SimpleDateFormat df = new SimpleDateFormat(f);
				df.setLenient(false);
				return df.parse(text.trim().split(" ")[0]);
			} catch (ParseException | RuntimeException e) {
				// next format
			}
		}
		return null;
	}

	/** Entries whose dateKey falls between from and to (either may be blank). */
	static JsonArray between(JsonArray a, String dateKey, String from, String to) {
		Date f = date(from), t = date(to);
		return filter(a, o -> {
			Date d = date(str(o, dateKey));
			return d == null || (f == null || !d.before(f)) && (t == null || !d.after(t));
		});
	}

	static double money(String text) {
		try {
			return Double.parseDouble(text.replace(",", "").replace("$", "").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String money(double value) {
		return String.format("%.2f", value);
	}

	/**
	 * Writes the FieldValue of each sent field into the stored field with the same FieldId, in
	 * every stored group under scope that has the sent GroupId. Returns how many groups matched.
	 */
	static int saveGroup(JsonElement scope, JsonObject sent) {
		int groups = 0;
		if (scope.isJsonArray()) {
			for (JsonElement e : scope.getAsJsonArray()) {
				groups += saveGroup(e, sent);
			}
		} else if (scope.isJsonObject()) {
			JsonObject o = scope.getAsJsonObject();
			if (o.get("FieldDetails") instanceof JsonArray && o.has("GroupId") && num(o, "GroupId") == num(sent, "GroupId")) {
				for (JsonElement f : arrayIn(sent, "FieldDetails")) {
					JsonObject stored = find(o.getAsJsonArray("FieldDetails"), "FieldId", num(f.getAsJsonObject(), "FieldId"));
					if (stored != null) {
						stored.addProperty("FieldValue", str(f.getAsJsonObject(), "FieldValue"));
					}
				}
				return 1;
			}
			for (String k : o.keySet()) {
				groups += saveGroup(o.get(k), sent);
			}
		}
		return groups;
	}

	/** FieldValidation entries for visible mandatory fields of the group left blank. */
	static JsonArray missing(JsonObject group) {
		JsonArray errors = new JsonArray();
		for (JsonElement e : arrayIn(group, "FieldDetails")) {
			JsonObject f = e.getAsJsonObject();
			if (flag(f, "IsMandatory") && flag(f, "IsVisible") && str(f, "FieldValue").trim().isEmpty()) {
				errors.add(fieldError(num(f, "FieldId"), str(f, "FieldName") + " is required."));
			}
		}
		return errors;
	}

	static JsonObject fieldError(int fieldId, String message) {
		JsonObject error = new JsonObject();
		error.addProperty("FieldId", fieldId);
		error.addProperty("ErrorMessage", message);
		return error;
	}

	/** The value of one field of a group, "" when absent. */
	static String value(JsonObject group, int fieldId) {
		JsonObject f = find(arrayIn(group, "FieldDetails"), "FieldId", fieldId);
		return f == null ? "" : str(f, "FieldValue");
	}
}
