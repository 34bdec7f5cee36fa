package com.dorlezo.url.registry.popular

import com.dorlezo.url.registry.popular.generated.popularServices

/**
 * One row of the popular services list: an Android app's package name and a web domain it serves,
 * with the number the list carries beside them.
 */
data class PopularService(val id: Int, val packageName: String, val domain: String)

/**
 * The popular services that ship with the app.
 */
class PopularServicesRegistry private constructor(val services: List<PopularService>) {
    companion object {
        @JvmStatic
        fun load(): PopularServicesRegistry = PopularServicesRegistry(popularServices)
    }
}
