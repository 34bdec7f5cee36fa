package com.dorlezo.storage.userdata.accessor

import javax.inject.Inject

/**
 * The vault's accessors in one place, for the code that the graph does not inject.
 */
class MainDataAccessor @Inject constructor(private val credentialDataQuery: CredentialDataQuery) {
    fun getCredentialDataQuery(): CredentialDataQuery = credentialDataQuery
}
