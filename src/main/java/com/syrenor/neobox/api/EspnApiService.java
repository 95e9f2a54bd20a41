/*
 * Declares three Retrofit soccer endpoints. Each path's {league} is replaced by the league
 * argument, and the summary and scoreboard calls also send event or dates as query parameters.
 * Results arrive as a typed Response through the trailing continuation.
 */
package com.syrenor.neobox.api;

import com.syrenor.neobox.model.MatchSummaryResponse;
import com.syrenor.neobox.model.SportsResponse;
import com.syrenor.neobox.model.StandingsResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.um;

public interface EspnApiService {
    /**
     * As an interface field, DEFAULT is implicitly public static final with value 0; no method
     * here reads it.
     */
    int DEFAULT = 0;

    @GET("apis/site/v2/sports/soccer/{league}/summary")
    Object getMatchSummary(
            @Path("league") String league,
            @Query("event") String event,
            um<? super Response<MatchSummaryResponse>> continuation
    );

    @GET("apis/site/v2/sports/soccer/{league}/scoreboard")
    Object getSoccerScoreboard(
            @Path("league") String league,
            @Query("dates") String dates,
            um<? super Response<SportsResponse>> continuation
    );

    @GET("apis/v2/sports/soccer/{league}/standings")
    Object getSoccerStandings(
            @Path("league") String league,
            um<? super Response<StandingsResponse>> continuation
    );
}
