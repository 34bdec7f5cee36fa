/*
 * Handles an activity result in one of two ways, chosen by the integer type and sharing the target
 * and extra objects. Type 0 expects a Boolean. When it is false, the code puts extra into an
 * Intent as "result_item_id", sets that Intent as the result of the target AuthenticatorIntro, and
 * finishes it. Any other type expects a SuccessResultContract.Input. A non-null input either
 * starts credential creation through the target Navigator or attaches the OTP to an existing item,
 * and then reports the set-up to the view model held in extra.
 */
package com.dorlezo.authenticator;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.dorlezo.authenticator.util.SetUpAuthenticatorResultContract;
import com.dorlezo.navigation.Navigator;

import kotlin.Unit;

public final class AuthenticatorResultCallback implements ActivityResultCallback {
    public final int type;
    public final Object target;
    public final Object extra;

    public AuthenticatorResultCallback(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        Object target = this.target;
        Object extra = this.extra;
        // The type decides how target, extra and result are cast, so pairing a type with the wrong
        // objects fails with a ClassCastException.
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) result).booleanValue();
                int marker = AuthenticatorIntro.initMarker;
                // A true result leaves the activity open and sets no result.
                if (booleanValue) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result_item_id", (String) extra);
                Unit unit = Unit.INSTANCE;
                AuthenticatorIntro authenticatorIntro = (AuthenticatorIntro) target;
                // Result code 0 is Activity.RESULT_CANCELED. The caller still receives the item id
                // through the Intent.
                authenticatorIntro.setResult(0, intent);
                authenticatorIntro.finish();
                return;
            default:
                SetUpAuthenticatorResultContract.SuccessResultContract.Input input = (SetUpAuthenticatorResultContract.SuccessResultContract.Input) result;
                // A null input does nothing.
                if (input != null) {
                    AuthenticatorBaseViewModelContract authenticatorBaseViewModelContract = (AuthenticatorBaseViewModelContract) extra;
                    Otp otp = input.otp;
                    String itemId = input.itemId;
                    // With no item id, a new credential is created for the website; otherwise the
                    // OTP is added to the named item.
                    if (itemId == null) {
                        String website = input.website;
                        if (website == null) {
                            // A missing website is passed on as an empty string, so credential
                            // creation never receives null.
                            website = "";
                        }
                        // 6 is the Kotlin default-argument mask
                        Navigator.DefaultImpls.goToCredentialCreation((Navigator) target, website, otp, 6);
                    } else {
                        authenticatorBaseViewModelContract.addOtpToItem(itemId, otp);
                    }
                    // This runs on both branches, so itemId may be null here.
                    authenticatorBaseViewModelContract.onOtpSetUp(itemId, otp);
                    return;
                }
                return;
        }
    }
}
