/*
 * Picks a media browser implementation by platform API level when constructed:
 * ServiceTokenConnection from 26, ConnectionBase from 23 to 25, and the plain MediaBrowserApi
 * below 23. The choice is fixed in impl.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserImplSelector 
{
	/**
	 * Level 3 is Log.DEBUG, so debug output depends on the tag's log level when the class loads.
	 */
	public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);

    public final MediaBrowserApi impl;
    
    public MediaBrowserImplSelector(Context context, ComponentName serviceComponent,Callback callback)
    {
        MediaBrowserApi impl;
        
		if (!(Build.VERSION.SDK_INT >= 26)) 
		{
			if (!(Build.VERSION.SDK_INT >= 23)) 
			{
				impl = new MediaBrowserApi(context, serviceComponent, callback);
			} 
			else 
			{
				impl = new ConnectionBase(context, serviceComponent, callback);
			}
		}
		else
		{
			impl = new ServiceTokenConnection(context, serviceComponent, callback);
		}	
		this.impl = impl;
	}
}
