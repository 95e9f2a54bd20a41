/*
 * Lists two colour spaces to choose from: standard sRGB and Display P3.
 */
package unnamed;

public enum ColorSpace {
   SRGB,
   DISPLAY_P3;


   private ColorSpace() {
   }
}
