/*
 * Singleton bridge between native browser code and the autofill popup UI. Native code first
 * reports the focused field as an ampersand-separated key=value string, then asks for user data to
 * be shown. The data UUIDs become label items, which are copied into parallel lists and broadcast
 * in an AUTOFILL_QUERY intent together with the click position and field size. The popup's answer
 * returns through userResult or a dismiss call and goes to native code with the stored tab and
 * element ids. A field marked old suppresses the next popup for that same element.
 */
package com.dorlezo.browser;

import android.content.Intent;
import android.os.Build;

import com.dorlezo.browsercommon.QueryType;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.KWInformationNeeded;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.UserDataStorage;

import java.util.ArrayList;

public class AutoFillPopup {

	/**
	 * Tab and element of the current request, set by the jni display calls and reused when the
	 * user's choice or cancellation is sent back.
	 */
	private String tabId = null;
	private String srcElementId = null;
	/**
	 * Element the user left with the keyboard. One display request for that same element is
	 * swallowed, and any broadcast popup resets this to null.
	 */
	private String oldSrcElementId = null;
	private String focusData = null; // Information given by native code on how
										// to find the focused element

	private static AutoFillPopup instance = null;

	/**
	 * Lazily creates the single instance on first call; all popup state lives in it.
	 */
	public static AutoFillPopup getInstance() {
		if (instance == null) {
			instance = new AutoFillPopup();
		}
		return instance;
	}

	private AutoFillPopup() {
	}

	/**
	 * Tells native code that the autofill popup was closed.
	 */
	public void autofillCancelled() {
		// Sends the stored tab and element ids, which are those of the last display request.
		jniCloseBoxClicked(tabId, srcElementId);
	}

	/**
	 * Marks the current field as old and dismisses the popup.
	 */
	public void showKeyboardAndDismiss() {
		// Marking first makes the next display request for this element dismiss the popup instead
		// of showing it.
		markSrcAsOld();
		jniDismissPopup();
	}

	public void markSrcAsOld() {
		Logger.warn("MARKING FIELD AS OLD");
		oldSrcElementId = this.srcElementId;
	}

	/**
	 * Forwards the choice the user made in the popup to native code.
	 * 
	 * @param singleChoice
	 * @param tabId
	 */
	public void userResult(String singleChoice, String tabId) {
		// The tabId parameter is not used. The id stored by the last display request is logged and
		// forwarded with the current element id.
		Logger.warn("Received responce result:" + singleChoice + " with tabId:" + this.tabId);
		jniUserDidSelect(singleChoice, this.tabId, srcElementId);
	}

	/**
	 * Function called by native code to display items in the box
	 * 
	 * @param userData
	 * @param infoNeeded
	 * @param tabId
	 */

	public void jniOverlayUserData(String[] userData, int[] infoNeeded, String tabId) {
		try {
			// In this overlay path srcElementId stays null and the focus string is not parsed, so
			// the old-field check below never matches and the intent carries a null element id.
			this.srcElementId = null;
			this.tabId = tabId;

			// No click position is known here, so both coordinates are sent as -1.
			int[] clickX = { -1, -1 };

			Intent intent = new DorlezoIntent("com.dorlezo.popup.AUTOFILL_QUERY");
			ArrayList<String> labelsLine1;
			ArrayList<String> labelsLine2;
			ArrayList<String> labelsUID;
			ArrayList<Integer> labelsInfoType;
			ArrayList<LabelItem> labels;
			// Check if we need to Generate a Password

			if ((userData.length == 1) && userData[0].equals("KW_PASSWORD_GENERATOR")) {
				// Offer a generated password
				labels = new ArrayList<LabelItem>();
				// A single KW_PASSWORD_GENERATOR marker yields one generated-password item with no
				// uid instead of a storage lookup.
				labels.add(new LabelItem(null, ItemType2.GeneratedPassword, KWInformationNeeded.KWInformationNeeded_AUTHENTICATION
						.getValue()));

			} else { // Normal case
				// Only the first infoNeeded entry selects the lookup type. An empty infoNeeded
				// array throws, and the catch drops the request.
				labels = UserDataStorage.getInstance().getLabelsForUUIDsOfType(CurrentSession.getContext(), userData, infoNeeded[0]);
			}

			labelsUID = new ArrayList<String>();
			labelsInfoType = new ArrayList<Integer>();
			labelsLine1 = new ArrayList<String>();
			labelsLine2 = new ArrayList<String>();

			// The four lists stay index-aligned with labels, so entry i in each list describes the
			// same item.
			for (int i = 0; i < labels.size(); i++) {
				LabelItem li = labels.get(i);
				labelsUID.add(li.getUid());
				labelsInfoType.add(Integer.valueOf(li.getInfoType()));
				labelsLine1.add(li.getLine1());
				labelsLine2.add(li.getLine2());
			}

			intent.putExtra("Query", QueryType.overlayUserData.ordinal());
			intent.putExtra("userdata", userData);
			intent.putExtra("labels", labels);
			intent.putExtra("labelsUID", labelsUID);
			intent.putExtra("labelsInfoType", labelsInfoType);
			intent.putExtra("labelsLine1", labelsLine1);
			intent.putExtra("labelsLine2", labelsLine2);
			intent.putExtra("infoNeededData", infoNeeded);
			intent.putExtra("tabId", tabId);
			intent.putExtra("clickX", clickX[0]);
			intent.putExtra("clickY", clickX[1]);
			intent.putExtra("elementId", srcElementId);
			intent.putExtra("GeneratePasswordString", "KW_PASSWORD_GENERATOR");
			// A request for the element marked old is answered by dismissing instead of
			// broadcasting. Otherwise the old mark is cleared, so at most one request is
			// suppressed.
			if (srcElementId != null && srcElementId.equals(oldSrcElementId)) {
				Logger.warn("JUST CLICKED ON AN OLD FIELD.. IGNORING");
				jniDismissPopup();
			} else {
				oldSrcElementId = null;
				CurrentSession.getContext().sendBroadcast(intent);
			}
		} catch (DorlezoException e) {
			Logger.error(e);
		} catch (Exception e) {
			Logger.error("error : " + e.getMessage(), e);
		}
	}

	// / @brief Asks native code to dismiss the autofill popup
	public native void jniDismissPopup();

	// /@brief Tells native code which item the user selected in the popup
	public native void jniUserDidSelect(String choice, String tabId, String elementId);

	/**
	 * Returns the text after the first '='. A pair with no value, such as "a=", throws
	 * ArrayIndexOutOfBoundsException, and for "a=b=c" only "b" is returned.
	 */
	private String extractValue(String pair) {
		String[] tmp = pair.split("=");
		return tmp[1];
	}

	/**
	 * Keys are matched by substring and every pair is tested against every key. For example, on
	 * KitKat or later, "srcElementId=f1&offsetX=12.7&clientX=300.4&srcElementWidth=120" sets
	 * srcElementId to f1, relClickPos[0] to 12, clickPos[0] to 300 and size[0] to 120.
	 */
	private void parseSourceParams(String data, int[] clickPos, int[] relClickPos, int[] size) {
		// key=value pairs separated by '&'
		String[] tab = data.split("&");
		for (int i = 0; i < tab.length; i++) {
			if (tab[i].contains("srcElementId")) {
				srcElementId = extractValue(tab[i]);
				Logger.info("got SrcId : " + tab[i]);
			}
			if (tab[i].contains("offsetX")) {
				try {
					// Offsets are parsed as doubles and truncated toward zero, so 12.7 becomes 12.
					relClickPos[0] = (int) Double.parseDouble(extractValue(tab[i]));
					Logger.info("got X : " + tab[i]);
				} catch (Exception e) {
					clickPos[0] = 0;
					Logger.warn("Failed X : " + tab[i]);
				}

			}
			if (tab[i].contains("offsetY")) {
				try {
					relClickPos[1] = (int) Double.parseDouble(extractValue(tab[i]));
					Logger.info("got Y : " + tab[i]);
				} catch (Exception e) {
					clickPos[1] = 0;
					Logger.warn("Failed Y : " + tab[i]);
				}
			}
			// Before KitKat the screen coordinates are parsed as integers. From KitKat on, the
			// client coordinates are used instead, parsed as doubles and truncated.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				if (tab[i].contains("screenX")) {
					try {
						clickPos[0] = Integer.parseInt(extractValue(tab[i]));
						Logger.info("got Y : " + tab[i]);
					} catch (Exception e) {
						clickPos[1] = 0;
						Logger.warn("Failed Y : " + tab[i]);
					}
				}
				if (tab[i].contains("screenY")) {
					try {
						clickPos[1] = Integer.parseInt(extractValue(tab[i]));
						Logger.info("got Y : " + tab[i]);
					} catch (Exception e) {
						clickPos[1] = 0;
						Logger.warn("Failed Y : " + tab[i]);
					}
				}
			} else {
				if (tab[i].contains("clientX")) {
					try {
						clickPos[0] = (int) Double.parseDouble(extractValue(tab[i]));
						Logger.info("got Y : " + tab[i]);
					} catch (Exception e) {
						clickPos[1] = 0;
						Logger.warn("Failed Y : " + tab[i]);
					}
				}
				if (tab[i].contains("clientY")) {
					try {
						clickPos[1] = (int) Double.parseDouble(extractValue(tab[i]));
						Logger.info("got Y : " + tab[i]);
					} catch (Exception e) {
						clickPos[1] = 0;
						Logger.warn("Failed Y : " + tab[i]);
					}
				}
			}
			if (tab[i].contains("srcElementWidth")) {
				try {
					size[0] = Integer.parseInt(extractValue(tab[i]));
					Logger.info("got Y : " + tab[i]);
				} catch (Exception e) {
					clickPos[1] = 0;
					Logger.warn("Failed Y : " + tab[i]);
				}
			}
			if (tab[i].contains("srcElementHeight")) {
				try {
					size[1] = Integer.parseInt(extractValue(tab[i]));
					Logger.info("got Y : " + tab[i]);
				} catch (Exception e) {
					clickPos[1] = 0;
					Logger.warn("Failed Y : " + tab[i]);
				}
			}
		}
	}

	public void jniDisplayUserData(String[] userData, int[] infoNeeded, String tabId) {

		try {
			this.srcElementId = null;
			this.tabId = tabId;
			Integer elementTop = 0;
			Integer elementBottom = 0;
			int[] clickPos = new int[2];
			int[] relClickPos = new int[2];
			// element size
			int[] size = new int[2];
			// Fills the three output arrays and srcElementId from the focus data reported earlier.
			// Keys missing from that string leave their slot at 0 and srcElementId at null, and
			// null focus data throws into the catch below.
			parseSourceParams(focusData, clickPos, relClickPos, size);

			Logger.info("browser", "TABID : " + tabId + " displayUserData size= " + Integer.toString(userData.length));

			Intent intent = new DorlezoIntent("com.dorlezo.popup.AUTOFILL_QUERY");
			ArrayList<String> labelsLine1;
			ArrayList<String> labelsLine2;
			ArrayList<String> labelsUID;
			ArrayList<Integer> labelsInfoType;
			ArrayList<LabelItem> labels;
			// Check if we need to Generate a Password

			if ((userData.length == 1) && userData[0].equals("KW_PASSWORD_GENERATOR")) {
				// Offer a generated password
				labels = new ArrayList<LabelItem>();
				labels.add(new LabelItem(null, ItemType2.GeneratedPassword, KWInformationNeeded.KWInformationNeeded_AUTHENTICATION
						.getValue()));

			} else if ((userData.length == 1) && infoNeeded[0] == KWInformationNeeded.KWInformationNeeded_REACTIVATION_OBJECT.getValue()) {
				// A single entry that asks for the reactivation type yields one reactivation item
				// without a lookup.
				labels = new ArrayList<LabelItem>();
				labels.add(new LabelItem(null, ItemType2.ReactivationObject,
						KWInformationNeeded.KWInformationNeeded_REACTIVATION_OBJECT.getValue()));
			}

			else { // Normal case
				// A single ADD_OBJECT entry ends the request with no popup and no dismiss call.
				if ((userData.length == 1) && userData[0].contains("ADD_OBJECT")) {
					return;
				}
				labels = UserDataStorage.getInstance().getLabelsForUUIDsOfType(CurrentSession.getContext(), userData, infoNeeded[0]);
			}

			labelsUID = new ArrayList<String>();
			labelsInfoType = new ArrayList<Integer>();
			labelsLine1 = new ArrayList<String>();
			labelsLine2 = new ArrayList<String>();

			for (int i = 0; i < labels.size(); i++) {
				LabelItem li = labels.get(i);
				labelsUID.add(li.getUid());
				labelsInfoType.add(Integer.valueOf(li.getInfoType()));
				labelsLine1.add(li.getLine1());
				labelsLine2.add(li.getLine2());
			}

			intent.putExtra("Query", QueryType.displayUserData.ordinal());
			intent.putExtra("userdata", userData);
			intent.putExtra("labels", labels);
			intent.putExtra("labelsUID", labelsUID);
			intent.putExtra("labelsInfoType", labelsInfoType);
			intent.putExtra("labelsLine1", labelsLine1);
			intent.putExtra("labelsLine2", labelsLine2);
			intent.putExtra("infoNeededData", infoNeeded);
			intent.putExtra("tabId", tabId);
			intent.putExtra("clickX", clickPos[0]);
			intent.putExtra("clickY", clickPos[1]);
			intent.putExtra("clickRelX", relClickPos[0]);
			intent.putExtra("clickRelY", relClickPos[1]);
			intent.putExtra("srcEltWidth", size[0]);
			intent.putExtra("srcEltHeight", size[1]);
			intent.putExtra("elementId", srcElementId);
			intent.putExtra("GeneratePasswordString", "KW_PASSWORD_GENERATOR");
			// Don't show the popup again for a field marked as old
			if (srcElementId.equals(oldSrcElementId)) {
				Logger.warn("JUST CLICKED ON AN OLD FIELD.. IGNORING");
				jniDismissPopup();
			} else {
				oldSrcElementId = null;
				CurrentSession.getContext().sendBroadcast(intent);
			}
		} catch (DorlezoException e) {
			Logger.error(e);
		} catch (Exception e) {
			Logger.error("error : " + e.getMessage(), e);
		}

	}

	/**
	 * Only stores the string. It takes effect when the next jniDisplayUserData call parses it.
	 */
	public void jniReceivedFocusForAutofill(String data) {
		Logger.info("browser", "receivedFocusForAutofill with data: " + data);
		focusData = data;
	}

	// / This native function will tell native code that the user has cancelled
	// the
	// / auto fill query.
	private native void jniCloseBoxClicked(String tabId, String kuid);

}
