// Stand-in for the ticketing SDK's PriceRangeData (com.dranotix.voltron.datamodel.event): a price
// range of a discovery event, read by DiscoveryPriceRangeMapper.
package com.dranotix.voltron.datamodel.event

class PriceRangeData(
    private val type: String? = null,
    private val min: Double? = null,
    private val max: Double? = null,
    private val currency: String? = null
) {
    fun type() = type
    fun min() = min
    fun max() = max
    fun currency() = currency
}
