package com.dorlezo.item.subview.provider.personalinfo

import com.dorlezo.item.v3.data.CommonData
import com.dorlezo.item.v3.data.CredentialFormData
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.xml.toItemNode
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putItemNode

/**
 * Applies [value] to a sync object builder, a form data copy or a vault filter, selected by [type].
 * Builder and filter variants return [Unit], data variants return the updated copy.
 */
class PersonalInfoFieldSetter(@JvmField val value: String?, @JvmField val type: Int) : (Any?) -> Any? {

    /**
     * Each type number maps to one target class and one field, so renumbering changes which field
     * callers write.
     */
    override fun invoke(item: Any?): Any? {
        // item must be of the class named in the branch for type, otherwise the cast throws
        // ClassCastException. Nothing checks this beforehand.
        when (type) {
            //region Address.Builder
            0 -> (item as SyncObject.Address.Builder).map.putItemNode("StreetNumber", value?.toItemNode())
            1 -> (item as SyncObject.Address.Builder).map.putItemNode("Floor", value?.toItemNode())
            2 -> (item as SyncObject.Address.Builder).map.putItemNode("Receiver", value?.toItemNode())
            3 -> (item as SyncObject.Address.Builder).map.putItemNode("State", value?.toItemNode())
            4 -> (item as SyncObject.Address.Builder).map.putItemNode("AddressName", value?.toItemNode())
            5 -> (item as SyncObject.Address.Builder).map.putItemNode("AddressFull", value?.toItemNode())
            6 -> (item as SyncObject.Address.Builder).map.putItemNode("Building", value?.toItemNode())
            //endregion

            //region Company.Builder
            7 -> (item as SyncObject.Company.Builder).map.putItemNode("JobTitle", value?.toItemNode())
            8 -> (item as SyncObject.Company.Builder).map.putItemNode("Name", value?.toItemNode())
            //endregion

            //region Email.Builder
            9 -> (item as SyncObject.Email.Builder).map.putItemNode("EmailName", value?.toItemNode())
            10 -> (item as SyncObject.Email.Builder).map.putItemNode("Email", value?.toItemNode())
            //endregion

            //region Identity.Builder
            11 -> (item as SyncObject.Identity.Builder).map.putItemNode("FirstName", value?.toItemNode())
            12 -> (item as SyncObject.Identity.Builder).map.putItemNode("LastName", value?.toItemNode())
            13 -> (item as SyncObject.Identity.Builder).map.putItemNode("MiddleName", value?.toItemNode())
            14 -> (item as SyncObject.Identity.Builder).map.putItemNode("Pseudo", value?.toItemNode())
            15 -> (item as SyncObject.Identity.Builder).map.putItemNode("BirthPlace", value?.toItemNode())
            //endregion

            //region Phone.Builder
            16 -> (item as SyncObject.Phone.Builder).map.putItemNode("PhoneName", value?.toItemNode())
            17 -> (item as SyncObject.Phone.Builder).map.putItemNode("Number", value?.toItemNode())
            //endregion

            //region PersonalWebsite.Builder
            18 -> (item as SyncObject.PersonalWebsite.Builder).map.putItemNode("Website", value?.toItemNode())
            // Type 19 goes through setUrl instead of writing the node directly, unlike every other
            // builder branch.
            19 -> (item as SyncObject.PersonalWebsite.Builder).apply {
                setUrl(value)
            }
            //endregion

            //region CredentialFormData
            20 -> return with(item as CredentialFormData) {
                // item itself is not replaced, so the caller must use the returned object.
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
            // Types 26 to 28 and every unlisted type, including negative ones, all narrow the
            // filter to the single uid in value. A null value gives an array holding one null.
            27 -> (item as VaultFilter).filterByUids(arrayOf(value))
            28 -> (item as VaultFilter).filterByUids(arrayOf(value))
            else -> (item as VaultFilter).filterByUids(arrayOf(value))
            //endregion
        }
        // Builder and filter branches change item in place and end here. Only the data branches
        // return their copy.
        return Unit
    }
}
