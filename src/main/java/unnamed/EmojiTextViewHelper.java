/*
 * Keeps a TextView's emoji support in step with an enabled flag. It adds or removes an
 * EmojiInputFilter in the view's filter chain and wraps or unwraps the view's transformation
 * method. setEnabled stores the flag first and then rewrites both, because applyFilters and
 * wrapTransformationMethod each read the flag to decide which way to go. The filter instance
 * created once in the constructor is the one inserted on every enable.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends TextHelperBase {
   public boolean enabled;
   public final TextView textView;
   public final EmojiInputFilter inputFilter;

   public EmojiTextViewHelper(TextView textView) {
      super(5);
      this.textView = textView;
      this.enabled = true;
      this.inputFilter = new EmojiInputFilter(textView);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      // This must come before the two rewrites below, which read this flag.
      this.enabled = enabled;
      this.textView.setTransformationMethod(this.wrapTransformationMethod(this.textView.getTransformationMethod()));
      TextView textView = this.textView;
      InputFilter[] filters = textView.getFilters();
      InputFilter[] updated = this.applyFilters(filters);
      textView.setFilters(updated);
   }

   @Override
   public final InputFilter[] applyFilters(InputFilter[] filters) {
      boolean enabled = this.enabled;
      int index = 0;
      if (enabled) {
         int length = filters.length;

         boolean present;
         while(true) {
            present = false;
            if (index >= length) {
               break;
            }

            // Presence is checked by identity, so an EmojiInputFilter other than this helper's own
            // does not count, and this one is still appended.
            if (filters[index] == this.inputFilter) {
               present = true;
               break;
            }

            ++index;
         }

         if (present) {
            return filters;
         } else {
            // Appends at the end and keeps the existing order, so [A, B] becomes [A, B, filter].
            InputFilter[] extended = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, extended, 0, length);
            extended[length] = this.inputFilter;
            return extended;
         }
      } else {
         // Disabling strips every EmojiInputFilter, not only this helper's. Positions to drop are
         // keyed in a SparseArray: for [A, E, B] with E an emoji filter, the map holds 1 and the
         // result is [A, B] of length 2.
         SparseArray emojiFilters = new SparseArray(1);
         int length = filters.length;

         for(int position = 0; position < length; ++position) {
            if (filters[position] instanceof EmojiInputFilter) {
               emojiFilters.put(position, filters[position]);
            }
         }

         // With nothing to remove, the original array is returned unchanged.
         if (emojiFilters.size() == 0) {
            return filters;
         } else {
            length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];

            for(int target = 0; index < length; ++index) {
               if (emojiFilters.indexOfKey(index) < 0) {
                  remaining[target] = filters[index];
                  ++target;
               }
            }

            return remaining;
         }
      }
   }

   @Override
   public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
      if (this.enabled) {
         TransformationMethod wrapped = method;
         // Password transformations and already wrapped ones are left alone, so repeated calls
         // never double-wrap. A null method fails both instanceof tests and gets wrapped.
         if (!(method instanceof EmojiTransformationMethod)) {
            wrapped = method;
            if (!(method instanceof PasswordTransformationMethod)) {
               wrapped = new EmojiTransformationMethod(method);
            }
         }

         return wrapped;
      } else {
         // Disabling unwraps one level, back to the method the wrapper was built around.
         if (method instanceof EmojiTransformationMethod) {
            method = ((EmojiTransformationMethod)method).originalTransformationMethod;
         }

         return method;
      }
   }

   @Override
   public final void updateTransformation(boolean update) {
      // Only a true argument reapplies the wrap, and it reads the enabled flag at call time.
      if (update) {
         TextView textView = this.textView;
         textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
      }

   }
}
