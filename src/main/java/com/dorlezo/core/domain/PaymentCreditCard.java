/*
 * Holds a payment card and moves it between a database row, two positional string layouts and the
 * object. One layout is fromStringArray/toStringArray; the other is the 15-field browser array.
 * Readers fill fields through the setters, so setCardNumber first derives the last four digits,
 * and an explicit last-digits value read afterwards replaces them. Color and format language are
 * read back as enum indexes, each reader with its own fallback, and prefillSelf fills any defaults
 * still missing. Expiry month and year stay strings and are parsed on demand into a Calendar at
 * the end of the stated month, counting months from 1, for isExpired, isExpiringSoon and
 * getExpiryStatus. getCardType classifies the number by prefix and length.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

import java.util.Calendar;

public class PaymentCreditCard extends DataIdentifier {

    /**
     * Also the table name used by CREATE_TABLE_QUERY and getTableName.
     */
    public static final String SIMPLE_NAME = PaymentCreditCard.class.getSimpleName();

    private String name;

    private String cardNumber;

    /**
     * Kept in step by setCardNumber for numbers longer than four characters, but also set on its
     * own. When reading, the stored value wins.
     */
    private String cardNumLastDig;

    private String owner;

    private String secCode;

    private String expMonth;

    private String expYear;

    private String startMonth;

    private String startYear;

    private BankIdentifier bank;

    private CardColor color;

    private String issueNumber;

    private String billingAddress;

    /**
     * Array layout: 0 uid, 1 card number, 2 security code, 3 owner, 4 expiry month, 5 expiry year,
     * 6 start month, 7 start year, 8 issue number, 9 color index, 10 bank code, 11 last digits, 12
     * billing address, 13 language index, 14 extra data, 15 name, 16 anonymous uid. At least 17
     * entries are needed, and the item is marked Synced.
     */
    public static DataIdentifier fromStringArray(String[] stringArray) {

        PaymentCreditCard item = new PaymentCreditCard();
        item.setSyncState(SyncState.Synced);

        item.setUid(stringArray[0]);
        item.setCardNumber(stringArray[1]);
        item.setSecCode(stringArray[2]);
        item.setOwner(stringArray[3]);

        item.setExpMonth(stringArray[4]);
        item.setExpYear(stringArray[5]);
        item.setStartMonth(stringArray[6]);
        item.setStartYear(stringArray[7]);
        item.setIssueNumber(stringArray[8]);

        // Silver is kept when slot 9 is not a number or is an index past the last CardColor. Any
        // exception is caught here.
        CardColor cardColor = CardColor.Color_SILVER;
        try {
            cardColor = CardColor.values()[Integer.valueOf(stringArray[9])];
        } catch (Exception e) {
            Logger.debug("COLOR OF CARDCOLOR IS WRONG! : " + stringArray[9]);
        }
        item.setColor(cardColor);

        item.setBank(new BankIdentifier(stringArray[10]));
        // Runs after setCardNumber, so the stored last digits replace the ones derived from slot
        // 1.
        item.setCardNumLastDig(stringArray[11]);
        item.setBillingAddress(stringArray[12]);
        // A bad or out-of-range language index falls back to US instead of failing the whole item.
        try {
            item.setFormatLang(KWFormatLang.values()[Integer.valueOf(stringArray[13])]);
        } catch (Exception e) {
            item.setFormatLang(KWFormatLang.KWFormatLang_US);
        }
        item.setExtraData(stringArray[14]);
        item.setName(stringArray[15]);
        item.setAnonymousUID(stringArray[16]);
        return item;
    }

    /**
     * Column names must match getContentValues, fromCursor and getColumnNames. The color and
     * localeLang columns hold enum ordinals, so reordering CardColor or KWFormatLang changes how
     * saved rows are read.
     */
    public static final String CREATE_TABLE_QUERY = "create table  IF NOT EXISTS " + SIMPLE_NAME + "(" + getMainDatabaseCreate() + "cardNumber text , cardNumLastDig text , owner text , secCode text , expMonth text , expYear text , startMonth text , startYear text , color text , name text , bank text , issueNumber text , billingAddress text ); ";

    /**
     * Reads the row the cursor already points at. An empty cursor gives a card holding only the
     * constructor defaults, such as the US format language.
     */
    public static PaymentCreditCard fromCursor(Cursor cursor) {
        PaymentCreditCard result = new PaymentCreditCard();
        if (cursor.getCount() > 0) {
            result.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            result.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            result.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));

            result.setBillingAddress(cursor.getString(cursor.getColumnIndex("billingAddress")));
            result.setCardNumber(cursor.getString(cursor.getColumnIndex("cardNumber")));
            // Read after cardNumber so that the stored column replaces the value setCardNumber
            // derived.
            result.setCardNumLastDig(cursor.getString(cursor.getColumnIndex("cardNumLastDig")));

            // A row without a usable color gets Color_NO_TYPE, unlike the Silver fallback of the
            // two array parsers.
            CardColor color = CardColor.Color_NO_TYPE;
            try {
                color = CardColor.values()[Integer.valueOf(cursor.getString(cursor.getColumnIndex("color")))];
            } catch (Exception e) {

            }
            result.setColor(color);

            // localeLang is read as text and parsed. A parse failure or an out-of-range index is
            // logged and defaults to US.
            try {
                result.setFormatLang(KWFormatLang.values()[Integer.valueOf(cursor.getString(cursor.getColumnIndex("localeLang")))]);
            } catch (Exception e) {
                result.setFormatLang(KWFormatLang.KWFormatLang_US);
                Logger.debug("Failed getting FORMATLANG details from DB defaulting to US");
            }

            result.setName(cursor.getString(cursor.getColumnIndex("name")));
            result.setBank(new BankIdentifier(cursor.getString(cursor.getColumnIndex("bank"))));
            result.setExpMonth(cursor.getString(cursor.getColumnIndex("expMonth")));
            result.setExpYear(cursor.getString(cursor.getColumnIndex("expYear")));
            result.setStartMonth(cursor.getString(cursor.getColumnIndex("startMonth")));
            result.setStartYear(cursor.getString(cursor.getColumnIndex("startYear")));
            result.setOwner(cursor.getString(cursor.getColumnIndex("owner")));
            result.setSecCode(cursor.getString(cursor.getColumnIndex("secCode")));
            result.setIssueNumber(cursor.getString(cursor.getColumnIndex("issueNumber")));
            result.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
        }
        return result;
    }

    /**
     * Browser layout, exactly 15 fields: 0 uid, 1 language code, 2 name, 3 skipped, 4 card number,
     * 5 owner, 6 security code, 7 expiry month, 8 expiry year, 9 start month, 10 start year, 11
     * issue number, 12 color index, 13 bank code, 14 billing address. Any other length is logged
     * and returns null, so callers must handle null. Sync state and extra data are not set here,
     * and the last digits come only from setCardNumber.
     */
    public static DataIdentifier fromBrowserArray(String[] stringArray) {
        PaymentCreditCard result = null;
        if (stringArray.length != 15) {
            Logger.debug("browser",
                    "PaymentCreditCard : invalid propertyLength, cannot parse.");
        } else {
            int i = 0;
            result = new PaymentCreditCard();
            result.setUid(stringArray[i++]);
            result.setFormatLang(KWFormatLang.getFormatLang(stringArray[i++]));
            result.setName(stringArray[i++]);
            i++; // field 3 is not read
            result.setCardNumber(stringArray[i++]);
            result.setOwner(stringArray[i++]);
            result.setSecCode(stringArray[i++]);
            result.setExpMonth(stringArray[i++]);
            result.setExpYear(stringArray[i++]);
            result.setStartMonth(stringArray[i++]);
            result.setStartYear(stringArray[i++]);
            result.setIssueNumber(stringArray[i++]);

            String color = stringArray[i++];
            CardColor cardColor = CardColor.Color_SILVER;
            // Only number-format and index errors are caught. Either one logs and leaves Silver,
            // so "x" or an index past the last color still yields a card.
            try {
                int colorInt = Integer.valueOf(color);
                cardColor = CardColor.values()[colorInt];
            } catch (NumberFormatException e) {
                Logger.error("bad format." + e.getMessage());
            } catch (IndexOutOfBoundsException e) {
                Logger.error("bad color." + e.getMessage());
            }

            result.setColor(cardColor);
            result.setBank(new BankIdentifier(stringArray[i++]));

            result.setBillingAddress(stringArray[i++]);
        }
        return result;
    }

    /**
     * @return the colNames
     */
    public static String getColumnNames() {
        // Appends the card columns after getMainDatabaseColumns in CREATE_TABLE_QUERY order, with
        // no comma after billingAddress.
        StringBuilder result = new StringBuilder(getMainDatabaseColumns());
        result.append("cardNumber").append(",");
        result.append("cardNumLastDig").append(",");
        result.append("owner").append(",");
        result.append("secCode").append(",");
        result.append("expMonth").append(",");
        result.append("expYear").append(",");
        result.append("startMonth").append(",");
        result.append("startYear").append(",");
        result.append("color").append(",");
        result.append("name").append(",");
        result.append("bank").append(",");
        result.append("issueNumber").append(",");
        result.append("billingAddress");
        return result.toString();
    }

    /**
     * A new card defaults to the US format language. prefillSelf also turns KWFormatLang_NO_TYPE
     * into US later.
     */
    public PaymentCreditCard() {
        this.isLockable = true;
        this.mMasterPasswordRequired = false;
        setFormatLang(KWFormatLang.KWFormatLang_US);
    }

    /**
     * @return the cname
     */
    public String getName() {
        return name;
    }

    public void setColor(CardColor color) {
        this.color = color;
    }

    public void setBank(BankIdentifier bank) {
        this.bank = bank;
    }

    /**
     * @param cname the cname to set
     */
    public void setName(String cname) {
        this.name = cname;
    }

    /**
     * @return the cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * @param cardNumber the cardNumber to set
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        // Numbers of 4 characters or fewer leave the previous last-digits value in place. For
        // "1234567890" the slice is indices 6 to 9, "7890".
        if (StringUtils.isNotEmpty(cardNumber)
                && cardNumber.length() > 4) {
            this.cardNumLastDig = cardNumber.substring(cardNumber.length() - 4);
        }
    }

    /**
     * @return the cardNumLastDig
     */
    public String getCardNumLastDig() {
        return cardNumLastDig;
    }

    /**
     * @param cardNumLastDig the cardNumLastDig to set
     */
    public void setCardNumLastDig(String cardNumLastDig) {
        this.cardNumLastDig = cardNumLastDig;
    }

    /**
     * @return the cardHolder
     */
    public String getOwner() {
        return owner;
    }

    /**
     * @param owner the cardHolder to set
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * @return the secCode
     */
    public String getSecCode() {
        return secCode;
    }

    /**
     * @param string the secCode to set
     */
    public void setSecCode(String string) {
        this.secCode = string;
    }

    /**
     * @return the expMonth
     */
    public String getExpMonth() {
        return expMonth;
    }

    /**
     * @param expMonth the expMonth to set
     */
    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    /**
     * @return the expYear
     */
    public String getExpYear() {
        return expYear;
    }

    /**
     * @param expYear the expYear to set
     */
    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    @Override
    public ContentValues getContentValues() {
        Logger.debug("Saving creditcard :" + getUid());
        // Builds on the parent's values and adds each card column under its CREATE_TABLE_QUERY
        // name.
        ContentValues content = super.getContentValues();
        content.put("cardNumber", getCardNumber());
        content.put("cardNumLastDig", getCardNumLastDig());
        content.put("owner", getOwner());
        // A missing bank is stored as an empty code rather than null.
        content.put("bank", getBank() == null ? "" : getBank().getCode());
        content.put("secCode", getSecCode());
        content.put("expMonth", getExpMonth());
        content.put("expYear", getExpYear());
        content.put("startMonth", getStartMonth());
        content.put("startYear", getStartYear());
        content.put("name", getName());
        content.put("issueNumber", getIssueNumber());
        content.put("billingAddress", getBillingAddress());
        // Color is saved as its ordinal, which fromCursor feeds back into CardColor.values().
        content.put("color", getColor().ordinal());
        return content;
    }

    @Override
    public String getTableName() {
        return SIMPLE_NAME;
    }

    /**
     * @return the startMonth
     */
    public String getStartMonth() {
        return startMonth;
    }

    /**
     * @param startMonth the startMonth to set
     */
    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    /**
     * @return the startYear
     */
    public String getStartYear() {
        return startYear;
    }

    /**
     * @param startYear the startYear to set
     */
    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    /**
     * @return the issueNumber
     */
    public String getIssueNumber() {
        return issueNumber;
    }

    /**
     * @param issueNumber the issueNumber to set
     */
    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    /**
     * @return the color
     */
    public CardColor getColor() {
        return color;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public BankIdentifier getBank() {
        return bank;
    }

    /**
     * Classifies the trimmed number by prefix and exact length, and the first pattern that matches
     * wins. For example, 16 digits starting with 4 give VISA, 15 digits starting with 34 or 37
     * give AMEX, and 16 digits starting with 51 through 55 give MASTERCARD. Spaces or dashes
     * inside the number prevent every match and give UNKNOWN, as does an empty number.
     */
    public CardType getCardType() {

        if (StringUtils.isNotEmpty(cardNumber)) {

            if (cardNumber.trim().matches("^4[0-9]{12}(?:[0-9]{3})?$")) {
                return CardType.VISA;
            }
            if (cardNumber.trim().matches("^5[1-5][0-9]{14}$")) {
                return CardType.MASTERCARD;
            }
            if (cardNumber.trim().matches("^3[47][0-9]{13}$")) {
                return CardType.AMEX;
            }
            if (cardNumber.trim().matches("^3(?:0[0-5]|[68][0-9])[0-9]{11}$")) {
                return CardType.DINERS_CLUB;
            }
            if (cardNumber.trim().matches("^6(?:011|5[0-9]{2})[0-9]{12}$")) {
                return CardType.DISCOVER;
            }
            if (cardNumber.matches("^(?:2131|1800|35[0-9]{3})[0-9]{11}$")) {
                return CardType.JCB;
            }
        }
        return CardType.UNKNOWN;
    }

    /**
     * @return false only when the expiry month, the expiry year and the card number
     * are set and both expiry values are integers, true otherwise
     */
    public boolean isNumberInvalid() {
        // Only the two expiry values must parse; the card number's content is not checked. A
        // number "abcd" with month "12" and year "30" therefore counts as valid.
        boolean invalid = true;
        if (StringUtils.isNotEmpty(getExpMonth())
                && StringUtils.isNotEmpty(getExpYear())
                && StringUtils.isNotEmpty(getCardNumber())) {
            try {
                Integer.parseInt(getExpMonth());
                Integer.parseInt(getExpYear());
                invalid = false;
            } catch (NumberFormatException e) {
            }
        }
        return invalid;
    }

    @Override
    public void prefillSelf(Context context) {
        // Each default is applied only while the value is still unset, so calling this again does
        // not overwrite choices already made.
        if (this.getColor() == null) {
            setColor(CardColor.Color_BLUE_1);
        }
        if (this.getBank() == null) {
            // The default bank is the US no-type entry, built from the UsBank.NO_TYPE ordinal.
            setBank(new BankIdentifier(BankCountry.US, UsBank.NO_TYPE.ordinal()));
        }
        if (this.getFormatLang() == KWFormatLang.KWFormatLang_NO_TYPE) {
            setFormatLang(KWFormatLang.KWFormatLang_US);
        }
    }

    /**
     * An empty or non-numeric month or year counts as not expired.
     */
    public boolean isExpired() {
        if (StringUtils.isNotEmpty(getExpMonth())
                && StringUtils.isNotEmpty(getExpYear())) {
            try {
                Calendar expDate = Calendar.getInstance();
                // Calendar months count from 0, and day 0 rolls back to the last day of the
                // previous month. An expMonth of 3 therefore sets month index 3 (April), day 0,
                // which is the last day of March of expYear. The time of day stays the current
                // one.
                expDate.set(Integer.parseInt(getExpYear()), Integer.parseInt(getExpMonth()), 0);
                return StringUtils.isExpired(expDate);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    public boolean isExpiringSoon() {
        if (StringUtils.isNotEmpty(getExpMonth())
                && StringUtils.isNotEmpty(getExpYear())) {
            try {
                Calendar expDate = Calendar.getInstance();
                // Builds the same end-of-month date as isExpired. Whether that date is soon is
                // decided by StringUtils.isExpiringSoon.
                expDate.set(Integer.parseInt(getExpYear()), Integer.parseInt(getExpMonth()), 0);
                return StringUtils.isExpiringSoon(expDate);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the first six characters, or the literal "UNKNOWN" when the number is empty or
     * shorter than six. The characters are not checked to be digits.
     */
    public String getFirstSixDigits() {
        if (!StringUtils.isNotEmpty(cardNumber)) {
            return "UNKNOWN";
        }
        if (cardNumber.length() < 6) {
            return "UNKNOWN";
        }
        return cardNumber.substring(0, 6);
    }

    @Override
    public void setFormatLang(KWFormatLang format) {
        super.setFormatLang(format);
    }

    @Override
    public String toString() {
        return "PaymentCreditCard [name=" + name
                + ", cardNumber=" + cardNumber
                + ", cardNumberLastDigits=" + cardNumLastDig
                + ", owner=" + owner
                + ", securityCode=" + secCode
                + ", expireMonth=" + expMonth
                + ", expireYear=" + expYear
                + ", startMonth=" + startMonth
                + ", startYear=" + startYear
                + ", issueNumber=" + issueNumber
                + ", color=" + color
                + ", billingAddress=" + billingAddress
                + ", bank=" + bank + "]";

    }

    @Override
    public String[] toStringArray() {
        // Layout: 0 uid, 1 card number, 2 last digits, 3 owner, 4 security code, 5 expiry month, 6
        // expiry year, 7 start month, 8 start year, 9 issue number, 10 bank code, 11 color value,
        // 12 billing address, 13 language ordinal, 14 extra data, 15 name, 16 anonymous uid.
        String[] stringArray = new String[17];
        int i = 0;
        stringArray[i++] = getUid();
        stringArray[i++] = getCardNumber();
        stringArray[i++] = getCardNumLastDig();
        stringArray[i++] = getOwner();
        stringArray[i++] = getSecCode();

        stringArray[i++] = getExpMonth();
        stringArray[i++] = getExpYear();
        stringArray[i++] = getStartMonth();
        stringArray[i++] = getStartYear();
        stringArray[i++] = getIssueNumber();

        // This write leaves i at 10, so the writes that follow switch to pre-increment to reach 11
        // and onward without leaving a gap.
        stringArray[i] = getBank().getCode();
        stringArray[++i] = String.valueOf(getColor().getValue());

        stringArray[++i] = getBillingAddress();
        stringArray[++i] = new Integer(getFormatLang().ordinal()).toString();
        stringArray[++i] = getExtraData();
        stringArray[++i] = getName();

        stringArray[++i] = getAnonymousUID();

        return stringArray;
    }

    /**
     * @return 0 if expired, 1 if expiring soon, 2 if an expiry date is set, 3 otherwise
     */
    public int getExpiryStatus() {

        // Checks run from most to least urgent, and the first match wins. A non-numeric month or
        // year makes isExpired and isExpiringSoon return false, so such a card still gets 2 when
        // both fields are non-empty. A result of 3 means the month or the year is empty.
        if (isExpired()) {
            return 0;
        }

        if (isExpiringSoon()) {
            return 1;
        }

        if (StringUtils.isNotEmpty(getExpMonth())
                && StringUtils.isNotEmpty(getExpYear())) {
            return 2;
        }

        return 3;
    }

}
