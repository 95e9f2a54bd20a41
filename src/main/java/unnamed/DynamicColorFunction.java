/*
 * Maps a DynamicScheme to a color result, with an integer variant fixed at construction choosing
 * which MaterialDynamicColors lookup runs. andThen and compose delegate to the j$ Function helper
 * defaults, so instances can be chained like any java.util.function.Function.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Values 0 to 26 each have their own case; every other value, including negatives, takes the
     * default N0 lookup.
     */
    public final int variant;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(final MaterialDynamicColors colors, final int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    /**
     * Returns a function that applies this lookup first and then the given function to its result.
     */
    public final Function andThen(final Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    // The variant selects which color lookup is applied to the scheme.
    @Override
    public Object apply(final Object input) {
        // Any input that is not a DynamicScheme fails here with a ClassCastException.
        final DynamicScheme scheme = (DynamicScheme) input;
        // Variants 1, 3, 7, 11, 13, 15 and 19 all call highestSurface, so, for example, variants 1
        // and 7 give the same result for a given scheme. The other cases each call a distinct
        // static lookup, passing the colors instance and the scheme.
        switch (variant) {
            case 0:
                return MaterialDynamicColors.L1(colors, scheme);
            case 1:
                return colors.highestSurface(scheme);
            case 2:
                return MaterialDynamicColors.A0(colors, scheme);
            case 3:
                return colors.highestSurface(scheme);
            case 4:
                return MaterialDynamicColors.W0(colors, scheme);
            case 5:
                return MaterialDynamicColors.c2(colors, scheme);
            case 6:
                return MaterialDynamicColors.m(colors, scheme);
            case 7:
                return colors.highestSurface(scheme);
            case 8:
                return MaterialDynamicColors.d1(colors, scheme);
            case 9:
                return MaterialDynamicColors.y(colors, scheme);
            case 10:
                return MaterialDynamicColors.W(colors, scheme);
            case 11:
                return colors.highestSurface(scheme);
            case 12:
                return MaterialDynamicColors.Y(colors, scheme);
            case 13:
                return colors.highestSurface(scheme);
            case 14:
                return MaterialDynamicColors.w0(colors, scheme);
            case 15:
                return colors.highestSurface(scheme);
            case 16:
                return MaterialDynamicColors.v1(colors, scheme);
            case 17:
                return MaterialDynamicColors.V1(colors, scheme);
            case 18:
                return MaterialDynamicColors.H1(colors, scheme);
            case 19:
                return colors.highestSurface(scheme);
            case 20:
                return MaterialDynamicColors.p0(colors, scheme);
            case 21:
                return MaterialDynamicColors.P1(colors, scheme);
            case 22:
                return MaterialDynamicColors.l0(colors, scheme);
            case 23:
                return MaterialDynamicColors.V0(colors, scheme);
            case 24:
                return MaterialDynamicColors.l1(colors, scheme);
            case 25:
                return MaterialDynamicColors.e0(colors, scheme);
            case 26:
                return MaterialDynamicColors.h1(colors, scheme);
            default:
                return MaterialDynamicColors.N0(colors, scheme);
        }
    }

    /**
     * Returns a function that runs the given function first and feeds its result into this lookup.
     */
    public final Function compose(final Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
