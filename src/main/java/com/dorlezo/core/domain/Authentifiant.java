/*
 * Models a saved login, with its title, URLs, email or login, password, note, usage and trust
 * metadata, as one row of a table named after the class. Every field is held as a String,
 * including flags and dates. Rows are read by fromCursor and written through getContentValues,
 * while fromStringArray and toStringArray convert to and from a fixed 24-slot array whose
 * positions must stay aligned. Derived values are computed from the stored fields on each call:
 * the effective URL, the display URL, the autologin URL and the email-or-login label. prefillSelf
 * fills a blank title and missing credentials before a save. Fields annotated with
 * VersionnableField are found by reflection to build change-history queries.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.annotations.VersionnableField;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.R;
import com.dorlezo.core.domain.history.ChangeSetChange;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.NativeCppUtilities;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.WebsiteUtils;
import com.dorlezo.vault.model.KWFormatLang;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Authentifiant extends DataIdentifier {

	public static final String tableName = Authentifiant.class.getSimpleName();
	/**
	 * Flags and dates are text columns; temporary autologin and checked default to 'false' and
	 * both dates to '0' for rows inserted without them.
	 */
	public static final String createTableQuery = "create table IF NOT EXISTS  "
			+ tableName
			+ "("
			+ getMainDatabaseCreate()
			+ "title text, "
			+ "url text, "
			+ "user_selected_url text, "
			+ "use_fixed_url text, "
			+ "trusted_url_group text, "
			+ "trusted_url text, "
			+ "trusted_url_expire text, "
			+ "auth_email text, "
			+ "auth_login text, "
			+ "auth_status text, "
			+ "auth_password text, "
			+ "auth_extra text, "
			+ "auth_category text, "
			+ "auth_note text, "
			+ "auth_autologin text, "
			+ "auth_temporary_autologin text DEFAULT 'false', "
			+ "auth_numberuse text, "
			+ "auth_lastuse text, "
			+ "auth_strength text, "
			+ "auth_reused text, "
			+ "auth_meta text, "
			+ "auth_creation_date text default '0', "
			+ "auth_modification_date text default '0', "
			+ "auth_checked text default 'false', "
			+ "auth_password_index text"
			+ ");";

	/**
	 * Annotated fields carry the XML property name used in change history; password is the only
	 * field here that sets isVisibleToUser explicitly.
	 */
	@VersionnableField(isTitle = true, xmlPropertyName = "Title")
	private String title;
	@VersionnableField(xmlPropertyName = "Email")
	private String email = "";
	@VersionnableField(xmlPropertyName = "Login")
	private String login = "";
	/**
	 * Fields without the annotation, like this one, are skipped by getVisibleXmlPropertyNames and
	 * never appear in the change-history clause.
	 */
	private String category = "";
	@VersionnableField(isVisibleToUser = true, saveDataUsageEntry = true, xmlPropertyName = "Password")
	private String password = "";
	@VersionnableField(xmlPropertyName = "Note")
	private String note = "";
	private String creationDate = "";
	private String modificationDate = "";
	private String lastUse = "";
	private String trustedUrlExpire;
	private String strength = "";
	private String trustedUrl;
	private String extra = "";
	private String numberUse = "";
	private String trustedUrlGroup;
	private String useFixedUrl;
	private String reused = "";
	private String checked = "";
	private String meta = "";
	private String userSelectedUrl;
	private String url;
	private String temporaryAutologin = "false";
	private String autologin = "false";
	private String status = "";

	/**
	 * Scans only the fields declared in this class, not inherited ones, and collects the XML names
	 * of those marked visible. Java does not guarantee the order of getDeclaredFields, so query
	 * arguments should be bound from this same list.
	 */
	public static List getVisibleXmlPropertyNames() {
		List res = new ArrayList();
		Class classz = Authentifiant.class;
		for (Field currentField : classz.getDeclaredFields()) {

			if (currentField.isAnnotationPresent(VersionnableField.class)) {
				VersionnableField annotInstance = (VersionnableField) currentField
						.getAnnotation(VersionnableField.class);
				if (annotInstance.isVisibleToUser()) {
					res.add(annotInstance.xmlPropertyName());
				}
			}
		}
		return res;
	}

	/**
	 * Emits one "changed-property column = ?" placeholder per visible name, joined by OR; two
	 * names give " ( col = ?  OR col = ?  ) ". With no visible names it returns an empty string,
	 * so callers must then leave the clause out.
	 */
	public static String buildVisibleFieldsWhereClause() {
		List visibleFields = getVisibleXmlPropertyNames();
		StringBuilder clause = new StringBuilder();
		if (visibleFields.isEmpty()) {
			return "";
		}
		clause.append(" ( ");

		for (int i = 0; i < visibleFields.size(); i++) {
			clause.append(ChangeSetChange.changedPropertyColumn).append(
					" = ? ");
			if (i < visibleFields.size() - 1) {
				clause.append(" OR ");
			}
		}
		clause.append(" ) ");
		return clause.toString();

	}

	public static Authentifiant fromCursor(Cursor c) {
		Authentifiant object = new Authentifiant();
		// With an empty cursor, the returned object keeps only its field defaults, with no id or
		// uid. Columns are looked up by name, so their order in the query does not matter;
		// localeLang, itemState and auth_password_index are not read here.
		if (c.getCount() > 0) {
			object.setId(c.getInt(c.getColumnIndex("_id")));
			object.setUid(c.getString(c.getColumnIndex("uid")));
			object.setAnonymousUID(c.getString(c
					.getColumnIndex("anonymous_uid")));
			String title = c.getString(c.getColumnIndex("title"));
			// A null title is normalized to an empty string so later trim() calls on the title are
			// safe.
			object.setTitle(title == null ? "" : title);
			// Sharing is stored as an integer, and only the value 1 counts as shared.
			object.setShared(c.getInt(c.getColumnIndex("item_shared")) == 1);
			object.setUrl(c.getString(c.getColumnIndex("url")));
			object.setEmail(c.getString(c.getColumnIndex("auth_email")));
			object.setLogin(c.getString(c.getColumnIndex("auth_login")));
			object.setStatus(c.getString(c.getColumnIndex("auth_status")));
			object.setPassword(c.getString(c.getColumnIndex("auth_password")));
			object.setExtra(c.getString(c.getColumnIndex("auth_extra")));
			object.setCategory(c.getString(c.getColumnIndex("auth_category")));
			object.setNote(c.getString(c.getColumnIndex("auth_note")));
			object.setAutologin(c.getString(c.getColumnIndex("auth_autologin")));
			object.setTemporaryAutologin(c.getString(c
					.getColumnIndex("auth_temporary_autologin")));
			object.setNumberUse(c.getString(c.getColumnIndex("auth_numberuse")));
			object.setLastUse(c.getString(c.getColumnIndex("auth_lastuse")));
			object.setStrength(c.getString(c.getColumnIndex("auth_strength")));
			object.setReused(c.getString(c.getColumnIndex("auth_reused")));
			object.setUserSelectedUrl(c.getString(c.getColumnIndex("user_selected_url")));
			object.setUseFixedUrl(c.getString(c.getColumnIndex("use_fixed_url")));
			object.setTrustedUrlGroup(c.getString(c.getColumnIndex("trusted_url_group")));
			object.setTrustedUrl(c.getString(c.getColumnIndex("trusted_url")));
			object.setTrustedUrlExpire(c.getString(c.getColumnIndex("trusted_url_expire")));
			object.setMeta(c.getString(c.getColumnIndex("auth_meta")));
			object.setExtraData(c.getString(c.getColumnIndex("extraData")));
			object.setCreationDate(c
					.getString(c.getColumnIndex("auth_creation_date")));
			object.setModificationDate(c.getString(c
					.getColumnIndex("auth_modification_date")));
			object.setChecked(c.getString(c.getColumnIndex("auth_checked")));
		}
		return object;
	}

	/**
	 * Needs at least 24 slots in the order toStringArray writes them. Slot 12 is skipped and
	 * temporary autologin is forced to "false"; slots 17 to 23 hold the user URL, the fixed-URL
	 * flag, extraData, both dates, checked and anonymous uid.
	 */
	public static DataIdentifier fromStringArray(String[] array) {
		Authentifiant object = new Authentifiant();
		object.setSyncState(SyncState.Synced);
		object.setUid(array[0]);
		object.setFormatLang(KWFormatLang.getFormatLang(array[1]));
		// A null or blank title at slot 2 is derived from the URL at slot 3 instead.
		if (array[2] == null || array[2].trim().equals(""))
			object.setTitle(StringUtils.getTitleFromUrl(array[3]));
		else
			object.setTitle(array[2]);
		object.setUrl(array[3]);
		object.setEmail(array[4]);
		object.setLogin(array[5]);
		object.setStatus(array[6]);
		object.setPassword(array[7]);
		object.setExtra(array[8]);
		object.setCategory(array[9]);
		object.setNote(array[10]);
		object.setAutologin(array[11]);
		object.setTemporaryAutologin("false");
		object.setNumberUse(array[13]);
		object.setLastUse(array[14]);
		object.setStrength(array[15]);
		object.setReused(array[16]);
		object.setUserSelectedUrl(array[17]);
		object.setUseFixedUrl(array[18]);
		object.setExtraData(array[19]);
		object.setCreationDate(array[20]);
		object.setModificationDate(array[21]);
		object.setChecked(array[22]);
		object.setAnonymousUID(array[23]);
		object.setSyncState(SyncState.Synced);
		Logger.logWithTag("debug",
				("auth createdate:" + array[20]));
		Logger.logWithTag("debug",
				("auth modificationdate:" + array[21]));
		return object;

	}

	/**
	 * Lists the columns in the same order as createTableQuery, including auth_password_index,
	 * which getContentValues does not write.
	 */
	public static String getTableColumns() {
		return new StringBuffer(getMainDatabaseColumns()).append("title")
				.append(",").append("url").append(",")
				.append("user_selected_url").append(",").append("use_fixed_url")
				.append(",").append("trusted_url_group").append(",")
				.append("trusted_url").append(",").append("trusted_url_expire")
				.append(",").append("auth_email").append(",")
				.append("auth_login").append(",").append("auth_status")
				.append(",").append("auth_password").append(",")
				.append("auth_extra").append(",").append("auth_category")
				.append(",").append("auth_note").append(",")
				.append("auth_autologin").append(",")
				.append("auth_temporary_autologin").append(",")
				.append("auth_numberuse").append(",").append("auth_lastuse")
				.append(",").append("auth_strength").append(",")
				.append("auth_reused").append(",").append("auth_meta")
				.append(",").append("auth_creation_date").append(",")
				.append("auth_modification_date").append(",")
				.append("auth_checked").append(",")
				.append("auth_password_index").toString();
	}

	/**
	 * Returns only the domain of the effective URL, so when useFixedUrl parses as true, the
	 * user-selected URL decides what is shown.
	 */
	public String getDisplayUrl() {
		String autologin_url = getEffectiveUrl();
		autologin_url = StringUtils.extractDomain(autologin_url);
		return autologin_url;
	}

	/**
	 * Prefers login and falls back to email; it returns null, not an empty string, when both are
	 * empty.
	 */
	public String getEmailOrLogin() {
		String res = resolveEmailOrLogin(false);
		return res;
	}

	public String getAutologinUrl() {

		return computeAutologinUrl();
	}

	public void setTitleFromInt(int value) {
		setTitle(StringUtils.fromInt(value));
	}

	/**
	 * Uses the display domain when there is one, otherwise the localized login label.
	 */
	public void setDefaultTitle(Context mcontext) {
		String sugggestedTitle = getDisplayUrl();
		if (StringUtils.isNotEmpty(sugggestedTitle))
			setTitle(sugggestedTitle);
		else
			setTitle(mcontext.getString(R.string.login));
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShared(boolean _shared) {
		this.isShared = _shared;
	}

	@Override
	public boolean isShared() {
		return isShared;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * If default is true, resolve for email first else resolve login first.
	 */
	public String resolveEmailOrLogin(boolean defaultEmail) {
		String res = defaultEmail ? email : login;
		if (!StringUtils.isNotEmpty(res))
			if (defaultEmail)
				res = login;
			else
				res = email;

		if (!StringUtils.isNotEmpty(res))
			res = null;
		return res;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getEffectiveUrl() {
		// Boolean.parseBoolean accepts "true" in any letter case; null or any other text selects
		// the stored url.
		return Boolean.parseBoolean(getUseFixedUrl()) ? getUserSelectedUrl()
				: getUrl();
	}

	/**
	 * Null settings become empty strings before the native call. An empty trusted URL falls back
	 * to getUrl(), which may still be null.
	 */
	public String computeAutologinUrl() {
		String useFixedUrl = getUseFixedUrl() != null ? getUseFixedUrl() : "";
		String userSelectedUrl = getUserSelectedUrl() != null ? getUserSelectedUrl()
				: "";
		String trustedUrl = getTrustedUrl() != null ? getTrustedUrl() : "";
		if (trustedUrl.length() == 0)
			trustedUrl = getUrl();
		return NativeCppUtilities.getUrlForAutologinForApplication(
				useFixedUrl, userSelectedUrl, trustedUrl);
	}

	public String getUrl() {
		return url;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getLogin() {
		return login;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Returns true only when both dates are non-empty and textually equal; if either is empty the
	 * answer is false.
	 */
	public boolean hasSameCreationAndModificationDate() {
		if( (StringUtils.isNotEmpty(getModificationDate()) && (StringUtils.isNotEmpty(getCreationDate()))))
			return getModificationDate().equals(getCreationDate());
		else
			return false;
	}
	
	public String getPassword() {
		return password;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	@Override
	public ContentValues getContentValues() {

		// Builds on the shared columns from the superclass, then adds this table's columns by
		// name.
		ContentValues cv = super.getContentValues();

		cv.put("title", getTitle());
		cv.put("url", getUrl());
		cv.put("auth_email", getEmail());
		cv.put("auth_login", getLogin());
		cv.put("auth_status", getStatus());
		cv.put("auth_password", getPassword());
		cv.put("auth_extra", getExtra());
		cv.put("auth_category", getCategory());
		cv.put("auth_note", getNote());
		cv.put("auth_autologin", getAutologin());
		// Because getTemporaryAutologin ignores the field, this column is always written as
		// "false".
		cv.put("auth_temporary_autologin", getTemporaryAutologin());
		cv.put("auth_numberuse", getNumberUse());
		cv.put("auth_lastuse", getLastUse());
		cv.put("auth_strength", getStrength());
		cv.put("auth_reused", getReused());
		cv.put("user_selected_url", getUserSelectedUrl());
		cv.put("use_fixed_url", getUseFixedUrl());
		cv.put("trusted_url_group", getTrustedUrlGroup());
		cv.put("trusted_url", getTrustedUrl());
		cv.put("trusted_url_expire", getTrustedUrlExpire());
		cv.put("auth_meta", getMeta());
		cv.put("auth_creation_date", getCreationDate());
		cv.put("auth_modification_date", getModificationDate());
		cv.put("auth_checked", getChecked());
		// The sync state is stored as its enum constant name.
		cv.put("itemState", getSyncState().name());


		return cv;

	}

	@Override
	public String getTableName() {
		return tableName;
	}

	public String getExtra() {
		return extra;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setAutologin(String autologin) {
		this.autologin = autologin;
	}

	public String getAutologin() {
		return autologin;
	}

	public void setTemporaryAutologin(String temporary_autologin) {
		this.temporaryAutologin = temporary_autologin;
	}

	public String getTemporaryAutologin() {
		// Always "false"; the stored value is ignored.
		return "false";
	}

	public void setNumberUse(String numberUse) {
		this.numberUse = numberUse;
	}

	public String getNumberUse() {
		return numberUse;
	}

	public void setLastUse(String lastUse) {
		this.lastUse = lastUse;
	}

	public String getLastUse() {
		return lastUse;
	}

	public void setStrength(String strength) {
		this.strength = strength;
	}

	public String getStrength() {
		return strength;
	}

	public void setReused(String reused) {
		this.reused = reused;
	}

	public String getReused() {
		return reused;
	}

	@Override
	public void prefillSelf(Context mcontext) {
		// The title fallback order is the domain of url, then the domain of the user-selected URL,
		// then the localized login label.
		if (getTitle() == null || getTitle().trim().equals("")) {
			// The label is set first so that a domain lookup which returns null or throws still
			// leaves a usable title.
			setTitle(mcontext.getString(R.string.login));

			if (StringUtils.isNotEmpty(getUrl())) {
				String label;
				try {
					label = StringUtils.extractDomain(getUrl());
					if (label != null)
						setTitle(label);
				} catch (Exception e) {
					Logger.logError("error generating label", e);
				}

			} else if (StringUtils.isNotEmpty(getUserSelectedUrl())) {
				String label;
				try {
					label = StringUtils
							.extractDomain(getUserSelectedUrl());
					if (label != null)
						setTitle(label);
				} catch (Exception e) {
					Logger.logError("error generating label", e);
				}

			} else
				setTitle(mcontext.getString(R.string.login));

		}

		// Runs only when both login and email are empty, and fills one of them from the account
		// username.
		if (!StringUtils.isNotEmpty(getEmailOrLogin())) {

			try {
				// The popular-site table is keyed by the domain of the autologin URL.
				PopularWebsite site = (PopularWebsite) WebsiteUtils.getPopularWebsites().get(StringUtils
						.extractDomain(getAutologinUrl()));
				if (site != null) {
					if (site.usesEmailLogin())
						setEmail(CredentialsManager.getUsername());
					else
						setLogin(CredentialsManager.getUsername().split("@")[0]);
				} else
					setEmail(CredentialsManager.getUsername());

			} catch (Exception e) {

				// Any failure, such as a missing username, is logged and leaves the credentials
				// blank.
				Logger.logException(e);
			}

		}
	}

	public void setUserSelectedUrl(String user_selected_url) {
		this.userSelectedUrl = user_selected_url;
	}

	public String getUserSelectedUrl() {
		return userSelectedUrl;
	}

	public void setUseFixedUrl(String use_fixed_url) {
		this.useFixedUrl = use_fixed_url;
	}

	public String getUseFixedUrl() {
		return useFixedUrl;
	}

	public void setTrustedUrlGroup(String trusted_url_group) {
		this.trustedUrlGroup = trusted_url_group;
	}

	public String getTrustedUrlGroup() {
		return trustedUrlGroup;
	}

	public void setTrustedUrl(String trusted_url) {
		this.trustedUrl = trusted_url;
	}

	public String getTrustedUrl() {
		return trustedUrl;
	}

	public void setTrustedUrlExpire(String trusted_url_expire) {
		this.trustedUrlExpire = trusted_url_expire;
	}

	

	@Override
	public String toString() {
		return "Authentifiant [title=" + title + ", url_depricated=" + url
				+ ", user_selected_url=" + userSelectedUrl
				+ ", use_fixed_url=" + useFixedUrl + ", trusted_url_group="
				+ trustedUrlGroup + ", trusted_url=" + trustedUrl
				+ ", trusted_url_expire=" + trustedUrlExpire + ", auth_email="
				+ email + ", auth_login=" + login + ", auth_status=" + status
				+ ", auth_password=" + password + ", auth_extra=" + extra
				+ ", auth_category=" + category + ", auth_note=" + note
				+ ", auth_autologin=" + autologin
				+ ", auth_temporary_autologin=" + temporaryAutologin
				+ ", auth_numberuse=" + numberUse + ", auth_lastuse="
				+ lastUse + ", auth_strength=" + strength
				+ ", auth_re isTitle = reused=" + reused + "]";
	}

	@Override
	public String[] toStringArray() {
		// Mirrors fromStringArray slot by slot. Slot 1 is left empty where the format language is
		// read, and slot 12 is fixed at "false". The trusted URL fields and meta are not included.
		return new String[] { getUid(),
				"",
				getTitle(),
				getUrl(),
				getEmail(),
				getLogin(),
				getStatus(),
				getPassword(),
				getExtra(),
				getCategory(),
				getNote(),
				getAutologin(),
				"false",
				getNumberUse(),
				getLastUse(),
				getStrength(),
				getReused(),
				getUserSelectedUrl(), getUseFixedUrl(),
				getExtraData(), getCreationDate(), getModificationDate(),
				getChecked(), getAnonymousUID() };
	}

	public String getTrustedUrlExpire() {
		return trustedUrlExpire;
	}

	public void setMeta(String meta) {
		this.meta = meta;
	}

	public String getMeta() {
		return meta;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setModificationDate(String modificationDate) {
		this.modificationDate = modificationDate;
	}

	public String getModificationDate() {
		return modificationDate;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	
	public String getChecked() {
		// Normalizes the stored text: "TRUE" becomes "true", while null or "yes" becomes "false".
		return Boolean.toString(Boolean.parseBoolean(checked));
		
	}

	public boolean isChecked() {
		// True only when the stored text is "true" in any letter case.
		return Boolean.parseBoolean(getChecked());
		
	}
}
