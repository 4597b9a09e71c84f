// Stand-in for the ticketing SDK's PromoterData (com.dranotix.voltron.datamodel.event): the
// promoter of a discovery event, read by DiscoveryPromoterMapper.
package com.dranotix.voltron.datamodel.event

class PromoterData(
    private val id: String? = null,
    private val name: String? = null,
    private val description: String? = null
) {
    fun id() = id
    fun name() = name
    fun description() = description
}
