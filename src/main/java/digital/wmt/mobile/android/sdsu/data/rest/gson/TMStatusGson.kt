package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * The status of an event's dates. The app reads none of its fields.
 */
class TMStatusGson
