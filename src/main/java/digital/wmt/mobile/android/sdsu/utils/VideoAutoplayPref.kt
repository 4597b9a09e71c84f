/*
 * Lists the three video autoplay choices, each with a fixed integer code.
 */
package digital.wmt.mobile.android.sdsu.utils

enum class VideoAutoplayPref(val value: Int) {
    On(0),
    WiFiOnly(1),
    Off(2)
}
