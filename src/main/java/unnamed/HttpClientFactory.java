/*
 * Builds a new OkHttp client on each invoke. It adds SecurityInterceptor and sets 45-second
 * connect, read and write timeouts under a 90-second limit for the whole call. It also turns on
 * retries and redirects, including between http and https. Last, it installs the SSL socket
 * factory and trust manager from SslSettings' lazily created values, plus a certificate pinner
 * built from the local builder.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.syrenor.neobox.security.NativeSecurityBridge;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class HttpClientFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Shared instance with arity 0, which matches invoke taking no arguments.
     */
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

    public HttpClientFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        OkHttpClient.Builder retryOnConnectionFailure =
                new OkHttpClient.Builder()
                        .addInterceptor(new SecurityInterceptor())
                        .connectTimeout(45L, TimeUnit.SECONDS)
                        .readTimeout(45L, TimeUnit.SECONDS)
                        .writeTimeout(45L, TimeUnit.SECONDS)
                        .callTimeout(90L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .followRedirects(true)
                        .followSslRedirects(true);
        Lazy lazy = SslSettings.trustManagerLazy;
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        String[] pins = new String[] {"sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M="};
        if (false) {
            String nativeGetSslPin = NativeSecurityBridge.INSTANCE.nativeGetSslPin();
            if (nativeGetSslPin.length() > 0) {
                builder.add("api.service.example", "sha256/".concat(nativeGetSslPin));
            }
        }
        // The socket factory and the trust manager both come from SslSettings; reading them here
        // creates them the first time they are needed.
        retryOnConnectionFailure
                .sslSocketFactory(
                        ((SSLContext) SslSettings.sslContextLazy.getValue()).getSocketFactory(),
                        (X509TrustManager) lazy.getValue())
                .certificatePinner(builder.build());
        return retryOnConnectionFailure.build();
    }
}
