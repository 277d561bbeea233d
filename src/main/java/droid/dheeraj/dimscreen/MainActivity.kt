/*
 * Loads the saved dim settings into the enable switch, the filter radio group and four sliders,
 * then saves each change through PreferencesHelper and restarts OverlayService so that a running
 * overlay picks it up. PreferencesHelper has to be initialised before any getter runs, which is
 * why onCreate does it first. Turning the dim on depends on the overlay permission: without it the
 * switch goes back off and the system permission screen opens. When the dim is off, changes are
 * only saved, and the next enable applies them.
 */
package droid.dheeraj.dimscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import droid.dheeraj.dimscreen.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before this call, PreferencesHelper getters give defaults and setters are dropped, so
        // the views would start from zeros and nothing would be kept.
        PreferencesHelper.initSharedPref(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The saved values go back into the views before the listeners that save them are set.
        binding.alphaSlider.value = PreferencesHelper.getAlphaValue()
        binding.sliderRed.value = PreferencesHelper.getRedValue()
        binding.sliderGreen.value = PreferencesHelper.getGreenValue()
        binding.sliderBlue.value = PreferencesHelper.getBlueValue()
        binding.radioGroup.check(PreferencesHelper.getSelectedType())
        showColorRows()
        binding.enableSwitch.isChecked = PreferencesHelper.isEnabled()
        // On a launch with the dim saved as on, this restarts the overlay with the saved values,
        // so the dim comes back without a tap.
        updateOverlay()

        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked -> onEnableChanged(isChecked) }
        binding.setting.setOnClickListener { openOverlayPermission() }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            PreferencesHelper.setSelectedType(checkedId)
            showColorRows()
            updateOverlay()
        }
        // Each pair joins a slider to its setter, so one listener body serves all four. Every move
        // saves first and then pushes the change to the overlay.
        listOf(
            binding.alphaSlider to PreferencesHelper::setAlphaValue,
            binding.sliderRed to PreferencesHelper::setRedValue,
            binding.sliderGreen to PreferencesHelper::setGreenValue,
            binding.sliderBlue to PreferencesHelper::setBlueValue
        ).forEach { (slider, save) ->
            slider.addOnChangeListener { _, value, _ ->
                save(value)
                updateOverlay()
            }
        }
    }

    private fun onEnableChanged(isChecked: Boolean) {
        // With the permission already granted, this check passes and the choice is saved and acted
        // on below.
        if (isChecked && !Settings.canDrawOverlays(this)) {
            // Turning the switch back off saves the dim as off through this same listener.
            binding.enableSwitch.isChecked = false
            openOverlayPermission()
            return
        }
        PreferencesHelper.setIsEnabled(isChecked)
        if (isChecked) startService(overlayIntent()) else stopService(overlayIntent())
    }

    private fun showColorRows() {
        // The rows follow the custom filter button's checked state, not the saved type. This is
        // why onCreate calls this after radioGroup.check.
        val visibility = if (binding.switch3.isChecked) View.VISIBLE else View.GONE
        binding.sliderLayoutRed.visibility = visibility
        binding.sliderLayoutGreen.visibility = visibility
        binding.sliderLayoutBlue.visibility = visibility
    }

    // While the dim is on, each start command puts the saved settings onto the overlay at once.
    private fun updateOverlay() {
        if (PreferencesHelper.isEnabled()) startService(overlayIntent())
    }

    private fun overlayIntent() = Intent(this, OverlayService::class.java)

    private fun openOverlayPermission() {
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }
}
