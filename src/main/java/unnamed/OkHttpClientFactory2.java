/*
 * Shared callback that builds an OkHttp client with short limits: five seconds to connect, five
 * seconds per read and ten seconds for the whole call. Each invoke builds a new client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory2 extends Lambda<Object> implements Function0<Object> {
    public static final OkHttpClientFactory2 INSTANCE = new OkHttpClientFactory2(0);

    public OkHttpClientFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder readTimeout = builder.connectTimeout(5, timeUnit).readTimeout(5, timeUnit);
        OkHttpClient.Builder callTimeout = readTimeout.callTimeout(10, timeUnit);
        return callTimeout.build();
    }
}
