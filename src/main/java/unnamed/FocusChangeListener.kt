/*
 * Styles focus for several screens through one View.OnFocusChangeListener. The integer type picks
 * a branch and fixes what target is cast to, so whoever creates the listener must pair them
 * correctly or the cast throws ClassCastException. Card branches raise the elevation and draw a
 * border foreground on focus, then clear both when focus is lost. Holder branches toggle an
 * overlay or a text color, and the remaining branches update a tab, an adapter or post an action.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.syrenor.neobox.ui.AnimesFragment
import com.syrenor.neobox.ui.FilmesFragment
import com.syrenor.neobox.ui.GamesActivity
import com.syrenor.neobox.ui.HotFragment
import com.syrenor.neobox.ui.KidsFragment
import com.syrenor.neobox.ui.LiveFragment
import com.syrenor.neobox.ui.MainActivity
import com.syrenor.neobox.ui.SeriesFragment
import com.xuidev.newbox.R

/**
 * Types 0 through 10 have their own branches. Any other value treats target as an Array<EditText>
 * and passes it with the view and focus state to EditTextFocusHelper.
 */
internal class FocusChangeListener(private val type: Int, private val target: Any) : View.OnFocusChangeListener {
    /**
     * Called when the focus state of a view has changed.
     *
     * @param v The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        when (type) {
            // Anime cards: v must be a CardView. Focus gives 12f elevation and bg_focus_border;
            // losing focus resets to 0f and no foreground.
            0 -> {
                val fragment = target as AnimesFragment
                val k = AnimesFragment.START_INDEX
                val cardView = v as CardView
                if (hasFocus) {
                    cardView.cardElevation = 12f
                    cardView.foreground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_focus_border
                    )
                } else {
                    cardView.cardElevation = 0f
                    cardView.foreground = null
                }
            }
            1 -> {
                // The overlay is reached with a safe call, so a holder without one still gets the
                // 8f/0f elevation change.
                val holder = target as PosterViewHolder2
                holder.focusOverlay?.visibility = if (hasFocus) View.VISIBLE else View.GONE
                holder.itemView.elevation = if (hasFocus) 8f else 0f
            }
            2 -> {
                val fragment = target as FilmesFragment
                val i = FilmesFragment.DEFAULT_PAGE
                val cardView = v as CardView
                if (hasFocus) {
                    cardView.cardElevation = 12f
                    cardView.foreground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_focus_border
                    )
                } else {
                    cardView.cardElevation = 0f
                    cardView.foreground = null
                }
            }
            3 -> {
                // The label is white while focused and takes the fixed color constant otherwise;
                // elevation is left alone.
                val holder = target as BannerLabelHolder
                val i = BannerLabelHolder.DEFAULT_STATE
                holder.label.setTextColor(if (hasFocus) Color.WHITE else 0xFFF5F5F5.toInt())
            }
            4 -> {
                // Whatever hasFocus is, the league list is handed to the category adapter as its
                // focused view. Both the adapter and the binding must be non-null or !! throws.
                val activity = target as GamesActivity
                val categoryAdapter = activity.categoryAdapter
                val activityGamesBinding = activity.binding
                categoryAdapter!!.setFocusedView(activityGamesBinding!!.listLeagues)
            }
            5 -> {
                // Same card treatment as the other fragments, but with the red border drawable.
                val fragment = target as HotFragment
                val i = HotFragment.DEFAULT_FLAG
                val cardView = v as CardView
                if (hasFocus) {
                    cardView.cardElevation = 12f
                    cardView.foreground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_focus_border_red
                    )
                } else {
                    cardView.cardElevation = 0f
                    cardView.foreground = null
                }
            }
            6 -> {
                // Unlike branch 1, the overlay is used without a safe call, so this holder must
                // always have one.
                val holder = target as ContentRatingHolder
                val i = ContentRatingHolder.DEFAULT_STATE
                holder.focusOverlay.visibility = if (hasFocus) View.VISIBLE else View.GONE
                holder.itemView.elevation = if (hasFocus) 8f else 0f
            }
            7 -> {
                // Kids cards follow the same 12f/0f elevation and border pattern as the anime,
                // movie and series branches.
                val fragment = target as KidsFragment
                val i = KidsFragment.INITIAL_PAGE
                val cardView = v as CardView
                if (hasFocus) {
                    cardView.cardElevation = 12f
                    cardView.foreground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_focus_border
                    )
                } else {
                    cardView.cardElevation = 0f
                    cardView.foreground = null
                }
            }
            8 -> {
                // While this view has focus, the activity's tab_tv is deselected and its focus
                // cleared; losing focus selects it again. Nothing happens if the fragment has no
                // activity or the tab is absent.
                val fragment = target as LiveFragment
                val i = LiveFragment.NO_OFFSET
                fragment.activity?.findViewById<View?>(R.id.tab_tv)?.let {
                    if (hasFocus) {
                        it.isSelected = false
                        it.clearFocus()
                    } else {
                        it.isSelected = true
                    }
                }
            }
            9 -> {
                val activity = target as MainActivity
                if (hasFocus) {
                    // Posting defers MainActivityAction2 with code 0 until after the current focus
                    // callback, on the UI thread's queue.
                    activity.binding!!.contentContainer.post(MainActivityAction2(0, activity))
                } else {
                    // Losing focus changes nothing.
                }
            }
            10 -> {
                // Series cards use the same CardView focus styling as the anime branch.
                val fragment = target as SeriesFragment
                val i = SeriesFragment.START_INDEX
                val cardView = v as CardView
                if (hasFocus) {
                    cardView.cardElevation = 12f
                    cardView.foreground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_focus_border
                    )
                } else {
                    cardView.cardElevation = 0f
                    cardView.foreground = null
                }
            }
            else -> EditTextFocusHelper.applyFocusState(target as Array<EditText>, v, hasFocus)
        }
    }
}
