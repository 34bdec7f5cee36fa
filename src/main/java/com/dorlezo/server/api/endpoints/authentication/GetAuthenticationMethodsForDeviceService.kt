/*
 * Declares a suspending call that sends a login and a list of AuthMethod values, and returns the
 * account type and a list of AuthVerification entries.
 */
package com.dorlezo.server.api.endpoints.authentication

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.AccountType
import com.google.gson.annotations.SerializedName

interface GetAuthenticationMethodsForDeviceService {
  suspend fun execute(request: Request): Response<Data>
  /**
   * SerializedName fixes the JSON keys, so renaming a property does not change the wire format.
   */
  data class Request(
    @SerializedName(value = "methods") val methods: List<AuthMethod>,
    @SerializedName(value = "login") val login: String
  )
  data class Data(
    @SerializedName(value = "accountType") val accountType: AccountType,
    @SerializedName(value = "verifications") val verifications: List<AuthVerification>
  )
}
