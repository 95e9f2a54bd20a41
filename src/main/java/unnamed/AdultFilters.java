/*
 * Holds the one category filter configuration the Animes list screen reads (getConfig).
 */
package unnamed;

import java.util.Arrays;

public final class AdultFilters {
    private static final AdultFilterConfig CONFIG = new AdultFilterConfig(
            Arrays.asList("ANIME", "OTAKU", "MANGA"),
            Arrays.asList("Naruto", "Dragon Ball", "One Piece", "Demon Slayer", "Attack on Titan", "Pokemon", "Jujutsu"));

    private AdultFilters() {
    }

    public static AdultFilterConfig getConfig() {
        return CONFIG;
    }
}
