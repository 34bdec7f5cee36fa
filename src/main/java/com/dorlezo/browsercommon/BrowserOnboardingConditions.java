/*
 * Works out what browser onboarding can offer the current user from stored data.
 * computeOnboardingConditions checks whether any Identity has a non-empty first name, last name
 * and birth date. It also collects the popular-site URLs whose domain appears among the domains of
 * the user's saved credentials, and puts both results into a new instance. Two static flags,
 * shared by all instances, record whether onboarding has started and whether the URL list has been
 * handed out through jniGetOnboardingUrls.
 */
package com.dorlezo.browsercommon;

import android.content.Context;

import com.dorlezo.core.ResIds;
import com.dorlezo.core.CurrentSession;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.StringUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class BrowserOnboardingConditions {

	/**
	 * Static, so these flags outlive any single instance and every caller sees the same values.
	 */
	protected static boolean onboardingStarted = false;
	protected static boolean onboardingUrlsSent = false;
	protected ArrayList onboardingUrls = new ArrayList();
	protected boolean hasFullIdentityData = false;
	protected boolean shouldStartOnboarding = true;
	protected String userLang = "en";

	public BrowserOnboardingConditions(boolean hasFullIdentityData,
			ArrayList onboardingUrls) {
		super();
		this.onboardingUrls = onboardingUrls;
		this.hasFullIdentityData = hasFullIdentityData;
		// Every new instance starts with shouldStartOnboarding true and userLang "en".
		this.shouldStartOnboarding = true;
	}

	private static boolean hasFullIdentity(Context context) {
		boolean result = false;
		DataDao dao = DataDao.getInstance();
		List<Identity> ids = dao.getItemsForType(context,
				ItemType.Identity);
		// Stops at the first identity with all three fields non-empty; an empty list gives false.
		for (int i = 0; i < ids.size(); i++) {
			Identity identity = ids.get(i);
			if (identity.getLastName() != null && identity.getLastName().length() > 0
					&& identity.getBirthDate() != null && identity.getBirthDate().length() > 0
					&& identity.getFirstName() != null && identity.getFirstName().length() > 0) {
				result = true;
				break;
			}
		}
		return result;
	}

	private static ArrayList popularUrlsForUser(Context context) {
		ArrayList results = new ArrayList();
		DataDao dao = DataDao.getInstance();
		List<Authentifiant> auths = dao.getItemsForType(context,
				ItemType.Authentifiant);
		ArrayList userDomains = new ArrayList();
		// Credentials with an empty autologin URL, or one whose domain cannot be extracted, add
		// nothing. The same domain may be added more than once.
		for (int i = 0; i < auths.size(); i++) {
			Authentifiant auth = auths.get(i);
			if (auth.computeAutologinUrl() != null
					&& auth.computeAutologinUrl().length() > 0) {
				String domain = null;
				try {
					domain = StringUtils.extractDomain(auth.computeAutologinUrl());
				} catch (URISyntaxException e) {
				}
				if (domain != null) {
					userDomains.add(domain);
				}
			}
		}
		String[] popularUrls = context.getResources().getStringArray(ResIds.popuplar_website_url);
		ArrayList matchedUrls = new ArrayList();
		// Results keep the resource array's order and hold the full popular URL, not its domain.
		// Popular entries whose domain cannot be extracted are skipped.
		for (int i = 0; i < popularUrls.length; i++) {
			String domain = null;
			try {
				domain = StringUtils.extractDomain(popularUrls[i]);
			} catch (URISyntaxException e) {
			}
			if (domain != null) {
				matchedUrls.add(domain);
				if (userDomains.contains(domain)) {
					results.add(popularUrls[i]);
				}
			}
		}
		return results;
	}

	public static BrowserOnboardingConditions computeOnboardingConditions(
			Context context) {
		boolean hasFullIdentity = hasFullIdentity(context);
		ArrayList popularUrls = popularUrlsForUser(context);
		return new BrowserOnboardingConditions(hasFullIdentity, popularUrls);
	}

	public static boolean getOnboardingStarted() {
		return onboardingStarted;
	}

	public static boolean getOnboardingUrlsSent() {
		return onboardingUrlsSent;
	}

	public static String[] jniGetOnboardingUrls() {
		String[] result = null;
		// Recomputes the list from current storage on every call, and marks the URLs as sent even
		// when the list is empty.
		ArrayList toReturn = popularUrlsForUser(CurrentSession.getContext());
		result = new String[toReturn.size()];
		toReturn.toArray(result);
		// mark the onboarding URLs as sent
		setOnboardingUrlsSent(true);
		return result;
	}

	public static void setOnboardingStarted(boolean onboardingStarted) {
		BrowserOnboardingConditions.onboardingStarted = onboardingStarted;
	}

	public static void setOnboardingUrlsSent(boolean onboardingUrlsSent) {
		BrowserOnboardingConditions.onboardingUrlsSent = onboardingUrlsSent;
	}

	public ArrayList getOnboardingUrls() {
		return onboardingUrls;
	}

	public String getUserLang() {
		return userLang;
	}

	public boolean hasFullIdentityData() {
		return hasFullIdentityData;
	}

	public boolean isShouldStartOnboarding() {
		return shouldStartOnboarding;
	}

	public void setHasFullIdentityData(boolean hasFullIdentityData) {
		this.hasFullIdentityData = hasFullIdentityData;
	}

	public void setOnboardingUrls(ArrayList onboardingUrls) {
		this.onboardingUrls = onboardingUrls;
	}

	public void setShouldStartOnboarding(boolean shouldStartOnboarding) {
		this.shouldStartOnboarding = shouldStartOnboarding;
	}

	public void setUserLang(String userLang) {
		this.userLang = userLang;
	}

}
