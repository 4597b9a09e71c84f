package com.dranotix.purchase.internal.analytics

/**
 * Represents a sales or visibility date range of an event from the discovery fetch.
 */
data class DiscoveryDateRange(
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val startTBD: Boolean?,
    val url: String?,
    val description: String?
)
