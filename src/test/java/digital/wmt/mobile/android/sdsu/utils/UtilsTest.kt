/*
 * Feeds Utils.getGeofencesList six GeoPush records and checks which of them become geofences, in
 * input order, and what their radii are.
 */
package digital.wmt.mobile.android.sdsu.utils

import digital.wmt.mobile.android.sdsu.data.model.GeoPush
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun geofencesHaveA150mRadiusFloorAndSkipLocationsWithoutTopicOrCoordinates() {
        val fences = Utils.getGeofencesList(listOf(
            GeoPush(1, "Near", true, "near", 32.78, -117.12, 100.0),
            GeoPush(2, "Wide", true, "wide", 32.78, -117.12, 1000.0),
            GeoPush(3, "No radius", true, "no-radius", 32.78, -117.12, null),
            GeoPush(4, "No topic", true, "", 32.78, -117.12, 1000.0),
            GeoPush(5, "No place", true, "no-place", 0.0, 0.0, 1000.0),
            GeoPush(6, "On the equator", true, "equator", 0.0, -117.12, 1000.0)
        ))

        // Location 5 at (0, 0) is dropped but location 6, with only its latitude at 0, is kept, so
        // only both coordinates being zero counts as no place; a null radius also gets the 150 m
        // floor.
        assertEquals(listOf("near", "wide", "no-radius", "equator"), fences.map { it.requestId })
        // Feet become metres: 100 ft (30.48 m) is raised to 150 m, 1000 ft is 304.8 m.
        assertEquals(listOf(150f, 304.8f, 150f, 304.8f), fences.map { it.radius })
    }
}
