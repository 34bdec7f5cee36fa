/*
 * Wraps the native methods and handles two files on the Java side: the native current log file,
 * which can be deleted or copied to a "dorlezo" folder on external storage, and the native ini
 * file at <files dir>/rules/CppData/config/<name from getDorlezoIniFilename>. readConfigFile and
 * writeConfigFile read the ini or replace it with caller text. The three debug-config methods
 * overwrite the ini with fixed content and then call reloadDorlezoIni. Errors mostly become log
 * lines, empty strings or false results, and only writeConfigFile declares a checked exception.
 */
package com.dorlezo.util;

import android.content.Context;
import android.os.Environment;

import com.dorlezo.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class NativeCppUtilities {

    public static void noOp(String str){}

    public native static void startNativeDebugLogger();
    public native static void stopNativeDebugLogger();

    /**
     * Returns false both when the file does not exist and when deletion fails, since File.delete
     * reports either case as false; the failure is logged at debug level with the path.
     */
    public static boolean deleteCurrentLogFile() {
        String filePath = jniGetCurrentLogFile();
        File f = new File(filePath);
        boolean result = f.delete();
        if(!result) {
            // Couldn't delete the file!
            Logger.debug("Deletion on " + filePath + " failed");
        }
        return result;
    }

    // Copies the current log file to <external storage>/dorlezo
    public static boolean copyLogToExternalStorage(StringBuilder builder) {
        // The destination keeps the source file name under a fixed folder, so a current log at
        // /x/y/app.log is copied to <external storage>/dorlezo/app.log, and the return value is
        // whatever FileCopier.copy reports.
        String srcPath = jniGetCurrentLogFile();
        File srcFile = new File(srcPath);

        // get the corresponding file name
        String fileName = srcFile.getName();
        String dstDir = Environment.getExternalStorageDirectory()
                + File.separator + "dorlezo";

        // Check to make sure dirs exist
        File dstFolder = new File(dstDir);
        // The mkdirs result is ignored, so a folder that already exists, which makes mkdirs return
        // false, does not stop the copy.
        dstFolder.mkdirs();

        String dstPath = dstDir + File.separator + fileName;

        // Delete any old log file that is there
        File dstFile = new File(dstPath);
        try {
            // File.delete signals failure by returning false rather than throwing, so the catch
            // only sees runtime exceptions such as SecurityException, and the finally logs the
            // attempt either way.
            dstFile.delete();
        }
        catch (Exception e) {
            Logger.error(e.toString());
        }
        finally {
            Logger.debug("attempted to delete:" + dstPath);
        }

        boolean success = FileCopier.copy(srcFile, dstFile);
        // A null builder skips both the status message and the debug log; otherwise the message is
        // appended to whatever the caller already put there, e.g. "copied from /a/app.log to
        // /b/dorlezo/app.log success.", and the whole builder is logged.
        if (builder != null) {
            builder.append("copied from " + srcPath + " to " + dstPath);
            if (success) {
                builder.append(" success.");
            }
            else {
                builder.append(" failed.");
            }
            Logger.debug(builder.toString());
        }
        return success;
    }

    public native static String jniGetCurrentLogFile();

    public native static void sendPasswordConfirmationSuccess(String errorAsString);

    public native static void triggerCppCrash();

    public native static void reloadDorlezoIni();

    public native static int getPasswordStrength(String password);

    public native static String getUrlForAutologinForApplication(String appPackage, String loginField, String passwordField);

    public native static String generatePassword(int passwordLength,
                                                 boolean allowUppercase,
                                                 boolean allowLowercase,
                                                 boolean allowDigits,
                                                 boolean allowSymbols);

    public native static String getDorlezoIniFilename();

    /**
     * Returns the whole ini with every line ending in "\n", so a file holding "a" and "b" with no
     * final newline yields "a\nb\n"; a missing file or an IOException gives "".
     */
    public static String readConfigFile(Context context) {
        // The ini path is built the same way in all five config methods, so changing the folder
        // layout means changing each copy.
        String cppPath =
                context.getFilesDir().getAbsolutePath() + File.separator + "rules" + File.separator + "CppData";
        String file_dorlezoIni = getDorlezoIniFilename();
        cppPath += "/config/";//CppData/config

        String currentLine = "";
        String inputData = "";

        File file_file = new File(cppPath + file_dorlezoIni);
        FileInputStream is;
        try {
            is = new FileInputStream(file_file);
        }
        catch (FileNotFoundException fnf) {
            fnf.printStackTrace();
            inputData = "";
            return inputData;
        }

        // fileClosed is set just before close, so a RuntimeException or Error thrown by close
        // itself is rethrown, while one thrown during reading is swallowed and "" is returned; an
        // IOException from either step also yields "".
        boolean fileClosed = false;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bufferReader = new BufferedReader(inputStreamReader);
            // readLine strips line terminators, so files with "\r\n" endings come back with "\n"
            // only.
            while((currentLine = bufferReader.readLine()) != null) {
                inputData += currentLine + "\n";
            }

            fileClosed = true;
            bufferReader.close();

        } catch (IOException e) {
            e.printStackTrace();
            inputData = "";
        }
        catch (RuntimeException | Error e) {
            // failures while reading are swallowed, failures once the reader is being closed are passed on
            if (fileClosed) {
                throw e;
            }
            inputData = "";
        }

        return inputData;
    }

    /**
     * createNewFile only creates the file when it is absent, and the FileOutputStream then
     * truncates it, so inputData replaces all earlier content; the bare file name is returned, not
     * the full path, and an IOException such as a missing config folder reaches the caller.
     */
    public static String writeConfigFile(Context context, String inputData) throws IOException {
        String cppPath =
                context.getFilesDir().getAbsolutePath() + File.separator + "rules" + File.separator + "CppData";
        String file_dorlezoIni = getDorlezoIniFilename();
        cppPath += "/config/";//CppData/config

        File file_file = new File(cppPath + file_dorlezoIni);
        file_file.createNewFile();

        FileOutputStream stream = new FileOutputStream(file_file);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(stream);
        outputStreamWriter.append(inputData);
        // Closing the writer flushes its buffered characters into the stream; without it the text
        // could stay in the buffer and leave the file empty or short.
        outputStreamWriter.close();
        stream.close();
        return file_dorlezoIni;
    }

    /**
     * Starts the native logger, overwrites the ini with a full debug profile whose
     * [LogLevel_Mobile] levels come from BuildUtils fields, then reloads it; an exception is
     * logged, and if it happens before the reload the reload is skipped.
     */
    public static void enableNativeDebugConfig(Context context) {
        try {
            startNativeDebugLogger();
            // 1. start the native debug logger
            {
                // 2. write to dorlezo.ini
                String cppPath =
                        context.getFilesDir().getAbsolutePath() + File.separator + "rules" + File.separator + "CppData";
                String file_dorlezoIni = getDorlezoIniFilename();
                cppPath += "/config/";//CppData/config

                File file_file = new File(cppPath + file_dorlezoIni);

                startNativeDebugLogger();

                // Opening without append truncates the ini, so the block below becomes the whole
                // file; the stream creates a missing file as long as the config folder exists.
                FileOutputStream outputStream = new FileOutputStream(file_file);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);

                // NO_TYPE and BEGIN take the same level as FORM_ANALYZE.
                outputStreamWriter.append("[App] \n" +
                        "OneClickPurchaseSitesOnly=1    \n" +
                        "authorizeTraces=1 \n" +
                        "Version=2.0  \n" +
                        "debuggerv2=0  \n" +
                        "debuggerv2Address=10.1.42.140 \n" +
                        "debuggerv2AndroidPort=4205 \n" +
                        "debuggerv2Port=9876 \n" +
                        "useTestUrlsForDebugWebservice=1 \n" +
                        "testUrlsForDebugWebservicePort=8090 \n" +
                        " \n" +
                        "[LogLevel_Server] \n" +
                        "FILE_LOG=0 \n" +
                        " \n" +
                        "[LogLevel_Plugin] \n" +
                        "FILE_LOG=0 \n" +
                        " \n" +
                        "[LogLevel_Mobile] \n" +
                        "FILE_LOG=1 \n" +
                        "AUTOMATIC_NAVIGATION=" + BuildUtils.automaticNavigationLogLevel + " \n" +
                        "ANALYZE=" + BuildUtils.analyzeLogLevel + " \n" +
                        "LEARNINGDATA=" + BuildUtils.learningDataLogLevel + " \n" +
                        "ISAUTOLOGINPAGE=" + BuildUtils.isAutologinPageLogLevel + " \n" +
                        "ORDER=" + BuildUtils.orderLogLevel + " \n" +
                        "AUTOFILL=" + BuildUtils.autofillLogLevel + " \n" +
                        "BASKET=" + BuildUtils.basketLogLevel + " \n" +
                        "DYNAMIC_BASKET=" + BuildUtils.dynamicBasketLogLevel + " \n" +
                        "JSLOG=" + BuildUtils.jsLogLevel + " \n" +
                        "FORM_ANALYZE=" + BuildUtils.formAnalyzeLogLevel + " \n" +
                        "NO_TYPE=" + BuildUtils.formAnalyzeLogLevel + " \n" +
                        "BEGIN=" + BuildUtils.formAnalyzeLogLevel + " \n" +
                        "ANALYZERTHREAD=" + BuildUtils.analyzerThreadLogLevel + " \n" +
                        "LEARNING_SIGNIFICATION=" + BuildUtils.learningSignificationLogLevel + " \n" +
                        "KWIFT_DEBUGGER=" + BuildUtils.kwiftDebuggerLogLevel + " \n" +
                        "SYNCBACKUP=" + BuildUtils.syncBackupLogLevel + " \n" +
                        "SHARING=" + BuildUtils.sharingLogLevel + " \n" +
                        "CYPHER=" + BuildUtils.cypherLogLevel + " \n" +
                        "USAGE_LOGS=" + BuildUtils.usageLogsLogLevel + " \n" +
                        "OPENSESSION=" + BuildUtils.openSessionLogLevel + " \n" +
                        "EXCEPTIONS=" + BuildUtils.exceptionsLogLevel + " \n" +
                        "EXCEPTIONS_LOG=" + BuildUtils.exceptionsLogLogLevel + " \n" +
                        "ANDROIDLOG=" + BuildUtils.androidLogLevel + " \n" +
                        "HTTPREQUEST=" + BuildUtils.httpRequestLogLevel + " \n" +
                        "ONBOARDING=" + BuildUtils.onboardingLogLevel + " \n" +
                        "REFRESHINGPERSONNALDATAS=" + BuildUtils.refreshingPersonalDatasLogLevel + " \n" +
                        " \n");

                outputStreamWriter.close();
                outputStream.close();

            }
            // Runs only after the writer and stream are closed, so the ini text is already flushed
            // to the file when reloadDorlezoIni is called.
            reloadDorlezoIni();
        }
        catch (Exception e) {
            Logger.error("Unable to stop native debugger due to error: " + e.getMessage());
        }
    }

    /**
     * Follows the same sequence as enableNativeDebugConfig, but the mobile section keeps file
     * logging on and lists only USAGE_LOGS and SHARING, both at a fixed 3 instead of BuildUtils
     * values.
     */
    public static void writeReducedDebugConfig(Context context) {
        try {
            startNativeDebugLogger();
            // 1. start the native debug logger
            {
                // 2. write to dorlezo.ini
                String cppPath =
                        context.getFilesDir().getAbsolutePath() + File.separator + "rules" + File.separator + "CppData";
                String file_dorlezoIni = getDorlezoIniFilename();
                cppPath += "/config/";//CppData/config

                File file_file = new File(cppPath + file_dorlezoIni);

                startNativeDebugLogger();

                FileOutputStream outputStream = new FileOutputStream(file_file);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);

                outputStreamWriter.append(
                        "[App]  \n" +
                        "OneClickPurchaseSitesOnly=1   \n" +
                        "Version=2.0  \n" +
                        "debuggerv2=0  \n" +
                        "debuggerv2Address=10.1.42.129  \n" +
                        "debuggerv2AndroidPort=4205  \n" +
                        "debuggerv2Port=9876  \n" +
                        "   \n" +
                        "[LogLevel_Server]  \n" +
                        "FILE_LOG=0  \n" +
                        "    \n" +
                        "[LogLevel_Plugin]  \n" +
                        "FILE_LOG=0  \n" +
                        "   \n" +
                        "[LogLevel_Mobile]  \n" +
                        "FILE_LOG=1  \n" +
                        "USAGE_LOGS=3  \n" +
                        "SHARING=3  \n" +
                        "\n");

                outputStreamWriter.close();
                outputStream.close();

            }
            reloadDorlezoIni();
        }
        catch (Exception e) {
            Logger.error("Unable to stop native debugger due to error: " + e.getMessage());
        }
    }

    /**
     * Stops the native logger first, then overwrites the ini with a minimal profile that sets
     * FILE_LOG=0 for the server, plugin and mobile sections and has no debugger or per-category
     * keys, and finally reloads it.
     */
    public static void disableNativeDebugConfig(Context context) {
        try {
            stopNativeDebugLogger();
            // 1. stop the native debug logger
            {
                // 2. write to dorlezo.ini
                String cppPath =
                        context.getFilesDir().getAbsolutePath() + File.separator + "rules" + File.separator + "CppData";
                String file_dorlezoIni = getDorlezoIniFilename();
                cppPath += "/config/";//CppData/config

                File file_file = new File(cppPath + file_dorlezoIni);

                FileOutputStream outputStream = new FileOutputStream(file_file);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);

                outputStreamWriter.append(
                        "[App]  \n" +
                        "OneClickPurchaseSitesOnly=1   \n" +
                        "Version=2.0  \n" +
                        "   \n" +
                        "[LogLevel_Server]  \n" +
                        "FILE_LOG=0  \n" +
                        "    \n" +
                        "[LogLevel_Plugin]  \n" +
                        "FILE_LOG=0  \n" +
                        "   \n" +
                        "[LogLevel_Mobile]  \n" +
                        "FILE_LOG=0  \n" +
                        "\n");

                outputStreamWriter.close();
                outputStream.close();
            }
            // If opening or writing the file throws, control jumps to the catch, so the logger
            // stays stopped and reloadDorlezoIni is not called.
            reloadDorlezoIni();
        }
        catch (Exception e) {
            Logger.error("Unable to stop native debugger due to error: " + e.getMessage());
        }
    }
}
