/*
 * Resolves host names for OkHttp by trying sources in a fixed order and returning the first
 * non-empty answer: a shared cache, the system resolver, two DNS-over-HTTPS clients, then plain
 * UDP queries to two fixed servers. An exception or empty result from one source is swallowed and
 * the next source is tried; UnknownHostException is thrown only when all of them fail. Each answer
 * is stored by cacheResult. The UDP path writes its query with buildQuery and decodes the reply
 * with parseResponse.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class FallbackDnsResolver implements Dns {
    public static final FallbackDnsResolver instance = new FallbackDnsResolver();
    /**
     * Static and concurrent, so every instance and thread shares one map from host name to a
     * DnsCacheEntry holding the addresses and the time they were stored.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final Lazy client;
    public static final Lazy backupDoh;
    public static final Lazy tertiaryDoh;
    /**
     * Supplies the random transaction ID that queryServer later compares against the reply.
     */
    private static final SecureRandom queryIdRandom = new SecureRandom();

    static {
        client = LazyKt.lazy(OkHttpClientFactory2.INSTANCE);
        backupDoh = LazyKt.lazy(BackupDohFactory.INSTANCE);
        tertiaryDoh = LazyKt.lazy(TertiaryDohFactory.INSTANCE);
    }

    // Builds a DNS query packet asking for the A record of the given name.
    public static byte[] buildQuery(String str) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The ID spans 0 to 65535 and is written high byte first, so 4660 becomes the bytes 18 and
        // 52.
        int random = queryIdRandom.nextInt(65536);
        byteArrayOutputStream.write(random >> 8);
        byteArrayOutputStream.write(random & 255);
        // Bytes 2 and 3 are flags. The 1 written at offset 5 declares one question, the count
        // parseResponse reads back from offsets 4 and 5, and the other three counts stay zero.
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        // Each piece returned by the split on dots is written as its length followed by its UTF-8
        // bytes, so a piece "bc" becomes 2, b, c.
        for (String str2 : str.split("\\.")) {
            byteArrayOutputStream.write(str2.length());
            byte[] bytes = str2.getBytes(StandardCharsets.UTF_8);
            byteArrayOutputStream.write(bytes);
        }
        // The zero ends the name. The type and class then follow, each written as the big-endian
        // 16-bit value 1.
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(1);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(1);
        return byteArrayOutputStream.toByteArray();
    }

    public static void cacheResult(String domain, List addresses) {
        FallbackDnsResolver.cache.put(domain, new DnsCacheEntry(addresses, System.currentTimeMillis()));
    }

    /**
     * length is the number of bytes actually received, which can be less than the array size.
     * Anything shorter than the 12-byte header yields an empty list instead of an error. Header
     * counts are big-endian, so bytes 4 and 5 holding 0 and 1 mean one question.
     */
    public static List parseResponse(int length, byte[] response) throws UnknownHostException {
        int offset;
        int afterHeader;
        if (length < 12) {
            return Collections.emptyList();
        }
        ArrayList addresses = new ArrayList();
        int questionCount = (response[5] & 255) | ((response[4] & 255) << 8);
        int offset2 = 12;

        // Skip the question section.
        for (int questionIndex = 0; questionIndex < questionCount; questionIndex++) {
            // A name ends either at a zero byte or at a two-byte compression pointer, whose top
            // two bits are set (mask 192). A plain label of length n is skipped as n+1 bytes, and
            // the 4 bytes of type and class follow the name.
            while (offset2 < length) {
                byte label = response[offset2];
                if (label == 0) {
                    break;
                }
                if ((label & 192) == 192) {
                    offset2 += 2;
                    break;
                }
                offset2 += (label & 255) + 1;
            }
            if (offset2 < length && response[offset2] == 0) {
                offset2++;
            }
            offset2 += 4;
        }

        // Walk the answer records and collect the IPv4 addresses.
        int answerCount = (response[7] & 255) | ((response[6] & 255) << 8);
        int answerIndex = 0;
        while (answerIndex < answerCount && (offset = offset2) < length) {
            byte labelStart = response[offset];
            // An answer name that starts with a pointer occupies exactly 2 bytes. Otherwise its
            // labels are walked up to the zero byte, which the +1 then steps over.
            if ((labelStart & 192) != 192) {
                while (offset2 < length) {
                    byte label = response[offset2];
                    if (label == 0) {
                        break;
                    }
                    offset2 += (label & 255) + 1;
                }
                afterHeader = offset2 + 1;
            } else {
                afterHeader = offset + 2;
            }
            offset2 = afterHeader;
            // The fixed part after the name is 10 bytes: type at 0 and 1, then class and TTL, then
            // the data length at 8 and 9. A record cut short stops the walk and keeps what was
            // already collected.
            if ((offset2 + 10) > length) break;
            int type = (response[offset2 + 1] & 255) | ((response[offset2] & 255) << 8);
            int rdLength = (response[offset2 + 9] & 255) | ((response[offset2 + 8] & 255) << 8);

            // Only type 1 records with exactly 4 data bytes inside the received length become
            // addresses. All other records are skipped by their stated data length at the end of
            // the loop.
            if (type == 1 && rdLength == 4 && offset2 + 14 <= length) {
                byte[] ip = new byte[4];
                ip[0] = response[offset2 + 10];
                ip[1] = response[offset2 + 11];
                ip[2] = response[offset2 + 12];
                ip[3] = response[offset2 + 13];

                StringBuilder hostnameBuilder = new StringBuilder();
                // Rebuilds the queried name from the question at offset 12 so each address carries
                // it. The walk stops at the terminating zero or at a pointer.
                for (int i = 12; i < response.length; ) {
                    if (response[i] == 0 || (response[i] & 192) == 192) break;
                    int labelLength = response[i++] & 255;
                    if (hostnameBuilder.length() > 0) hostnameBuilder.append(".");
                    hostnameBuilder.append(new String(response, i, labelLength, StandardCharsets.UTF_8));
                    i += labelLength;
                }

                InetAddress inetAddress = InetAddress.getByAddress(hostnameBuilder.toString(), ip);
                addresses.add(inetAddress);
            }
            offset2 += 10 + rdLength;
            answerIndex++;
        }

        return addresses;
    }

    public static List queryServer(String domain, String dnsServer) throws IOException {
        DatagramSocket socket = new DatagramSocket();
        // A reply that takes longer than 3 seconds makes receive throw, and lookup catches that
        // before trying the next server.
        socket.setSoTimeout(3000);
        try {
            byte[] query = buildQuery(domain);
            InetAddress serverAddress = InetAddress.getByName(dnsServer);
            DatagramPacket sendPacket = new DatagramPacket(query, query.length, serverAddress, 53);
            socket.send(sendPacket);
            byte[] buffer = new byte[512];
            DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
            socket.receive(receivePacket);
            // The reply counts only if it echoes the query's two ID bytes and comes from the
            // queried server on port 53. Otherwise the result is empty and lookup moves on.
            if (receivePacket.getLength() < 2 || buffer[0] != query[0] || buffer[1] != query[1]
                    || !serverAddress.equals(receivePacket.getAddress()) || receivePacket.getPort() != 53) {
                return Collections.emptyList();
            }
            return parseResponse(receivePacket.getLength(), buffer);
        } finally {
            socket.close();
        }
    }

    @Override
    public final List lookup(String host) throws UnknownHostException {
        ConcurrentHashMap concurrentHashMap = FallbackDnsResolver.cache;
        DnsCacheEntry entry = (DnsCacheEntry) concurrentHashMap.get(host);
        if (entry != null) {
            // Entries younger than 300000 ms, five minutes, are served as they are. Older ones are
            // removed, and the host is resolved again.
            if (System.currentTimeMillis() - entry.timestamp < 300000) {
                return entry.addresses;
            }
            concurrentHashMap.remove(host);
        }
        try {
            // The system resolver is tried first. Its UnknownHostException is caught, so a failure
            // here falls through to the DNS-over-HTTPS clients.
            List<InetAddress> systemResults = Dns.SYSTEM.lookup(host);
            if (!systemResults.isEmpty()) {
                cacheResult(host, systemResults);
                return systemResults;
            }
        } catch (UnknownHostException e) {
            e.getMessage();
        }

        try {
            List current = ((DnsOverHttps) backupDoh.getValue()).lookup(host);
            if (!current.isEmpty()) {
                Objects.toString(current.get(0));

                cacheResult(host, current);
                return current;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            List current = ((DnsOverHttps) FallbackDnsResolver.tertiaryDoh.getValue()).lookup(host);
            if (!current.isEmpty()) {
                Objects.toString(current.get(0));

                cacheResult(host, current);
                return current;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            List current = queryServer(host, System.getProperty("neobox.local_host", "1.1.1.1"));
            if (!current.isEmpty()) {
                Objects.toString(current.get(0));

                cacheResult(host, current);
                return current;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            List current = queryServer(host, System.getProperty("neobox.local_host", "8.8.8.8"));
            if (!current.isEmpty()) {
                Objects.toString(current.get(0));
                cacheResult(host, current);
                return current;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Reached only when every source failed or returned an empty list, and nothing is cached
        // in that case.
        throw new UnknownHostException("Não foi possível resolver " + host + " via nenhum DNS");
    }
}
