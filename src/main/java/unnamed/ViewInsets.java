/*
 * An immutable value for four inset sides, with a shared all-zero NONE instance. The of factory
 * returns NONE for all zeros, and the other factories go through of. union keeps the larger value
 * on each side. The class converts to and from platform Insets and compares by value on all four
 * sides.
 */
package unnamed;

import android.graphics.Insets;

public final class ViewInsets {
   public static final ViewInsets NONE = new ViewInsets(0, 0, 0, 0);
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public ViewInsets(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public static ViewInsets of(int left, int top, int right, int bottom) {
      // The OR of the four sides is zero only when every side is zero, because any set bit
      // survives. (0,0,0,0) gives NONE; (0,-1,0,0) does not, since negative values set bits too.
      return (left | top | right | bottom) == 0 ? NONE : new ViewInsets(left, top, right, bottom);
   }

   public static ViewInsets union(ViewInsets a, ViewInsets b) {
      // Example: the union of (10,0,0,5) and (4,8,0,5) is (10,8,0,5). The sides never add; each
      // keeps the larger of its two values.
      return of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
   }

   public static ViewInsets from(Insets systemInsets) {
      return of(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
   }

   public final Insets toPlatformInsets() {
      return InsetsHelper.of(left, top, right, bottom);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      ViewInsets i = (ViewInsets) obj;
      return bottom == i.bottom
              && left == i.left
              && right == i.right
              && top == i.top;
   }

   @Override
   public final int hashCode() {
      // Example: (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
      return ((left * 31 + top) * 31 + right) * 31 + bottom;
   }

   @Override
   public final String toString() {
      return new StringBuilder("Insets{left=").append(left).append(", top=").append(top)
              .append(", right=").append(right).append(", bottom=").append(bottom).append('}').toString();
   }
}
