/*
 * Loads the event configuration from the network and turns it into a list of header, level and
 * footer rows. It then computes each task's and level's status, lock and reward number from stored
 * progress. loadData fetches on an io thread and runs buildItems there, which calls updateStatus
 * before the list reaches the callback on the main thread. updateStatus can be called again later
 * to recompute the same list in place; it reads and writes IpActivityPrefs, reports newly reached
 * reward numbers to analytics and persists reached tool-use task ids. sharePicUrl and allRewarded
 * are filled as side effects for the getters.
 */
package com.obtetro.coloringbynumber.activity.mickeyActivity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.IpActivityBean;
import com.obtetro.coloringbynumber.database.IpActivityLevelBean;
import com.obtetro.coloringbynumber.database.IpActivityRewardBean;
import com.obtetro.coloringbynumber.database.IpActivityTaskBean;
import com.obtetro.coloringbynumber.database.MickeyIpMultipleItem;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.LogUtils2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MickeyModel implements MickeyContract.MickeyModelContract{
    /**
     * Row 0 is the header, rows 1..n are levels in server order, and the last row is the footer.
     * updateStatus relies on this layout when it computes reward numbers and compares a level with
     * the row above it.
     */
    private List<MickeyIpMultipleItem> items;
    /**
     * Starts true. updateStatus sets it back to true on each run, then clears it whenever a level
     * has unfinished tasks or an unclaimed reward.
     */
    private boolean allRewarded = true;
    private String sharePicUrl;
    private Gson gson = new Gson();
    private String enterLocation;

    @Override
    public void loadData(String enterLocation,DataCallback<List<MickeyIpMultipleItem>> callback) {
        // A null or empty location is stored as an empty string, so the analytics location
        // parameter is never null.
        this.enterLocation = TextUtils.isEmpty(enterLocation) ? "" : enterLocation;
        // The map step, including updateStatus, runs on the io scheduler. Any exception thrown
        // there, such as a non-numeric threshold in Integer.parseInt, reaches onError and becomes
        // callback.onFail.
        ApiService.getInstance().getIpActivity(ApiUrls.IP_ACTIVITY_URL)
                .map(this::buildItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MickeyIpMultipleItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MickeyIpMultipleItem> ipActivityBean) {
                        if (callback != null)
                            callback.onSuccess(ipActivityBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * With an empty item_list the result holds only the header and the footer. The first level and
     * its first task are forced unlocked here, because updateStatus derives level locks only for
     * rows after the first level.
     */
    private List<MickeyIpMultipleItem> buildItems(IpActivityBean mFullBean) throws Exception {
        sharePicUrl = mFullBean.share_pic_url;
        items = new ArrayList<>();
        MickeyIpMultipleItem headerItem = new MickeyIpMultipleItem(MickeyIpMultipleItem.HEADER);
        headerItem.setHeaderUrl(mFullBean.header_left_theme, mFullBean.header_right_shop);
        items.add(headerItem);
        for (int i = 0; i < mFullBean.item_list.size(); i++) {
            if (i == 0) {
                mFullBean.item_list.get(i).lock = false;
                if (mFullBean.item_list.get(i).core_task.size() > 0)
                    mFullBean.item_list.get(i).core_task.get(0).lock = false;
            }
            MickeyIpMultipleItem levelItem = new MickeyIpMultipleItem(MickeyIpMultipleItem.NORMAL);
            levelItem.setLevelData(mFullBean.item_list.get(i));
            items.add(levelItem);
        }
        MickeyIpMultipleItem footItem = new MickeyIpMultipleItem(MickeyIpMultipleItem.FOOTER);
        items.add(footItem);
        updateStatus();
        return items;
    }

    @Override
    public synchronized void updateStatus() {
        if (items == null) return;
        allRewarded = true;
        // Claimed ids, both task ids and level ids, are stored as a JSON string array. When
        // nothing is stored, receiveIds stays null and nothing can be marked as claimed.
        String receiveId = IpActivityPrefs.getReceiveRewardId();
        List<String> receiveIds = null;
        if (!TextUtils.isEmpty(receiveId))
            receiveIds = gson.fromJson(receiveId, new TypeToken<List<String>>(){}.getType());
        // completeIds holds tool-use tasks already reached. It starts as the stored list, or
        // empty, and is written back at the end of the method.
        List<String> completeIds = new ArrayList<>();
        if (!TextUtils.isEmpty(IpActivityPrefs.getCompleteTaskId()))
            completeIds = gson.fromJson(IpActivityPrefs.getCompleteTaskId(), new TypeToken<List<String>>(){}.getType());

        // openDay is compared with each login task's day threshold. For example, an openDay of 3
        // completes a task needing 3 days but not one needing 5.
        int openDay = IpActivityPrefs.getOpenDay();
        int toolUseLength = IpActivityPrefs.getToolUsed();
        LogUtils2.logWithLogger("toolUsed=" + toolUseLength);
        boolean isShareIpMickey = IpActivityPrefs.isShareIpMickey(); // 是否分享米奇
        boolean isShareTheme = IpActivityPrefs.isShareTheme();
        boolean isOpenShop = IpActivityPrefs.isOpenShop();
        // 状态：0 未完成，1 已完成未领取，2 已领取
        for (int i = 0; i < items.size(); i++) {
            MickeyIpMultipleItem item = items.get(i);
            if (item.getItemType() == MickeyIpMultipleItem.NORMAL) {
                IpActivityLevelBean ipActivityLevelBean = item.getLevelData();
                // Reward numbers encode the row. Level row i gets i*100+99, and its task j gets
                // i*100+j+1. So row 1 yields tasks 101, 102 and 103 and level 199, and row 2
                // yields 201 onward and 299.
                ipActivityLevelBean.rewardNum = i * 100 + 99;
                int levelFinish = 1;
                for (int j = 0; j < ipActivityLevelBean.core_task.size(); j++) {
                    IpActivityTaskBean ipActivityTaskBean = ipActivityLevelBean.core_task.get(j);
                    IpActivityRewardBean reward = ipActivityTaskBean.reward;
                    reward.rewardNum = i * 100 + (j + 1);
                    // Each handled type compares stored progress with its threshold and sets 0 or
                    // 1. An unknown task type, or a share or action type other than those handled,
                    // keeps whatever status the bean already had.
                    switch (ipActivityTaskBean.task_type) {
                        case "105":
                            if (openDay >= Integer.parseInt(ipActivityTaskBean.login_day)) {
                                ipActivityTaskBean.status = 1;
                            } else {
                                ipActivityTaskBean.status = 0;
                            }
                            break;
                        case "101":
                            if (completeIds.contains(ipActivityTaskBean.task_id)) {
                                ipActivityTaskBean.status = 1;
                            } else {
                                // Once the tool count reaches the threshold, the task id is
                                // remembered and the counter is reset to 0. This keeps the task
                                // complete on later runs, while later tool-use tasks count from
                                // zero again.
                                if (toolUseLength >= Integer.parseInt(ipActivityTaskBean.tool_num)) {
                                    ipActivityTaskBean.status = 1;
                                    completeIds.add(ipActivityTaskBean.task_id);
                                    IpActivityPrefs.setToolUsed(0);
                                } else {
                                    ipActivityTaskBean.status = 0;
                                }
                            }
                            break;
                        case "102":
                            // Counts the templates of the task's theme that are finished in the
                            // local database.
                            int count = GreenDaoUtils.queryThemeFinishedTemplateSize(ipActivityTaskBean.theme_id);
                            if (count >= Integer.parseInt(ipActivityTaskBean.theme_finish_num)) {
                                ipActivityTaskBean.status = 1;
                            } else {
                                ipActivityTaskBean.status = 0;
                            }
                            break;
                        case "103":
                            if ("0".equals(ipActivityTaskBean.share_type)) {
                                if (isShareIpMickey) {
                                    ipActivityTaskBean.status = 1;
                                } else {
                                    ipActivityTaskBean.status = 0;
                                }
                            } else if ("1".equals(ipActivityTaskBean.share_type)) {
                                if (isShareTheme) {
                                    ipActivityTaskBean.status = 1;
                                } else {
                                    ipActivityTaskBean.status = 0;
                                }
                            }
                            break;
                        case "104":
                            if ("0".equals(ipActivityTaskBean.action_type)) {
                                if (isOpenShop) {
                                    ipActivityTaskBean.status = 1;
                                } else {
                                    ipActivityTaskBean.status = 0;
                                }
                            }
                            break;
                    }
                    // A reached task whose id was claimed becomes 2. A single unfinished task
                    // makes the whole level unfinished.
                    if (receiveIds != null && ipActivityTaskBean.status == 1 && receiveIds.contains(ipActivityTaskBean.task_id))
                        ipActivityTaskBean.status = 2;
                    if (ipActivityTaskBean.status == 0)
                        levelFinish = 0;
                    if (j == 0)
                        ipActivityTaskBean.lock = false;
                    // A task is locked if the one before it is locked or still unfinished. For
                    // example, with statuses 1, 0, 0 the locks come out as false, false, true.
                    if (j > 0)
                        if (ipActivityLevelBean.core_task.get(j - 1).lock)
                            ipActivityTaskBean.lock = true;
                        else ipActivityTaskBean.lock = (ipActivityLevelBean.core_task.get(j - 1).status == 0);

                    if (receiveIds != null && ipActivityTaskBean.status == 1 && receiveIds.contains(ipActivityTaskBean.task_id)) {
                        ipActivityTaskBean.status = 2;
                    }
                    // Analytics fire only when a reward number exceeds the stored high-water mark,
                    // which is then raised. As a result, each reached number is reported once as
                    // progress moves forward.
                    if (ipActivityTaskBean.status == 1){
                        int levelTaskLevel = IpActivityPrefs.getReachTaskLevel();
                        if (ipActivityTaskBean.reward.rewardNum>levelTaskLevel){
                            EventUtils.trackEvent(AppUtils.getAppContext(),"taskreward_activity_reach","task_num",ipActivityTaskBean.reward.rewardNum,"location",enterLocation);
                            IpActivityPrefs.setReachTaskLevel(ipActivityTaskBean.reward.rewardNum);
                        }
                    }
                }
                ipActivityLevelBean.status = levelFinish;
                // The level rewardStatus uses the same 0, 1, 2 scale as task status. Any value
                // other than claimed clears allRewarded.
                if (levelFinish == 0) {
                    ipActivityLevelBean.rewardStatus = 0;
                    allRewarded = false;
                } else {
                    if (receiveIds != null) {
                        if (receiveIds.contains(ipActivityLevelBean.level_id)) ipActivityLevelBean.rewardStatus = 2;
                        else {
                            ipActivityLevelBean.rewardStatus = 1;
                            allRewarded = false;
                        }
                    } else {
                        ipActivityLevelBean.rewardStatus = 1;
                        allRewarded = false;
                    }
                }
                // Row 1, the first level, has no level above it. A later level is unlocked once
                // the level above has finished all its tasks, and each unlocked row index is
                // passed to setTaskLevel in order.
                if (i > 1) {
                    ipActivityLevelBean.lock = items.get(i - 1).getLevelData().rewardStatus == 0;
                    if (!ipActivityLevelBean.lock)
                        IpActivityPrefs.setTaskLevel(i);
                }
                if (ipActivityLevelBean.rewardStatus==1) {
                    int levelTaskLevel = IpActivityPrefs.getReachTaskLevel();
                    if (ipActivityLevelBean.rewardNum > levelTaskLevel) {
                        EventUtils.trackEvent(AppUtils.getAppContext(), "taskreward_activity_reach", "task_num", ipActivityLevelBean.rewardNum,"location",enterLocation);
                        IpActivityPrefs.setReachTaskLevel(ipActivityLevelBean.rewardNum);
                    }
                }
            }
        }
        // A second pass runs after all locks are final. Every unlocked, unfinished task in an
        // unlocked level is passed to setCurrentTask, in list order.
        for (int i=0;i<items.size();i++) {
            MickeyIpMultipleItem item = items.get(i);
            if (item.getItemType() == MickeyIpMultipleItem.NORMAL) {
                IpActivityLevelBean ipActivityLevelBean = item.getLevelData();
                if (!ipActivityLevelBean.lock) {
                    for (int j = 0; j < ipActivityLevelBean.core_task.size(); j++) {
                        IpActivityTaskBean ipActivityTaskBean = ipActivityLevelBean.core_task.get(j);
                        if (!ipActivityTaskBean.lock && ipActivityTaskBean.status == 0) {
                            LogUtils2.logWithLogger("name==" + ipActivityTaskBean.task_name);
                            IpActivityPrefs.setCurrentTask(ipActivityTaskBean);
                        }
                    }
                }
            }
        }
        // Saving here keeps reached tool-use tasks complete even after the tool counter was reset
        // above.
        IpActivityPrefs.setCompleteTaskId(gson.toJson(completeIds));
    }

    /**
     * Set by buildItems; null before the first successful load.
     */
    public String getSharePicUrl() {
        return sharePicUrl;
    }

    /**
     * Meaningful only after updateStatus has run over a loaded list. Before that it keeps its
     * initial true.
     */
    public boolean isAllRewarded() {
        return allRewarded;
    }
}
