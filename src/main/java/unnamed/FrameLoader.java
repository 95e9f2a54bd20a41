/*
 * A GIF frame loader (Glide's GifFrameLoader) as MessageDispatcher sees it: the request manager
 * that loads the frames, and what it does when a frame is ready.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

public abstract class FrameLoader {
    public RequestManager requestManager;

    public abstract void onFrameReady(FrameTarget target);
}
