/*
 * Receives content that an input method commits (androidx.core's
 * InputConnectionCompat.OnCommitContentListener); true when it took the content.
 */
package unnamed;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(DecorViewHolder content, int flags, Bundle opts);
}
