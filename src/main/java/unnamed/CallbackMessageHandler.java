/*
 * Handler callback that releases the Resource carried by messages whose what is 1 and reports them
 * as handled. Other messages return false, so the Handler goes on with its own handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class CallbackMessageHandler implements Handler.Callback {
  @Override // android.os.Handler.Callback
  public final boolean handleMessage(Message message) {
    if (message.what != 1) {
      return false;
    }
    ((com.bumptech.glide.load.engine.Resource) message.obj).recycle();
    return true;
  }
}
