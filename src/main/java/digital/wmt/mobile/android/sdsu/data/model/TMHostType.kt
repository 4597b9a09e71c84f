/*
 * The two kinds of host a TMHost can be: venue or attraction.
 */
package digital.wmt.mobile.android.sdsu.data.model

enum class TMHostType {
    Venue,
    Attraction
}
