/*
 * Turns image URLs from API data into absolute addresses. first picks the first non-blank
 * candidate and normalize repairs it.
 */
package com.syrenor.neobox.api;

public final class ImageUrlFix {

    /**
     * Whitespace-only candidates such as "  " are skipped. fallback is normalized even when null
     * or blank, so a null fallback returns null.
     */
    public static String first(String primary, String secondary, String tertiary, String fallback) {
        if (primary != null && !primary.trim().isEmpty()) {
            return normalize(primary);
        }

        if (secondary != null && !secondary.trim().isEmpty()) {
            return normalize(secondary);
        }

        if (tertiary != null && !tertiary.trim().isEmpty()) {
            return normalize(tertiary);
        }

        return normalize(fallback);
    }

    public static String normalize(String url) {
        if (url == null) {
            return null;
        }

        url = url.trim();

        if (url.startsWith("//")) {
            url = "https:" + url;
        }

        url = url.replace("\\/", "/");

        if (
                url.startsWith("http://")
                        || url.startsWith("https://")
        ) {
            return url;
        }

        if (url.startsWith("http:/")) {
            return url.replaceFirst("http:/", "http://");
        }

        if (url.startsWith("https:/")) {
            return url.replaceFirst("https:/", "https://");
        }

        if (url.startsWith("/")) {
            return "https://image.tmdb.org/t/p/w780" + url;
        }

        if (url.startsWith("image.tmdb.org/")) {
            return "https://" + url;
        }

        return url;
    }
}
