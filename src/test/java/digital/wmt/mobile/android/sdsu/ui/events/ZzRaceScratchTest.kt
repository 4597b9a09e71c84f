package digital.wmt.mobile.android.sdsu.ui.events

import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZzRaceScratchTest {
    @Test
    fun race() {
        ScreensDriver.setUp()
        val vm = EventsTabViewModel(RuntimeEnvironment.getApplication())
        ScreensDriver.waitUntil("the hosts") { vm.categories.value?.mStatus == Status.SUCCESS }
        val seen = StandInEvents.record(vm.events)
        var bad = 0
        repeat(40) { i ->
            vm.selectCategoryAt(if (i % 2 == 0) 0 else 1)
            StandInEvents.awaitLoad(vm.events, seen)
            vm.loadMoreEvents(); vm.loadMoreEvents()
            StandInEvents.awaitLoad(vm.events, seen)
            ScreensDriver.settle(200)
            val keys = vm.events.value!!.mData!!.map { it.key }
            if (keys.size != keys.distinct().size) bad++
        }
        assertEquals(0, bad)
    }
}
