/*
 * Reads a compound button's styled attributes to choose its button drawable and tint. Separately,
 * it re-applies a stored tint list and mode to the button's current drawable. loadFromAttributes
 * takes the drawable from one of two attributes and hands the tint settings to compat helpers.
 * applyButtonTint works from this object's flags and stored values.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
   public final CompoundButton button;
   /**
    * Set from outside, and applyButtonTint uses it only when hasButtonTint is true.
    */
   public ColorStateList buttonTintList = null;
   public PorterDuff.Mode buttonTintMode = null;
   public boolean hasButtonTint = false;
   public boolean hasButtonTintMode = false;
   public boolean initialized;


   public CompoundButtonTintHelper(CompoundButton button) {
      this.button = button;
   }

   public final void applyButtonTint() {
      Drawable buttonDrawable = ViewFinder.getButtonDrawable(this.button);
      // Nothing changes when there is no drawable or when neither a tint nor a mode is flagged.
      if(buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
         // The drawable is wrapped and mutated so the tint alters this button's copy instead of
         // state shared with other users of the same drawable.
         Drawable wrappedDrawable = DeviceInfo2.wrap(buttonDrawable).mutate();
         if(this.hasButtonTint) {
            DrawableTintCompat.setTintList(wrappedDrawable, this.buttonTintList);
         }

         if(this.hasButtonTintMode) {
            DrawableTintCompat.setTintMode(wrappedDrawable, this.buttonTintMode);
         }

         if(wrappedDrawable.isStateful()) {
            // A stateful drawable gets the button's current state right away, so the tint matches
            // before the next state change.
            wrappedDrawable.setState(this.button.getDrawableState());
         }

         // The tinted wrapper replaces the original drawable on the button.
         this.button.setButtonDrawable(wrappedDrawable);
      }

   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      Context context = this.button.getContext();
      int[] COMPOUND_BUTTON_ATTRS = ThemeStyleable.COMPOUND_BUTTON_ATTRS;
      TintTypedArrayHelper helper = TintTypedArrayHelper.obtainStyledAttributes(context, attrs, COMPOUND_BUTTON_ATTRS, defStyleAttr);
      TypedArray a = helper.typedArray;
      ViewTags.applyTheme(this.button, this.button.getContext(), COMPOUND_BUTTON_ATTRS, attrs, helper.typedArray, defStyleAttr);

      try {
         boolean resolved = false;
         // Attribute index 1 is tried first. If its resource is missing, the NotFoundException is
         // swallowed and index 0 is used instead.
         if(a.hasValue(1)) {
            int resourceId = a.getResourceId(1, 0);
            if(resourceId != 0) {
               try {
                  this.button.setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), resourceId));
                  resolved = true;
               } catch (Resources.NotFoundException e) {
                  // fall back to the second drawable attribute
               }
            }
         }

         // Index 0 is read only when index 1 did not produce a drawable.
         if(!resolved && a.hasValue(0)) {
            int resourceId = a.getResourceId(0, 0);
            if(resourceId != 0) {
               this.button.setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), resourceId));
            }
         }

         if(a.hasValue(2)) {
            CompoundButtonCompat.setButtonTintList(this.button, helper.getColorStateList(2));
         }

         if(a.hasValue(3)) {
            // The raw int, defaulting to -1, is converted with null as the fallback mode.
            CompoundButtonCompat.setButtonTintMode(this.button, ThemeUtils.toPorterDuffMode(a.getInt(3, -1), (PorterDuff.Mode)null));
         }
      } finally {
         // Recycling in finally releases the typed array even when a drawable load throws.
         helper.recycle();
      }

   }
}
