/*
 * Fragment's failure to instantiate a fragment (Fragment.InstantiationException) as
 * FragmentClassLoader throws it: a message naming the class, and the cause.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentInstantiationException extends Fragment.InstantiationException {
    public FragmentInstantiationException(String message, Exception cause) {
        super(message, cause);
    }
}
