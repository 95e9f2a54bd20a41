/*
 * Declares the app's Retrofit calls to its content backend: login, catalogue lists and details
 * under player_api.php, EPG, notifications, feedback, and app data such as banners, settings and
 * update checks. Relative paths resolve against the base URL of the Retrofit instance. Each method
 * is a suspend function returning the typed Response, so callers
 * read the HTTP status and body from that Response rather than catching an exception on non-2xx
 * codes.
 */
package com.syrenor.neobox.api

import com.syrenor.neobox.model.BannerResponse
import com.syrenor.neobox.model.Category
import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.DnsResponse
import com.syrenor.neobox.model.EpgResponse
import com.syrenor.neobox.model.Episode
import com.syrenor.neobox.model.FeaturedAnimes
import com.syrenor.neobox.model.FeaturedKids
import com.syrenor.neobox.model.FeaturedMovie
import com.syrenor.neobox.model.FeaturedSeries
import com.syrenor.neobox.model.FeedbackResponse
import com.syrenor.neobox.model.LoginResponse
import com.syrenor.neobox.model.MarkReadResponse
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.model.MovieInfoResponse
import com.syrenor.neobox.model.NotificationsResponse
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesCategory
import com.syrenor.neobox.model.SeriesInfo
import com.syrenor.neobox.model.SettingsResponse
import com.syrenor.neobox.model.SplashBannerResponse
import com.syrenor.neobox.model.UpdateResponse
import com.google.gson.JsonObject


import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * Sends the caller's version string as current_version; Retrofit leaves a null query value out
     * of the URL.
     */
    @GET("check_update.php")
    suspend fun checkUpdate(
        @Query("current_version") currentVersion: String?
    ): Response<UpdateResponse>

    /**
     * getBanner, getBannerEntrada and getNovidades all parse into BannerResponse and differ only
     * in the endpoint they call.
     */
    @GET("banner.php")
    suspend fun getBanner(): Response<BannerResponse>

    @GET("banner_entrada.php")
    suspend fun getBannerEntrada(): Response<BannerResponse>

    @GET("dns.php")
    suspend fun getDnsList(): Response<DnsResponse>

    /**
     * The action is fixed in the path string, and Retrofit appends username, password and limit
     * after it; a null limit is omitted from the query. getFeaturedSeries sends the identical
     * request and only maps the body to a different model.
     */
    @GET("player_api.php?action=get_series")
    suspend fun getFeaturedAnimes(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("limit") limit: Int?
    ): Response<List<FeaturedAnimes>>

    /**
     * This is the same get_vod_streams request as getFeaturedMovies; only the element type of the
     * parsed list differs.
     */
    @GET("player_api.php?action=get_vod_streams")
    suspend fun getFeaturedKids(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("limit") limit: Int?
    ): Response<List<FeaturedKids>>

    @GET("player_api.php?action=get_vod_streams")
    suspend fun getFeaturedMovies(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("limit") limit: Int?
    ): Response<List<FeaturedMovie>>

    @GET("player_api.php?action=get_series")
    suspend fun getFeaturedSeries(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("limit") limit: Int?
    ): Response<List<FeaturedSeries>>

    /**
     * The player_api.php methods below take action as a parameter, so the endpoint alone does not
     * decide what comes back. getFullEpg and getShortEpg build the same request shape and differ
     * only in the action string the caller passes.
     */
    @GET("player_api.php")
    suspend fun getFullEpg(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("stream_id") streamId: Int
    ): Response<EpgResponse>

    /**
     * The caller must pass the action whose reply is a list of Category objects.
     */
    @GET("player_api.php")
    suspend fun getLiveCategories(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<List<Category>>

    @GET("player_api.php")
    suspend fun getLiveStreams(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<List<Channel>>

    @GET("player_api.php")
    suspend fun getMovieCategories(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<List<MovieCategory>>

    /**
     * vod_id is a primitive int, so it is always sent, and the reply is a single MovieInfoResponse
     * rather than a list.
     */
    @GET("player_api.php")
    suspend fun getMovieInfo(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("vod_id") vodId: Int
    ): Response<MovieInfoResponse>

    @GET("player_api.php")
    suspend fun getMovies(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<List<Movie>>

    @GET("notifications.php")
    suspend fun getNotifications(
        @Query("action") action: String?,
        @Query("username") username: String?
    ): Response<NotificationsResponse>

    @GET("novidades.php")
    suspend fun getNovidades(): Response<BannerResponse>

    @GET("player_api.php")
    suspend fun getSeries(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<List<Series>>

    @GET("player_api.php")
    suspend fun getSeriesCategories(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?
    ): Response<List<SeriesCategory>>

    /**
     * Episodes come from a separate endpoint keyed by series_id and season, with no action
     * parameter.
     */
    @GET("series_episodes.php")
    suspend fun getSeriesEpisodes(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("series_id") seriesId: Int,
        @Query("season") season: Int
    ): Response<List<Episode>>

    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("series_id") seriesId: Int
    ): Response<SeriesInfo>

    /**
     * Sends the same query as getSeriesInfo but keeps the body as a Gson JsonObject, so callers
     * can read the JSON tree directly instead of through the SeriesInfo mapping.
     */
    @GET("player_api.php")
    suspend fun getSeriesInfoRaw(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("series_id") seriesId: Int
    ): Response<JsonObject>

    @GET("settings.php")
    suspend fun getSettings(): Response<SettingsResponse>

    @GET("player_api.php")
    suspend fun getShortEpg(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("stream_id") streamId: Int
    ): Response<EpgResponse>

    /**
     * Looks up the short EPG by an epg_id string instead of a numeric stream_id; a null epgId is
     * dropped from the query.
     */
    @GET("player_api.php")
    suspend fun getShortEpgByEpgId(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("epg_id") epgId: String?
    ): Response<EpgResponse>

    @GET("banners_splash.php")
    suspend fun getSplashBanners(): Response<SplashBannerResponse>

    /**
     * Uses the same endpoint and parameters as getNotifications; only the action string differs,
     * and the reply is parsed into the same NotificationsResponse type.
     */
    @GET("notifications.php")
    suspend fun getUnreadCount(
        @Query("action") action: String?,
        @Query("username") username: String?
    ): Response<NotificationsResponse>

    /**
     * All six values, password included, are query parameters of a GET, so they appear in the
     * request URL; Retrofit omits any that are null.
     */
    @GET("login.php")
    suspend fun login(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("mac") mac: String?,
        @Query("uuid") uuid: String?,
        @Query("device_id") deviceId: String?,
        @Query("device_info") deviceInfo: String?
    ): Response<LoginResponse>

    /**
     * FormUrlEncoded with Field sends action and username in the POST body rather than the query
     * string; markNotificationRead adds notification_id to name a single entry.
     */
    @FormUrlEncoded
    @POST("notifications.php")
    suspend fun markAllNotificationsRead(
        @Field("action") action: String?,
        @Field("username") username: String?
    ): Response<MarkReadResponse>

    @FormUrlEncoded
    @POST("notifications.php")
    suspend fun markNotificationRead(
        @Field("action") action: String?,
        @Field("username") username: String?,
        @Field("notification_id") notificationId: Int
    ): Response<MarkReadResponse>

    /**
     * Boxed Integer fields such as channelId, categoryId and contentId may be null and are then
     * left out of the form body, as are null Strings, while the int problemType is always sent.
     */
    @FormUrlEncoded
    @POST("feedback.php")
    suspend fun sendFeedback(
        @Field("username") username: String?,
        @Field("channel_id") channelId: Int?,
        @Field("channel_name") channelName: String?,
        @Field("category_id") categoryId: Int?,
        @Field("category_name") categoryName: String?,
        @Field("problem_type") problemType: Int,
        @Field("problem_description") problemDescription: String?,
        @Field("device_info") deviceInfo: String?,
        @Field("app_version") appVersion: String?,
        @Field("content_type") contentType: String?,
        @Field("content_id") contentId: Int?,
        @Field("content_name") contentName: String?,
        @Field("episode_info") episodeInfo: String?
    ): Response<FeedbackResponse>

    /** get_vod_streams of one category (the detail screen's similar row, the list screens). */
    @GET("player_api.php")
    suspend fun getVodStreams(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("category_id") categoryId: String?
    ): Response<List<Movie>>

    /** get_series of one category. */
    @GET("player_api.php")
    suspend fun getSeries(
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String?,
        @Query("category_id") categoryId: String?
    ): Response<List<Series>>
}
