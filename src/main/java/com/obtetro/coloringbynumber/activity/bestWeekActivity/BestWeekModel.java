/*
 * Loads the weekly ranking of vote entries for display and submits votes for it, all through
 * RxJava calls to ApiService. loadBestWeekList starts a token refresh via reset without waiting
 * for it, then fetches the vote list. Entries whose image info is already cached in the local
 * database are built directly in server order; otherwise the missing infos are fetched, stored,
 * and the whole list is re-sorted by likeNum. Both paths wrap the ranked items in a leading type 0
 * header holding the user count and a trailing type 3 item, and hand the list to the callback on
 * the main thread. requestVoteToken uses the token that reset saved and records a successful vote
 * in AppPreferences.
 */
package com.obtetro.coloringbynumber.activity.bestWeekActivity;

import android.text.TextUtils;

import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.BaseResponse;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.database.BestWeekVoteBean;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.TokenBean;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.RxTransformers;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BestWeekModel implements BestWeekContract.Model {

    /**
     * Requests a fresh anonymous token and stores it in AppPreferences for later vote calls;
     * callers do not wait for it, and errors are dropped, which leaves the previously stored token
     * in place.
     */
    @Override
    public void reset() {
        Map<String, String> params = new HashMap<>(2);

        String account = AppUtils.getAndroidId(AppUtils.getContext());
        // When no Android id is available, a fixed literal is used as the bind id, so the
        // parameter is never empty.
        if (TextUtils.isEmpty(account)) {
            account = "paintly";
        }

        params.put("bind-id", account);
        params.put("app-id", AppUtils.getContext().getPackageName());

        ApiService.getInstance().requestToken(ApiUrls.URL_TOKEN, toRequestBodyMap(params))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new Observer<TokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TokenBean token) {
                        AppPreferences.setAnonymousToken(token.token);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBestWeekList(DataCallback<List<BestWeekMultipleItem>> callback) {
        boolean isVote = AppPreferences.isBestWeekIsVote();
        reset();

        DataCallback<List<BestWeekMultipleItem>> c = callback;

        // Only subscribeOn is applied, so onNext runs on an io thread; this is what permits the
        // synchronous database lookups below, and results are posted to the main thread by hand.
        ApiService.getInstance().getBestWeekVote(ApiUrls.URL_BEST_WEEK)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BestWeekVoteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BestWeekVoteBean value) {
                        //查询数据库中是否缓存有信息
                        List<String> nonExistIds = new ArrayList<>();
                        List<ImgInfo> existImgInfos = new ArrayList<>();
                        // A null content list returns without calling either callback method.
                        if (value.content == null) {
                            return;
                        }
                        List<BestWeekMultipleItem> data = new ArrayList<>();
                        // Splits the entries into cached infos, kept in content order, and ids
                        // that still have to be fetched.
                        for (int i = 0; i < value.content.size(); i++) {
                            ImgInfo imgInfo = OldDataBase.getINSTANCE().imgInfoDao().findById(value.content.get(i).templateId);
                            if (imgInfo != null) {
                                existImgInfos.add(imgInfo);
                            } else {
                                nonExistIds.add(String.valueOf(value.content.get(i).templateId));
                            }
                        }
                        // Only when every lookup succeeded does existImgInfos.get(i) line up with
                        // content.get(i), which the loop below relies on; ranks here follow the
                        // server's order, with no sort.
                        if (nonExistIds.isEmpty()) {

                            for (int i = 0; i < existImgInfos.size(); i++) {
                                // The top entry is type 1 only once the user has voted; before
                                // that it is shown as type 2 like the rest.
                                if (i == 0) {
                                    BestWeekMultipleItem item = new BestWeekMultipleItem(1, existImgInfos.get(i), value.content.get(i).hotValue, value.content.get(i).coverUrl, i + 1);
                                    item.setWeekId(value.content.get(i).weekId);
                                    if (!isVote) {
                                        item.setItemType(2);
                                    }
                                    data.add(item);
                                } else {
                                    BestWeekMultipleItem item = new BestWeekMultipleItem(2, existImgInfos.get(i), value.content.get(i).hotValue, value.content.get(i).coverUrl, i + 1);
                                    item.setWeekId(value.content.get(i).weekId);
                                    data.add(item);
                                }
                            }

                            // header item carrying the user count
                            BestWeekMultipleItem multipleItem = new BestWeekMultipleItem(0);
                            multipleItem.setUserNum(value.userNum);
                            // Example: three cached entries give [header, rank 1, rank 2, rank 3,
                            // type 3 item], five items in all.
                            data.add(0, multipleItem);
                            data.add(new BestWeekMultipleItem(3));

                            if (c != null) {
                                AndroidSchedulers.mainThread().scheduleDirect(() -> c.onSuccess(data));
                            }

                        } else {
                            LogUtils2.logWithLogger("bestWeekNoCache");

                            // existImgInfos is passed on and later extended in place by
                            // buildRankedItems.
                            fetchAndSortItems(existImgInfos, nonExistIds, value, c);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (c != null) {
                            AndroidSchedulers.mainThread().scheduleDirect(c::onFail);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * Sends the vote with the token saved by reset. Only response code "6000" counts as success:
     * it marks the user as having voted and calls onSuccess with null. Any other code calls
     * neither callback method, and transport errors call onFail.
     */
    @Override
    public void requestVoteToken(long templateId, String weekId, DataCallback<TokenBean> callback) {
        ApiService.getInstance().vote(ApiUrls.URL_BEST_WEEK_VOTE, AppPreferences.getAnonymousToken(), templateId, weekId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if ("6000".equals(baseResponse.code)) {
                            AppPreferences.setBestWeekIsVote(true);
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps each string parameter as a multipart/form-data part keyed by its name; a null value is
     * sent as an empty string.
     */
    private Map<String, RequestBody> toRequestBodyMap(Map<String, String> params) {
        Map<String, RequestBody> maps = new HashMap<>();
        for (String key : params.keySet()) {
            maps.put(key, toRequestBody(params.get(key) == null ? "" : params.get(key)));
        }
        return maps;
    }

    private RequestBody toRequestBody(String param) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), param);
    }

    /**
     * Fetches infos for the uncached ids. buildRankedItems runs inside map, so with
     * subscribeOn(io) its database insert and sort happen off the main thread, and only the
     * finished list is delivered on the main thread.
     */
    private void fetchAndSortItems(List<ImgInfo> cacheImageInfo, List<String> nonId,
                                  BestWeekVoteBean bestWeekVoteBean, DataCallback<List<BestWeekMultipleItem>> c) {
        ApiService.getInstance().getImgInfoList(ApiUrls.URL_IMG_INFO_LIST, nonId)
                .compose(RxTransformers.unwrapData())
                .map(imgs -> buildRankedItems(cacheImageInfo, bestWeekVoteBean, imgs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BestWeekMultipleItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BestWeekMultipleItem> items) {
                        if (c != null) {
                            c.onSuccess(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and reported to the callback.
                        LogUtils2.logWithLogger(e.getMessage());
                        if (c != null) {
                            c.onFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one item per pair of info and content entry that share a template id. A template id
     * repeated in content therefore yields several items, and an info with no match yields none.
     * cacheImageInfo is the caller's list and gains the fetched infos.
     */
    private static List<BestWeekMultipleItem> buildRankedItems(List<ImgInfo> cacheImageInfo,
                                               BestWeekVoteBean bestWeekVoteBean,
                                               List<ImgInfo> nonExistImgInfos) throws Exception {
        cacheImageInfo.addAll(nonExistImgInfos);
        List<BestWeekMultipleItem> multipleItems = new ArrayList<>();
        for (int i = 0; i < cacheImageInfo.size(); i++) {
            ImgInfo imgInfo = cacheImageInfo.get(i);
            for (int j = 0; j < bestWeekVoteBean.content.size(); j++) {
                if (imgInfo.getId() == bestWeekVoteBean.content.get(j).templateId) {
                    BestWeekMultipleItem multipleItem = new BestWeekMultipleItem(
                            imgInfo, bestWeekVoteBean.content.get(j).hotValue, bestWeekVoteBean.content.get(j).coverUrl);
                    // The week id, hot value and cover all come from the matched index j.
                    multipleItem.setWeekId(bestWeekVoteBean.content.get(j).weekId);
                    multipleItems.add(multipleItem);
                }
            }
        }

        // Stores the newly fetched infos, so a later load with the same entries can take the
        // all-cached path.
        OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(nonExistImgInfos);

        // Sorts by likeNum, largest first; for example, likeNum 30, 50, 10 becomes 50, 30, 10 and
        // gets ranks 1, 2, 3.
        Collections.sort(multipleItems, (ivm1, ivm2) -> compareByLikeNum(ivm1, ivm2));

        for (int i = 0; i < multipleItems.size(); i++) {
            multipleItems.get(i).rank = i + 1;
            // Unlike the all-cached path, every ranked item here is type 2, whatever the vote
            // state.
            multipleItems.get(i).setItemType(2);
        }

        // header item carrying the user count
        BestWeekMultipleItem multipleItem = new BestWeekMultipleItem(0);
        multipleItem.setUserNum(bestWeekVoteBean.userNum);
        multipleItems.add(0, multipleItem);
        multipleItems.add(new BestWeekMultipleItem(3));

        return multipleItems;
    }

    /**
     * Returns a positive value when o2 has more likes, so items with a larger likeNum sort first.
     */
    private static int compareByLikeNum(BestWeekMultipleItem o1, BestWeekMultipleItem o2) {
        return o2.likeNum - o1.likeNum;
    }
}
