/*
 * WebView subclass that, once initialize runs, sets up one browser tab. It fixes the WebSettings
 * and exposes a DorlezoJavaBridge to page JavaScript under the name "dorlezo". It registers that
 * bridge with NativeTabController under the tab id and installs the view, chrome and touch
 * clients. destroy works the other way: it tells the bridge the tab closed, deletes the cache
 * directory and removes every cookie before handing over to WebView.destroy.
 */
package com.dorlezo.browser.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorlezo.R;
import com.dorlezo.browser.DorlezoJavaBridge;
import com.dorlezo.browser.NativeTabController;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.LabsAction;
import com.dorlezo.http.logs.LogAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.Logger;
import com.dorlezo.logs.events.LogEventBuilder2;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.FileCopier;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.browser.BrowserAndInjectionUtils;

import java.io.File;

public class InjectedWebView extends WebView {

	public InjectedWebView(Context context) {
		super(context);
	}

	public InjectedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InjectedWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Passes privateBrowsing to the platform's four-argument WebView constructor, which lint flags
	 * for API level.
	 */
	@SuppressLint("NewApi")
	public InjectedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
		super(context, attrs, defStyleAttr, privateBrowsing);
	}

	/**
	 * Set only by initialize and read by package code through getInjectedJS.
	 */
	private String injectedJS;
	private String userInput;
	private String tabId;
	EditText urlBar;
	DorlezoJavaBridge bridge;

	/**
	 * Deletes the whole getCacheDir directory, which is also where initialize points the WebView
	 * app cache. Any exception is swallowed, so destroy carries on.
	 */
	public static void clearAppCache(Context context) {
		try {
			File appCacheDir = context.getCacheDir();
			Logger.log("deleting appcache at "
			          + appCacheDir.getAbsolutePath());
			if (appCacheDir != null && appCacheDir.isDirectory()) {
				FileCopier.deleteDirectory(appCacheDir);
			}
		} catch (Exception e) {
		}
	}

	final void setUpBrowserHelper() {
		BrowserAndInjectionUtils.setUpWebView(this, this.getContext());
	}

	final String getInjectedJS() {
		return injectedJS;
	}

	public void notifyTabClosed() {
		// bridge is assigned only in initialize, so this relies on initialize having run first.
		bridge.tab_closed();
	}

	@SuppressLint("NewApi")
	public void initialize(Context context, EditText urlBar, ImageView favicon,
			ProgressBar progressBar, boolean javascriptEnabled,
			String injectedJS, String tabId) {

		this.tabId = tabId;
		this.injectedJS = injectedJS;

		WebSettings ws = getSettings();
		// JavaScript is always turned on here; the javascriptEnabled argument goes only to the web
		// view client set below.
		ws.setJavaScriptEnabled(true);
		ws.setLoadWithOverviewMode(true);
		ws.setUseWideViewPort(true);
		ws.setSaveFormData(false);
		ws.setSavePassword(false);
		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);
		int sdkVersion = Build.VERSION.SDK_INT;
		// setDisplayZoomControls exists from API 11, hence the check for versions above 10.
		if(sdkVersion > 10){
			ws.setDisplayZoomControls(false);
		}
		ws.setAllowFileAccess(false);

		// set desktop UA
		try {
			// The desktop user agent applies only when labs are enabled and the current user's
			// desktop_user_agent preference is set. The labs action is logged through the old or
			// new usage log, depending on BuildFlags.useNewUsageLogs. A DorlezoException here is
			// logged and the rest of the setup continues.
			if (DebugUtils.isLabsEnabled()
					&& PreferenceStore.getBoolean(context,
							CredentialsManager.getUsername(), "desktop_user_agent")) {
				if (!BuildFlags.useNewUsageLogs) {
					UsageLogger.logLabsAction(context,
							LabsAction.desktop_user_agent_set);
				} else {
					LogEventBuilder2.newBuilder().type(LogAction.Labs.name())
							.subtype(String.valueOf(LabsAction.desktop_user_agent_set.ordinal()))
							.send(false);
				}
				ws.setUserAgentString(
						context.getString(R.string.labs_desktop_user_agent_string_for_settings));
			}
		} catch (DorlezoException e) {
			Logger.log(e);
		}

		ws.setDomStorageEnabled(true);
		// 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB app cache.
		ws.setAppCacheMaxSize(1024 * 1024 * 8);
		ws.setAppCachePath(this.getContext().getCacheDir().getAbsolutePath());
		ws.setAllowFileAccess(false);
		ws.setAppCacheEnabled(true);

		ws.setCacheMode(WebSettings.LOAD_DEFAULT);
		ws.setDatabaseEnabled(true);
		ws.setDatabasePath(this.getContext().getFilesDir().getAbsolutePath());

		ws.setGeolocationEnabled(false);
		ws.setGeolocationDatabasePath(this.getContext().getFilesDir().getAbsolutePath());

		Logger.logInfo("Browser", "adding new DorlezoJavaBridge with tabId: " + tabId);

		bridge = new DorlezoJavaBridge(this, tabId);
		addJavascriptInterface(bridge, "dorlezo");
		reload();
		clearCache(true);
		destroyDrawingCache();

		// Registered under the same tab id the bridge was built with, so native calls for that id
		// reach this bridge.
		NativeTabController.getInstance().createTab(this.tabId, bridge);

		this.setHorizontalScrollBarEnabled(true);

		this.setWebViewClient(new AuthenticationServiceConnection(this,
				javascriptEnabled, favicon, urlBar));
		this.setWebChromeClient(new HeaderedCursorAdapter(this, favicon,
				progressBar));

		this.setOnTouchListener(new InstallerLogToggleListener(this));
	}

	@Override
	public void destroy() {
		Logger.log("InjectedWebView destroy()");
		notifyTabClosed();
		InjectedWebView.clearAppCache(getContext());
		
		// Clear all the cookies
		CookieManager.getInstance().removeAllCookie();

		// The tab notification, cache deletion and cookie removal all happen before super.destroy.
		// CookieManager is process-wide, so cookies of every WebView in the app are removed, not
		// just this tab's.
		super.destroy();
	}

	public EditText getUrlBar() {
		return urlBar;
	}

	public void setUrlBar(EditText urlBar) {
		this.urlBar = urlBar;
	}

	public void setUserInput(String userInput) {
		this.userInput = userInput;
	}
}
