/*
 * Pairs a payload with a Status; the companion factories success, error and loading build one with
 * the matching status, and both fields stay mutable after creation.
 */
package digital.wmt.mobile.android.sdsu.utils

class Response<T>(status: Status, data: T) {

    var mStatus: Status
    var mData: T

    init {
        mStatus = status
        mData = data
    }

    companion object {
        fun <T> success(data: T): Response<T> {
            return Response(Status.SUCCESS, data)
        }

        fun <T> error(data: T): Response<T> {
            return Response(Status.ERROR, data)
        }

        fun <T> loading(data: T): Response<T> {
            return Response(Status.LOADING, data)
        }
    }
}
