/*
 * Builds the backup DNS-over-HTTPS resolver of FallbackDnsResolver on its short-timeout client. The
 * resolver's host is cloudflare-dns.com unless the setting neobox.local_host names another.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class BackupDohFactory extends Lambda<Object> implements Function0<Object> {
    public static final BackupDohFactory INSTANCE = new BackupDohFactory();

    public BackupDohFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String host = System.getProperty("neobox.local_host", "cloudflare-dns.com");
        return new DnsOverHttps.Builder()
                .client((OkHttpClient) FallbackDnsResolver.client.getValue())
                .url(HttpUrl.get("https://" + host + "/dns-query"))
                .build();
    }
}
