/*
 * Holds one payment card as final fields: identifier metadata in a DataIdentifierValue, the card
 * number as a ProtectedString, and plain strings for note, owner, codes, dates, issue number and
 * billing address, plus a colour and a bank. The BIN, last four digits, masked number and expiry
 * state are not cached: each call converts the number with toProtectedChars or parses the month
 * and year strings again. A change produces a new instance. copyWithAttrs edits the identifier and
 * passes it to copyWithChanges, whose mask chooses which fields come from the existing card before
 * copy calls the main constructor. The identifier and sync accessors all forward to
 * dataIdentifier.
 */
package com.dorlezo.vault.model;

import app.base.util.StringHelper;
import app.base.util.secure.ProtectedChars;
import app.base.util.secure.ProtectedString;
import app.base.data.model.Bank;
import app.base.data.model.CardResources;
import app.base.data.model.Copyable;
import app.base.data.model.DataIdentifierEditor;
import app.base.data.model.DataIdentifierImpl;
import app.base.data.model.DataIdentifierKind;
import app.base.data.model.DataIdentifierValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import shared.time.api.Timestamp;

import java.util.Calendar;

public final class PaymentCreditCard implements DataIdentifier, Copyable {
  /**
   * Every DataIdentifier accessor below reads through this field, so a card built by the main
   * constructor with a null identifier throws NullPointerException from those accessors.
   */
  public final DataIdentifierValue dataIdentifier;
  
  public final String name;
  
  public final String cardNote;
  
  public final String owner;
  
  public final String securityCode;
  
  /**
   * Kept as text. isExpired and isExpiringSoon parse it with Integer.parseInt as a one-based month
   * number, and a non-numeric value makes both return false.
   */
  public final String expireMonth;
  
  public final String expireYear;
  
  public final String startMonth;
  
  public final String startYear;
  
  public final String issueNumber;
  
  public final PaymentCreditCard.CardColor color;
  
  public final Bank bank;
  
  public final String getName() {
    return this.name;
  }
  
  public final String getOwner() {
    return this.owner;
  }
  
  public final String getSecurityCode() {
    return this.securityCode;
  }
  
  public final String getStartMonth() {
    return this.startMonth;
  }
  
  public final String getStartYear() {
    return this.startYear;
  }
  
  // First six characters of the card number, or "UNKNOWN" when there are fewer.
  public final String getBin() {
    // The number is converted on every call. For "123456789" the result is "123456", and a number
    // of exactly six characters is returned whole.
    ProtectedChars chars = this.cardNumber.toProtectedChars();
    if (!(StringHelper.isNotEmpty(chars) && chars.length() >= 6)) {
      chars = null;
    }
    if (chars != null) {
      String str = chars.subSequence(0, 6).toString();
      if (str != null) {
        return str;
      }
    }
    return "UNKNOWN";
  }
  
  // 0: expired, 1: expiring soon, 2: expiry date set, 3: no expiry date.
  public final int getCardState() {
    // Expiry is tested before expiring soon because isExpiringSoon also returns true for a card
    // that has already expired. Without this order an expired card would report state 1.
    return isExpired() ? 0 : isExpiringSoon() ? 1 : StringHelper.isNotEmpty((CharSequence)this.expireMonth) && StringHelper.isNotEmpty((CharSequence)this.expireYear) ? 2 : 3;
  }
  
  public final boolean isExpired() {
    boolean bool1, bool2, bool = false;
    if (StringHelper.isNotEmpty((CharSequence)this.expireMonth)) {
      bool1 = true;
    } else {
      bool1 = false;
    } 
    if (StringHelper.isNotEmpty((CharSequence)this.expireYear)) {
      bool2 = true;
    } else {
      bool2 = false;
    } 
    if (bool1 && bool2) {
      try {
        Calendar cardExpiry = Calendar.getInstance();
        // Calendar months are zero-based and the default lenient calendar treats day 0 as the last
        // day of the previous month. So month "3", year "2025" becomes March 31, 2025, and month
        // "12" rolls to January 2026 and back to December 31, 2025. Hour and minute keep the
        // current time.
        cardExpiry.set(Integer.parseInt(this.expireYear), Integer.parseInt(this.expireMonth), 0);
        Calendar calendar1 = Calendar.getInstance();
        // The card counts as expired only once that last day of the expiry month is before the
        // current moment.
        boolean bool3 = cardExpiry.before(calendar1);
        bool2 = bool3;
      } catch (NumberFormatException numberFormatException) {
        // A month or year that cannot be parsed counts as not expired rather than throwing.
        bool2 = bool;
      } 
    } else {
      bool2 = false;
    } 
    return bool2;
  }
  
  public final boolean isExpiringSoon() {
    boolean bool1, bool2;
    boolean bool = false;
    if (StringHelper.isNotEmpty((CharSequence)this.expireMonth)) {
      bool1 = true;
    } else {
      bool1 = false;
    } 
    if (StringHelper.isNotEmpty((CharSequence)this.expireYear)) {
      bool2 = true;
    } else {
      bool2 = false;
    } 
    if (bool1 && bool2) {
      try {
        Calendar cardExpiry = Calendar.getInstance();
        // Builds the same end-of-expiry-month point as isExpired, so the two checks stay in step.
        cardExpiry.set(Integer.parseInt(this.expireYear), Integer.parseInt(this.expireMonth), 0);
        Calendar in3Months = Calendar.getInstance();
        // three months from now
        in3Months.add(2, 3);
        // True when the expiry point falls before the date three months ahead, which includes
        // every already-expired card.
        boolean bool3 = in3Months.after(cardExpiry);
        bool2 = bool3;
      } catch (NumberFormatException numberFormatException) {
        bool2 = bool;
      } 
    } else {
      bool2 = bool;
    } 
    return bool2;
  }
  
  public final PaymentCreditCard copy(DataIdentifierValue dataIdentifier, String name, ProtectedString cardNumber, String cardNote, String owner, String securityCode, String expireMonth, String expireYear, String startMonth, String startYear, String issueNumber, CardColor color, String billingAddress, Bank bank) {
    // Builds a new card from exactly the arguments given. Callers that want to keep existing
    // values go through copyWithChanges, which fills them in.
    return new PaymentCreditCard(dataIdentifier, name, cardNumber, cardNote, owner, securityCode, expireMonth, expireYear, startMonth, startYear, issueNumber, color, billingAddress, bank);
  }
  
  public final Bank getBank() {
    return this.bank;
  }
  
  public final String getBillingAddress() {
    return this.billingAddress;
  }
  
  public final String getCardNote() {
    return this.cardNote;
  }
  
  public final ProtectedString getCardNumber() {
    return this.cardNumber;
  }
  
  // Null unless the card number has more than four characters.
  public final String getLastFourDigits() {
    String str = null;
    // For "123456789" the result is "6789". A number of four characters or fewer returns null
    // rather than the whole number.
    ProtectedChars cardNumber = this.cardNumber.toProtectedChars();
    if (!(StringHelper.isNotEmpty(cardNumber) && cardNumber.length() > 4)) {
      cardNumber = null;
    }
    if (cardNumber != null) {
      int length = cardNumber.length();
      // Given the length check above, this minimum always comes out as 4.
      int i = Math.min(4, length);
      CharSequence sequence = cardNumber.subSequence(length - i, length);
      if (sequence != null) {
        str = sequence.toString();
      }
    } 
    return str;
  }
  
  public final String getMaskedCardNumber() {
    String str2;
    ProtectedChars cardNumber = this.cardNumber.toProtectedChars();
    int mLength = cardNumber.length();
    ProtectedChars visibleChars;
    // Only numbers longer than four characters are masked. Shorter ones take the toString branch
    // below.
    if (mLength > 4) {
      visibleChars = cardNumber;
    } else {
      visibleChars = null;
    } 
    if (visibleChars != null) {
      char[] arrayOfChar = new char[mLength];
      for (int i = 0; i < mLength; i++) {
        // Every position before the last four becomes an asterisk, so "123456789" yields
        // "*****6789".
        if (i < mLength - 4) {
          arrayOfChar[i] = '*';
        } else {
          // The check is repeated for each revealed character because the characters are read
          // straight from the backing array rather than through an accessor.
          if (visibleChars.disposed) {
            throw new IllegalStateException("disposed ");
          }
          arrayOfChar[i] = visibleChars.chars[i];
        } 
      } 
      str2 = new String(arrayOfChar);
    } else {
      // Numbers of four characters or fewer are returned through the ProtectedChars toString with
      // no asterisks added.
      str2 = cardNumber.toString();
    } 
    return str2;
  }
  
  public final CardColor getColor() {
    return this.color;
  }
  
  public final String billingAddress;
  
  public final ProtectedString cardNumber;
  
  @Override
  public String toString() {
    return "PaymentCreditCard(dataIdentifier=" + this.dataIdentifier + ", name=" + this.name + ", cardNumber=" + this.cardNumber + ", cardNote=" + this.cardNote + ", owner=" + this.owner + ", securityCode=" + this.securityCode + ", expireMonth=" + this.expireMonth + ", expireYear=" + this.expireYear + ", startMonth=" + this.startMonth + ", startYear=" + this.startYear + ", issueNumber=" + this.issueNumber + ", color=" + this.color + ", billingAddress=" + this.billingAddress + ", bank=" + this.bank + ")";
  }
  
  /**
   * Stores each argument by reference with no validation. Null is accepted for every field.
   */
  public PaymentCreditCard(DataIdentifierValue dataIdentifier, String name, ProtectedString cardNumber, String cardNote, String owner, String securityCode, String expireMonth, String expireYear, String startMonth, String startYear, String issueNumber, CardColor color, String billingAddress, Bank bank) {
    this.dataIdentifier = dataIdentifier;
    this.name = name;
    this.cardNumber = cardNumber;
    this.cardNote = cardNote;
    this.owner = owner;
    this.securityCode = securityCode;
    this.expireMonth = expireMonth;
    this.expireYear = expireYear;
    this.startMonth = startMonth;
    this.startYear = startYear;
    this.issueNumber = issueNumber;
    this.color = color;
    this.billingAddress = billingAddress;
    this.bank = bank;
  }
  
  public final String getExpireMonth() {
    return this.expireMonth;
  }
  
  public final String getExpireYear() {
    return this.expireYear;
  }
  
  public final DataIdentifierValue getDataIdentifier() {
    return this.dataIdentifier;
  }
  
  public final String getIssueNumber() {
    return this.issueNumber;
  }
  
  @Override
  public PaymentCreditCard copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
    // Passes the edited identifier and sets mask 16382 (0x3FFE), which has every bit except 0x1.
    // As a result copyWithChanges keeps all thirteen other fields from this card and ignores the
    // null arguments.
    return copyWithChanges(this, 
        DataIdentifierEditor.edit(this.dataIdentifier, block), 
        null, null, null, null, null, null, null, null, null, null, null, 
        null, null, 16382);
  }
  
  // Each bit of mask replaces the matching argument with its default value.
  public PaymentCreditCard(DataIdentifierValue dataIdentifier, String name, ProtectedString cardNumber, String cardNote, String owner, String securityCode, String expireMonth, String expireYear, String startMonth, String startYear, String issueNumber, CardColor color, String billingAddress, Bank bank, int mask) {
    // Bit 0x1 supplies a fresh DataIdentifierImpl and 0x4 an empty ProtectedString built from
    // null. Bit 0x800 takes CardColor's default (Color_BLUE_1), and the remaining bits substitute
    // null. Bank tests == 0 but follows the same rule: a set bit 0x2000 gives null.
    this(((mask & 0x1) != 0) ? new DataIdentifierImpl(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier, 
        ((mask & 0x2) != 0) ? null : name, 
        ((mask & 0x4) != 0) ? new ProtectedString((CharSequence)null) : cardNumber, 
        ((mask & 0x8) != 0) ? null : cardNote, 
        ((mask & 0x10) != 0) ? null : owner, 
        ((mask & 0x20) != 0) ? null : securityCode, 
        ((mask & 0x40) != 0) ? null : expireMonth, 
        ((mask & 0x80) != 0) ? null : expireYear, 
        ((mask & 0x100) != 0) ? null : startMonth, 
        ((mask & 0x200) != 0) ? null : startYear, 
        ((mask & 0x400) != 0) ? null : issueNumber, 
        ((mask & 0x800) != 0) ? CardColor.Companion.getDefault() : color, 
        ((mask & 0x1000) != 0) ? null : billingAddress, 
        ((mask & 0x2000) == 0) ? bank : null);
  }
  
  public PaymentCreditCard() {
    // Mask 16383 (0x3FFF) sets all fourteen bits, so every null argument passed here is replaced
    // by its default.
    this((DataIdentifierValue)null, (String)null, (ProtectedString)null, (String)null, 
        (String)null, (String)null, (String)null, (String)null, (String)null, 
        (String)null, (String)null, (CardColor)null, (String)null, (Bank)null, 
        16383);
  }
  
  public static PaymentCreditCard copyWithChanges(PaymentCreditCard card, DataIdentifierValue dataIdentifier, String name, ProtectedString cardNumber, String cardNote, String owner, String securityCode, String expireMonth, String expireYear, String startMonth, String startYear, String issueNumber, CardColor color, String billingAddress, Bank bank, int mask) {
    // In this mask a set bit keeps the field already on card and a clear bit takes the argument.
    // The meaning is the reverse of the mask constructor, where a set bit means use the default.
    return card.copy((
        (mask & 0x1) != 0) ? card.dataIdentifier : dataIdentifier, (
        (mask & 0x2) != 0) ? card.name : name, (
        (mask & 0x4) != 0) ? card.cardNumber : cardNumber, (
        (mask & 0x8) != 0) ? card.cardNote : cardNote, (
        (mask & 0x10) != 0) ? card.owner : owner, (
        (mask & 0x20) != 0) ? card.securityCode : securityCode, (
        (mask & 0x40) != 0) ? card.expireMonth : expireMonth, (
        (mask & 0x80) != 0) ? card.expireYear : expireYear, (
        (mask & 0x100) != 0) ? card.startMonth : startMonth, (
        (mask & 0x200) != 0) ? card.startYear : startYear, (
        (mask & 0x400) != 0) ? card.issueNumber : issueNumber, (
        (mask & 0x800) != 0) ? card.color : color, (
        (mask & 0x1000) != 0) ? card.billingAddress : billingAddress, (
        (mask & 0x2000) != 0) ? card.bank : bank);
  }
  
  @Override
  public Timestamp getCreationDate() {
    // This and the other overridden identifier accessors simply return the matching value from
    // dataIdentifier.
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
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentCreditCard) {
        PaymentCreditCard paymentCreditCard = (PaymentCreditCard)other;
        // Compares all fourteen fields with null-safe Intrinsics.areEqual. It must keep the same
        // field set as hashCode, so a field added to one must be added to the other.
        if (Intrinsics.areEqual(this.dataIdentifier, paymentCreditCard.dataIdentifier) && 
          Intrinsics.areEqual(this.name, paymentCreditCard.name) && 
          Intrinsics.areEqual(this.cardNumber, paymentCreditCard.cardNumber) && 
          Intrinsics.areEqual(this.cardNote, paymentCreditCard.cardNote) && 
          Intrinsics.areEqual(this.owner, paymentCreditCard.owner) && 
          Intrinsics.areEqual(this.securityCode, paymentCreditCard.securityCode) && 
          Intrinsics.areEqual(this.expireMonth, paymentCreditCard.expireMonth) && 
          Intrinsics.areEqual(this.expireYear, paymentCreditCard.expireYear) && 
          Intrinsics.areEqual(this.startMonth, paymentCreditCard.startMonth) && 
          Intrinsics.areEqual(this.startYear, paymentCreditCard.startYear) && 
          Intrinsics.areEqual(this.issueNumber, paymentCreditCard.issueNumber) && 
          Intrinsics.areEqual(this.color, paymentCreditCard.color) && 
          Intrinsics.areEqual(this.billingAddress, paymentCreditCard.billingAddress) && 
          Intrinsics.areEqual(this.bank, paymentCreditCard.bank))
          return true; 
      } 
      return false;
    } 
    return true;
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
  public int hashCode() {
    DataIdentifierValue dataIdentifierValue = this.dataIdentifier;
    // Folds the fields in constructor order as hash = hash * 31 + field hash, using 0 for null.
    // This keeps it consistent with equals over the same fourteen fields.
    int j = ((dataIdentifierValue != null) ? dataIdentifierValue.hashCode() : 0) * 31;
    String str1 = this.name;
    int k = (((str1 != null) ? str1.hashCode() : 0) + j) * 31;
    ProtectedString protectedString = this.cardNumber;
    j = (((protectedString != null) ? protectedString.hashCode() : 0) + k) * 31;
    String str2 = this.cardNote;
    k = (((str2 != null) ? str2.hashCode() : 0) + j) * 31;
    String str3 = this.owner;
    j = (((str3 != null) ? str3.hashCode() : 0) + k) * 31;
    String str4 = this.securityCode;
    k = (((str4 != null) ? str4.hashCode() : 0) + j) * 31;
    String str5 = this.expireMonth;
    j = (((str5 != null) ? str5.hashCode() : 0) + k) * 31;
    String str6 = this.expireYear;
    k = (((str6 != null) ? str6.hashCode() : 0) + j) * 31;
    String str7 = this.startMonth;
    j = (((str7 != null) ? str7.hashCode() : 0) + k) * 31;
    String str8 = this.startYear;
    k = (((str8 != null) ? str8.hashCode() : 0) + j) * 31;
    String str9 = this.issueNumber;
    j = (((str9 != null) ? str9.hashCode() : 0) + k) * 31;
    CardColor cardColor = this.color;
    k = (((cardColor != null) ? cardColor.hashCode() : 0) + j) * 31;
    String str10 = this.billingAddress;
    j = (((str10 != null) ? str10.hashCode() : 0) + k) * 31;
    Bank bank = this.bank;
    return j + ((bank != null) ? bank.hashCode() : 0);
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
  
  public enum CardColor {
    /**
     * Shares the blue1 resource with Color_BLUE_1, so the unset colour and the default colour look
     * the same on screen.
     */
    Color_NO_TYPE(-1) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_blue1;
      }
    },
    Color_BLACK(1) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_black;
      }
    },
    Color_SILVER(2) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_silver;
      }
    },
    Color_WHITE(3) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_white;
      }
    },
    Color_RED(4) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_red;
      }
    },
    Color_ORANGE(5) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_orange;
      }
    },
    Color_GOLD(6) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_gold;
      }
    },
    Color_BLUE_1(7) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_blue1;
      }
    },
    Color_BLUE_2(8) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_blue2;
      }
    },
    Color_GREEN_1(9) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_green1;
      }
    },
    Color_GREEN_2(10) {
      @Override
      public int getColorResId() {
        return CardResources.credit_card_green2;
      }
    };

    // The code is not stored.
    CardColor(int code) {}

    // Constant name without the "Color_" prefix.
    public final String getColorKey() {
      // Color_BLUE_1 gives "BLUE_1" and Color_NO_TYPE gives "NO_TYPE". fromKey matches against
      // these keys.
      return StringsKt.replace(name(), "Color_", "", false);
    }
    
    public abstract int getColorResId();
    
    public static final CardColorLookup Companion = new CardColorLookup();
    
    /**
     * getDefault returns this, and it is the value the mask constructor substitutes for bit 0x800.
     */
    public static final CardColor DEFAULT_COLOR = CardColor.Color_BLUE_1;
    
    public static final class CardColorLookup {
      public CardColorLookup() {}
      
      public final PaymentCreditCard.CardColor getDefault() {
        return PaymentCreditCard.CardColor.DEFAULT_COLOR;
      }
      
      /**
       * Matches the key exactly and case-sensitively against each constant's getColorKey. "GOLD"
       * returns Color_GOLD, while "gold", an unknown key or null returns Color_NO_TYPE.
       */
      public final PaymentCreditCard.CardColor fromKey(String key) {
        if (key != null) {
          for (PaymentCreditCard.CardColor color : PaymentCreditCard.CardColor.values()) {
            if (Intrinsics.areEqual(color.getColorKey(), key))
              return color; 
          } 
          return PaymentCreditCard.CardColor.Color_NO_TYPE;
        } 
        return PaymentCreditCard.CardColor.Color_NO_TYPE;
      }
    }
  }
}
