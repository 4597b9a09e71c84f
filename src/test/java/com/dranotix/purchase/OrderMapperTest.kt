/*
 * Checks both order builders of the order mapper. One builds from a transaction, its products and
 * a map of string attributes; the other builds from an order data record with items. The tests pin
 * how attribute strings become flags, dates and numbers, and what falls back to null, false or
 * zero. They also pin which totals are computed and which are copied. Each test makes its own
 * mapper.
 */
package com.dranotix.purchase

import com.dranotix.mobile.discovery.data.transaction.Product
import com.dranotix.mobile.discovery.data.transaction.Transaction
import com.dranotix.purchase.internal.Item
import com.dranotix.purchase.internal.OrderData
import com.dranotix.purchase.internal.analytics.OrderItem
import com.dranotix.purchase.internal.analytics.OrderMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.GregorianCalendar

class OrderMapperTest {

    /**
     * GregorianCalendar months start at zero, so 8 is September. Both tests expect this instant
     * from the string "09/01/2030 07:30:05 PM", a 12-hour time with an AM/PM marker.
     */
    private val orderDate = GregorianCalendar(2030, 8, 1, 19, 30, 5).time

    @Test
    fun transactionWithProductsAndAttributesMapsToOrder() {
        // The arguments give a grand total of 100.0, tax of 8.0 and shipping of 5.0.
        val transaction = Transaction("T1", 100.0, 8.0, 5.0, "USD")
        val products = listOf(
            Product("P1", "Adult", 40.0, 2, "GA", mapOf("productInfo.productClass" to "ticket")),
            Product("P2", "Parking", 7.0, 1, null, emptyMap())
        )
        val attributes = mapOf(
            "digitalData.transaction.attributes.isResale" to "1",
            "digitalData.transaction.attributes.orderDateTime" to "09/01/2030 07:30:05 PM",
            "digitalData.page.category.primaryCategory" to "Sports",
            "digitalData.page.category.subCategory1" to "Football",
            "digitalData.page.pageInfo.promoterID" to "PR1",
            "digitalData.page.attributes.eventID" to "E1",
            "digitalData.page.attributes.eventName" to "Aztecs vs Bears",
            "digitalData.page.attributes.artistID" to "A1",
            "digitalData.page.attributes.artistName" to "Aztecs",
            "digitalData.page.attributes.venueID" to "V1",
            "digitalData.page.attributes.venueName" to "Snapdragon Stadium",
            "digitalData.page.pageInfo.edpType" to "edp",
            "digitalData.transaction.total.paymentMethod" to "card",
            "digitalData.transaction.total.shippingMethod" to "mobile",
            "digitalData.transaction.total.upsellTotal" to "3.5",
            "digitalData.transaction.total.voucherDiscount" to "n/a",
            "digitalData.transaction.total.feesTotal" to "4"
        )

        val order = OrderMapper().createOrder(transaction, products, attributes)

        // basePriceTotal is 87.0, which is 100 less 8 tax and 5 shipping. ticketQuantity is 2, the
        // Adult product's quantity, not the sum of 3 with parking. The isResale flag is true
        // because the attribute is "1".
        assertEquals(listOf("T1", "T1", true, 2, 87.0, 100.0, "USD", 5.0, 8.0),
            listOf(order.id, order.identifier, order.isResale, order.ticketQuantity, order.basePriceTotal,
                order.grandTotal, order.currencyCode, order.shippingTotal, order.taxTotal))
        assertEquals(orderDate, order.date)
        assertEquals(listOf("Sports", "Football", "PR1", "E1", "Aztecs vs Bears", "A1", "Aztecs", "V1",
            "Snapdragon Stadium", "edp", "card", "mobile"),
            listOf(order.majorCategoryName, order.minorCategoryName, order.promoterIdentifier,
                order.eventIdentifier, order.eventName, order.attractionIdentifier, order.attractionName,
                order.venueIdentifier, order.venueName, order.edpType, order.paymentMethod, order.shippingMethod))
        // "3.5" and "4" become doubles, while "n/a" gives null rather than an error.
        assertEquals(listOf(3.5, null, 4.0), listOf(order.upsellTotal, order.voucherDiscount, order.feesTotal))
        // Each product's class comes from its "productInfo.productClass" entry, and a product
        // without one gets null. The three middle values stay null, as products supply none.
        assertEquals(listOf(
            OrderItem("P1", "Adult", 40.0, null, null, null, 2, "GA", "ticket"),
            OrderItem("P2", "Parking", 7.0, null, null, null, 1, null, null)
        ), order.items)
    }

    @Test
    fun resaleOnlyForOneAndBadDateGivesNull() {
        val mapper = OrderMapper()
        val transaction = Transaction("T2", 10.0, 0.0, 0.0, "USD")

        // Only the string "1" counts as resale, so "true" gives false. An unparsable date such as
        // "tomorrow" gives null.
        val order = mapper.createOrder(transaction, emptyList(), mapOf(
            "digitalData.transaction.attributes.isResale" to "true",
            "digitalData.transaction.attributes.orderDateTime" to "tomorrow"))
        assertFalse(order.isResale!!)
        assertNull(order.date)
        // An empty product list gives a quantity of 0.
        assertEquals(0, order.ticketQuantity)
        // A missing resale key also gives false rather than null.
        assertFalse(mapper.createOrder(transaction, emptyList(), emptyMap()).isResale!!)
    }

    @Test
    fun orderDataWithItemsMapsToOrder() {
        // The three middle numbers, 4.5, 2.0 and 3.2, carry into the same slots of the OrderItem,
        // which the transaction path leaves null.
        val items = listOf(Item("TT1", "Adult", 40.0, 4.5, 2.0, 3.2, 2))
        val orderData = OrderData("O1", false, 2, 80.0, 97.7, "USD", "Sports", "Football", "PR1",
            "09/01/2030 07:30:05 PM", "E1", "Aztecs vs Bears", "A1", "Aztecs", "V1", "Snapdragon Stadium",
            "edp", 5.0, 1.5, "US", "92182", "CA", "card", "mobile", items)

        val order = OrderMapper().createOrder(orderData)

        // Here the totals are copied as given, 80.0 and 97.7, with no subtraction as in the
        // transaction path.
        assertEquals(listOf("O1", "O1", false, 2, 80.0, 97.7, "USD", "Sports", "Football", "PR1"),
            listOf(order.id, order.identifier, order.isResale, order.ticketQuantity, order.basePriceTotal,
                order.grandTotal, order.currencyCode, order.majorCategoryName, order.minorCategoryName,
                order.promoterIdentifier))
        // The record's date string gives the same instant as the attribute string in the first
        // test.
        assertEquals(orderDate, order.date)
        assertEquals(listOf("E1", "Aztecs vs Bears", "A1", "Aztecs", "V1", "Snapdragon Stadium", "edp"),
            listOf(order.eventIdentifier, order.eventName, order.attractionIdentifier, order.attractionName,
                order.venueIdentifier, order.venueName, order.edpType))
        // The 5.0 and 1.5 go to shipping and the processing fee, and taxTotal stays null. Billing
        // fields come from the record, while upsell, voucher and fees stay null on this path.
        assertEquals(listOf(5.0, 1.5, null, "US", "92182", "CA", "card", "mobile", null, null, null),
            listOf(order.shippingTotal, order.orderProcessingFee, order.taxTotal, order.billingCountry,
                order.billingPostalCode, order.billingStateProvince, order.paymentMethod, order.shippingMethod,
                order.upsellTotal, order.voucherDiscount, order.feesTotal))
        assertEquals(listOf(OrderItem("TT1", "Adult", 40.0, 4.5, 2.0, 3.2, 2, null, null)), order.items)
        // A null item list stays null instead of becoming an empty list.
        assertNull(OrderMapper().createOrder(orderData.copy(items = null)).items)
    }
}
