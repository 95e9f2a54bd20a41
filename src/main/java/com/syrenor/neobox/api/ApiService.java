/*
 * Declares the app's Retrofit calls to its content backend: login, catalogue lists and details
 * under player_api.php, EPG, notifications, feedback, and app data such as banners, settings and
 * update checks. Relative paths resolve against the base URL of the Retrofit instance. Each method
 * returns Object and takes a trailing continuation that receives the typed Response, so callers
 * read the HTTP status and body from that Response rather than catching an exception on non-2xx
 * codes.
 */
package com.syrenor.neobox.api;

import com.syrenor.neobox.model.BannerResponse;
import com.syrenor.neobox.model.Category;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.DnsResponse;
import com.syrenor.neobox.model.EpgResponse;
import com.syrenor.neobox.model.Episode;
import com.syrenor.neobox.model.FeaturedAnimes;
import com.syrenor.neobox.model.FeaturedKids;
import com.syrenor.neobox.model.FeaturedMovie;
import com.syrenor.neobox.model.FeaturedSeries;
import com.syrenor.neobox.model.FeedbackResponse;
import com.syrenor.neobox.model.LoginResponse;
import com.syrenor.neobox.model.MarkReadResponse;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.syrenor.neobox.model.MovieInfoResponse;
import com.syrenor.neobox.model.NotificationsResponse;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesCategory;
import com.syrenor.neobox.model.SeriesInfo;
import com.syrenor.neobox.model.SettingsResponse;
import com.syrenor.neobox.model.SplashBannerResponse;
import com.syrenor.neobox.model.UpdateResponse;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.um;

public interface ApiService {
    /**
     * Sends the caller's version string as current_version; Retrofit leaves a null query value out
     * of the URL.
     */
    @GET("check_update.php")
    Object checkUpdate(
            @Query("current_version") String currentVersion,
            um<? super Response<UpdateResponse>> continuation
    );

    /**
     * getBanner, getBannerEntrada and getNovidades all parse into BannerResponse and differ only
     * in the endpoint they call.
     */
    @GET("banner.php")
    Object getBanner(
            um<? super Response<BannerResponse>> continuation
    );

    @GET("banner_entrada.php")
    Object getBannerEntrada(
            um<? super Response<BannerResponse>> continuation
    );

    @GET("dns.php")
    Object getDnsList(
            um<? super Response<DnsResponse>> continuation
    );

    /**
     * The action is fixed in the path string, and Retrofit appends username, password and limit
     * after it; a null limit is omitted from the query. getFeaturedSeries sends the identical
     * request and only maps the body to a different model.
     */
    @GET("player_api.php?action=get_series")
    Object getFeaturedAnimes(
            @Query("username") String username,
            @Query("password") String password,
            @Query("limit") Integer limit,
            um<? super Response<List<FeaturedAnimes>>> continuation
    );

    /**
     * This is the same get_vod_streams request as getFeaturedMovies; only the element type of the
     * parsed list differs.
     */
    @GET("player_api.php?action=get_vod_streams")
    Object getFeaturedKids(
            @Query("username") String username,
            @Query("password") String password,
            @Query("limit") Integer limit,
            um<? super Response<List<FeaturedKids>>> continuation
    );

    @GET("player_api.php?action=get_vod_streams")
    Object getFeaturedMovies(
            @Query("username") String username,
            @Query("password") String password,
            @Query("limit") Integer limit,
            um<? super Response<List<FeaturedMovie>>> continuation
    );

    @GET("player_api.php?action=get_series")
    Object getFeaturedSeries(
            @Query("username") String username,
            @Query("password") String password,
            @Query("limit") Integer limit,
            um<? super Response<List<FeaturedSeries>>> continuation
    );

    /**
     * The player_api.php methods below take action as a parameter, so the endpoint alone does not
     * decide what comes back. getFullEpg and getShortEpg build the same request shape and differ
     * only in the action string the caller passes.
     */
    @GET("player_api.php")
    Object getFullEpg(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("stream_id") int streamId,
            um<? super Response<EpgResponse>> continuation
    );

    /**
     * The caller must pass the action whose reply is a list of Category objects.
     */
    @GET("player_api.php")
    Object getLiveCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            um<? super Response<List<Category>>> continuation
    );

    @GET("player_api.php")
    Object getLiveStreams(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            um<? super Response<List<Channel>>> continuation
    );

    @GET("player_api.php")
    Object getMovieCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            um<? super Response<List<MovieCategory>>> continuation
    );

    /**
     * vod_id is a primitive int, so it is always sent, and the reply is a single MovieInfoResponse
     * rather than a list.
     */
    @GET("player_api.php")
    Object getMovieInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") int vodId,
            um<? super Response<MovieInfoResponse>> continuation
    );

    @GET("player_api.php")
    Object getMovies(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            um<? super Response<List<Movie>>> continuation
    );

    @GET("notifications.php")
    Object getNotifications(
            @Query("action") String action,
            @Query("username") String username,
            um<? super Response<NotificationsResponse>> continuation
    );

    @GET("novidades.php")
    Object getNovidades(
            um<? super Response<BannerResponse>> continuation
    );

    @GET("player_api.php")
    Object getSeries(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            um<? super Response<List<Series>>> continuation
    );

    @GET("player_api.php")
    Object getSeriesCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            um<? super Response<List<SeriesCategory>>> continuation
    );

    /**
     * Episodes come from a separate endpoint keyed by series_id and season, with no action
     * parameter.
     */
    @GET("series_episodes.php")
    Object getSeriesEpisodes(
            @Query("username") String username,
            @Query("password") String password,
            @Query("series_id") int seriesId,
            @Query("season") int season,
            um<? super Response<List<Episode>>> continuation
    );

    @GET("player_api.php")
    Object getSeriesInfo(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int seriesId,
            um<? super Response<SeriesInfo>> continuation
    );

    /**
     * Sends the same query as getSeriesInfo but keeps the body as a Gson JsonObject, so callers
     * can read the JSON tree directly instead of through the SeriesInfo mapping.
     */
    @GET("player_api.php")
    Object getSeriesInfoRaw(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") int seriesId,
            um<? super Response<JsonObject>> continuation
    );

    @GET("settings.php")
    Object getSettings(
            um<? super Response<SettingsResponse>> continuation
    );

    @GET("player_api.php")
    Object getShortEpg(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("stream_id") int streamId,
            um<? super Response<EpgResponse>> continuation
    );

    /**
     * Looks up the short EPG by an epg_id string instead of a numeric stream_id; a null epgId is
     * dropped from the query.
     */
    @GET("player_api.php")
    Object getShortEpgByEpgId(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("epg_id") String epgId,
            um<? super Response<EpgResponse>> continuation
    );

    @GET("banners_splash.php")
    Object getSplashBanners(
            um<? super Response<SplashBannerResponse>> continuation
    );

    /**
     * Uses the same endpoint and parameters as getNotifications; only the action string differs,
     * and the reply is parsed into the same NotificationsResponse type.
     */
    @GET("notifications.php")
    Object getUnreadCount(
            @Query("action") String action,
            @Query("username") String username,
            um<? super Response<NotificationsResponse>> continuation
    );

    /**
     * All six values, password included, are query parameters of a GET, so they appear in the
     * request URL; Retrofit omits any that are null.
     */
    @GET("login.php")
    Object login(
            @Query("username") String username,
            @Query("password") String password,
            @Query("mac") String mac,
            @Query("uuid") String uuid,
            @Query("device_id") String deviceId,
            @Query("device_info") String deviceInfo,
            um<? super Response<LoginResponse>> continuation
    );

    /**
     * FormUrlEncoded with Field sends action and username in the POST body rather than the query
     * string; markNotificationRead adds notification_id to name a single entry.
     */
    @FormUrlEncoded
    @POST("notifications.php")
    Object markAllNotificationsRead(
            @Field("action") String action,
            @Field("username") String username,
            um<? super Response<MarkReadResponse>> continuation
    );

    @FormUrlEncoded
    @POST("notifications.php")
    Object markNotificationRead(
            @Field("action") String action,
            @Field("username") String username,
            @Field("notification_id") int notificationId,
            um<? super Response<MarkReadResponse>> continuation
    );

    /**
     * Boxed Integer fields such as channelId, categoryId and contentId may be null and are then
     * left out of the form body, as are null Strings, while the int problemType is always sent.
     */
    @FormUrlEncoded
    @POST("feedback.php")
    Object sendFeedback(
            @Field("username") String username,
            @Field("channel_id") Integer channelId,
            @Field("channel_name") String channelName,
            @Field("category_id") Integer categoryId,
            @Field("category_name") String categoryName,
            @Field("problem_type") int problemType,
            @Field("problem_description") String problemDescription,
            @Field("device_info") String deviceInfo,
            @Field("app_version") String appVersion,
            @Field("content_type") String contentType,
            @Field("content_id") Integer contentId,
            @Field("content_name") String contentName,
            @Field("episode_info") String episodeInfo,
            um<? super Response<FeedbackResponse>> continuation
    );
}
