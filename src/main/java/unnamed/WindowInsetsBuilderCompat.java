/*
 * Builds a WindowInsetsWrapper on top of a platform WindowInsets.Builder. Each setter converts a
 * ViewInsets to its platform form and hands it to WindowInsetsCompatHelper, which applies it to
 * the one shared builder. The builder starts empty, or is seeded from the platform form of
 * existing insets. build() first runs prepareInsets, then wraps the platform result and reapplies
 * the superclass's overridden insets array, so setters must be called before build.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.annotation.NonNull;

public class WindowInsetsBuilderCompat extends WindowInsetsBuilder {

    /**
     * Every setter writes into this builder and build() reads it, so setter calls made after a
     * build only affect a later build.
     */
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        this.builder = WindowInsetsCompatHelper.newBuilder();
    }

    public WindowInsetsBuilderCompat(@NonNull WindowInsetsWrapper insets) {
        super(insets);
        final var platformInsets = insets.toWindowInsets();
        // A null platform form falls back to an empty builder instead of copying.
        this.builder = platformInsets != null ? WindowInsetsCompatHelper.newBuilderFrom(platformInsets) : WindowInsetsCompatHelper.newBuilder();
    }

    @NonNull
    @Override
    public WindowInsetsWrapper build() {
        prepareInsets();
        final var result = WindowInsetsWrapper.fromPlatform(null, builder.build());
        // Values stored in insetsArray are applied to the built result last, after the platform
        // values.
        result.impl.applyOverriddenInsets(this.insetsArray);
        return result;
    }

    @Override
    public void setSystemBarsInsets(@NonNull ViewInsets systemBars) {
        WindowInsetsCompatHelper.applySystemBarsInsets(builder, systemBars.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(@NonNull ViewInsets mandatorySystemGestureInsets) {
        WindowInsetsCompatHelper.applyMandatorySystemGestureInsets(builder, mandatorySystemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(@NonNull ViewInsets systemGestureInsets) {
        WindowInsetsCompatHelper.applySystemGestureInsets(builder, systemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(@NonNull ViewInsets tappableElementInsets) {
        WindowInsetsCompatHelper.applyTappableElementInsets(builder, tappableElementInsets.toPlatformInsets());
    }

    @Override
    public void setDisplayCutoutInsets(@NonNull ViewInsets displayCutout) {
        WindowInsetsCompatHelper.applyDisplayCutoutInsets(builder, displayCutout.toPlatformInsets());
    }
}
