/*
 * Holds one stored login entry in final fields: a title, several URL fields, login and email, a
 * password, an OTP secret and usage data kept as strings, plus a DataIdentifierValue whose
 * identity, date, sharing and sync values the interface getters forward to. Every instance goes
 * through the primary constructor, which null-checks the identifier and password and then derives
 * loginOrEmail. The mask-taking constructor and copy$default fill the arguments not chosen with
 * defaults or with current values before reaching it. Display helpers build a label and a domain
 * from the title and URL fields, and useFixedUrl decides whether the user-selected URL overrides
 * the others. writeToParcel and the nested creator must keep the same field order.
 */
package com.dorlezo.vault.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.data.identifier.Copyable;
import app.core.data.identifier.DataIdentifierEditor;
import app.core.data.identifier.DataIdentifierKind;
import app.core.data.identifier.DataIdentifierSpec;
import app.core.data.identifier.DataIdentifierValue;
import app.core.util.StringUtils;
import app.core.util.security.Password;
import app.core.web.url.util.parsing.UrlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.Normalizer;

import l.B;

import n.c.a.d_2;

/**
 * Lint's ParcelCreator check is silenced here; the static CREATOR field near the end supplies the
 * creator that Parcel uses to rebuild instances.
 */
@SuppressLint({"ParcelCreator"})
public final class Authentifiant implements DataIdentifier, Copyable, Parcelable {

    public static final Authentifiant Companion = null;

    // Carries the identity, date, sharing and sync values that the overriding getters forward to;
    // the constructor check means it is never null on a built instance.
    public final DataIdentifierValue dataIdentifier;

    // getLabel removes one pair of surrounding double quotes from this and ignores it when the
    // result is blank.
    public final String title;

    // Used by getActiveUrl when useFixedUrl is off, by computeDomain when trustedUrl is blank, and
    // always by getCleanedUrl.
    public final String deprecatedUrl;

    // Takes effect only while useFixedUrl is true; computeDomain also skips it when it is blank.
    public final String userSelectedUrl;

    public final boolean useFixedUrl;

    public final String trustedUrlGroup;

    // computeDomain prefers this over deprecatedUrl whenever it is not blank.
    public final String trustedUrl;

    public final String trustedUrlExpire;

    // From here on, the masked constructor defaults the text fields to the empty string, while
    // title and the URL fields default to null.
    public final String email;

    public final String login;

    // Derived by the constructor rather than passed in, so no constructor, copy or parcel path
    // sets it directly.
    public final String loginOrEmail;

    public final String status;

    // Never null; the masked constructor's default is a Password built from a null CharSequence.
    public final Password password;

    public final String otpSecret;

    public final String authExtra;

    public final String category;

    public final String note;

    // Stored as text; the masked constructor defaults it to the string "false", not to the empty
    // string.
    public final String autoLogin;

    public final String numberUses;

    public final String lastUse;

    public final String strength;

    public final String reused;

    public final String authMeta;

    public final d_2 passwordModificationDate;

    public final boolean isChecked;

    public Authentifiant(DataIdentifierValue dataIdentifier,
                         String title,
                         String deprecatedUrl,
                         String userSelectedUrl,
                         boolean useFixedUrl,
                         String trustedUrlGroup,
                         String trustedUrl,
                         String trustedUrlExpire,
                         String email,
                         String login,
                         String status,
                         Password password,
                         String otpSecret,
                         String authExtra,
                         String category,
                         String note,
                         String autoLogin,
                         String numberUses,
                         String lastUse,
                         String strength,
                         String reused,
                         String authMeta,
                         d_2 passwordModificationDate,
                         boolean isChecked) {
        // Each check throws if its argument is null, so dataIdentifier and password are never null
        // on a built instance; hashCode and the delegating getters depend on this for
        // dataIdentifier.
        Intrinsics.checkParameterIsNotNull(dataIdentifier, "dataIdentifier");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.dataIdentifier = dataIdentifier;
        this.title = title;
        this.deprecatedUrl = deprecatedUrl;
        this.userSelectedUrl = userSelectedUrl;
        this.useFixedUrl = useFixedUrl;
        this.trustedUrlGroup = trustedUrlGroup;
        this.trustedUrl = trustedUrl;
        this.trustedUrlExpire = trustedUrlExpire;
        this.email = email;
        this.login = login;
        this.status = status;
        this.password = password;
        this.otpSecret = otpSecret;
        this.authExtra = authExtra;
        this.category = category;
        this.note = note;
        this.autoLogin = autoLogin;
        this.numberUses = numberUses;
        this.lastUse = lastUse;
        this.strength = strength;
        this.reused = reused;
        this.authMeta = authMeta;
        this.passwordModificationDate = passwordModificationDate;
        this.isChecked = isChecked;
        loginOrEmail = selectLoginOrEmail(false);
    }

    // Every bit set in defaultMask replaces the matching argument with its default value.
    public Authentifiant(DataIdentifierValue dataIdentifier,
                         String title,
                         String deprecatedUrl,
                         String userSelectedUrl,
                         boolean useFixedUrl,
                         String trustedUrlGroup,
                         String trustedUrl,
                         String trustedUrlExpire,
                         String email,
                         String login,
                         String status,
                         Password password,
                         String otpSecret,
                         String authExtra,
                         String category,
                         String note,
                         String autoLogin,
                         String numberUses,
                         String lastUse,
                         String strength,
                         String reused,
                         String authMeta,
                         d_2 passwordModificationDate,
                         boolean isChecked,
                         int defaultMask) {
        // Bit n (value 2 to the power n) belongs to the n-th argument, counting from 0. Bit 0 (1)
        // builds an empty DataIdentifierSpec, bit 11 (2048) an empty Password, and bit 16 (65536)
        // gives autoLogin "false". The no-arg constructor's mask 16777215 sets all 24 bits, so its
        // null identifier and password are replaced before the primary constructor's checks run.
        this(
                ((defaultMask & 1) != 0 ? new DataIdentifierSpec(null, null, 0, null, null, null, false, null, null, null, null, null, 4095) : dataIdentifier),
                ((defaultMask & 2) != 0 ? null : title),
                ((defaultMask & 4) != 0 ? null : deprecatedUrl),
                ((defaultMask & 8) != 0 ? null : userSelectedUrl),
                ((defaultMask & 16) != 0 ? false : useFixedUrl),
                ((defaultMask & 32) != 0 ? null : trustedUrlGroup),
                ((defaultMask & 64) != 0 ? null : trustedUrl),
                ((defaultMask & 128) != 0 ? null : trustedUrlExpire),
                ((defaultMask & 256) != 0 ? "" : email),
                ((defaultMask & 512) != 0 ? "" : login),
                ((defaultMask & 1024) != 0 ? "" : status),
                ((defaultMask & 2048) != 0 ? new Password((CharSequence) null) : password),
                ((defaultMask & 4096) != 0 ? "" : otpSecret),
                ((defaultMask & 8192) != 0 ? "" : authExtra),
                ((defaultMask & 16384) != 0 ? "" : category),
                ((defaultMask & 32768) != 0 ? "" : note),
                ((defaultMask & 65536) != 0 ? "false" : autoLogin),
                ((defaultMask & 131072) != 0 ? "" : numberUses),
                ((defaultMask & 262144) != 0 ? "" : lastUse),
                ((defaultMask & 524288) != 0 ? "" : strength),
                ((defaultMask & 1048576) != 0 ? "" : reused),
                ((defaultMask & 2097152) != 0 ? "" : authMeta),
                ((defaultMask & 4194304) != 0 ? null : passwordModificationDate),
                ((defaultMask & 8388608) != 0 ? false : isChecked)
        );
    }

    public final String getOtpSecret() {
        return otpSecret;
    }

    public final Password getPassword() {
        return password;
    }

    public final d_2 getPasswordModificationDate() {
        return passwordModificationDate;
    }

    public final String getStatus() {
        return status;
    }

    public final String getStrength() {
        return strength;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTrustedUrl() {
        return trustedUrl;
    }

    public final String getTrustedUrlExpire() {
        return trustedUrlExpire;
    }

    public final String getTrustedUrlGroup() {
        return trustedUrlGroup;
    }

    // Parses again on every call; nothing is cached.
    public final String getDomain() {
        return computeDomain();
    }

    // Applies Unicode canonical decomposition (NFD) to getLabel's result, so an accented letter
    // such as é becomes e followed by a combining accent; a null label stays null.
    public final String getNormalizedLabel() {
        String label = getLabel();
        return label == null ? null : Normalizer.normalize(label, Normalizer.Form.NFD);
    }

    public final String getLabel() {
        if (title != null) {
            // Removes one enclosing pair of double quotes, and only when the title both starts and
            // ends with one. A title made of just two quote marks becomes empty, so the URL
            // fallback is used.
            String stringOrNull = StringsKt.removeSurrounding(title, "\"");
            if (!StringUtils.isNotBlank(stringOrNull)) {
                stringOrNull = null;
            }
            if (stringOrNull != null) {
                return stringOrNull;
            }
        }
        // Falls back to the domain of getActiveUrl. This can differ from computeDomain, which also
        // considers trustedUrl and skips a blank userSelectedUrl.
        String activeUrl = getActiveUrl();
        if (activeUrl == null) {
            return null;
        }
        // A null or blank extracted domain gives null, so a label is either non-blank text or
        // null.
        String extractDomain = UrlUtils.extractDomain(activeUrl);
        if (extractDomain == null || !StringUtils.isNotBlank(extractDomain)) {
            return null;
        }
        return extractDomain;
    }

    // Cleans only deprecatedUrl, whatever useFixedUrl says.
    public final String getCleanedUrl() {
        return UrlUtils.clean(deprecatedUrl);
    }

    public final String computeDomain() {
        String str2 = null;
        String stringOrNull = userSelectedUrl;
        String str = trustedUrl;
        if (!StringUtils.isNotBlank(str)) {
            str = null;
        }
        if (str == null) {
            str = deprecatedUrl;
        }
        if (!useFixedUrl || !StringUtils.isNotBlank(stringOrNull)) {
            stringOrNull = str;
        }
        if (stringOrNull != null) {
            // Returns null when no URL was chosen or parseUrl returns null; otherwise it returns
            // the parsed result's j field.
            B parsed = UrlUtils.parseUrl(stringOrNull, false, true, 1);
            if (parsed != null) {
                str2 = parsed.j;
            }
        }
        return str2;
    }

    // Fixed order of deprecated, user-selected, then trusted; entries can be null and are not
    // filtered.
    public final String[] getUrls() {
        return new String[]{deprecatedUrl, userSelectedUrl, trustedUrl};
    }

    public final boolean isUseFixedUrl() {
        return useFixedUrl;
    }

    public final String getUserSelectedUrl() {
        return userSelectedUrl;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final boolean isEmailOnly() {
        return (StringUtils.isBlank(login) && StringUtils.isNotBlank(email));
    }

    // Unlike computeDomain, this returns userSelectedUrl whenever useFixedUrl is set, even if that
    // URL is null or blank, and it never looks at trustedUrl.
    public final String getActiveUrl() {
        return useFixedUrl ? userSelectedUrl : deprecatedUrl;
    }

    // Tries the preferred field first and uses the other only when the first is blank; when both
    // are blank it returns null rather than a blank string. With preferEmail false, login "" and
    // email "e@x" it gives "e@x".
    public final String selectLoginOrEmail(boolean preferEmail) {
        String str = preferEmail ? email : login;
        String stringOrNull = str;
        if (StringUtils.isBlank(str)) {
            stringOrNull = preferEmail ? login : email;
        }
        if (!StringUtils.isBlank(stringOrNull)) {
            return stringOrNull;
        }
        return null;
    }

    public final String getAuthExtra() {
        return authExtra;
    }

    public final String getAuthMeta() {
        return authMeta;
    }

    public final String getAutoLogin() {
        return autoLogin;
    }

    public final String getCategory() {
        return category;
    }

    public final String getDeprecatedUrl() {
        return deprecatedUrl;
    }

    public final String getEmail() {
        return email;
    }

    public final String getLastUse() {
        return lastUse;
    }

    public final String getLogin() {
        return login;
    }

    // Writes the fields in constructor order. createFromParcel reads them back in exactly this
    // order, so adding, removing or reordering a field here needs the same change there. Booleans
    // travel as the ints 1 or 0.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeParcelable(dataIdentifier, flags);
        parcel.writeString(title);
        parcel.writeString(deprecatedUrl);
        parcel.writeString(userSelectedUrl);
        parcel.writeInt(useFixedUrl ? 1 : 0);
        parcel.writeString(trustedUrlGroup);
        parcel.writeString(trustedUrl);
        parcel.writeString(trustedUrlExpire);
        parcel.writeString(email);
        parcel.writeString(login);
        parcel.writeString(status);
        // Password and the modification date go through Java serialization rather than as strings;
        // the creator casts them back after readSerializable.
        parcel.writeSerializable(password);
        parcel.writeString(otpSecret);
        parcel.writeString(authExtra);
        parcel.writeString(category);
        parcel.writeString(note);
        parcel.writeString(autoLogin);
        parcel.writeString(numberUses);
        parcel.writeString(lastUse);
        parcel.writeString(strength);
        parcel.writeString(reused);
        parcel.writeString(authMeta);
        parcel.writeSerializable(passwordModificationDate);
        parcel.writeInt(isChecked ? 1 : 0);
    }

    // Returns the value fixed at construction; later reads of login or email do not change it.
    public final String getLoginOrEmail() {
        return loginOrEmail;
    }

    public final String getNote() {
        return note;
    }

    public final String getNumberUses() {
        return numberUses;
    }

    // Cleaned URL without its "www." prefix, or the input itself ("" for null) when nothing usable is left.
    public static final String normalizeDomain(String input) {
        String fallback = input != null ? input : "";
        String stringOrNull = UrlUtils.clean(input);
        // When clean gives a null or blank result, stripWww receives null and returns null, so the
        // raw input comes back and a null input yields the empty string.
        String stripped = stripWww(!StringUtils.isNotBlank(stringOrNull) ? null : stringOrNull);
        return stripped == null ? fallback : stripped;
    }

    public static final String stripWww(String input) {
        return input != null && StringsKt.startsWith(input, "www.", false) ? input.substring(4) : input;
    }

    // Passes nulls and falses with mask 16777215 (all 24 bits), so every property takes the masked
    // constructor's default, including a fresh empty DataIdentifierSpec and Password.
    public Authentifiant() {
        this(null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 16777215);
    }

    // These interface getters forward to dataIdentifier, so identity, dates, sharing and sync
    // flags change only when a copy replaces that value, as copyWithAttrs does.
    @Override
    public d_2 getCreationDate() {
        return dataIdentifier.getCreationDate();
    }

    @Override
    public DataIdentifierKind getKind() {
        return dataIdentifier.getKind();
    }

    @Override
    public String getSpaceId() {
        return dataIdentifier.getSpaceId();
    }

    @Override
    public d_2 getModificationDate() {
        return dataIdentifier.getModificationDate();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public KWFormatLang getFormatLang() {
        return dataIdentifier.getFormatLang();
    }

    // Compares the 24 constructor properties one by one with null-aware equality; a null or
    // non-Authentifiant argument gives false. loginOrEmail is left out because it follows from
    // login and email.
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Authentifiant) {
                Authentifiant authentifiant = (Authentifiant) other;
                if (Intrinsics.areEqual(dataIdentifier, authentifiant.dataIdentifier) && Intrinsics.areEqual(title, authentifiant.title) && Intrinsics.areEqual(deprecatedUrl, authentifiant.deprecatedUrl) && Intrinsics.areEqual(userSelectedUrl, authentifiant.userSelectedUrl) && useFixedUrl == authentifiant.useFixedUrl && Intrinsics.areEqual(trustedUrlGroup, authentifiant.trustedUrlGroup) && Intrinsics.areEqual(trustedUrl, authentifiant.trustedUrl) && Intrinsics.areEqual(trustedUrlExpire, authentifiant.trustedUrlExpire) && Intrinsics.areEqual(email, authentifiant.email) && Intrinsics.areEqual(login, authentifiant.login) && Intrinsics.areEqual(status, authentifiant.status) && Intrinsics.areEqual(password, authentifiant.password) && Intrinsics.areEqual(otpSecret, authentifiant.otpSecret) && Intrinsics.areEqual(authExtra, authentifiant.authExtra) && Intrinsics.areEqual(category, authentifiant.category) && Intrinsics.areEqual(note, authentifiant.note) && Intrinsics.areEqual(autoLogin, authentifiant.autoLogin) && Intrinsics.areEqual(numberUses, authentifiant.numberUses) && Intrinsics.areEqual(lastUse, authentifiant.lastUse) && Intrinsics.areEqual(strength, authentifiant.strength) && Intrinsics.areEqual(reused, authentifiant.reused) && Intrinsics.areEqual(authMeta, authentifiant.authMeta) && Intrinsics.areEqual(passwordModificationDate, authentifiant.passwordModificationDate) && isChecked == authentifiant.isChecked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isShared() {
        return dataIdentifier.isShared();
    }

    @Override
    public String getAnonymousUid() {
        return dataIdentifier.getAnonymousUid();
    }

    @Override
    public int getId() {
        return dataIdentifier.getId();
    }

    @Override
    public String getUid() {
        return dataIdentifier.getUid();
    }

    @Override
    public String getSharingPermission() {
        return dataIdentifier.getSharingPermission();
    }

    // Combines the same 24 properties that equals compares. Each step multiplies by 31 and adds
    // the next hash, using 0 for null and 1 or 0 for a boolean, so equal entries hash alike.
    // dataIdentifier is hashed without a null check because the constructor rejects null, and
    // integer overflow just wraps.
    @Override
    public int hashCode() {
        DataIdentifierValue dataIdentifier = this.dataIdentifier;
        String title = this.title;
        String deprecatedUrl = this.deprecatedUrl;
        String userSelectedUrl = this.userSelectedUrl;
        String trustedUrlGroup = this.trustedUrlGroup;
        String trustedUrl = this.trustedUrl;
        String trustedUrlExpire = this.trustedUrlExpire;
        String email = this.email;
        String login = this.login;
        String status = this.status;
        Password password = this.password;
        String otpSecret = this.otpSecret;
        String authExtra = this.authExtra;
        String category = this.category;
        String note = this.note;
        String autoLogin = this.autoLogin;
        String numberUses = this.numberUses;
        String lastUse = this.lastUse;
        String strength = this.strength;
        String reused = this.reused;
        String authMeta = this.authMeta;
        d_2 passwordModificationDate = this.passwordModificationDate;
        boolean isChecked = this.isChecked;
        return (((((((((((((((((((((((((((((((((((((((((((((dataIdentifier.hashCode() * 31) + (title != null ? title.hashCode() : 0)) * 31) + (deprecatedUrl != null ? deprecatedUrl.hashCode() : 0)) * 31) + (userSelectedUrl != null ? userSelectedUrl.hashCode() : 0)) * 31) + (useFixedUrl ? 1 : 0)) * 31) + (trustedUrlGroup != null ? trustedUrlGroup.hashCode() : 0)) * 31) + (trustedUrl != null ? trustedUrl.hashCode() : 0)) * 31) + (trustedUrlExpire != null ? trustedUrlExpire.hashCode() : 0)) * 31) + (email != null ? email.hashCode() : 0)) * 31) + (login != null ? login.hashCode() : 0)) * 31) + (status != null ? status.hashCode() : 0)) * 31) + (password != null ? password.hashCode() : 0)) * 31) + (otpSecret != null ? otpSecret.hashCode() : 0)) * 31) + (authExtra != null ? authExtra.hashCode() : 0)) * 31) + (category != null ? category.hashCode() : 0)) * 31) + (note != null ? note.hashCode() : 0)) * 31) + (autoLogin != null ? autoLogin.hashCode() : 0)) * 31) + (numberUses != null ? numberUses.hashCode() : 0)) * 31) + (lastUse != null ? lastUse.hashCode() : 0)) * 31) + (strength != null ? strength.hashCode() : 0)) * 31) + (reused != null ? reused.hashCode() : 0)) * 31) + (authMeta != null ? authMeta.hashCode() : 0)) * 31) + (passwordModificationDate != null ? passwordModificationDate.hashCode() : 0)) * 31) + (isChecked ? 1 : 0);
    }

    @Override
    public String getUserData() {
        return dataIdentifier.getUserData();
    }

    @Override
    public d_2 getLastViewDate() {
        return dataIdentifier.getLastViewDate();
    }

    @Override
    public boolean isDeleted() {
        return dataIdentifier.isDeleted();
    }

    @Override
    public boolean isDirty() {
        return dataIdentifier.isDirty();
    }

    @Override
    public boolean isLocked() {
        return dataIdentifier.isLocked();
    }

    @Override
    public d_2 getLastUseDate() {
        return dataIdentifier.getLastUseDate();
    }

    @Override
    public boolean isSyncPending() {
        return dataIdentifier.isSyncPending();
    }

    @Override
    public String toString() {
        // Lists every constructor property in declaration order; the derived loginOrEmail is not
        // included.
        return new StringBuilder("Authentifiant(dataIdentifier=").append(dataIdentifier)
                .append(", title=").append(title)
                .append(", deprecatedUrl=").append(deprecatedUrl)
                .append(", userSelectedUrl=").append(userSelectedUrl)
                .append(", useFixedUrl=").append(useFixedUrl)
                .append(", trustedUrlGroup=").append(trustedUrlGroup)
                .append(", trustedUrl=").append(trustedUrl)
                .append(", trustedUrlExpire=").append(trustedUrlExpire)
                .append(", email=").append(email)
                .append(", login=").append(login)
                .append(", status=").append(status)
                .append(", password=").append(password)
                .append(", otpSecret=").append(otpSecret)
                .append(", authExtra=").append(authExtra)
                .append(", category=").append(category)
                .append(", note=").append(note)
                .append(", autoLogin=").append(autoLogin)
                .append(", numberUses=").append(numberUses)
                .append(", lastUse=").append(lastUse)
                .append(", strength=").append(strength)
                .append(", reused=").append(reused)
                .append(", authMeta=").append(authMeta)
                .append(", passwordModificationDate=").append(passwordModificationDate)
                .append(", isChecked=").append(isChecked)
                .append(")")
                .toString();
    }

    // Builds the new identifier by passing dataIdentifier and block to DataIdentifierEditor.edit.
    // It then copies this entry with mask 16777214, which sets every bit except bit 0, so only
    // dataIdentifier changes and the other 23 properties keep their current values.
    @Override
    public Authentifiant copyWithAttrs(Function1<? super DataIdentifierEditor, Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        DataIdentifierEditor dataIdentifierEditor = DataIdentifierEditor.INSTANCE;
        return copy$default(this, DataIdentifierEditor.edit(dataIdentifier, block), null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 16777214);
    }

    public final Authentifiant copy(DataIdentifierValue dataIdentifier,
                                    String title,
                                    String deprecatedUrl,
                                    String userSelectedUrl,
                                    boolean useFixedUrl,
                                    String trustedUrlGroup,
                                    String trustedUrl,
                                    String trustedUrlExpire,
                                    String email,
                                    String login,
                                    String status,
                                    Password password,
                                    String otpSecret,
                                    String authExtra,
                                    String category,
                                    String note,
                                    String autoLogin,
                                    String numberUses,
                                    String lastUse,
                                    String strength,
                                    String reused,
                                    String authMeta,
                                    d_2 passwordModificationDate,
                                    boolean isChecked) {
        // Applies the primary constructor's checks up front; new Authentifiant then derives
        // loginOrEmail again from the new login and email.
        Intrinsics.checkParameterIsNotNull(dataIdentifier, "dataIdentifier");
        Intrinsics.checkParameterIsNotNull(password, "password");
        return new Authentifiant(dataIdentifier, title, deprecatedUrl, userSelectedUrl, useFixedUrl, trustedUrlGroup, trustedUrl, trustedUrlExpire, email, login, status, password, otpSecret, authExtra, category, note, autoLogin, numberUses, lastUse, strength, reused, authMeta, passwordModificationDate, isChecked);
    }

    // Every bit set in defaultMask keeps the current value of the matching property.
    public static Authentifiant copy$default(Authentifiant authentifiant,
                                             DataIdentifierValue dataIdentifier,
                                             String title,
                                             String deprecatedUrl,
                                             String userSelectedUrl,
                                             boolean useFixedUrl,
                                             String trustedUrlGroup,
                                             String trustedUrl,
                                             String trustedUrlExpire,
                                             String email,
                                             String login,
                                             String status,
                                             Password password,
                                             String otpSecret,
                                             String authExtra,
                                             String category,
                                             String note,
                                             String autoLogin,
                                             String numberUses,
                                             String lastUse,
                                             String strength,
                                             String reused,
                                             String authMeta,
                                             d_2 passwordModificationDate,
                                             boolean isChecked,
                                             int defaultMask) {
        // A set bit n takes authentifiant's current value for the n-th property, counting from 0;
        // a clear bit takes the passed argument. For example, mask 2 keeps only the title and
        // takes every other property, including dataIdentifier, from the arguments.
        DataIdentifierValue newDataIdentifier = (defaultMask & 1) != 0 ? authentifiant.dataIdentifier : dataIdentifier;
        String newTitle = (defaultMask & 2) != 0 ? authentifiant.title : title;
        String newDeprecatedUrl = (defaultMask & 4) != 0 ? authentifiant.deprecatedUrl : deprecatedUrl;
        String newUserSelectedUrl = (defaultMask & 8) != 0 ? authentifiant.userSelectedUrl : userSelectedUrl;
        boolean newUseFixedUrl = (defaultMask & 16) != 0 ? authentifiant.useFixedUrl : useFixedUrl;
        String newTrustedUrlGroup = (defaultMask & 32) != 0 ? authentifiant.trustedUrlGroup : trustedUrlGroup;
        String newTrustedUrl = (defaultMask & 64) != 0 ? authentifiant.trustedUrl : trustedUrl;
        String newTrustedUrlExpire = (defaultMask & 128) != 0 ? authentifiant.trustedUrlExpire : trustedUrlExpire;
        String newEmail = (defaultMask & 256) != 0 ? authentifiant.email : email;
        String newLogin = (defaultMask & 512) != 0 ? authentifiant.login : login;
        String newStatus = (defaultMask & 1024) != 0 ? authentifiant.status : status;
        Password newPassword = (defaultMask & 2048) != 0 ? authentifiant.password : password;
        String newOtpSecret = (defaultMask & 4096) != 0 ? authentifiant.otpSecret : otpSecret;
        String newAuthExtra = (defaultMask & 8192) != 0 ? authentifiant.authExtra : authExtra;
        String newCategory = (defaultMask & 16384) != 0 ? authentifiant.category : category;
        String newNote = (defaultMask & 32768) != 0 ? authentifiant.note : note;
        String newAutoLogin = (defaultMask & 65536) != 0 ? authentifiant.autoLogin : autoLogin;
        String newNumberUses = (defaultMask & 131072) != 0 ? authentifiant.numberUses : numberUses;
        String newLastUse = (defaultMask & 262144) != 0 ? authentifiant.lastUse : lastUse;
        String newStrength = (defaultMask & 524288) != 0 ? authentifiant.strength : strength;
        String newReused = (defaultMask & 1048576) != 0 ? authentifiant.reused : reused;
        String newAuthMeta = (defaultMask & 2097152) != 0 ? authentifiant.authMeta : authMeta;
        d_2 newPasswordModificationDate = (defaultMask & 4194304) != 0 ? authentifiant.passwordModificationDate : passwordModificationDate;
        // isChecked is chosen inline by bit 23 (8388608). The result goes through copy, so a null
        // identifier or password passed without its mask bit fails copy's checks.
        return authentifiant.copy(newDataIdentifier, newTitle, newDeprecatedUrl, newUserSelectedUrl, newUseFixedUrl, newTrustedUrlGroup, newTrustedUrl, newTrustedUrlExpire, newEmail, newLogin, newStatus, newPassword, newOtpSecret, newAuthExtra, newCategory, newNote, newAutoLogin, newNumberUses, newLastUse, newStrength, newReused, newAuthMeta, newPasswordModificationDate, ((defaultMask & 8388608) != 0 ? authentifiant.isChecked : isChecked));
    }

    // Parcel looks up this static field to rebuild instances from a parcel.
    public static final Parcelable.Creator CREATOR = new AuthentifiantCreator();

    public static final class AuthentifiantCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the values in the order writeToParcel wrote them and passes them to the
            // primary constructor, so loginOrEmail is derived again and a missing identifier or
            // password trips its null checks. The identifier is loaded with this class's class
            // loader.
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new Authentifiant(
                    (DataIdentifierValue) parcel.readParcelable(Authentifiant.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (Password) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (d_2) parcel.readSerializable(),
                    (parcel.readInt() != 0));
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Authentifiant[size];
        }
    }
}
