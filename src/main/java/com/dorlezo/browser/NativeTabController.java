/*
 * Lazily created singleton exposing one native call that opens a tab for a URL, with the
 * JavaScript bridge attached to that tab.
 */
package com.dorlezo.browser;

public class NativeTabController {
	private static NativeTabController instance = null;

	public native void createTab(String url_bytearray,
			DorlezoJavaBridge jsBridge);

	private NativeTabController() {
	}

	public static NativeTabController getInstance() {
		if (instance == null) {
			instance = new NativeTabController();
		}
		return instance;
	}
}
