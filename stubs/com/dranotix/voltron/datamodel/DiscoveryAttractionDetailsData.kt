// Stand-in for the ticketing SDK's DiscoveryAttractionDetailsData (com.dranotix.voltron.datamodel):
// an attraction record of the discovery data model, read by AttractionMapper.
package com.dranotix.voltron.datamodel

import com.dranotix.voltron.datamodel.classification.DiscoveryClassificationData
import com.dranotix.voltron.datamodel.common.DiscoveryImageData

class DiscoveryAttractionDetailsData(
    private val id: String? = null,
    private val legacyId: String? = null,
    private val name: String? = null,
    private val active: Boolean? = null,
    private val discoverable: Boolean? = null,
    private val test: Boolean? = null,
    private val type: String? = null,
    private val locale: String? = null,
    private val images: List<DiscoveryImageData>? = null,
    private val classification: List<DiscoveryClassificationData>? = null
) {
    fun id() = id
    fun legacyId() = legacyId
    fun name() = name
    fun active() = active
    fun isDiscoverable() = discoverable
    fun test() = test
    fun type() = type
    fun locale() = locale
    fun images() = images
    fun classification() = classification
}
