/*
 * Represents a website record with title, URL, domain and icon fields, all stored as text. It
 * supplies its create-table SQL, column list, ContentValues, debug string and sync string array.
 * The column names are capitalized, such as Title and Url, and must match exactly across
 * createTableSql, getColumnNames and getContentValues.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class Website extends DataIdentifier  {

    /**
     * The table name is the simple class name, Website.
     */
    public static final String tableName = Website.class.getSimpleName();
    /**
     * Seven text columns follow the shared base columns, in the order getColumnNames lists them.
     */
    public static final String createTableSql =
                       "create table  " +
                       "IF NOT EXISTS " +
                       tableName + "(" +
                       getMainDatabaseCreate() +
                       "Title text , " +
                       "Url text , " +
                       "Domain text , " +
                       "Icon text , " +
                       "IconSourceUrl text , " +
                       "IconVersion text , " +
                       "IconContent text );";

    private String title;
    private String url;
    private String domain;
    private String icon;
    private String iconSourceUrl;
    private String iconVersion;
    private String iconContent;

    /**
     * Base columns followed by the seven website columns, with no trailing comma.
     */
    public static String getColumnNames(){

        return getMainDatabaseColumns()+
                "Title" + "," +
                "Url" + "," +
                "Domain" + "," +
                "Icon" + "," +
                "IconSourceUrl" + "," +
                "IconVersion" + "," +
                "IconContent" ;

    }
    
    
    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getIconSourceUrl() {
        return this.iconSourceUrl;
    }

    public String getIconVersion() {
        return this.iconVersion;
    }

    public String getIconContent() {
        return this.iconContent;
    }

	@Override
	public ContentValues getContentValues() {
		// Superclass values come first, then all seven website columns under the same capitalized
		// keys as the table.
		ContentValues dbObject = super.getContentValues();
		dbObject.put("Title", getTitle());
		dbObject.put("Url", getUrl());
        dbObject.put("Domain", getDomain());
        dbObject.put("Icon", getIcon());
        dbObject.put("IconSourceUrl", getIconSourceUrl());
        dbObject.put("IconVersion", getIconVersion());
        dbObject.put("IconContent", getIconContent());
		return dbObject;
	}

	@Override
	public String getTableName() {
		return Website.tableName;
	}

    @Override
    public void prefillSelf(Context ctx){
        throw new RuntimeException("NOT IMPLEMENTED");
    }
    
    @Override
    public String toString() {
        return "Website [Title=" + title + ", "
                + "Url=" + url + ", Domain=" + domain + ", Icon=" + icon + ", IconSourceUrl=" + iconSourceUrl
                + ", IconVersion=" + iconVersion + ", IconContent=" + iconContent + "]";
    }

    @Override
	public String[] toStringArray() {

        // Ten entries: uid, title, url, domain, icon, icon content, icon source url, icon version,
        // extraData, anonymous uid. Icon content comes before source url and version here, unlike
        // the column order.
        return new String[] { 
                  getUid(),
                  getTitle(),
                  getUrl(), 
                  getDomain(), 
                  getIcon(),
                  getIconContent(), 
                  getIconSourceUrl(), 
                  getIconVersion(),
                  getExtraData(),
                getAnonymousUID()};
	}
}
