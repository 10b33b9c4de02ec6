/*
 * Shows a ZXing camera scanner inside the layout's content frame and turns a scanned code into a
 * sign-in or sign-out step. onCreate reads the IS_AUTH_PERSON preference and the
 * isFromCenterSelection extra, and these two flags pick the screen that the close, cancel and back
 * actions open. onResume and onPause start and stop the camera. handleResult passes the scanned
 * text to ValidateSignIn, stores it under QRCODE and posts ShowDialogEvent. onEvent handles a
 * ValidateSignInEvent from EventBus: it opens either the e-message screen or the children list, or
 * it reports failure and restarts the camera for another scan.
 */
package com.lornerel.parent.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.ValidateSignInEvent;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OParentQRScannerActivity extends EventedBasedAppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Created in openScannerView, which onCreate calls, so it is set before onResume, onPause or
     * onEvent use it.
     */
    private ZXingScannerView mScannerView;
    /**
     * Read once in onCreate. When isFromCenterSelection is false, true picks
     * AuthorizedPersonHomeActivity as the exit screen and false picks HomeDashboardFeedActivity.
     */
    private boolean isAuthPerson;
    /**
     * Taken from the launching Intent and defaults to false. When true, every exit goes to
     * OParentCenterSelectionListActivity, and onEvent forwards the flag to whichever screen it
     * opens.
     */
    private boolean isFromCenterSelection;

    @BindView(R.id.content_frame)
    RelativeLayout contentFrame;
    @BindView(R.id.closeimageview)
    ImageView closeScannerWindow;

    @BindView(R.id.cancel_qr_btn)
    MaterialRippleLayout cancelQRCode;

    @Override
    protected void onCreate(Bundle state) {

        super.onCreate(state);

        setContentView(R.layout.oparent_qrscanner_activity);

        // Binding must come after setContentView so the annotated views exist. It must also come
        // before openScannerView, which adds the scanner to contentFrame, and before the listeners
        // below.
        ButterKnife.bind(this);

        OParentApplication.get(this)
                .applicationComponent(this)
                .inject(this);

        isAuthPerson = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON");

        isFromCenterSelection=getIntent().getBooleanExtra("isFromCenterSelection",false);

        openScannerView();
        // Close and cancel open the same screen as onBackPressed. For example, with
        // isFromCenterSelection false and isAuthPerson true, the target is
        // AuthorizedPersonHomeActivity.
        closeScannerWindow.setOnClickListener(
                v -> startActivity(isFromCenterSelection ? new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class):(isAuthPerson?new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class):new Intent(getApplication(), HomeDashboardFeedActivity.class))));

        cancelQRCode.setOnClickListener(
                v -> startActivity(isFromCenterSelection ? new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class):(isAuthPerson?new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class):new Intent(getApplication(), HomeDashboardFeedActivity.class))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.setAspectTolerance(1f);
        mScannerView.startCamera();          // Start camera on resume
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here pairs with startCamera in onResume, so the camera is only held while the
        // activity is in the foreground.
        mScannerView.stopCamera();           // Stop camera on pause
    }

    /**
     * Builds the scanner with a custom viewfinder, attaches it to contentFrame and registers this
     * activity for results. It relies on contentFrame already being bound.
     */
    private void openScannerView() {

        mScannerView = new ZXingScannerView(this);
        // The anonymous subclass overrides createViewFinderView so the scanner draws a square
        // frame. The laser and border use the base colour, and both the border line length and the
        // corner radius are 50.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                final ViewFinderView finderView = new ViewFinderView(context);
                finderView.setLaserColor(getResources().getColor(R.color.lornerel_base_clr));
                finderView.setBorderColor(getResources().getColor(R.color.lornerel_base_clr));
                finderView.setBorderLineLength(50);
                finderView.setBorderCornerRadius(50);
                finderView.setSquareViewFinder(true);
                return finderView;
            }
        };
        contentFrame.addView(mScannerView);
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.setAspectTolerance(1f);
    }

    /**
     * Called by the scanner with the decoded code. The same text goes to ValidateSignIn and is
     * also kept in shared preferences under QRCODE.
     */
    @Override
    public void handleResult(Result result) {

        ValidateSignIn(result.getText());

        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("QRCODE", result.getText());

        EventBus.getDefault().post(new ShowDialogEvent());
    }

    /**
     * Success needs a non-null response whose status equals STATUS_SUCCESS; only then is data
     * stored and the next screen opened. Any other case, including a null response, posts a
     * failure event and restarts scanning.
     */
    @Subscribe
    public void onEvent(ValidateSignInEvent event) {

        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {

            // Store the app conversion key when one is present
            if (event.getoParentUserResponse().getAppConversionKey() != null && !event.getoParentUserResponse().getAppConversionKey().trim().isEmpty()) {

                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("APP_CONVERSION_KEY", event.getoParentUserResponse().getAppConversionKey());

            }

            Gson gson;

            gson = new Gson();

            // AWS details are saved as a Gson JSON string under COMMON_AWS_DETAILS. When they are
            // absent, the earlier stored value is left as it was.
            if(event.getoParentUserResponse().getAttendanceAWSDetails()!=null){

                String attendenceAWSDetails = gson.toJson(event.getoParentUserResponse().getAttendanceAWSDetails());

                sharedPreferences.storeString("COMMON_AWS_DETAILS", attendenceAWSDetails);
            }

            // A non-empty e-message list routes to OParentEMessageHomeActivity with that list plus
            // the user, children and signature flag. A null or empty list goes to
            // ChildrenListSignInOutActivity with the same extras except the messages.
            if(event.getoParentUserResponse().getEMessageDetails()!=null && event.getoParentUserResponse().getEMessageDetails().size()>0){

                Intent intent=new Intent(this, OParentEMessageHomeActivity.class);
                intent.putExtra("isFromCenterSelection",isFromCenterSelection);
                intent.putExtra("eMessageDetails",event.getoParentUserResponse().getEMessageDetails());
                intent.putExtra("signedinfo",event.getoParentUserResponse().getSignedinUser());
                intent.putExtra("childrenlist", event.getoParentUserResponse().getChildDetails());
                intent.putExtra("signatureUploadConfig",event.getoParentUserResponse().isAttDigitalSignReq());
                startActivity(intent);

            }else {

                Intent intent=new Intent(this, ChildrenListSignInOutActivity.class);
                intent.putExtra("isFromCenterSelection",isFromCenterSelection);
                intent.putExtra("childrenlist", event.getoParentUserResponse().getChildDetails());
                intent.putExtra("signedinfo",event.getoParentUserResponse().getSignedinUser());
                intent.putExtra("signatureUploadConfig",event.getoParentUserResponse().isAttDigitalSignReq());
                startActivity(intent);

            }


        } else {

            // The failure message comes from the response when one exists, otherwise it is null.
            // The handler, tolerance and camera are then set again so the user can scan another
            // code.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentUserResponse() != null ? event.getoParentUserResponse().getResponseStatus().getMessage() : null,false));

            mScannerView.setAspectTolerance(1f);
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();          // Restart the camera to scan again
        }
    }

    /**
     * Runs the default back handling, then opens the same exit screen as the close and cancel
     * listeners.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(isFromCenterSelection ? new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class):(isAuthPerson?new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class):new Intent(getApplication(), HomeDashboardFeedActivity.class)));
    }
}
