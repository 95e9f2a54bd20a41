/*
 * Picks a reflection factory once, at class load: the full Kotlin reflection implementation when
 * it can be loaded and created, otherwise a plain LambdaRenderer.
 */
package unnamed;

public abstract class Reflection {
  public static final LambdaRenderer factory;

  static {
    LambdaRenderer lambdaRenderer = null;
    try {
      lambdaRenderer = (LambdaRenderer) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
    }
    if (lambdaRenderer == null) {
      lambdaRenderer = new LambdaRenderer();
    }
    factory = lambdaRenderer;
  }

  public static qi createKotlinClass(Class cls) {
    factory.getClass();
    // Returns a new qi wrapper for cls no matter which factory was chosen.
    return new qi(cls);
  }
}
