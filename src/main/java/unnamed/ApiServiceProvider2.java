/*
 * Default ApiService holder used by RetrofitProvider when no server is configured. Three
 * Lazy instances wrap the panel base URL, the HTTP client factory and the service
 * provider, and each is created on first access. Later calls to getApiService return the same
 * cached service.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.syrenor.neobox.api.ApiService;
import com.syrenor.neobox.api.NetworkConfigProvider;

public abstract class ApiServiceProvider2 {
    public static final Lazy defaultApiLazy;

    public static final Lazy okHttpLazy;

    public static final Lazy apiServiceLazy;

    static {
        NetworkConfigProvider baseUrlProvider = NetworkConfigProvider.panelBaseUrl;
        defaultApiLazy = LazyKt.lazy(baseUrlProvider);
        HttpClientFactory clientFactory = HttpClientFactory.INSTANCE;
        okHttpLazy = LazyKt.lazy(clientFactory);
        ApiServiceProvider serviceProvider = ApiServiceProvider.INSTANCE;
        apiServiceLazy = LazyKt.lazy(serviceProvider);
    }

    public static ApiService getApiService() {
        return (ApiService) apiServiceLazy.getValue();
    }
}
