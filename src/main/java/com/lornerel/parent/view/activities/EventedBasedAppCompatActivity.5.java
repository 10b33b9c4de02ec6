package com.lornerel.parent.view.activities;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValidationVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.valueobjects.AWSSecKeyDetailVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.CryptoHelperUtility;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.LogOutConfirmationEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.ParentImageUploadSelectionEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewAdapter;
import com.lornerel.parent.view.presenter.ParentMedicationViewAdapter;
import com.lornerel.parent.view.presenter.RenderBottomSheetForProfileAdapter;
import com.smartlook.sdk.smartlook.Smartlook;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.wang.avi.AVLoadingIndicatorView;
import java.io.File;
import java.security.Security;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity  {

	/**
	 * Clears every API error flag first, so errors from an earlier response never linger, then
	 * marks fields whose id matches an entry. The same list is changed in place and returned. An
	 * empty validation list leaves every flag cleared.
	 */
	public ArrayList<FieldDetailsVO> apiValidation(ArrayList<FieldDetailsVO> formFields,
			ArrayList<FieldValidationVO> apiValidationList) {

		// Creating initial clean
		for (FieldDetailsVO fieldDetailsVO : formFields) {
			fieldDetailsVO.setApiValidation(false);
			fieldDetailsVO.setApiValidationText(null);
			// Only field 22 carries nested lookup values that can hold their own API errors.
			if (22 == fieldDetailsVO.getFieldId()) {
				for (LookUpVO lookupVO : fieldDetailsVO.getLookUp()) {
					for (FieldValuesVO fieldValuesVO : lookupVO.getFieldValues()) {
						fieldValuesVO.setApiValidation(false);
						fieldValuesVO.setApiValidationText(null);
					}
				}
			}
		}

		// If several entries match one field, the last entry's message is the one kept.
		for (FieldValidationVO apiFieldValidationVO : apiValidationList) {
			for (FieldDetailsVO fieldDetailsVO : formFields) {

				if (apiFieldValidationVO.getFieldId() == fieldDetailsVO.getFieldId()) {
					fieldDetailsVO.setApiValidation(true);
					fieldDetailsVO.setApiValidationText(apiFieldValidationVO.getErrorMessage());
				}

				if (22 == fieldDetailsVO.getFieldId()) {
					for (LookUpVO lookupVO : fieldDetailsVO.getLookUp()) {
						for (FieldValuesVO fieldValuesVO : lookupVO.getFieldValues()) {
							// Nested values are matched by their own field id, not by the parent's
							// id.
							if (apiFieldValidationVO.getFieldId() == fieldValuesVO.getFieldId()) {
								fieldValuesVO.setApiValidation(true);
								fieldValuesVO.setApiValidationText(apiFieldValidationVO.getErrorMessage());
							}
						}
					}
				}
			}
		}
		return formFields;
	}

	/**
	 * Stops at the first failing row and refreshes only that row. A null or empty form counts as
	 * valid.
	 */
	public boolean validateSpecialHealthMedication(ArrayList<FieldDetailsVO> formDetails, ParentMedicationViewAdapter  parentMedicationViewAdapter) {
		ArrayList<FieldDetailsVO> dataList = new ArrayList<>();
		if (formDetails != null && formDetails.size() > 0) {
			dataList = formDetails;
		}

		boolean isFormValid = true;
		for (int i = 0; i < dataList.size(); i++) {
			if (OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {

				isFormValid = false;
				parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
				parentMedicationViewAdapter.notifyItemChanged(i);
				Log.e("List", "___________if________________" + dataList.get(i).getFieldType());
				break;
			} else {

				if (dataList.get(i).getDependentFields() != null) {
					// Only the first dependent field is checked. The rest are never looked at.
					if (OParentUtility.isEmpty(((FieldDetailsVO) dataList.get(i).getDependentFields().get(0)).getFieldValue())) {

						isFormValid = false;
						parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
						parentMedicationViewAdapter.notifyItemChanged(i);
						Log.e("List", "___________if________________" + dataList.get(i).getFieldType());
						break;
					}
				} else {
					// Types 102, 103, 105 and 101 and field 54 skip the max length check.
					if ((dataList.get(i).getFieldType() != 102) &&
							(dataList.get(i).getFieldType() != 103) &&
							(dataList.get(i).getFieldType() != 105) &&
							(dataList.get(i).getFieldType() != 101) &&
							(dataList.get(i).getFieldId() != 54) &&
							(dataList.get(i).getFieldValue().length() > dataList.get(i).getMaxLength())) {
						isFormValid = false;
						parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), true, false);
						parentMedicationViewAdapter.notifyItemChanged(i);
						Log.e("List", "___________else if________________" + dataList.get(i).getFieldType());
						break;
					}  else if ((dataList.get(i).getFieldType() == 102) &&
							OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {

						isFormValid = false;
						parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, true);
						parentMedicationViewAdapter.notifyItemChanged(i);
						break;
					}
				}
			}
		}

		return isFormValid;
	}

	/**
	 * Returns false on the first problem and rebuilds the adapter so the error shows. When
	 * formDetails is non-empty, dataList is that same list, so any row added below grows the
	 * caller's list.
	 */
	public boolean validateMedicate(
			ArrayList<FieldDetailsVO> formDetails,
			ParentComponentViewAdapter  parentComponentViewAdapter, RecyclerView recyclerView, boolean isDeleteClicked) {

		ArrayList<FieldDetailsVO> dataList = new ArrayList<>();
		if (formDetails != null && formDetails.size() > 0) {
			dataList = formDetails;
		}

		for (int i = 0; i < dataList.size(); i++) {
			for (FieldDetailsVO fieldDetailsVO : formDetails) {
				if (fieldDetailsVO.getLookUp() != null) {
					// Only the first lookup entry of each field is checked
					for (LookUpVO lookUpVOs : fieldDetailsVO.getLookUp()) {
						// A field whose value differs from the first lookup key ends the whole
						// check as valid at once.
						if (fieldDetailsVO.getFieldValue().equals(lookUpVOs.getKey())) {
							if (lookUpVOs.getFieldValues() != null) {
								for (FieldValuesVO fieldValuesVO : lookUpVOs.getFieldValues()) {
									if (OParentUtility.isEmpty(fieldValuesVO.getFieldValue())) {
										if (!isDeleteClicked) {
											// When a delete was clicked, nothing is added or
											// redrawn and the method only reports false.
											dataList.add(SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO));
											// The date picker flag is reset before the adapter
											// redraws with the added row.
											sharedPreferences.storeInteger("IS_DATE_PICKER_NEEDED", 0);
											parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, false, true, false);
											parentComponentViewAdapter.notifyDataSetChanged();
										}
										return false;
									}
								}
							}
							break;
						} else {
							return true;
						}
					}
				}
			}

			if (dataList.get(i).isMandatory() && OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {
				dataList.get(i).setMandatorySatisfied(false);
				ParentComponentViewAdapter  parentComponentViewAdapter1 = new ParentComponentViewAdapter(EventedBasedAppCompatActivity.this, dataList, null);
				recyclerView.setAdapter(parentComponentViewAdapter1);
				return false;
			}

			// Same skip list as the other validators, except field 17 is also exempt here.
			if ((dataList.get(i).getFieldType() != 102) &&
					(dataList.get(i).getFieldType() != 103) &&
					(dataList.get(i).getFieldType() != 105) &&
					(dataList.get(i).getFieldType() != 101) &&
					(dataList.get(i).getFieldId() != 17) &&
					(dataList.get(i).getFieldId() != 54) &&
					(dataList.get(i).getFieldValue().length() > dataList.get(i).getMaxLength())) {

				dataList.get(i).setMaxLengthExceeds(true);
				ParentComponentViewAdapter  parentComponentViewAdapter1 = new ParentComponentViewAdapter(EventedBasedAppCompatActivity.this, dataList, null);
				recyclerView.setAdapter(parentComponentViewAdapter1);
				return false;
			} else if (dataList.get(i).getFieldType() == 106
					&& !OParentUtility.isValidEmail(dataList.get(i).getFieldValue())) {

				// In this branch isValidEmail is false, so the flag is always set to true.
				dataList.get(i).setValidEmail(!OParentUtility.isValidEmail(dataList.get(i).getFieldValue()));
				ParentComponentViewAdapter  parentComponentViewAdapter1 = new ParentComponentViewAdapter(EventedBasedAppCompatActivity.this, dataList, null);
				recyclerView.setAdapter(parentComponentViewAdapter1);
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses formList when formDetails is null or empty. A mandatory empty field skips the length
	 * and email checks, since they sit in the else branch.
	 */
	public boolean validateSpecialHealth(ArrayList<FieldDetailsVO> formDetails, ArrayList<FieldDetailsVO> formList,
										 ParentComponentViewAdapter parentComponentViewAdapter, int buttonClicked) {

		ArrayList<FieldDetailsVO> dataList = new ArrayList<>();
		if (formDetails != null && formDetails.size() > 0) {
			dataList = formDetails;
		} else {
			dataList = formList;
		}

		boolean isFormValid = true;
		for (int i = 0; i < dataList.size(); i++) {

			if (dataList.get(i).isMandatory() && OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {

				// With button 0, any empty mandatory field fails the form.
				if (buttonClicked == 0) {
					isFormValid = false;
					parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
					parentComponentViewAdapter.notifyItemChanged(i);
					Log.e("List", "___________ if ________________" + dataList.get(i).getFieldType());
					break;
				} else if (buttonClicked == 1) {
					// With button 1, an empty mandatory field fails only when the entry at index 2
					// is also empty. This needs at least three entries. Any other button value
					// lets empty mandatory fields pass.
					if (OParentUtility.isEmpty(dataList.get(2).getFieldValue())) {
						isFormValid = false;
						parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
						parentComponentViewAdapter.notifyItemChanged(i);
						Log.e("List", "___________ if ________________" + dataList.get(i).getFieldType());
						break;
					}
				}
			} else {

				if ((dataList.get(i).getFieldType() != 102) &&
						(dataList.get(i).getFieldType() != 103) &&
						(dataList.get(i).getFieldType() != 105) &&
						(dataList.get(i).getFieldType() != 101) &&
						(dataList.get(i).getFieldId() != 54) &&
						(dataList.get(i).getFieldValue().length() > dataList.get(i).getMaxLength())) {

					isFormValid = false;
					parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), true, false);
					parentComponentViewAdapter.notifyItemChanged(i);
					Log.e("List", "___________else if________________" + dataList.get(i).getFieldType());
					break;
				} else if (dataList.get(i).getFieldType() == 106 &&
						!OParentUtility.isValidEmail(dataList.get(i).getFieldValue())) {

					isFormValid = false;
					parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, true);
					parentComponentViewAdapter.notifyItemChanged(i);
					break;
				}
			}
		}

		return isFormValid;
	}

	/**
	 * The subclass must implement DatePickerDialog.OnDateSetListener, or the cast below throws
	 * ClassCastException. Neither branch sets a max date.
	 */
	void showDateWithOutMaxDate(int year, int month, int day, int theme, String childDOB, Context context,
								int minYearDifference, boolean isSpecialHealth) throws ParseException {

		Date minimumDate = new Date();
		Calendar minimumCal = new GregorianCalendar();
		minimumCal.setTime(minimumDate);
		int minYear = minimumCal.get(Calendar.YEAR);
		int minMonth = minimumCal.get(Calendar.MONTH);
		int minDayOfMonth = minimumCal.get(Calendar.DAY_OF_MONTH);

		// childDOB must be non-null and in MM/dd/yyyy form, or ParseException escapes. When it is
		// given, it overrides the passed year, month and day.
		if (!childDOB.equals("")) {

			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date date = dateFormat.parse(childDOB);

			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			// Calendar months are zero-based, so "03/15/2018" gives year 2018, month 2, day 15.
			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);
		}
		// Special health allows any date. Otherwise today is the earliest date that can be picked.
		if (isSpecialHealth) {
			new SpinnerDatePickerDialogBuilder()
					.context(context)
					.callback((DatePickerDialog.OnDateSetListener) this)
					.spinnerTheme(theme)
					.defaultDate(year, month, day)
					.build()
					.show();
		} else {
			new SpinnerDatePickerDialogBuilder()
					.context(context)
					.callback((DatePickerDialog.OnDateSetListener) this)
					.spinnerTheme(theme)
					.defaultDate(year, month, day)
					.minDate(minYear, minMonth, minDayOfMonth)
					.build()
					.show();
		}
	}

	/**
	 * Static, so one instance is shared by every activity of this type. It must be assigned before
	 * any method here reads it.
	 */
	static OParentSharedPreferences sharedPreferences;
	private boolean isRequestPermissionRequired;
	private Uri fileUri;
	private File photoFile;
	public int imageConstant,_id;
	private String imageURL;
	private String lastSentImagePath;
	RenderBottomSheetForProfileAdapter renderBottomSheetForProfileAdapter;
	BottomSheetDialog bottomSheetDialog;
	@BindView(R.id.dot_progress_bar)
	protected AVLoadingIndicatorView dotProgressBar;
	@BindView(R.id.progressbar)
	protected RelativeLayout progressBarLayout;
	private String bucketName;
	private String regionEndPoint;
	private String accessKeyID;
	private String secretAccessKeyID;

	@Subscribe
	public void onEvent(LogOutConfirmationEvent logOutConfirmationEvent) {
		Smartlook.stopRecording();
		sharedPreferences.storeBoolean("IS_SMARTLOOK_SETUPPED",false);
		// Only a positive track id is sent to the tracker. Otherwise the session ends at once.
		if (sharedPreferences.getInteger("APP_TRACK_ID") > 0) {
			updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
		} else {
			LogOutFromSession();
		}
	}

	public void viewImageLayout(String image)
	{
		Dialog imageDialog = new Dialog(this);
		imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		imageDialog.setContentView(R.layout.image_viewer_layout);
		// Not cancelable, so only the close icon dismisses it.
		imageDialog.setCancelable(false);
		imageDialog.setCanceledOnTouchOutside(false);
		imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		ImageView profile_img = imageDialog.findViewById(R.id.profile_view);
		ImageView close_image = imageDialog.findViewById(R.id.close_image);

		profile_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Caching is off, so an image replaced at the same URL is fetched again.
		Glide.with(getApplicationContext()).load(image).
				diskCacheStrategy(DiskCacheStrategy.NONE).
				skipMemoryCache(true).
				placeholder(R.drawable.progress_animation).into(profile_img);

		close_image.setOnClickListener(v -> imageDialog.dismiss());
		imageDialog.show();
	}


	/**
	 * The id and image constant are kept in fields so a later upload knows the target.
	 */
	public void selectImage(String getImage, int id, int imgConstant) {
		imageConstant = imgConstant;
		_id = id;
		imageURL = getImage;

		CharSequence[] options;

		// "View Image" is offered only when an image URL exists.
		if (!OParentUtility.isEmpty(imageURL)) {
			// These labels must match the strings compared in
			// onEvent(ParentImageUploadSelectionEvent).
			options = new CharSequence[]{"Take Photo", "View Image", "Choose from Gallery"};
		} else {
			options = new CharSequence[]{"Take Photo", "Choose from Gallery"};
		}

		bottomSheetDialog = new BottomSheetDialog(this);
		View bottomSheetLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
		RecyclerView bottomSheetListView = bottomSheetLayout.findViewById(R.id.bottom_sheet_list_view);
		CommonTextMedium bottom_sheet_title = bottomSheetLayout.findViewById(R.id.sheet_view_title);
		CommonTextMedium sheet_view_cancel_view = bottomSheetLayout.findViewById(R.id.sheet_view_cancel_view);
		LinearLayoutCompat bottom_sheet_layout_view = bottomSheetLayout.findViewById(R.id.bottom_sheet_layout_view);
		bottom_sheet_title.setText("Add Photo");
		bottom_sheet_layout_view.setVisibility(View.VISIBLE);
		bottomSheetDialog.setContentView(bottomSheetLayout);
		bottomSheetDialog.show();

		sheet_view_cancel_view.setOnClickListener(v -> bottomSheetDialog.dismiss());
		bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
		bottomSheetListView.setHasFixedSize(true);
		bottomSheetListView.setLayoutParams(
				new LinearLayoutCompat.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT,
						0));

		renderBottomSheetForProfileAdapter = new RenderBottomSheetForProfileAdapter(options, getApplicationContext());
		bottomSheetListView.setAdapter(renderBottomSheetForProfileAdapter);
	}

	@Subscribe
	public void onEvent(ParentImageUploadSelectionEvent parentImageUploadSelectionEvent) {
		// The sheet is dismissed first, whichever option was picked.
		if (bottomSheetDialog != null) bottomSheetDialog.dismiss();

		if (parentImageUploadSelectionEvent.getOption().equals("Take Photo")) {
			// Below API 23, "Take Photo" does nothing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkCameraPermission()) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The file and URI are kept in fields because the camera writes to fileUri.
					// Request code 100 marks the result.
					photoFile = getOutputMediaFile(1);
					fileUri = getOutputMediaFileUri(1);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
					intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					this.startActivityForResult(intent, 100);
				} else {
					requestCameraPermission();
				}
			}
		} else if (parentImageUploadSelectionEvent.getOption().equals("Choose from Gallery")) {
			// When checkStoragePermission() returns true, permission is requested and the album is
			// not opened. Request code 2 marks the album result.
			if (checkStoragePermission()) {
				isRequestPermissionRequired = true;
				requestGalleryPermission(this);
			} else {
				startActivityForResult(new Intent(this, AlbumSelectActivity.class), 2);
			}
		} else {
			viewImageLayout(imageURL);
		}
	}
	@Inject
	OParentServiceManager oParentServiceManager;
	private void addFile(File photoFile) {

		// The progress views are shown only when both are bound.
		if (progressBarLayout != null && dotProgressBar != null) {
			progressBarLayout.setVisibility(View.VISIBLE);
			dotProgressBar.setVisibility(View.VISIBLE);
		}

		this.photoFile = photoFile;
		uploadImage(photoFile);
	}

	private void uploadImage(File file) {

		// Offline, a NetworkEvent is posted and no request is built.
		if (!OParentUtility.isNetworkAvailable()) {
			EventBus.getDefault().post(new NetworkEvent());
			return;
		}

		OParentUserRequest parentUserRequest = new OParentUserRequest();

		UserRequest userRequest = new UserRequest();
		userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
		userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
		userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
		userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
		userRequest.setImageType(imageConstant);
		// Image constant 2 targets a child. Every other value is sent as a sponsor id.
		if (2 == imageConstant) {
			userRequest.setChildId(_id);
		} else {
			userRequest.setSponsorId(_id);
		}
		// The extension is always ".jpg", whatever the file holds.
		userRequest.setFileExtension(".jpg");
		userRequest.setImageBlob(convertFileToString(file));
		userRequest.setDevicePlatformType(2);
		baseUserRequestDetailsConstructionVO(userRequest);
		parentUserRequest.setUserRequest(userRequest);

		oParentServiceManager.uploadProfileImage(parentUserRequest);
	}

	/**
	 * Any exception during setup is reported as a credentials error, including a failed decrypt or
	 * a region name that Regions.fromName rejects. No upload starts in that case.
	 */
	protected void uploadImageToS3(File file, AWSSecKeyDetailVO awsSecKeyDetailVO, ChildDetailsVO childDetailsVO) {

		try {

			accessKeyID = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getAccessKeyID());
			secretAccessKeyID = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getSecretAccessKeyID());
			regionEndPoint = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getRegionEndPoint());
			bucketName = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getBucketName());

			BasicAWSCredentials awsCreds = new BasicAWSCredentials(accessKeyID, secretAccessKeyID);
			AmazonS3 amazonS3Client = new AmazonS3Client(awsCreds);
			// This sets the JVM-wide DNS cache TTL to 60 seconds, so it affects every lookup in
			// the process, not just S3.
			Security.setProperty("networkaddress.cache.ttl", "60");
			amazonS3Client.setRegion(Region.getRegion(Regions.fromName(regionEndPoint)));

			TransferUtility transferUtility = new TransferUtility(amazonS3Client, getApplicationContext());

			// The object key is image path and image name joined as is, with no separator added.
			TransferObserver transferObserver = transferUtility.upload(bucketName, childDetailsVO.getImagePath() + childDetailsVO.getImageName(), file);

			transferObserver.setTransferListener(new TransferListener() {

				@Override
				public void onStateChanged(int id, TransferState state) {

					Log.e("S3 STATUS...>", state.toString());
					// Failed, canceled or stalled states fall back to sending the file to the
					// 1Core server.
					if ((state == TransferState.FAILED || state == TransferState.CANCELED
							|| state == TransferState.PENDING_CANCEL || state == TransferState.PENDING_NETWORK_DISCONNECT)) {
						// lastSentImagePath lets the fallback and the report run once per file,
						// even if both onStateChanged and onError fire.
						if (!file.getAbsolutePath().equals(lastSentImagePath)) {
							lastSentImagePath = file.getAbsolutePath();
							uploadSignatureTo1CoreServer(file, childDetailsVO);
							EventBus.getDefault().post(new LorneRelReportByEmailEvents("AWS upload failure",
									new Gson().toJson(childDetailsVO), new Gson().toJson(bucketName), id, state.toString(),
									true, ErrorStatusConstants.AWS_SIGNATURE_FAILURE.getValue()));
						}
					}
				}

				@Override
				public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
					// Guards against a zero total. For example, 512 of 2048 bytes logs 25.
					Log.e("S3 UPLOADING...>", String.valueOf(bytesTotal > 0 ? (int) (bytesCurrent * 100 / bytesTotal) : 0));
				}

				@Override
				public void onError(int id, Exception ex) {
					Log.e("S3 ERROR...>  ", "" + ex);
					if (!file.getAbsolutePath().equals(lastSentImagePath)) {
						lastSentImagePath = file.getAbsolutePath();
						uploadSignatureTo1CoreServer(file, childDetailsVO);
						EventBus.getDefault().post(new LorneRelReportByEmailEvents("AWS upload failure",
								new Gson().toJson(childDetailsVO), new Gson().toJson(bucketName), id, ex.toString(),
								true, ErrorStatusConstants.AWS_SIGNATURE_FAILURE.getValue()));
					}
				}
			});

		} catch (Exception e) {
			// Reports with empty details and code 0. The real cause travels only in the message
			// text.
			ServiceErrorLogReport(new LorneRelReportByEmailEvents(OParentTextConstants.APP_CONVERSION_KEY_ERROR.getMessage(),
					"", "", 0, "", false, 0),
					"AWS Credentials Error: " + e.getMessage(), ErrorStatusConstants.UN_IDENTIFIED_ERROR.getValue());
		}
	}
}
