package com.dorlezo.browser;

import android.content.Intent;

import com.dorlezo.core.CurrentSession;
import com.dorlezo.logging.Logger;
import com.dorlezo.security.DorlezoIntent;

/**
 * ServiceCommunicator classifies 'String' orders and calls the right method
 * to execute the request in Java
 */
public class ServiceCommunicator {

	private static ServiceCommunicator me = null;


	public ServiceCommunicator() {
	}

	private void saveDataCaptured(String order) {
		Logger.log("browser", "starting saveDataCaptured on Java side");
		new Thread(new BasketLogLevelListener(this, order)).start();
	}

	private void askForShowOverlay(String order) {
		new Thread(new DynamicBasketLogLevelListener(this, order)).start();
	}

	private void askForPasswordConfirmation(String tabId, String order) {
		Intent broadcastIntent = new DorlezoIntent(
				"com.dorlezo.BROWSER_ASK_PASSWORD");
		Logger.log(
				"ServiceCommunicator, creditcard autofill authorization, broadcasting for tabId:" +
				tabId);
		broadcastIntent.putExtra("tabId", tabId);
		CurrentSession.getContext().sendBroadcast(broadcastIntent);
	}

	private void loadUrl(String order) {
		new Thread(new JsLogLevelListener(this, order)).start();
	}

	/**
	 * Static method for singleton purpose.
	 * 
	 * @return A static instance of the ServiceCommunicator
	 */
	public static ServiceCommunicator getInstance() {
		if (me == null) {
			me = new ServiceCommunicator();
		}
		return me;
	}

	public void requestAuthenticationStatus(){
		new Thread(new AutofillLogLevelListener(this)).start();
	}
	
	/**
	 * Parse the order and redirect it to the correct Java method.
	 * 
	 * @param order
	 */
	void treatOrder(String order, String tabId) {
		Logger.log(
				"browser",
				"TreatOrder: " + order + " with tabId:" + (tabId != null ? tabId : "null"));

		if (order.contains("action=saveDataCaptured")) {
			saveDataCaptured(order);
		} else if (order.contains("askForShowOverlay")) {
			askForShowOverlay(order);
		} else if (order.contains("loadUrl")) {
			loadUrl(order);
		} else if (order.contains((String) "askForPasswordConfirmation")) {
			askForPasswordConfirmation(tabId, order);
		} else if (order.contains("action=authenticationStatus")) {
			requestAuthenticationStatus();
		} else {
			Logger.logInfo("browser",
					"Not understood order: " + order + " with tabId:" + (tabId == null ? "null" : tabId));
		}
	}

	/**
	 * Treats an order without a tab id.
	 * @param order the order to treat
	 */
	void jniSendOrderToServer(String order) {
		treatOrder(order, null);
		return;
	}
	
	/**
	 * Treats an order for the given tab.
	 * @param order the order to treat
	 */
	void jniSendOrderToServerWithTab(String order, String tabId) {
		treatOrder(order, tabId);
		return;
	}
}
