package com.dorlezo.breach

import com.dorlezo.events.AppEvents
import com.dorlezo.events.IxroLixSetupCompleteEvent
import com.dorlezo.events.PasswordChangedEvent
import com.dorlezo.server.api.endpoints.darkwebmonitoring.IxroLixMonitoringListLeaksService
import com.dorlezo.core.domain.SyncState
import com.dorlezo.session.SessionManager
import com.dorlezo.session.authorizationFor
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.VaultFilter
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.leakedPasswordIds
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.vault.model.websiteUrl
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.net.URI
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/** The last dark web monitoring answer and the user it was read for, kept until an email's monitoring changes. */
class IxroLixCache {
    @Volatile
    var lastResult: IxroLixMonitoringListLeaksService.Data? = null
    var user: String? = null
}

/**
 * The breach alerts: the breaches that the server publishes and the dark web leaks of the user's
 * emails become security breach items over the credentials that they hit; an alert is solved once
 * each of its credentials has had its password changed.
 */
@Singleton
class BreachManager @Inject constructor(
    private val breachService: BreachService,
    private val listLeaksService: IxroLixMonitoringListLeaksService,
    private val sessionManager: SessionManager,
    private val vaultDataQuery: VaultDataQuery,
    private val dataSaver: DataSaver,
    appEvents: AppEvents
) {
    val ixroLixCache = IxroLixCache()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    private val knownRevisions = mutableMapOf<String, Int>()
    private var running: Job? = null

    init {
        appEvents.register(this, PasswordChangedEvent::class.java, BreachEventListener(this, 0))
        appEvents.register(this, IxroLixSetupCompleteEvent::class.java, BreachEventListener(this, 1))
    }

    /** Fetches the breaches and leaks; a forced refresh runs even while another one is pending. */
    @Synchronized
    fun refresh(forceRefresh: Boolean): Job {
        running?.takeIf { it.isActive && !forceRefresh }?.let { return it }
        return scope.launch { mutex.withLock { refreshNow() } }.also { running = it }
    }

    /** Marks solved each alert whose credentials all had their password changed since the alert. */
    fun markBreachSolved(): Job = scope.launch {
        mutex.withLock {
            alerts().filter { it.syncObject.leakedPasswordIds().isNotEmpty() }.forEach { alert ->
                val since = alert.syncObject.time ?: 0
                val credentials = vaultDataQuery.queryAll(VaultFilter().apply { BreachVaultFilterAction(ArrayList(alert.syncObject.leakedPasswordIds()), 0).invoke(this) })
                    .map { it.syncObject as SyncObject.Authentifiant }
                if (credentials.all { (it.modificationDatetime?.epochSecond ?: Long.MIN_VALUE) >= since }) {
                    val solved = alert.syncObject.toBuilder().apply { status = SyncObject.SecurityBreach.Status.SOLVED }.build()
                    dataSaver.save(alert.copy(syncObject = solved, syncState = SyncState.Modified))
                }
            }
        }
    }

    private suspend fun refreshNow() {
        val session = sessionManager.session ?: return
        val breaches = mutableListOf<Pair<Breach, Boolean>>()
        val user = session.username.toString()
        // The first call of an unlock only learns the server's revision; breaches are fetched when it moved.
        val known = knownRevisions[user]
        val result = breachService.getBreaches(known ?: 0, known == null)
        val published = if (known == null && result.revision != 0) breachService.getBreaches(0, false) else result
        published.breaches?.forEach { breaches.add(it.breach to false) }
        knownRevisions[user] = published.revision

        // The leaks are read again only once the cached answer was dropped, or is another user's.
        val leaks = if (ixroLixCache.lastResult == null || ixroLixCache.user != user) {
            listLeaksService.execute(session.authorizationFor(), IxroLixMonitoringListLeaksService.Request()).data.also { ixroLixCache.lastResult = it; ixroLixCache.user = user }.leaks
        } else null
        leaks?.forEach { leak ->
            breaches.add(Breach(leak.id, leak.breachModelVersion.toInt(), null, leak.domains, leak.eventDate, leak.announcedDate,
                leak.leakedData, false, 0, null, null, null, leak.status, leak.breachCreationDate, leak.lastModificationRevision.toInt()) to true)
        }
        breaches.forEach { (breach, isLeak) -> saveAlert(breach, isLeak) }
    }

    private fun saveAlert(breach: Breach, isLeak: Boolean) {
        val existing = alerts().firstOrNull { it.syncObject.breachId == breach.id }
        if (existing == null && !breach.isActive) return
        val hit = credentialsOn(breach.domains.orEmpty())
        if (existing != null && breach.isActive && existing.syncObject.leakedPasswordIds(solvedToo = true).toSet() == hit) return
        // A public breach concerns the user only through a credential; a leak of their email always does.
        if (existing == null && hit.isEmpty() && !isLeak) return
        val status = existing?.syncObject?.status ?: SyncObject.SecurityBreach.Status.PENDING
        val time = existing?.syncObject?.time?.toInt() ?: Instant.now().epochSecond.toInt()
        val item = existing ?: newVaultItem(SyncObject.SecurityBreach.Builder().build())
        val updated = VaultItem(
            item.syncObject.toBuilder().apply { BreachSyncObjectCopier(hit, status, breach.id, time).invoke(this) }.build(),
            item.syncState
        ).copyWithAttrs { BreachVaultFilterAction(breach, 1).invoke(it) }
        dataSaver.save(updated)
    }

    @Suppress("UNCHECKED_CAST")
    private fun alerts(): List<VaultItem<SyncObject.SecurityBreach>> =
        vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.SECURITY_BREACH) }) as List<VaultItem<SyncObject.SecurityBreach>>

    private fun credentialsOn(domains: List<String>): Set<String> {
        if (domains.isEmpty()) return emptySet()
        return vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) }).filter { item ->
            val host = (item.syncObject as SyncObject.Authentifiant).websiteUrl()?.let(::hostOf) ?: return@filter false
            domains.any { host == it || host.endsWith(".$it") }
        }.map { it.uid }.toSet()
    }

    private fun hostOf(url: String): String? =
        runCatching { URI(if ("://" in url) url else "https://$url").host?.lowercase()?.removePrefix("www.") }.getOrNull()
}
