/*
 * Copies promoter id, name and description into analytics form; a null promoter yields one with
 * all three fields null.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.DiscoveryPromoter
import com.dranotix.voltron.datamodel.event.PromoterData

class DiscoveryPromoterMapper {

    fun mapFromPromoterData(promoterData: PromoterData?) =
            DiscoveryPromoter(promoterData?.id(), promoterData?.name(), promoterData?.description())
}
