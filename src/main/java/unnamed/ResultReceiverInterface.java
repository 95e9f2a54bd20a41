/*
 * The binder interface of a result receiver (androidx.core's IResultReceiver) with the interface
 * token that its proxy writes first.
 */
package unnamed;

import android.support.v4.os.IResultReceiver;

public interface ResultReceiverInterface extends IResultReceiver {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
