/*
 * Turns venue details from the discovery fetch into analytics Venue records, one at a time or as a
 * list. The list form calls the single form once per item, and each venue's images go through the
 * image metadata mapper given to the constructor.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.Venue
import com.dranotix.voltron.datamodel.DiscoveryVenueDetailsData

class VenueMapper(private val discoveryImageMetadataMapper: DiscoveryImageMetadataMapper) {

    /**
     * A null list stays null rather than becoming empty. Order is kept, with one venue per input
     * item.
     */
    fun mapFromDiscoveryVenueDetailsDataList(discoveryVenueDetailsDataList: List<DiscoveryVenueDetailsData>?) =
            discoveryVenueDetailsDataList?.map { mapFromDiscoveryVenueDetailsData(it) }

    /**
     * A missing id becomes the empty string, because Venue's discoveryID cannot be null. legacyId
     * fills hostID and test() fills isTest; the other fields pass through under matching names.
     */
    fun mapFromDiscoveryVenueDetailsData(discoveryVenueDetailsData: DiscoveryVenueDetailsData) =
            Venue(
                    discoveryVenueDetailsData.id() ?: "",
                    discoveryVenueDetailsData.legacyId(),
                    discoveryVenueDetailsData.name(),
                    discoveryVenueDetailsData.isDiscoverable(),
                    discoveryVenueDetailsData.test(),
                    discoveryVenueDetailsData.type(),
                    discoveryVenueDetailsData.locale(),
                    discoveryVenueDetailsData.timezone(),
                    discoveryImageMetadataMapper.mapFromDiscoveryImageDataList(discoveryVenueDetailsData.images())
            )

}
