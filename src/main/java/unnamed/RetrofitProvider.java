/*
 * Supplies the ApiService used for network calls, aimed at the base URL stored in Credentials. An
 * empty stored URL falls back to ApiServiceProvider2's default service. Otherwise the URL is
 * normalized, and a Retrofit service is built with a shared, lazily created OkHttp client and Gson
 * instance. The built service and its URL are cached in static fields and reused until the
 * normalized URL changes.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.annotation.NonNull;

import com.syrenor.neobox.api.ApiService;
import com.syrenor.neobox.api.NetworkConfigProvider;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {
    public static ApiService apiService = null;
    public static String lastBaseUrl = null;

    public static final Lazy httpClientLazy;

    public static final Lazy gsonLazy;

    static {
        httpClientLazy = LazyKt.lazy(HttpClientFactory.INSTANCE);
        gsonLazy = LazyKt.lazy(NetworkConfigProvider.gson);
    }

    @NonNull
    public static ApiService getApiService() {
        final var baseUrlRaw = Credentials.getBaseUrl();
        // Only a non-blank stored value is trimmed, and an empty or whitespace-only one counts as
        // no configured server.
        final var baseUrlPrepared = StringsKt.isBlank(baseUrlRaw) ? null : StringsKt.trim((CharSequence) baseUrlRaw).toString();
        String baseUrl;
        // Without a configured server the default service is used
        if (baseUrlPrepared == null) {
            return ApiServiceProvider2.getApiService();
        }

        if(!baseUrlPrepared.startsWith("http://") && !baseUrlPrepared.startsWith("https://")) {
            baseUrl = "http://" + baseUrlPrepared;
        } else {
            baseUrl = baseUrlPrepared;
        }

        // Retrofit rejects a base URL whose path does not end in a slash, so one is appended when
        // absent.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }

        // Rebuild the service only when the base URL changed
        if(!Intrinsics.areEqual(lastBaseUrl, baseUrl) || apiService == null) {
            lastBaseUrl = baseUrl;
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client((OkHttpClient) httpClientLazy.getValue())
                    .addConverterFactory(GsonConverterFactory.create((Gson) gsonLazy.getValue()))
                    .build()
                    .create(ApiService.class);
        }

        ApiService service = apiService;
        Intrinsics.checkNotNull(service);
        return service;
    }
}
