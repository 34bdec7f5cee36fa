/*
 * Writes one nullable string into one of several item kinds, picking the target class and field by
 * an integer code fixed at construction. The instance is itself a function: invoke casts its
 * argument to the class that code expects, then writes or copies. Codes 0 to 19 change a sync
 * object builder in place and codes 26 and up narrow a vault filter; both return Unit. Codes 20 to
 * 25 return a copy with one field replaced, so callers must keep the returned value.
 */
package com.dorlezo.item.subview.provider.personalinfo

import com.dorlezo.item.v3.data.CommonData
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.xml.toItemNode
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putOrRemove

/**
 * Applies [value] to a sync object builder, a form data copy or a vault filter, selected by [type].
 * Builder and filter variants return [Unit], data variants return the updated copy.
 */
class PersonalInfoFieldSetter(@JvmField val value: String?, @JvmField val type: Int) : (Any?) -> Any? {

    /**
     * The argument must be of the class the code expects, or the cast throws and nothing is
     * written; the when is a statement, so builder and filter results are discarded.
     */
    override fun invoke(item: Any?): Any? {
        // Example: code 10, value "x" and an Email builder store "x" as an item node under key
        // "Email", then reach return Unit.
        when (type) {
            //region Address.Builder
            0 -> (item as SyncObject.Address.Builder).data.putOrRemove("StreetNumber", value?.toItemNode())
            // A null value gives a null node through the safe call, and putOrRemove receives that
            // null for the key.
            1 -> (item as SyncObject.Address.Builder).data.putOrRemove("Floor", value?.toItemNode())
            2 -> (item as SyncObject.Address.Builder).data.putOrRemove("Receiver", value?.toItemNode())
            3 -> (item as SyncObject.Address.Builder).data.putOrRemove("State", value?.toItemNode())
            4 -> (item as SyncObject.Address.Builder).data.putOrRemove("AddressName", value?.toItemNode())
            5 -> (item as SyncObject.Address.Builder).data.putOrRemove("AddressFull", value?.toItemNode())
            6 -> (item as SyncObject.Address.Builder).data.putOrRemove("Building", value?.toItemNode())
            //endregion

            //region Company.Builder
            7 -> (item as SyncObject.Company.Builder).data.putOrRemove("JobTitle", value?.toItemNode())
            8 -> (item as SyncObject.Company.Builder).data.putOrRemove("Name", value?.toItemNode())
            //endregion

            //region Email.Builder
            9 -> (item as SyncObject.Email.Builder).data.putOrRemove("EmailName", value?.toItemNode())
            10 -> (item as SyncObject.Email.Builder).data.putOrRemove("Email", value?.toItemNode())
            //endregion

            //region Identity.Builder
            11 -> (item as SyncObject.Identity.Builder).data.putOrRemove("FirstName", value?.toItemNode())
            12 -> (item as SyncObject.Identity.Builder).data.putOrRemove("LastName", value?.toItemNode())
            13 -> (item as SyncObject.Identity.Builder).data.putOrRemove("MiddleName", value?.toItemNode())
            14 -> (item as SyncObject.Identity.Builder).data.putOrRemove("Pseudo", value?.toItemNode())
            15 -> (item as SyncObject.Identity.Builder).data.putOrRemove("BirthPlace", value?.toItemNode())
            //endregion

            //region Phone.Builder
            16 -> (item as SyncObject.Phone.Builder).data.putOrRemove("PhoneName", value?.toItemNode())
            17 -> (item as SyncObject.Phone.Builder).data.putOrRemove("Number", value?.toItemNode())
            //endregion

            //region PersonalWebsite.Builder
            18 -> (item as SyncObject.PersonalWebsite.Builder).data.putOrRemove("Website", value?.toItemNode())
                        // Unlike code 18, which writes the "Website" key in data, this code sets
                        // the builder's website property.
                        19 -> (item as SyncObject.PersonalWebsite.Builder).apply {
                website = value
            }
            //endregion

            //region CredentialFormData
            20 -> return with(item as CredentialFormData) {
                // The change exists only in the returned copy; a caller that drops it keeps the
                // old title.
                copy(title = value)
            }
            21 -> return with(item as CredentialFormData) {
                copy(packageName = value)
            }
            22 -> return with(item as CredentialFormData) {
                copy(url = value)
            }
            23 -> return with(item as CredentialFormData) {
                copy(login = value)
            }
            24 -> return with(item as CredentialFormData) {
                copy(password = value)
            }
            //endregion

            //region CommonData
            25 -> return with(item as CommonData) {
                copy(note = value)
            }
            //endregion

            //region VaultFilter
            26 -> (item as VaultFilter).filterByUids(arrayOf(value))
            // Codes 26, 27, 28 and every unlisted code, negatives included, make the same call
            // with a one-element array, which holds null when value is null.
            27 -> (item as VaultFilter).filterByUids(arrayOf(value))
            28 -> (item as VaultFilter).filterByUids(arrayOf(value))
            else -> (item as VaultFilter).filterByUids(arrayOf(value))
            //endregion
        }
        // Only builder and filter branches get here; copy branches have already returned their new
        // object.
        return Unit
    }
}
