/*
 * Runs UpdateChecker with a VersionClient against an AppServer that answers with a minimum
 * version, a forced flag and a store address, then reads updateStateFlow. check starts a server
 * only for a non-null answer, so null tests the case with no server, and it stops the server in
 * finally. A newer minimum gives OptionalUpdate, or RequiredUpdate when forced with an address. A
 * minimum that is the same or older, or no server at all, gives NoUpdate.
 */
package app.sky.images

import app.calibration.AppUpdateState
import app.calibration.NoUpdate
import app.calibration.OptionalUpdate
import app.calibration.RequiredUpdate
import app.network.VersionClient
import com.quararo.myskypro.cn.device.AppServer
import com.quararo.myskypro.cn.device.VersionAnswer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateCheckerTest {
    private fun check(answer: VersionAnswer?): AppUpdateState {
        val server = answer?.let { AppServer(it).start() }
        try {
            val checker = UpdateChecker(VersionClient())
            // The check runs to completion before its state is read.
            runBlocking { checker.checkForUpdate() }
            return checker.updateStateFlow.value
        } finally {
            server?.stop()
        }
    }

    @Test
    fun newerMinimumVersionOffersOrRequiresTheUpdate() {
        val optional = check(VersionAnswer("1.5.0", false, "https://store.example/app"))
        assertTrue(optional is OptionalUpdate)
        assertEquals("1.5.0", (optional as OptionalUpdate).update.minimumVersion)
        // 1.4.1 with the forced flag and a store address is required. The same forced flag without
        // an address is downgraded to optional.
        assertTrue(check(VersionAnswer("1.4.1", true, "https://store.example/app")) is RequiredUpdate)
        // A forced update without a usable store address is only offered.
        assertTrue(check(VersionAnswer("2.0.0", true, null)) is OptionalUpdate)
    }

    @Test
    fun sameOrOlderMinimumVersionOrNoServerNeedsNoUpdate() {
        // Neither 1.4.0 nor 1.3.9 is newer than the app's own version, so even a forced answer
        // gives NoUpdate.
        assertEquals(NoUpdate, check(VersionAnswer("1.4.0", true, "https://store.example/app")))
        assertEquals(NoUpdate, check(VersionAnswer("1.3.9", true, "https://store.example/app")))
        assertEquals(NoUpdate, check(null))
    }
}
