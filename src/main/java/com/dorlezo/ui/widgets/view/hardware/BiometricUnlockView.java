/*
 * A fingerprint unlock panel that inflates its layout, plays a staggered scanning-line animation
 * and answers fingerprint callbacks by tinting, showing and animating a result image over the
 * fingerprint icon. Failure handling reads the shared UnlockAttemptManager singleton, both to
 * count retries and to pick the failure colour. Taps on the alternative button go to an optional
 * listener. hardwareModuleType starts at -1, so setHardwareModuleType(0) has to run before
 * updateMask will set a mask; any other value ends in Checks.unexpectedCase.
 */
package com.dorlezo.ui.widgets.view.hardware;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorlezo.R;
import com.dorlezo.logging.DevLogger;
import com.dorlezo.login.lock.UnlockAttemptManager;
import com.dorlezo.ui.widgets.view.shapelayout.MaskableFrameLayout;
import com.dorlezo.util.Checks;
import com.dorlezo.util.RippleUtils;
import com.dorlezo.util.fingerprint.FingerprintManager;
import com.dorlezo.util.fingerprint.callback.FingerprintListener;
import com.dorlezo.util.fingerprint.callback.FingerprintStateListener;

public class BiometricUnlockView extends FrameLayout implements View.OnClickListener, FingerprintListener, FingerprintStateListener {

    private static final String TAG = "BiometricUnlockView";
    private FrameLayout biometricFrame;
    private ImageView biometricImage;
    private ImageView biometricImageSuccess;
    private LinearLayout biometricsHolder;
    private TextView titleView;
    private TextView userNameView;
    private TextView alternativeButton;
    private MaskableFrameLayout maskableLayout;
    private OnAlternativeButtonClickListener alternativeButtonClickedListener;
    /**
     * Stays -1 until setHardwareModuleType is called, and both it and updateMask act only on 0.
     */
    private int hardwareModuleType = -1;
    private View scanningLines;
    private View[] scanningLineViews;

    public BiometricUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(getContext(), R.layout.view_biometric_unlock, this);

        // In the layout editor only the inflated layout is shown: the views are not looked up, so
        // every field stays null and no animation starts.
        if (!isInEditMode()) {
            biometricFrame = view.findViewById(R.id.biometric_frame);
            biometricImage = view.findViewById(R.id.biometric_image);
            titleView = view.findViewById(R.id.title);
            userNameView = view.findViewById(R.id.user_login);
            alternativeButton = view.findViewById(R.id.use_mp);
            maskableLayout = view.findViewById(R.id.maskable_layout);
            biometricsHolder = view.findViewById(R.id.iris_holder);
            biometricImageSuccess = view.findViewById(R.id.biometric_image_success);
            scanningLines = view.findViewById(R.id.scanning_lines);

            // The array order sets the animation order, since startScanningAnimation staggers each
            // line by its index.
            scanningLineViews = new View[]{
                    view.findViewById(R.id.line1),
                    view.findViewById(R.id.line2),
                    view.findViewById(R.id.line3),
                    view.findViewById(R.id.line4),
                    view.findViewById(R.id.line5)};

            alternativeButton.setOnClickListener(this);
            RippleUtils.applyRipple(getContext(), alternativeButton, R.color.ripple_grey);

            biometricImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.dorlezo_blue));

            // Scanning starts as soon as the view is built, before any fingerprint callback
            // arrives.
            startScanningAnimation(getContext());
        }
    }

    public LinearLayout getBiometricsHolder() {
        return biometricsHolder;
    }

    public void setHardwareModuleType(int hardwareModule) {
        hardwareModuleType = hardwareModule;
        // 0 is the Google fingerprint module, the only one handled here
        if (hardwareModuleType != 0) {
            // For any other type the title keeps its current text, and the updateMask call below
            // also reaches unexpectedCase and leaves the mask unset.
            Checks.unexpectedCase();
        } else {
            titleView.setText(R.string.window_biometric_unlock_hardware_module_google_fp_title);
        }

        updateMask();
    }

    public final void updateMask() {
        if (hardwareModuleType != 0) {
            Checks.unexpectedCase();
            return;
        }
        maskableLayout.setMask(R.drawable.ic_fp_lockscreen_32px_mask);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setUserName(String username) {
        userNameView.setText(username);
    }

    public void setAlternativeButtonText(String altButtonText) {
        alternativeButton.setText(altButtonText);
    }

    public void setAlternativeButtonClickedListener(OnAlternativeButtonClickListener listener) {
        alternativeButtonClickedListener = listener;
    }

    private void startScanningAnimation(Context context) {
        // Hides the previous success or failure image so that it does not overlap the new scan.
        biometricImageSuccess.setVisibility(INVISIBLE);

        scanningLines.setVisibility(View.VISIBLE);

        for (int i = 0; i < scanningLineViews.length; i++) {
            // Each line gets its own Animation instance because the start offset is set per
            // instance; the five lines start at 0, 100, 200, 300 and 400 ms.
            Animation animationScanning = AnimationUtils.loadAnimation(context, R.anim.biometrics_finger_print_reading);
            animationScanning.setStartOffset(i * 100);
            scanningLineViews[i].startAnimation(animationScanning);
        }
    }

    @Override
    public void onClick(View view) {
        // This view registers itself only on the alternative button, and the tap is dropped when
        // no listener has been set.
        if (view == alternativeButton) {
            if (alternativeButtonClickedListener != null) {
                alternativeButtonClickedListener.onAlternativeButtonClicked();
            }
        }
    }

    @Override
    public final void onFingerprintSuccess() {
        Context context = getContext();
        // Success and failure load the same result animation, and only the tint differs.
        Animation animationSuccess = AnimationUtils.loadAnimation(context, R.anim.biometrics_finger_print_result);

        biometricImageSuccess.setColorFilter(ContextCompat.getColor(context, R.color.biometric_fingerprint_result_success));
        biometricImageSuccess.setVisibility(VISIBLE);
        biometricImageSuccess.startAnimation(animationSuccess);
    }

    @Override
    public final void onFingerprintFailure() {
        Context context = getContext();
        Animation animationFailure = AnimationUtils.loadAnimation(context, R.anim.biometrics_finger_print_result);

        // The image is orange while attempts remain and switches to the other failure colour once
        // the limit is reached.
        if (!UnlockAttemptManager.getInstance().isLimitReached()) {
            biometricImageSuccess.setColorFilter(ContextCompat.getColor(context,
                    R.color.biometric_fingerprint_result_fail_orange));
        } else {
            biometricImageSuccess.setColorFilter(ContextCompat.getColor(context,
                    R.color.biometric_fingerprint_result_fail));
        }

        biometricImageSuccess.setVisibility(VISIBLE);
        biometricImageSuccess.startAnimation(animationFailure);
    }

    @Override
    public final void onError(FingerprintManager manager, int errorCode, CharSequence errorMessage) {
        Context context = getContext();
        // FingerprintManager.getErrorMessage builds the text from the error code and the platform
        // message, and the toast is the only feedback given here.
        Toast.makeText(context, FingerprintManager.getErrorMessage(context, errorCode, errorMessage), Toast.LENGTH_SHORT).show();
    }

    /**
     * A retry request adds one failed attempt while the limit is not yet reached. The failure
     * display that follows uses the colour that matches the current attempt state.
     */
    @Override
    public final void onRetry(FingerprintManager fingerprintManager, int helpMsgId, CharSequence helpString) {
        // Because the check and the count use the shared singleton, attempts build up across every
        // caller of UnlockAttemptManager. A retry that reaches the limit makes the following
        // onFingerprintFailure use the final failure colour at once.
        UnlockAttemptManager ccsi = UnlockAttemptManager.getInstance();
        // Only one attempt is counted per retry request.
        if (!ccsi.isLimitReached()) {
            ccsi.addFailedAttempt();
        }

        onFingerprintFailure();
    }

    /**
     * Restarts scanning, which also hides the last result image, and logs the restart.
     */
    public final void startAnimation2() {
        startScanningAnimation(getContext());

        DevLogger.log(new DevLogger.Entry().withMessage(TAG, "Start animation"));
    }

    @Override
    public final void stopAnimation() {
        // Only the scanning lines are stopped and hidden, so a result image that is already
        // showing stays visible.
        for (int i = 0; i < scanningLineViews.length; i++) {
            scanningLineViews[i].clearAnimation();
        }

        scanningLines.setVisibility(INVISIBLE);

        DevLogger.log(new DevLogger.Entry().withMessage(TAG, "Stop animation and use result callback"));
    }

    public interface OnAlternativeButtonClickListener {
        void onAlternativeButtonClicked();
    }
}
