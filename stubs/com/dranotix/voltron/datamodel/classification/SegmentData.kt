// Stand-in for the ticketing SDK's SegmentData (com.dranotix.voltron.datamodel.classification): one
// level of a discovery classification, read by DiscoveryClassificationItemMapper.
package com.dranotix.voltron.datamodel.classification

class SegmentData(private val id: String? = null, private val name: String? = null) {
    fun id() = id
    fun name() = name
}
