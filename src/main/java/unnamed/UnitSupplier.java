/*
 * A no-argument function whose result is chosen by a kind code fixed at construction. The seven
 * shared constants cover kinds 0 through 6, so callers can reuse them instead of allocating. Every
 * kind returns Unit.INSTANCE except kind 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitSupplier extends Lambda implements Function0 {
   public static final UnitSupplier ZERO = new UnitSupplier(0);
   public static final UnitSupplier ONE = new UnitSupplier(1);
   public static final UnitSupplier TWO = new UnitSupplier(2);
   public static final UnitSupplier THREE = new UnitSupplier(3);
   public static final UnitSupplier FOUR = new UnitSupplier(4);
   public static final UnitSupplier FIVE = new UnitSupplier(5);
   public static final UnitSupplier SIX = new UnitSupplier(6);
   public final int kind;

   public UnitSupplier(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         // Kind 2 is the only case that yields a real value: an autoboxed Boolean true.
         case 2:
            return true;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
