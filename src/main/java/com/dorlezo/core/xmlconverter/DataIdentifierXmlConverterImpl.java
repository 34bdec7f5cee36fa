/*
 * Converts data identifiers to and from XML by choosing between a JVM converter and a C++
 * converter according to a user feature flag. When the flag is off, both fromXml and toXml go
 * straight to the C++ converter. When it is on, the JVM converter runs first. If it throws, a
 * warning is logged and the C++ converter is tried with the same input. If the fallback succeeds,
 * its result is returned and the JVM failure is reported. If the fallback also fails, both
 * failures are reported together and the C++ exception is rethrown.
 */
package com.dorlezo.core.xmlconverter;

import androidx.annotation.Keep;

import com.dorlezo.item.DataIdentifierResult;
import com.dorlezo.logging.ExceptionLogger;
import com.dorlezo.util.AppLogger;
import com.dorlezo.util.ThrowableUtils;
import com.dorlezo.util.userfeatures.UserFeaturesChecker;
import com.dorlezo.vault.model.DataIdentifier;

import kotlin.text.StringsKt;

public final class DataIdentifierXmlConverterImpl implements DataIdentifierXmlConverter {

    private final JvmXmlConverter jvmConverter;
    private final CppXmlConverter cppConverter;
    private final UserFeaturesChecker userFeaturesChecker;

    public DataIdentifierXmlConverterImpl(
            JvmXmlConverter jvmConverter,
            CppXmlConverter cppConverter,
            UserFeaturesChecker userFeaturesChecker
    ) {
        this.jvmConverter = jvmConverter;
        this.cppConverter = cppConverter;
        this.userFeaturesChecker = userFeaturesChecker;
    }

    /**
     * The flag is read on every conversion, so a change in the user's features applies from the
     * next call on.
     */
    private boolean isJvmConverterEnabled() {
        return userFeaturesChecker.has(new String[]{"androidSharingXmlConverterJvmImplEnabled"});
    }

    @Override
    public final DataIdentifierResult<? extends DataIdentifier> fromXml(String xml) {
        if (!isJvmConverterEnabled()) {
            return cppConverter.fromXml(xml);
        }

        // Throwable is caught rather than Exception, so errors thrown by the JVM converter also
        // fall back to the C++ converter.
        try {
            return jvmConverter.fromXml(xml);
        } catch (Throwable jvmException) {
            // Log tags are limited to 23 characters
            String jvmTag = StringsKt.take(DataIdentifierXmlConverterImpl.class.getSimpleName(), 23);
            if (AppLogger.get().isLoggable(jvmTag, 5)) {
                AppLogger.get().warn(jvmTag, "Jvm impl of XML converter failed for " + "fromXml");
            }
            // The result is declared outside the inner try so that the JVM failure is reported
            // only after the fallback succeeds; a double failure produces one combined report
            // instead of two.
            DataIdentifierResult<? extends DataIdentifier> cppResult;
            try {
                cppResult = cppConverter.fromXml(xml);
            } catch (Throwable cppException) {
                // This is the same truncated tag as the JVM branch: the 30-character simple name
                // "DataIdentifierXmlConverterImpl" becomes "DataIdentifierXmlConver".
                String cppTag = StringsKt.take(DataIdentifierXmlConverterImpl.class.getSimpleName(), 23);
                if (AppLogger.get().isLoggable(cppTag, 5)) {
                    AppLogger.get().warn(cppTag, "Cpp impl of XML converter failed for " + "fromXml");
                }
                reportDualFailure("fromXml", jvmException, cppException);
                // The caller sees the C++ exception; the JVM exception survives only as the cause
                // inside the dual-failure report.
                throw cppException;
            }
            reportJvmFailure("fromXml", jvmException);
            return cppResult;
        }
    }

    @Override
    public final String toXml(DataIdentifierResult<? extends DataIdentifier> dataIdentifierResult) {
        if (!isJvmConverterEnabled()) {
            return cppConverter.toXml(dataIdentifierResult);
        }

        // This follows the same JVM-first, C++-fallback flow as fromXml, with the method name
        // "toXml" in the logs and reports.
        try {
            return jvmConverter.toXml(dataIdentifierResult);
        } catch (Throwable jvmException) {
            String jvmTag = StringsKt.take(DataIdentifierXmlConverterImpl.class.getSimpleName(), 23);
            if (AppLogger.get().isLoggable(jvmTag, 5)) {
                AppLogger.get().warn(jvmTag, "Jvm impl of XML converter failed for " + "toXml");
            }
            String cppResult;
            try {
                cppResult = cppConverter.toXml(dataIdentifierResult);
            } catch (Throwable cppException) {
                String cppTag = StringsKt.take(DataIdentifierXmlConverterImpl.class.getSimpleName(), 23);
                if (AppLogger.get().isLoggable(cppTag, 5)) {
                    AppLogger.get().warn(cppTag, "Cpp impl of XML converter failed for " + "toXml");
                }
                reportDualFailure("toXml", jvmException, cppException);
                throw cppException;
            }
            reportJvmFailure("toXml", jvmException);
            return cppResult;
        }
    }

    /**
     * Wraps the JVM throwable, made reportable, as the cause of a dedicated exception type so that
     * these fallbacks can be told apart in the exception log.
     */
    private static void reportJvmFailure(String methodName, Throwable jvmException) {
        String message = "XML converter JVM implementation failed for " + methodName + ". ";
        ExceptionLogger.log(new XmlConverterJvmException(message, ThrowableUtils.toReportable(jvmException)));
    }

    private static void reportDualFailure(String methodName, Throwable jvmException, Throwable cppException) {
        // Only the class name of the C++ exception goes into the message, because the report's
        // cause slot holds the JVM exception.
        String errorMessage = "XML converter failed for " + methodName + " in both CPP and JVM. "
                + "Cpp error: " + cppException.getClass().getName() + ". ";
        ExceptionLogger.log(new XmlConverterDualException(errorMessage, ThrowableUtils.toReportable(jvmException)));
    }

    @Keep
    static final class XmlConverterJvmException extends Exception {
        public XmlConverterJvmException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    @Keep
    static final class XmlConverterDualException extends Exception {
        public XmlConverterDualException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
