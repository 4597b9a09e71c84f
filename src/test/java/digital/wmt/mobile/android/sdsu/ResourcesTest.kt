/*
 * Inflates the host activity's layout through its generated binding. It then checks that the
 * binding's view fields, the R ids and the resource entry names all point to the same linked
 * resources.
 */
package digital.wmt.mobile.android.sdsu

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import digital.wmt.mobile.android.sdsu.databinding.ActivityPsdkHostBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The linked resources join up with the binding classes through R.java's ids. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun givenBindingInflatesItsLayoutThroughPinnedIds() {
        // Wrapping the application in the app theme lets the layout's themed attributes resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SnapdragonStadium)
        val binding = ActivityPsdkHostBinding.inflate(LayoutInflater.from(context))

        // assertSame asks for the very same view instance, so the binding's field and
        // R.id.tv_title must name one id.
        assertSame(binding.tvTitle, binding.root.findViewById(R.id.tv_title))
        assertSame(binding.presenceSDK, binding.root.findViewById(R.id.presenceSDK))
        // Maps an R constant back to its entry name, so the constant matches the linked resource
        // it names.
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
    }
}
