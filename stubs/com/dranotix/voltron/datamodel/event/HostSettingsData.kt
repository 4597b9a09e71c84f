// Stand-in for the ticketing SDK's host settings of a discovery event (what
// DiscoveryEventDetailsData.hostSettings() gives, com.dranotix.voltron.datamodel.event), read by
// EventMapper.
package com.dranotix.voltron.datamodel.event

class HostSettingsData(private val eventType: String? = null) {
    fun eventType() = eventType
}
