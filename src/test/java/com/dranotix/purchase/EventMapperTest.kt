/*
 * Checks the event mapper, built from real sub-mappers, with one image mapper and one
 * classification mapper shared among the event, attraction and venue mappers. The first test maps
 * a fully populated record and compares the whole result to an expected Event. The second maps a
 * record from its default constructor and checks which fields become empty strings, stay null, or
 * become objects with all-null fields.
 */
package com.dranotix.purchase

import com.dranotix.purchase.internal.analytics.Attraction
import com.dranotix.purchase.internal.analytics.DiscoveryClassification
import com.dranotix.purchase.internal.analytics.DiscoveryClassificationItem
import com.dranotix.purchase.internal.analytics.DiscoveryDateRange
import com.dranotix.purchase.internal.analytics.DiscoveryImageMetadata
import com.dranotix.purchase.internal.analytics.DiscoveryPriceRange
import com.dranotix.purchase.internal.analytics.DiscoveryPromoter
import com.dranotix.purchase.internal.analytics.Event
import com.dranotix.purchase.internal.analytics.Venue
import com.dranotix.purchase.internal.mapper.AttractionMapper
import com.dranotix.purchase.internal.mapper.DiscoveryClassificationItemMapper
import com.dranotix.purchase.internal.mapper.DiscoveryClassificationMapper
import com.dranotix.purchase.internal.mapper.DiscoveryDateRangeMapper
import com.dranotix.purchase.internal.mapper.DiscoveryImageMetadataMapper
import com.dranotix.purchase.internal.mapper.DiscoveryPriceRangeMapper
import com.dranotix.purchase.internal.mapper.DiscoveryPromoterMapper
import com.dranotix.purchase.internal.mapper.EventMapper
import com.dranotix.purchase.internal.mapper.VenueMapper
import com.dranotix.voltron.datamodel.DiscoveryAttractionDetailsData
import com.dranotix.voltron.datamodel.DiscoveryVenueDetailsData
import com.dranotix.voltron.datamodel.classification.DiscoveryClassificationData
import com.dranotix.voltron.datamodel.classification.GenreData
import com.dranotix.voltron.datamodel.classification.SegmentData
import com.dranotix.voltron.datamodel.classification.TypeData
import com.dranotix.voltron.datamodel.common.DiscoveryImageData
import com.dranotix.voltron.datamodel.event.DiscoveryEventDetailsData
import com.dranotix.voltron.datamodel.event.EventDateData
import com.dranotix.voltron.datamodel.event.EventDatesData
import com.dranotix.voltron.datamodel.event.HostSettingsData
import com.dranotix.voltron.datamodel.event.PriceRangeData
import com.dranotix.voltron.datamodel.event.PromoterData
import com.dranotix.voltron.datamodel.event.PublicSalesData
import org.junit.Assert.assertEquals
import org.junit.Test

class EventMapperTest {

    /**
     * One instance for all three, so event, attraction and venue images go through the same
     * mapping.
     */
    private val imageMapper = DiscoveryImageMetadataMapper()
    private val classificationMapper = DiscoveryClassificationMapper(DiscoveryClassificationItemMapper())
    private val mapper = EventMapper(
        AttractionMapper(classificationMapper, imageMapper),
        VenueMapper(imageMapper),
        imageMapper,
        classificationMapper,
        DiscoveryDateRangeMapper(),
        DiscoveryPriceRangeMapper(),
        DiscoveryPromoterMapper()
    )

    /**
     * The mapped Event is compared whole with equals, so a field dropped or put into another slot
     * of the same type fails the test.
     */
    @Test
    fun fullRecordMapsEveryField() {
        // This image and the classification below feed both the event and its attraction, so one
        // expected value checks both paths.
        val image = DiscoveryImageData("https://img/1.png", 640, 360, "16_9", false, listOf("us"))
        // The fifth argument is null. The expected value shows it becomes a classification item
        // with both fields null rather than being left out.
        val classification = DiscoveryClassificationData(
            SegmentData("KZ1", "Sports"), GenreData("KZ2", "Football"), GenreData("KZ3", "College"),
            TypeData("KZ4", "Group"), null, true)
        // The inputs set the edge cases checked below. The attraction's id is null and must come
        // out as an empty string. The presale list holds a null that must map to an all-null
        // range, keeping the list's length. hostSettings wraps "PRIMARY", which the Event holds as
        // a plain string. The venue's last value is null and stays null.
        val record = DiscoveryEventDetailsData(
            id = "E1", legacyId = "L1", name = "Aztecs vs Bears",
            dates = EventDatesData(
                EventDateData("2030-09-01T19:00:00Z", false, true, false),
                EventDateData("2030-09-01T22:00:00Z", true, true, true),
                "America/Los_Angeles", false),
            active = true, visible = true, discoverable = false, test = false,
            onSaleStatusCode = "onsale", type = "event", hostSettings = HostSettingsData("PRIMARY"),
            domain = "ticketmaster.com", locale = "en-us", info = "Info", pleaseNote = "Note",
            url = "https://tm/e1", resaleSoftLanding = true, distance = 2.5,
            visibilityDateRange = PublicSalesData(startDateTime = "2030-01-01T00:00:00Z"),
            publicOnSaleDateRange = PublicSalesData("Public", "2030-02-01", "2030-09-01", false, "https://tm/on", "General"),
            preSaleDateRangeList = listOf(PublicSalesData(name = "Fan presale"), null),
            priceRanges = listOf(PriceRangeData("standard", 10.0, 99.5, "USD")),
            promoter = PromoterData("P1", "Live", "Promoter"),
            classification = listOf(classification),
            images = listOf(image),
            attractionDataList = listOf(DiscoveryAttractionDetailsData(
                null, "AL", "Aztecs", true, true, false, "attraction", "en-us", listOf(image), listOf(classification))),
            venueDataList = listOf(DiscoveryVenueDetailsData(
                "V1", "VL", "Snapdragon Stadium", true, false, "venue", "en-us", "America/Los_Angeles", null))
        )

        // Expected counterparts of the image and classification inputs, mapped field for field
        // into the mapper's own types.
        val imageMetadata = DiscoveryImageMetadata("https://img/1.png", 640, 360, "16_9", false, listOf("us"))
        val discoveryClassification = DiscoveryClassification(
            DiscoveryClassificationItem("KZ1", "Sports"), DiscoveryClassificationItem("KZ2", "Football"),
            DiscoveryClassificationItem("KZ3", "College"), DiscoveryClassificationItem("KZ4", "Group"),
            DiscoveryClassificationItem(null, null), true)
        // An all-null range reused through copy. The visibility range shows that an input's
        // startDateTime lands in startDate, with every other field null. The presale list shows
        // that "Fan presale" lands in name, and that the null entry becomes this empty range.
        val noRange = DiscoveryDateRange(null, null, null, null, null, null)
        assertEquals(
            Event(
                "E1", "L1", "Aztecs vs Bears",
                "2030-09-01T19:00:00Z", "2030-09-01T22:00:00Z", "America/Los_Angeles", false,
                false, true, false,
                true, true, false, false,
                "onsale", "event", "PRIMARY", "ticketmaster.com", "en-us", "Info", "Note", "https://tm/e1",
                true, 2.5,
                noRange.copy(startDate = "2030-01-01T00:00:00Z"),
                DiscoveryDateRange("Public", "2030-02-01", "2030-09-01", false, "https://tm/on", "General"),
                listOf(noRange.copy(name = "Fan presale"), noRange),
                listOf(DiscoveryPriceRange("standard", 10.0, 99.5, "USD")),
                DiscoveryPromoter("P1", "Live", "Promoter"),
                listOf(discoveryClassification),
                listOf(imageMetadata),
                listOf(Attraction("", "AL", "Aztecs", true, true, false, "attraction", "en-us",
                    listOf(imageMetadata), listOf(discoveryClassification))),
                listOf(Venue("V1", "VL", "Snapdragon Stadium", true, false, "venue", "en-us",
                    "America/Los_Angeles", null))
            ),
            mapper.mapFromDiscoveryEventDetailsData(record)
        )
    }

    /**
     * A record made by its default constructor, with every field left at its default.
     */
    @Test
    fun emptyRecordKeepsListsNullAndIdAndNameEmpty() {
        // Id and name come out as empty strings, while the start date, time zone, TBA flag and
        // host type stay null.
        val event = mapper.mapFromDiscoveryEventDetailsData(DiscoveryEventDetailsData())

        assertEquals("", event.discoveryID)
        assertEquals("", event.name)
        assertEquals(listOf(null, null, null, null), listOf(event.startDate, event.timeZone, event.dateTBA, event.hostEventType))
        val noRange = DiscoveryDateRange(null, null, null, null, null, null)
        // Missing ranges and the missing promoter map to objects with all fields null, not to
        // null.
        assertEquals(listOf(noRange, noRange), listOf(event.visibilityDateRange, event.publicOnSaleDateRange))
        assertEquals(DiscoveryPromoter(null, null, null), event.promoter)
        // Unlike the ranges, all six missing lists stay null instead of becoming empty lists.
        assertEquals(
            listOf(null, null, null, null, null, null),
            listOf(event.presaleDateRangeArray, event.priceRangeList, event.classificationList,
                event.imageMetadataList, event.attractions, event.venues)
        )
    }
}
