package com.dranotix.purchase.internal

/**
 * An order as the purchase flow reports it, totals already computed. The order date is text in
 * the form MM/dd/yyyy hh:mm:ss a.
 */
data class OrderData(
    val orderID: String?,
    val isResale: Boolean?,
    val ticketQuantity: Int?,
    val baseTotal: Double?,
    val grandTotal: Double?,
    val currencyCode: String?,
    val majorCategoryName: String?,
    val minorCategoryName: String?,
    val promoterIdentifier: String?,
    val orderDateTime: String?,
    val eventID: String?,
    val eventName: String?,
    val artistID: String?,
    val artistName: String?,
    val venueID: String?,
    val venueName: String?,
    val edpType: String?,
    val shippingTotal: Double?,
    val orderProcessingFee: Double?,
    val billingCountry: String?,
    val billingPostalCode: String?,
    val billingStateProvince: String?,
    val paymentMethod: String?,
    val shippingMethod: String?,
    val items: List<Item>?
)
