/*
 * Builds the app's Retrofit ApiService. Each invoke creates a new Retrofit instance on the shared
 * lazily created OkHttp client, with the base URL resolved at that moment by MultiDnsLogin.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.syrenor.neobox.api.ApiService;
import com.syrenor.neobox.api.MultiDnsLogin;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceProvider extends Lambda<Object> implements Function0<Object> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider(0);

    public ApiServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {

        // The lenient parser accepts loosely formed JSON, and serializeNulls keeps null fields in
        // request bodies instead of leaving them out.
        Gson gson = new GsonBuilder().setLenient().serializeNulls().create();
        return new Retrofit.Builder().baseUrl(MultiDnsLogin.resolvePanelBase()).client((OkHttpClient) ApiServiceProvider2.okHttpLazy.getValue()).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
    }
}
