/*
 * Converts ItemGroupRaclette to and from JSON. Method a reads each key into a nullable local and
 * then builds the object. Method f emits all six properties in declaration order through
 * per-property delegates, which are built once in the constructor. In a, the required groupId,
 * revision and items throw when absent or null, while users and groups may stay null. A mask
 * tracks whether collections was seen: if it was, the primary constructor runs; otherwise a cached
 * reflective constructor takes the mask so Kotlin applies the default for collections.
 */
package com.dorlezo.sharing.model

import com.dorlezo.accountrecoverykey.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.a_2

internal class ItemGroupRacletteJsonAdapter(moshi: Moshi) : JsonAdapter<ItemGroupRaclette>() {
    /**
     * The order of these names must stay aligned with the when branches 0 to 5 in a, from groupId
     * to items.
     */
    private val options = JsonReader.Options.a("groupId", "revision", "users", "groups", "collections", "items")

    private val groupIdAdapter = MoshiAdapters.adapter<String>(moshi, String::class.java, "groupId", "adapter(...)")
    private val revisionAdapter = MoshiAdapters.adapter<Int>(moshi, Int::class.javaPrimitiveType!!, "revision", "adapter(...)")
    /**
     * Each list delegate is requested with List, its element class and the property name.
     */
    private val usersAdapter = a_2.b<List<UserDownloadRaclette>?>(moshi, Types.d(List::class.java, UserDownloadRaclette::class.java), "users", "adapter(...)")
    private val groupsAdapter = a_2.b<List<UserGroupMemberRaclette>?>(moshi, Types.d(List::class.java, UserGroupMemberRaclette::class.java), "groups", "adapter(...)")
    private val collectionsAdapter = a_2.b<List<CollectionDownloadRaclette>?>(moshi, Types.d(List::class.java, CollectionDownloadRaclette::class.java), "collections", "adapter(...)")
    private val itemsAdapter = a_2.b<List<ItemKeyRaclette>>(moshi, Types.d(List::class.java, ItemKeyRaclette::class.java), "items", "adapter(...)")

    @Volatile
    private var constructor: Constructor<ItemGroupRaclette>? = null

    override fun a(reader: JsonReader): ItemGroupRaclette {
        reader.j()
        var groupId: String? = null
        var revision: Int? = null
        var users: List<UserDownloadRaclette>? = null
        var groups: List<UserGroupMemberRaclette>? = null
        var collections: List<CollectionDownloadRaclette>? = null
        var items: List<ItemKeyRaclette>? = null
        // All bits set means every defaultable parameter uses its default. Only bit 4 (value 16,
        // collections) is ever cleared, so the mask ends as -1 or -17.
        var `mask0` = -1
        // A key seen twice keeps its last value.
        while (reader.c()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.h0()
                    reader.z()
                }
                0 -> groupId = groupIdAdapter.a(reader)
                    ?: throw Util.m("groupId", "groupId", reader)
                1 -> revision = revisionAdapter.a(reader)
                    ?: throw Util.m("revision", "revision", reader)
                // users and groups take whatever their delegate returns, null included.
                2 -> users = usersAdapter.a(reader)
                3 -> groups = groupsAdapter.a(reader)
                // Reading collections clears the bit even for an explicit JSON null, which then
                // reaches the constructor directly; -1 and 0xffffffef gives -17.
                4 -> {
                    collections = collectionsAdapter.a(reader)
                    // Clear the default bit of "collections": the value was present in the JSON
                    `mask0` = `mask0` and 0xffffffef.toInt()
                }
                5 -> items = itemsAdapter.a(reader)
                    ?: throw Util.m("items", "items", reader)
            }
        }
        reader.l()
        val result: ItemGroupRaclette
        // A mask of -17 means no default is pending, so the primary constructor is called without
        // reflection.
        result = if (`mask0` == -17) {
            // A required key that never appeared leaves its local null and throws here, after the
            // read loop.
            if (groupId == null) throw Util.g("groupId", "groupId", reader)
            if (revision == null) throw Util.g("revision", "revision", reader)
            if (items == null) throw Util.g("items", "items", reader)
            ItemGroupRaclette(
                groupId = groupId,
                revision = revision,
                users = users,
                groups = groups,
                collections = collections,
                items = items
            )
        } else {
            // Defaults are still needed, so go through the synthetic defaults constructor
            val localConstructor = this.constructor ?: ItemGroupRaclette::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.c
            ).also { this.constructor = it }

            // Check nonnull constructor parameters were actually passed
            if (groupId == null) throw Util.g("groupId", "groupId", reader)
            if (revision == null) throw Util.g("revision", "revision", reader)
            if (items == null) throw Util.g("items", "items", reader)
            // With mask -1, bit 4 tells Kotlin's synthetic constructor to substitute the default
            // null for collections; the marker argument is passed as null.
            localConstructor.newInstance(
                /* groupId = */ groupId,
                /* revision = */ revision,
                /* users = */ users,
                /* groups = */ groups,
                /* collections = */ collections,
                /* items = */ items,
                /* restoredMask = */ `mask0`,
                /* DefaultConstructorMarker = */ null,
            )
        }
        return result
    }

    /**
     * Each key is passed to writer.w and followed by its delegate call whatever the value, so null
     * lists are handed to their delegates too.
     */
    override fun f(writer: JsonWriter, value_: ItemGroupRaclette?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.w("groupId")
        groupIdAdapter.f(writer, value_.groupId)
        writer.w("revision")
        revisionAdapter.f(writer, value_.revision)
        writer.w("users")
        usersAdapter.f(writer, value_.users)
        writer.w("groups")
        groupsAdapter.f(writer, value_.groups)
        writer.w("collections")
        collectionsAdapter.f(writer, value_.collections)
        writer.w("items")
        itemsAdapter.f(writer, value_.items)
        writer.s()
    }

    override fun toString(): String {
        return MoshiAdapters.adapterName(39, "GeneratedJsonAdapter(ItemGroupRaclette)", "toString(...)")
    }
}
