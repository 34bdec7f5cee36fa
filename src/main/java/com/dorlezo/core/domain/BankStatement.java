/*
 * Models a bank account record (name, owner, BIC, IBAN and a BankIdentifier) as a DataIdentifier
 * that moves between its own SQLite table, ContentValues and a flat string array. fromCursor and
 * fromStringArray build instances, and getContentValues and toStringArray write them back out.
 * Both directions carry the format language as a KWFormatLang ordinal. prefillSelf fills a blank
 * name, a missing bank and an unset format with defaults.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class BankStatement extends DataIdentifier {

	/**
	 * The table name is the simple class name, so renaming the class changes which table is
	 * created, read and written.
	 */
	public static final String tableName = BankStatement.class.getSimpleName();
    /**
     * The shared base columns from getMainDatabaseCreate come first, then five text columns; the
     * bank column holds the BankIdentifier in serialized form.
     */
    public static final String createTable = "create table IF NOT EXISTS  " + tableName + "(" +
            getMainDatabaseCreate() +
            "name text , owner text , bic text , bank text , iban text ); ";
	
	/**
	 * Lists the columns in the same order as createTable, after the base columns, so the two must
	 * be changed together.
	 */
	public static String getColumns(){
        return getMainDatabaseColumns() +
            "name" 	  + "," +
            "owner"   + "," +
            "bic" 	  + "," +
            "bank"	  + "," +
            "iban";
    }
	
	private String name;
	private String owner;
	private String bic;
	private String iban;
	private BankIdentifier bank;
	
	
	/**
	 * Starting in US format means an instance that never loads a stored value still has a usable
	 * format.
	 */
	public BankStatement(){
        super();
		setFormatLang(KWFormatLang.KWFormatLang_US);
	}

    /**
     * If the cursor is empty (count 0), nothing is read and a blank US-format statement comes
     * back. Otherwise the current row is read, so the caller must position the cursor first.
     */
    public static BankStatement fromCursor(Cursor c){
        BankStatement b = new BankStatement();
		if (c.getCount()>0) {
			b.setId(c.getInt(c.getColumnIndex("_id")));
			b.setUid(c.getString(c.getColumnIndex("uid")));
            b.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));

			b.setOwner(c.getString(c.getColumnIndex("owner")));
			b.setName(c.getString(c.getColumnIndex("name")));
			b.setBic(c.getString(c.getColumnIndex("bic")));
			b.setIban(c.getString(c.getColumnIndex("iban")));
            b.setExtraData(c.getString(c.getColumnIndex("extraData")));

			// A bank value that BankIdentifier cannot parse is only logged, which leaves bank
			// null; prefillSelf can later supply the default bank.
			try{
				b.setBank(new BankIdentifier(c.getString(c.getColumnIndex("bank"))));
			}
			catch(Exception e){
				Logger.log("Failed getting bank details from DB defaulting to US");
			}
			try{
				// The stored value is the enum ordinal, so reordering KWFormatLang would change the
				// meaning of saved rows. Any parse or index failure falls back to US.
				b.setFormatLang(KWFormatLang.values()[Integer.valueOf(c.getString(c.getColumnIndex("localeLang"))).intValue()]);
			}
			catch(Exception e){
				b.setFormatLang(KWFormatLang.KWFormatLang_US);
				Logger.log("Failed getting FORMATLANG details from DB defaulting to US");
			}
		}
		return b;
	}

    /**
     * Expects at least nine elements: uid, extraData, name, owner, BIC, IBAN, serialized bank,
     * format ordinal and anonymous uid. A shorter array throws ArrayIndexOutOfBoundsException. The
     * result is marked Synced.
     */
    public static DataIdentifier fromStringArray(String[] Array) {
		BankStatement bank = new BankStatement();

        bank.setSyncState(SyncState.Synced);

		bank.setUid(Array[0]);
        bank.setExtraData(Array[1]);
		bank.setName(Array[2]);
		bank.setOwner(Array[3]);
		bank.setBic(Array[4]);
		bank.setIban(Array[5]);

		// Unlike fromCursor, a failure to build the BankIdentifier here is not caught and ends the
		// whole parse.
		bank.setBank(new BankIdentifier(Array[6]));
		// Input that is not a number, or an index past the last KWFormatLang constant, falls back
		// to US.
		try{
			bank.setFormatLang(KWFormatLang.values()[Integer.valueOf(Array[7]).intValue()]);
		}
		catch(Exception e){
			bank.setFormatLang(KWFormatLang.KWFormatLang_US);
		}
        bank.setAnonymousUID(Array[8]);
		return bank;
	}
	
	public String getName() {
		return name != null ? name.trim() : name;
	}
	
	public void setBank(BankIdentifier b){
		bank=b;
	}

	/**
	 * Trims on the way in, so " Main " is stored as "Main"; null stays null.
	 */
	public void setName(String n) {
        name = n != null ? n.trim() : null;
	}

	public BankIdentifier getBank(){
		return bank;
	}
	
	public void setOwner(String o){
		this.owner=o;
	}
	public String getOwner(){
		return owner;
	}
	
	public void setBic(String b){
		bic=b;
	}
	public String getBic(){
		return bic;
	}

	public void setIban(String i) {
		iban = i;
	}
	public String getIban() {
		return iban;
	}

	/**
	 * Returns true as soon as owner, IBAN or BIC is non-empty; name and bank are ignored. For
	 * example, only a BIC set gives true, and all three empty gives false.
	 */
	public boolean hasData(){
		return !(StringUtils.isEmpty(getOwner()) && StringUtils.isEmpty(getIban()) && StringUtils.isEmpty(getBic()));
	}

	@Override
    public ContentValues getContentValues(){
		ContentValues values = super.getContentValues();
		values.put("name", 	getName());
		values.put("owner", 	getOwner());
		values.put("bic",getBic());
		values.put("iban",	getIban());
		// A missing bank is stored as an empty string, not as SQL null.
		values.put("bank",	(getBank() == null) ? "" : getBank().serialize());
        // Written as an ordinal; fromCursor maps it back through KWFormatLang.values().
        values.put("localeLang", getFormatLang().ordinal());
		return values;
	}

    @Override
	public String getTableName() {
		return tableName;
	}

    @Override
	public void prefillSelf(Context c) {
        if (getName() == null || getName().trim().equals(""))
			setName(c.getString(R.string.bank_statement));

		if(getBank() == null)
            setBank(new BankIdentifier(BankCountry.US, UsBank.NO_TYPE.ordinal()));

		if(getFormatLang() == KWFormatLang.KWFormatLang_NO_TYPE)
			setFormatLang(KWFormatLang.KWFormatLang_US);
	}

    @Override
    public void setFormatLang(KWFormatLang formatLang) {
        super.setFormatLang(formatLang);
    }
	
	@Override
	public String toString() {
		return "BankStatement []";
	}
	
	@Override
	public String[] toStringArray(){
		// The nine slots are uid, name, serialized bank, owner, BIC, IBAN, format ordinal,
		// extraData and anonymous uid.
		String[] b = new String[9];
		b[0] = this.getUid();
		b[1] = this.getName();
		// With a null bank, the serialize call throws and is caught, so slot 2 is set to null.
		try{
			b[2] = this.getBank().serialize();
		}
		catch (Exception e)
		{
			b[2] = null;
		}
		b[3] = this.getOwner();
		b[4] = this.getBic();
		b[5] = this.getIban();
		b[6] = String.valueOf(this.getFormatLang().ordinal());
        b[7] = this.getExtraData();
        b[8] = this.getAnonymousUID();
		return b;
	}

}
