package com.dranotix.purchase.internal

/**
 * One ticket type line of an OrderData.
 */
data class Item(
    val ticketTypeID: String?,
    val ticketTypeName: String?,
    val basePrice: Double?,
    val convenienceFee: Double?,
    val facilityFee: Double?,
    val tax: Double?,
    val quantity: Int?
)
