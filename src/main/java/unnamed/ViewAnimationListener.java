/*
 * Animation listener with two modes, chosen by the constructor. Mode 0 counts end events from an
 * AnimatorGroup. Once every animator in the group has ended, it notifies the group's listener and
 * resets the count, the ended flag and the group's started flag. Mode 1 drives a toolbar's
 * visibility: it sets 0 when the view is ready, and sets the stored value on end unless
 * onViewStart has already set ended.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationListener extends ViewAnimatorListenerAdapter {
   public final int mode;
   public final Object source;
   // Finished animations in mode 0, target visibility in mode 1
   public int count;
   public boolean ended;

   public ViewAnimationListener(AnimatorGroup group) {
      this.mode = 0;
      this.source = group;
      this.ended = false;
      this.count = 0;
   }

   public ViewAnimationListener(ToolbarDecorator decorator, int visibility) {
      this.mode = 1;
      this.source = decorator;
      this.count = visibility;
      this.ended = false;
   }

   @Override
   public final void onAnimationEnd() {
      int mode = this.mode;
      Object source = this.source;
      switch(mode) {
      case 0:
         ++this.count;
         AnimatorGroup group = (AnimatorGroup)source;
         // With three animators the count goes 1, 2, 3, and only the third end passes this check.
         if (this.count != group.animators.size()) {
            return;
         }

         ViewAnimatorListener listener = group.listener;
         if (listener != null) {
            listener.onAnimationEnd();
         }

         this.count = 0;
         break;
      default:
         if (!this.ended) {
            ((ToolbarDecorator)source).toolbar.setVisibility(this.count);
         }

         return;
      }

      this.ended = false;
      ((AnimatorGroup)source).started = false;
   }

   @Override
   public final void onViewReady() {
      int mode = this.mode;
      Object source = this.source;
      ViewAnimatorListener listener;
      switch(mode) {
      case 0:
         // The ended flag lets the group's listener hear onViewReady once per run, until the
         // completion reset clears it.
         if (!this.ended) {
            this.ended = true;
            listener = ((AnimatorGroup)source).listener;
            if (listener != null) {
               listener.onViewReady();
            }
         }
         break;
      default:
         ((ToolbarDecorator)source).toolbar.setVisibility(0);
      }

   }

   @Override
   public final void onViewStart(View view) {
      switch(this.mode) {
      case 1:
         this.ended = true;
         return;
      default:
      }
   }
}
