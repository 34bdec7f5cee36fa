package com.dorlezo.csvimport.internal

import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.XmlObfuscatedValue
import com.dorlezo.xml.domain.SyncObject
import java.io.InputStream

/** One credential of the file. */
class CsvCredential(val title: String, val url: String, val login: String, val password: String)

/**
 * Reads the credentials of a CSV file (a browser's or another manager's export) and saves them in
 * the vault. The columns are matched by their header's name; a file without a password column has
 * no credentials.
 */
class CsvImportRepository(private val dataSaver: DataSaver) {

    fun read(input: InputStream): List<CsvCredential> {
        val rows = parse(input.bufferedReader().use { it.readText() })
        val header = rows.firstOrNull()?.map { it.trim().lowercase() } ?: return emptyList()
        fun column(vararg names: String) = header.indexOfFirst { it in names }
        val title = column("name", "title")
        val url = column("url", "website", "login_uri", "web site")
        val login = column("username", "login", "email", "login_username", "user name")
        val password = column("password", "login_password")
        if (password < 0) return emptyList()
        return rows.drop(1).map { row ->
            CsvCredential(row.getOrElse(title) { "" }, row.getOrElse(url) { "" }, row.getOrElse(login) { "" }, row.getOrElse(password) { "" })
        }.filter { it.password.isNotEmpty() }
    }

    fun save(credentials: List<CsvCredential>): Boolean = dataSaver.save(credentials.map {
        newVaultItem(SyncObject.Authentifiant.Builder().apply {
            title = it.title.ifEmpty { null }
            url = it.url
            login = it.login
            password = XmlObfuscatedValue(it.password)
        }.build())
    })

    /** Splits the text in rows of fields; quoted fields may hold commas, quotes ("") and lines. */
    private fun parse(text: String): List<List<String>> {
        val rows = mutableListOf<List<String>>()
        var row = mutableListOf<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { field.append('"'); i++ }
                c == '"' -> quoted = !quoted
                quoted -> field.append(c)
                c == ',' -> { row.add(field.toString()); field.clear() }
                c == '\n' || c == '\r' -> {
                    if (c == '\r' && text.getOrNull(i + 1) == '\n') i++
                    row.add(field.toString()); field.clear()
                    if (row.any { it.isNotEmpty() }) rows.add(row)
                    row = mutableListOf()
                }
                else -> field.append(c)
            }
            i++
        }
        row.add(field.toString())
        if (row.any { it.isNotEmpty() }) rows.add(row)
        return rows
    }
}
