/*
 * Starts the SMS code autofill screen with an intent built for one OTP field of another app, and
 * checks what it returns to the autofill framework. startForCodeField builds that intent and
 * activity; assertFilledWith reads the Dataset from the result extra and checks that it fills only
 * that field, with the given code. One case delivers a code through the retriever's broadcast; the
 * other types a code in, then cancels on a second screen. Receiver export flags are checked for
 * every case, and the property is cleared afterwards so that other classes run unchecked.
 */
package com.dorlezo.autofill.api.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.dorlezo.R;
import com.dorlezo.autofill.model.summary.AutofillSummary;
import com.dorlezo.autofill.ui.AutoFillResponseActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class SmsOtpAutofillActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A throwaway EditText gives a real AutofillId, and the same id must come back in the Dataset.
     */
    private final AutofillId codeField = new EditText(context).getAutofillId();

    /** As the platform does at target SDK 34: a receiver of another app's broadcasts says it is exported. */
    @Before
    public void checkReceiverFlags() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void stopCheckingReceiverFlags() {
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    private SmsOtpAutofillActivity startForCodeField() {
        AutofillSummary summary = new AutofillSummary("com.example.bank", null,
                Collections.singletonList(new AutofillSummary.Field(codeField, AutofillSummary.FIELD_OTP)));
        Intent intent = AutoFillResponseActivity.Companion.createIntent(context, summary,
                JvmClassMappingKt.getKotlinClass(SmsOtpAutofillActivity.class));
        ActivityController<SmsOtpAutofillActivity> controller =
                Robolectric.buildActivity(SmsOtpAutofillActivity.class, intent).setup();
        return controller.get();
    }

    private void assertFilledWith(SmsOtpAutofillActivity activity, String code) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Dataset dataset = shadowOf(activity).getResultIntent()
                .getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset.class);
        // Dataset exposes its ids and values only through hidden getters, so they are read by
        // reflection; the two lists are index-aligned.
        List<AutofillId> ids = ReflectionHelpers.callInstanceMethod(dataset, "getFieldIds");
        List<AutofillValue> values = ReflectionHelpers.callInstanceMethod(dataset, "getFieldValues");
        assertEquals(Collections.singletonList(codeField), ids);
        assertEquals(code, values.get(0).getTextValue().toString());
    }

    @Test
    public void aReceivedCodeIsFilledInTheCodeField() {
        SmsOtpAutofillActivity activity = startForCodeField();
        // Play services' client takes the app's manifest and asks the device: Robolectric has neither the Play
        // Store nor Play services, where a device with them starts the retriever.
        // (Its answer comes on Play services' own thread, then on the main one.)
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        ShadowLooper.idleMainLooper();
        // The failure appears in the sheet's message, but the screen stays open and its receiver
        // still takes a code.
        assertTrue(activity.bottomSheet.dialogMessage.getText().toString().contains("statusCode=SERVICE_INVALID"));

        // Play services, the sender, holds the permission that the receiver asks of its senders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The broadcast carries the code under the retriever's extra key and reaches the receiver
        // once the main looper is idled.
        context.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_CODE_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_CODE", "482913"));
        ShadowLooper.idleMainLooper();

        // A received code is shown on a button and not filled at once; only the tap returns the
        // result.
        assertEquals("482913", activity.bottomSheet.codeButton.getText().toString());
        activity.bottomSheet.codeButton.performClick();

        assertFilledWith(activity, "482913");
    }

    @Test
    public void aTypedCodeIsFilledAndCancelFillsNothing() {
        SmsOtpAutofillActivity activity = startForCodeField();
        activity.bottomSheet.otpInput.setText("105577");
        // The fill button is looked up in the bottom sheet's dialog, and the typed text is filled
        // as it is.
        activity.bottomSheet.dialog.findViewById(R.id.sms_otp_fill).performClick();
        assertFilledWith(activity, "105577");

        // A fresh screen is needed for cancel, since the first one has already finished.
        SmsOtpAutofillActivity cancelled = startForCodeField();
        cancelled.bottomSheet.dialog.findViewById(R.id.sms_otp_cancel).performClick();
        // The main looper is idled before the checks, so any work that the cancel posted runs
        // first.
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
