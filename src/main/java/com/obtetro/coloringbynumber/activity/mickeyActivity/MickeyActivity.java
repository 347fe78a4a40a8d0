/*
 * Screen that shows the task-reward event list. On start it reads the entry location from the
 * launch intent and asks the presenter for data. The presenter then drives it through the view
 * contract to toggle the loading, progress and error views and to bind the item list. Item child
 * clicks, the toolbar share and back buttons, and the back key are all routed here: gift and step
 * taps go to the presenter, and the header buttons open a theme screen or a web page. A scroll
 * listener fades in the header background as the list moves, and onResume forwards to the
 * presenter.
 */
package com.obtetro.coloringbynumber.activity.mickeyActivity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.module.tools.model_base.tools.ViewExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.activity.WebViewActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.base.BaseMvpActivity;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.MickeyIpMultipleItem;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.qq.ads.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MickeyActivity extends BaseMvpActivity<MickeyIpActivityPresenter> implements MickeyContract.MickeyViewContract, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private RecyclerView mRecyclerView;
    private AdapterMickeyIp mAdapter;
    private ProgressBar mProgressBar;
    private ConstraintLayout mErrorView, mLoadingView;
    private Button mBtnTryAgain;
    private ImageView mBack;
    private String enterLocation;
    /**
     * scrollDy is the running sum of vertical scroll deltas, so it tracks the list's current
     * offset. topHeight is 155dp in pixels, the distance over which the header background fades
     * in.
     */
    private int scrollDy = 0, topHeight;

    /**
     * Entry point for other screens. The location string travels as the enterLocation extra and is
     * later passed to the presenter and used as an analytics parameter.
     */
    public static void launch(Context context, String enterLocation) {
        Intent intent = new Intent(context, MickeyActivity.class);
        intent.putExtra("enterLocation", enterLocation);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.paint.number.draw.wallpaper.R.layout.activity_mickey;
    }

    @Override
    protected MickeyIpActivityPresenter createPresenter() {
        return new MickeyIpActivityPresenter();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsActive = true;
    }

    @Override
    protected void initData() {
        // Retrying from the error view calls this method again, so the extra is re-read and the
        // request is repeated with the same location.
        enterLocation = getIntent().getStringExtra("enterLocation");
        if (mPresenter != null)
            mPresenter.getData(enterLocation);
    }

    @Override
    public void initView() {
        mProgressBar = findViewById(R.id.progress_bar);
        mRecyclerView = findViewById(com.paint.number.draw.wallpaper.R.id.mickey_recycler);
        mErrorView = findViewById(com.paint.number.draw.wallpaper.R.id.error_view);
        mBtnTryAgain = findViewById(com.paint.number.draw.wallpaper.R.id.btn_try_again);
        mLoadingView = findViewById(com.paint.number.draw.wallpaper.R.id.loading_view);

        ImageView shareImg = findViewById(com.paint.number.draw.wallpaper.R.id.mickey_tool_bar_share);
        shareImg.setOnClickListener(this);

        mBack = findViewById(com.paint.number.draw.wallpaper.R.id.back);
        ViewExtKt.addStatusBarTopMargin(mBack);
        mBack.setOnClickListener(this);
        RelativeLayout bestWeekBg = findViewById(com.paint.number.draw.wallpaper.R.id.best_week_bg);

        TextView title = findViewById(com.qq.oaid.R.id.title);
        title.setText("米奇的甜蜜派对");

        // The background starts fully transparent so that it only appears once the user scrolls.
        bestWeekBg.setAlpha(0);
        topHeight = AppUtils.dp2px(this, 155);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollDy += dy;
                // Alpha grows linearly with the scroll offset. With topHeight 465px (155dp at
                // density 3), a scrollDy of 232 gives about 0.5. Scrolling back up lowers scrollDy
                // because dy is negative, and at or beyond topHeight the alpha stays at 1.
                if (scrollDy < topHeight) {
                    float alpha = (float) scrollDy / topHeight;
                    bestWeekBg.setAlpha(alpha);
                } else {
                    bestWeekBg.setAlpha(1);
                }
            }
        });
    }

    @Override
    public void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showProgressView() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressView() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void bindData(List<MickeyIpMultipleItem> items) {
        // A fresh adapter and layout manager are installed on each call, so a retry after an error
        // replaces any earlier list rather than adding to it.
        mAdapter = new AdapterMickeyIp(items);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        if (mPresenter != null) {
            // These reads run after the presenter has delivered the items. The show count is
            // reported before it is incremented, so each show reports the count as it stood before
            // that show.
            IpActivityPrefs.setHaveUnReceiveReward(!mPresenter.isDataLoaded());
            EventUtils.trackEvent(this, "taskreward_activity_show", "location", enterLocation, "isReached", mPresenter.isDataLoaded() ? "no" : "yes");
            EventUtils.setUserProperties(this, "taskreward_activity_show_count", IpActivityPrefs.getShowCount());
            IpActivityPrefs.incrementShowCount();
        }
    }

    @Override
    public void refreshAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
        // The retry listener is reattached each time the error view is shown. A tap logs the
        // retry, hides the error view and runs initData again.
        mBtnTryAgain.setOnClickListener(view -> {
            EventUtils.trackEvent(this, "network_retry", "location", "theme_inner");
            hideErrorView();
            initData();
        });
    }

    @Override
    public void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MickeyIpMultipleItem mickeyItem = (MickeyIpMultipleItem) adapter.getItem(position);
        if (mickeyItem == null) return;
        switch (view.getId()) {
            case com.paint.number.draw.wallpaper.R.id.iv_gift:
                if (mPresenter != null) {
                    mPresenter.onGiftClick(this, mickeyItem, position);
                }
                break;
            case com.paint.number.draw.wallpaper.R.id.tv_step_1_btn:
            case com.paint.number.draw.wallpaper.R.id.tv_step_2_btn:
            case com.paint.number.draw.wallpaper.R.id.tv_step_3_btn:
                if (mPresenter != null) {
                    // The task index comes from the button's view tag, and the cast requires an
                    // Integer to be stored there. That index, not the adapter position, is what
                    // goes to the presenter.
                    int taskPosition = (Integer) view.getTag();
                    mPresenter.onStepClick(this, mickeyItem, taskPosition);
                }
                break;
            case com.paint.number.draw.wallpaper.R.id.mickey_header_left_btn:
                EventUtils.trackEvent(this, "taskreward_activity_theme");
                // The header item carries the left theme URL and the right shop URL, which
                // MickeyModel.buildItems sets from the server response.
                ThemeActivity.launch(this, mickeyItem.leftThemeUrl);
                break;
            case com.paint.number.draw.wallpaper.R.id.mickey_header_right_btn:
                EventUtils.trackEvent(this, "taskreward_activity_shop", "location", "activity", "url", mickeyItem.rightShopUrl);
                WebViewActivity.launch(this, mickeyItem.rightShopUrl);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果依附活动处理返回事件，则该活动不处理返回事件，直接返回
            if (super.onKeyDown(keyCode, event)) {
                return true;
            }

            // If the parent class did not consume the back key, the screen simply closes. Any
            // other key returns false and is left unhandled.
            finish();
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.paint.number.draw.wallpaper.R.id.back:
                // Before closing, two events are posted on the default EventBus so that
                // subscribers can refresh user works and the Mickey GIF. The back-key path in
                // onKeyDown finishes without posting them.
                EventBus.getDefault().post(new MessageEvent(MessageCode.EVENT_REFRESH_USER_WORK));
                EventBus.getDefault().post(new MessageEvent(MessageCode.REFRESH_MICKEY_GIF));
                finish();
                break;
            case com.paint.number.draw.wallpaper.R.id.mickey_tool_bar_share:
                //分享米奇
                EventUtils.trackEvent(this, "taskreward_activity_share");
                if (mPresenter != null) {
                    // The flag is set before sharing, so the next MickeyModel.updateStatus marks
                    // share tasks with share_type 0 as complete.
                    IpActivityPrefs.setShareIpMickey(true);
                    mPresenter.share(this, mPresenter.getDataSource());
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including returns from the theme and web screens opened by
        // the clicks above.
        if (mPresenter != null)
            mPresenter.onResume();
    }
}
