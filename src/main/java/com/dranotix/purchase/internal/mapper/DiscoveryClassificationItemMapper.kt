/*
 * Turns segment, genre and type data into one common id-and-name item, so every classification
 * level has the same shape.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.DiscoveryClassificationItem
import com.dranotix.voltron.datamodel.classification.GenreData
import com.dranotix.voltron.datamodel.classification.SegmentData
import com.dranotix.voltron.datamodel.classification.TypeData

class DiscoveryClassificationItemMapper {

    /**
     * A null input still yields an item whose id and name are both null, never a null item.
     */
    fun mapFromSegmentData(segmentData: SegmentData?) =
            DiscoveryClassificationItem(segmentData?.id(), segmentData?.name())

    fun mapFromGenreData(genreData: GenreData?) =
            DiscoveryClassificationItem(genreData?.id(), genreData?.name())

    fun mapFromTypeData(typeData: TypeData?) =
            DiscoveryClassificationItem(typeData?.id(), typeData?.name())
}
