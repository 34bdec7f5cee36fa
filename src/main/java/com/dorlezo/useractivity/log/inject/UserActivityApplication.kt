package com.dorlezo.useractivity.log.inject

/**
 * The application, as the user activity's worker and screens reach their component through it.
 */
interface UserActivityApplication {
    val component: UserActivityComponent
}
