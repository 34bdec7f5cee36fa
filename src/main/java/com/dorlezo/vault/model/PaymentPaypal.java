/*
 * Holds a named login and password record with a DataIdentifierValue, all as final fields. Changes
 * produce new instances: copyWithAttrs edits the identifier, and copyWithChanges picks from a mask
 * which fields to keep before copy calls the main constructor. The identifier and sync accessors
 * forward to dataIdentifier.
 */
package com.dorlezo.vault.model;

import app.base.data.model.Copyable;
import app.base.data.model.DataIdentifierEditor;
import app.base.data.model.DataIdentifierImpl;
import app.base.data.model.DataIdentifierKind;
import app.base.data.model.DataIdentifierValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import shared.time.api.Timestamp;

public final class PaymentPaypal implements DataIdentifier, Copyable {
  public final DataIdentifierValue dataIdentifier;
  
  public final String name;
  
  public final String getLogin() {
    return this.login;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public final String getPassword() {
    return this.password;
  }
  
  public final String login;
  
  public final PaymentPaypal copy(DataIdentifierValue dataIdentifier, String name, String login, String password) {
    return new PaymentPaypal(dataIdentifier, name, login, password);
  }
  
  @Override
  public String toString() {
    return "PaymentPaypal(dataIdentifier=" + this.dataIdentifier + ", name=" + this.name + ", login=" + this.login + ", password=" + this.password + ")";
  }
  
  @Override
  public int hashCode() {
    // Folds the four fields in constructor order with a multiplier of 31 and 0 for null, matching
    // the fields compared in equals.
    DataIdentifierValue dataIdentifierValue = this.dataIdentifier;
    int j = ((dataIdentifierValue != null) ? dataIdentifierValue.hashCode() : 0) * 31;
    String str = this.name;
    int k = (((str != null) ? str.hashCode() : 0) + j) * 31;
    String str1 = this.login;
    j = (((str1 != null) ? str1.hashCode() : 0) + k) * 31;
    String str2 = this.password;
    return j + ((str2 != null) ? str2.hashCode() : 0);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentPaypal) {
        PaymentPaypal paymentPaypal = (PaymentPaypal)other;
        // Null-safe comparison of all four fields. It must cover the same fields as hashCode.
        if (Intrinsics.areEqual(this.dataIdentifier, paymentPaypal.dataIdentifier) && 
          Intrinsics.areEqual(this.name, paymentPaypal.name) && 
          Intrinsics.areEqual(this.login, paymentPaypal.login) && 
          Intrinsics.areEqual(this.password, paymentPaypal.password))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  public final String password;
  
  /**
   * Stores the arguments by reference with no validation. A null identifier makes the forwarding
   * accessors throw NullPointerException.
   */
  public PaymentPaypal(DataIdentifierValue dataIdentifier, String name, String login, String password) {
    this.dataIdentifier = dataIdentifier;
    this.name = name;
    this.login = login;
    this.password = password;
  }
  
  @Override
  public PaymentPaypal copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
    // Mask 14 (binary 1110) keeps name, login and password from this record and takes the edited
    // identifier in place of the old one.
    return copyWithChanges(this, DataIdentifierEditor.edit(this.dataIdentifier, block), null, null, null, 14);
  }
  
  // Each bit of mask replaces the matching argument with its default value.
  public PaymentPaypal(DataIdentifierValue dataIdentifier, String name, String login, String password, int mask) {
    // Bit 0x1 supplies a fresh DataIdentifierImpl. Bits 0x2, 0x4 and 0x8 replace name, login and
    // password with null.
    this(((mask & 0x1) != 0) ? new DataIdentifierImpl(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier, 
        ((mask & 0x2) != 0) ? null : name, 
        ((mask & 0x4) != 0) ? null : login, 
        ((mask & 0x8) != 0) ? null : password);
  }
  
  public PaymentPaypal() {
    // Mask 15 sets all four bits, so the null arguments are replaced by defaults and the
    // identifier is never null.
    this((DataIdentifierValue)null, (String)null, (String)null, (String)null, 15);
  }
  
  public static PaymentPaypal copyWithChanges(PaymentPaypal paypal, DataIdentifierValue dataIdentifier, String name, String login, String password, int mask) {
    // A set bit keeps the record's existing value and a clear bit takes the argument, the reverse
    // of the mask constructor.
    return paypal.copy((
        (mask & 0x1) != 0) ? paypal.dataIdentifier : dataIdentifier, (
        (mask & 0x2) != 0) ? paypal.name : name, (
        (mask & 0x4) != 0) ? paypal.login : login, (
        (mask & 0x8) != 0) ? paypal.password : password);
  }
  
  @Override
  public Timestamp getCreationDate() {
    // This and the other overridden accessors return the matching value from dataIdentifier.
    return this.dataIdentifier.getCreationDate();
  }
  
  @Override
  public DataIdentifierKind getSyncState() {
    return this.dataIdentifier.getSyncState();
  }
  
  @Override
  public String getSyncId() {
    return this.dataIdentifier.getSyncId();
  }
  
  @Override
  public Timestamp getModificationDate() {
    return this.dataIdentifier.getModificationDate();
  }
  
  @Override
  public KWFormatLang getSyncType() {
    return this.dataIdentifier.getSyncType();
  }
  
  @Override
  public boolean isLocked() {
    return this.dataIdentifier.isLocked();
  }
  
  @Override
  public String getTitle() {
    return this.dataIdentifier.getTitle();
  }
  
  @Override
  public int getId() {
    return this.dataIdentifier.getId();
  }
  
  @Override
  public String getUid() {
    return this.dataIdentifier.getUid();
  }
  
  @Override
  public String getContentHash() {
    return this.dataIdentifier.getContentHash();
  }
  
  @Override
  public String getVaultId() {
    return this.dataIdentifier.getVaultId();
  }
  
  @Override
  public Timestamp getLastUsedDate() {
    return this.dataIdentifier.getLastUsedDate();
  }
  
  @Override
  public boolean isDeleted() {
    return this.dataIdentifier.isDeleted();
  }
  
  @Override
  public boolean isShared() {
    return this.dataIdentifier.isShared();
  }
  
  @Override
  public boolean isSynced() {
    return this.dataIdentifier.isSynced();
  }
  
  @Override
  public Timestamp getUpdatedAt() {
    return this.dataIdentifier.getUpdatedAt();
  }
  
  @Override
  public boolean isPending() {
    return this.dataIdentifier.isPending();
  }
}
