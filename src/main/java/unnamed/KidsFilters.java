/*
 * The keyword lists of the Kids list screen. keywordCategories are the virtual categories shown
 * before the real ones (id "vk:" + name; their movies are found by name); categoryKeywords pick the
 * real movie categories whose upper-cased name contains one of them. Same family of names as the
 * Kids tab's filter (KidsFragment.filterNonKids).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class KidsFilters {
    public static final List<String> keywordCategories = Arrays.asList(
            "Disney", "Pixar", "DreamWorks", "Barbie", "Patrulha Canina", "Peppa", "Frozen", "Toy Story", "Minions");
    public static final List<String> categoryKeywords = Arrays.asList(
            "KIDS", "INFANTIL", "DESENHO", "ANIMA", "CARTOON", "DISNEY", "FAMILIA");

    private KidsFilters() {
    }
}
