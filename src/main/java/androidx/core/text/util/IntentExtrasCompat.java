/*
 * Static helpers that call the class-typed Android overloads for reading extras from an Intent or
 * Bundle and for PackageManager flags and lookups, plus one WebView setting. Each reader passes a
 * fixed key and an expected class, so a stored value of another type is not returned as that type.
 * The two package lookups discard their result and are useful only for whether they throw
 * NameNotFoundException.
 */
package androidx.core.text.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebSettings;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.dorlezo.autofill.formdetector.model.AutoFillHintSummary;
import com.dorlezo.autofill.phishing.PhishingAttemptLevel;
import com.dorlezo.item.subview.ItemCollectionListSubView;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtrasCompat {
    /**
     * A flag value of 0 asks for no optional fields in the returned ApplicationInfo.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    /**
     * Returns null when the extra is absent or is not a PhishingAttemptLevel.
     */
    public static Serializable getPhishingAttemptLevel(Intent intent) {
        return intent.getSerializableExtra("extra_phishing_attempt_level", PhishingAttemptLevel.class);
    }

    /**
     * The caller supplies the expected request class, and the result comes back as Object, so the
     * caller casts it.
     */
    public static Object getCreateCredentialRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", cls);
    }

    public static Object getContentCardsUpdateHandler(Bundle bundle) {
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }

    public static ArrayList getPreviousEntries(Bundle bundle) {
        return bundle.getParcelableArrayList("previousEntries", AutoFillHintSummary.Entry.class);
    }

    /**
     * The returned ActivityInfo is dropped, so the call serves only as an existence check that
     * throws NameNotFoundException when the component cannot be resolved.
     */
    public static void checkActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags)
            throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    /**
     * Same check as above for the fixed package name: succeeds silently if installed, otherwise
     * throws NameNotFoundException.
     */
    public static void checkGsfPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    /**
     * Always passes true; nothing here ever turns darkening back off.
     */
    public static void enableAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    /**
     * Only elements of the Collection type are expected under this key; the array is returned as
     * Object[].
     */
    public static Object[] getItemCollections(Bundle bundle) {
        return bundle.getParcelableArray("itemCollections", ItemCollectionListSubView.Collection.class);
    }

    public static Object getGetCredentialRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls);
    }

    public static Object getContentCardsViewBindingHandler(Bundle bundle) {
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }

    /**
     * Parcelable.class accepts any parcelable stored under this key, so the caller must cast it to
     * the layout manager's own state type.
     */
    public static Object getLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }
}
