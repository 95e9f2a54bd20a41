/*
 * Follows the splash banner carousel: the shown page becomes the current index, which the
 * automatic advance (advanceBannerTask) goes on from, and its dot is marked.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.syrenor.neobox.ui.SplashActivity
import com.xuidev.newbox.R

class BannerPageChangeListener(private val activity: SplashActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.unusedIndex = position
        val dots = activity.bannerBinding.dotsLayout
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).setBackgroundResource(if (i == position) R.drawable.dot_selected else R.drawable.dot_unselected)
        }
    }
}
