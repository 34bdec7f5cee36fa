/*
 * Holds one credential entry (identifier, label, login, secret, address, app package and icon
 * address) as plain strings and flattens it into an Android Parcel, with a shared CREATOR for
 * rebuilding it.
 */
package com.dorlezo.authentication.ipc.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PAuthentifiant implements Parcelable {

	String uuid, label, username, password, url, packageName, iconUrl;

	public static final Parcelable.Creator CREATOR = new PAuthentifiantCreator();

	public PAuthentifiant(String p_uuid, String p_label, String p_username, String p_password, String p_url, String p_packageName, String p_imageUrl) {
		uuid = p_uuid;
		label = p_label;
		username = p_username;
		password = p_password;
		url = p_url;
		packageName = p_packageName;
		iconUrl = p_imageUrl;
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each non-null field adds a name=value pair followed by a comma, null fields are skipped,
		// and uuid is never printed.
		builder.append("PAuthentifiant [");
		if (label != null)
			builder.append("mLabel=").append(label).append(", ");
		if (username != null)
			builder.append("mUsername=").append(username).append(", ");
		if (password != null)
			builder.append("mPassword=").append(password).append(", ");
		if (url != null)
			builder.append("mUrl=").append(url).append(", ");
		if (packageName != null)
			builder.append("mPackagename=").append(packageName).append(", ");
		if (iconUrl != null)
			builder.append("mIconUrl=").append(iconUrl);
		builder.append("]");
		return builder.toString();
	}

	public void writeToParcel(Parcel dest, int flags) {
		// A Parcel is read back in write order, so any reader must take these seven strings in
		// this sequence, where label comes last even though it is second in the constructor.
		dest.writeString(uuid);
		dest.writeString(username);
		dest.writeString(password);
		dest.writeString(url);
		dest.writeString(packageName);
		dest.writeString(iconUrl);
		dest.writeString(label);
	}
}
