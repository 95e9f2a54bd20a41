/*
 * Fragment transition helpers. The static initializer tries once to create the transition
 * implementation by reflection. dispatchSharedElementCallbacks turns a name-to-view map into
 * parallel lists for a fragment's shared-element callback, findSharedElementName does the reverse
 * lookup from value to key, and setViewsVisibility applies one visibility to a list of views.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransitions {
    public static final FragmentTransitionImpl2 impl;
    public static final FrameworkTransitionImpl stubImpl = new FrameworkTransitionImpl();

    static {
        FragmentTransitionImpl2 fragmentTransitionImpl2 = null;
        try {
            // Any exception during reflective construction leaves impl null, so code using impl
            // must handle the null case.
            fragmentTransitionImpl2 = (FragmentTransitionImpl2) TransitionImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // left null when the class cannot be instantiated
        }
        impl = fragmentTransitionImpl2;
    }

    public static void dispatchSharedElementCallbacks(Fragment inFragment, Fragment outFragment, boolean isPop, ArrayBackedMap namedViews, boolean isStart) {

        // On a pop the outgoing fragment's callback is used, otherwise the incoming one; both
        // cases read getEnterTransitionCallback.
        SharedElementListener sharedElementCallback = isPop ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback();
        if (sharedElementCallback != null) {
            ArrayList views = new ArrayList<>();
            ArrayList names = new ArrayList<>();
            // A null map counts as empty, so the callback still runs with two empty lists. names
            // and views stay index-aligned because both are filled in the same loop.
            int count = namedViews == null ? 0 : namedViews.size;
            for (int i = 0; i < count; i++) {
                names.add(namedViews.keyAt(i));
                views.add(namedViews.valueAt(i));
            }

            if (isStart) {
                sharedElementCallback.onSharedElementStart(names, views, null);
            } else {
                sharedElementCallback.onSharedElementEnd(names, views, null);
            }
        }

    }

    public static String findSharedElementName(ArrayBackedMap namedViews, String targetName) {
        // Linear scan in index order: the key of the first entry whose value equals targetName is
        // returned, or null when none matches.
        int count = namedViews.size;
        for (int i = 0; i < count; i++) {
            if (targetName.equals(namedViews.valueAt(i))) {
                return (String) namedViews.keyAt(i);
            }
        }
        return null;
    }

    public static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
