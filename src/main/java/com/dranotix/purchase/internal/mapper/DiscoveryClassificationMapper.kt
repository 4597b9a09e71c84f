/*
 * Builds analytics classifications from voltron classification data. Each level is handed to
 * DiscoveryClassificationItemMapper, and only the primary flag is copied directly.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.DiscoveryClassification
import com.dranotix.voltron.datamodel.classification.DiscoveryClassificationData

class DiscoveryClassificationMapper(private val discoveryClassificationItemMapper: DiscoveryClassificationItemMapper) {

    /**
     * A null list gives null; each element is converted in order.
     */
    fun mapFromDiscoveryClassificationDataList(discoveryClassificationDataList: List<DiscoveryClassificationData>?) =
            discoveryClassificationDataList?.map { mapFromDiscoveryClassificationData(it) }

    /**
     * Sub-genre reuses the genre conversion and subtype reuses the type conversion, so all five
     * levels become items. A missing level becomes an item with null id and name rather than a
     * null slot.
     */
    fun mapFromDiscoveryClassificationData(discoveryClassificationData: DiscoveryClassificationData) =
            DiscoveryClassification(
                    discoveryClassificationItemMapper.mapFromSegmentData(discoveryClassificationData.segment()),
                    discoveryClassificationItemMapper.mapFromGenreData(discoveryClassificationData.genre()),
                    discoveryClassificationItemMapper.mapFromGenreData(discoveryClassificationData.subGenre()),
                    discoveryClassificationItemMapper.mapFromTypeData(discoveryClassificationData.type()),
                    discoveryClassificationItemMapper.mapFromTypeData(discoveryClassificationData.subtype()),
                    discoveryClassificationData.primary())
}
