// Stand-in for the ticketing SDK's discovery Product
// (com.dranotix.mobile.discovery.data.transaction): one product line of a transaction, read by
// OrderItemMapper.
package com.dranotix.mobile.discovery.data.transaction

class Product(
    val id: String?,
    val name: String?,
    val price: Double?,
    val quantity: Int?,
    val variant: String?,
    val attributes: Map<String, Any?>
)
