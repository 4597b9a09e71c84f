package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * The `data` envelope the API puts around every response. Open so a response can add its own
 * fields beside data, as TMEventsResponseGson adds meta.
 */
open class DataWrapper<T> {
    var data: T? = null
}
