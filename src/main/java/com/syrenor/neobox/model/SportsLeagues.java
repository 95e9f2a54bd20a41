/*
 * Singleton holding a hard-coded league catalogue; every call to getAllLeagues builds a fresh list
 * of LeagueCategory entries in a fixed order.
 */
package com.syrenor.neobox.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SportsLeagues {
    public static final SportsLeagues INSTANCE = new SportsLeagues();

    private SportsLeagues() {
    }

    /**
     * Arguments are positional: an id, a display name, a second key equal to the id except for the
     * Copa do Brasil entry, a null, a label string, the number 8 and another null; what each means
     * is defined by LeagueCategory. Adding a league means appending an entry here, and array order
     * is the order callers receive.
     */
    public final List<LeagueCategory> getAllLeagues() {
        return CollectionsKt.listOf(new LeagueCategory[]{
                new LeagueCategory("bra.1", "Brasileirão Série A", "bra.1", null, "Premiere"),
                new LeagueCategory("bra.2", "Brasileirão Série B", "bra.2", null, "Premiere"),
                new LeagueCategory("bra.copa", "Copa do Brasil", "bra.copa_do_brasil", null, "Premiere"),
                new LeagueCategory("conmebol.libertadores", "Libertadores", "conmebol.libertadores", null, "Paramount+"),
                new LeagueCategory("conmebol.sudamericana", "Sul-Americana", "conmebol.sudamericana", null, "Paramount+"),
                new LeagueCategory("eng.1", "Premier League", "eng.1", null, "ESPN"),
                new LeagueCategory("esp.1", "La Liga", "esp.1", null, "ESPN"),
                new LeagueCategory("ita.1", "Serie A", "ita.1", null, "ESPN"),
                new LeagueCategory("ger.1", "Bundesliga", "ger.1", null, "CazéTV"),
                new LeagueCategory("fra.1", "Ligue 1", "fra.1", null, "CazéTV"),
                new LeagueCategory("uefa.champions", "Champions League", "uefa.champions", null, "Max"),
                new LeagueCategory("uefa.europa", "Europa League", "uefa.europa", null, "CazéTV"),
                new LeagueCategory("fifa.world", "Copa do Mundo", "fifa.world", null, "Globo")
        });
    }
}
