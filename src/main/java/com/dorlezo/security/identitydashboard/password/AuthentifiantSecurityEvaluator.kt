/*
 * computeResult loads every login with a non-empty password and every security breach item. It
 * then sorts the logins into three lists that may overlap: leaked, sharing an exact password with
 * another login, or scoring below SAFELY_UNGUESSABLE. The fragments read one list at a time
 * through byTab with a TAB_ key.
 */
package com.dorlezo.security.identitydashboard.password

import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.passwordstrength.PasswordStrengthScore
import com.dorlezo.storage.userdata.accessor.VaultDataQuery
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.leakedPasswordIds
import com.dorlezo.xml.domain.SyncObject
import com.dorlezo.xml.domain.SyncObjectType
import javax.inject.Inject

/**
 * The health of the vault's passwords: the logins whose password is leaked in a breach alert not
 * solved yet, used by another login, or weak. Logins without a password are left out.
 */
class AuthentifiantSecurityEvaluator @Inject constructor(
    private val vaultDataQuery: VaultDataQuery,
    private val passwordStrengthEvaluator: PasswordStrengthEvaluator
) {
    data class Result(
        val compromised: List<VaultItem<SyncObject.Authentifiant>>,
        val reused: List<VaultItem<SyncObject.Authentifiant>>,
        val weak: List<VaultItem<SyncObject.Authentifiant>>
    ) {
        /** The logins of one tab: "compromised", "reused" or "weak". */
        fun byTab(tab: String): List<VaultItem<SyncObject.Authentifiant>> = when (tab) {
            TAB_COMPROMISED -> compromised
            TAB_REUSED -> reused
            else -> weak
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun computeResult(): Result {
        // The cast rests on the filter returning only AUTHENTIFIANT items; a null password becomes
        // null through ?. and is dropped just like an empty one.
        val logins = (vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.AUTHENTIFIANT) }) as List<VaultItem<SyncObject.Authentifiant>>)
            .filter { !it.syncObject.password?.toString().isNullOrEmpty() }
        val leakedIds = vaultDataQuery.queryAll(vaultFilter { filterByDataType(SyncObjectType.SECURITY_BREACH) })
            .flatMap { (it.syncObject as SyncObject.SecurityBreach).leakedPasswordIds() }.toSet()
        // Counts exact, case-sensitive password strings: two logins using abc give abc a count of
        // 2, so both land in reused. getValue cannot fail, because the map is built from these
        // same logins.
        val uses = logins.groupingBy { it.syncObject.password.toString() }.eachCount()
        return Result(
            compromised = logins.filter { it.uid in leakedIds },
            reused = logins.filter { uses.getValue(it.syncObject.password.toString()) > 1 },
            weak = logins.filter {
                // Runs the strength evaluator once per login, including logins already placed in
                // the other lists.
                passwordStrengthEvaluator.getPasswordStrength(it.syncObject.password.toString()).score < PasswordStrengthScore.SAFELY_UNGUESSABLE
            }
        )
    }

    companion object {
        const val TAB_COMPROMISED = "compromised"
        const val TAB_REUSED = "reused"
        const val TAB_WEAK = "weak"
    }
}
