/*
 * Holds a bank statement record as an immutable value: a required attribute value plus a name,
 * owner, BIC, IBAN and bank, any of which may be null. The mask constructor, the no-argument
 * constructor, copy and copy$default all end in the six-argument constructor, which throws on a
 * null attribute value. copyWithAttrs passes the attribute value through DataIdentifierEditor and
 * uses copy$default to carry the other five fields over. The identity, date, label and flag
 * accessors all read from the one attribute value, while equals, hashCode and toString cover all
 * six fields.
 */
package com.dorlezo.vault.model;

import app.vault.model.attributes.Bank;
import app.vault.model.attributes.Copyable;
import app.vault.model.attributes.DataIdentifierEditor;
import app.vault.model.attributes.DataIdentifierKind;
import app.vault.model.attributes.DataIdentifierSpec;
import app.vault.model.attributes.DataIdentifierValue;

import app.util.text.builder.ToStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n.c.a.d_2;

public final class BankStatement implements DataIdentifier, Copyable {
    /**
     * Never null once constructed; every DataIdentifier accessor below reads from it, so replacing
     * the metadata means building a new statement around a new value.
     */
    public final DataIdentifierValue dataIdentifier;
    public final String name;
    public final String owner;
    public final String bic;
    public final String iban;
    public final Bank bank;

    // Each set bit of the mask replaces the matching argument with its default.
    public BankStatement(DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, Bank bank, int i) {
        // Bit 1 swaps in a freshly built DataIdentifierSpec and bits 2 to 32 swap in null; the
        // last operand tests == 0 but has the same effect. For example a mask of 6 (2 + 4) nulls
        // name and owner and keeps the given attribute value, bic, iban and bank.
        this((i & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifierValue, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) == 0 ? bank : null);
    }

    public BankStatement() {
        // Mask 63 sets all six bits, so every argument is replaced: a new default spec and five
        // null fields.
        this(null, null, null, null, null, null, 63);
    }

    // Each set bit of the mask keeps the matching value of the source statement.
    public static BankStatement copy$default(BankStatement bankStatement, DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, Bank bank, int i) {
        if ((i & 1) != 0) {
            dataIdentifierValue = bankStatement.getDataIdentifier();
        }
        if ((i & 2) != 0) {
            str = bankStatement.name;
        }
        String str5 = str;
        if ((i & 4) != 0) {
            str2 = bankStatement.owner;
        }
        String str6 = str2;
        if ((i & 8) != 0) {
            str3 = bankStatement.bic;
        }
        String str7 = str3;
        if ((i & 16) != 0) {
            str4 = bankStatement.iban;
        }
        String str8 = str4;
        if ((i & 32) != 0) {
            bank = bankStatement.bank;
        }
        // A clear bit keeps the argument as passed, even a null one; copyWithAttrs clears only bit
        // 1 so its edited value is used while the rest comes from the source. copy still throws if
        // the attribute value ends up null.
        return bankStatement.copy(dataIdentifierValue, str5, str6, str7, str8, bank);
    }

    public final BankStatement copy(DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, Bank bank) {
        // Checked before construction so no copy can hold a null attribute value;
        // Intrinsics.throwParameterIsNullException throws, so the throw after it is never reached.
        if (dataIdentifierValue != null) {
            return new BankStatement(dataIdentifierValue, str, str2, str3, str4, bank);
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another BankStatement whose six
        // fields all match is equal, and Intrinsics.areEqual treats two nulls as a match.
        if (this != obj) {
            if (obj instanceof BankStatement) {
                BankStatement bankStatement = (BankStatement) obj;
                if (!Intrinsics.areEqual(this.dataIdentifier, bankStatement.dataIdentifier) || !Intrinsics.areEqual(this.name, bankStatement.name) || !Intrinsics.areEqual(this.owner, bankStatement.owner) || !Intrinsics.areEqual(this.bic, bankStatement.bic) || !Intrinsics.areEqual(this.iban, bankStatement.iban) || !Intrinsics.areEqual(this.bank, bankStatement.bank)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final Bank getBank() {
        return this.bank;
    }

    public final String getBic() {
        return this.bic;
    }

    public final DataIdentifierValue getDataIdentifier() {
        return this.dataIdentifier;
    }

    public final String getIban() {
        return this.iban;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOwner() {
        return this.owner;
    }

    @Override
    public BankStatement copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> function1) {
        if (function1 != null) {
            DataIdentifierEditor dataIdentifierEditor = DataIdentifierEditor.INSTANCE;
            // Mask 62 clears only bit 1, so the edited attribute value is used and name, owner,
            // bic, iban and bank are copied from this statement, whose own fields stay as they
            // were.
            return copy$default(this, DataIdentifierEditor.edit(getDataIdentifier(), function1), null, null, null, null, null, 62);
        }
        // A null block is rejected by name before any editing starts.
        Intrinsics.throwParameterIsNullException("block");
        throw null;
    }

    public int hashCode() {
        DataIdentifierValue dataIdentifierValue = this.dataIdentifier;
        int i = 0;
        // Folds the six fields in declaration order as h * 31 + field hash, a null field counting
        // as 0, so it agrees with equals. With attribute hash a and every other field null, the
        // result is a * 31^5 = a * 28629151, wrapping on int overflow.
        int hashCode = (dataIdentifierValue != null ? dataIdentifierValue.hashCode() : 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.owner;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.bic;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.iban;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Bank bank = this.bank;
        if (bank != null) {
            i = bank.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order; the last one goes to finish together with the
        // closing parenthesis.
        return ToStringBuilder.finish(ToStringBuilder.start("BankStatement(dataIdentifier=").append(this.dataIdentifier).append(", name=").append(this.name)
                .append(", owner=").append(this.owner).append(", bic=").append(this.bic).append(", iban=").append(this.iban).append(", bank="),
                this.bank, ")");
    }

    public BankStatement(DataIdentifierValue dataIdentifierValue, String str, String str2, String str3, String str4, Bank bank) {
        // Every construction path ends here; only the attribute value is checked, the other five
        // fields accept null.
        if (dataIdentifierValue != null) {
            this.dataIdentifier = dataIdentifierValue;
            this.name = str;
            this.owner = str2;
            this.bic = str3;
            this.iban = str4;
            this.bank = bank;
            return;
        }
        Intrinsics.throwParameterIsNullException("dataIdentifier");
        throw null;
    }

    @Override
    public d_2 getCreationDate() {
        // This and every override below forward straight to the attribute value, so the statement
        // stores no metadata of its own.
        return this.dataIdentifier.getCreationDate();
    }

    @Override
    public DataIdentifierKind getKind() {
        return this.dataIdentifier.getKind();
    }

    @Override
    public String getAnonymousUid() {
        return this.dataIdentifier.getAnonymousUid();
    }

    @Override
    public d_2 getLastUpdateDate() {
        return this.dataIdentifier.getLastUpdateDate();
    }

    @Override
    public KWFormatLang getFormatLang() {
        return this.dataIdentifier.getFormatLang();
    }

    @Override
    public boolean isShared() {
        return this.dataIdentifier.isShared();
    }

    @Override
    public String getSharingPermission() {
        return this.dataIdentifier.getSharingPermission();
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
    public String getTeamSpaceId() {
        return this.dataIdentifier.getTeamSpaceId();
    }

    @Override
    public String getLabel() {
        return this.dataIdentifier.getLabel();
    }

    @Override
    public d_2 getUserModificationDate() {
        return this.dataIdentifier.getUserModificationDate();
    }

    @Override
    public boolean isDeleted() {
        return this.dataIdentifier.isDeleted();
    }

    @Override
    public boolean isLocked() {
        return this.dataIdentifier.isLocked();
    }

    @Override
    public boolean isPinned() {
        return this.dataIdentifier.isPinned();
    }

    @Override
    public d_2 getLastUseDate() {
        return this.dataIdentifier.getLastUseDate();
    }

    @Override
    public boolean isSynced() {
        return this.dataIdentifier.isSynced();
    }
}
