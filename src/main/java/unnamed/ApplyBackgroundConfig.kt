/*
 * Applies a remote background to the activity, loading the config on IO and updating the views on
 * Main. For an image config with a URL, it saves the URL, opacity and a timestamp to prefs, then
 * loads the image with Glide.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import com.syrenor.neobox.ui.AnimesListActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnimesListActivity.applyBackgroundConfig(prefs: SharedPreferences) {
        withContext(Dispatchers.Main) {
            try {
                val config = withContext(Dispatchers.IO) { fetchBackgroundConfig() }
                if (config != null && config.type == "image") {
                    if (!config.imageUrl.isNullOrEmpty()) {
                        prefs.edit()
                            .putString("bg_url", config.imageUrl)
                            .putFloat("bg_opacity", config.overlayOpacity)
                            .putLong("bg_timestamp", System.currentTimeMillis())
                            .apply()
                        Glide.with(this@applyBackgroundConfig).load(config.imageUrl).centerCrop().into(binding.ivBackground)
                        // The overlay is black with alpha set to opacity times 255, so 0.5 gives
                        // 127.
                        binding.vwBackgroundOverlay.setBackgroundColor(Color.argb((config.overlayOpacity * 255).toInt(), 0, 0, 0))
                    }
                } else {
                    // A null or non-image config hides the overlay; an image config without a URL
                    // changes nothing. Any exception is ignored.
                    binding.vwBackgroundOverlay.visibility = View.GONE
                }
            } catch (e: Exception) { }
        }
    }
