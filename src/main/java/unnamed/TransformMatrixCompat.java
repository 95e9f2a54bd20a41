/*
 * Calls the View matrix-transform methods while remembering, per process, whether they exist. The
 * first NoSuchMethodError turns the matching static flag off, and every later call then leaves the
 * matrix untouched. The flags are static, so one failure disables that path for all instances.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class TransformMatrixCompat extends MatrixCompatBase {
    public static boolean globalSupported = true;
    public static boolean localSupported = true;

    public void mapToGlobal(View view, Matrix matrix) {
        if (globalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                globalSupported = false;
            }
        }
    }

    public void mapToLocal(View view, Matrix matrix) {
        if (localSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                localSupported = false;
            }
        }
    }
}
