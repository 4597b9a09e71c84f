/*
 * Builds SplashViewModel straight on the Robolectric application, with ScreensDriver set up and
 * torn down around the test. It waits for the splash URL to load, then calls setLoadingFinished
 * three times and reads loadingStatus after each call: true after one, false after two, and still
 * false after three.
 */
package digital.wmt.mobile.android.sdsu.ui.splash

import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The splash's loading counter: after the config update two loads (logo and splash picture) are
 * pending, so loading ends with the second finish and never goes below zero.
 */
@RunWith(RobolectricTestRunner::class)
class SplashLoadingCounterTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun loadingEndsAfterTwoFinishesAndStaysEnded() {
        val vm = SplashViewModel(RuntimeEnvironment.getApplication())
        ScreensDriver.waitUntil("the updated splash URL") { vm.splashUrl.value?.mStatus == Status.SUCCESS }
        ScreensDriver.settle()
        assertEquals(Status.SUCCESS, vm.logoUrl.value?.mStatus)
        assertEquals(true, vm.loadingStatus.value)

        vm.setLoadingFinished()
        ScreensDriver.settle()
        assertEquals(true, vm.loadingStatus.value)

        vm.setLoadingFinished()
        ScreensDriver.waitUntil("loading to end") { vm.loadingStatus.value == false }

        // The third call has no load left to finish; the two flags below show that neither load
        // counts as pending again.
        vm.setLoadingFinished()
        ScreensDriver.settle()
        assertEquals(false, vm.loadingStatus.value)
        assertEquals(false, vm.isLogoLoading())
        assertEquals(false, vm.isSplashLoading())
    }
}
