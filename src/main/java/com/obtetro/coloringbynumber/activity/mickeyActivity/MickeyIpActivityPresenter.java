/*
 * Drives the reward-task screen. It reacts to taps on task steps and level gifts by opening the
 * screen or share flow each task type needs, and it grants rewards by writing their effects to
 * IpActivityPrefs and AppPreferences. List data comes from MickeyModel through getData and reaches
 * the attached view through bindData. After a reward or a share, the model's updateStatus
 * recomputes task states and the view is told to refreshAdapter. Every view call is guarded by
 * isViewAttached, so callbacks that arrive after the view detaches do nothing.
 */
package com.obtetro.coloringbynumber.activity.mickeyActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.activity.WebViewActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.base.BasePresenter;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.IpActivityLevelBean;
import com.obtetro.coloringbynumber.database.IpActivityRewardBean;
import com.obtetro.coloringbynumber.database.IpActivityTaskBean;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.MickeyIpMultipleItem;
import com.obtetro.coloringbynumber.net.ApiClient;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.ShareUtils2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class MickeyIpActivityPresenter extends BasePresenter<MickeyContract.MickeyViewContract>
        implements MickeyContract.MickeyPresenterContract {

    /**
     * Single model instance created with the presenter and never reassigned in this class, so the
     * null checks below always pass.
     */
    private MickeyModel dataModel = new MickeyModel();

    MickeyIpActivityPresenter() {
    }

    /**
     * Status 0 means the task is not yet done, so a tap sends the user to where it can be done.
     * Status 1 means it is done but unclaimed, so the tap claims the reward. A null or locked
     * task, or any other status, is ignored.
     */
    @Override
    public void onStepClick(final Context context, MickeyIpMultipleItem itemRecord, int taskPosition) {
        // taskPosition must be a valid index into the level's core_task list; only a null entry is
        // skipped, and an out-of-range index throws.
        final IpActivityTaskBean taskData = itemRecord.getLevelData().core_task.get(taskPosition);
        if (taskData == null) return;

        if (taskData.lock) return;

        if (taskData.status == 0) {
            EventUtils.trackEvent(context, "taskreward_activity_action", "task_num", taskData.reward.rewardNum);
            switch (taskData.task_type) {
                case "101":
                case "105":
                    // Types 101 and 105 post a home-switch message on EventBus and then open the
                    // template list.
                    EventBus.getDefault().post(new MessageEvent<Integer>(MessageCode.SWITCH_HOME));
                    context.startActivity(new Intent(context, TemplateActivity.class));
                    break;
                case "102":
                    ThemeActivity.launch(context, taskData.theme_url);
                    break;
                case "103":
                    // The pref flag records which kind of share was started and is set before the
                    // share call. A share_type other than 0 or 1 does nothing.
                    if ("0".equals(taskData.share_type)) {
                        IpActivityPrefs.setShareIpMickey(true);
                        share(context, taskData.share_url);
                    } else if ("1".equals(taskData.share_type)) {
                        IpActivityPrefs.setShareTheme(true);
                        share(context, taskData.share_url);
                    }
                    break;
                case "104":
                    if ("0".equals(taskData.action_type)) {
                        WebViewActivity.launch(context, taskData.shop_url);
                        // Only action_type 0 opens the shop page, and the flag is recorded after
                        // the launch.
                        IpActivityPrefs.setOpenShop(true);
                    }
                    break;
                default:
                    break;
            }
        } else if (taskData.status == 1) {
            // Passing taskData makes grantReward set the task's status to 2 and send the task
            // tracking events.
            grantReward(taskData.reward.reward_type, taskData.task_id, taskData.reward, taskData);
        }
    }

    @Override
    public void share(final Context context, final String imageUrl) {
        // An empty or null URL is a no-op. A cached file is shared at once. Otherwise the image is
        // downloaded and saved on the io scheduler, then shared on the main thread.
        if (TextUtils.isEmpty(imageUrl))
            return;

        final File file = getImageFile(imageUrl);
        if (file.exists()) {
            ShareUtils2.shareImage(context, "", file.getPath(), "");
            // onResume reruns updateStatus off the main thread and then refreshes the adapter, so
            // task states reflect the share.
            onResume();
            return;
        }

        if (isViewAttached()) {
            getView().showProgressView();
        }

        ApiClient.getInstance().downloadFile(imageUrl)
                .subscribeOn(Schedulers.io())
                .map(body -> downloadImage(imageUrl, body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String shareImageUrl) {
                        // Sharing happens only while a view is attached. A download that finishes
                        // after detach still saves the file in the map step, so a later share
                        // finds it cached.
                        if (isViewAttached()) {
                            getView().hideProgressView();

                            ShareUtils2.shareImage(context, "", shareImageUrl, "");
                            onResume();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideProgressView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressView();
                        }
                    }
                });
    }

    @Override
    public void getData(String enterLocation) {
        if (isViewAttached()) {
            getView().showLoadingView();
        }

        if (dataModel != null) {
            dataModel.loadData(enterLocation, new DataCallback<List<MickeyIpMultipleItem>>() {
                @Override
                public void onSuccess(@Nullable List<MickeyIpMultipleItem> data) {
                    if (isViewAttached()) {
                        getView().hideLoadingView();
                        getView().bindData(data);
                    }
                }

                @Override
                public void onFail() {
                    if (isViewAttached()) {
                        getView().hideLoadingView();
                        getView().showErrorView();
                    }
                }
            });
        }
    }

    @Override
    public void selectIndex(int index) {
        // grantReward calls this for type 100 rewards, passing tool_num parsed as an int.
        GreenDaoUtils.changeHitNum(index);
    }

    @Override
    public void onGiftClick(Context context, MickeyIpMultipleItem itemRecord, int levelPosition) {
        IpActivityLevelBean levelData = itemRecord.getLevelData();


        if (levelData.rewardStatus == 0) {
            AppUtils.showToast("完成本关卡3个任务后解锁");
        } else if (levelData.rewardStatus == 1) {
            // Level events fire only when this level beats the stored highest level, so claiming
            // an older level logs nothing. For example, with stored 3 and rewardNum 4, the stored
            // value becomes 4 and both events fire; with rewardNum 2, nothing is logged.
            if (levelData.rewardNum > IpActivityPrefs.getRewardLevel()) {
                IpActivityPrefs.setRewardLevel(levelData.rewardNum);
                EventUtils.trackEvent(AppUtils.getApplication(), "taskreward_activity_receive", "task_num", levelData.rewardNum);
                EventUtils.trackEvent(context, "taskreward_activity_level", "value", levelData.rewardNum);
            }

            for (int i = 0; i < levelData.expand_reward.size(); i++) {
                // taskData is null here, so grantReward changes no task status and sends no task
                // events. Each reward still shows its own success toast and triggers its own
                // updateStatus and refresh.
                grantReward(levelData.expand_reward.get(i).reward_type, levelData.level_id, levelData.expand_reward.get(i), null);
            }
        }
    }

    /**
     * The empty string only carries the chain: updateStatus runs on an io thread and
     * refreshAdapter runs on the main thread. The returned Disposable is not kept, which is why
     * the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        Observable.just("")
                .map(this::reloadData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataReloaded);
    }

    public boolean isDataLoaded() {
        // Returns the model's isAllRewarded result, not a loading state.
        return this.dataModel.isAllRewarded();
    }

    public String getDataSource() {
        return this.dataModel.getSharePicUrl();
    }

    /**
     * Map step for onResume; it runs on the io scheduler and passes its input through unchanged.
     */
    private String reloadData(String data) throws Exception {
        if (dataModel != null) {
            dataModel.updateStatus();
        }
        return data;
    }

    private void onDataReloaded(String data) throws Exception {
        if (isViewAttached()) {
            getView().refreshAdapter();
        }
    }

    /**
     * This path must match the one downloadImage returns, because share checks this file to decide
     * whether to download. Both use the MD5 of the URL plus .jpg in the same directory.
     */
    private File getImageFile(String imageUrl) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/");
        String imageName = AppUtils.md5(imageUrl);
        return new File(dir, imageName + ".jpg");
    }

    /**
     * Runs inside the map on the io scheduler. The whole body is read into memory and decoded,
     * saveBitmap is called even when decoding yields null, and the bitmap is recycled only after
     * saving. The returned path is rebuilt here, not taken from saveBitmap.
     */
    private static String downloadImage(String imageUrl, ResponseBody responseBody) throws Exception {
        byte[] bytes = responseBody.bytes();
        Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        String fileName = AppUtils.md5(imageUrl);
        ShareUtils2.saveBitmap(src, fileName);

        if (src != null) {
            src.recycle();
        }

        File dir = new File(Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/");
        File file = new File(dir, fileName + ".jpg");
        return file.getPath();
    }

    private void grantReward(String rewardKey, String activityId, IpActivityRewardBean rewardData, @Nullable IpActivityTaskBean taskData) {
        // Records activityId as claimed before applying the reward. Tasks pass their task_id and
        // the task; level gifts pass the level_id and null.
        IpActivityPrefs.addReceiveRewardId(activityId);

        if (taskData != null) {
            // Status 2 marks the task as claimed in memory, so a second tap falls through both
            // status checks in onStepClick.
            taskData.status = 2;

            if (rewardData.rewardNum > IpActivityPrefs.getRewardLevel()) {
                IpActivityPrefs.setRewardLevel(rewardData.rewardNum);
                EventUtils.trackEvent(AppUtils.getApplication(), "taskreward_activity_level", "value", rewardData.rewardNum);
            }

            EventUtils.trackEvent(AppUtils.getApplication(), "taskreward_activity_receive", "task_num", rewardData.rewardNum);
        }

        // Durations from the server are in days
        switch (rewardKey) {
            case "100":
                selectIndex(Integer.parseInt(rewardData.tool_num));
                break;
            case "101":
                if (rewardData.theme_list == null || rewardData.theme_list.isEmpty()) {
                    IpActivityPrefs.addFreeThemeList(null);
                    // With theme_free_time 7 the end time is now + 7*24*60*60*1000 = now +
                    // 604,800,000 ms. The 24L keeps the product in long arithmetic. A null or
                    // empty theme_list passes null to addFreeThemeList.
                    IpActivityPrefs.setFreeThemeEndTime(String.valueOf(System.currentTimeMillis() + Integer.parseInt(rewardData.theme_free_time) * 24L * 60 * 60 * 1000));
                } else {
                    IpActivityPrefs.addFreeThemeList(rewardData.theme_list);
                    IpActivityPrefs.setFreeThemeEndTime(String.valueOf(System.currentTimeMillis() + Integer.parseInt(rewardData.theme_free_time) * 24L * 60 * 60 * 1000));
                }
                break;
            case "102":
                // The no-ad reward is skipped entirely when ads are already off. A value of -1
                // leaves both settings untouched, and an empty value shows a data-error toast.
                if (!AppPreferences.isNoAd(AppUtils.getApplication())) {
                    if (!TextUtils.isEmpty(rewardData.no_ad_time)) {
                        if (!"-1".equals(rewardData.no_ad_time)) {
                            IpActivityPrefs.setFreeVipEndTime(String.valueOf(System.currentTimeMillis() + Integer.parseInt(rewardData.no_ad_time) * 24L * 60 * 60 * 1000));
                            AppPreferences.setNoAd(AppUtils.getApplication(), true);
                        }
                    } else {
                        AppUtils.showToast("数据错误，请稍后再试");
                    }
                }
                break;
            case "103":
                if (!TextUtils.isEmpty(rewardData.skin_free_time)) {
                    if ("-1".equals(rewardData.skin_free_time)) {
                        // -1 is stored as is rather than converted to an end time.
                        IpActivityPrefs.setFreeSkinEndTime("-1");
                    } else {
                        IpActivityPrefs.setFreeSkinEndTime(String.valueOf(System.currentTimeMillis() + Integer.parseInt(rewardData.skin_free_time) * 24L * 60 * 60 * 1000));
                    }
                } else {
                    AppUtils.showToast("数据错误，请稍后再试");
                }
                break;
            default:
                break;
        }

        // Shown for every reward key, including unknown keys and after a data-error toast.
        AppUtils.showToast("领取成功");

        if (dataModel != null) {
            dataModel.updateStatus();
        }

        if (isViewAttached()) {
            getView().refreshAdapter();
        }
    }
}
