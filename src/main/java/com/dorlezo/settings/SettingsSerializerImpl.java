/*
 * Converts a map of string settings to and from a serialized string, choosing between a sync
 * serializer and a legacy serializer on each call. When a feature flag is on, the sync serializer
 * runs first and the legacy one is the fallback. A sync failure alone is reported to crash
 * reporting and the legacy result is returned. If both fail, the failure is reported and the
 * legacy error is rethrown. With the flag off, only the legacy serializer runs, and its errors
 * reach the caller unreported.
 */
package com.dorlezo.settings;

import androidx.annotation.Keep;

import com.dorlezo.crashreport.CrashReporter;
import com.dorlezo.featureflag.provider.FeatureFlagProvider;
import com.dorlezo.util.ExceptionUtils;
import com.dorlezo.util.Logger;

import kotlin.text.StringsKt;

import java.util.Map;

public final class SettingsSerializerImpl
  implements SettingsSerializer
{
  private final LegacySettingsSerializer legacyImpl;
  private final SyncSettingsSerializer syncImpl;
  
  public SettingsSerializerImpl()
  {
    // The public constructor builds both serializers itself; the private one stores whichever pair
    // it is given.
    this(new LegacySettingsSerializer(), new SyncSettingsSerializer());
  }
  
  private SettingsSerializerImpl(LegacySettingsSerializer legacyImpl, SyncSettingsSerializer syncImpl)
  {
    this.legacyImpl = legacyImpl;
    this.syncImpl = syncImpl;
  }
  
  private static boolean isSyncImplEnabled()
  {
    // The flag is checked on every operation rather than stored, so each call decides its own
    // path.
    return FeatureFlagProvider.get().isEnabled(new String[] { "androidSettingsXmlConverterSyncImplEnabled" });
  }
  
  @Override
  public final Map<String, String> deserialize(String xml)
  {
    if (isSyncImplEnabled()) {
      try
      {
        Map<String, String> map = ((SettingsSerializer)syncImpl).deserialize(xml);
        return map;
      }
      catch (Throwable syncError)
      {
        String tag = SettingsSerializerImpl.class.getSimpleName();
        // Log tags are capped at 23 characters, and take keeps the first 23; this class name has
        // 22, so it stays whole.
        tag = StringsKt.take(tag, 23);
        if (Logger.get().isLoggable(tag, 5)) {
          Logger.get().warn(tag, "Sync impl of settings serializer failed for ".concat(String.valueOf("deserialize")));
        }
        Map<String, String> map;
        try
        {
          map = ((SettingsSerializer)legacyImpl).deserialize(xml);
        }
        catch (Throwable legacyError)
        {
          tag = SettingsSerializerImpl.class.getSimpleName();
          tag = StringsKt.take(tag, 23);
          if (Logger.get().isLoggable(tag, 5)) {
            Logger.get().warn(tag, "Legacy impl of XML serializer failed for ".concat(String.valueOf("deserialize")));
          }
          // The sync error becomes the reported cause, while the legacy error is named only by its
          // class in the message; the legacy error itself is then rethrown to the caller.
          reportDualFailure("deserialize", syncError, legacyError);
          throw legacyError;
        }
        // This is reached only after the legacy call succeeds, so when both fail there is a single
        // dual report rather than two.
        reportSyncImplFailure("deserialize", syncError);
        return map;
      }
    }
    return ((SettingsSerializer)legacyImpl).deserialize(xml);
  }
  
  @Override
  public final String serialize(Map<String, String> settingsMap)
  {
    // Goes through the interface's default implementation with this object as receiver, rather
    // than picking a serializer here.
    return SettingsSerializer.DefaultImpls.serialize(this, settingsMap);
  }
  
  @Override
  public final String serializeWithOptions(Map<String, String> settingsMap, boolean option)
  {
    // Follows the same sync-first, legacy-fallback path as deserialize, and passes option
    // unchanged to whichever serializer runs.
    if (isSyncImplEnabled()) {
      try
      {
        String serialized = ((SettingsSerializer)syncImpl).serializeWithOptions(settingsMap, option);
        return serialized;
      }
      catch (Throwable syncError)
      {
        String tag = SettingsSerializerImpl.class.getSimpleName();
        tag = StringsKt.take(tag, 23);
        if (Logger.get().isLoggable(tag, 5)) {
          Logger.get().warn(tag, "Sync impl of settings serializer failed for ".concat(String.valueOf("serialize")));
        }
        String serialized;
        try
        {
          serialized = ((SettingsSerializer)legacyImpl).serializeWithOptions(settingsMap, option);
        }
        catch (Throwable legacyError)
        {
          tag = SettingsSerializerImpl.class.getSimpleName();
          tag = StringsKt.take(tag, 23);
          if (Logger.get().isLoggable(tag, 5)) {
            Logger.get().warn(tag, "Legacy impl of settings serializer failed for ".concat(String.valueOf("serialize")));
          }
          reportDualFailure("serialize", syncError, legacyError);
          throw legacyError;
        }
        reportSyncImplFailure("serialize", syncError);
        return serialized;
      }
    }
    return ((SettingsSerializer)legacyImpl).serializeWithOptions(settingsMap, option);
  }
  
  private static void reportDualFailure(String operation, Throwable syncError, Throwable legacyError)
  {
    StringBuilder builder = new StringBuilder("Settings serializer failed for ");
    builder.append(operation);
    builder.append(" in both legacy and sync implementation. Legacy error: ");
    builder.append(legacyError.getClass().getName());
    builder.append(". ");
    String message = builder.toString();
    // The sync error is passed through ExceptionUtils.sanitize before it is attached. An example
    // message is "Settings serializer failed for serialize in both legacy and sync implementation.
    // Legacy error: java.lang.IllegalStateException. ".
    CrashReporter.report((Throwable)new SettingsSerializerDualException(message, ExceptionUtils.sanitize(syncError)));
  }
  
  private static void reportSyncImplFailure(String operation, Throwable syncError)
  {
    StringBuilder builder = new StringBuilder("Settings serializer sync implementation failed for ");
    builder.append(operation);
    builder.append(". ");
    String message = builder.toString();
    // For a failed deserialize, the message reads "Settings serializer sync implementation failed
    // for deserialize. ", with the sanitized sync error as its cause.
    CrashReporter.report((Throwable)new SettingsSerializerSyncImplException(message, ExceptionUtils.sanitize(syncError)));
  }
  
  @Keep
  static final class SettingsSerializerDualException
    extends Exception
  {
    public SettingsSerializerDualException(String message, Throwable cause)
    {
      super(message, cause);
    }
  }
  
  @Keep
  static final class SettingsSerializerSyncImplException
    extends Exception
  {
    public SettingsSerializerSyncImplException(String message, Throwable cause)
    {
      super(message, cause);
    }
  }
}
