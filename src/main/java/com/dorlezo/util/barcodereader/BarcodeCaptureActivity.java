/*
 * Runs a camera barcode scan and hands a detected barcode back to the caller. onCreate reads the
 * scan options from intent extras and checks the camera permission. It then either builds the
 * camera source at once or asks for the permission and builds it in onRequestPermissionsResult on
 * grant. The built source is started only in onResume through CameraSourcePreview, and it is
 * stopped or released with the activity lifecycle. A detection finishes with result code 0 and the
 * barcode in the "Barcode" extra, while cancelScan always finishes with result code 16. Steps
 * along the way are logged as usage events through trackAction, tagged with the domain read from
 * the intent.
 */
package com.dorlezo.util.barcodereader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorlezo.R;
import com.dorlezo.util.camera.CameraSourcePreview;
import com.google.android.gms.common.GoogleApiAvailability;

import core.app.design.theme.color.statusbar.StatusBarTint;
import core.app.logging.usage.tracking.events.UsageLog;
import core.app.ui.activity.BaseActivity;
import core.app.util.AppLog;
import core.app.util.ThemeColors;
import core.app.util.barcode.BarcodeTrackerFactory;
import core.app.util.barcode.ViewfinderDrawable;
import core.app.util.camera.ScanCameraSource;
import d.j.a.a.j.l.b0_2;
import d.j.a.a.j.l.v1;
import d.j.a.a.q.c;

import java.io.IOException;

public final class BarcodeCaptureActivity extends BaseActivity implements BarcodeTrackerFactory.BarcodeUpdateListener {
    /**
     * Set only by startCameraSource once a camera is found. It stays null before the permission is
     * granted, when no camera exists, and after onResume fails to start it; while it is null,
     * onResume skips the preview.
     */
    public ScanCameraSource cameraSource;
    /**
     * Read from the intent in onCreate and attached to every event trackAction sends; it is null
     * when the caller omits the extra.
     */
    public String domainForLogging;
    public CameraSourcePreview preview;

    /**
     * Static check that needs no activity instance. It is true only when the Play Services
     * availability check returns 0 and a newly built detector's a() check passes; any other
     * outcome gives false.
     */
    public static boolean isBarcodeDetectorAvailable(Context context) {
        if (GoogleApiAvailability.e_3.isGooglePlayServicesAvailable(context, d.j.a.a.e.d_2.a_5) == 0) {
            b0_2 detectorOptions = new b0_2();
            v1 nativeDetector = new v1(context, detectorOptions);
            if (new d.j.a.a.q.e.b(nativeDetector, null).a()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared exit for back navigation, denied permission, a missing camera, a failed preview start
     * and the low-storage dialog. Result code 16 with no data lets the caller tell it apart from a
     * detection, which uses 0.
     */
    public final void cancelScan() {
        setResult(16, null);
        finish();
    }

    @SuppressLint("InlinedApi")
    public final void startCameraSource(boolean autoFocusEnabled, boolean isFlashEnable, int barcodeFormats) {
        Context appContext = getApplicationContext();
        b0_2 detectorOptions = new b0_2();
        detectorOptions.h = barcodeFormats;
        d.j.a.a.q.e.b barcodeDetector = new d.j.a.a.q.e.b(new v1(appContext, detectorOptions), null);
        // This activity is passed as the listener, so detections arrive in onBarcodeDetected.
        BarcodeTrackerFactory barcodeTracker = new BarcodeTrackerFactory(this);
        c multiProcessor = new c<>(null);
        multiProcessor.a = barcodeTracker;
        barcodeDetector.a(multiProcessor);
        if (!barcodeDetector.a()) {
            AppLog.debug("Barcode-reader", "Detector dependencies are not yet available.", null);
            // Registering a null receiver returns the current sticky low-storage broadcast or
            // null, so the dialog appears only while storage is low. Showing it does not block, so
            // the camera source below is still built; dismissing the dialog either way leaves
            // through PromptCameraAccess.
            if (registerReceiver(null, new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW")) != null) {
                new AlertDialog.Builder(this).setMessage(R.string.barcode_scanner_camera_low_storage_error).setNegativeButton(android.R.string.cancel, new PromptCameraAccess()).setOnCancelListener(new PromptCameraAccess()).show();
            }
        }
        Context builderContext = getApplicationContext();
        // The source is filled field by field and assigned to cameraSource only after a camera is
        // confirmed, so a failed lookup leaves cameraSource null.
        ScanCameraSource cameraSourceBuilder = new ScanCameraSource(null);
        if (builderContext != null) {
            cameraSourceBuilder.context = builderContext;
            cameraSourceBuilder.facing = 0;
            // Only a request; CameraSourcePreview.onLayout sizes the surface from the source's
            // previewSize field, not from these numbers.
            cameraSourceBuilder.requestedPreviewWidth = 1600;
            cameraSourceBuilder.requestedPreviewHeight = 1024;
            cameraSourceBuilder.requestedFps = 15.0f;
            cameraSourceBuilder.focusMode = autoFocusEnabled ? "continuous-picture" : null;
            // A camera id other than -1 for either facing 0 or facing 1 counts as a camera being
            // present.
            boolean hasCameraFacing = ScanCameraSource.getCameraIdForFacing(0) != -1 || ScanCameraSource.getCameraIdForFacing(1) != -1;
            if (hasCameraFacing) {
                trackAction("start_scan_qr_code");
                cameraSourceBuilder.flashMode = isFlashEnable ? "torch" : null;
                // The frame processor is built around the detector created above, tying camera
                // frames to barcode detection.
                cameraSourceBuilder.frameProcessor = cameraSourceBuilder.new FrameProcessor(barcodeDetector);
                this.cameraSource = cameraSourceBuilder;
                return;
            }
            // With no camera the scan is abandoned at once with the cancel result.
            trackAction("no_camera_available");
            cancelScan();
            return;
        }
        // Reached only when getApplicationContext returned null.
        throw new IllegalArgumentException("No context supplied.");
    }

    /**
     * Sends one usage event with type add_otp, subtype from_credentials and the given action,
     * tagged with domainForLogging.
     */
    public final void trackAction(String trackType) {
        UsageLog tracker = UsageLog.create();
        tracker.put(tracker.fields, "add_otp", "type");
        tracker.put(tracker.fields, "from_credentials", "subtype");
        tracker.put(tracker.fields, trackType, "action");
        tracker.setDomain(getDomainForLogging());
        tracker.send(false);
    }

    public String getDomainForLogging() {
        return this.domainForLogging;
    }

    public void setDomainForLogging(String domainForLogging) {
        this.domainForLogging = domainForLogging;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_capture);
        StatusBarTint.apply(this, StatusBarTint.toStatusBarColor(ThemeColors.fromAttribute(this, R.attr.colorPrimary)));
        ((ImageView) findViewById(R.id.viewfinder)).setImageDrawable(new ViewfinderDrawable(q.j.k.a.a(this, R.color.dorlezo_orange)));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.back_view_edit);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new CancelScan());
        this.preview = (CameraSourcePreview) findViewById(R.id.preview);
        // onRequestPermissionsResult reads these extras again with the same keys and defaults, so
        // both start paths build the same source. Changing a key here means changing it there too.
        boolean autoFocusEnabled = getIntent().getBooleanExtra("AutoFocus", false);
        boolean isFlashEnable = getIntent().getBooleanExtra("UseFlash", false);
        String label = getIntent().getStringExtra("BarcodeCaptureActivity.PROMPT");
        int barcodeFormats = getIntent().getIntExtra("BarcodeCaptureActivity.BARCODE_FORMATS", 0);
        ((TextView) findViewById(R.id.scan_prompt_label)).setText(label);
        // Set before any trackAction or startCameraSource call below, so the prompt and scan-start
        // events carry the domain.
        setDomainForLogging(getIntent().getStringExtra("BarcodeCaptureActivity.DOMAIN_FOR_LOGGING"));
        // A check result of 0 means the permission is held and the source is built immediately;
        // any other value takes the request path below.
        if (q.j.k.a.a(this, "android.permission.CAMERA") == 0) {
            startCameraSource(autoFocusEnabled, isFlashEnable, barcodeFormats);
            return;
        }
        AppLog.debug("Barcode-reader", "Camera permission is not granted. Requesting permission", null);
        String[] permissions = {"android.permission.CAMERA"};
        trackAction("prompt_camera_access");
        // When the a() check is false, the system request is made straight away. Otherwise an
        // explanation dialog is shown first, and its OK button makes the same request through
        // Prompt. Request code 2 is the one onRequestPermissionsResult matches.
        if (!q.j.j.a.a(this, permissions[0])) {
            q.j.j.a.a(this, permissions, 2);
            return;
        }
        BarcodeCaptureActivity activity = this;
        // Not cancelable, so OK is the only way out of this dialog.
        new AlertDialog.Builder(this).setMessage(R.string.barcode_scanner_camera_permission_explanation).setPositiveButton(android.R.string.ok, new Prompt(activity, permissions)).setCancelable(false).show();
    }

    @Override
    public void onDestroy() {
        // Releasing through the preview frees the camera source it holds, which is the same object
        // as cameraSource once onResume has started it.
        super.onDestroy();
        CameraSourcePreview cameraSourcePreview = this.preview;
        if (cameraSourcePreview != null) {
            cameraSourcePreview.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraSourcePreview cameraSourcePreview = this.preview;
        if (cameraSourcePreview != null) {
            // Stops the camera while paused but keeps the source, so onResume can start it again.
            cameraSourcePreview.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2 is handled here; both request paths, in onCreate and in Prompt, use
        // it.
        if (requestCode != 2) {
            AppLog.debug("Barcode-reader", "Got unexpected permission result: " + requestCode, null);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length != 0 && grantResults[0] == 0) {
            AppLog.debug("Barcode-reader", "Camera permission granted - initialize the camera source", null);
            // The source is built here but started only on the next onResume.
            startCameraSource(getIntent().getBooleanExtra("AutoFocus", false), getIntent().getBooleanExtra("UseFlash", false), getIntent().getIntExtra("BarcodeCaptureActivity.BARCODE_FORMATS", 0));
        } else {
            trackAction("no_camera_access");
            // After a denial, when the a() check is false, the explanation dialog is shown and its
            // OK cancels the scan; otherwise the scan is cancelled without a dialog.
            if (!q.j.j.a.a(this, "android.permission.CAMERA")) {
                new AlertDialog.Builder(this).setMessage(R.string.barcode_scanner_camera_permission_explanation).setPositiveButton(android.R.string.ok, (dialog, which) -> cancelScan()).setCancelable(false).show();
            } else {
                cancelScan();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A nonzero status shows the Play Services error dialog with request code 9001; the camera
        // start below is still attempted.
        int servicesAvailability = GoogleApiAvailability.e_3.c(getApplicationContext());
        if (servicesAvailability != 0) {
            GoogleApiAvailability.e_3.getErrorDialog(this, servicesAvailability, 9001, null).show();
        }
        // This is the only place the preview is started, so nothing happens while no source has
        // been built.
        if (this.cameraSource != null) {
            try {
                this.preview.start(this.cameraSource);
            } catch (IOException e) {
                AppLog.error("Barcode-reader", "Unable to start camera source.", e);
                this.cameraSource.release();
                this.cameraSource = null;
                cancelScan();
            }
        }
    }

    @Override
    public void onBarcodeDetected(d.j.a.a.q.e.a barcode) {
        trackAction("qr_code_detected");
        Intent data = new Intent();
        data.putExtra("Barcode", barcode);
        setResult(0, data);
        finish();
    }

    /**
     * Toolbar back-button handler, which leaves with the cancel result.
     */
    public class CancelScan implements View.OnClickListener {
        public CancelScan() {
        }

        @Override
        public void onClick(View v) {
            BarcodeCaptureActivity.this.cancelScan();
        }
    }

    /**
     * Used as both the button listener and the cancel listener on the low-storage dialog, so every
     * way of dismissing it tracks no_camera_access and cancels the scan.
     */
    public class PromptCameraAccess implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
        public PromptCameraAccess() {
        }

        @Override // android.content.DialogInterface.OnCancelListener
        public void onCancel(DialogInterface dialog) {
            BarcodeCaptureActivity.this.trackAction("no_camera_access");
            BarcodeCaptureActivity.this.cancelScan();
        }

        @Override // android.content.DialogInterface.OnClickListener
        public void onClick(DialogInterface dialog, int id) {
            onCancel(dialog);
        }
    }

    /**
     * OK handler for the rationale dialog in onCreate. It reissues the permission request with the
     * captured activity and permission array under request code 2.
     */
    public class Prompt implements DialogInterface.OnClickListener {
        public final Activity activity;
        public final String[] permissions;

        public Prompt(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        @Override // android.content.DialogInterface.OnClickListener
        public void onClick(DialogInterface dialog, int which) {
            q.j.j.a.a(this.activity, this.permissions, 2);
        }
    }
}
