/*
 * Converts voltron attraction details into analytics Attraction objects. Images and
 * classifications are not copied raw: they go through the injected image and classification
 * mappers, so each attraction carries converted nested lists.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.Attraction
import com.dranotix.voltron.datamodel.DiscoveryAttractionDetailsData

class AttractionMapper(private val discoveryClassificationMapper: DiscoveryClassificationMapper,
                       private val discoveryImageMetadataMapper: DiscoveryImageMetadataMapper) {

    /**
     * A null list returns null rather than an empty list. Otherwise each element is converted,
     * keeping the list's order and size.
     */
    fun mapFromDiscoveryAttractionDetailsDataList(discoveryAttractionDetailsDataList: List<DiscoveryAttractionDetailsData>?) =
            discoveryAttractionDetailsDataList?.map { mapFromDiscoveryAttractionDetailsData(it) }

    /**
     * A null id becomes an empty string, while the other fields pass through as returned.
     * Arguments are positional, so they must follow Attraction's constructor order.
     */
    fun mapFromDiscoveryAttractionDetailsData(discoveryAttractionDetailsData: DiscoveryAttractionDetailsData) =
            Attraction(
                    discoveryAttractionDetailsData.id() ?: "",
                    discoveryAttractionDetailsData.legacyId(),
                    discoveryAttractionDetailsData.name(),
                    discoveryAttractionDetailsData.active(),
                    discoveryAttractionDetailsData.isDiscoverable(),
                    discoveryAttractionDetailsData.test(),
                    discoveryAttractionDetailsData.type(),
                    discoveryAttractionDetailsData.locale(),
                    discoveryImageMetadataMapper.mapFromDiscoveryImageDataList(discoveryAttractionDetailsData.images()),
                    discoveryClassificationMapper.mapFromDiscoveryClassificationDataList(discoveryAttractionDetailsData.classification())
            )

}
