package com.dranotix.purchase.internal.analytics

/**
 * Represents an image from the discovery fetch.
 */
data class DiscoveryImageMetadata(
    val url: String?,
    val width: Int?,
    val height: Int?,
    val ratio: String?,
    val isFallback: Boolean?,
    val domainList: List<String>?
)
