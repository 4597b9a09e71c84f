// Stand-in for the ticketing SDK's dates block of a discovery event (what
// DiscoveryEventDetailsData.dates() gives, com.dranotix.voltron.datamodel.event), read by
// EventMapper.
package com.dranotix.voltron.datamodel.event

class EventDatesData(
    private val eventStartData: EventDateData? = null,
    private val eventEndData: EventDateData? = null,
    private val timezone: String? = null,
    private val spanMultipleDays: Boolean? = null
) {
    fun eventStartData() = eventStartData
    fun eventEndData() = eventEndData
    fun timezone() = timezone
    fun spanMultipleDays() = spanMultipleDays
}
