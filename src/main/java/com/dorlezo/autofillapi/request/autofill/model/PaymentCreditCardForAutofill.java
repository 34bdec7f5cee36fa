/*
 * Presents a saved credit card, together with an optional billing address, as one vault item for
 * autofill. Every identity, date, sync and state query is passed to the wrapped card, so the
 * wrapper reports the card's values. Only equality, hashing and the text form look at both fields.
 * A copy is made from the card alone, so the address is not carried into the copy.
 */
package com.dorlezo.autofillapi.request.autofill.model;

import com.dorlezo.vault.model.Address;
import com.dorlezo.vault.model.DataIdentifier;
import com.dorlezo.vault.model.KWFormatLang;
import com.dorlezo.vault.model.PaymentCreditCard;

import core.app.vault.identifier.DataIdentifierEditor;
import core.app.vault.identifier.DataIdentifierKind;
import core.app.vault.identifier.DataIdentifierWithCopy;

import core.strings.concat.helpers.ToStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import n.c.a.d_2;

public final class PaymentCreditCardForAutofill implements DataIdentifierWithCopy, DataIdentifier {
  public final PaymentCreditCard creditCard;
  /**
   * May be null; the constructor stores it without a check, unlike the card.
   */
  public final Address address;
  
  public PaymentCreditCardForAutofill(PaymentCreditCard paramPaymentCreditCard, Address paramAddress)
  {
    // A null card is never stored: this branch always ends in throw null, which raises a
    // NullPointerException if the call before it returns.
    if (paramPaymentCreditCard == null) {
      Intrinsics.a("creditCard");
      throw null;
    }
    this.creditCard = paramPaymentCreditCard;
    this.address = paramAddress;
  }
  
  @Override
  public final DataIdentifier copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> paramFunction1)
  {
    if (paramFunction1 != null) {
      // The result is whatever the card's own copy returns, so the address is not carried into it.
      // A null block is rejected the same way as a null card in the constructor.
      return this.creditCard.copyWithAttrs(paramFunction1);
    }
    Intrinsics.a("block");
    throw null;
  }
  
  @Override
  public final KClass<PaymentCreditCard> getDataClass()
  {
    // Reports the card's class rather than this wrapper's class as the item's data class.
    return Reflection.a(PaymentCreditCard.class);
  }
  
  public final Address getAddress()
  {
    return this.address;
  }
  
  public final PaymentCreditCard getCreditCard()
  {
    return this.creditCard;
  }
  
  @Override
  public final int getId()
  {
    // Because the id comes from the card, two wrappers around the same card with different
    // addresses share an id but are not equal.
    return this.creditCard.getId();
  }
  
  @Override
  public final d_2 getUpdatedAt()
  {
    return this.creditCard.getUpdatedAt();
  }
  
  @Override
  public final String getUid()
  {
    return this.creditCard.getUid();
  }
  
  @Override
  public final d_2 getCreationDate()
  {
    return this.creditCard.getCreationDate();
  }
  
  @Override
  public final DataIdentifierKind getSyncState()
  {
    return this.creditCard.getSyncState();
  }
  
  @Override
  public final d_2 getModificationDate()
  {
    return this.creditCard.getModificationDate();
  }
  
  @Override
  public final String getSyncId()
  {
    return this.creditCard.getSyncId();
  }
  
  @Override
  public final KWFormatLang getSyncType()
  {
    return this.creditCard.getSyncType();
  }
  
  @Override
  public final String getTitle()
  {
    return this.creditCard.getTitle();
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    // Same reference is equal at once. Otherwise, both fields must match, and areEqual treats two
    // null addresses as equal.
    if (this != paramObject) {
      if ((paramObject instanceof PaymentCreditCardForAutofill))
      {
        PaymentCreditCardForAutofill other = (PaymentCreditCardForAutofill)paramObject;
        if (Intrinsics.areEqual(this.creditCard, other.creditCard) && Intrinsics.areEqual(this.address, other.address)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    PaymentCreditCard localPaymentCreditCard = this.creditCard;
    // A null field adds 0; for example, a card hash of 5 with no address gives 5 * 31 + 0 = 155.
    int j = 0;
    int i;
    if (localPaymentCreditCard != null) {
      i = localPaymentCreditCard.hashCode();
    } else {
      i = 0;
    }
    Address localAddress = this.address;
    if (localAddress != null) {
      j = localAddress.hashCode();
    }
    return i * 31 + j;
  }
  
  @Override
  public final boolean isDeleted()
  {
    return this.creditCard.isDeleted();
  }
  
  @Override
  public final boolean isPending()
  {
    return this.creditCard.isPending();
  }
  
  @Override
  public final boolean isShared()
  {
    return this.creditCard.isShared();
  }
  
  @Override
  public final boolean isSynced()
  {
    return this.creditCard.isSynced();
  }
  
  @Override
  public final d_2 getLastUsedDate()
  {
    return this.creditCard.getLastUsedDate();
  }
  
  @Override
  public final String getContentHash()
  {
    return this.creditCard.getContentHash();
  }
  
  @Override
  public final boolean isLocked()
  {
    return this.creditCard.isLocked();
  }
  
  @Override
  public final String getVaultId()
  {
    return this.creditCard.getVaultId();
  }
  
  @Override
  public final String toString()
  {
    // Gives text of the form PaymentCreditCardForAutofill(creditCard=..., address=...).
    return ToStringBuilder.end(ToStringBuilder.begin("PaymentCreditCardForAutofill(creditCard=").append(this.creditCard).append(", address="),
            this.address, ")");
  }
}
