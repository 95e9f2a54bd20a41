/*
 * Builds the tertiary DNS-over-HTTPS resolver of FallbackDnsResolver on its short-timeout client. The
 * resolver's host is dns.google unless the setting neobox.local_host names another.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class TertiaryDohFactory extends Lambda<Object> implements Function0<Object> {
    public static final TertiaryDohFactory INSTANCE = new TertiaryDohFactory();

    public TertiaryDohFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String host = System.getProperty("neobox.local_host", "dns.google");
        return new DnsOverHttps.Builder()
                .client((OkHttpClient) FallbackDnsResolver.client.getValue())
                .url(HttpUrl.get("https://" + host + "/dns-query"))
                .build();
    }
}
