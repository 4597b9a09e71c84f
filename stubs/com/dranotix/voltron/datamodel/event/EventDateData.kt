// Stand-in for the ticketing SDK's start or end date of a discovery event (what
// dates().eventStartData()/eventEndData() give, com.dranotix.voltron.datamodel.event), read by
// EventMapper.
package com.dranotix.voltron.datamodel.event

class EventDateData(
    private val dateTime: String? = null,
    private val dateTBA: Boolean? = null,
    private val dateTBD: Boolean? = null,
    private val timeTBA: Boolean? = null
) {
    fun dateTime() = dateTime
    fun dateTBA() = dateTBA
    fun dateTBD() = dateTBD
    fun timeTBA() = timeTBA
}
