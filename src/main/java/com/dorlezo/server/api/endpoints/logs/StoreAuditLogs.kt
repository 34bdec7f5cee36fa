/*
 * Declares the contract for sending a user's batch of ActivityLog entries and getting back a list
 * of InvalidActivityLog entries. The JSON field names are fixed by Gson @SerializedName.
 */
package com.dorlezo.server.api.endpoints.logs

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.teams.ActivityLog
import com.dorlezo.server.api.endpoints.teams.InvalidActivityLog
import com.google.gson.annotations.SerializedName

 public interface StoreAuditLogs {
   /**
    * The user authorization is passed apart from the request body, and the result comes wrapped in
    * Response.
    */
   public suspend fun execute(userAuthorization: Authorization.User, request: Request): Response<Data>

   public data class Data(
    @SerializedName("invalidAuditLogs")
     val invalidAuditLogs: List<InvalidActivityLog>,
  )

   public data class Request(
    @SerializedName("auditLogs")
     val auditLogs: List<ActivityLog>,
  )
}
