/*
 * Abstract random source whose subclasses supply the java.util.Random instance to use.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends kotlin.random.Random {
   public RandomProvider() {
   }

   public abstract Random getRandom();
}
