package com.dranotix.purchase.internal.analytics

/**
 * Represents a price range of an event from the discovery fetch.
 */
data class DiscoveryPriceRange(
    val type: String?,
    val min: Double?,
    val max: Double?,
    val currency: String?
)
