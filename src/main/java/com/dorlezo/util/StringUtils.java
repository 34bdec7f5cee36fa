package com.dorlezo.util;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;

import androidx.annotation.StringRes;

import com.dorlezo.core.session.CurrentSession;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Text helpers shared by the vault objects, their screens and the session code.
 */
public final class StringUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A new unique id, upper-case and in braces as the vault objects store them. */
    public static String generateUid() {
        return "{" + UUID.randomUUID().toString().toUpperCase(Locale.US) + "}";
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    public static String booleanToString(boolean value) {
        return String.valueOf(booleanToInt(value));
    }

    public static boolean stringToBoolean(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean isValidEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }

    public static boolean isValidUrl(String value) {
        return value != null && Patterns.WEB_URL.matcher(value.trim()).matches();
    }

    public static boolean isNumeric(String value) {
        return isNotEmpty(value) && value.chars().allMatch(Character::isDigit);
    }

    public static boolean hasDigits(String value) {
        return value != null && value.chars().anyMatch(Character::isDigit);
    }

    public static boolean hasLowercase(String value) {
        return value != null && value.chars().anyMatch(Character::isLowerCase);
    }

    public static boolean hasUppercase(String value) {
        return value != null && value.chars().anyMatch(Character::isUpperCase);
    }

    public static boolean hasSpaces(String value) {
        return value != null && value.chars().anyMatch(Character::isWhitespace);
    }

    public static boolean hasSymbols(String value) {
        return value != null && value.chars().anyMatch(c -> !Character.isLetterOrDigit(c) && !Character.isWhitespace(c));
    }

    public static boolean hasDigitOrSymbol(String value) {
        return hasDigits(value) || hasSymbols(value);
    }

    /** A master password: at least eight characters, with lower and upper case and a digit. */
    public static boolean isValidPassword(String value) {
        return value != null && value.length() >= 8 && hasLowercase(value) && hasUppercase(value) && hasDigits(value);
    }

    /** The host of a URL (a scheme is added when it has none), without its "www." prefix. */
    public static String extractDomain(String url) {
        if (isBlank(url)) {
            return "";
        }
        String host = Uri.parse(normalizeUrl(url.trim())).getHost();
        if (host == null) {
            return url.trim();
        }
        host = host.toLowerCase(Locale.US);
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /** The URL with a scheme: "https://" is added to one that has none. */
    public static String normalizeUrl(String url) {
        if (isBlank(url)) {
            return "";
        }
        String trimmed = url.trim();
        return trimmed.contains("://") ? trimmed : "https://" + trimmed;
    }

    /** The domain of a website as it goes into a usage log: empty for none. */
    public static String cleanUrlForLog(String url) {
        return extractDomain(url);
    }

    /** The title of a new credential for a website: its domain with the first letter upper-case. */
    public static String getTitleFromUrl(String url) {
        String domain = extractDomain(url);
        return domain.isEmpty() ? domain : domain.substring(0, 1).toUpperCase(Locale.getDefault()) + domain.substring(1);
    }

    /** A section title of a list: upper-case. */
    public static String formatTitle(String title) {
        return nullToEmpty(title).toUpperCase(Locale.getDefault());
    }

    /** The first letters of the words of a name or of an email's local part, at most two, upper-case. */
    public static String getInitials(String name) {
        if (isBlank(name)) {
            return "";
        }
        String base = name.contains("@") ? name.substring(0, name.indexOf('@')) : name;
        StringBuilder initials = new StringBuilder();
        for (String word : base.trim().split("[\\s._-]+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.append(word.charAt(0));
            }
        }
        return initials.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Hides all but the last {@code visible} characters of a number with {@code maskChar}, in
     * groups of four joined by {@code separator}.
     */
    public static String mask(String number, int visible, String separator, String maskChar) {
        String digits = nullToEmpty(number).replaceAll("\\s", "");
        int hidden = Math.max(0, digits.length() - visible);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(separator);
            }
            out.append(i < hidden ? maskChar : String.valueOf(digits.charAt(i)));
        }
        return out.toString();
    }

    /** One field (Calendar.YEAR, MONTH, DATE...) of a date written yyyy-MM-dd; today's for none. */
    public static int getDatePart(String date, int field) {
        Calendar calendar = Calendar.getInstance();
        Date parsed = parseDate(date);
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        return calendar.get(field);
    }

    /** A birth date kept in seconds since the epoch, written yyyy-MM-dd; null when it is not a number. */
    public static String formatBirthDate(String seconds) {
        try {
            return formatDate(new Date(Long.parseLong(seconds.trim()) * 1000L));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String fromInt(int value) {
        return String.valueOf(value);
    }

    /** The year of a date written yyyy-MM-dd, as text. */
    public static String getYear(String date) {
        return String.valueOf(getDatePart(date, Calendar.YEAR));
    }

    /**
     * Reads a date written yyyy-MM-dd, or as seconds since the epoch (as the date pickers store
     * it); null for none or another form.
     */
    public static Date parseDate(String date) {
        if (isBlank(date)) {
            return null;
        }
        if (date.trim().matches("-?\\d+")) {
            return new Date(Long.parseLong(date.trim()) * 1000L);
        }
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Writes a date as yyyy-MM-dd, the counterpart of {@link #parseDate}; empty for none. */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    /** A date (see {@link #parseDate}) in the pattern that the string resource holds; empty for none. */
    public static String formatDate(String date, @StringRes int pattern) {
        Date parsed = parseDate(date);
        return parsed == null ? ""
                : new SimpleDateFormat(CurrentSession.getContext().getString(pattern), Locale.getDefault()).format(parsed);
    }

    /** Seconds since the epoch, written as text, in the pattern that the string resource holds. */
    public static String formatTimestamp(String seconds, @StringRes int pattern) {
        return formatDate(seconds, pattern);
    }

    /** A time in milliseconds as the user's medium date. */
    public static String formatDate(long timeMillis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(timeMillis));
    }

    /** True when the date is before today (a card or document past its expiry). */
    public static boolean isExpired(Calendar date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.before(today);
    }

    /** True when the date is not past, and within a month from now. */
    public static boolean isExpiringSoon(Calendar date) {
        Calendar inOneMonth = Calendar.getInstance();
        inOneMonth.add(Calendar.MONTH, 1);
        return !isExpired(date) && date.before(inOneMonth);
    }

    public static byte[] stringToBytes(String value) {
        return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    /** The apps whose windows the accessibility service analyses: any but this one and the system UI. */
    public static boolean isSupportedPackage(String packageName) {
        return isNotEmpty(packageName) && !"com.dorlezo".equals(packageName) && !"com.android.systemui".equals(packageName);
    }

    /** The SHA-256 of the text, in lower-case hexadecimal. */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(stringToBytes(value));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's device key (UKI) for a device id: the id and a random part. */
    public static String deriveUki(String deviceId) {
        return deviceId + "-" + hash(generateUid()).substring(0, 16);
    }

    /**
     * Encrypts text under a password (AES-GCM, key by PBKDF2 over a random salt), written as
     * Base64 of salt, iv and cipher text.
     */
    public static String encrypt(String password, String plainText) {
        try {
            byte[] salt = new byte[SALT_LENGTH];
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(salt);
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(stringToBytes(plainText));
            byte[] out = new byte[SALT_LENGTH + IV_LENGTH + sealed.length];
            System.arraycopy(salt, 0, out, 0, SALT_LENGTH);
            System.arraycopy(iv, 0, out, SALT_LENGTH, IV_LENGTH);
            System.arraycopy(sealed, 0, out, SALT_LENGTH + IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts what {@link #encrypt} wrote; null when the password is wrong or the text is not such. */
    public static String decrypt(String password, String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            byte[] salt = java.util.Arrays.copyOfRange(in, 0, SALT_LENGTH);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(password, salt),
                    new GCMParameterSpec(128, in, SALT_LENGTH, IV_LENGTH));
            return bytesToString(cipher.doFinal(in, SALT_LENGTH + IV_LENGTH, in.length - SALT_LENGTH - IV_LENGTH));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static SecretKeySpec key(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(nullToEmpty(password).toCharArray(), salt, 10000, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    public static int dpToPx(Resources resources, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
