/*
 * A Runnable that defers one call taking a boolean. Type 0 calls EventDispatcher.d on the target,
 * and any other type calls ViewUtils.a with the target as a View. The target must match the type,
 * or the cast throws ClassCastException when run executes.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.internal.ViewUtils;

public final class DispatchRunnable implements Runnable {
   public final boolean flag;
   public final Object target;
   public final int type;

   public DispatchRunnable(int type, Object target, boolean flag) {
      this.type = type;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      // Fields are copied into locals before dispatch; all three are final, so the values match
      // those passed to the constructor.
      int type = this.type;
      boolean flag = this.flag;
      Object target = this.target;

      switch (type) {
         case 0:
            AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) target, flag);
            return;
         default:
            ViewUtils.a((View) target, flag);
      }
   }
}
