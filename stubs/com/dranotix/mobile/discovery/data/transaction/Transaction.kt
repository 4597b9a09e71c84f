// Stand-in for the ticketing SDK's discovery Transaction
// (com.dranotix.mobile.discovery.data.transaction): a completed transaction's totals, read by
// OrderMapper and OrderItemMapper.
package com.dranotix.mobile.discovery.data.transaction

class Transaction(
    val transactionId: String?,
    val totalAmount: Double,
    val tax: Double,
    val shipping: Double,
    val currency: String?
)
