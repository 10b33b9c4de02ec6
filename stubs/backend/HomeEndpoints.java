package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Stands in for the backend's home services: the side menu, the dashboard feed with its payment
 * card and alerts, the child list, lookups, field configuration, announcements, notifications
 * with their preferences, and chat between parents and staff.
 */
final class HomeEndpoints {

	private HomeEndpoints() {
	}

	static void register(Map<String, BackendStub.Endpoint> r) {
		r.put("GetDashBoardMenuDetails", c -> {
			JsonObject account = c.account();
			boolean parent = Store.num(account, "RoleId") != 700;
			JsonObject menu = Store.objectIn(c.store.root, "Menus").getAsJsonObject(parent ? "Parent" : "AuthorizedPerson").deepCopy();
			if (parent) {
				JsonArray items = new JsonArray();
				for (JsonElement e : c.children()) {
					JsonObject child = e.getAsJsonObject(), item = new JsonObject();
					item.addProperty("MenuTypeId", 10);
					item.addProperty("UniqueId", String.valueOf(Store.num(child, "ChildId")));
					item.add("Name", child.get("ChildName"));
					item.add("ChildImageURL", child.get("ChildImageURL"));
					items.add(item);
				}
				Store.objectIn(menu, "ChildDetails").add("menuDetails", items);
				for (JsonElement e : Store.arrayIn(Store.objectIn(menu, "ParentDetails"), "menuDetails")) {
					if (Store.num(e.getAsJsonObject(), "MenuTypeId") == 9) {
						e.getAsJsonObject().addProperty("UniqueId", String.valueOf(Store.num(c.link(), "SponsorId")));
					}
				}
			}
			for (String k : menu.keySet()) {
				c.put(k, menu.get(k));
			}
			c.put("UserName", Store.str(account, "FirstName") + " " + Store.str(account, "LastName"));
			c.put("FamilyImageURL", c.family().get("FamilyImageURL"));
		});
		r.put("GetChildInfo", c -> {
			JsonObject family = c.family();
			c.putAll(family, "FamilyId", "ParentId", "ParentFirstName", "ParentLastName", "ParentImageUrl");
			c.put("ChildList", activeChildren(c)).put("ChildDetails", activeChildren(c)).put("CacheTime", 30)
					.put("CurrentDateTime", Store.now("yyyy-MM-dd HH:mm:ss")).put("PaymentDetail", PaymentEndpoints.paymentDetail(family));
		});
		r.put("GetChildList", c -> {
			JsonArray ids = new JsonArray();
			for (JsonElement e : c.children()) {
				JsonObject id = new JsonObject();
				id.addProperty("ChildID", String.valueOf(Store.num(e.getAsJsonObject(), "ChildId")));
				ids.add(id);
			}
			c.put("ChildLists", ids);
		});
		r.put("GetParentDashboardDetails", c -> {
			JsonArray feed = new JsonArray();
			for (JsonElement e : c.children()) {
				JsonObject child = e.getAsJsonObject();
				JsonArray today = ChildEndpoints.onDate(ChildEndpoints.activities(c, child), c.s("SetDate"));
				if (today.size() > 0) {
					JsonObject day = new JsonObject();
					day.add("ChildrenId", child.get("ChildId"));
					day.add("ChildrenName", child.get("ChildName"));
					day.add("ChildrenUrl", child.get("ChildImageURL"));
					day.addProperty("Date", c.s("SetDate"));
					day.addProperty("ActivityDate", c.s("SetDate"));
					day.addProperty("ActivityCount", today.size());
					day.addProperty("PhotoCount", ChildEndpoints.photos(today, 1).size());
					day.addProperty("VideoCount", ChildEndpoints.photos(today, 2).size());
					day.add("BatchActivityId", today.get(0).getAsJsonObject().get("BatchActivityId"));
					day.add("ActivityList", today);
					feed.add(day);
				}
			}
			c.putPage("CurrentDayActivities", feed);
		});
		r.put("GetActivityDashboardDetails", c -> {
			JsonObject center = c.center();
			c.put("IsQRCodeEnabled", center.get("IsQRCodeEnabled")).put("ShowMsgIcon", center.get("IsChatApplicable"))
					.put("PaymentDetail", PaymentEndpoints.paymentDetail(c.family()));
			JsonArray alerts = new JsonArray();
			if (Store.flag(center, "IsAttendanceCheckReq") && AttendanceEndpoints.attendanceOpen(c, Store.now("MM/dd/yyyy"))) {
				JsonObject attendance = new JsonObject();
				attendance.addProperty("AlertType", 1);
				attendance.addProperty("Description", "Let us know if your children are coming today.");
				alerts.add(attendance);
			}
			for (JsonElement e : c.children()) {
				for (JsonElement alert : Store.arrayIn(c.profile(e.getAsJsonObject()), "Alerts")) {
					alerts.add(alert);
				}
			}
			c.put("MedicsAndImmunizationDetails", alerts);
		});
		r.put("GetFieldTypeConfig", c -> c.put("FieldsVO", c.store.list("FieldConfig")));
		r.put("GetLookUpDetails", c -> c.put("LookUps", Store.objectIn(c.store.root, "LookUps").get(String.valueOf(c.i("ActionType")))));
		r.put("GetAnnouncementDetails", c -> {
			int userId = Store.num(c.account(), "UserId");
			JsonArray list = new JsonArray();
			for (JsonElement e : Store.filter(c.store.list("Announcements"), a -> Store.num(a, "CenterId") == Store.num(c.link(), "CenterId")
					&& !Store.arrayIn(a, "SeenBy").contains(new JsonPrimitive(userId)))) {
				JsonObject a = new JsonObject();
				a.add("SysAnnId", e.getAsJsonObject().get("SysAnnId"));
				a.addProperty("UserId", userId);
				a.addProperty("Content", e.getAsJsonObject().get("Content").toString());
				list.add(a);
			}
			c.put("AnnouncementDetailList", list);
		});
		r.put("SetAnnouncementDetails", c -> {
			JsonObject announcement = Store.require(c.store.list("Announcements"), "SysAnnId", c.i("SysAnnId"), "Announcement not found.");
			Store.arrayIn(announcement, "SeenBy").add(Store.num(c.account(), "UserId"));
			c.store.record("AnnouncementResponses", AuthEndpoints.entry(c, "UserId", "SysAnnId", "SetDateTime"));
		});
		r.put("GetUserNotificationDetails", c -> c.putPage("NotificationList", notifications(c)));
		r.put("GetActivityDetails", c -> {
			JsonObject n = Store.require(notifications(c), "AppUserNotifyId", c.i("NotifyId"), "Notification not found.");
			n.addProperty("NotificationStatus", "Read");
			JsonObject detail = n.deepCopy();
			JsonObject child = Store.find(c.children(), "ChildId", Store.num(n, "ChildId"));
			JsonObject activity = child == null ? null : Store.find(ChildEndpoints.activities(c, child), "ActivityId", Store.num(n, "ChildActivityId"));
			if (activity != null) {
				for (String k : new String[]{"ActivityDate", "ActivityTime", "ActivityTitle", "ActivityType", "ActivityDisplayName", "Description",
						"ActivityImageList", "SeenBy", "AcknowledgeBy", "IsIncidentAckReq", "StaffDetails", "ClassRoomName"}) {
					if (activity.has(k)) {
						detail.add(k, activity.get(k));
					}
				}
			}
			JsonArray list = new JsonArray();
			list.add(detail);
			JsonObject about = child != null ? child.deepCopy() : new JsonObject();
			about.add("ChildId", n.get("ChildId"));
			c.put("NotificationList", list).put("ChildDetails", about).put("NotificationDate", n.get("NotificationDate"));
			c.putAll(n, "MedicType", "ChildMedicationDetails");
		});
		r.put("GetUserNotification", c -> c.put("Notification", Store.arrayIn(c.account(), "NotificationPreferences")));
		r.put("SetUserNotification", c -> {
			JsonArray stored = Store.arrayIn(c.account(), "NotificationPreferences");
			for (JsonElement g : c.a("Notification")) {
				JsonObject group = g.getAsJsonObject().deepCopy();
				for (JsonElement f : Store.arrayIn(group, "FieldDetails")) {
					JsonObject field = f.getAsJsonObject();
					JsonObject option = Store.find(Store.arrayIn(field, "LookUp"), o -> Store.str(o, "Value").equals(Store.str(field, "FieldValue")));
					if (option != null) {
						field.add("FieldValue", option.get("key"));
					}
				}
				Store.saveGroup(stored, group);
			}
			c.ok("Your notification preferences have been saved.");
		});
		r.put("GetParentChatUserDetails", c -> c.putPage("ChatUserDetails", Store.filter(c.store.list("ChatUsers"),
				u -> Store.num(u, "CenterId") == Store.num(c.link(), "CenterId")
						&& Store.str(u, "ChatUserName").toLowerCase().contains(c.s("SearchName").toLowerCase()))));
		r.put("GetParentChatMessages", c -> {
			String me = c.s("FromChatUserId");
			JsonArray threads = new JsonArray();
			JsonArray messages = c.store.list("ChatMessages");
			for (int i = messages.size() - 1; i >= 0; i--) {
				JsonObject m = messages.get(i).getAsJsonObject();
				String thread = Store.str(m, "ThreadId");
				if (involves(m, me) && Store.find(threads, t -> Store.str(t, "ThreadId").equals(thread)) == null) {
					JsonObject other = chatUser(c, Store.str(m, "FromChatUserId").equals(me) ? Store.str(m, "ToChatUserId") : Store.str(m, "FromChatUserId"));
					JsonObject t = other.deepCopy();
					t.addProperty("ThreadId", thread);
					t.add("ChatUserId", other.get("ToChatUserId"));
					t.add("LastMessage", m.get("MessageText"));
					t.add("MessageDateTime", m.get("SetDateTime"));
					t.addProperty("IsSingleMessage", true);
					t.addProperty("SendMsg", Store.num(other, "CenterId") == Store.num(c.link(), "CenterId"));
					t.addProperty("UnreadCount", Store.filter(messages, x -> Store.str(x, "ThreadId").equals(thread) && unreadBy(x, me)).size());
					threads.add(t);
				}
			}
			c.putPage("ChatMessagesList", Store.filter(threads, t -> Store.str(t, "ChatUserName").toLowerCase().contains(c.s("SearchName").toLowerCase())));
		});
		r.put("GetChatConversation", c -> {
			String me = c.s("FromChatUserId"), thread = threadId(c);
			JsonArray conversation = new JsonArray();
			JsonArray messages = c.store.list("ChatMessages");
			for (int i = messages.size() - 1; i >= 0; i--) {
				JsonObject m = messages.get(i).getAsJsonObject();
				if (Store.str(m, "ThreadId").equals(thread)) {
					if (unreadBy(m, me)) {
						m.addProperty("Read", true);
					}
					conversation.add(chatDetails(c, m));
				}
			}
			JsonObject other = chatUser(c, c.s("ToChatUserId"));
			JsonObject member = new JsonObject();
			member.add("ToChatUserId", other.get("ToChatUserId"));
			member.add("ChatUserName", other.get("ChatUserName"));
			member.add("ChatUserImageUrl", other.get("ChatUserImageUrl"));
			JsonObject group = new JsonObject();
			group.addProperty("ThreadId", thread);
			group.addProperty("IsGroup", false);
			group.add("GroupName", other.get("ChatUserName"));
			Store.arrayIn(group, "MembersDetails").add(member);
			c.putPage("MessageDetails", conversation);
			c.put("GroupDetails", group).put("UnreadMessageCount", unread(c.store, me));
		});
		r.put("SendMessage", c -> {
			if (c.s("MessageText").trim().isEmpty()) {
				throw Call.fail("Please type a message.");
			}
			chatUser(c, c.s("ToChatUserId"));
			JsonObject m = new JsonObject();
			m.addProperty("ThreadId", threadId(c));
			m.addProperty("FromChatUserId", c.s("FromChatUserId"));
			m.addProperty("ToChatUserId", c.s("ToChatUserId"));
			m.addProperty("MessageText", c.s("MessageText"));
			m.addProperty("SenderName", Store.str(c.account(), "FirstName") + " " + Store.str(c.account(), "LastName"));
			m.addProperty("SetDateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
			m.addProperty("Read", false);
			c.store.list("ChatMessages").add(m);
			JsonArray sent = new JsonArray();
			sent.add(chatDetails(c, m));
			c.put("MessageDetails", sent);
		});
	}

	/** The family's children that are enrolled (ChildStatusId 1). */
	static JsonArray activeChildren(Call c) {
		return Store.filter(c.children(), ch -> Store.num(ch, "ChildStatusId") == 1);
	}

	private static JsonArray notifications(Call c) {
		int userId = Store.num(c.account(), "UserId");
		JsonArray mine = new JsonArray();
		JsonArray all = c.store.list("Notifications");
		for (int i = all.size() - 1; i >= 0; i--) {
			if (Store.num(all.get(i).getAsJsonObject(), "UserId") == userId) {
				mine.add(all.get(i));
			}
		}
		return mine;
	}

	/** Messages to that chat user not yet read. */
	static int unread(Store store, String chatUserId) {
		return Store.filter(store.list("ChatMessages"), m -> unreadBy(m, chatUserId)).size();
	}

	private static boolean unreadBy(JsonObject m, String chatUserId) {
		return Store.str(m, "ToChatUserId").equals(chatUserId) && !Store.flag(m, "Read");
	}

	private static boolean involves(JsonObject m, String chatUserId) {
		return Store.str(m, "FromChatUserId").equals(chatUserId) || Store.str(m, "ToChatUserId").equals(chatUserId);
	}

	/** The sent ThreadId, else the thread between the two users, else a new thread id. */
	private static String threadId(Call c) {
		if (!c.s("ThreadId").isEmpty()) {
			return c.s("ThreadId");
		}
		JsonObject m = Store.find(c.store.list("ChatMessages"), x -> involves(x, c.s("FromChatUserId")) && involves(x, c.s("ToChatUserId")));
		return m != null ? Store.str(m, "ThreadId") : "T-" + c.store.nextId();
	}

	/** A chat contact: a staff member, or a parent (P-userId). */
	private static JsonObject chatUser(Call c, String chatUserId) {
		JsonObject user = Store.find(c.store.list("ChatUsers"), u -> Store.str(u, "ToChatUserId").equals(chatUserId));
		if (user == null) {
			throw Call.fail("This contact is not available for chat.");
		}
		return user;
	}

	private static JsonObject chatDetails(Call c, JsonObject m) {
		JsonObject d = new JsonObject();
		d.add("ChatUserId", m.get("FromChatUserId"));
		d.add("MessageText", m.get("MessageText"));
		d.add("SetDateTime", m.get("SetDateTime"));
		JsonObject staff = Store.find(c.store.list("ChatUsers"), u -> Store.str(u, "ToChatUserId").equals(Store.str(m, "FromChatUserId")));
		d.add("SenderName", staff != null ? staff.get("ChatUserName") : m.get("SenderName"));
		d.add("SenderImageUrl", staff != null ? staff.get("ChatUserImageUrl") : null);
		return d;
	}
}
