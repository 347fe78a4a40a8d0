/*
 * Loads the discover theme list from the network and shows it in a vertical list with loading and
 * retry views. initData fetches on an IO thread and handles the result on the main thread. There
 * it filters and merges extra themes, sorts the list and removes one theme id, then initAdapter
 * clears the new flag for ids saved in preferences. Tapping a theme adds its id to that preference
 * list and opens ThemeActivity with its content URL.
 */
package com.obtetro.coloringbynumber.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.adapter.AdapterDiscover;
import com.obtetro.coloringbynumber.database.DiscoverBean;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.paint.number.draw.wallpaper.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class DiscoverFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    private RecyclerView mRecyclerView;
    private AdapterDiscover mAdapter;
    private ConstraintLayout mErrorView;
    private ConstraintLayout mPb;

    private Disposable disposable;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }


    public DiscoverFragment() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initView() {
        mErrorView = contentView.findViewById(R.id.error_view);
        Button btnTryAgain = contentView.findViewById(R.id.btn_try_again);
        mPb = contentView.findViewById(R.id.loading_view);
        mRecyclerView = contentView.findViewById(R.id.discover_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Retry hides the error view and repeats the whole request, which shows the loading view
        // again.
        btnTryAgain.setOnClickListener(v -> {
            EventUtils.trackEvent(
                    mContext,
                    "network_retry",
                    "location",
                    "discover");
            hideErrorView();
            initData();
        });
    }

    @Override
    protected void initData() {
        mPb.setVisibility(View.VISIBLE);
        EventUtils.trackEvent(
                AppUtils.getApp(),
                "network_start",
                "resource",
                "discover");
        // Start time for the duration reported on success.
        long c = System.currentTimeMillis();
        ApiService.getInstance().getDiscoverData(ApiUrls.DISCOVER_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DiscoverBean data) {
                        // The duration is in whole seconds by integer division; for example, a
                        // 2,500 ms request reports "2".
                        EventUtils.trackEvent(
                                AppUtils.getApp(),
                                "network_success",
                                "resource",
                                "discover",
                                "duration",
                                String.valueOf((System.currentTimeMillis() - c) / 1000)
                        );
                        mPb.setVisibility(View.GONE);
                        hideErrorView();
                        // Themes from newTheme are kept only when their androidVersionCode is at
                        // most 146, then appended to the main theme list before sorting.
                        if (data.newTheme != null && data.newTheme.size() > 0) {
                            Iterator<ThemeBean> iterator = data.newTheme.iterator();
                            while (iterator.hasNext()) {
                                ThemeBean next = iterator.next();
                                if (146 < next.androidVersionCode) {
                                    iterator.remove();
                                }
                            }
                            data.theme.addAll(data.newTheme);
                        }
                        // Sorts by ThemeBean's natural ordering, so the merged themes take their
                        // place among the others.
                        Collections.sort(data.theme);

                        //剔除掉一键总清
                        ListIterator<ThemeBean> iterator = data.theme.listIterator();
                        // The loop stops after the first match, so only one entry with this id is
                        // removed.
                        while (iterator.hasNext()) {
                            String id = iterator.next().id;
                            if (Objects.equals(id, "topic_yijianzongqing")) {
                                iterator.remove();
                                break;
                            }
                        }

                        initAdapter(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventUtils.trackEvent(
                                AppUtils.getApp(),
                                "network_failure",
                                "reason",
                                e.getMessage(),
                                "resource",
                                "discover");
                        // On failure the loading view gives way to the error view, whose retry
                        // button calls initData again.
                        mPb.setVisibility(View.GONE);
                        showErrorView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the stored JSON array of ids of themes already opened. With no stored value it
     * returns a new empty list that callers may add to.
     */
    private List<String> getNewThemeData() {
        List<String> list = new ArrayList<>();
        String json = AppPreferences.getNewThemeJson(mContext);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return list;
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void initAdapter(DiscoverBean data) {
        List<ThemeBean> datum = data.theme;
        if (datum != null && datum.size() > 0) {
            List<String> newThemeData = getNewThemeData();
            // Clears isNew for any theme whose id is already stored, so themes opened before stay
            // unmarked after a reload.
            if (!newThemeData.isEmpty()) {
                for (int i = 0; i < data.theme.size(); i++) {
                    if (data.theme.get(i).isNew) {
                        if (newThemeData.contains(data.theme.get(i).id)) {
                            data.theme.get(i).isNew = false;
                        }
                    }
                }
            }
        }

        // The adapter is built only on the first successful load; later calls keep it and only set
        // the click listener again.
        if (mAdapter == null) {
            mAdapter = new AdapterDiscover(data.theme);
            mRecyclerView.setAdapter(mAdapter);
        }

        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the request stops its callbacks from reaching views after destroy. Only the
        // latest request is held.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null items are ignored; otherwise the theme is marked as seen before ThemeActivity opens
        // with its content_url.
        ThemeBean datum = (ThemeBean) adapter.getItem(position);
        if (datum == null) {
            return;
        }

        saveNewTheme(datum);

        ThemeActivity.launch(mContext, datum.content_url);
    }

    private void saveNewTheme(ThemeBean datum) {
        // Only themes still flagged as new are saved. Because initAdapter also clears the flag for
        // stored ids, the stored list does not collect repeats. The adapter is then refreshed so
        // rows redraw with the cleared flag.
        if (datum.isNew) {
            datum.isNew = false;
            List<String> newThemeData = getNewThemeData();
            newThemeData.add(datum.id);
            AppPreferences.setNewThemeJson(mContext, new Gson().toJson(newThemeData));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollToTop() {
        AppUtils.scrollToTop(mRecyclerView);
    }
}
