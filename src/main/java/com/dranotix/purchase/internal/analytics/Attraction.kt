package com.dranotix.purchase.internal.analytics

/**
 * Represents an attraction of an event from the discovery fetch.
 */
data class Attraction(
    val discoveryID: String, // unique identifier for each attraction.
    val hostID: String?,
    val name: String?,
    val isActive: Boolean?,
    val isDiscoverable: Boolean?,
    val isTest: Boolean?,
    val type: String?,
    val locale: String?,
    val imageMetadataList: List<DiscoveryImageMetadata>?,
    val classificationList: List<DiscoveryClassification>?
)
