/*
 * Converts price range data (type, minimum, maximum, currency) into analytics price ranges,
 * keeping list order.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.DiscoveryPriceRange
import com.dranotix.voltron.datamodel.event.PriceRangeData

class DiscoveryPriceRangeMapper {

    /**
     * A null list returns null; the elements themselves must be non-null.
     */
    fun mapFromPriceRangeDataList(priceRangeDataList: List<PriceRangeData>?) =
            priceRangeDataList?.map { mapFromPriceRangeData(it) }

    fun mapFromPriceRangeData(priceRangeData: PriceRangeData) =
            DiscoveryPriceRange(
                    priceRangeData.type(),
                    priceRangeData.min(),
                    priceRangeData.max(),
                    priceRangeData.currency())
}
