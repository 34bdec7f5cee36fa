/*
 * Shows a bottom sheet that waits for a one-time code read from an incoming SMS through the Play
 * services SMS code autofill client, then offers that code to the user. onCreate builds the client
 * and the sheet. onStart registers smsReceiver and starts the retriever, and onStop unregisters
 * the receiver, so each visible period runs its own retrieval. A successful start puts the sheet
 * in its waiting state, and the code-retrieved broadcast then reaches showSmsCode, which shows
 * either the code or a timeout error. A resolvable start failure launches the Play services
 * resolution, and onActivityResult then either retries the retriever or closes the activity.
 */
package com.dorlezo.autofill.api.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorlezo.R;
import com.dorlezo.autofill.core.AutofillUsageLog;
import com.dorlezo.autofill.model.summary.AutofillSummary;
import com.dorlezo.autofill.ui.AutoFillResponseActivity;
import com.dorlezo.autofill.ui.SmsOtpAutofillBottomSheet;
import com.dorlezo.util.graphics.ShieldDrawable;
import com.google.android.gms.auth.api.phone.SmsCodeAutofillClient;
import com.google.android.gms.auth.api.phone.SmsCodeRetriever;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SmsOtpAutofillActivity extends AutoFillResponseActivity {

    /**
     * Static factory for launch targets; its marker argument is unused and is passed as null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds the base class's response intent for the given summary, aimed at this activity,
         * then wraps it as an IntentSender so another component can launch it later.
         */
        public final IntentSender createIntentSender(Context context, AutofillSummary summary) {
            Intent intent = AutoFillResponseActivity.Companion.createIntent(context, summary, Reflection.getOrCreateKotlinClass(SmsOtpAutofillActivity.class));
            return AutoFillResponseActivity.Companion.toIntentSender(context, intent);
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate; startSmsRetriever dereferences it without a null check, so the
     * retriever must not be started before onCreate has run.
     */
    public SmsCodeAutofillClient autofillClient;
    /**
     * Created once in onCreate with this activity; the waiting, code and error states are all
     * applied to this one sheet.
     */
    public SmsOtpAutofillBottomSheet bottomSheet;
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matching on the action handles a null intent and ignores unrelated broadcasts; only
            // the code-retrieved action passes the intent's extras on to showSmsCode.
            if ("com.google.android.gms.auth.api.phone.SMS_CODE_RETRIEVED".equals(intent != null ? intent.getAction() : null)) {
                SmsOtpAutofillActivity.onSmsCodeReceived(SmsOtpAutofillActivity.this, intent.getExtras());
            }
        }
    };

    public final void startSmsRetriever() {
        SmsCodeAutofillClient client = this.autofillClient;
        // The returned Task completes asynchronously, and the listeners below decide whether the
        // sheet shows the waiting state or an error.
        Task<Void> task = client.startSmsCodeRetriever();
        // Registered without an executor, so Task delivers it on the main thread, which the view
        // updates below require.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                SmsOtpAutofillBottomSheet bottomSheet = SmsOtpAutofillActivity.getBottomSheet(SmsOtpAutofillActivity.this);
                TextView dialogTitle = bottomSheet.dialogTitle;
                dialogTitle.setText(dialogTitle.getContext().getString(R.string.autofill_sms_otp_dialog_waiting_title));
                bottomSheet.dialogMessage.setVisibility(View.GONE);
                bottomSheet.codeButton.setVisibility(View.GONE);
                bottomSheet.codeDescription.setVisibility(View.GONE);
                // Waiting state: the title changes, the message and code views hide, and a shield
                // drawable, tinted blue and started, fills the progress slot.
                bottomSheet.progressImage.setVisibility(View.VISIBLE);
                Resources resources = bottomSheet.activity.getResources();
                ShieldDrawable drawable = new ShieldDrawable(resources);
                bottomSheet.progressImage.setImageDrawable(drawable);
                drawable.applyColor(bottomSheet.activity, ShieldDrawable.Color.BLUE);
                drawable.start();
                bottomSheet.show();
            }
        });
        // The main-thread executor is passed explicitly because this path touches views and may
        // start an activity.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if ((exception instanceof ResolvableApiException)) {
                    try {
                        ApiException apiException = (ResolvableApiException) exception;
                        Activity activity = SmsOtpAutofillActivity.this;
                        Status status = apiException.getStatus();
                        // Ask the user to resolve the failure; the result comes back in onActivityResult
                        if ((status.getResolution() != null) ? true : false) {
                            // Request code 4564 is the value onActivityResult matches to restart
                            // the retriever after the user resolves the problem. When the status
                            // has no resolution, nothing is launched and the return still skips
                            // the error display.
                            activity.startIntentSenderForResult(status.getResolution().getIntentSender(), 4564, null, 0, 0, 0);
                        }
                        return;
                    } catch (Exception e2) {
                        // Falls through to the error display below
                    }
                }

                SmsOtpAutofillActivity activity = SmsOtpAutofillActivity.this;
                SmsOtpAutofillBottomSheet bottomSheet = activity.bottomSheet;
                String errorTitle = activity.getString(R.string.autofill_sms_otp_dialog_error_title);
                String message = exception.getMessage();
                // A question mark stands in when the exception carries no message, so showError
                // never receives null.
                bottomSheet.showError(errorTitle, message == null ? "?" : message);
            }
        });
    }

    /**
     * Static accessor the success listener uses to reach the sheet.
     */
    public static final SmsOtpAutofillBottomSheet getBottomSheet(SmsOtpAutofillActivity activity) {
        return activity.bottomSheet;
    }

    /**
     * Reads the code from the retrieved-code extras. A null bundle, a missing extra or a blank
     * string all lead to the timeout error instead. For example, a code of "123456" becomes both
     * the code button's label and the argument of its click listener.
     */
    public final void showSmsCode(Bundle bundle) {
        String smsCode = bundle != null ? bundle.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_CODE") : null;
        if (!(smsCode == null || StringsKt.isBlank(smsCode))) {
            SmsOtpAutofillBottomSheet bottomSheet = this.bottomSheet;
            TextView textView = bottomSheet.dialogTitle;
            textView.setText(textView.getContext().getString(R.string.autofill_sms_otp_dialog_success_title));
            bottomSheet.dialogMessage.setVisibility(View.GONE);
            // The code state is the inverse of the waiting state: the code button and description
            // are visible and the progress image is hidden.
            bottomSheet.codeButton.setVisibility(View.VISIBLE);
            bottomSheet.codeDescription.setVisibility(View.VISIBLE);
            bottomSheet.progressImage.setVisibility(View.GONE);
            bottomSheet.codeButton.setText(smsCode);
            bottomSheet.codeButton.setOnClickListener(new SmsCodeClickListener(bottomSheet, smsCode));
            bottomSheet.show();
            return;
        }
        SmsOtpAutofillBottomSheet bottomSheet = this.bottomSheet;
        String errorTitle = getString(R.string.autofill_sms_otp_dialog_error_title);
        String errorDetail = getString(R.string.autofill_sms_otp_dialog_error_detail_timeout);
        bottomSheet.showError(errorTitle, errorDetail);
    }

    /**
     * Static bridge the receiver uses to call showSmsCode on the outer activity.
     */
    public static final void onSmsCodeReceived(SmsOtpAutofillActivity activity, Bundle bundle) {
        activity.showSmsCode(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only a successful result for request 4564 retries the
        // retriever; any other result, including a cancelled resolution, ends the activity.
        if (requestCode == 4564 && resultCode == -1) {
            startSmsRetriever();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is bound to this activity and must exist before onStart calls
        // startSmsRetriever.
        SmsCodeAutofillClient client = SmsCodeRetriever.getAutofillClient(this);
        this.autofillClient = client;
        this.bottomSheet = new SmsOtpAutofillBottomSheet(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AutofillUsageLog usageLog = getUsageLog();
        String packageName = getPackageName();
        // Logged on every start, so the entry repeats whenever the activity comes back to the
        // foreground.
        usageLog.logAction(1, packageName, "clickSmsOtpPrompt");
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_CODE_RETRIEVED");
        // Registered here and unregistered in onStop so the receiver's lifetime matches the
        // visible period; registration must come before the retriever starts so no broadcast is
        // missed.
        // Play services sends the code from its own process: the receiver is exported.
        ContextCompat.registerReceiver(this, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        startSmsRetriever();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        unregisterReceiver(smsReceiver);
    }
}
