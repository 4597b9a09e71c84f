// Stand-in for the ticketing SDK's TypeData (com.dranotix.voltron.datamodel.classification): one
// level of a discovery classification, read by DiscoveryClassificationItemMapper.
package com.dranotix.voltron.datamodel.classification

class TypeData(private val id: String? = null, private val name: String? = null) {
    fun id() = id
    fun name() = name
}
