/*
 * Draws three small dots whose color follows the CheckStatus given to setStatus. IDLE, CONNECTED
 * and FAILED draw solid dots, while CHECKING records a start time and onDraw fades the dots in one
 * after another. During CHECKING, onDraw requests another frame on every pass until the status
 * changes.
 */
package com.syrenor.neobox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.xuidev.newbox.R;

import unnamed.CheckStatus;
import kotlin.ranges.RangesKt;
import androidx.core.content.ContextCompat;

public final class NetConnectStatusView extends View {
    public final Paint paint;
    public int color;
    public CheckStatus status;
    public boolean animating;
    public long lastActivityTime;

    /**
     * Only CHECKING resets lastActivityTime, so each new check restarts the pulse from the first
     * dot.
     */
    public final void setStatus(CheckStatus checkStatus) {
        status = checkStatus;

        switch (status) {
            case IDLE -> {
                color = ContextCompat.getColor(getContext(), R.color.color_3a3f49);
                animating = false;
            }
            case CHECKING -> {
                color = ContextCompat.getColor(getContext(), R.color.color_00aaff);
                animating = true;
                lastActivityTime = System.currentTimeMillis();
            }
            case SUCCESS -> {
                color = ContextCompat.getColor(getContext(), R.color.color_67ec7d);
                animating = false;
            }
            case ERROR -> {
                color = ContextCompat.getColor(getContext(), R.color.color_ff5252);
                animating = false;
            }
        }

        // invalidate shows the new color at once, and postInvalidateOnAnimation starts the frame
        // loop that onDraw keeps alive.
        invalidate();
        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Sizes are raw pixels, not scaled by density. The dot centers sit at paddingLeft plus 6,
        // 22 and 38, so the last dot ends at 44, the measured width.
        float centerY = getHeight() / 2.0f;
        float radius = 6.0f;
        float startX = getPaddingLeft() + radius;
        float spacing = 16.0f;

        switch (status) {
            default: {
                paint.setColor(color);
                paint.setAlpha(255);
                for (int i = 0; i < 3; i++) {
                    canvas.drawCircle(startX + i * spacing, centerY, radius, paint);
                }
                break;
            }
            case CHECKING: {
                // Pulse the three dots one after another over a 1.5 s cycle
                long now = System.currentTimeMillis();
                // Example: 1800 ms after CHECKING began, cycle is 300 and progress is 0.2. Dot 0
                // gets intensity 0.44 and alpha 112. Dots 1 and 2 clamp to 0, giving the 0.3 floor
                // and alpha 76.
                long dur = now - lastActivityTime;
                long cycle = dur % 1500;
                float progress = cycle / 1500.0f;
                for (int i = 0; i < 3; i++) {
                    float localProgress = progress - i * 0.2f;
                    float clamped = RangesKt.coerceIn(localProgress, 0.0f, 1.0f);
                    float intensity = 0.3f + 0.7f * clamped;
                    paint.setColor(color);
                    paint.setAlpha((int) (255.0f * intensity));
                    canvas.drawCircle(startX + i * spacing, centerY, radius, paint);
                }
                // This request keeps the pulse going, and the default branch stops asking once the
                // status leaves CHECKING.
                postInvalidateOnAnimation();
                break;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always reports 44 by 12 plus padding.
        float width = 44.0f;
        float height = 12.0f;
        setMeasuredDimension(
                (int) (getPaddingLeft() + width + getPaddingRight()),
                (int) (getPaddingTop() + height + getPaddingBottom())
        );
    }

    /**
     * Starts IDLE, so onDraw never meets a null status before setStatus runs.
     */
    public NetConnectStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        color = ContextCompat.getColor(context, R.color.color_3a3f49);
        status = CheckStatus.IDLE;
        setMinimumWidth(44);
        setMinimumHeight(12);
    }
}
