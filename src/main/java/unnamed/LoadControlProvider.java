/*
 * Supplier that returns a new default-configured media3 DefaultLoadControl on every get call.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;

public final class LoadControlProvider implements InstanceSupplier {
   @Override
   public final Object get() {
      DefaultLoadControl loadControl = new DefaultLoadControl();
      return loadControl;
   }
}
