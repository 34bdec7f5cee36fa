/*
 * Fetches security breaches for the current session and turns them into Breach objects, each
 * paired with its Gson JSON. getBreaches first calls the breaches endpoint with the known
 * revision, and on the first sync after unlock it returns only the server's revision. Otherwise it
 * merges the inline latest breaches with the breaches from every listed file, downloaded
 * concurrently on the IO dispatcher, and keeps one entry per breach id.
 */
package com.dorlezo.breach

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.breaches.GetBreachesService
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class BreachServiceImpl constructor(private val gson: Gson, private val getBreachesService: GetBreachesService, private val getFileBreachesService: GetFileBreachesService, private val ioDispatcher: CoroutineDispatcher, private val sessionManager: SessionManager) : BreachService {
    override suspend fun getBreaches(knownRevision: Int, isFirstSyncInUnlock: Boolean): BreachService.Result {
        // A missing session fails with IllegalArgumentException before any network call.
        val session = sessionManager.session ?: throw IllegalArgumentException("session is null")
        val breachesResult: Response<GetBreachesService.Data> = withContext(ioDispatcher) { getBreachesService.execute(session.authorizationFor(), GetBreachesService.Request(knownRevision.toLong())) }
        val responseDataRevision = breachesResult.data.revision.toInt()
        if (isFirstSyncInUnlock) {
            // The breach list is null here, so no files are downloaded and the caller gets only
            // the revision.
            return BreachService.Result(null, responseDataRevision)
        }
        val latestBreaches = mutableListOf<BreachWithOriginalJson>()
        breachesResult.data.latestBreaches.forEach { convertBreach(it)?.let { latestBreaches.add(it) } }
        val filesToDownload = breachesResult.data.filesToDownload ?: emptyList()
        val fileBreachesConverted = withContext(ioDispatcher) {
            val fileBreaches = filesToDownload.map {
                // One async per URL; awaitAll throws if any download fails, so one failed file
                // fails the whole call.
                async {
                    getFileBreachesService.execute(it)
                }
            }.awaitAll()
            val converted = mutableListOf<BreachWithOriginalJson>()
            fileBreaches
                    .flatMap { it.breaches }
                    .forEach { convertBreach(it)?.let { converted.add(it) } }
            converted
        }
        // Latest breaches are added before file breaches, so when revisions tie, maxByOrNull keeps
        // the earlier, inline entry.
        val breachesWithOriginalJson = mutableListOf<BreachWithOriginalJson>()
        breachesWithOriginalJson.addAll(latestBreaches)
        breachesWithOriginalJson.addAll(fileBreachesConverted)
        val breachesGroupedById = mutableMapOf<String, MutableList<BreachWithOriginalJson>>()
        breachesWithOriginalJson.forEach {
            val breachId = it.breach.id
            val breachesWithSameId = breachesGroupedById.getOrPut(breachId) {
                mutableListOf()
            }
            breachesWithSameId.add(it)
        }
        // For each id, the entry with the highest lastModificationRevision wins; for example,
        // revisions 3 and 5 for id A leave the one with 5. No group is empty, so mapNotNull drops
        // nothing.
        val finalBreaches = breachesGroupedById.values.mapNotNull { breachesWithSameId ->
            breachesWithSameId.maxByOrNull { it.breach.lastModificationRevision }
        }
        return BreachService.Result(finalBreaches, responseDataRevision)
    }

    /**
     * A breach with no id returns null and is dropped; missing numbers default to 0 and a missing
     * sensitiveDomain to false.
     */
    private fun convertBreach(breach: GetBreachesService.Data.LatestBreache): BreachWithOriginalJson? {
        val breachId = breach.id
        val breach = if (breachId != null) Breach(
                id = breachId,
                breachModelVersion = breach.breachModelVersion?.toInt() ?: 0,
                name = breach.name,
                domains = breach.domains,
                eventDate = breach.eventDate,
                announcedDate = breach.announcedDate,
                leakedData = breach.leakedData,
                isSensitiveDomain = breach.sensitiveDomain ?: false,
                criticality = breach.criticality?.toInt() ?: 0,
                restrictedArea = breach.restrictedArea,
                relatedLinks = breach.relatedLinks,
                templateSolvedKey = breach.template,
                status = breach.status?.key,
                breachCreationDate = breach.breachCreationDate?.toLong() ?: 0,
                lastModificationRevision = breach.lastModificationRevision?.toInt() ?: 0
        ) else null
        return breach?.let {
            // The JSON is built from the converted Breach, not from the server payload.
            val jsonBreach = gson.toJson(it)
            BreachWithOriginalJson(it, jsonBreach)
        }
    }
}
