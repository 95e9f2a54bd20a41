/*
 * The TLS settings of the app's HTTP client: an SSLContext ("TLS") initialised with the platform's
 * default trust manager, and that trust manager, each created on first use.
 */
package unnamed;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SslSettings {
    /**
     * Kotlin's lazy defaults to synchronized mode, so the trust manager is built once even if
     * several threads ask for it at the same time.
     */
    public static final Lazy trustManagerLazy = LazyKt.lazy(SslSettings::defaultTrustManager);

    public static final Lazy sslContextLazy = LazyKt.lazy(() -> {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // The context is handed the same trust manager instance that trustManagerLazy holds,
            // so a client given both gets a matching pair. A null key manager array means no
            // client certificate; a null random uses the default source.
            context.init(null, new TrustManager[]{(X509TrustManager) trustManagerLazy.getValue()}, null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    });

    private SslSettings() {
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's array is returned; if there is none, the
            // exception after the loop is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no X509TrustManager");
    }
}
