/*
 * Holds one purchase order's details as an immutable value: identifiers, event, attraction and
 * venue data, price breakdown, billing, payment, shipping and line items.
 */
package com.dranotix.purchase.internal.analytics

import java.util.Date

/**
 * Every property is nullable, so absent data is stored as null. Only the two category names and
 * promoterIdentifier default to null; every other argument must be passed explicitly, even when
 * null. Equality compares every field, including the items list.
 */
data class Order(
    val id: String?,
    val isResale: Boolean?,
    val ticketQuantity: Int?,
    val basePriceTotal: Double?,
    val grandTotal: Double?,
    val currencyCode: String?,
    val majorCategoryName: String? = null,
    val minorCategoryName: String? = null,
    val promoterIdentifier: String? = null,
    val identifier: String?,
    val date: Date?,
    val eventIdentifier: String?,
    val eventName: String?,
    val attractionIdentifier: String?,
    val attractionName: String?,
    val venueIdentifier: String?,
    val venueName: String?,
    val edpType: String?,
    val shippingTotal: Double?,
    val orderProcessingFee: Double?,
    val taxTotal: Double?,
    val billingCountry: String?,
    val billingPostalCode: String?,
    val billingStateProvince: String?,
    val paymentMethod: String?,
    val shippingMethod: String?,
    val upsellTotal: Double?,
    val voucherDiscount: Double?,
    val feesTotal: Double?,
    val items: List<OrderItem>?
)
