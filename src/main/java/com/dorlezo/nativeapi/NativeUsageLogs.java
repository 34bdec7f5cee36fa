/*
 * Builds usage and password analytics events when native code reports an advanced-sharing action
 * on a credential or a note. A static tokenLoad flag makes the logging method return early while
 * it is true; NativeMessageBusController clears it when the initial sync finishes. For a
 * credential, it sends a usage event and a password event that records the password's character
 * classes, length, strength and reuse. For a note, it sends one usage event with the note type,
 * secured flag and content length.
 */
package com.dorlezo.nativeapi;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.exceptions.AppException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.usagelog.events.PasswordUsageEvent;
import com.dorlezo.usagelog.events.PasswordUsageFeature;
import com.dorlezo.usagelog.events.PasswordUsageSource;
import com.dorlezo.usagelog.events.UsageLogAction;
import com.dorlezo.usagelog.events.UsageLogEvent;
import com.dorlezo.usagelog.events.UsageLogFeature;
import com.dorlezo.usage.logs.UsageLogItemType;
import com.dorlezo.util.NativeCppUtilities;
import com.dorlezo.util.StringUtils;

@DoNotObfuscate
public class NativeUsageLogs {

    /**
     * Starts false; setIsTokenLoad is the only writer shown.
     */
    private static boolean tokenLoad = false;

    /**
     * itemTypeIndex must be a valid ItemType2 ordinal. fromString must name a UsageLogAction
     * constant and, for credentials, also a PasswordUsageSource constant, or valueOf throws
     * IllegalArgumentException. Any item type other than the two handled here produces no event.
     */
    @DoNotObfuscate
    public static void logAdvancedSharing11And57(String[] valuesArray,
                                                 int itemTypeIndex, String fromString, String audience, String users) {
        if (tokenLoad) {
            Logger.debug(NativeUsageLogs.class.getSimpleName(), "Ignoring log, TOKEN LOAD");
            return;
        }

        ItemType2 itemType2 = ItemType2.values()[itemTypeIndex];
        if (itemType2 == ItemType2.Authentifiant
                || itemType2 == ItemType2.CallaFen) {
            UsageLogEvent usageLogEvent = UsageLogEvent.create().setFeature(UsageLogFeature.ADVANCEDSHARING);
            usageLogEvent.setAction(UsageLogAction.valueOf(fromString));

            if (itemType2 == ItemType2.Authentifiant) {
                usageLogEvent.setItemType(UsageLogItemType.AUTHENTICATION);
            } else if (itemType2 == ItemType2.CallaFen) {
                usageLogEvent.setItemType(UsageLogItemType.NOTE);
            }
            usageLogEvent.setAudience(audience);

            switch (itemType2) {
                case Authentifiant:
                    // Rebuilds the credential from the string array sent by native code. A
                    // non-empty note adds only the marker "note" as extra info, not the note text.
                    Authentifiant authentifiant = (Authentifiant) Authentifiant.fromStringArray(valuesArray);

                    if (StringUtils.isNotEmpty(authentifiant.getNote())) {
                        usageLogEvent.setExtraInfo("note");
                    }
                    usageLogEvent.setWebsite(StringUtils.extractDomain(authentifiant.getAutologinUrl()));
                    // The password event shares the audience, source and website with the usage
                    // event, and its item count comes from DataDao's getPresentUidsForType for the
                    // credential type.
                    PasswordUsageEvent passwordUsageEvent = PasswordUsageEvent.create().setAudience(audience).setSource(PasswordUsageSource.valueOf(fromString)).
                            setFeature(PasswordUsageFeature.ADVANCEDSHARING).setWebsite(StringUtils.extractDomain(authentifiant.getAutologinUrl())).
                            setItemCount(DataDao.getInstance().getPresentUidsForType(ItemType2.Authentifiant.ordinal()));
                    // Password metrics are set only when a password exists; otherwise the password
                    // event is still sent, just without them.
                    if (authentifiant.getPassword() != null) {
                        passwordUsageEvent.setHasDigits(StringUtils.hasDigits(authentifiant.getPassword())).setHasLowercase(StringUtils.hasLowercase(authentifiant.getPassword()))
                                .setHasUppercase(StringUtils.hasUppercase(authentifiant.getPassword()))
                                .setHasSymbols(StringUtils.hasSymbols(authentifiant.getPassword())).
                                setPasswordLength(authentifiant.getPassword() != null ? authentifiant.getPassword().length() : 0)
                                .setPasswordStrength(NativeCppUtilities.getPasswordStrength(authentifiant.getPassword()));
                        // If counting reuse fails, the error is logged and the event is still sent
                        // without a reuse count.
                        try {
                            int passwordReusedTime = DataDao.getInstance().getPasswordReusedTime(authentifiant.getPassword());
                            passwordUsageEvent.setReusedCount(passwordReusedTime);
                        } catch (AppException e) {
                            Logger.logException(e);
                        }
                    }
                    // Both events are sent with false, and the usage event goes first.
                    usageLogEvent.send(false);
                    passwordUsageEvent.send(false);
                    break;
                case CallaFen:
                    CallaFen callaFen = (CallaFen) CallaFen.fromStringArray(valuesArray);
                    // The note type is sent as its ordinal in string form, e.g. the third constant
                    // gives "2". The content length is 0 when the content is null, and the event
                    // is sent in the same chain.
                    usageLogEvent.setItemCount(DataDao.getInstance().getPresentUidsForType(ItemType2.CallaFen.ordinal())).setNoteType(String.valueOf(callaFen.getType().ordinal())).
                            setSecured(callaFen.isSecured()).
                            setContentLength(callaFen.getContent() != null ? callaFen.getContent().length() : 0L).send(false);
                    break;
                default:
                    break;
            }
        }
    }

    public static void setIsTokenLoad(boolean tokenLoad) {
        NativeUsageLogs.tokenLoad = tokenLoad;
    }

}
