/*
 * Picks a reflection factory once, at class load: the full Kotlin reflection implementation when
 * it can be loaded and created, otherwise a plain kotlin.jvm.internal.ReflectionFactory.
 */
package unnamed;

public abstract class Reflection {
  public static final kotlin.jvm.internal.ReflectionFactory factory;

  static {
    kotlin.jvm.internal.ReflectionFactory lambdaRenderer = null;
    try {
      lambdaRenderer = (kotlin.jvm.internal.ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
    }
    if (lambdaRenderer == null) {
      lambdaRenderer = new kotlin.jvm.internal.ReflectionFactory();
    }
    factory = lambdaRenderer;
  }

  public static kotlin.jvm.internal.ClassReference createKotlinClass(Class cls) {
    factory.getClass();
    // Returns a new qi wrapper for cls no matter which factory was chosen.
    return new kotlin.jvm.internal.ClassReference(cls);
  }
}
