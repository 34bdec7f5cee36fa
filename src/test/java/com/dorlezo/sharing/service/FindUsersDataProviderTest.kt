/*
 * Checks that finding users returns one entry per requested login, in request order, with a public
 * sharing key only for logins the test server knows.
 */
package com.dorlezo.sharing.service

import com.dorlezo.core.createTestUser
import com.dorlezo.server.api.ServerApiTestComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The public sharing keys of the people to share with, asked of the stand-in server in batches. */
@RunWith(RobolectricTestRunner::class)
class FindUsersDataProviderTest {
    /**
     * Starts a server-backed API component; test users are created on its server.
     */
    private val component = ServerApiTestComponent.startWithServer()

    @Test
    fun findsTheKeysOfKnownUsersInEveryBatch() = runBlocking {
        val ann = createTestUser(component, "ann@mail.example")
        createTestUser(component, "bob@mail.example")
        // 151 logins in all: 150 unknown ones, then the one known user, so the known key has to
        // come back at the end of the list.
        val logins = (1..150).map { "nobody$it@mail.example" } + "bob@mail.example"

        val users = FindUsersDataProvider(component.dorlezoApi().endpoints.sharinguserdevice.getUsersPublicKeyService).findUsers(ann, logins)

        assertEquals(logins, users.map { it.email })
        assertEquals("public", users.last().publicKey)
        // Unknown logins stay in the result with a null key rather than being dropped.
        assertNull(users.first().publicKey)
    }
}
