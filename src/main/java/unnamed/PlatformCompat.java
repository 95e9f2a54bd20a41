/*
 * Static wrappers for newer platform calls. They set an audio capture policy, turn on TLS session
 * tickets for a socket, and save a CoordinatorLayout's styleable attribute data with
 * coordinatorLayoutStyle as the default attribute and 0 as the default style resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.xuidev.newbox.R;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
   public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
      builder.setAllowedCapturePolicy(policy);
   }

   public static void enableSessionTickets(SSLSocket socket) {
      SSLSockets.setUseSessionTickets(socket, true);
   }

   public static void saveStyleableAttributes(CoordinatorLayout coordLayout, Context context, int[] attributes, AttributeSet attrs, TypedArray values) {
      coordLayout.saveAttributeDataForStyleable(context, attributes, attrs, values, R.attr.coordinatorLayoutStyle, 0);
   }
}
