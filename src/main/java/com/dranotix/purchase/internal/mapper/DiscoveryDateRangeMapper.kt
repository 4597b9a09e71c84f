/*
 * Converts public-sale windows into analytics date ranges, copying name, start and end times, the
 * start-TBD flag, url and description.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.DiscoveryDateRange
import com.dranotix.voltron.datamodel.event.PublicSalesData

class DiscoveryDateRangeMapper {

    /**
     * Elements may be null, and each null becomes a range with every field null, so the output
     * size matches the input size.
     */
    fun mapFromPublicSalesDataList(publicSalesDataList: List<PublicSalesData?>?) =
            publicSalesDataList?.map { mapFromPublicSalesData(it) }

    fun mapFromPublicSalesData(publicSalesData: PublicSalesData?) =
            DiscoveryDateRange(
                    publicSalesData?.name(),
                    publicSalesData?.startDateTime(),
                    publicSalesData?.endDateTime(),
                    publicSalesData?.startTBD(),
                    publicSalesData?.url(),
                    publicSalesData?.description())
}
