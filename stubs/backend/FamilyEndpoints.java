package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the backend's family services: the parent profile and photos, family additional
 * info and contacts, feedback, and the family's contact and authorized pickup persons with their
 * invitations, ID codes and the children they may pick up.
 */
final class FamilyEndpoints {

	private FamilyEndpoints() {
	}

	static void register(Map<String, BackendStub.Endpoint> r) {
		r.put("GetParentDetails", c -> {
			JsonObject family = c.family();
			c.put("FamilyDetails", Store.arrayIn(family, "FamilyDetails")).put("FamilyImageURL", family.get("FamilyImageURL"))
					.put("ParentId", Store.num(c.link(), "SponsorId"));
		});
		r.put("SetFamilyInformation", c -> {
			JsonObject family = c.family();
			c.saveGroups("FamilyDetails", Store.arrayIn(family, "FamilyDetails"));
			JsonObject basic = Store.find(Store.arrayIn(family, "FamilyDetails"), "GroupId", 2);
			if (basic != null) {
				family.addProperty("ParentFirstName", Store.value(basic, 1));
				family.addProperty("ParentLastName", Store.value(basic, 3));
			}
			c.ok("Profile updated successfully.");
		});
		r.put("UploadProfileImage", c -> {
			if (c.s("ImageBlob").isEmpty()) {
				throw Call.fail("No image was received.");
			}
			String url = "https://" + BackendStub.HOST + "/media/" + UUID.randomUUID() + c.s("FileExtension");
			if (c.i("ImageType") == 2) {
				c.child().addProperty("ChildImageURL", url);
			} else {
				c.family().addProperty("FamilyImageURL", url);
				c.family().addProperty("ParentImageUrl", url);
			}
			JsonObject upload = c.store.record("Uploads", AuthEndpoints.entry(c, "UserId", "ImageType", "ChildId", "FileExtension"));
			upload.addProperty("Url", url);
			// The app sends a data URI ("data:image/png;base64,..."): the bytes follow the comma.
			upload.addProperty("Bytes", Base64.getMimeDecoder().decode(c.s("ImageBlob").substring(c.s("ImageBlob").indexOf(',') + 1)).length);
			Store.objectIn(c.store.root, "Media").addProperty(url.substring(url.indexOf("/media/")), c.s("ImageBlob").substring(c.s("ImageBlob").indexOf(',') + 1));
			c.put("ProfileImage", url);
			c.ok("Profile picture updated successfully.");
		});
		r.put("GetFamilyAdditionalInfo", c -> c.put("FamilyAdditionalInformation", Store.arrayIn(c.family(), "FamilyAdditionalInformation")));
		r.put("UpdateFamilyAdditionalInfo", c -> {
			c.saveGroups("FamilyAdditionalInformation", Store.arrayIn(c.family(), "FamilyAdditionalInformation"));
			c.ok("Additional information updated successfully.");
		});
		r.put("AdditionalContact", c -> {
			JsonArray menu = new JsonArray();
			menu.add(Store.menuItem(15, "Add Additional Contact"));
			c.put("AdditionalContactList", contacts(c)).put("MenuList", menu);
		});
		r.put("GetAdditionalContact", c -> {
			JsonArray one = new JsonArray();
			one.add(contact(c));
			c.put("AdditionalContactList", one);
		});
		r.put("AddAdditionalContact", c -> {
			if (c.s("Name").trim().isEmpty() && c.s("LastName").trim().isEmpty()) {
				throw Call.fail("First name or last name is required.");
			}
			if ("Email".equals(c.s("EmailPreference")) && !c.s("Email").contains("@")) {
				throw Call.fail("A valid email address is required for email statements.");
			}
			JsonObject contact = c.i("FamilyContactId") == 0 ? null : contact(c);
			if (contact == null) {
				contact = new JsonObject();
				contact.addProperty("FamilyContactId", c.store.nextId());
				contact.addProperty("IsEditable", true);
				contact.addProperty("IsVisible", true);
				contact.addProperty("Isdelete", true);
				contacts(c).add(contact);
			}
			for (String k : new String[]{"Name", "MiddleName", "LastName", "Email", "EmailPreference"}) {
				contact.addProperty(k, c.s(k));
			}
			c.ok("Additional contact saved successfully.");
		});
		r.put("deleteAdditionalContact", c -> {
			if (!Store.flag(contact(c), "Isdelete")) {
				throw Call.fail("This contact can not be deleted.");
			}
			Store.remove(contacts(c), "FamilyContactId", c.i("FamilyContactId"));
			c.ok("Additional contact deleted successfully.");
		});
		r.put("SendFeedback", c -> {
			if (Store.find(c.a("FieldDetails"), f -> !Store.str(f, "FieldValue").trim().isEmpty()) == null) {
				throw Call.fail("Please enter your feedback.");
			}
			c.store.record("Feedback", AuthEndpoints.entry(c, "UserId", "CenterId", "CompanyId", "FieldDetails"));
			c.ok("Thank you for your feedback.");
		});
		r.put("GetFamilyAuthPersonDetail", c -> {
			int childId = c.i("ChildId");
			// A child's contacts are the members with a link to that child, authorized or emergency.
			JsonArray members = Store.filter(members(c), m -> childId == 0 || Store.find(Store.arrayIn(m, "ChildrenList"),
					l -> Store.num(l, "ChildId") == childId && (Store.flag(l, "IsAuthorized") || Store.num(l, "EmergencyContact") == 1)) != null);
			boolean parent = Store.num(c.account(), "RoleId") != 700;
			JsonObject config = new JsonObject();
			config.addProperty("IsAddEnabled", parent);
			config.addProperty("IsUpdateEnabled", parent);
			config.addProperty("IsViewEnabled", true);
			c.put("FamilyMemberList", withContactTypes(c, members, childId)).put("FamilyMembers", withContactTypes(c, members(c), childId)).put("ContactPersonConfig", config)
					.put("ContactTypeList", c.store.list("ContactTypes")).put("RelationshipList", Store.objectIn(c.store.root, "ContactLookUps").get("RelationshipList"));
		});
		r.put("GetFamilyAuthPersonbyId", c -> {
			JsonObject member = c.i("SysFamMemberId") == 0 ? new JsonObject() : member(c, c.i("SysFamMemberId"));
			for (String k : new String[]{"FirstName", "LastName", "Email", "CellPhone", "HomePhone", "Address", "City", "State", "Zip", "IdCode",
					"InvitationStatus", "ProfileImage", "SysFamMemberId"}) {
				if (member.has(k)) {
					c.put(k, member.get(k));
				}
			}
			JsonArray children = new JsonArray();
			for (JsonElement e : c.children()) {
				JsonObject child = e.getAsJsonObject();
				JsonObject link = Store.find(Store.arrayIn(member, "ChildrenList"), "ChildId", Store.num(child, "ChildId"));
				link = link == null ? null : link.deepCopy();
				if (link == null) {
					link = new JsonObject();
					for (String k : new String[]{"ChildId", "ChildFirstName", "ChildLastName", "ChildImageURL", "FamilyId"}) {
						link.add(k, child.get(k));
					}
					link.addProperty("IsAuthorized", false);
				}
				link.add("ContactTypeList", contactTypes(c, link));
				children.add(link);
			}
			JsonObject lookUps = Store.objectIn(c.store.root, "ContactLookUps");
			for (String k : lookUps.keySet()) {
				c.put(k, lookUps.get(k));
			}
			c.put("ChildrenList", children).put("ContactTypeList", c.store.list("ContactTypes")).put("StateList", c.store.list("States"))
					.put("StatusList", c.store.list("MemberStatuses"));
		});
		r.put("SetFamilyAuthPerson", c -> {
			if (c.s("FirstName").isEmpty() || c.s("LastName").isEmpty()) {
				throw Call.fail("First name and last name are required.");
			}
			JsonObject member = c.i("SysFamMemberId") == 0 ? null : member(c, c.i("SysFamMemberId"));
			if (member == null) {
				member = new JsonObject();
				int id = c.store.nextId();
				member.addProperty("SysFamMemberId", id);
				member.addProperty("AuthPersonId", id);
				member.addProperty("InvitationStatus", 0);
				member.addProperty("MemberType", 3);
				members(c).add(member);
			}
			for (String k : new String[]{"FirstName", "LastName", "Email", "CellPhone", "HomePhone", "Address", "City", "State", "Zip", "FamilyMemberStatus"}) {
				if (c.req.has(k)) {
					member.add(k, c.req.get(k));
				}
			}
			member.addProperty("AddressTxt", Store.str(member, "Address"));
			String relationship = "";
			JsonArray children = new JsonArray();
			for (JsonElement e : c.a("ChildrenList")) {
				JsonObject link = e.getAsJsonObject().deepCopy();
				JsonArray types = Store.arrayIn(link, "ContactTypeList");
				if (Store.num(link, "ActionType") != 3) {
					link.addProperty("IsAuthorized", Store.num(link, "AuthorizedContact") == 1 || chosen(types, "1"));
					link.addProperty("EmergencyContact", Store.num(link, "EmergencyContact") == 1 || chosen(types, "2") ? 1 : 0);
					link.remove("ContactTypeList");
					link.addProperty("RelationshipTxt", Store.str(link, "RelationshipTxt"));
					relationship = relationship.isEmpty() ? Store.str(link, "RelationshipTxt") : relationship;
					children.add(link);
				}
			}
			member.add("ChildrenList", children);
			member.addProperty("RelationshipTxt", relationship);
			if (c.b("IsUploadFile")) {
				member.addProperty("ProfileImage", "https://" + BackendStub.HOST + "/media/" + UUID.randomUUID() + c.s("ProfileFileExtn"));
				c.store.record("Uploads", AuthEndpoints.entry(c, "UserId", "SysFamMemberId", "ProfileFileExtn")).add("Url", member.get("ProfileImage"));
			}
			c.ok("Contact saved successfully.");
		});
		r.put("SetFamilyAuthPersonEmail", c -> {
			if (!c.s("AuthEmail").contains("@")) {
				throw Call.fail("Please enter a valid email address.");
			}
			member(c, c.i("AuthPersonId")).addProperty("Email", c.s("AuthEmail"));
			invite(c, member(c, c.i("AuthPersonId")));
		});
		r.put("InviteFamilyAuthPerson", c -> invite(c, member(c, c.i("AuthPersonId"))));
		r.put("RevokeFamilyAuthPerson", c -> {
			JsonObject member = member(c, c.i("AuthPersonId"));
			member.addProperty("InvitationStatus", 0);
			Store.remove(c.store.list("Invitations"), "AuthPersonId", Store.num(member, "SysFamMemberId"));
			JsonObject account = Store.find(c.store.list("Accounts"), a -> Store.find(Store.arrayIn(a, "Centers"), "AuthPersonId",
					Store.num(member, "SysFamMemberId")) != null);
			if (account != null) {
				account.addProperty("Revoked", true);
				account.add("Tokens", new JsonArray());
			}
			c.ok("Access for " + Store.str(member, "FirstName") + " has been revoked.");
		});
		r.put("SetAuthPersonIDCode", c -> {
			if (!c.s("IdCode").matches("\\d{4,6}")) {
				throw Call.fail("The ID code must be 4 to 6 digits.");
			}
			member(c, c.i("SysFamMemberId")).addProperty("IdCode", c.s("IdCode"));
			c.store.record("IdCodes", AuthEndpoints.entry(c, "UserId", "SysFamMemberId"));
			c.ok("The ID code has been updated.");
		});
		r.put("GetAuthChildList", c -> {
			JsonObject member = member(c, c.i("AuthPersonId"));
			c.put("AuthChildList", Store.filter(Store.arrayIn(member, "ChildrenList"), ch -> Store.flag(ch, "IsAuthorized")))
					.put("IsQRCodeEnabled", c.center().get("IsQRCodeEnabled"));
		});
	}

	/** The child link's contact types (1 authorized, 2 emergency), ticked as the link stores them. */
	private static JsonArray contactTypes(Call c, JsonObject link) {
		JsonArray types = c.store.list("ContactTypes").deepCopy();
		for (JsonElement t : types) {
			String key = Store.str(t.getAsJsonObject(), "Key");
			t.getAsJsonObject().addProperty("IsSelected", key.equals("1") ? Store.flag(link, "IsAuthorized") : Store.num(link, "EmergencyContact") == 1);
		}
		return types;
	}

	/**
	 * Copies of the members whose child links carry their contact types, as the contact lists read them.
	 * The link to that child comes first: a child's contact list shows the first link.
	 */
	private static JsonArray withContactTypes(Call c, JsonArray members, int childId) {
		JsonArray out = new JsonArray();
		for (JsonElement m : members) {
			JsonObject member = m.getAsJsonObject().deepCopy();
			JsonArray links = new JsonArray();
			for (JsonElement link : Store.arrayIn(member, "ChildrenList")) {
				link.getAsJsonObject().add("ContactTypeList", contactTypes(c, link.getAsJsonObject()));
				if (Store.num(link.getAsJsonObject(), "ChildId") == childId) {
					links.add(link);
				}
			}
			for (JsonElement link : Store.arrayIn(member, "ChildrenList")) {
				if (Store.num(link.getAsJsonObject(), "ChildId") != childId) {
					links.add(link);
				}
			}
			member.add("ChildrenList", links);
			out.add(member);
		}
		return out;
	}

	static JsonArray members(Call c) {
		return Store.arrayIn(c.family(), "FamilyMembers");
	}

	private static JsonObject member(Call c, int id) {
		return Store.require(members(c), "SysFamMemberId", id, "Contact person not found.");
	}

	/** True when the person may pick up that child. */
	static boolean caresFor(JsonObject member, int childId) {
		JsonObject link = Store.find(Store.arrayIn(member, "ChildrenList"), "ChildId", childId);
		return link != null && Store.flag(link, "IsAuthorized");
	}

	/** True when the contact type with that key (1 authorized, 2 emergency) is ticked. */
	private static boolean chosen(JsonArray types, String key) {
		return Store.find(types, t -> Store.str(t, "Key").equals(key) && Store.flag(t, "IsSelected")) != null;
	}

	private static JsonArray contacts(Call c) {
		return Store.arrayIn(c.family(), "AdditionalContactList");
	}

	private static JsonObject contact(Call c) {
		return Store.require(contacts(c), "FamilyContactId", c.i("FamilyContactId"), "Additional contact not found.");
	}

	/** Marks the person invited and creates the invitation (key) their registration link carries. */
	private static void invite(Call c, JsonObject member) {
		if (!Store.str(member, "Email").contains("@")) {
			throw Call.fail("An email address is needed to send the invitation.");
		}
		if (Store.num(member, "InvitationStatus") == 2) {
			throw Call.fail(Store.str(member, "FirstName") + " is already registered.");
		}
		Store.remove(c.store.list("Invitations"), "AuthPersonId", Store.num(member, "SysFamMemberId"));
		JsonObject link = c.link(), invitation = new JsonObject();
		invitation.addProperty("InvitationId", c.store.nextId());
		invitation.addProperty("InvitationKey", UUID.randomUUID().toString());
		for (String k : new String[]{"Email", "FirstName", "LastName"}) {
			invitation.add(k, member.get(k));
		}
		invitation.add("CompanyId", c.center().get("CompanyId"));
		invitation.add("CenterId", link.get("CenterId"));
		invitation.add("FamilyId", link.get("FamilyId"));
		invitation.add("SponsorId", link.get("SponsorId"));
		invitation.add("AuthPersonId", member.get("SysFamMemberId"));
		invitation.addProperty("Role", "Authorized Person");
		invitation.addProperty("RoleId", 700);
		invitation.addProperty("CountryId", 1);
		invitation.addProperty("InvitationUsedDate", "");
		c.store.list("Invitations").add(invitation);
		member.addProperty("InvitationStatus", 1);
		c.store.record("InvitationMails", new JsonObject()).add("InvitationKey", invitation.get("InvitationKey"));
		c.ok("An invitation has been sent to " + Store.str(member, "Email") + ".");
	}
}
