package com.dorlezo.server.api.endpoints.account

import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.AccountType
import com.google.gson.annotations.SerializedName

interface AccountExistsService {
    suspend fun execute(request: Request): Response<Data>

    data class Request(
        @SerializedName("login") val login: String
    )

    /**
     * Whether an account holds the login, and whether the login may create one.
     */
    data class Data(
        @SerializedName("exists") val exists: Boolean,
        @SerializedName("accountType") val accountType: AccountType? = null
    )
}
