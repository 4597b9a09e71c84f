package com.dranotix.purchase.internal.analytics

/**
 * Represents a promoter of an event from the discovery fetch.
 */
data class DiscoveryPromoter(
    val promoterId: String?,
    val name: String?,
    val description: String?
)
