/*
 * Each start command reads the saved filter and alpha and applies them to one full-screen overlay
 * view. The first command adds the view to the WindowManager, and later commands update its colour
 * and layout in place. onDestroy removes the view. The overlay field is the state that tells these
 * cases apart, so the view is added at most once for each life of the service.
 */
package droid.dheeraj.dimscreen

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import droid.dheeraj.dimscreen.databinding.LayoutOverlayBinding

/** Lays the see-through coloured window over everything while the dim is on. */
class OverlayService : Service() {

    /**
     * Null while no view is attached. onStartCommand sets it and onDestroy clears it.
     */
    private var overlay: LayoutOverlayBinding? = null

    // Full screen, taking no touch and no focus, and translucent so the screen shows through.
    private val params = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
        LayoutParams.TYPE_APPLICATION_OVERLAY,
        LayoutParams.FLAG_NOT_TOUCHABLE or LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    )

    private val windowManager get() = getSystemService(WINDOW_SERVICE) as WindowManager

    override fun onCreate() {
        super.onCreate()
        // A service that the system starts again after the app's process died has no activity to do it.
        PreferencesHelper.initSharedPref(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val shown = overlay
        // The old value is kept in shown before the field is assigned, so the
        // addView/updateViewLayout choice below can still tell the first start from a later one.
        val root = shown?.root ?: LayoutOverlayBinding.inflate(LayoutInflater.from(this)).also { overlay = it }.root
        root.setBackgroundColor(overlayColor())
        // A window alpha from 0 to 1 that covers the whole view. For example, 0.5 lets half of the
        // screen beneath show through the colour.
        params.alpha = PreferencesHelper.getAlphaValue()
        if (shown == null) windowManager.addView(root, params) else windowManager.updateViewLayout(root, params)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Nothing is removed if no start command ever ran.
        overlay?.let { windowManager.removeView(it.root) }
        overlay = null
        super.onDestroy()
    }

    // The saved type is the id of the checked filter button; -1 (none checked) dims in black.
    private fun overlayColor() = when (PreferencesHelper.getSelectedType()) {
        R.id.switch_2 -> WARM
        // Slider floats are cut down by toInt, so 10.7 gives a component of 10. Color.rgb takes
        // each component as 0 to 255.
        R.id.switch_3 -> Color.rgb(
            PreferencesHelper.getRedValue().toInt(),
            PreferencesHelper.getGreenValue().toInt(),
            PreferencesHelper.getBlueValue().toInt()
        )
        else -> Color.BLACK
    }

    companion object {
        const val WARM = 0xFFFFA000.toInt() // amber
    }
}
