/*
 * Checks two behaviours of the purchase config builder. First, an empty API key fails the build
 * only when debug is on. Second, choosing a host type on the builder changes the shared
 * HostTypeData.hostType right away, before build is called, and the built config still reports the
 * chosen host type.
 */
package com.dranotix.purchase

import android.app.Application
import com.dranotix.purchase.internal.TicketmasterHostType
import com.dranotix.voltron.datamodel.HostType
import com.dranotix.voltron.datamodel.HostTypeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric because validateConfig logs through android.util.Log, which is native on a plain JVM;
// a plain Application, as nothing of the app is needed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketmasterConfigTest {

    @Test
    fun emptyKeyThrowsOnlyInDebug() {
        // Debug mode makes build check the key, so an empty key throws IllegalStateException here.
        assertThrows(IllegalStateException::class.java) {
            TicketmasterConfig.Builder("").isDebug(true).build()
        }
        // Without isDebug the same empty key builds, and the config keeps it unchanged.
        assertEquals("", TicketmasterConfig.Builder("").build().apiKey)
        assertEquals("key", TicketmasterConfig.Builder("key").isDebug(true).build().apiKey)
    }

    @Test
    fun hostTypeSetsProcessHostType() {
        val builder = TicketmasterConfig.Builder("key")

        builder.hostType(TicketmasterHostType.US)
        // The shared value changes with the builder call itself; no build has run yet.
        assertEquals(HostType.US, HostTypeData.hostType)
        builder.hostType(TicketmasterHostType.CA)
        // The test expects CA to set the shared value to HostType.UK, while the config built next
        // still reports CA.
        assertEquals(HostType.UK, HostTypeData.hostType)
        assertEquals(TicketmasterHostType.CA, builder.build().hostType)
    }
}
