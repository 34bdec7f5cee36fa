package com.dorlezo.storage.userdata;

import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.core.domain.Address;
import com.dorlezo.core.domain.AuthCategory;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.BankStatement;
import com.dorlezo.core.domain.BreachNotification;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.core.domain.CallaFenCategory;
import com.dorlezo.core.domain.Company;
import com.dorlezo.core.domain.DriverLicence;
import com.dorlezo.core.domain.Email;
import com.dorlezo.core.domain.FiscalStatement;
import com.dorlezo.core.domain.GeneratedPassword;
import com.dorlezo.core.domain.IdCard;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.ItemPicture;
import com.dorlezo.core.domain.Merchant;
import com.dorlezo.core.domain.Passport;
import com.dorlezo.core.domain.PaymentCreditCard;
import com.dorlezo.core.domain.PaymentPaypal;
import com.dorlezo.core.domain.PersonalDataDefault;
import com.dorlezo.core.domain.PersonalWebsite;
import com.dorlezo.core.domain.Phone;
import com.dorlezo.core.domain.PurchaseArticle;
import com.dorlezo.core.domain.PurchaseBasket;
import com.dorlezo.core.domain.PurchaseCategory;
import com.dorlezo.core.domain.PurchaseConfirmation;
import com.dorlezo.core.domain.PurchasePaidBasket;
import com.dorlezo.core.domain.PurchaseTrueArticle;
import com.dorlezo.core.domain.SocialSecurityStatement;
import com.dorlezo.core.domain.Website;
import com.dorlezo.core.domain.history.ChangeSet;
import com.dorlezo.core.domain.history.ChangeSetChange;
import com.dorlezo.core.domain.history.DataChangeHistory;
import com.dorlezo.core.domain.history.DataUsageHistory;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.emergency.EmergencyBundle;
import com.dorlezo.core.domain.emergency.EmergencyBundleItem;
import com.dorlezo.core.domain.emergency.EmergencyBundleItemContent;
import com.dorlezo.core.domain.search.SearchQuery;
import com.dorlezo.core.domain.sharing.RemoteSharingTransaction;
import com.dorlezo.core.domain.sharing.SharedItem;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingKey;
import com.dorlezo.core.domain.sharing.SharingMember;
import com.dorlezo.core.domain.sharing.SharingPublicKeyCache;
import com.dorlezo.util.SharedItemTypes;

/**
 * The tables of the user's item database, as the item types define them.
 */
final class UserDataTables {

    /**
     * The DDL strings that onCreate of UserDataStorage's open helper runs in this order, one
     * execSQL each, and only when the database file is first created. The helper is at version 1
     * and its onUpgrade does nothing, so a statement added here reaches only databases created
     * afterwards; an existing user's file never gets it. The list also holds views: the history
     * join views come after the DataChangeHistory, ChangeSet and ChangeSetChange tables, and the
     * DataUsageHistory join view comes after that type's table and buffer table. Keep any new view
     * after the tables it reads. The sharing tables are listed here too, because
     * createSharingTriggersAndViews runs only after this whole array and uses them.
     */
    static final String[] CREATE_STATEMENTS = {
            Address.CREATE_TABLE_SQL, AuthCategory.createTableQuery, Authentifiant.createTableQuery,
            BankStatement.createTable, BreachNotification.createTable, CallaFen.createTableSql,
            CallaFenCategory.createTableSql, Company.createTable, DriverLicence.CREATE_TABLE, Email.CREATE_TABLE,
            FiscalStatement.createStatement, GeneratedPassword.createStatement, IdCard.createStatement,
            Identity.createStatement, Identity.linkedCardsCreateStatement, ItemPicture.createStatement,
            Merchant.createStatement, Passport.CREATE_TABLE_QUERY, PaymentCreditCard.CREATE_TABLE_QUERY,
            PaymentPaypal.CREATE_TABLE_QUERY, PersonalDataDefault.CREATE_TABLE_QUERY, PersonalWebsite.CREATE_TABLE_SQL,
            Phone.CREATE_TABLE_SQL, PurchaseArticle.CREATE_TABLE_SQL, PurchaseBasket.CREATE_TABLE_SQL,
            PurchaseCategory.CREATE_TABLE_SQL, PurchaseConfirmation.CREATE_TABLE_SQL, PurchasePaidBasket.CREATE_TABLE_SQL,
            PurchaseTrueArticle.CREATE_TABLE_SQL2, SocialSecurityStatement.createTableSql, Website.createTableSql,
            DataChangeHistory.createTableQuery, ChangeSet.createTableQuery, ChangeSetChange.createTableQuery,
            DataChangeHistory.joinViewQuery, DataUsageHistory.createTableQuery, DataUsageHistory.createBufferTableQuery,
            DataUsageHistory.joinViewQuery, SearchQuery.CREATE_TABLE,
            SharingMember.CREATE_TABLE_QUERY, SharingGroup.CREATE_TABLE_QUERY, SharingGroupMember.CREATE_TABLE_QUERY,
            SharedItem.CREATE_TABLE_SQL, SharingKey.CREATE_TABLE_QUERY, SharingPublicKeyCache.CREATE_TABLE_QUERY,
            RemoteSharingTransaction.CREATE_TABLE_SQL, EmergencyBundle.createTableQuery, EmergencyBundleItem.createTableQuery,
            EmergencyBundleItemContent.createTableQuery
    };

    /** The shared items' triggers (an item marked shared) and the sharing center's views. */
    static void createSharingTriggersAndViews(SQLiteDatabase db) {
        // Creates one set of triggers for each type in SharedItemTypes.ALL. A type that is missing
        // from that list gets no sharing triggers.
        for (ItemType2 type : SharedItemTypes.ALL) {
            SharedItem.createTriggersForType(type, db);
        }
        // Each view is created after all the triggers, and after every table of CREATE_STATEMENTS,
        // since onCreate runs that array first.
        SharedItem.createOrderedByGroupNameView(db);
        // This view is given the same type list as the triggers, so a type added to
        // SharedItemTypes.ALL reaches both.
        SharedItem.createOrderedByItemNameView(db, SharedItemTypes.ALL);
        SharedItem.createCounterGroupTypeView(db);
        SharedItem.createJoinWithGroupView(db);
        SharedItem.createItemCountByPeopleView(db);
    }

    /**
     * Holds only static DDL and setup, so it is never instantiated.
     */
    private UserDataTables() {
    }
}
