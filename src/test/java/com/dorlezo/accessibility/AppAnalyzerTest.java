/*
 * Drives the accessibility service AppAnalyzer with hand-built node trees and events. Each filling
 * test builds a sign-in window and reports it through an event whose source is one of its fields.
 * It then posts a UserChoiceEvent with a credential through the core session tracker and reads
 * which ACTION_SET_TEXT actions the shadows recorded on the field nodes. Other tests check the
 * service's manifest entry and configuration, and that the lock broadcast locks the vault and
 * opens the lock screen.
 */
package com.dorlezo.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dorlezo.core.CoreSessionFactory;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.events.fill.UserChoiceEvent;
import com.dorlezo.locking.manager.LockManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppAnalyzerTest {

    private ServiceController<AppAnalyzer> controller;
    private AppAnalyzer analyzer;
    private AccessibilityNodeInfo login;
    private AccessibilityNodeInfo password;

    @Before
    public void startService() {
        // Async tasks run inline on the calling thread, so work the service starts has finished
        // before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildService(AppAnalyzer.class).create();
        analyzer = controller.get();
    }

    @After
    public void stopService() {
        // The service is destroyed after each test, so the next test works with a fresh one.
        controller.destroy();
    }

    /** An app's sign-in window: a title, the login field, the password field, the button. */
    private AccessibilityNodeInfo window(boolean loginFirst) {
        AccessibilityNodeInfo root = node("android.widget.FrameLayout", null);
        AccessibilityNodeInfo title = node("android.widget.TextView", null);
        title.setText("Sign in");
        // The two fields are kept in test fields so the assertions can read them; each call to
        // window replaces them.
        login = node("android.widget.EditText", "com.example.shop:id/email");
        login.setEditable(true);
        password = node("android.widget.EditText", "com.example.shop:id/password");
        password.setEditable(true);
        password.setPassword(true);
        AccessibilityNodeInfo button = node("android.widget.Button", "com.example.shop:id/sign_in");
        button.setClickable(true);
        shadowOf(root).addChild(title);
        // The flag swaps the order of the two fields among the root's children; the title stays
        // first and the button last either way.
        shadowOf(root).addChild(loginFirst ? login : password);
        shadowOf(root).addChild(loginFirst ? password : login);
        shadowOf(root).addChild(button);
        return root;
    }

    private static AccessibilityNodeInfo node(String className, String viewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Every node of the window claims the shop's package.
        node.setPackageName("com.example.shop");
        node.setClassName(className);
        node.setViewIdResourceName(viewId);
        return node;
    }

    private void send(int type, String packageName, AccessibilityNodeInfo source) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(packageName);
        // The source is set through the shadow, while the event's package is passed separately,
        // and the tests vary that package.
        shadowOf(event).setSourceNode(source);
        analyzer.onAccessibilityEvent(event);
        // Idling runs whatever the service posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Authentifiant credential() {
        Authentifiant credential = new Authentifiant();
        credential.setLogin("jane@example.com");
        credential.setPassword("correct horse");
        return credential;
    }

    private static CharSequence textSet(AccessibilityNodeInfo node) {
        List<Pair<Integer, Bundle>> actions = shadowOf(node).getPerformedActionsWithArgs();
        // The first ACTION_SET_TEXT action decides the result. A node that never had text set
        // gives null, which is how the tests detect an unfilled field.
        for (Pair<Integer, Bundle> action : actions) {
            if (action.first == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                return action.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE);
            }
        }
        return null;
    }

    @Test
    public void choiceFillsTheLoginFormOfTheAppOnScreen() {
        // The returned root is unused; the event's source is the login field itself, not the root.
        window(true);
        send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.shop", login);

        // The choice reaches the service through the tracker, not through a direct call.
        CoreSessionFactory.getSessionTracker().post(new UserChoiceEvent(credential()));

        // String.valueOf turns a missing result into "null", so an unfilled field fails the
        // comparison instead of throwing.
        assertEquals("jane@example.com", String.valueOf(textSet(login)));
        assertEquals("correct horse", String.valueOf(textSet(password)));
    }

    @Test
    public void serviceIsRegisteredToReadOtherAppsWindows() throws Exception {
        // This is the action the system binds accessibility services with, limited to this
        // package. GET_META_DATA keeps the configuration reference that loadXmlMetaData reads
        // below.
        Intent bind = new Intent("android.accessibilityservice.AccessibilityService").setPackage(analyzer.getPackageName());
        List<ResolveInfo> services = analyzer.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        ServiceInfo info = services.get(0).serviceInfo;
        assertEquals(AppAnalyzer.class.getName(), info.name);
        // The system holds this permission, so only the system can bind the service.
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", info.permission);

        XmlResourceParser config = info.loadXmlMetaData(analyzer.getPackageManager(), "android.accessibilityservice");
        // Skips the document start to reach the root element; the loop body is empty on purpose.
        while (config.next() != XmlPullParser.START_TAG) {
        }
        String android = "http://schemas.android.com/apk/res/android";
        assertEquals("accessibility-service", config.getName());
        assertTrue(config.getAttributeBooleanValue(android, "canRetrieveWindowContent", false));
        // The flags are a bitmask, and FLAG_REPORT_VIEW_IDS must be among them for view ids such
        // as "com.example.shop:id/email" to reach the service.
        assertTrue((config.getAttributeIntValue(android, "accessibilityFlags", 0) & AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS) != 0);
    }

    @Test
    public void lockBroadcastLocksTheVaultAndShowsTheLockScreen() {
        // The vault is unlocked first, so a locked state afterwards can only come from the
        // broadcast.
        LockManager.getInstance().unlock();

        analyzer.sendBroadcast(new Intent("com.dorlezo.AUTHORISE_LOCK").setPackage(analyzer.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(LockManager.getInstance().isUnlocked());
        // The lock screen is started from the application context, whose shadow records it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorlezo.locking.activities.LockActivity", started.getComponent().getClassName());
    }

    @Test
    public void windowWithNoLoginFieldBeforeThePasswordIsNoLoginForm() {
        // With the password first, the window has no login field before the password, and the
        // event's source is the password field.
        window(false);
        send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.shop", password);

        CoreSessionFactory.getSessionTracker().post(new UserChoiceEvent(credential()));

        // Neither field receives any text.
        assertEquals(null, textSet(login));
        assertEquals(null, textSet(password));
    }

    @Test
    public void ownAppOnScreenDropsTheFormFoundBefore() {
        window(true);
        send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.shop", login);
        // A focused node from the app's own package stands for its own screen coming up.
        AccessibilityNodeInfo ownScreen = AccessibilityNodeInfo.obtain();
        ownScreen.setPackageName("com.dorlezo");
        send(AccessibilityEvent.TYPE_VIEW_FOCUSED, "com.dorlezo", ownScreen);

        CoreSessionFactory.getSessionTracker().post(new UserChoiceEvent(credential()));

        // The form found before is gone, so the login field is not filled.
        assertEquals(null, textSet(login));
    }
}
