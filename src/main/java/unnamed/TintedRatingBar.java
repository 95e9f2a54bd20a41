/*
 * Rating bar that loads tinting attributes through ProgressBarTintHelper under the ratingBarStyle
 * theme attribute, and takes its width from the helper's tile bitmap when one exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.xuidev.newbox.R;

public final class TintedRatingBar extends RatingBar {
    public final ProgressBarTintHelper tintHelper;

    public TintedRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ThemeValidator.validate(this, getContext());
        ProgressBarTintHelper helper = new ProgressBarTintHelper(this);
        this.tintHelper = helper;
        helper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.tintHelper.tileBitmap;
        // With a 24 px tile and 5 stars the wanted width is 120. resolveSizeAndState keeps 120
        // under UNSPECIFIED, clamps it to 100 with the too-small flag under AT_MOST 100, and uses
        // the spec size under EXACTLY; the height is the superclass's.
        if (bitmap != null) {
            // width follows the tiled star bitmap
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
