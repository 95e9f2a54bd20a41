/*
 * Image transformation that redraws a bitmap with rounded corners of a fixed radius, using pooled
 * bitmaps. transform converts the source to a supported config if needed, paints it through a
 * shader into a transparent result and returns any intermediate bitmap to the pool. updateDigest,
 * equals and hashCode depend only on the radius, so instances with the same radius count as equal.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends TransformationBase {
    public final int radius;
    public static final byte[] ID_BYTES;

    static {
        final Charset charset = CacheKey.CHARSET;
        final byte[] bytes = "de1".getBytes(charset);
        ID_BYTES = bytes;
    }

    public RoundedCornersTransformation() {
        super();
        // Fixed at 16; transform rejects a radius of 0 or less.
        radius = 16;
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        messageDigest.update(RoundedCornersTransformation.ID_BYTES);

        final int radius = this.radius;
        // Adds the radius as 4 big-endian bytes, so 16 contributes 0,0,0,16 and a different radius
        // gives a different digest.
        final byte[] array = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(array);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof RoundedCornersTransformation && radius == ((RoundedCornersTransformation) o).radius;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(radius, 17));
    }

    @Override
    public final Bitmap transform(final BitmapPool pool, final Bitmap source, final int width, final int height) {
        final Paint sharedPaint = PaintHolder.PAINT;

        final int radius = this.radius;
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config outputConfig;
        // RGBA_F16 is kept only on API 26 or later when the source already uses it; everything
        // else becomes ARGB_8888.
        if (Build.VERSION.SDK_INT < 26 || !Bitmap.Config.RGBA_F16.equals(source.getConfig())) {
            outputConfig = Bitmap.Config.ARGB_8888;
        } else {
            outputConfig = Bitmap.Config.RGBA_F16;
        }

        Bitmap.Config inputConfig;
        if (Build.VERSION.SDK_INT < 26 || !Bitmap.Config.RGBA_F16.equals(source.getConfig())) {
            inputConfig = Bitmap.Config.ARGB_8888;
        } else {
            inputConfig = Bitmap.Config.RGBA_F16;
        }

        final Bitmap input;
        // A source already in that config is used directly; otherwise it is copied into a pooled
        // bitmap of the same size.
        if (inputConfig.equals(source.getConfig())) {
            input = source;
        } else {
            input = pool.obtain(source.getWidth(), source.getHeight(), inputConfig);
            final Canvas canvas = new Canvas(input);
            canvas.drawBitmap(source, 0.0f, 0.0f, (Paint) null);
        }

        final Bitmap result = pool.obtain(input.getWidth(), input.getHeight(), outputConfig);
        // Alpha is needed because the area outside the rounded corners stays transparent.
        result.setHasAlpha(true);
        final Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        final BitmapShader shader = new BitmapShader(input, tileMode, tileMode);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader((Shader) shader);
        final RectF rectF = new RectF(0.0f, 0.0f, (float) result.getWidth(), (float) result.getHeight());
        final Lock lock = PaintHolder.BITMAP_LOCK;
        // Drawing runs under the shared BITMAP_LOCK, which the finally block releases even if
        // drawing throws.
        lock.lock();

        try {
            final Canvas canvas2 = new Canvas(result);
            // A pooled bitmap may hold old pixels, so the result is cleared before the shape is
            // drawn.
            canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas2.drawRoundRect(rectF, (float) radius, (float) radius, paint);
            canvas2.setBitmap((Bitmap) null);
        } finally {
            lock.unlock();
        }
        // Only the temporary copy goes back to the pool; the source stays with the caller.
        if (!input.equals(source)) {
            pool.release(input);
        }

        return result;
    }
}
