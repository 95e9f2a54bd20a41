/*
 * The pages of the splash banner carousel (ViewPager2, item_splash_banner): one image per
 * SplashBanner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrenor.neobox.model.SplashBanner
import com.xuidev.newbox.R

class BannerPagerAdapter(
    private val activity: android.app.Activity,
    val items: List<SplashBanner>
) : RecyclerView.Adapter<BannerPagerAdapter.BannerHolder>() {

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_banner)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder =
        BannerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_splash_banner, parent, false))

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        Glide.with(activity).load(items[position].imageUrl).centerCrop().into(holder.image)
    }

    override fun getItemCount(): Int = items.size
}
