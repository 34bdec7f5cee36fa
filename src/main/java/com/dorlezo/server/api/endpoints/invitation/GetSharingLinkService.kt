/*
 * Declares the contract for fetching a sharing id for a user key, with Gson field names fixed by
 * SerializedName annotations.
 */
package com.dorlezo.server.api.endpoints.invitation

import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

interface GetSharingLinkService {
  /**
   * Suspends until the call completes, returning the data wrapped in Response.
   */
  suspend fun execute(request: Request): Response<Data>

  data class Request(@SerializedName("userKey") val userKey: String) {
        override fun toString() = "Request(userKey=$userKey)"
    }
  data class Data(@SerializedName("sharingId") val sharingId: String) {
        override fun toString() = "Data(sharingId=$sharingId)"
    }
}
