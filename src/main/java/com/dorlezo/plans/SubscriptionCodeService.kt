package com.dorlezo.plans

/**
 * The server's subscription-code calls, as a Retrofit service that the plans screen builds; the
 * screen calls none of them yet.
 */
interface SubscriptionCodeService
