/*
 * Ranks channels by how well their names match a query channel name. findMatchingChannels tries
 * the uppercased query, then the query stripped of symbols, then its first word, passing each to
 * matchChannels. matchChannels expands the query into alias fragments from CHANNEL_ALIASES and
 * scores every channel name against them. When the query is blank, the list is empty, or no usable
 * first word remains, the keyword filter filterSportChannels is used instead. normalizeName
 * removes quality tags so they don't affect the comparisons.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.syrenor.neobox.model.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ranks channels against a query channel name using a static broadcaster alias map.
 */
public abstract class ChannelMatcher {

    // -------------------------------------------------------------------------
    // Broadcaster alias map
    // Key   = canonical uppercase channel name of the query
    // Value = list of channel name fragments to look for
    // -------------------------------------------------------------------------
    public static final Map<String, List<String>> CHANNEL_ALIASES = MapsKt.mapOf(new Pair[]{
            // ESPN
            new Pair("ESPN", Collections.singletonList("ESPN")),
            new Pair("ESPN+", Collections.singletonList("ESPN")),
            new Pair("ESPN2", CollectionsKt.listOf(new String[]{"ESPN 2", "ESPN2"})),
            new Pair("ESPN3", CollectionsKt.listOf(new String[]{"ESPN 3", "ESPN3"})),
            new Pair("ESPN4", CollectionsKt.listOf(new String[]{"ESPN 4", "ESPN4"})),
            new Pair("PREMIERE", Collections.singletonList("PREMIERE")),
            new Pair("SPORTV", CollectionsKt.listOf(new String[]{"SPORTV", "SPORT TV"})),
            new Pair("SPORTV2", CollectionsKt.listOf(new String[]{"SPORTV 2", "SPORTV2", "SPORT TV 2"})),
            new Pair("SPORTV3", CollectionsKt.listOf(new String[]{"SPORTV 3", "SPORTV3", "SPORT TV 3"})),
            new Pair("GLOBO", CollectionsKt.listOf(new String[]{"GLOBO", "TV GLOBO"})),
            new Pair("BAND", CollectionsKt.listOf(new String[]{"BAND", "BANDEIRANTES"})),
            new Pair("TNT", Collections.singletonList("TNT")),
            new Pair("TNT SPORTS", CollectionsKt.listOf(new String[]{"TNT SPORTS", "TNT"})),
            new Pair("FOX SPORTS", CollectionsKt.listOf(new String[]{"FOX SPORTS", "FOX"})),
            new Pair("PARAMOUNT+", Collections.singletonList("PARAMOUNT")),
            new Pair("PARAMOUNT", Collections.singletonList("PARAMOUNT")),
            new Pair("CAZ\u00c9TV", CollectionsKt.listOf(new String[]{"CAZ\u00c9", "CAZE"})),
            new Pair("CAZ\u00c9 TV", CollectionsKt.listOf(new String[]{"CAZ\u00c9", "CAZE"})),
            new Pair("CAZETV", CollectionsKt.listOf(new String[]{"CAZ\u00c9", "CAZE"})),
            new Pair("MAX", CollectionsKt.listOf(new String[]{"MAX", "HBO MAX"})),
            new Pair("RECORD", Collections.singletonList("RECORD")),
            new Pair("SBT", Collections.singletonList("SBT")),
            new Pair("NBCSN", CollectionsKt.listOf(new String[]{"NBCSN", "NBC SPORTS", "NBC"})),
            new Pair("CBS", CollectionsKt.listOf(new String[]{"CBS", "CBS SPORTS"})),
            new Pair("PEACOCK", Collections.singletonList("PEACOCK")),
            new Pair("STAR+", CollectionsKt.listOf(new String[]{"STAR+", "STAR PLUS"})),
            new Pair("DISNEY+", Collections.singletonList("DISNEY")),
            new Pair("DAZN", Collections.singletonList("DAZN")),
            new Pair("APPLE TV+", Collections.singletonList("APPLE")),
            new Pair("AMAZON PRIME", CollectionsKt.listOf(new String[]{"AMAZON", "PRIME"})),
            new Pair("GLOBOPLAY", Collections.singletonList("GLOBO")),
            new Pair("PLUTO TV", Collections.singletonList("PLUTO"))
    });

    /**
     * Uppercases and trims, then drops a quality tag such as HD or 4K when it ends the name or
     * sits between words: 'xyz 2 hd' becomes 'XYZ 2' and 'XYZ HD 2' becomes 'XYZ 2'. Only one
     * trailing tag goes ('XYZ HD 4K' becomes 'XYZ HD'), and a tag with no whitespace before it, as
     * in 'XYZHD', stays.
     */
    public static String normalizeName(String s) {
        return StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) s.toUpperCase(Locale.ROOT)).toString()
                .replaceAll("\\s+(HD|FHD|SD|4K|UHD|H\\.265|HEVC)$", "")
                .replaceAll("\\s+(HD|FHD|SD|4K|UHD|H\\.265|HEVC)\\s+", " "))
                .toString();
    }

    /**
     * Returns the ranked matches of the first stage that finds any: full query, then query without
     * symbols, then first word; a later stage runs only when the earlier ones return empty.
     */
    public static List findMatchingChannels(final String s, final List channels) {
        // A blank query or an empty channel list goes straight to the keyword filter, which
        // returns an empty list when there are no channels.
        if (StringsKt.isBlank(s) || channels.isEmpty())
            return filterSportChannels(s, channels);

        final String uppercase = StringsKt.trim((CharSequence) s.toUpperCase(Locale.ROOT)).toString();
        List<Channel> result = matchChannels(uppercase, channels);
        if (!result.isEmpty()) return result;

        // Strips runs of symbols so a query such as 'XYZ+' can retry as 'XYZ'; the retry is
        // skipped when nothing changed or nothing is left.
        final String ch = StringsKt.trim((CharSequence) uppercase.replaceAll("[+\\-!@#$%^&*()]+", "")).toString();
        if (!Intrinsics.areEqual(ch, uppercase) && ch.length() > 0) {
            ArrayList alt = matchChannels(ch, channels);
            if (!alt.isEmpty()) return alt;
        }

        // Split on whitespace, keeping every part including trailing empty ones
        final Pattern whitespace = Pattern.compile("\\s+");
        int start = 0;
        final Matcher matcher = whitespace.matcher(ch);
        final List parts;
        if (!matcher.find()) {
            parts = Collections.singletonList(ch.toString());
        } else {
            final ArrayList<String> tokens = new ArrayList<String>(10);
            do {
                tokens.add(ch.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last whitespace run becomes the final token.
            tokens.add(ch.subSequence(start, ch.length()).toString());
            parts = tokens;
        }

        // The first word is used only if it differs from the whole query and has at least three
        // characters: 'XYZ SPORTS 2' retries as 'XYZ', while 'AB 2', a single word or an empty
        // string falls back to the keyword filter.
        final String firstToken = (String) CollectionsKt.firstOrNull(parts);
        if (firstToken != null && !Intrinsics.areEqual(firstToken, ch) && firstToken.length() >= 3) {
            // This result is returned even if it is empty; the keyword fallback is not tried after
            // a first-word search.
            return matchChannels(firstToken, channels);
        }
        return filterSportChannels(s, channels);
    }

    /**
     * Scores each named channel against every alias of the query, or the query itself when it has
     * no entry, and keeps the best score per channel: 100 for an equal normalized name, 90 for the
     * alias with a trimmed quality tag appended, 80 for a name starting with the alias, 60 for the
     * alias as a whole word, 40 for a raw substring hit. Channels scoring 0 are dropped.
     */
    public static ArrayList matchChannels(final String upperQuery, final List channels) {
        final ArrayList<ChannelScore> scored = new ArrayList<ChannelScore>();
        // The map lookup needs the exact key, so the caller must pass an uppercased, trimmed
        // query.
        List<String> aliases = ChannelMatcher.CHANNEL_ALIASES.get(upperQuery);
        if (aliases == null) {
            aliases = Collections.singletonList(upperQuery);
        }
        for (final Channel ch : (List<Channel>) channels) {
            final String name = ch.getName();
            if (name == null) {
                continue;
            }
            final String channelUpper = StringsKt.trim((CharSequence) name.toUpperCase(Locale.ROOT)).toString();
            int bestScore = 0;
            for (final String alias : aliases) {
                int score;
                final String normName = normalizeName(channelUpper);
                final String normQuery = normalizeName(alias);
                // The normalized query itself also counts as exact: query 'XYZ2' with aliases
                // ['XYZ 2'] still gives 100 for a channel 'XYZ2 HD', whose normalized name is
                // 'XYZ2'.
                if (Intrinsics.areEqual(normName, normQuery)
                        || Intrinsics.areEqual(normName, normalizeName(upperQuery))) {
                    score = 100;
                } else {
                    final Iterator<String> suffixes = CollectionsKt
                            .listOf(new String[]{" HD", " FHD", " SD", " 4K", " UHD"}).iterator();
                    while (true) {
                        if (!suffixes.hasNext()) {
                            // The plain prefix test already covers the space variant, so even a
                            // mid-word prefix, 'XYZABC' for 'XYZ', scores 80.
                            if (normName.startsWith(normQuery + " ") || normName.startsWith(normQuery)) {
                                score = 80;
                            } else if (Pattern.compile("\\b" + Pattern.quote(normQuery) + "\\b").matcher(normName).find()) {
                                score = 60;
                            } else if (StringsKt.contains(channelUpper, alias, false)) {
                                score = 40;
                            } else {
                                score = 0;
                            }
                            break;
                        }
                        final String suffix = suffixes.next();
                        if (Intrinsics.areEqual(normName, new StringBuilder(normQuery).append(StringsKt.trim((CharSequence) suffix).toString()).toString())) {
                            score = 90;
                            break;
                        }
                    }
                }
                if (score > bestScore) bestScore = score;
            }
            if (bestScore > 0) {
                scored.add(new ChannelScore(ch, bestScore));
            }
        }
        // The scored list is sorted by a ReminderSorter in mode 12 and then reduced to its
        // channels, so the scores are not returned.
        final int sortMode = 12;
        final Iterable prioritySorted = CollectionsKt.sortedWith(scored, new ReminderSorter(sortMode));
        final ArrayList<Channel> result = new ArrayList<Channel>(CollectionsKt.collectionSizeOrDefault(prioritySorted, 10));
        for (final ChannelScore item : (Iterable<ChannelScore>) prioritySorted) {
            result.add(item.channel);
        }
        return result;
    }

    /**
     * Returns every named channel whose uppercased name contains one of a fixed set of sport
     * keywords, in input order; the query argument is not used.
     */
    public static ArrayList filterSportChannels(final String s, final List channels) {
        final ArrayList result = new ArrayList();
        for (final Channel ch : (List<Channel>) channels) {
            final String post = ch.getName();
            if (post != null) {
                final String upper = StringsKt.trim((CharSequence) post.toUpperCase(Locale.ROOT)).toString();
                if (upper.contains("ESPN")
                        || upper.contains("SPORT")
                        || upper.contains("PREMIERE")
                        || upper.contains("FUTEBOL")
                        || upper.contains("TNT")
                        || upper.contains("FOX")
                        || upper.contains("DAZN")
                        || upper.contains("COMBATE")) {
                    result.add(ch);
                }
            }
        }
        return result;
    }
}
