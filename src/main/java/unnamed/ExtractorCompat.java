/*
 * Stateless static helper; asExtractor performs no wrapping, copying or validation.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

/**
 * Returns the given extractor unchanged.
 */
public abstract class ExtractorCompat {

  public static Extractor asExtractor(Extractor extractor) {
      return extractor;
  }

}
