/*
 * Represents a note with a colour type, title, category, content, secured flag and two date
 * strings, and moves it between a sync string array, a database cursor row, ContentValues for
 * writing and a debug string. The table has seven columns after the shared base columns. The same
 * names appear in createTableSql, getColumnNames, getContentValues and fromCursor, so a column
 * change has to touch all four. Items parsed from an array start as Synced. The two static helpers
 * read the VersionnableField annotations by reflection and turn the user-visible ones into an OR
 * clause whose placeholders line up one for one with the returned property names.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.annotations.VersionnableField;
import com.dorlezo.R;
import com.dorlezo.core.domain.history.ChangeSetChange;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A user note stored in its own table. The note is lockable from construction. Its colour is
 * persisted as the ordinal of CallaFenColor.
 */
public class CallaFen extends DataIdentifier {
    /**
     * The table name is the simple class name, so renaming the class changes the table that
     * createTableSql creates and getTableName reports.
     */
    public static final String tableName = CallaFen.class.getSimpleName();

    /**
     * Every note column is text, including secured, which getContentValues writes as 1 or 0 and
     * fromCursor parses back with Integer.valueOf.
     */
    public static final String createTableSql =
                       "create table IF NOT EXISTS  " +
                       tableName + "(" +
                       getMainDatabaseCreate() +
                       "type text , " +
                       "title text , " +
                       "category text , " +
                       "content text , " +
                       "dateCreated text , " +
                       "dateEdited text , " +
                       "secured text ); ";

    private CallaFenColor type;
    /**
     * getVisibleFieldNames scans for this annotation. Title and content are the only annotated
     * fields, and each is reported under its xmlPropertyName when isVisibleToUser is true.
     */
    @VersionnableField(isTitle=true,xmlPropertyName = "Title")
    private String title;
    private String category;
    @VersionnableField(saveDataUsageEntry = true, xmlPropertyName = "Content")
    private String content;
    private boolean secured;
    private String dateCreated;
    private String dateEdited;

    public CallaFen(){
        this.isLockable = true;
    }

    /**
     * Expects at least ten entries in this order: uid, extraData, type ordinal, title, category,
     * content, secured flag, created date, edited date, anonymous uid. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static DataIdentifier fromStringArray( String[] separatedLine ){
        CallaFen callaFen = new CallaFen();

        callaFen.setSyncState( SyncState.Synced );
        callaFen.setUid( separatedLine[0] );
        callaFen.setExtraData(separatedLine[1]);

        try {
            // Index 2 is an ordinal into CallaFenColor. For example, "1" gives values()[1].
            // Non-numeric or out-of-range text falls back to NO_TYPE.
            callaFen.setType(CallaFenColor.values()[Integer.valueOf(separatedLine[2])]);
        } catch (Exception e) {
            Logger.warn("Unable to parse note type : "+separatedLine[2]);
            callaFen.setType( CallaFenColor.KWCallaFenType_NO_TYPE );
        }

        callaFen.setTitle( separatedLine[3] );
        callaFen.setCategory(separatedLine[4]);
        callaFen.setContent(separatedLine[5]);

        try {
            // Only text equal to the integer 1 gives true, so "0" or "2" give false, and
            // non-numeric text reaches the catch.
            callaFen.setSecured( Integer.valueOf(separatedLine[6])==1 );
        } catch (Exception e) {
            Logger.warn("Unable to parse note isSecured : "+separatedLine[6]);
            // Set a default value (not secured)
            callaFen.setSecured( false );
        }

        callaFen.setDateCreated( separatedLine[7] );
        callaFen.setDateEdited( separatedLine[8] );

        callaFen.setAnonymousUID( separatedLine[9] );

        return callaFen;
    }

    /**
     * Reads the cursor's current row, so the caller has to position it first. A cursor with no
     * rows returns a note holding only constructor defaults.
     */
    public static CallaFen fromCursor(Cursor cursor) {
        CallaFen callaFen = new CallaFen();
        if (cursor.getCount() > 0) {
            callaFen.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            callaFen.setShared(cursor.getInt(cursor.getColumnIndex("item_shared")));
            callaFen.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            // getColumnIndex returns -1 when the projection lacks the column, so anonymous_uid and
            // extraData are read only when present.
            if (cursor.getColumnIndex("anonymous_uid")!=-1)
                callaFen.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            callaFen.setTitle(cursor.getString(cursor.getColumnIndex("title")));

            CallaFenColor type = CallaFenColor.KWCallaFenType_NO_TYPE;

            String typeStr = cursor.getString(cursor.getColumnIndex("type"));

            try {
                // For type text "2" this gives values()[2]. When parsing or indexing fails,
                // setType is not reached, so the field stays null and getType later reports
                // KWCallaFenType_BLUE.
                type = CallaFenColor.values()[Integer.valueOf(typeStr)];
                callaFen.setType(type);
            } catch (Exception e) {
                Logger.warn("Unable to parse note type : " + typeStr);
            }
            callaFen.setCategory(cursor.getString(cursor.getColumnIndex("category")));
            callaFen.setContent(cursor.getString(cursor.getColumnIndex("content")));
            // This parse has no catch around it, so non-numeric secured text throws
            // NumberFormatException out of fromCursor. "1" maps to true and any other integer to
            // false.
            callaFen.setSecured(Integer.valueOf(cursor.getString(cursor.getColumnIndex("secured"))) == 1);
            callaFen.setDateCreated(cursor.getString(cursor.getColumnIndex("dateCreated")));
            callaFen.setDateEdited(cursor.getString(cursor.getColumnIndex("dateEdited")));

            if (cursor.getColumnIndex("extraData")!=-1) // If it is there
                callaFen.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
        }
        return callaFen;
    }

    /**
     * Gives the comma-separated projection: the base columns followed by the seven note columns,
     * in the order createTableSql declares them.
     */
    public static String getColumnNames(){

        return getMainDatabaseColumns()+
                "type" + "," +
                "title" + "," +
                "category" + "," +
                "content" + "," +
                "dateCreated" + "," +
                "dateEdited" + "," +
                "secured";
    }

    /**
     * Returns the xmlPropertyName of each annotated field whose isVisibleToUser is true, so at
     * most "Title" and "Content" here. Their order follows getDeclaredFields, which Java does not
     * guarantee to match source order.
     */
    public static List getVisibleFieldNames(){
        List<String> visibleXmlNames = new ArrayList<String>();
        Field[] allFields = CallaFen.class.getDeclaredFields();
        for (Field field : allFields) {
           if (field.isAnnotationPresent(VersionnableField.class)){
               VersionnableField annotation = field.getAnnotation(VersionnableField.class);
                if(annotation.isVisibleToUser()){
                    visibleXmlNames.add(annotation.xmlPropertyName());
                }
           }
        }
        return visibleXmlNames;

    }

    /**
     * With two visible names, and X standing for ChangeSetChange.changedPropertyColumn, the result
     * is " ( X = ?  OR X = ?  ) ". With no visible names it returns the empty string before any
     * parenthesis is written.
     */
    public static String buildVisibleFieldsWhereClause(){
        List visibleFieldNames = getVisibleFieldNames();
        StringBuilder whereClause = new StringBuilder();
        if (visibleFieldNames.isEmpty()){
            return "";
        }

        whereClause.append(" ( ");
        for (int ii=0; ii<visibleFieldNames.size();ii++) {
            whereClause.append(ChangeSetChange.changedPropertyColumn).append(" = ? ");
            if(ii<visibleFieldNames.size()-1){
                whereClause.append(" OR ");
            }
        }
        whereClause.append(" ) ");

        return whereClause.toString();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Converts the integer item_shared column value with StringUtils.toBoolean and hands it to the
     * boolean overload; fromCursor uses this form.
     */
    public void setShared(int shared) {
        this.setShared(StringUtils.toBoolean(shared));
    }

    public void setType(CallaFenColor type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSecured(boolean secured) {
        this.secured = secured;
    }

    public CallaFenColor getType() {
        // Because null maps to BLUE, getContentValues and toStringArray can call ordinal() on the
        // result without a null check.
        if(type==null) return CallaFenColor.KWCallaFenType_BLUE;
        return type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setShared(boolean share) {
        isShared=share;
    }

    public String getCategory() {
        return category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateEdited(String dateEdited) {
        this.dateEdited = dateEdited;
    }

    public boolean isSecured() {
        return secured;
    }

    public String getDateCreated() {
        return dateCreated;
    }
    
    public String getDateCreatedInSeconds() {
        String retVal;
        try{
            // Integer division truncates, so a stored "12345" yields "12". Long.parseLong throws
            // NumberFormatException for null or non-numeric text, and that case yields "0".
            retVal = String.valueOf(Long.parseLong(getDateCreated())/1000);
        }
        catch(NumberFormatException e){
            retVal = String.valueOf(0);
        }
        return retVal;      
    }

	@Override
	public ContentValues getContentValues() {
		ContentValues dbObject = super.getContentValues();
		// Stored as the enum ordinal, so reordering CallaFenColor changes the meaning of
		// existing rows.
		dbObject.put("type", Integer.valueOf(getType().ordinal()).toString());
		dbObject.put("title", getTitle());
		dbObject.put("category", getCategory());
		dbObject.put("content", getContent());
		dbObject.put("secured", isSecured() ? 1 : 0);
		dbObject.put("dateCreated", getDateCreated());
		dbObject.put("dateEdited", getDateEdited());
 		return dbObject;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

    public String getDateEditedInSeconds() {
        String retVal;
        try{
            // Same rule as getDateCreatedInSeconds: the edited text is parsed as a long and
            // divided by 1000 with truncation, or "0" when the text is null or not a number.
            retVal = String.valueOf(Long.parseLong(getDateEdited())/1000);
        }
        catch(NumberFormatException e){
            retVal = String.valueOf(0);
        }
        return retVal;
        
    }

    public String getDateEdited() {
        return dateEdited;
    }

    @Override
    public boolean isShared() {
        return isShared;
    }
    
    @Override
    public void prefillSelf(Context ctx){
        // Only a null, empty or whitespace-only title is replaced, by the localized callafen_name
        // string. Content is set to "" whenever StringUtils.isNotEmpty rejects it.
        if (getTitle()==null || getTitle().trim().equals("")) setTitle(ctx.getString(R.string.callafen_name));
        if (!StringUtils.isNotEmpty(getContent())) setContent("");
    }

    @Override
    public String toString() {
        return "CallaFen [title=" + title + ", " + "type=" + type + ", category=" + category + ", "
                + "content="  + content + ", secured=" + secured + ", dateCreate=" + dateCreated + ", dateEdited=" + dateEdited
                + "]";
    }

    @Override
	public String[] toStringArray() {

        // Ten entries, in this order: uid, category, title, created date, edited date, content,
        // secured as 1 or 0, type ordinal, extraData, anonymous uid.
        return  new String[]{getUid(),
                             getCategory(),
                             getTitle(),
                             getDateCreated(),
                             getDateEdited(),
                             getContent(),
                             String.valueOf(isSecured() ? 1 : 0),
                             String.valueOf(getType().ordinal()),
                             getExtraData(),
                getAnonymousUID()};
	}

}
