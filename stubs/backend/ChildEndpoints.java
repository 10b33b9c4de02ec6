package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;

/**
 * Stands in for the backend's child services: the child profile and its form sections (basic,
 * center, health, questions, additional info, special health), adding a child, restricted pickup
 * persons, and the activity record behind the feed, timeline, activities, daily summary, gallery
 * and incident acknowledgements.
 */
final class ChildEndpoints {

	private static final String[] PERIODS = {"", "MM/dd/yyyy", "MMMM yyyy", "yyyy"};

	private ChildEndpoints() {
	}

	static void register(Map<String, BackendStub.Endpoint> r) {
		r.put("GetChildDetail", c -> {
			JsonObject child = c.child(), profile = c.profile(child);
			JsonArray activities = activities(c, child);
			c.put("ChildBasicInfo", Store.arrayIn(profile, "ChildBasicInfo")).put("ChildImageURL", child.get("ChildImageURL"))
					.put("MenuDetails", c.store.list("ChildProfileMenu")).put("ActivityCount", activities.size())
					.put("TimeLineCount", activities.size()).put("PhotoCount", photos(activities, 1).size());
		});
		section(r, "GetChildCenterInformation", "CenterInfo");
		section(r, "GetChildQuestions", "ChildQuestions");
		section(r, "GetChildHealthInformation", "HealthInfo");
		section(r, "GetChildAdditionalInformation", "ChildAdditionalInformation");
		r.put("GetChildSpecialHealthInformation", c -> c.put("HealthInfo",
				Store.filter(Store.arrayIn(c.profile(c.child()), "SpecialHealth"), g -> !g.has("ParentGroupId"))));
		r.put("GetChildspecialhealthGroupInformation", c -> c.put("HealthInfo", Store.filter(Store.arrayIn(c.profile(c.child()), "SpecialHealth"),
				g -> Store.num(g, "GroupId") == c.i("GroupId") || Store.num(g, "ParentGroupId") == c.i("GroupId"))));
		r.put("SetChildSpecialHealthMedication", ChildEndpoints::replaceSpecialHealth);
		r.put("SetChildDietDetails", ChildEndpoints::replaceSpecialHealth);
		r.put("UpdateChildAdditionalInfo", c -> {
			c.saveGroups("ChildAdditionalInformation", Store.arrayIn(c.profile(c.child()), "ChildAdditionalInformation"));
			c.ok("Additional information updated successfully.");
		});
		r.put("GetAddNewChildDetail", c -> c.put("ChildBasicInfo", c.store.list("AddNewChildForm")));
		r.put("SetChildInformation", c -> {
			JsonObject group = c.o("ChildDetails");
			c.validate(group);
			if (c.i("ChildId") == 0) {
				addChild(c, group);
				return;
			}
			JsonObject child = c.child();
			if (Store.saveGroup(c.profile(child), group) == 0) {
				throw Call.fail("This section can not be edited.");
			}
			JsonObject basic = Store.find(Store.arrayIn(c.profile(child), "ChildBasicInfo"), "GroupId", 1);
			if (basic != null) {
				names(child, basic);
			}
			c.ok("Record updated successfully.");
		});
		r.put("GetChildContactInformation", c -> {
			int childId = Store.num(c.o("userRequest"), "ChildId");
			c.put("FamilyMembers", Store.filter(FamilyEndpoints.members(c), m -> FamilyEndpoints.caresFor(m, childId)));
		});
		r.put("GetChildRestrictedPerson", c -> {
			JsonArray persons = Store.arrayIn(c.profile(c.child()), "RestrictedPersonList");
			JsonArray menu = new JsonArray();
			menu.add(Store.menuItem(1, "Add Restricted Person"));
			c.put("RestrictedPersonList", persons).put("MenuList", menu);
			c.ok(persons.size() == 0 ? "No restricted persons have been added." : "Success");
		});
		r.put("GetRestrictedPersonDetails", c -> c.put("ChildBasicInfo", c.store.list("RestrictedPersonForm")));
		r.put("AddOrEditRestrictedPerson", c -> {
			JsonObject group = c.o("ChildDetails");
			c.validate(group);
			JsonArray persons = Store.arrayIn(c.profile(c.child()), "RestrictedPersonList");
			JsonObject person = c.i("ChildContactId") == 0 ? null : Store.find(persons, "ChildContactId", c.i("ChildContactId"));
			if (person == null) {
				person = new JsonObject();
				person.addProperty("ChildContactId", c.store.nextId());
				person.addProperty("ChildId", c.i("ChildId"));
				person.addProperty("FamilyId", Store.num(c.family(), "FamilyId"));
				person.addProperty("CenterId", Store.num(c.link(), "CenterId"));
				person.addProperty("IsEditable", true);
				person.addProperty("IsVisible", true);
				person.addProperty("Isdelete", true);
				persons.add(person);
			}
			person.addProperty("Name", Store.value(group, 1));
			person.addProperty("LastName", Store.value(group, 2));
			person.addProperty("Description", Store.value(group, 3));
			c.ok("Restricted person saved successfully.");
		});
		r.put("DeleteRestrictedPerson", c -> {
			if (!Store.remove(Store.arrayIn(c.profile(c.child()), "RestrictedPersonList"), "ChildContactId", c.i("ChildContactId"))) {
				throw Call.fail("Restricted person not found.");
			}
			c.ok("Restricted person deleted successfully.");
		});
		r.put("GetChildTimeLine", c -> c.putPage("ChildTimeLineList", onDate(activities(c, c.child()), c.s("SetDate"))));
		r.put("GetChildActivities", c -> {
			JsonObject child = c.child();
			JsonArray days = new JsonArray();
			for (JsonElement e : onDate(activities(c, child), c.s("SetDate"))) {
				JsonObject a = e.getAsJsonObject();
				int category = Store.num(a, "Category");
				if (category == 0 || c.i("CategoryId") != 0 && category != c.i("CategoryId")) {
					continue;
				}
				JsonObject day = Store.find(days, d -> Store.str(d, "Date").equals(Store.str(a, "ActivityDate")));
				if (day == null) {
					day = new JsonObject();
					day.add("ChildId", child.get("ChildId"));
					day.add("ChildImageURL", child.get("ChildImageURL"));
					day.add("Date", a.get("ActivityDate"));
					days.add(day);
				}
				Store.arrayIn(day, category == 1 ? "Meal" : category == 2 ? "Events" : "Lessons").add(a);
			}
			c.putPage("ChildrenActivities", days);
		});
		r.put("GetChildSpecificActivities", c -> {
			JsonArray list = new JsonArray();
			list.add(Store.require(activities(c, c.child()), "ActivityId", c.i("ChildActivityId"), "Activity not found."));
			c.put("ActivityList", list);
		});
		r.put("GetChildDailySummary", c -> {
			JsonObject notification = Store.find(c.store.list("Notifications"), "AppUserNotifyId", c.i("NotifyId"));
			boolean fromNotification = c.i("RequestFrom") == 2 && notification != null;
			JsonObject child = c.child(fromNotification ? Store.num(notification, "ChildId") : c.i("ChildId"));
			JsonArray summary = new JsonArray();
			for (JsonElement e : onDate(activities(c, child), fromNotification ? Store.str(notification, "NotificationDate") : c.s("SetDate"))) {
				JsonObject a = e.getAsJsonObject();
				JsonObject type = Store.find(summary, "TypeId", Store.num(a, "ActivityTypeId"));
				if (type == null) {
					type = new JsonObject();
					type.add("TypeId", a.get("ActivityTypeId"));
					type.add("TypeName", a.get("ActivityType"));
					summary.add(type);
				}
				Store.arrayIn(type, "ChildTimeLineList").add(a);
			}
			c.put("ChildId", child.get("ChildId")).put("ChildSummaryList", summary);
		});
		r.put("GetChildIndividualGallery", c -> {
			JsonArray kids = new JsonArray();
			if (c.i("RequestFrom") == 2) {
				kids.add(c.child());
			} else {
				kids = Store.filter(c.children(), ch -> c.a("ChildIds").size() == 0 || c.a("ChildIds").contains(ch.get("ChildId")));
			}
			JsonArray all = new JsonArray();
			for (JsonElement k : kids) {
				all.addAll(photos(activities(c, k.getAsJsonObject()), c.i("MediaType")));
			}
			int grouping = c.i("ActionType") >= 1 && c.i("ActionType") <= 3 ? c.i("ActionType") : 2;
			JsonArray albums = new JsonArray();
			for (JsonElement e : Store.page(all, c.i("PageIndex"), c.i("PageSize"))) {
				Date d = Store.date(Store.str(e.getAsJsonObject(), "PhotoDateTime"));
				String period = d == null ? "" : Store.format(d, PERIODS[grouping]);
				JsonObject album = Store.find(albums, a -> Store.str(a, "Period").equals(period));
				if (album == null) {
					album = new JsonObject();
					album.addProperty("Period", period);
					albums.add(album);
				}
				Store.arrayIn(album, "PhotoDetails").add(e);
				album.addProperty("AlbumCount", Store.arrayIn(album, "PhotoDetails").size());
			}
			c.put("ClassRoomPhotoGallery", albums).put("ActionType", c.store.list("GalleryActionTypes"))
					.put("IsNextPageEnabled", Store.hasNextPage(all, c.i("PageIndex"), c.i("PageSize")));
		});
		r.put("GetChildIncidentFeed", c -> {
			JsonArray feed = new JsonArray();
			for (JsonElement k : c.children()) {
				for (JsonElement e : Store.filter(activities(c, k.getAsJsonObject()), a -> Store.num(a, "ActivityTypeId") == 8
						&& Store.flag(a, "IsIncidentAckReq") && Store.num(a, "AcknowledgeBy") == 0)) {
					JsonObject a = e.getAsJsonObject(), incident = new JsonObject();
					incident.add("ChildId", k.getAsJsonObject().get("ChildId"));
					incident.add("FamilyId", k.getAsJsonObject().get("FamilyId"));
					incident.add("BatchActivityId", a.get("BatchActivityId"));
					incident.add("ChildActivityId", a.get("ActivityId"));
					incident.add("IncidentDate", a.get("ActivityDate"));
					incident.addProperty("IncidentDateTime", Store.str(a, "ActivityDate") + " " + Store.str(a, "ActivityTime"));
					feed.add(incident);
				}
			}
			c.put("IncidentFeed", feed);
		});
		r.put("UpdateIncidentDetails", c -> {
			JsonObject incident = null;
			for (JsonElement k : c.children()) {
				JsonObject found = Store.find(activities(c, k.getAsJsonObject()), "ActivityId", c.i("ChildIncidentId"));
				if (found != null) {
					incident = found;
				}
			}
			if (incident == null || Store.num(incident, "ActivityTypeId") != 8) {
				throw Call.fail("Incident not found.");
			}
			int userId = Store.num(c.account(), "UserId");
			if (Store.num(incident, "SeenBy") == 0) {
				incident.addProperty("SeenBy", userId);
			}
			if (c.i("RequestFrom") == 2) {
				incident.addProperty("AcknowledgeBy", userId);
			}
			c.store.record("IncidentUpdates", AuthEndpoints.entry(c, "UserId", "ChildIncidentId", "RequestFrom", "SetDateTime"));
			c.ok(c.i("RequestFrom") == 2 ? "Thank you for acknowledging the incident report." : "Incident marked as seen.");
		});
	}

	/** A Get endpoint answering one stored section of the child's profile. */
	private static void section(Map<String, BackendStub.Endpoint> r, String endpoint, String key) {
		r.put(endpoint, c -> {
			JsonObject child = c.child();
			c.put(key, Store.arrayIn(c.profile(child), key)).put("ChildStatus", Store.num(child, "ChildStatusId"));
		});
	}

	/** Every activity recorded for the child, newest first. */
	static JsonArray activities(Call c, JsonObject child) {
		return Store.arrayIn(c.profile(child), "Activities");
	}

	static JsonArray onDate(JsonArray activities, String date) {
		return date.isEmpty() ? activities : Store.between(activities, "ActivityDate", date, date);
	}

	/** The photos (mediaType 1) and videos (2) of the activities as gallery entries; mediaType 0 for both. */
	static JsonArray photos(JsonArray activities, int mediaType) {
		JsonArray out = new JsonArray();
		for (JsonElement e : activities) {
			JsonObject a = e.getAsJsonObject();
			for (JsonElement i : Store.arrayIn(a, "ActivityImageList")) {
				JsonObject p = i.getAsJsonObject().deepCopy();
				if (mediaType == 0 || Store.num(p, "MediaType") == mediaType) {
					p.add("PhotoDateTime", a.get("ActivityDate"));
					p.add("Description", a.get("Description"));
					p.add("Name", a.get("ActivityTitle"));
					out.add(p);
				}
			}
		}
		return out;
	}

	/** Medication and diet saves replace the stored groups' fields (entries may be added). */
	private static void replaceSpecialHealth(Call c) {
		JsonArray stored = Store.arrayIn(c.profile(c.child()), "SpecialHealth");
		for (JsonElement e : c.a("HealthInfo")) {
			JsonObject sent = e.getAsJsonObject(), group = Store.find(stored, "GroupId", Store.num(sent, "GroupId"));
			c.validate(sent);
			if (group != null) {
				group.add("FieldDetails", Store.arrayIn(sent, "FieldDetails").deepCopy());
			}
		}
		c.ok("Special health information updated successfully.");
	}

	private static void names(JsonObject child, JsonObject basic) {
		child.addProperty("ChildFirstName", Store.value(basic, 38));
		child.addProperty("ChildLastName", Store.value(basic, 39));
		child.addProperty("ChildName", (Store.value(basic, 38) + " " + Store.value(basic, 39)).trim());
		child.addProperty("ChildGender", Store.value(basic, 25));
	}

	/** A new child from the add-child form: enrolled as pending until the center approves. */
	private static void addChild(Call c, JsonObject group) {
		JsonObject family = c.family(), child = new JsonObject();
		int childId = c.store.nextId();
		child.addProperty("ChildId", childId);
		child.add("FamilyId", family.get("FamilyId"));
		child.addProperty("ChildStatus", "Pending");
		child.addProperty("ChildStatusId", 2);
		child.addProperty("ChildImageURL", "");
		JsonArray form = c.store.list("AddNewChildForm").deepCopy();
		Store.saveGroup(form, group);
		names(child, form.get(0).getAsJsonObject());
		Store.arrayIn(family, "Children").add(child);
		c.profile(child).add("ChildBasicInfo", form);
		c.store.record("NewChildren", AuthEndpoints.entry(c, "UserId", "FamilyId")).addProperty("ChildId", childId);
		c.ok(Store.str(child, "ChildName") + " has been added and sent to the center for approval.");
	}
}
