package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * A venue or attraction listed on an event. The app reads none of its fields.
 */
class TMVenueGson
