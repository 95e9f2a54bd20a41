/*
 * Category filter of the Animes list screen: keywords pick the series categories whose upper-cased
 * name contains one of them; virtualNames are the virtual categories shown first (id "vk:" + name,
 * series found by title). Same family of names as the Animes tab's filter (filterOutAnime).
 */
package unnamed;

import java.util.List;

public final class AdultFilterConfig {
    public final List<String> keywords;
    public final List<String> virtualNames;

    public AdultFilterConfig(List<String> keywords, List<String> virtualNames) {
        this.keywords = keywords;
        this.virtualNames = virtualNames;
    }
}
