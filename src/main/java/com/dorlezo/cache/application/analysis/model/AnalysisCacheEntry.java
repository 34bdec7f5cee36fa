/*
 * Maps one cached analysis result between an in-memory object and a row of the
 * ANALYSIS_CACHE_ENTRY table, keyed by package name and screen hash. toContentValues writes the
 * form type as its enum ordinal in the is_login_form column, and fromCursor reads it back through
 * setFormTypeOrdinal, so the constant order of FormType is part of the stored format.
 * isFormTypeKnown and isComplete let callers check whether an entry carries a usable form type and
 * both key strings before it is used or stored.
 */
package com.dorlezo.cache.application.analysis.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.accessibility.form.model.FormAnalysisResult;
import com.dorlezo.accessibility.form.type.FormType;
import com.dorlezo.util.StringUtils;

@DoNotObfuscate
public class AnalysisCacheEntry {

    /**
     * The UNIQUE pair allows at most one row per package and screen hash, so inserting a second
     * row with the same pair is rejected unless the caller picks a conflict strategy such as
     * replace.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + "ANALYSIS_CACHE_ENTRY" + " " +
                                                  "( " +
                                                  "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                                  "analysis_cache_entry_screen_hash" + " TEXT NOT NULL, " +
                                                  "analysis_cache_entry_package_name" + " TEXT NOT NULL, " +
                                                  "analysis_cache_entry_is_login_form" + " INTEGER DEFAULT 0," +
                                                  " UNIQUE  ( " + "analysis_cache_entry_package_name" + "," +
                                                  "analysis_cache_entry_screen_hash" + ")" +
                                                  ");";

    private String   mScreenHash;
    private String   mPackageName;
    private FormType mFormType;

    /**
     * Starting at Unknown means an entry built by fromCursor has a form type even before
     * setFormTypeOrdinal runs.
     */
    public AnalysisCacheEntry() {
        mFormType = FormType.Unknown;
    }

    /**
     * A null form type on the result is stored as Unknown, so mFormType is never null after
     * construction.
     */
    public AnalysisCacheEntry(String packageName, String screenHash, FormAnalysisResult authData) {
        mPackageName = packageName;
        mScreenHash = screenHash;
        // authData must be non-null, because getFormType is called on it without a check.
        if (authData.getFormType() != null) {
            mFormType = authData.getFormType();

        } else {
            mFormType = FormType.Unknown;
        }
    }

    /**
     * Columns are looked up by name, so the cursor must be positioned on a row and include all
     * three columns; for example, a stored integer 0 becomes FormType.values()[0].
     */
    public static AnalysisCacheEntry fromCursor(Cursor cursor) {
        AnalysisCacheEntry entry = new AnalysisCacheEntry();

        entry.setPackageName(cursor.getString(cursor.getColumnIndex("analysis_cache_entry_package_name")));
        entry.setScreenHash(cursor.getString(cursor.getColumnIndex("analysis_cache_entry_screen_hash")));
        entry.setFormTypeOrdinal(cursor.getInt(cursor.getColumnIndex("analysis_cache_entry_is_login_form")));
        return entry;
    }

    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("analysis_cache_entry_package_name", mPackageName);
        contentValues.put("analysis_cache_entry_screen_hash", mScreenHash);
        // Because the ordinal is stored rather than the name, reordering FormType constants would
        // change the meaning of rows already written.
        contentValues.put("analysis_cache_entry_is_login_form", mFormType.ordinal());
        return contentValues;
    }

    public void setFormTypeOrdinal(int formType) {
        // Any value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
        // example, a stored 5 fails when FormType has four constants.
        this.mFormType = FormType.values()[formType];
    }

    public void setScreenHash(String screenHash) {
        this.mScreenHash = screenHash;
    }

    public FormType getFormType() {
        return mFormType;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getScreenHash() {
        return mScreenHash;
    }

    public boolean isFormTypeKnown() {
        return this.mFormType != FormType.Unknown;
    }

    /**
     * Both key strings must be non-empty, which is stricter than the NOT NULL columns, since an
     * empty string would still be accepted by the table.
     */
    public boolean isComplete() {
        return StringUtils.isNotEmpty(mPackageName) && StringUtils.isNotEmpty(mScreenHash);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AnalysisCacheEntry{");
        sb.append("mScreenHash='").append(mScreenHash).append('\'');
        sb.append(", mPackageName='").append(mPackageName).append('\'');
        sb.append(", mFormType=").append(mFormType);
        sb.append('}');
        return sb.toString();
    }

}
