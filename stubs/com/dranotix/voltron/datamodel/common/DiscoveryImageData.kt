// Stand-in for the ticketing SDK's DiscoveryImageData (com.dranotix.voltron.datamodel.common): an
// image of the discovery data model, read by DiscoveryImageMetadataMapper.
package com.dranotix.voltron.datamodel.common

class DiscoveryImageData(
    private val url: String? = null,
    private val width: Int? = null,
    private val height: Int? = null,
    private val ratio: String? = null,
    private val fallback: Boolean? = null,
    private val domainList: List<String>? = null
) {
    fun url() = url
    fun width() = width
    fun height() = height
    fun ratio() = ratio
    fun fallback() = fallback
    fun domainList() = domainList
}
