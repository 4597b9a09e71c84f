/*
 * Copies image url, width, height, ratio, fallback flag and domain list into analytics image
 * metadata, one result per input image.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.DiscoveryImageMetadata
import com.dranotix.voltron.datamodel.common.DiscoveryImageData

class DiscoveryImageMetadataMapper {

    /**
     * A null list yields null rather than an empty list; order is kept.
     */
    fun mapFromDiscoveryImageDataList(imageList: List<DiscoveryImageData>?) =
            imageList?.map { mapFromDiscoveryImageData(it) }

    fun mapFromDiscoveryImageData(image: DiscoveryImageData) =
            DiscoveryImageMetadata(
                    image.url(),
                    image.width(),
                    image.height(),
                    image.ratio(),
                    image.fallback(),
                    image.domainList())
}
