/*
 * Describes a picture file attached to another item, which is referenced by its uid and item type,
 * together with created and edited date strings. Its fields go to a SQLite row through
 * getContentValues and to an eight-slot string array through toStringArray. The parent type is
 * written differently in the two forms: by name in the row and by ordinal in the array.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class ItemPicture extends DataIdentifier {
    public static final String tableName = ItemPicture.class.getSimpleName();

    /**
     * The keys used in getContentValues must match these column names exactly, including the
     * spelling "parrentUID" and "parrentType".
     */
    public static final String createStatement = "create table  IF NOT EXISTS " + tableName + "(" + getMainDatabaseCreate() + "fullPath text , " + "parrentUID text , " + "parrentType text , "
            + "dateCreated text , " + "dateEdited text " + "); ";

    private String fullPath;
    private String parentUid;
    private ItemType2 parentType;
    private String dateCreated;
    private String dateEdited;

    /* Field Getters */

    /**
     * @return the fullPath
     */
    public String getFullPath() {
        return fullPath;
    }

    /**
     * @return the parentUid
     */
    public String getParentUid() {
        return parentUid;
    }

    /**
     * @return the parentType
     */
    public ItemType2 getParentType() {
        return parentType;
    }

    /**
     * @return the dateCreated
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * @return the dateEdited
     */
    public String getDateEdited() {
        return dateEdited;
    }

    /* Template method implementations */

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("fullPath", getFullPath());
        values.put("parrentUID", getParentUid());
        // parentType must be set before this call, because its toString value is written. The
        // array form writes its ordinal instead.
        values.put("parrentType", getParentType().toString());
        values.put("dateCreated", getDateCreated());
        values.put("dateEdited", getDateEdited());
        return values;
    }

    @Override
    public String getTableName() {
        // Returns the same simple class name that the tableName constant holds.
        return ItemPicture.class.getSimpleName();
    }

    /* Utility Functions */

    @Override
    public void prefillSelf(Context currentCtx) {
    }

    @Override
    public String toString() {
        return "[ItemPicture] : " + fullPath;
    }

    @Override
    public String[] toStringArray() {
        // Slot order: 0 uid, 1 created date, 2 edited date, 3 full path, 4 parent uid, 5 parent
        // type ordinal, 6 extra data, 7 anonymous uid.
        String[] toReturn = new String[8];
        toReturn[0] = getUid();
        toReturn[1] = getDateCreated();
        toReturn[2] = getDateEdited();
        toReturn[3] = getFullPath();
        toReturn[4] = getParentUid();
        toReturn[5] = String.valueOf(getParentType().ordinal());
        toReturn[6] = getExtraData();
        toReturn[7] = getAnonymousUID();
        return toReturn;
    }
}
