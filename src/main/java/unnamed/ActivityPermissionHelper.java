/*
 * Thin wrappers over Activity's permission calls. One checks the read-media-images permission, and
 * the other requests permissions with request code 0.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityPermissionHelper {
    public static int checkReadMediaImagesPermission(Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static void requestPermissions(Activity activity, String[] strArr) {
        activity.requestPermissions(strArr, 0);
    }
}
