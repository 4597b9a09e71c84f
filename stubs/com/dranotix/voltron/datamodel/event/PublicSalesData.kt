// Stand-in for the ticketing SDK's PublicSalesData (com.dranotix.voltron.datamodel.event): a sales
// or visibility date range of a discovery event, read by DiscoveryDateRangeMapper.
package com.dranotix.voltron.datamodel.event

class PublicSalesData(
    private val name: String? = null,
    private val startDateTime: String? = null,
    private val endDateTime: String? = null,
    private val startTBD: Boolean? = null,
    private val url: String? = null,
    private val description: String? = null
) {
    fun name() = name
    fun startDateTime() = startDateTime
    fun endDateTime() = endDateTime
    fun startTBD() = startTBD
    fun url() = url
    fun description() = description
}
