/*
 * Holds a purchase basket record: account and merchant, total amount, date, article and file
 * references, currency, rate, status, category, automatic and user titles and a comment, all as
 * plain strings. getContentValues writes each field to the lowercase column of the same name
 * declared in CREATE_TABLE_SQL, while toStringArray lays the fields out in a fixed order of its
 * own.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class PurchaseBasket extends DataIdentifier {

    public static final String TABLE_NAME = PurchaseBasket.class
            .getSimpleName();

    /**
     * All sixteen added columns are not null, so every field must hold a value before an insert
     * built from getContentValues succeeds; amounts, dates and rates are stored as text, not
     * numbers.
     */
    public static final String CREATE_TABLE_SQL = "create table  IF NOT EXISTS "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "accountid text not null, merchantdomain text not null, totalamount text not null, purchasedate text not null, alreadyclient text not null, articles text not null, autotitle text not null, usertitle text not null, quicklookfile text not null, previewfiles text not null, fullscreenfiles text not null, currency text not null, rate text not null, status text not null, category text not null, comment text not null); ";

    /**
     * Each field maps to the column with its name in lower case, for example merchantDomain to
     * "merchantdomain" and quicklookFile to "quicklookfile".
     */
    private String accountId;
    private String merchantDomain;
    private String totalAmount;
    private String purchaseDate;
    private String alreadyClient;
    private String articles;
    private String autoTitle;
    private String userTitle;
    private String quicklookFile;
    private String previewFiles;
    private String fullscreenFiles;
    private String currency;
    private String rate;
    private String status;
    private String category;
    private String comment;

    public String getAccountId() {
        return accountId;
    }

    public String getMerchantDomain() {
        return merchantDomain;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getAlreadyClient() {
        return alreadyClient;
    }

    public String getArticles() {
        return articles;
    }

    public String getAutoTitle() {
        return autoTitle;
    }

    @Override
    public ContentValues getContentValues() {
        // Starts from the base class values and adds one entry per declared column, sixteen in
        // all; each key must match a column in CREATE_TABLE_SQL exactly, or SQLite rejects the
        // insert.
        ContentValues values = super.getContentValues();
        values.put("accountid", getAccountId());
        values.put("merchantdomain", getMerchantDomain());
        values.put("totalamount", getTotalAmount());
        values.put("purchasedate", getPurchaseDate());
        values.put("alreadyclient", getAlreadyClient());
        values.put("articles", getArticles());
        values.put("autotitle", getAutoTitle());
        values.put("usertitle", getUserTitle());
        values.put("quicklookfile", getQuicklookFile());
        values.put("previewfiles", getPreviewFiles());
        values.put("fullscreenfiles", getFullscreenFiles());
        values.put("currency", getCurrency());
        values.put("rate", getRate());
        values.put("status", getStatus());
        values.put("category", getCategory());
        values.put("comment", getComment());
        return values;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getQuicklookFile() {
        return quicklookFile;
    }

    public String getPreviewFiles() {
        return previewFiles;
    }

    public String getFullscreenFiles() {
        return fullscreenFiles;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public void prefillSelf(Context context) {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    @Override
    public String toString() {
        // Labels here use underscored names such as account_identifier and user_comment, which
        // differ from both the field and the column names.
        return "PurchaseBasket [account_identifier=" + accountId
                + ", merchant_domain=" + merchantDomain + ", total_amount="
                + totalAmount + ", purchase_date=" + purchaseDate
                + ", already_client=" + alreadyClient + ", articles=" + articles
                + ", auto_title=" + autoTitle + ", user_title=" + userTitle
                + ", quicklook_file=" + quicklookFile + ", preview_files="
                + previewFiles + ", fullscreen_files=" + fullscreenFiles
                + ", currency=" + currency + ", rate=" + rate + ", status="
                + status + ", category=" + category + ", user_comment="
                + comment + "]";
    }

    @Override
    public String[] toStringArray() {
        // Nineteen entries: uid first, then the sixteen fields mostly in alphabetical order with
        // comment and userTitle last, then extra data and anonymous uid; this is not the column
        // order, so readers must use these positions.
        String[] data = new String[]{getUid(),
                getAccountId(),
                getAlreadyClient(),
                getAutoTitle(),
                getArticles(),
                getCategory(),
                getCurrency(),
                getFullscreenFiles(),
                getMerchantDomain(),
                getPreviewFiles(),
                getPurchaseDate(),
                getQuicklookFile(),
                getRate(),
                getStatus(),
                getTotalAmount(),
                getComment(),
                getUserTitle(),
                getExtraData(),
                getAnonymousUID()};
        return data;
    }

}
