package com.dorlezo.breach

/**
 * A breach that the server reports: the domains and data that leaked, and its state there.
 */
data class Breach(
    val id: String,
    val breachModelVersion: Int,
    val name: String?,
    val domains: List<String>?,
    val eventDate: String?,
    val announcedDate: String?,
    val leakedData: List<String>?,
    val isSensitiveDomain: Boolean,
    val criticality: Int,
    val restrictedArea: List<String>?,
    val relatedLinks: List<String>?,
    val templateSolvedKey: String?,
    val status: String?,
    val breachCreationDate: Long,
    val lastModificationRevision: Int
) {
    /** A breach stays active while the server has it live; a deleted or staged one is not shown. */
    val isActive: Boolean get() = status == STATUS_LIVE

    companion object {
        const val STATUS_LIVE = "live"
    }
}

interface BreachService {
    /** The breaches after [knownRevision]; none on the first sync of an unlock, which only learns the revision. */
    suspend fun getBreaches(knownRevision: Int, isFirstSyncInUnlock: Boolean): Result

    data class Result(val breaches: List<BreachWithOriginalJson>?, val revision: Int)
}
