/*
 * Shows a vertical list of story covers loaded through a fragment-scoped view model, with loading
 * and error overlays and a retry button that repeats the load. Each time the LiveData emits a
 * non-null cover, a fresh header with a banner is built and the list contents are replaced. While
 * the view exists the fragment is subscribed to EventBus, and a story-cover refresh event marks
 * one role item of one story as finished and redraws only that row. Resuming reloads the banner
 * image and preloads an interstitial ad.
 */
package com.obtetro.coloringbynumber.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.activity.StoryActivity;
import com.obtetro.coloringbynumber.adManager.AdsActivityManager;
import com.obtetro.coloringbynumber.adapter.AdapterStoryCover;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.StoryBannerRefreshBean;
import com.obtetro.coloringbynumber.jsonBean.RoleItemsBean;
import com.obtetro.coloringbynumber.jsonBean.StoryCover;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.view.StoryBanner;
import com.obtetro.coloringbynumber.viewmodel.VMStoryCover;
import com.paint.number.draw.wallpaper.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private AdapterStoryCover mAdapterStoryCover;
    private StoryBanner mBannerView;

    private RecyclerView mStoryListView;
    private View mProcessView;
    private View mErrorView;
    private View mReTryView;
    private VMStoryCover mVMStoryCover;

    public static StoryFragment newInstance() {
        return new StoryFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_story;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime.
        EventBus.getDefault().register(this);
        mStoryListView = contentView.findViewById(R.id.list_story);

        mProcessView = contentView.findViewById(R.id.loading_view);
        mErrorView = contentView.findViewById(R.id.error_view);
        mReTryView = contentView.findViewById(R.id.btn_try_again);
    }

    @Override
    protected void initData() {
        mAdapterStoryCover = new AdapterStoryCover();
        mAdapterStoryCover.setOnItemClickListener(this);
        mStoryListView.setAdapter(mAdapterStoryCover);
        mStoryListView.setLayoutManager(new LinearLayoutManager(null,
                RecyclerView.VERTICAL, false));
        // The view model is scoped to this fragment, so it survives configuration changes and
        // keeps its LiveData.
        mVMStoryCover = new ViewModelProvider(this).get(VMStoryCover.class);
        // A null value means the load failed and shows the error overlay. Any other value hides
        // both overlays before the list is filled.
        mVMStoryCover.mStoryCoverLiveData.observe(this, storyCover -> {
            if (null == storyCover) {
                showErrorView();
            } else {
                showSuccessView();
                resolveData(storyCover);
            }
        });
        // Retry takes the same path as the first load, so the loading overlay shows again until
        // the LiveData emits.
        mReTryView.setOnClickListener(v -> initialiseData());
        initialiseData();
    }

    //初始化数据
    private void initialiseData() {
        // The loading overlay is shown before the request so it stays visible until the observer
        // swaps in the success or error state.
        showProcessView();
        mVMStoryCover.initData();
    }

    //解析数据
    private void resolveData(StoryCover storyCover) {
        Context context = getContext();
        // With no context the overlays are already hidden but the list keeps its previous
        // contents.
        if (null == context) {
            return;
        }
        // A new header is inflated on every result, so mBannerView always points at the banner of
        // the latest header.
        View headView = LayoutInflater.from(context).inflate(R.layout.header_cover_story,
                null, false);
        mBannerView = headView.findViewById(R.id.iv_header_story_banner);
        if (storyCover.getBanners() != null && storyCover.getBanners().size() > 0) {
            // The banner spans the screen width minus 12dp on each side, and its height keeps a
            // 4.67:1 ratio. Example: a 1080px screen at density 3 gives 12dp = 36px, so the width
            // is 1080 - 72 = 1008 and the height is (int)(1008 / 4.67) = 215.
            int maxWidth = AppUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(AppUtils.getAppContext(), 12) * 2;
            float ratio = 4.67f;
            int width = maxWidth;
            int height = (int) ((float) width / ratio);
            mBannerView.getLayoutParams().height = height;
            mBannerView.getLayoutParams().width = width;
            mBannerView.bindData(storyCover);
            mBannerView.loadImg();
        } else {
            mBannerView.setVisibility(View.GONE);
        }
        // Old headers are removed first so repeated loads never stack more than one header above
        // the list.
        mAdapterStoryCover.removeAllHeaderView();
        mAdapterStoryCover.addHeaderView(headView);
        mAdapterStoryCover.setNewData(storyCover.getStory());
    }

    //显示加载视图
    private void showProcessView() {
        mProcessView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
    }

    //加载失败
    private void showErrorView() {
        mProcessView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    //显示加载成功
    private void showSuccessView() {
        mProcessView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    public void RefreshAdapter() {
        if (mAdapterStoryCover != null) {
            // ResetSize runs before the full redraw so every row is rebound with the adapter's
            // reset state.
            mAdapterStoryCover.ResetSize();
            mAdapterStoryCover.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoryCover.StoryBean storyBean = (StoryCover.StoryBean) adapter.getItem(position);
        // A null item or a detached fragment ends the click without navigating.
        if (null == mContext || null == storyBean) {
            return;
        }
        StoryActivity.launch(mContext, storyBean.getContent_url());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 设置EventBus中onEvent方法
     *
     * @param messageEvent messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<?> messageEvent) {
        if (null == messageEvent || MessageCode.REFRESH_STORY_COVER != messageEvent.getCode()) {
            return;
        }
        // Events can arrive before initData has created the adapter, and they are dropped then.
        if (null == mAdapterStoryCover) {
            return;
        }
        Object obj = messageEvent.getData();
        if (!(obj instanceof StoryBannerRefreshBean)) {
            return;
        }
        StoryBannerRefreshBean storyBannerRefreshBean = (StoryBannerRefreshBean) obj;
        String storyId = storyBannerRefreshBean.themeId;
        String roleName = storyBannerRefreshBean.roleItemName;
        // Both the story id and the role name are needed to find the item to mark.
        if (TextUtils.isEmpty(storyId) || TextUtils.isEmpty(roleName)) {
            return;
        }
        List<StoryCover.StoryBean> StoryBeans = mAdapterStoryCover.getData();
        // Ids and role names match ignoring case. Only the first matching story is handled, and in
        // it only the first matching role is flagged. The row is redrawn even when no role
        // matched.
        for (int i = 0; i < StoryBeans.size(); i++) {
            if (storyId.equalsIgnoreCase(StoryBeans.get(i).getId())) {
                List<RoleItemsBean> roleItemsBeans = StoryBeans.get(i).getRoleItems();
                for (RoleItemsBean tempItem : roleItemsBeans) {
                    if (roleName.equalsIgnoreCase(tempItem.getName())) {
                        tempItem.setIsPicFinish(true);
                        break;
                    }
                }
                // Adapter positions count header rows, so the data index is shifted. Example: with
                // one header, data index 2 is adapter position 3.
                mAdapterStoryCover.notifyItemChanged(mAdapterStoryCover.getHeaderLayoutCount() + i);
                LogUtils2.logWithTag("CJY==storyBanner", i);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // Before initialisation there is no banner. A hidden banner, used when the story cover has
        // no banners, is not reloaded.
        if (isInit) {
            if (null != mBannerView && mBannerView.getVisibility() == View.VISIBLE) {
                mBannerView.loadImg();
            }
        }
        super.onResume();
        AdsActivityManager.preloadInterstitial();
    }

    /**
     * A non-null adapter shows that initData has run, so the view model exists and a reload can be
     * started.
     */
    public void reloadData() {
        if (mAdapterStoryCover != null) {
            initialiseData();
        }
    }

    @Override
    public void scrollToTop() {
        AppUtils.scrollToTop(mStoryListView);
    }
}
