/*
 * The Glide target that a GIF frame loader loads each next frame into (Glide's
 * GifFrameLoader.DelayTarget).
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

public abstract class FrameTarget extends CustomTarget<Bitmap> {
}
