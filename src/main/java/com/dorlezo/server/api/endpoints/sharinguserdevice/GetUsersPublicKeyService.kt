/*
 * Declares the call contract and the Gson-mapped shapes for looking up users' public keys by
 * login.
 */
package com.dorlezo.server.api.endpoints.sharinguserdevice

import com.dorlezo.server.api.Authorization
import com.dorlezo.server.api.Response
import com.google.gson.annotations.SerializedName

public interface GetUsersPublicKeyService {
  public suspend fun execute(userAuthorization: Authorization.User, request: Request):
      Response<Data>

  public data class Request(
    @SerializedName(value = "logins")
    public val logins: List<String>
  )

  /**
   * Wraps the reply's JSON data array, with one entry per user returned.
   */
  public data class Data(
    @SerializedName(value = "data")
    public val `data`: List<Data>
  ) {
    // Email is required, while publicKey and login may be absent and then default to null.
    public data class Data(
      @SerializedName(value = "publicKey")
      public val publicKey: String? = null,
      @SerializedName(value = "login")
      public val login: String? = null,
      @SerializedName(value = "email")
      public val email: String
    )
  }
}
