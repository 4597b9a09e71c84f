package com.dranotix.purchase.internal.analytics

/**
 * Represents a event from the discovery fetch.
 */
data class Event(
    val discoveryID: String, // unique identifier for each event.
    val hostID: String?,
    val name: String,
    val startDate: String?,
    val endDate: String?,
    val timeZone: String?,
    val spanMultipleDays: Boolean?,
    val dateTBA: Boolean?,
    val dateTBD: Boolean?,
    val timeTBA: Boolean?,
    val isActive: Boolean?,
    val isVisible: Boolean?,
    val isDiscoverable: Boolean?,
    val isTestEvent: Boolean?,
    val onSaleStatusCode: String?,
    val type: String?,
    val hostEventType: String?,
    val domain: String?,
    val locale: String?,
    val info: String?,
    val notes: String?,
    val externalURL: String?,
    val resaleSoftLanding: Boolean?,
    val distance: Double?,
    val visibilityDateRange: DiscoveryDateRange?,
    val publicOnSaleDateRange: DiscoveryDateRange?,
    val presaleDateRangeArray: List<DiscoveryDateRange>?,
    val priceRangeList: List<DiscoveryPriceRange>?,
    val promoter: DiscoveryPromoter?,
    val classificationList: List<DiscoveryClassification>?,
    val imageMetadataList: List<DiscoveryImageMetadata>?,
    val attractions: List<Attraction>?,
    val venues: List<Venue>?
)
