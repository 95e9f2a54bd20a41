/*
 * Declares three Retrofit soccer endpoints. Each path's {league} is replaced by the league
 * argument, and the summary and scoreboard calls also send event or dates as query parameters.
 * Each is a suspend function whose result is the typed Response.
 */
package com.syrenor.neobox.api

import com.syrenor.neobox.model.MatchSummaryResponse
import com.syrenor.neobox.model.SportsResponse
import com.syrenor.neobox.model.StandingsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EspnApiService {
    /**
     * As an interface field, DEFAULT is implicitly public static final with value 0; no method
     * here reads it.
     */
    companion object {
        const val DEFAULT = 0
    }

    @GET("apis/site/v2/sports/soccer/{league}/summary")
    suspend fun getMatchSummary(
        @Path("league") league: String?,
        @Query("event") event: String?
    ): Response<MatchSummaryResponse>

    @GET("apis/site/v2/sports/soccer/{league}/scoreboard")
    suspend fun getSoccerScoreboard(
        @Path("league") league: String?,
        @Query("dates") dates: String?
    ): Response<SportsResponse>

    @GET("apis/v2/sports/soccer/{league}/standings")
    suspend fun getSoccerStandings(
        @Path("league") league: String?
    ): Response<StandingsResponse>
}
