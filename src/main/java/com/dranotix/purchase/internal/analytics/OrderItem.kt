/*
 * One analytics order line, all fields nullable so either source mapper can leave gaps.
 */
package com.dranotix.purchase.internal.analytics

data class OrderItem(
    val ticketTypeIdentifier: String?,
    val ticketTypeName: String?,
    val basePrice: Double?,
    val convenienceFee: Double?,
    val facilityFee: Double?,
    val tax: Double?,
    val quantity: Int?,
    val variant: String?,
    val productType: String?
)
