// Stand-in for the ticketing SDK's DiscoveryClassificationData
// (com.dranotix.voltron.datamodel.classification): a classification of the discovery data model,
// read by DiscoveryClassificationMapper.
package com.dranotix.voltron.datamodel.classification

class DiscoveryClassificationData(
    private val segment: SegmentData? = null,
    private val genre: GenreData? = null,
    private val subGenre: GenreData? = null,
    private val type: TypeData? = null,
    private val subtype: TypeData? = null,
    private val primary: Boolean? = null
) {
    fun segment() = segment
    fun genre() = genre
    fun subGenre() = subGenre
    fun type() = type
    fun subtype() = subtype
    fun primary() = primary
}
