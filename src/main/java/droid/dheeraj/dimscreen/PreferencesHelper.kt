/*
 * Persists dim-screen settings through a singleton that holds one shared SharedPreferences handle,
 * backed by a private preferences file. initSharedPref must run before the other calls; until then
 * setters do nothing and getters return their defaults (false, 0f or -1). The enabled flag, alpha
 * and type are saved asynchronously with apply, while the three colour channels are saved
 * synchronously with commit.
 */
package droid.dheeraj.dimscreen

import android.content.Context
import android.content.SharedPreferences

object PreferencesHelper {

    private const val IS_ENABLED = "is_enabled"
    private const val ALPHA_VALUE = "alpha_value"
    private const val SELECTED_TYPE = "selected_type"
    private const val COLOR_RED = "color_red"
    private const val COLOR_GREEN = "color_green"
    private const val COLOR_BLUE = "color_blue"

    /**
     * Stays null until initSharedPref runs; each later call replaces the handle for every caller.
     */
    private var sharedPref: SharedPreferences? = null

    // Call it from activity to initialize
    fun initSharedPref(context: Context) {
        sharedPref = context.getSharedPreferences("project.sampleowner.blackscreen",
            Context.MODE_PRIVATE)
    }

    // Stores whether dim is currently enabled.
    fun setIsEnabled(value: Boolean) { sharedPref?.edit()?.putBoolean(IS_ENABLED, value)?.apply() }
    fun isEnabled() = sharedPref?.getBoolean(IS_ENABLED, false) ?: false

    // Stores value of alpha for dim.
    fun setAlphaValue(value: Float) { sharedPref?.edit()?.putFloat(ALPHA_VALUE, value)?.apply() }
    fun getAlphaValue() = sharedPref?.getFloat(ALPHA_VALUE, 0f) ?: 0f

    // Stores for which type, alpha was set.
    fun setSelectedType(value: Int) { sharedPref?.edit()?.putInt(SELECTED_TYPE, value)?.apply() }
    /**
     * A result of -1 means nothing has been stored yet, or initialization hasn't happened.
     */
    fun getSelectedType() = sharedPref?.getInt(SELECTED_TYPE, -1) ?: -1

    /** For color selection */

    fun setRedValue(value: Float) { sharedPref?.edit()?.putFloat(COLOR_RED, value)?.commit() }
    fun getRedValue(): Float = sharedPref?.getFloat(COLOR_RED, 0f) ?: 0f

    fun setGreenValue(value: Float) { sharedPref?.edit()?.putFloat(COLOR_GREEN, value)?.commit() }
    fun getGreenValue(): Float = sharedPref?.getFloat(COLOR_GREEN, 0f) ?: 0f

    fun setBlueValue(value: Float) { sharedPref?.edit()?.putFloat(COLOR_BLUE, value)?.commit() }
    fun getBlueValue(): Float = sharedPref?.getFloat(COLOR_BLUE, 0f) ?: 0f
}
