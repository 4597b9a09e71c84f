package com.dranotix.purchase.internal.analytics

/**
 * Represents one level (segment, genre, type) of a classification from the discovery fetch.
 */
data class DiscoveryClassificationItem(
    val id: String?,
    val name: String?
)
