// Stand-in for the ad SDK's banner view, which the registry does not serve and an ad service is
// not rebuilt: an empty view that the main layout can inflate and that shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain View that loads and shows nothing, unlike the SDK's AdView, a ViewGroup that loads
 * banner ads.
 */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs)
