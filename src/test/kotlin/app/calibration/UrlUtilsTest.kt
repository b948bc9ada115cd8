/*
 * Checks UrlUtils. parseVersion gives three numbers, padding missing parts with zeros and ignoring
 * a suffix such as "-beta.7". validateUrl trims surrounding spaces and returns the address, but
 * returns null for a refused scheme or for text without a scheme.
 */
package app.calibration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UrlUtilsTest {

    @Test
    fun parseVersionPadsAndStopsAtNonDigits() {
        assertEquals(listOf(1, 10, 18), UrlUtils.parseVersion("1.10.18"))
        assertEquals(listOf(2, 0, 0), UrlUtils.parseVersion("2"))
        assertEquals(listOf(1, 4, 0), UrlUtils.parseVersion("1.4.0-beta.7"))
    }

    @Test
    fun validateUrlRefusesBlockedSchemesAndBareText() {
        assertEquals("https://example.org/x", UrlUtils.validateUrl("  https://example.org/x "))
        assertEquals("mailto:a@b.c", UrlUtils.validateUrl("mailto:a@b.c"))
        assertNull(UrlUtils.validateUrl("JavaScript:alert(1)"))
        assertNull(UrlUtils.validateUrl("no scheme here"))
        assertNull(UrlUtils.validateUrl("example.org"))
    }
}
