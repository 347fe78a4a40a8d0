/*
 * Retrofit declarations for the app's servers. The field api is created once, when the interface
 * initializes, and getInstance, instance and getService all answer that same object. The return
 * type decides how each reply arrives: Observable or Single for the RxJava calls, which run when
 * the caller subscribes, and a plain Call for fetch, which the caller executes or enqueues itself.
 * Query, form and multipart arguments are added to the URL or body passed in.
 */
package com.obtetro.coloringbynumber.net;

import com.obtetro.coloringbynumber.database.ABConfigBean;
import com.obtetro.coloringbynumber.database.BaseResponse;
import com.obtetro.coloringbynumber.database.BestWeekVoteBean;
import com.obtetro.coloringbynumber.database.DiscoverBean;
import com.obtetro.coloringbynumber.database.FeatureBean;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.IpActivityBean;
import com.obtetro.coloringbynumber.database.RemoteConfigureBean;
import com.obtetro.coloringbynumber.database.ServerBean;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.database.TokenBean;
import com.obtetro.coloringbynumber.database.ToolConfigBean;
import com.obtetro.coloringbynumber.jsonBean.ReuseOldTemplateConfigBean;
import com.obtetro.coloringbynumber.jsonBean.StoryCover;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's requests to its config, catalogue, theme and best-week servers. Each takes the full
 * URL; the one instance is built by ApiClient.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly static and final, so every caller shares this one service.
     */
    ApiService api = ApiClient.create(ApiService.class);

    static ApiService getInstance() {
        return api;
    }

    static ApiService instance() {
        return api;
    }

    static ApiService getService() {
        return api;
    }

    @GET
    Observable<RemoteConfigureBean> getRemoteConfig(@Url String url);

    @GET
    Observable<ReuseOldTemplateConfigBean> getReuseOldTemplateConfig(@Url String url);

    @GET
    Observable<ToolConfigBean> getToolConfig(@Url String url);

    @GET
    Observable<ABConfigBean> getAbTestConfig(@Url String url);

    /**
     * Answers the body parsed as a bare list; the element types depend on the converter the client
     * is set up with.
     */
    @GET
    Single<ArrayList<Object>> fetchJson(@Url String url);

    /** Only the response headers are read (the server's Date). */
    @GET
    Call<ResponseBody> fetch(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * Same request shape as download, and streamed the same way.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @GET
    Observable<ResponseBody> fetchLottie(@Url String url);

    /**
     * Same request and reply type as getDiscoverData; only the name differs.
     */
    @GET
    Observable<DiscoverBean> getDiscover(@Url String url);

    @GET
    Observable<DiscoverBean> getDiscoverData(@Url String url);

    /**
     * Same request and reply type as getThemeByUrl; only the name differs.
     */
    @GET
    Observable<ThemeBean> getThemeDetail(@Url String url);

    @GET
    Observable<ThemeBean> getThemeByUrl(@Url String url);

    @GET
    Observable<StoryCover> getStoryCover(@Url String url);

    @GET
    Observable<FeatureBean> getFeature(@Url String url);

    @GET
    Observable<IpActivityBean> getIpActivity(@Url String url);

    /**
     * Multipart POST: each map entry becomes one part named by its key, carrying that
     * RequestBody's own media type.
     */
    @Multipart
    @POST
    Observable<TokenBean> requestToken(@Url String url, @PartMap Map<String, RequestBody> params);

    @GET
    Observable<BestWeekVoteBean> getBestWeekVote(@Url String url);

    /**
     * Form POST: token, templateId and weekId go as fields in the request body, not in the URL.
     * The reply is a BaseResponse with no type argument.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse> vote(@Url String url, @Field("token") String token, @Field("templateId") long templateId, @Field("weekId") String weekId);

    /**
     * Retrofit repeats a list query once per element, so ids ["1","2"] adds ids=1&ids=2 to url.
     */
    @GET
    Observable<BaseResponse<List<ImgInfo>>> getImgInfoList(@Url String url, @Query("ids") List<String> ids);

    /**
     * page, size, timeZone and region are appended to url as query parameters, for example
     * page=1&size=20; a null timeZone or region is left out of the query.
     */
    @GET
    Observable<BaseResponse<List<ImgInfo>>> fetchNewbiePics(@Url String url, @Query("page") int page, @Query("size") int size,
                                                            @Query("timeZone") String timeZone, @Query("region") String region);

    /**
     * Same parameters and reply type as fetchNewbiePics; only the URL passed in tells the two
     * apart.
     */
    @GET
    Observable<BaseResponse<List<ImgInfo>>> newbieUpdate(@Url String url, @Query("page") int page, @Query("size") int size,
                                                         @Query("timeZone") String timeZone, @Query("region") String region);

    /**
     * Nine query parameters are appended to url in the order declared. latestTimestamp goes out as
     * a number, while timestamp is passed as text; null strings are dropped.
     */
    @GET
    Observable<BaseResponse<ServerBean>> fetchResources(@Url String url, @Query("country") String country, @Query("latestTimestamp") long latestTimestamp,
                                                        @Query("platform") String platform, @Query("packageName") String packageName, @Query("version") String version,
                                                        @Query("app") String app, @Query("token") String token, @Query("timestamp") String timestamp);

    /**
     * Same parameters and reply type as fetchResources.
     */
    @GET
    Observable<BaseResponse<ServerBean>> patchResource(@Url String url, @Query("country") String country, @Query("latestTimestamp") long latestTimestamp,
                                                       @Query("platform") String platform, @Query("packageName") String packageName, @Query("version") String version,
                                                       @Query("app") String app, @Query("token") String token, @Query("timestamp") String timestamp);
}
