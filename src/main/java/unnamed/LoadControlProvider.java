/*
 * Supplier that returns a new default-configured media3 DefaultLoadControl on every get call.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;

public final class LoadControlProvider implements com.google.common.base.Supplier {
   @Override
   public final Object get() {
      DefaultLoadControl loadControl = new DefaultLoadControl();
      return loadControl;
   }
}
