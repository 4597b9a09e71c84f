// Stand-in for the ticketing SDK's DiscoveryVenueDetailsData (com.dranotix.voltron.datamodel):
// a venue record of the discovery data model, read by VenueMapper.
package com.dranotix.voltron.datamodel

import com.dranotix.voltron.datamodel.common.DiscoveryImageData

class DiscoveryVenueDetailsData(
    private val id: String? = null,
    private val legacyId: String? = null,
    private val name: String? = null,
    private val discoverable: Boolean? = null,
    private val test: Boolean? = null,
    private val type: String? = null,
    private val locale: String? = null,
    private val timezone: String? = null,
    private val images: List<DiscoveryImageData>? = null
) {
    fun id() = id
    fun legacyId() = legacyId
    fun name() = name
    fun isDiscoverable() = discoverable
    fun test() = test
    fun type() = type
    fun locale() = locale
    fun timezone() = timezone
    fun images() = images
}
