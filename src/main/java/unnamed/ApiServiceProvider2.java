/*
 * Default ApiService holder used by RetrofitProvider when no server is configured. Three
 * SynchronizedLazy instances wrap the panel base URL, the HTTP client factory and the service
 * provider, and each is created on first access. Later calls to getApiService return the same
 * cached service.
 */
package unnamed;

import com.syrenor.neobox.api.ApiService;
import com.syrenor.neobox.api.NetworkConfigProvider;

public abstract class ApiServiceProvider2 {
    public static final SynchronizedLazy defaultApiLazy;

    public static final SynchronizedLazy okHttpLazy;

    public static final SynchronizedLazy apiServiceLazy;

    static {
        NetworkConfigProvider baseUrlProvider = NetworkConfigProvider.panelBaseUrl;
        defaultApiLazy = new SynchronizedLazy(baseUrlProvider);
        HttpClientFactory clientFactory = HttpClientFactory.INSTANCE;
        okHttpLazy = new SynchronizedLazy(clientFactory);
        ApiServiceProvider serviceProvider = ApiServiceProvider.INSTANCE;
        apiServiceLazy = new SynchronizedLazy(serviceProvider);
    }

    public static ApiService getApiService() {
        return (ApiService) apiServiceLazy.getValue();
    }
}
