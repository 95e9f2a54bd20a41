/*
 * Input connection wrapper that offers committed rich content to a listener before the wrapped
 * connection sees it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener listener;

    public ContentInputConnection(InputConnection inputConnection, CommitContentListener listener) {
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The content info is only wrapped where the platform provides it
        DecorViewHolder content = inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                ? new DecorViewHolder(19, new ContentInfoImpl(inputContentInfo))
                : null;
        // When the listener reports the content handled, the wrapped connection never sees it;
        // otherwise the original info is passed on unchanged.
        if (this.listener.onCommitContent(content, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
