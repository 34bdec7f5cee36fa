/*
 * Holds one postal address record and converts it between a row of the Address table, string
 * arrays and display text. Column names are shared by CREATE_TABLE_SQL, getTableColumns,
 * fromCursor and getContentValues, and the common identifier columns come from DataIdentifier
 * through getMainDatabaseCreate, getMainDatabaseColumns and super.getContentValues.
 * fromStringArray and fromStringArrayStrict each read a fixed positional layout of their own.
 * getCity and getStreetName return an empty string for null, and getCountry falls back to a
 * default country code, which the display, search and stored values rely on.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.xml.domain.utils.Country;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class Address extends DataIdentifier{

	/**
	 * The table name is the class's simple name, so renaming the class changes the table that is
	 * created and read.
	 */
	public static final String TABLE_NAME= Address.class.getSimpleName();
	/**
	 * The address columns are appended directly after getMainDatabaseCreate, so that fragment must
	 * end with a column separator.
	 */
	public static final String CREATE_TABLE_SQL="create table IF NOT EXISTS "+TABLE_NAME+"("+
			getMainDatabaseCreate()+
			"Name"+" text , "+
			"Receiver"+" text , "+
			"Full"+" text , "+
			"City"+" text , "+
			"Zipcode"+" text , "+
			"State"+" text , "+
			"Country"+" text , "+
			"StreetNumber"+" text , "+
			"Streettitle"+" text , "+
			"Streetname"+" text , "+
			"Statenumber"+" text , "+
			"Statelevel2"+" text , "+
			"Building"+" text , "+
			"Stairs"+" text , "+
			"Floor"+" text , "+
			"Door"+" text , "+
			"Digitcode"+" text , "+
			"Linkedphone"+" text "+
			");";

	private String name;
	private String receiver;
	private String full;
	private String city;
	private String zipcode;
	private String state;
	private String country;
	private String streetNumber;
	private String streetTitle;
	private String streetName;
	private String stateNumber;
	private String stateLevel2;
	private String building;
	private String stairs;
	private String floor;
	private String door;
	private String digitCode;
	private String linkedPhone;

	/**
	 * An empty cursor yields a blank Address rather than null. Otherwise the cursor must already
	 * be positioned on a row, because this method never moves it.
	 */
	public static Address fromCursor(Cursor cursor){
		Address addr = new Address();
		if (cursor.getCount() > 0) {
			
            // The shared identifier columns, including extraData, are read here as well, although
            // they are not part of the address-specific column list.
            addr.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            addr.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            addr.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            // The locale column holds a KWFormatLang ordinal, so enum order must stay stable and an
            // out-of-range value throws.
            addr.setFormatLang(KWFormatLang.values()[cursor.getInt(cursor.getColumnIndex("localeLang"))]);
			addr.setName(cursor.getString(cursor.getColumnIndex("Name")));
			addr.setReceiver(cursor.getString(cursor.getColumnIndex("Receiver")));
			addr.setFull(cursor.getString(cursor.getColumnIndex("Full")));
			addr.setCity(cursor.getString(cursor.getColumnIndex("City")));
			addr.setZipcode(cursor.getString(cursor.getColumnIndex("Zipcode")));
			addr.setState(cursor.getString(cursor.getColumnIndex("State")));
			addr.setCountry(cursor.getString(cursor.getColumnIndex("Country")));
			addr.setStreetNumber(cursor.getString(cursor.getColumnIndex("StreetNumber")));
			addr.setStreetTitle(cursor.getString(cursor.getColumnIndex("Streettitle")));
			addr.setStreetName(cursor.getString(cursor.getColumnIndex("Streetname")));
			addr.setStateNumber(cursor.getString(cursor.getColumnIndex("Statenumber")));
			addr.setStateLevel2(cursor.getString(cursor.getColumnIndex("Statelevel2")));
			addr.setBuilding(cursor.getString(cursor.getColumnIndex("Building")));
			addr.setStairs(cursor.getString(cursor.getColumnIndex("Stairs")));
			addr.setFloor(cursor.getString(cursor.getColumnIndex("Floor")));
			addr.setDigitCode(cursor.getString(cursor.getColumnIndex("Digitcode")));
			addr.setDoor(cursor.getString(cursor.getColumnIndex("Door")));
			addr.setLinkedPhone(cursor.getString(cursor.getColumnIndex("Linkedphone")));
            addr.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
		}
	
		return addr;
	}

	/**
	 * Expects at least 22 entries in fixed positions, starting with uid and format language; a
	 * shorter array throws ArrayIndexOutOfBoundsException. The resulting record is marked Synced.
	 */
	public static Address fromStringArray(String [] data){

		Address addr = new Address();
		
		addr.setUid(data[0]);
		// Here the language arrives as a string and goes through getFormatLang, unlike fromCursor,
		// which indexes the enum by ordinal.
		addr.setFormatLang(KWFormatLang.getFormatLang(data[1]));
		addr.setBuilding(data[2]);
		addr.setCity(data[3]);
		addr.setCountry(data[4]);
		addr.setDigitCode(data[5]);
		addr.setDoor(data[6]);
		addr.setFloor(data[7]);
		addr.setFull(data[8]);
		addr.setLinkedPhone(data[9]);
		addr.setName(data[10]);
		addr.setReceiver(data[11]);
		addr.setStairs(data[12]);
		addr.setState(data[13]);
		addr.setStateLevel2(data[14]);
		addr.setStateNumber(data[15]);
		addr.setStreetName(data[16]);
		addr.setStreetTitle(data[17]);
		addr.setStreetNumber(data[18]);
		addr.setZipcode(data[19]);
        addr.setExtraData(data[20]);
        addr.setAnonymousUID(data[21]);
		addr.setSyncState(SyncState.Synced);


		return addr;
	}
	
	/**
	 * Exactly 16 entries are required; any other length logs a warning and returns null. This
	 * layout carries no street title, street name, state number, state level 2 or door, index 15
	 * is not read, and the sync state is left untouched.
	 */
	public static DataIdentifier fromStringArrayStrict(String [] data){

		Address addr = null;

		if (data.length!=16) {
			Logger.warn("browser", "Address : invalid propertyLength, cannot parse."); 
			return addr;
		}
		
		addr = new Address();
		addr.setUid(data[0]);
		addr.setFormatLang(KWFormatLang.getFormatLang(data[1]));
		addr.setName(data[2]);
		addr.setReceiver(data[3]);
		addr.setFull(data[4]);
		addr.setCity(data[5]);
		addr.setZipcode(data[6]);
		addr.setState(data[7]);
		addr.setCountry(data[8]);
		addr.setStreetNumber(data[9]);
		addr.setBuilding(data[10]);
		addr.setStairs(data[11]);
		addr.setFloor(data[12]);
		addr.setDigitCode(data[13]);
		addr.setLinkedPhone(data[14]);
		return addr;
	}

	/**
	 * Lists the address columns after the common columns, in the same order as CREATE_TABLE_SQL.
	 */
	public static String getTableColumns() {
		return getMainDatabaseColumns()+ 
				"Name"+"," +
				"Receiver"+"," +
				"Full"+"," +
				"City"+"," +
				"Zipcode"+"," +
				"State"+"," +
				"Country"+"," +
				"StreetNumber"+"," +
				"Streettitle"+"," +
				"Streetname"+"," +
				"Statenumber"+"," +
				"Statelevel2"+"," +
				"Building"+"," +
				"Stairs"+"," +
				"Floor"+"," +
				"Door"+"," +
				"Digitcode"+"," +
				"Linkedphone";
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Builds up to three lines: the street, then building, floor and door, then zip code, city and
	 * country name. The street line depends on getSearchableText rather than on the street name
	 * itself.
	 */
	public String toDisplayString(Context context){
		StringBuilder res =new StringBuilder();
		
		if (StringUtils.isNotEmpty(getSearchableText())) {
			res.append(getStreetName()+", ");
		}
		res.append("\n");

		if (StringUtils.isNotEmpty(getBuilding())) {
			res.append(context.getString(R.string.building)+" "+getBuilding()+", ");
		}
		
		if (StringUtils.isNotEmpty(getFloor())) {
			res.append(context.getString(R.string.floor)+" "+getFloor()+", ");
		}
		
		if (StringUtils.isNotEmpty(getDoor())) {
			res.append(context.getString(R.string.appartment)+" "+getDoor()+" ");
		}
		
		res.append("\n");
		
		if (StringUtils.isNotEmpty(getZipcode())) {
			res.append(getZipcode()+" ");			
		}
		
		if (StringUtils.isNotEmpty(getCity())) {
			res.append(getCity()+" ");			
		}
		
		if (StringUtils.isNotEmpty(getCountry())) {
			Country country = Country.fromCode(getCountry());			
			// The stored country code is mapped to a string resource, so the country name appears
			// in the context's language.
			res.append(context.getString(country.getNameRes())+" ");			
		}
		
		// trim removes the trailing separators and any blank line at either end, for example when
		// only the last line has content.
		return res.toString().trim();
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getFull() {
		return full;
	}

	public void setFull(String full) {
		this.full = full;
	}

	public String getCity() {
		return (this.city==null)?"":this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * A missing country is never returned as null: the default country for the session's context
	 * is used, so CurrentSession.getContext() must be available whenever country is unset.
	 */
	public String getCountry() {
		if (this.country==null) {
			getFormatLang();
			return Country.fromCode(KWFormatLang.getDefaultCountry(CurrentSession.getContext()).getCode()).getCode();
		}else {
			return country;
		}
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Override
	public ContentValues getContentValues(){
		// Starts from the common DataIdentifier values and adds every address column. Because the
		// getters are used, a missing city or street name is stored as an empty string, and a
		// missing country is stored as the default code, not as NULL.
		ContentValues values =  super.getContentValues();

		values.put("Name",getName());
		values.put("Receiver",getReceiver());
		values.put("Full",getFull());
		values.put("City",getCity());
		values.put("Zipcode",getZipcode());
		values.put("State",getState());
		values.put("Country",getCountry());
		values.put("StreetNumber",getStreetNumber());
		values.put("Streettitle",getStreetTitle());
		values.put("Streetname",getStreetName());
		values.put("Statenumber",getStateNumber());
		values.put("Statelevel2",getStateLevel2());
		values.put("Building",getBuilding());
		values.put("Stairs",getStairs());
		values.put("Floor",getFloor());
		values.put("Door",getDoor());
		values.put("Digitcode",getDigitCode());
		values.put("Linkedphone",getLinkedPhone());

		return values;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	public String getStreetTitle() {
		return streetTitle;
	}

	public void setStreetTitle(String streetTitle) {
		this.streetTitle = streetTitle;
	}

	public String getStreetName() {
		return (streetName==null)?"":streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getStateNumber() {
		return stateNumber;
	}

	public void setStateNumber(String stateNumber) {
		this.stateNumber = stateNumber;
	}

	public String getStateLevel2() {
		return stateLevel2;
	}

	public void setStateLevel2(String stateLevel2) {
		this.stateLevel2 = stateLevel2;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getStairs() {
		return stairs;
	}

	public void setStairs(String stairs) {
		this.stairs = stairs;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getDoor() {
		return door;
	}

	public void setDoor(String door) {
		this.door = door;
	}
	@Override
	public void prefillSelf(Context ctx) {
		// A null or blank name is replaced by the localised default address label; an existing
		// name is kept.
		if(this.name== null || this.name.trim().equals(""))
			this.name = ctx.getString(R.string.address);
		
	}

	public String getDigitCode() {
		return digitCode;
	}

	public void setDigitCode(String digitCode) {
		this.digitCode = digitCode;
	}

	public String getLinkedPhone() {
		return linkedPhone;
	}

	public void setLinkedPhone(String linkedPhone) {
		this.linkedPhone = linkedPhone;
	}

	/**
	 * Joins street number, street name, receiver, name, city and country with single spaces, and
	 * null parts become empty. For example, only city Paris and country FR gives "    Paris FR".
	 */
	public String getSearchableText(){
		StringBuilder str = new StringBuilder();

		str.append(getStreetNumber()==null?"":getStreetNumber())
		.append(" ")
		.append(getStreetName()==null?"":getStreetName())
		.append(" ")
		.append(getReceiver()==null?"":getReceiver())
		.append(" ")
		.append(getName()==null?"":getName())
		.append(" ")
		.append(getCity()==null?"":getCity())
		.append(" ")
		.append(getCountry()==null?"":getCountry());

		return str.toString();
	}

	@Override
	public String toString() {
		// Prints the raw fields, so unlike the getters it shows null for a missing city, street
		// name or country.
		return "Address [addressName=" + name +
                ", addressReceiver=" + receiver +
                ", addressFull=" + full +
                ", addressCity=" + city +
                ", addressZipcode=" + zipcode +
                ", addressState=" + state +
                ", addressCountry=" + country +
                ", addressStreetNumber=" + streetNumber +
                ", addressStreettitle=" + streetTitle +
                ", addressStreetname=" + streetName +
                ", addressStatenumber=" + stateNumber +
                ", addressStatelevel2=" + stateLevel2 +
                ", addressBuilding=" + building +
                ", addressStairs=" + stairs +
                ", addressFloor=" + floor +
                ", addressDoor=" + door +
                ", addressDigitcode=" + digitCode +
                ", addressLinkedphone=" + linkedPhone +
                "]";
	}

	@Override
	public String[] toStringArray() {
		// Emits 22 entries with uid first and the format language as an ordinal string; city,
		// street name and country are filled by their null-substituting getters.
		String[] data = new String[] {
            getUid(), getBuilding(), getCity(), getCountry(), getDigitCode(),
            getDoor(), getFloor(), getFull(), getLinkedPhone(), getName(),
            getReceiver(), getStairs(), getState(), getStateLevel2(),
            getStateNumber(), getStreetName(), getStreetTitle(), getZipcode(),
            String.valueOf(getFormatLang().ordinal()), getExtraData(),
            getAnonymousUID(), getStreetNumber()
        };
		return data;
	}
}
