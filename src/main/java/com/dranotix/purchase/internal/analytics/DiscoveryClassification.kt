package com.dranotix.purchase.internal.analytics

/**
 * Represents a classification of an event or attraction from the discovery fetch.
 */
data class DiscoveryClassification(
    val segment: DiscoveryClassificationItem,
    val genre: DiscoveryClassificationItem,
    val subGenre: DiscoveryClassificationItem,
    val type: DiscoveryClassificationItem,
    val subType: DiscoveryClassificationItem,
    val isPrimary: Boolean?
)
