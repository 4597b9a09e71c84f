/*
 * Lists the three states a Response can carry.
 */
package digital.wmt.mobile.android.sdsu.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
