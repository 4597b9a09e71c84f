// Stand-in for the ticketing SDK's DiscoveryEventDetailsData (com.dranotix.voltron.datamodel.event):
// an event record of the discovery data model, read by EventMapper.
package com.dranotix.voltron.datamodel.event

import com.dranotix.voltron.datamodel.DiscoveryAttractionDetailsData
import com.dranotix.voltron.datamodel.DiscoveryVenueDetailsData
import com.dranotix.voltron.datamodel.classification.DiscoveryClassificationData
import com.dranotix.voltron.datamodel.common.DiscoveryImageData

class DiscoveryEventDetailsData(
    private val id: String? = null,
    private val legacyId: String? = null,
    private val name: String? = null,
    private val dates: EventDatesData? = null,
    private val active: Boolean? = null,
    private val visible: Boolean? = null,
    private val discoverable: Boolean? = null,
    private val test: Boolean? = null,
    private val onSaleStatusCode: String? = null,
    private val type: String? = null,
    private val hostSettings: HostSettingsData? = null,
    private val domain: String? = null,
    private val locale: String? = null,
    private val info: String? = null,
    private val pleaseNote: String? = null,
    private val url: String? = null,
    private val resaleSoftLanding: Boolean? = null,
    private val distance: Double? = null,
    private val visibilityDateRange: PublicSalesData? = null,
    private val publicOnSaleDateRange: PublicSalesData? = null,
    private val preSaleDateRangeList: List<PublicSalesData?>? = null,
    private val priceRanges: List<PriceRangeData>? = null,
    private val promoter: PromoterData? = null,
    private val classification: List<DiscoveryClassificationData>? = null,
    private val images: List<DiscoveryImageData>? = null,
    private val attractionDataList: List<DiscoveryAttractionDetailsData>? = null,
    private val venueDataList: List<DiscoveryVenueDetailsData>? = null
) {
    fun id() = id
    fun legacyId() = legacyId
    fun name() = name
    fun dates() = dates
    fun isActive() = active
    fun isVisible() = visible
    fun isDiscoverable() = discoverable
    fun test() = test
    fun onSaleStatusCode() = onSaleStatusCode
    fun type() = type
    fun hostSettings() = hostSettings
    fun domain() = domain
    fun locale() = locale
    fun info() = info
    fun pleaseNote() = pleaseNote
    fun url() = url
    fun isResaleSoftLanding() = resaleSoftLanding
    fun distance() = distance
    fun visibilityDateRange() = visibilityDateRange
    fun publicOnSaleDateRange() = publicOnSaleDateRange
    fun preSaleDateRangeList() = preSaleDateRangeList
    fun priceRanges() = priceRanges
    fun promoter() = promoter
    fun classification() = classification
    fun images() = images
    fun attractionDataList() = attractionDataList
    fun venueDataList() = venueDataList
}
