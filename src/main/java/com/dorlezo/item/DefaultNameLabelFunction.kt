/*
 * Acts as one function object whose behavior is picked by id at construction: each branch casts
 * the argument to one builder or mutable type and writes a localized default name, category or
 * country into it. Label branches turn a string resource into an item node and store it under a
 * fixed key in the builder's data map, while id 4 sets the website name directly. Only id 1
 * returns a value; every other branch yields Unit, so callers must know which id they built.
 */
package com.dorlezo.item

import android.content.Context
import com.dorlezo.R
import com.dorlezo.vault.model.DataIdentifierAttrsMutable
import com.dorlezo.vault.model.getDefaultCountry
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.utils.putOrRemove
import com.dorlezo.xml.toItemNode

// Fills default labels from resources, selected by [id]; case 1 resolves a color.
internal class DefaultNameLabelFunction(private val context: Context, private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                (p1 as DataIdentifierAttrsMutable).country = getDefaultCountry(context)
            }
            1 -> {
                // Treats the argument as a color resource id and returns the resolved color int
                // rather than Unit.
                return context.getColor(p1 as Int)
            }
            2 -> {
                val builder = p1 as SyncObject.Email.Builder
                builder.data.putOrRemove("EmailName", context.getString(R.string.email)?.toItemNode())
            }
            3 -> {
                val builder = p1 as SyncObject.Address.Builder
                builder.data.putOrRemove("AddressName", context.getString(R.string.address)?.toItemNode())
            }
            4 -> {
                (p1 as SyncObject.PersonalWebsite.Builder).name = context.getString(R.string.website)
            }
            5 -> {
                val builder = p1 as SyncObject.CallaFenCategory.Builder
                builder.data.putOrRemove("CategoryName", context.getString(R.string.unspecified_category)?.toItemNode())
            }
            6 -> {
                val builder = p1 as SyncObject.Company.Builder
                builder.data.putOrRemove("Name", context.getString(R.string.company)?.toItemNode())
            }
            7 -> {
                val builder = p1 as SyncObject.AuthCategory.Builder
                builder.data.putOrRemove("CategoryName", context.getString(R.string.unspecified_category)?.toItemNode())
            }
            else -> {
                // Reached for any id outside 0 to 7, so an unexpected id casts the argument as a
                // phone builder.
                val builder = p1 as SyncObject.Phone.Builder
                builder.data.putOrRemove("PhoneName", context.getString(R.string.phone)?.toItemNode())
            }
        }
        return Unit
    }
}
