/*
 * Shows the user's featured work themes in a grid. The themes are read from the local database on
 * an IO thread and handed to the adapter on the main thread. The EventBus subscription is kept
 * from initView until onDestroy, so a refresh event still re-queries while the view is torn down.
 * Tapping an item opens its theme page. Each resume logs a tracking event with the current theme
 * count.
 */
package com.obtetro.coloringbynumber.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.adapter.AdapterUserWorkTheme;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.MessageCode;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.UserWorkThemeBean;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.view.GridItemDecoration;
import com.qq.store.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserWorkThemeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    private RecyclerView mRecyclerView;
    private AdapterUserWorkTheme mAdapter;

    public static UserWorkThemeFragment newInstance() {
        return new UserWorkThemeFragment();
    }

    @Override
    protected int getLayoutResID() {
        return com.paint.number.draw.wallpaper.R.layout.fragment_user_work_theme;
    }

    @Override
    protected void initView() {
        // Registration outlasts the view, because unregistering happens only in onDestroy.
        // initView runs again when the view is recreated, and EventBus throws if a subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        // A new RecyclerView comes with each view, so it needs its own grid layout manager with
        // the shared column count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, ScreenSize.gridColumns));

        // The adapter is kept across view recreations. Its empty placeholder and the 12dp grid
        // spacing are set up only when it is first created.
        if (mAdapter == null){
            mAdapter = new AdapterUserWorkTheme();
            View emptyView = LayoutInflater.from(mContext).inflate(com.paint.number.draw.wallpaper.R.layout.empty_uesr_work, mRecyclerView, false);
            ((TextView)emptyView.findViewById(com.qq.ads.R.id.tv_empty)).setText("你的精选作品将会展示在这里");
            // The placeholder with the set text appears whenever the adapter's list is empty.
            mAdapter.setEmptyView(emptyView);
            mRecyclerView.addItemDecoration(new GridItemDecoration(ScreenSize.gridColumns,
                    AppUtils.dp2px(mContext, 12)));
        }
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // Guards against a refresh arriving before initView has created the adapter.
        if (mAdapter == null){
            return;
        }
        // The emitted 1 only starts the chain. The database query runs in map on the IO thread,
        // and the result is delivered on the main thread.
        Observable.just(1)
                .map(integer -> GreenDaoUtils.queryUserWorkTheme())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserWorkThemeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<UserWorkThemeBean> themes) {
                        // The whole list is replaced, and an empty result brings back the
                        // placeholder.
                        mAdapter.setNewData(themes);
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
    public void onDestroy() {
        // Paired with the guarded registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the click without opening a page.
        UserWorkThemeBean userWorkThemeBean = (UserWorkThemeBean) adapter.getItem(position);
        if (userWorkThemeBean == null){
            return;
        }
        ThemeActivity.launch(mContext, userWorkThemeBean.getThemeUrl());
    }

    /**
     * 设置EventBus中onEvent方法
     * @param messageEvent messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        if (messageEvent == null){
            return;
        }
        int code = messageEvent.getCode();

        switch (code){
            // This is the only code handled, and it re-runs the full database query.
            case MessageCode.EVENT_REFRESH_USER_WORK_THEME:
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext == null){
            return;
        }
        // There is no observeOn, so both the query and the tracking call run on the IO thread. The
        // reported count is the size of a fresh query, not the size of the adapter's list.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // 埋点
                        EventUtils.trackEvent(mContext,
                                "check_artwork_type",
                                "type",
                                "精选",
                                "count",
                                GreenDaoUtils.queryUserWorkTheme().size());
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
    public void scrollToTop() {
        if (mRecyclerView != null){
            // Jumps to the first item without animating and does nothing before the view exists.
            mRecyclerView.scrollToPosition(0);
        }
    }
}
