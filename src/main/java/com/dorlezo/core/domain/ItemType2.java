package com.dorlezo.core.domain;

/**
 * The stored item types. Each name is the name of the type's table, and the ordinal is the type
 * code that the native core passes (prepareItemForSave, usage logs, deleteJniItem).
 */
public enum ItemType2 {
    Authentifiant,
    Identity,
    Email,
    Address,
    DriverLicence,
    IdCard,
    Passport,
    PaymentCreditCard,
    PaymentPaypal,
    BankStatement,
    Phone,
    FiscalStatement,
    Company,
    SocialSecurityStatement,
    CallaFen,
    PersonalWebsite,
    GeneratedPassword,
    AuthCategory,
    CallaFenCategory,
    SharingGroup,
    SharingKey,
    ReactivationObject;

    /** The column that holds the title of a shared type's items, by which shared items sort. */
    public String getTitleColumn() {
        return "title";
    }
}
