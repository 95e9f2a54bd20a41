/*
 * Resolves a typeface for a font request. It first checks a shared in-memory cache keyed by name,
 * then asks a font provider for file entries and builds the typeface from them. Each result comes
 * back wrapped with either the typeface or a status code. A single-worker thread pool, a lock
 * object and a map are also created statically for shared use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
   /**
    * Holds up to 16 typefaces by name, and only successful builds are stored, so a failed load is
    * attempted again on the next call.
    */
   public static final TypefaceLruCache typefaceCache = new TypefaceLruCache(16);
   public static final ThreadPoolExecutor executor;
   public static final Object lock;
   public static final SimpleArrayMap dispatcher;

   static {
      FontThreadFactory threadFactory = new FontThreadFactory();
      threadFactory.threadName = "fonts-androidx";
      threadFactory.priority = 10;
      // Zero core threads, at most one worker and an unbounded deque mean tasks run one at a time
      // in submission order, and an idle worker ends after 10000 ms.
      ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
      poolExecutor.allowCoreThreadTimeOut(true);
      executor = poolExecutor;
      lock = new Object();
      dispatcher = new SimpleArrayMap(0);
   }

   public static TypefaceResult loadFont(String name, Context context, FontRequest request, int style) {
      Typeface cachedTypeface = (Typeface)typefaceCache.get(name);
      if (cachedTypeface != null) {
         return new TypefaceResult(cachedTypeface);
      }
      FontFamilyResult familyResult;
      try {
         familyResult = FontProvider.getFontFamilyResult(context, request);
      } catch (PackageManager.NameNotFoundException e) {
         // A provider package that cannot be found is reported as -1.
         return new TypefaceResult(-1);
      }
      Object fontFiles = familyResult.fontFiles;
      int result;
      if(familyResult.statusCode != 0) {
         // Provider status 1 maps to -2, and any other non-zero status maps to -3.
         result = familyResult.statusCode == 1?-2:-3;
      } else if(fontFiles != null && ((FontFileEntry[])fontFiles).length != 0) {
         FontFileEntry[] entries = (FontFileEntry[])fontFiles;
         int count = entries.length;

         // the first non-zero entry code decides; negative codes become -3
         result = 0;
         // Example: entry codes [0, 3, -5] give 3, codes [0, -2] give -3, and codes that are all 0
         // leave result at 0.
         for(int index = 0; index < count; ++index) {
            int code = entries[index].resultCode;
            if(code != 0) {
               result = code < 0 ? -3 : code;
               break;
            }
         }
      } else {
         // A zero status with a null or empty entry array yields 1.
         result = 1;
      }

      if(result != 0) {
         return new TypefaceResult(result);
      }
      // This is reached only when the status was 0 and every entry code was 0.
      Typeface typeface = TypefaceCompat.IMPL.createFromFontInfo(context, (FontFileEntry[])fontFiles, style);
      if (typeface != null) {
         typefaceCache.put(name, typeface);
         return new TypefaceResult(typeface);
      } else {
         // A null typeface from the builder is reported as -3 and is not cached.
         return new TypefaceResult(-3);
      }
   }
}
