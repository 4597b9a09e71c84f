/*
 * Adds a MetaGson field to a DataWrapper around an array of TMEventGson.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TMEventsResponseGson: DataWrapper<Array<TMEventGson>>(){
    var meta: MetaGson? = null
}
