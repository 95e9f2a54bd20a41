/*
 * The pages of the splash banner carousel (ViewPager2, item_splash_banner): one image per
 * SplashBanner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrenor.neobox.model.SplashBanner
import com.xuidev.newbox.R

class BannerPagerAdapter(
    private val activity: android.app.Activity,
    @JvmField val items: List<SplashBanner>
) : RecyclerView.Adapter<BannerViewHolder>() {

    /** What a click on a page does (ItemClickListener 8); the splash sets none. */
    @JvmField
    var onItemClick: (SplashBanner) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_splash_banner, parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        Glide.with(activity).load(items[position].imageUrl).centerCrop().into(holder.banner)
    }

    override fun getItemCount(): Int = items.size
}
