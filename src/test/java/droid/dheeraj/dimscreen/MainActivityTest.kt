/*
 * Robolectric tests that drive the main screen as a user would and then check the saved
 * preferences and the overlay window. Robolectric only records service starts and stops, so
 * runOverlayService replays them into one ServiceController after each action. overlays() then
 * finds the overlay view through the shadow window manager by its window type. The colour and
 * alpha helpers read that single view, so they also fail when there is no overlay or more than
 * one.
 */
package droid.dheeraj.dimscreen

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.google.android.material.slider.Slider
import droid.dheeraj.dimscreen.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A single controller is kept across calls, so repeated starts reach the same service
     * instance. It is null while no service is running.
     */
    private var service: ServiceController<OverlayService>? = null
    private val colourRows = listOf(R.id.slider_layout_red, R.id.slider_layout_green, R.id.slider_layout_blue)
    private val colourSliders = listOf(R.id.slider_red, R.id.slider_green, R.id.slider_blue)

    /** Launches the activity that the manifest names as the launcher, as the system would. */
    private fun launch(): Activity {
        // The launch intent is resolved from the manifest, so the test also fails if MainActivity
        // is not declared as the launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    /** Plays the host: runs the service starts and the stop that the activity asked for. */
    private fun runOverlayService() {
        val host = shadowOf(app)
        // Every queued start is drained in turn. The service is created only once, and then each
        // start gets its own startCommand, as the activity may start it several times per action.
        while (true) {
            val started = host.nextStartedService ?: break
            service = (service ?: Robolectric.buildService(OverlayService::class.java, started).create())
                .also { it.startCommand(0, 0) }
        }
        // Destroying the service removes its overlay view, which is what the tests see after a
        // stop.
        if (host.nextStoppedService != null) service?.destroy().also { service = null }
    }

    /**
     * Filtering by type leaves out the activity's own window.
     */
    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.filter { (it.layoutParams as LayoutParams).type == LayoutParams.TYPE_APPLICATION_OVERLAY }

    private fun overlayColor() = (overlays().single().background as ColorDrawable).color

    private fun overlayAlpha() = (overlays().single().layoutParams as LayoutParams).alpha

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)!!

    private fun Activity.click(id: Int) = view<View>(id).performClick()

    private fun Activity.slide(id: Int, value: Float) { view<Slider>(id).value = value }

    private fun assertPermissionScreenStarted() {
        val expected = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${app.packageName}"))
        // filterEquals compares action and data but not extras. nextStartedActivity also takes the
        // intent off the queue, so each check consumes one start.
        assertTrue(expected.filterEquals(shadowOf(app).nextStartedActivity))
    }

    @Test
    fun launcherShowsEveryBoundView() {
        // The custom type is saved before launch, so the colour rows are shown. The reflection
        // check below needs every id visible.
        PreferencesHelper.initSharedPref(app)
        PreferencesHelper.setSelectedType(R.id.switch_3)
        val activity = launch()

        val ids = R.id::class.java.fields.map { it.getInt(null) }
        // The resource name is the failure message, so a failure names the hidden or missing view.
        for (id in ids) assertTrue(app.resources.getResourceName(id), activity.view<View>(id).isShown)
    }

    @Test
    fun bindNamesTheMissingView() {
        val root = ActivityMainBinding.inflate(launch().layoutInflater).root
        val title = root.findViewById<View>(R.id.title)!!
        (title.parent as ViewGroup).removeView(title)

        val error = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(root) }
        assertEquals("Missing required view with ID: droid.dheeraj.dimscreen:id/title", error.message)
    }

    @Test
    fun withoutPermissionTheSwitchAndSettingsOpenThePermissionScreen() {
        val activity = launch()
        // canDrawOverlays is not set here, so the switch must bounce back off and open the
        // permission screen instead of starting the service.
        activity.click(R.id.enable_switch)
        runOverlayService()
        assertPermissionScreenStarted()
        assertFalse(activity.view<CompoundButton>(R.id.enable_switch).isChecked)
        assertFalse(PreferencesHelper.isEnabled())
        assertTrue(overlays().isEmpty())

        activity.click(R.id.setting)
        assertPermissionScreenStarted()
    }

    @Test
    fun switchAndControlsDriveTheOverlay() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = launch()
        // The dim is still off, so this value is only saved, and enabling then applies it.
        activity.slide(R.id.alpha_slider, 0.5f)
        activity.click(R.id.switch_2)
        activity.click(R.id.enable_switch)
        runOverlayService()
        assertTrue(PreferencesHelper.isEnabled())
        assertEquals(0.5f, overlayAlpha())
        assertEquals(OverlayService.WARM, overlayColor())
        val flags = (overlays().single().layoutParams as LayoutParams).flags
        // The flag is masked because FLAG_NOT_FOCUSABLE and FLAG_LAYOUT_IN_SCREEN are set as well.
        assertEquals(LayoutParams.FLAG_NOT_TOUCHABLE, flags and LayoutParams.FLAG_NOT_TOUCHABLE)

        // While the dim is on, each change is saved and reaches the overlay at once.
        activity.click(R.id.switch_3)
        runOverlayService()
        assertTrue(colourRows.all { activity.view<View>(it).visibility == View.VISIBLE })
        activity.slide(R.id.alpha_slider, 0.25f)
        // Sets red 10, green 20 and blue 30 (i = 0, 1, 2), which gives Color.rgb(10, 20, 30)
        // below.
        colourSliders.forEachIndexed { i, id -> activity.slide(id, 10f * (i + 1)) }
        runOverlayService()
        assertEquals(listOf(0.25f, 10f, 20f, 30f), with(PreferencesHelper) {
            listOf(getAlphaValue(), getRedValue(), getGreenValue(), getBlueValue())
        })
        assertEquals(R.id.switch_3, PreferencesHelper.getSelectedType())
        assertEquals(0.25f, overlayAlpha())
        assertEquals(Color.rgb(10, 20, 30), overlayColor())
        // switch_1 falls through to the else branch of overlayColor, which is black.
        activity.click(R.id.switch_1)
        runOverlayService()
        assertEquals(Color.BLACK, overlayColor())
        assertTrue(colourRows.all { activity.view<View>(it).visibility == View.GONE })

        activity.click(R.id.enable_switch)
        runOverlayService()
        assertFalse(PreferencesHelper.isEnabled())
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun newLaunchShowsTheSavedValuesAndDimsAgain() {
        ShadowSettings.setCanDrawOverlays(true)
        val first = launch()
        first.slide(R.id.alpha_slider, 0.4f)
        first.click(R.id.switch_3)
        colourSliders.forEachIndexed { i, id -> first.slide(id, i + 1f) }
        first.click(R.id.enable_switch)
        runOverlayService()
        // Ending the service removes the overlay, so the second launch has to bring it back on its
        // own.
        service?.destroy().also { service = null }

        val again = launch()
        assertEquals(0.4f, again.view<Slider>(R.id.alpha_slider).value)
        assertEquals(listOf(1f, 2f, 3f), colourSliders.map { again.view<Slider>(it).value })
        assertEquals(R.id.switch_3, again.view<RadioGroup>(R.id.radio_group).checkedRadioButtonId)
        assertTrue(colourRows.all { again.view<View>(it).visibility == View.VISIBLE })
        assertTrue(again.view<CompoundButton>(R.id.enable_switch).isChecked)
        // The second onCreate queued a start because the dim was saved as on, and its colour comes
        // from the saved sliders 1, 2 and 3.
        runOverlayService()
        assertEquals(Color.rgb(1, 2, 3), overlayColor())
    }
}
