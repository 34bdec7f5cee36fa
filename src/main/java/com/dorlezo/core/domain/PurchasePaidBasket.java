/*
 * Holds the payment and delivery details of a paid basket: the payment means, the delivery type
 * and the shipping and billing addresses, with the payment means and each address split into a
 * name and a description. getContentValues writes every field to the lowercase column of the same
 * name, and toStringArray lists the fields in a separate positional order.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class PurchasePaidBasket extends DataIdentifier {

    public static final String TABLE_NAME = PurchasePaidBasket.class
            .getSimpleName();

    /**
     * All seven added columns are not null, so every field must hold a value before an insert
     * built from getContentValues.
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS  "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "paymentmeanname text not null, paymentmeandescription text not null, deliverytype text not null, shippingaddressname text not null, shippingaddressdescription text not null, billingaddressname text not null, billingaddressdescription text not null); ";

    private String paymentMeanName;
    private String paymentMeanDescription;
    private String deliveryType;
    private String shippingAddressName;
    private String shippingAddressDescription;
    private String billingAddressName;
    private String billingAddressDescription;

    public String getPaymentMeanName() {
        return paymentMeanName;
    }

    public String getPaymentMeanDescription() {
        return paymentMeanDescription;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getShippingAddressName() {
        return shippingAddressName;
    }

    public String getShippingAddressDescription() {
        return shippingAddressDescription;
    }

    public String getBillingAddressName() {
        return billingAddressName;
    }

    public String getBillingAddressDescription() {
        return billingAddressDescription;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        // Keys are the field names in lower case and must match CREATE_TABLE_SQL, so
        // shippingAddressDescription goes to "shippingaddressdescription".
        values.put("paymentmeanname", getPaymentMeanName());
        values.put("paymentmeandescription", getPaymentMeanDescription());
        values.put("deliverytype", getDeliveryType());
        values.put("shippingaddressname", getShippingAddressName());
        values.put("shippingaddressdescription", getShippingAddressDescription());
        values.put("billingaddressname", getBillingAddressName());
        values.put("billingaddressdescription", getBillingAddressDescription());
        return values;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    @Override
    public String toString() {
        return "PurchasePaidBasket [paymentMeanName=" + paymentMeanName
                + ", paymentMeanDescription=" + paymentMeanDescription
                + ", deliveryType=" + deliveryType + ", shippingAddressName="
                + shippingAddressName + ", shippingAddressDescription="
                + shippingAddressDescription + ", billingAddressName="
                + billingAddressName + ", billingAddressDescription="
                + billingAddressDescription + "]";
    }

    @Override
    public String[] toStringArray() {
        // Ten entries: uid, then payment description and name, delivery type, shipping description
        // and name, billing description and name, then extra data and anonymous uid; each
        // description comes before its name, the reverse of the column order.
        return new String[]{getUid(),
                getPaymentMeanDescription(),
                getPaymentMeanName(),
                getDeliveryType(),
                getShippingAddressDescription(),
                getShippingAddressName(),
                getBillingAddressDescription(),
                getBillingAddressName(),
                getExtraData(),
                getAnonymousUID()};
    }

}
