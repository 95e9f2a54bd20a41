/*
 * One cached answer of FallbackDnsResolver: the addresses found and when (epoch milliseconds).
 */
package unnamed;

import java.util.List;

public final class DnsCacheEntry {
    public final List addresses;
    public final long timestamp;

    public DnsCacheEntry(List addresses, long timestamp) {
        this.addresses = addresses;
        this.timestamp = timestamp;
    }
}
