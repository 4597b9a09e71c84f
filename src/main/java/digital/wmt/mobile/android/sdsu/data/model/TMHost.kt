/*
 * Mutable data class pairing a host's id, key and name with its kind.
 */
package digital.wmt.mobile.android.sdsu.data.model

data class TMHost(var id: Long?, var key: String?, var name: String?, var type: TMHostType)
