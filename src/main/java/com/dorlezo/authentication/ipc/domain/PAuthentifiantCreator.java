package com.dorlezo.authentication.ipc.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a PAuthentifiant back in the order that its writeToParcel writes it (the label last).
 */
public class PAuthentifiantCreator implements Parcelable.Creator<PAuthentifiant> {

	@Override
	public PAuthentifiant createFromParcel(Parcel source) {
		String uuid = source.readString();
		String username = source.readString();
		String password = source.readString();
		String url = source.readString();
		String packageName = source.readString();
		String iconUrl = source.readString();
		String label = source.readString();
		return new PAuthentifiant(uuid, label, username, password, url, packageName, iconUrl);
	}

	@Override
	public PAuthentifiant[] newArray(int size) {
		return new PAuthentifiant[size];
	}
}
