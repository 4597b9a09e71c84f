/*
 * Builds an analytics Order either from a transaction with its products and string attributes or
 * from an OrderData object. Both paths pass Order's arguments by position, so each value's place
 * must line up with the Order constructor. Both hand their line items to a fresh OrderItemMapper.
 * Fields that one source lacks are passed as null.
 */
package com.dranotix.purchase.internal.analytics

import com.dranotix.mobile.discovery.data.transaction.Product
import com.dranotix.mobile.discovery.data.transaction.Transaction
import com.dranotix.purchase.internal.OrderData
import com.dranotix.purchase.internal.toDate

internal class OrderMapper {
    /**
     * Totals come from the transaction and descriptive fields from digitalData keys; a missing key
     * yields null. For total 100, tax 8 and shipping 5, the base total is 87.
     */
    fun createOrder(
        transaction: Transaction,
        products: List<Product>,
        orderAttributes: Map<String, String>
    ): Order {
        // Base total is the grand total without tax and shipping
        val baseTotal =
            transaction.totalAmount - transaction.tax - transaction.shipping
        // Parsed with a 12-hour clock and AM/PM marker; an absent attribute skips parsing and
        // passes null.
        val orderDateTime = orderAttributes["digitalData.transaction.attributes.orderDateTime"]
        return Order(
            transaction.transactionId,
            orderAttributes["digitalData.transaction.attributes.isResale"] == "1",
            products.size,
            baseTotal,
            transaction.totalAmount,
            transaction.currency,
            orderAttributes["digitalData.page.category.primaryCategory"],
            orderAttributes["digitalData.page.category.subCategory1"],
            orderAttributes["digitalData.page.pageInfo.promoterID"],
            transaction.transactionId,
            orderDateTime?.toDate("MM/dd/yyyy hh:mm:ss a"),
            orderAttributes["digitalData.page.attributes.eventID"],
            orderAttributes["digitalData.page.attributes.eventName"],
            orderAttributes["digitalData.page.attributes.artistID"],
            orderAttributes["digitalData.page.attributes.artistName"],
            orderAttributes["digitalData.page.attributes.venueID"],
            orderAttributes["digitalData.page.attributes.venueName"],
            orderAttributes["digitalData.page.pageInfo.edpType"],
            transaction.shipping,
            null,
            transaction.tax,
            null,
            null,
            null,
            orderAttributes["digitalData.transaction.total.paymentMethod"],
            orderAttributes["digitalData.transaction.total.shippingMethod"],
            orderAttributes["digitalData.transaction.total.upsellTotal"]?.toDoubleOrNull(),
            orderAttributes["digitalData.transaction.total.voucherDiscount"]?.toDoubleOrNull(),
            orderAttributes["digitalData.transaction.total.feesTotal"]?.toDoubleOrNull(),
            OrderItemMapper().createOrderItem(transaction, products, orderAttributes)
        )
    }

    /**
     * Copies OrderData field by field, using the same date format. Tax and the upsell, voucher and
     * fee totals stay null, while the billing fields are filled only on this path.
     */
    fun createOrder(orderData: OrderData): Order {
        return Order(
            orderData.orderID,
            orderData.isResale,
            orderData.ticketQuantity,
            orderData.baseTotal,
            orderData.grandTotal,
            orderData.currencyCode,
            orderData.majorCategoryName,
            orderData.minorCategoryName,
            orderData.promoterIdentifier,
            orderData.orderID,
            orderData.orderDateTime?.toDate("MM/dd/yyyy hh:mm:ss a"),
            orderData.eventID,
            orderData.eventName,
            orderData.artistID,
            orderData.artistName,
            orderData.venueID,
            orderData.venueName,
            orderData.edpType,
            orderData.shippingTotal,
            orderData.orderProcessingFee,
            null,
            orderData.billingCountry,
            orderData.billingPostalCode,
            orderData.billingStateProvince,
            orderData.paymentMethod,
            orderData.shippingMethod,
            null,
            null,
            null,
            OrderItemMapper().createOrderItem(orderData.items)
        )
    }


}
