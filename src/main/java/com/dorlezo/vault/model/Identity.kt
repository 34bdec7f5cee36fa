/*
 * Holds a person's identity record as an immutable data class. All DataIdentifier calls are
 * delegated to the dataIdentifier it carries. Two derived names are built from the name fields,
 * and copyWithAttrs edits only the identifier while keeping every other field.
 */
package com.dorlezo.vault.model

import app.common.text.hasText
import app.common.vault.model.Copyable
import app.common.vault.model.DataIdentifierEditor
import app.common.vault.model.DataIdentifierImpl
import app.common.vault.model.DataIdentifierValue

import n.c.a.f_2

data class Identity(
    val dataIdentifier: DataIdentifierValue = DataIdentifierImpl(),
    val type: String? = null,
    val title: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val middlename: String? = null,
    val pseudo: String? = null,
    val dateOfBirth: f_2? = null,
    val placeOfBirth: String? = null,
) : DataIdentifier by dataIdentifier, Copyable {

    /**
     * Blank parts become empty before joining. First "Ann" and last null give "Ann " trimmed to
     * "Ann". If both are blank, pseudo is used, or an empty string if it is blank too.
     */
    val displayName: String
        get() {
            val firstName = if (firstname != null && firstname.hasText()) firstname else ""
            val lastName = if (lastname != null && lastname.hasText()) lastname else ""
            val pseudoName = if (pseudo != null && pseudo.hasText()) pseudo else ""

            val fullName = "$firstName $lastName"
            return if (fullName.isNotBlank()) fullName.trim() else if (pseudoName.hasText()) {
                pseudoName
            } else {
                ""
            }
        }

    /**
     * Unlike displayName, this is neither trimmed nor falls back to pseudo. First "Ann" with last
     * null returns "Ann " with a trailing space.
     */
    val fullName: String?
        get() {
            val name = "${firstname ?: ""} ${lastname ?: ""}"
            return if (name.hasText()) {
                name
            } else {
                null
            }
        }

    /**
     * The editor block runs against the current dataIdentifier, and the result is put into a copy
     * with all name and birth fields unchanged.
     */
    override fun copyWithAttrs(block: DataIdentifierEditor.() -> Unit) =
        copy(dataIdentifier = DataIdentifierEditor.copyWithAttrs(dataIdentifier, block))

    companion object {
        // Every field except the identifier is null, and the identifier comes from
        // DataIdentifier.create().
        @JvmStatic
        val DEFAULT = Identity(DataIdentifier.create())
    }
}
