package com.dorlezo.csvimport.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the import stands: the file is not read yet, its credentials are read and wait for the
 * user's go, they are saved, or the file could not be read or saved.
 */
sealed class CsvImportState : Parcelable {
    object Initial : CsvImportState()
    class Loaded(val credentials: List<CsvCredential>) : CsvImportState()
    object Saved : CsvImportState()
    object Failed : CsvImportState()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.simpleName)
        if (this is Loaded) dest.writeStringList(credentials.flatMap { listOf(it.title, it.url, it.login, it.password) })
    }

    companion object CREATOR : Parcelable.Creator<CsvImportState> {
        override fun createFromParcel(source: Parcel): CsvImportState = when (source.readString()) {
            "Loaded" -> Loaded(ArrayList<String>().also { source.readStringList(it) }.chunked(4) { CsvCredential(it[0], it[1], it[2], it[3]) })
            "Saved" -> Saved
            "Failed" -> Failed
            else -> Initial
        }

        override fun newArray(size: Int) = arrayOfNulls<CsvImportState>(size)
    }
}
