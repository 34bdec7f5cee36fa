/*
 * Models a company profile (name, job title, and SIRET, SIREN, TVA and NAF codes) as a
 * DataIdentifier stored in its own table. Instances come from database rows through fromCursor,
 * from full string arrays through fromStringArray, and from four-field arrays through
 * fromPartialArray. getContentValues and toStringArray write a record back out, and prefillSelf
 * gives an unnamed company a default name from resources.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.vault.model.KWFormatLang;

public class Company extends DataIdentifier {

	public static final String tableName = Company.class.getSimpleName();
    /**
     * The column names use mixed case, and getContentValues and fromCursor must use exactly these
     * spellings, for example "Jobtitle" and "TvaNumber".
     */
    public static final String createTable = "create table IF NOT EXISTS  " + tableName + "(" +
            getMainDatabaseCreate() +
            "Name text , " +
            "Jobtitle text , " +
            "Siret text , " +
            "Siren text , " +
            "TvaNumber text , " +
            "Nafcode text);";
    /**
     * Lists the columns in the same order as createTable, after the shared base columns, so the
     * two must be changed together.
     */
    public static String getColumns(){
        return getMainDatabaseColumns() +
                "Name" + "," +
                "Jobtitle" + "," +
                "Siret" + "," +
                "Siren" + "," +
                "TvaNumber" + "," +
                "Nafcode";
    }

    private String name;
    private String jobTitle;
    private String siret;
    private String siren;
    private String tvaNumber;
    private String nafCode;

    public static Company fromCursor(Cursor c){
        Company company = new Company();
        // An empty cursor returns a new Company with nothing read into it. Otherwise the current
        // row is read, so the caller must position the cursor first.
        if (c.getCount()>0) {
            company.setId(c.getInt(c.getColumnIndex("_id")));
            // There is no fallback here: a localeLang outside the KWFormatLang ordinals throws and
            // aborts the read. BankStatement catches the same case.
            company.setFormatLang(KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))]);
            company.setUid(c.getString(c.getColumnIndex("uid")));
            company.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));

            company.setJobTitle(c.getString(c.getColumnIndex("Jobtitle")));
            company.setNafCode(c.getString(c.getColumnIndex("Nafcode")));
            company.setName(c.getString(c.getColumnIndex("Name")));
            company.setSiren(c.getString(c.getColumnIndex("Siren")));
            company.setSiret(c.getString(c.getColumnIndex("Siret")));
            company.setTvaNumber(c.getString(c.getColumnIndex("TvaNumber")));

            company.setExtraData(c.getString(c.getColumnIndex("extraData")));
        }
        return company;
    }

    /**
     * Expects at least ten elements: uid, format string, job title, NAF code, name, SIREN, SIRET,
     * TVA number, extraData and anonymous uid. A shorter array throws
     * ArrayIndexOutOfBoundsException. The result is marked Synced.
     */
    public static DataIdentifier fromStringArray(String[] Array) {
        Company company = new Company();

        company.setSyncState(SyncState.Synced);

        company.setUid(Array[0]);
        // Here the format comes from a string through FormatLang, whereas fromCursor uses an
        // ordinal index into KWFormatLang.
        company.setFormatLang(KWFormatLang.getFormatLang(Array[1]));

        company.setJobTitle(Array[2]);
        company.setNafCode(Array[3]);
        company.setName(Array[4]);
        company.setSiren(Array[5]);
        company.setSiret(Array[6]);
        company.setTvaNumber(Array[7]);

        company.setExtraData(Array[8]);
        company.setAnonymousUID(Array[9]);

        return company;
    }

    /**
     * Accepts only an array of exactly four elements (uid, format string, name, job title). Any
     * other length is logged under the browser tag and returns null, so callers must handle a null
     * result. Unlike fromStringArray it sets no sync state, and the code fields stay null.
     */
    public static DataIdentifier fromPartialArray(String[] Array) {
        Company company;
        if (Array.length!=4) {
            Logger.logWithTag("browser", "Company : invalid propertyLength, cannot parse.");
            company = null;
        }

        else{

            company = new Company();
            company.setUid(Array[0]);
            company.setFormatLang(KWFormatLang.getFormatLang(Array[1]));

            company.setName(Array[2]);
            company.setJobTitle(Array[3]);
        }
        return company;
    }

    public String getName(){
        return name;
    }

    public void setName(String s){
        this.name=s;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getSiret() {
        return siret;
    }

    public void setSiret(String siret) {
        this.siret = siret;
    }

    public String getSiren() {
        return siren;
    }

    public void setSiren(String siren) {
        this.siren = siren;
    }

    public String getTvaNumber() {
        return tvaNumber;
    }

    public void setTvaNumber(String tvaNumber) {
        this.tvaNumber = tvaNumber;
    }

    public String getNafCode() {
        return nafCode;
    }

    public void setNafCode(String nafCode) {
        this.nafCode = nafCode;
    }

    @Override
    public ContentValues getContentValues(){
        // Adds the six company columns to the values DataIdentifier already filled in, using the
        // same mixed-case names as createTable.
        ContentValues values = super.getContentValues();
        values.put("Name", getName());
        values.put("Jobtitle", getJobTitle());
        values.put("Siret", getSiret());
        values.put("Siren", getSiren());
        values.put("TvaNumber", getTvaNumber());
        values.put("Nafcode", getNafCode());
        return values;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public void prefillSelf(Context c) {
        if (getName() == null || getName().trim().equals(""))
            setName(c.getString(R.string.company));
    }

    @Override
    public String toString() {
        // The text includes the six company fields but not the uid or format language.
        return "Company [companyName=" + name + ", companyJobtitle=" + jobTitle
                + ", companySiret=" + siret + ", companySiren=" + siren + ", companyTvaNumber="
                + tvaNumber + ", companyNafcode=" + nafCode + "]";
    }

    @Override
    public String[] toStringArray(){
        // The nine slots are uid, job title, NAF code, name, SIREN, SIRET, TVA number, extraData
        // and anonymous uid; the format language is not included.
        String[] b = new String[9];
        b[0] = this.getUid();
        b[1] = this.getJobTitle();
        b[2] = this.getNafCode();
        b[3] = this.getName();
        b[4] = this.getSiren();
        b[5] = this.getSiret();
        b[6] = this.getTvaNumber();
        b[7] = this.getExtraData();
        b[8] = this.getAnonymousUID();
        return b;
    }

}
