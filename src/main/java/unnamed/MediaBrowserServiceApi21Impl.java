/*
 * Service implementation whose onCreate builds a FrameworkMediaBrowserService around itself and
 * the compat service, stores it in the inherited field and starts it.
 */
package unnamed;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserServiceApi21Impl extends MediaBrowserServiceImplBase {
    public final MediaBrowserServiceCompat service;

    public MediaBrowserServiceApi21Impl(MediaBrowserServiceCompat service) {
        super(service);
        this.service = service;
    }

    @Override
    public final void onCreate() {
        FrameworkMediaBrowserService createdService = new FrameworkMediaBrowserService(this, this.service);
        // The field is assigned before the service's onCreate runs, so it already holds the
        // service during that call.
        frameworkService = createdService;
        createdService.onCreate();
    }
}
