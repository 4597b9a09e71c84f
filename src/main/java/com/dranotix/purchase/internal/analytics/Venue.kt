package com.dranotix.purchase.internal.analytics

/**
 * Represents a venue of an event from the discovery fetch.
 */
data class Venue(
    val discoveryID: String, // unique identifier for each venue.
    val hostID: String?,
    val name: String?,
    val isDiscoverable: Boolean?,
    val isTest: Boolean?,
    val type: String?,
    val locale: String?,
    val timeZone: String?,
    val imageMetadataList: List<DiscoveryImageMetadata>?
)
