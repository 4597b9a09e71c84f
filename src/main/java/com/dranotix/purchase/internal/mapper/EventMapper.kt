/*
 * Assembles one analytics Event from voltron event details. Scalar fields are copied directly, and
 * each nested structure is handed to its own injected mapper: date ranges, price ranges, promoter,
 * classifications, images, attractions and venues. A null dates block, null host settings, a null
 * promoter or null single date ranges do not throw; they become null fields or objects with null
 * fields.
 */
package com.dranotix.purchase.internal.mapper

import com.dranotix.purchase.internal.analytics.Event
import com.dranotix.voltron.datamodel.event.DiscoveryEventDetailsData

/**
 * The image and classification mappers here convert only the event's own images and
 * classifications. Attractions go through AttractionMapper and the mappers injected into it.
 */
class EventMapper(private val attractionMapper: AttractionMapper,
                  private val venueMapper: VenueMapper,
                  private val imageMetadataMapper: DiscoveryImageMetadataMapper,
                  private val discoveryClassificationMapper: DiscoveryClassificationMapper,
                  private val discoveryDateRangeMapper: DiscoveryDateRangeMapper,
                  private val priceRangeMapper: DiscoveryPriceRangeMapper,
                  private val promoterMapper: DiscoveryPromoterMapper) {

    /**
     * Id and name fall back to an empty string when null; legacy id and the other scalars pass
     * through as returned. dates() is read once per field, so a null dates block nulls start, end,
     * timezone, multi-day and every TBA/TBD flag together. Those flags come only from the start
     * data. The visibility and public on-sale ranges are single objects, so a missing one still
     * becomes an all-null DiscoveryDateRange, whereas a null presale list stays null. Event type
     * comes from host settings and is null when they are absent. Arguments are positional, in
     * Event's constructor order.
     */
    fun mapFromDiscoveryEventDetailsData(discoveryEventDetailsData: DiscoveryEventDetailsData) =
            Event(
                    discoveryEventDetailsData.id() ?: "",
                    discoveryEventDetailsData.legacyId(),
                    discoveryEventDetailsData.name() ?: "",
                    discoveryEventDetailsData.dates()?.eventStartData()?.dateTime(),
                    discoveryEventDetailsData.dates()?.eventEndData()?.dateTime(),
                    discoveryEventDetailsData.dates()?.timezone(),
                    discoveryEventDetailsData.dates()?.spanMultipleDays(),
                    discoveryEventDetailsData.dates()?.eventStartData()?.dateTBA(),
                    discoveryEventDetailsData.dates()?.eventStartData()?.dateTBD(),
                    discoveryEventDetailsData.dates()?.eventStartData()?.timeTBA(),
                    discoveryEventDetailsData.isActive(),
                    discoveryEventDetailsData.isVisible(),
                    discoveryEventDetailsData.isDiscoverable(),
                    discoveryEventDetailsData.test(),
                    discoveryEventDetailsData.onSaleStatusCode(),
                    discoveryEventDetailsData.type(),
                    discoveryEventDetailsData.hostSettings()?.eventType(),
                    discoveryEventDetailsData.domain(),
                    discoveryEventDetailsData.locale(),
                    discoveryEventDetailsData.info(),
                    discoveryEventDetailsData.pleaseNote(),
                    discoveryEventDetailsData.url(),
                    discoveryEventDetailsData.isResaleSoftLanding(),
                    discoveryEventDetailsData.distance(),
                    discoveryDateRangeMapper.mapFromPublicSalesData(discoveryEventDetailsData.visibilityDateRange()),
                    discoveryDateRangeMapper.mapFromPublicSalesData(discoveryEventDetailsData.publicOnSaleDateRange()),
                    discoveryDateRangeMapper.mapFromPublicSalesDataList(discoveryEventDetailsData.preSaleDateRangeList()),
                    priceRangeMapper.mapFromPriceRangeDataList(discoveryEventDetailsData.priceRanges()),
                    promoterMapper.mapFromPromoterData(discoveryEventDetailsData.promoter()),
                    discoveryClassificationMapper.mapFromDiscoveryClassificationDataList(discoveryEventDetailsData.classification()),
                    imageMetadataMapper.mapFromDiscoveryImageDataList(discoveryEventDetailsData.images()),
                    attractionMapper.mapFromDiscoveryAttractionDetailsDataList(discoveryEventDetailsData.attractionDataList()),
                    venueMapper.mapFromDiscoveryVenueDetailsDataList(discoveryEventDetailsData.venueDataList())
            )
}
