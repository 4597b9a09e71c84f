/*
 * Wraps Gson's normal adapter for each non-array type so that a value is first read as a
 * JsonElement tree and checked before conversion. Non-empty objects, non-empty arrays and
 * primitives go to the delegate through fromJsonTree, while JSON null also reads as null. Writing
 * is passed straight to the delegate.
 */
package digital.wmt.mobile.android.sdsu.data.rest

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads empty JSON objects and arrays as null for every non-array type.
 */
class WMTAdapterFactory : TypeAdapterFactory {

    /**
     * Returning null for array types, or when type is null, makes Gson fall through to the next
     * factory that can handle the type.
     */
    override fun <T : Any> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        val rawType = type?.rawType
        var result: TypeAdapter<T>? = null
        if (type != null && rawType != null) {
            if (!rawType.isArray) {
                // getDelegateAdapter skips this factory, so the wrapper never wraps itself.
                val delegate = gson?.getDelegateAdapter<T>(this, type)
                val elementAdapter = gson?.getAdapter(JsonElement::class.java)
                result = object : TypeAdapter<T>() {
                    override fun write(out: JsonWriter, value: T) {
                        delegate?.write(out, value)
                    }

                    // Example: for a List field, [] reads as null and [1] goes to the delegate.
                    override fun read(reader: JsonReader): T? {
                        val element = elementAdapter?.read(reader)
                        if (element != null && element.isJsonObject) {
                            val jsonObject = element.asJsonObject
                            if (jsonObject.entrySet().isEmpty()) {
                                return null
                            }
                            return delegate?.fromJsonTree(jsonObject)
                        }
                        if (element != null && element.isJsonArray) {
                            val jsonArray = element.asJsonArray
                            if (jsonArray.size() == 0) {
                                return null
                            }
                            return delegate?.fromJsonTree(element)
                        }
                        return if (element != null && element.isJsonPrimitive) {
                            delegate?.fromJsonTree(element)
                        } else {
                            null
                        }
                    }
                }
            }
        }
        return result
    }

}
