/*
 * Builds a Drawable from an XML element, with kind choosing the strategy. Kind 0 builds a state
 * list through StateListDrawableFactory, kind 1 an AnimatedVectorCompat, and kind 2 an instance of
 * the class named in the element. Any other kind builds a VectorCompat. Every branch catches all
 * exceptions and returns null, so callers must treat null as "could not inflate".
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class DrawableInflaterFactory implements InflateDelegate {
   public final int kind;

   public DrawableInflaterFactory(int value) {
      this.kind = value;
   }

   public final Drawable createDrawable(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) {
      switch(this.kind) {
         case 0:
            Drawable stateList;
            try {
               stateList = StateListDrawableFactory.create(context, theme, context.getResources(), attrs, parser);
            } catch (Exception e) {
               stateList = null;
            }
            return stateList;
         case 1:
            try {
               Resources res = context.getResources();
               // Unlike the plain vector branch, the animated drawable is built with the Context
               // before it is inflated.
               AnimatedVectorCompat animated = new AnimatedVectorCompat(context);
               animated.inflate(res, parser, attrs, theme);
               return animated;
            } catch (Exception e) {
               return null;
            }
         case 2:
            // When the element has no class attribute, nothing is loaded and null is returned.
            String className = attrs.getClassAttribute();
            Drawable instance = null;
            if (className != null) {
               // Loading needs a Drawable subclass with a no-argument constructor that can be
               // reached. asSubclass throws for any other class, and the catch below turns that
               // failure into null.
               try {
                  // Instantiates the drawable class named by the XML element
                  Drawable drawable = (Drawable) DrawableInflaterFactory.class.getClassLoader()
                        .loadClass(className)
                        .asSubclass(Drawable.class)
                        .getDeclaredConstructor()
                        .newInstance();
                  // The instance is assigned only after inflate returns, so a drawable whose
                  // inflation throws is discarded rather than returned half built.
                  DrawableHelper.inflate(drawable, context.getResources(), parser, attrs, theme);
                  instance = drawable;
               } catch (Exception ignored) {
               }
            }
            return instance;
         default:
            try {
               Resources res = context.getResources();
               VectorCompat vector = new VectorCompat();
               vector.inflate(res, parser, attrs, theme);
               return vector;
            } catch (Exception e) {
               return null;
            }
      }
   }
}
