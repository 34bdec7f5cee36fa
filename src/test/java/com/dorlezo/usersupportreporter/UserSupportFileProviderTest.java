/*
 * Writes a file in the app's files directory, gets its content URI from FileProvider under the
 * reporter's authority, and queries that URI through the content resolver, expecting the file's
 * name and byte size.
 */
package com.dorlezo.usersupportreporter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class UserSupportFileProviderTest {

    @Test
    public void sharesAFileOfTheAppThroughItsAuthority() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File log = new File(context.getFilesDir(), "support.log");
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("app started");
        }

        // getUriForFile throws if the authority or the file's directory is not among the
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, "com.dorlezo.usersupportreporter", log);

        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // The query returns a single row of the openable columns.
            cursor.moveToFirst();
            assertEquals("support.log", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // "app started" is 11 ASCII characters, so 11 bytes.
            assertEquals(11, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
