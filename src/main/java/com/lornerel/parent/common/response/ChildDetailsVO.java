/*
 * Carries the data shown for one child: identity and name parts, age, gender, image, status,
 * classroom, sign-in and sign-out times, counts, dashboard flags, a question list, sign-in ids,
 * the child's center and a menu list. It implements Serializable, so its ChildQuestionsVO list,
 * CenterDetails and MenuDetails list must also be serializable, or Java serialization throws
 * NotSerializableException. Most accessors store and return values as given. getMenuDetails is the
 * one exception: it creates an empty list on the first read.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
/** Child details data */
public class ChildDetailsVO implements Serializable {

	/**
	 * ChildId, Id, FamilyId, SysSignInId, ChildSignInId and ChildStatusId are separate ints that
	 * each default to 0, and nothing here keeps them consistent with one another.
	 */
	private int ChildId;
	/**
	 * Name, ChildName and the first and last names are stored separately; no accessor builds one
	 * from the others.
	 */
	private String ChildName;
	/**
	 * The age is held as text, so this class does no age arithmetic.
	 */
	private String ChildAge;
	private String ChildFirstName;
	private String ChildLastName;
	private String ChildGender;
	private String ChildImageURL;
	/**
	 * ChildStatus (text) and ChildStatusId (number) are set independently, and this class never
	 * checks that they agree.
	 */
	private String ChildStatus;
	private String Name;
	private String Classroom;                       // Classroom name
	private String LastSignOutTime;                 // Sign out time
	private String SignInStatus;                    // Used to display the Child  sign-in status
	/**
	 * These counts start at 0 and are stored without any bound check.
	 */
	private int ActivityCount;
	private int PhotoCount;
	private int TimeLineCount;
	/**
	 * The times are held as formatted strings, so comparing or sorting them by time needs parsing
	 * first.
	 */
	private String SignInTime;              //   "SignInTime": "Aug 31, 2017 5:15 AM",
	private String SignOutTime;             //  "SignOutTime": "Aug 31, 2017 1:22 PM",
	private String CurrentClassRoomName;    //   "CurrentClassRoomName": "R22 Toddler",

	/**
	 * All these flags start false until their setters run.
	 */
	private boolean IsChildAttending;    // flag to demonstrate child is in the dashboard
	private boolean IsChildYetToConfirm; // flag (TRUE only for attendance and sign in out dashboards) to demonstrate child is not confirmed by parent
	private boolean IsChildrenSigned;    // This flag is to represent children is signed in or out
	private boolean IsHealthCheckDone;   // TRUE indicates already one healthcheckup for this child happened on dashboard loads

	private boolean IsChildNotAllow;     // This flag is for show particular child functions are disabled
	/**
	 * DisplayMessage is not tied to IsChildNotAllow or to any other flag here; each is set on its
	 * own.
	 */
	private String DisplayMessage;

	private String ChildNotAllowMsg;     // Message for particular child functions are disabled

	private boolean IsSelected;

	/**
	 * The field shares its name with its getter isSignInOut(), and setSignInOut writes it.
	 */
	private boolean isSignInOut;

	/**
	 * This list is null until set, and getChildQuestionList returns it as is, unlike
	 * getMenuDetails, which never returns null.
	 */
	private ArrayList<ChildQuestionsVO> ChildQuestionList;



	private int FamilyId;
	private int SysSignInId;
	private int ChildSignInId;
	/**
	 * ChildSignInTime is separate from SignInTime; each has its own accessor pair, and setting one
	 * leaves the other unchanged.
	 */
	private String ChildSignInTime;

	private int Id;
	/**
	 * setUserCenterDetails stores the reference it is given, so later changes to that
	 * CenterDetails object show through here.
	 */
	private CenterDetails UserCenterDetails;


	/**
	 * Read this field through getMenuDetails rather than directly, because the field itself may
	 * still be null.
	 */
	private ArrayList<MenuDetails> menuDetails;

	/**
	 * ImageName, ImagePath and ImageSignature are stored beside ChildImageURL, and no code here
	 * derives any one of them from the others.
	 */
	private String ImageName;
	private String ImagePath;
	private String ImageSignature;
	private int ChildStatusId;

	public boolean isSelected() {
		return IsSelected;
	}

	public void setSelected(boolean selected) {
		IsSelected = selected;
	}

	public ArrayList<ChildQuestionsVO> getChildQuestionList() {
		return ChildQuestionList;
	}

	public void setChildQuestionList(ArrayList<ChildQuestionsVO> childQuestionList) {
		ChildQuestionList = childQuestionList;
	}

	public boolean isSignInOut() {
		return isSignInOut;
	}

	public void setSignInOut(boolean signInOut) {
		isSignInOut = signInOut;
	}

	public String getChildName() {
		return ChildName;
	}

	public void setChildName(String childName) {
		ChildName = childName;
	}

	public String getChildSignInTime() {
		return ChildSignInTime;
	}

	public void setChildSignInTime(String childSignInTime) {
		ChildSignInTime = childSignInTime;
	}

	public int getChildSignInId() {
		return ChildSignInId;
	}

	public void setChildSignInId(int childSignInId) {
		ChildSignInId = childSignInId;
	}


	public String getChildAge() {
		return ChildAge;
	}

	public void setChildAge(String childAge) {
		ChildAge = childAge;
	}

	public String getChildFirstName() {
		return ChildFirstName;
	}

	public void setChildFirstName(String childFirstName) {
		ChildFirstName = childFirstName;
	}

	public String getChildGender() {
		return ChildGender;
	}

	public void setChildGender(String childGender) {
		ChildGender = childGender;
	}

	public int getChildId() {
		return ChildId;
	}

	public void setChildId(int childId) {
		ChildId = childId;
	}

	public String getChildImageURL() {
		return ChildImageURL;
	}

	public void setChildImageURL(String childImageURL) {
		ChildImageURL = childImageURL;
	}

	public String getChildStatus() {
		return ChildStatus;
	}

	public void setChildStatus(String childStatus) {
		ChildStatus = childStatus;
	}

	public String getClassroom() {
		return Classroom;
	}

	public void setClassroom(String classroom) {
		Classroom = classroom;
	}

	public String getLastSignOutTime() {
		return LastSignOutTime;
	}

	public void setLastSignOutTime(String lastSignOutTime) {
		LastSignOutTime = lastSignOutTime;
	}

	public String getSignInStatus() {
		return SignInStatus;
	}

	public void setSignInStatus(String signInStatus) {
		SignInStatus = signInStatus;
	}

	public String getSignInTime() {
		return SignInTime;
	}

	public void setSignInTime(String signInTime) {
		SignInTime = signInTime;
	}

	public String getSignOutTime() {
		return SignOutTime;
	}

	public void setSignOutTime(String signOutTime) {
		SignOutTime = signOutTime;
	}

	public int getSysSignInId() {
		return SysSignInId;
	}

	public void setSysSignInId(int sysSignInId) {
		SysSignInId = sysSignInId;
	}

	public CenterDetails getUserCenterDetails() {
		return UserCenterDetails;
	}

	public void setUserCenterDetails(CenterDetails centerDetails) {
		UserCenterDetails = centerDetails;
	}

	public String getChildLastName() {
		return ChildLastName;
	}

	public void setChildLastName(String childLastName) {
		ChildLastName = childLastName;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public ArrayList<MenuDetails> getMenuDetails() {
		// The first read of a null field stores a new empty list, so additions made through the
		// returned list stay in this object. For example, on a fresh object,
		// getMenuDetails().add(m) followed by getMenuDetails().size() gives 1. After
		// setMenuDetails(null), the next read makes a fresh empty list again.
		if(menuDetails == null)
			menuDetails=new ArrayList<>();

		return menuDetails;
	}

	public void setMenuDetails(ArrayList<MenuDetails> menuDetails) {
		this.menuDetails = menuDetails;
	}

	public int getActivityCount() {
		return ActivityCount;
	}

	public void setActivityCount(int activityCount) {
		ActivityCount = activityCount;
	}

	public int getPhotoCount() {
		return PhotoCount;
	}

	public void setPhotoCount(int photoCount) {
		PhotoCount = photoCount;
	}

	public int getTimeLineCount() {
		return TimeLineCount;
	}

	public void setTimeLineCount(int timeLineCount) {
		TimeLineCount = timeLineCount;
	}

	public int getFamilyId() {
		return FamilyId;
	}

	public void setFamilyId(int familyId) {
		FamilyId = familyId;
	}

	public boolean isChildAttending() {
		return IsChildAttending;
	}

	public void setChildAttending(boolean childAttending) {
		IsChildAttending = childAttending;
	}

	public boolean isChildYetToConfirm() {
		return IsChildYetToConfirm;
	}

	public void setChildYetToConfirm(boolean childYetToConfirm) {
		IsChildYetToConfirm = childYetToConfirm;
	}

	public boolean isChildrenSigned() {
		return IsChildrenSigned;
	}

	public void setChildrenSigned(boolean childrenSigned) {
		IsChildrenSigned = childrenSigned;
	}

	public boolean isHealthCheckDone() {
		return IsHealthCheckDone;
	}

	public void setHealthCheckDone(boolean healthCheckDone) {
		IsHealthCheckDone = healthCheckDone;
	}

	public String getDisplayMessage() {
		return DisplayMessage;
	}

	public void setDisplayMessage(String displayMessage) {
		DisplayMessage = displayMessage;
	}

	public boolean isChildNotAllow() {
		return IsChildNotAllow;
	}

	public void setChildNotAllow(boolean childNotAllow) {
		IsChildNotAllow = childNotAllow;
	}

	public String getChildNotAllowMsg() {
		return ChildNotAllowMsg;
	}

	public void setChildNotAllowMsg(String childNotAllowMsg) {
		ChildNotAllowMsg = childNotAllowMsg;
	}

	public String getCurrentClassRoomName() {
		return CurrentClassRoomName;
	}

	public void setCurrentClassRoomName(String currentClassRoomName) {
		CurrentClassRoomName = currentClassRoomName;
	}

	public String getImageName() {
		return ImageName;
	}

	public void setImageName(String imageName) {
		ImageName = imageName;
	}

	public String getImagePath() {
		return ImagePath;
	}

	public void setImagePath(String imagePath) {
		ImagePath = imagePath;
	}

	public String getImageSignature() {
		return ImageSignature;
	}

	public void setImageSignature(String imageSignature) {
		ImageSignature = imageSignature;
	}

	public int getChildStatusId() {
		return ChildStatusId;
	}

	public void setChildStatusId(int childStatusId) {
		ChildStatusId = childStatusId;
	}

}
