/*
 * Converts transaction products or purchase items into analytics order lines, each source filling
 * different fields and leaving the rest null; OrderMapper builds its item list through these.
 */
package com.dranotix.purchase.internal.analytics

import com.dranotix.mobile.discovery.data.transaction.Product
import com.dranotix.mobile.discovery.data.transaction.Transaction
import com.dranotix.purchase.internal.Item

internal class OrderItemMapper {
    /**
     * One line per product; fees and tax stay null, and a non-String productClass attribute makes
     * the cast throw.
     */
    fun createOrderItem(
        transaction: Transaction,
        products: List<Product>,
        orderAttributes: Map<String, String>
    ): List<OrderItem> = products.map {
        OrderItem(
            it.id,
            it.name,
            it.price,
            null,
            null,
            null,
            it.quantity,
            it.variant,
            it.attributes["productInfo.productClass"] as String?
        )
    }


    /**
     * Null list gives null, empty gives empty; variant and productType stay null.
     */
    fun createOrderItem(itemList: List<Item>?): List<OrderItem>? = itemList?.map {
        OrderItem(
            ticketTypeIdentifier = it.ticketTypeID,
            ticketTypeName = it.ticketTypeName,
            basePrice = it.basePrice,
            convenienceFee = it.convenienceFee,
            facilityFee = it.facilityFee,
            tax = it.tax,
            quantity = it.quantity,
            variant = null,
            productType = null
        )
    }
}
