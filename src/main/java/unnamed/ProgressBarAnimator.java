/*
 * Animates the text of one of three tabs on the main screen: each frame turns the animator's
 * progress into an index into the color array and hands the tab, its text, the colors and that
 * index to MainActivity.updateTabText. kind 0 targets the hot tab, 1 the kids tab and any other
 * value the animes tab.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syrenor.neobox.databinding.ActivityMainBinding;
import com.syrenor.neobox.ui.MainActivity;

public final class ProgressBarAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final String text;
    public final MainActivity activity;
    /**
     * Shared by every frame; its length sets how many color steps the animation passes through.
     */
    public final int[] colors;

    public ProgressBarAnimator(int[] colors, MainActivity activity, String text, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                int[] colors = this.colors;
                // Progress becomes an index by truncation: with 5 colors, fraction 0.5 gives 2 and
                // 0.99 gives 4, while the final fraction 1.0 gives 5, equal to the array length.
                int fraction = (int) (valueAnimator.getAnimatedFraction() * colors.length);
                MainActivity mainActivity = this.activity;
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding == null) {
                    activityMainBinding = null;
                }
                MainActivity.applyGradientText(activityMainBinding.hotTab, this.text, this.colors, fraction);
                return;
            }
            case 1: {
                int[] colors2 = this.colors;
                int fraction2 = (int) (valueAnimator.getAnimatedFraction() * colors2.length);
                MainActivity mainActivity2 = this.activity;
                ActivityMainBinding activityMainBinding2 = mainActivity2.binding;
                if (activityMainBinding2 == null) {
                    activityMainBinding2 = null;
                }
                // Same computation as case 0, applied to the kids tab.
                MainActivity.applyGradientText(activityMainBinding2.kidsTab, this.text, this.colors, fraction2);
                return;
            }
            default: {
                int[] colors3 = this.colors;
                int fraction3 = (int) (valueAnimator.getAnimatedFraction() * colors3.length);
                MainActivity mainActivity3 = this.activity;
                ActivityMainBinding activityMainBinding3 = mainActivity3.binding;
                if (activityMainBinding3 == null) {
                    activityMainBinding3 = null;
                }
                MainActivity.applyGradientText(activityMainBinding3.animesTab, this.text, this.colors, fraction3);
                return;
            }
        }
    }
}
