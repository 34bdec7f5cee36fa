package com.dorlezo.securearchive

import android.content.Context
import android.net.Uri
import com.dorlezo.core.Cipher
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.xmlconverter.SyncObjectXmlConverter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray

/**
 * The vault's items as an archive: their sync XML, sealed with the password that the user gives
 * it, written to the app's files for export and read back from a picked file for import.
 */
class SecureArchiveManager @Inject constructor(
    @ApplicationContext context: Context,
    private val vaultDataQuery: VaultDataQuery,
    private val dataImporter: SecureArchiveDataImporter
) {
    private val context = context

    /** Writes the archive and gives its path. */
    fun exportArchive(password: String): String {
        val xml = JSONArray(vaultDataQuery.queryAll(vaultFilter { }).map { SyncObjectXmlConverter.toXml(it.syncObject) })
        val sealed = Cipher.getInstance().encryptString(xml.toString(), password) ?: throw IOException("archive not sealed")
        val folder = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(folder, "backup-" + SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(Date()) + ".dar")
        file.writeText(sealed)
        return file.absolutePath
    }

    /** Puts the archive's items in the vault and gives their count. */
    fun importArchive(password: String, uri: Uri): Int {
        val sealed = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IOException("archive not readable")
        val xml = JSONArray(Cipher.getInstance().decryptString(sealed.trim(), password) ?: throw IOException("wrong password"))
        val items = (0 until xml.length()).map { VaultItem(SyncObjectXmlConverter.fromXml(xml.getString(it))) }
        if (!dataImporter.import(items)) throw IOException("archive not saved")
        return items.size
    }
}
