/*
 * Checks that PreferencesHelper, before initSharedPref, ignores writes and reads fixed defaults:
 * false, alpha 0, type -1 and colours 0.
 */
package droid.dheeraj.dimscreen

import org.junit.Assert.assertEquals
import org.junit.Test

/** Runs outside Robolectric, so PreferencesHelper here is a fresh object that nothing initialised. */
class PreferencesHelperTest {
    @Test
    fun beforeInitSettersAreDroppedAndGettersGiveDefaults() = with(PreferencesHelper) {
        setIsEnabled(true)
        setAlphaValue(0.5f)
        setSelectedType(7)
        setRedValue(1f)
        setGreenValue(2f)
        setBlueValue(3f)
        assertEquals(listOf(false, 0f, -1, 0f, 0f, 0f),
            listOf(isEnabled(), getAlphaValue(), getSelectedType(), getRedValue(), getGreenValue(), getBlueValue()))
    }
}
