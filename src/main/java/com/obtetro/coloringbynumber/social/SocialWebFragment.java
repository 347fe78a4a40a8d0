/*
 * Hosts a community web page in a WebView and connects it to the rest of the app. initData or
 * reloadUrl builds a signed URL from stored profile values and loads it, while a JavaScript bridge
 * registered as "tapColor" calls back into this fragment. findThemeOrStoryTemplate searches the
 * discover themes for a picture by name and, if none matches, hands off to findStoryTemplate,
 * which searches the story covers; the first match opens the matching activity on the main thread.
 * Long-pressing an image downloads it on one background thread, writes it to external storage and
 * passes it to a MediaScannerConnection, and page file inputs go through a system chooser and back
 * via onActivityResult.
 */
package com.obtetro.coloringbynumber.social;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.activity.StoryActivity;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.database.DiscoverBean;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.fragment.BaseFragment;
import com.obtetro.coloringbynumber.jsonBean.StoryCover;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.logIn.ServerUtil;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.RxTransformers;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.view.LoadProgressDialogFg;
import com.paint.number.draw.wallpaper.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocialWebFragment extends BaseFragment implements View.OnClickListener, MediaScannerConnection.MediaScannerConnectionClient {

    private WebView mWebView;
    private ProgressBar mProgress;
    private View errorView;
    private SocialJsBridge mSocialJsApi;
    /**
     * Bound to the main looper so the download thread can post toasts back to the UI; onDestroy
     * clears its queue so nothing posted after teardown runs.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * URLs whose download is queued or running; savePaintImg returns early for a URL already here,
     * and saveImg removes it only after the file is fully written.
     */
    private LinkedList<String> pendingImgNameList = new LinkedList<>();
    /**
     * A single worker thread, so downloads run one at a time in the order they were queued; it is
     * shut down in onDestroy.
     */
    private ExecutorService mExecutors = Executors.newSingleThreadExecutor();
    private LoadProgressDialogFg loadProgressDialogFg;

    /**
     * Created lazily in savePaintImg together with the two lists below, so all three are non-null
     * from the first save request on.
     */
    private MediaScannerConnection mMediaScannerConnection;
    /**
     * Absolute paths of saved files; each index pairs with the same index in mFileMimeTypes when
     * onMediaScannerConnected scans them.
     */
    private ArrayList<String> mFileName;
    private ArrayList<String> mFileMimeTypes;
    /**
     * Reported as the "reason" value of the CommunityIn event in onResume; set from the arguments,
     * by reloadUrl or by setReason.
     */
    private int reason;
    /**
     * Pushed to the bridge through setOpenType on every onResume, so a value set while paused
     * takes effect when the fragment resumes.
     */
    private int social_open_type;

    /**
     * Request code that onActivityResult matches to recognise the chooser started by
     * openImageChooserActivity.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    public static final String ROUTER = "router";
    public static final String REASON = "reason";

    /**
     * Builds the social base URL plus "/#/?" followed by key=value pairs. Because a TreeMap is
     * used, the pairs come out in key order: avatar, city, device_id, game_id, nickname,
     * open_type, router, sex, sign, union_id, version. Nickname and router are encoded when they
     * are stored, avatar is URL-encoded only when it is written out, and every other value is
     * appended as String.valueOf, so a null preference becomes the text "null".
     */
    private String assembleUrlWithUserInfo(String router) {
        StringBuilder sb = new StringBuilder(ServerPrefs.getSocialUrl());
        sb.append("/#/");
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("device_id", AppUtils.getAndroidId(ZApp.getAppContext()));
        params.put("union_id", ServerPrefs.getOpenId());
        params.put("sex", ServerPrefs.getSex());
        params.put("open_type", ServerPrefs.getOpenType());
        params.put("city", ServerPrefs.getCity());
        params.put("game_id", "2");
        String nickName = ServerPrefs.getNickname();
        if (TextUtils.isEmpty(nickName)) {
            params.put("nickname", "");
        } else {
            params.put("nickname", ServerUtil.encodeUrlSafe(nickName));
        }
        params.put("version", "1.0");
        try {
            // If encoding throws, the exception is swallowed and the URL is built without a router
            // pair.
            params.put("router", URLEncoder.encode(router, "utf-8"));
        } catch (Exception e) {

        }
        params.put("avatar", ServerPrefs.getAvatarUrl());
        // The signature is computed while the map holds every other pair, and only then is "sign"
        // added, so it never covers itself.
        params.put("sign", ServerUtil.signMap(params));

        sb.append("?");

        for (String key : params.keySet()) {
            try {
                String value;
                if (key.equalsIgnoreCase("avatar")) {
                    value = URLEncoder.encode(String.valueOf(params.get(key)), "utf-8");
                } else {
                    value = String.valueOf(params.get(key));
                }
                sb.append(key).append("=").append(value).append("&");
            } catch (Exception e) {
                LogUtils2.logWithTag("CJY==social", e.getMessage());
            }
        }
        // Removes the "&" left after the last pair.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    // content url of the theme or story whose details are being checked
    private String contentUrl;

    /**
     * Second stage of the template search. It fetches the story covers, fetches each story's theme
     * from its content URL, and maps each theme to that URL if one of its pictures has the
     * requested name (case-insensitive) or to "" if not. The results are collected into one list,
     * and the first non-empty entry opens StoryActivity. Success and error both end by releasing
     * the bridge and dismissing the progress dialog.
     */
    private void findStoryTemplate(String templateName) {
        ApiService.getInstance()
                .getStoryCover(ApiUrls.STORY_COVER_URL)
                .flatMap((Function<StoryCover, ObservableSource<StoryCover.StoryBean>>) storyCover -> Observable.fromIterable(storyCover.getStory()))
                .flatMap(new Function<StoryCover.StoryBean, ObservableSource<ThemeBean>>() {
                    @Override
                    public ObservableSource<ThemeBean> apply(StoryCover.StoryBean storyBean) throws Exception {
                        // The map step below returns whatever this field holds at that moment, not
                        // a value carried along with the theme.
                        contentUrl = storyBean.getContent_url();
                        return ApiService.getInstance().getThemeByUrl(storyBean.getContent_url());
                    }
                })
                .map(themeBean -> {
                    if (themeBean.pic != null && themeBean.pic.size() > 0) {
                        for (int i = 0; i < themeBean.pic.size(); i++) {
                            if (themeBean.pic.get(i).getName().equalsIgnoreCase(templateName)) {
                                return contentUrl;
                            }
                        }
                    }
                    return "";
                })
                .collect((Callable<ArrayList<String>>) ArrayList::new, ArrayList::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        l -> {
                            hideFindTemplateDialog();
                            for (int i = 0; i < l.size(); i++) {
                                if (!TextUtils.isEmpty(l.get(i))) {
                                    hideFindTemplateDialog();
                                    StoryActivity.launch(mContext, l.get(i));
                                    return;
                                }
                            }
                            // Reached only when no story picture matched either, so the toast ends
                            // a search that found nothing in themes or stories.
                            if (mContext != null) {
                                Toast.makeText(mContext, "该模板暂未上线哦", Toast.LENGTH_SHORT).show();
                            }
                        },
                        throwable -> hideFindTemplateDialog()
                );
    }

    /**
     * Shows the progress dialog and then searches the discover feed. New themes that pass the
     * version filter are merged into the theme list, which is sorted by ThemeBean's natural order,
     * and each theme's details are fetched. Each theme is mapped to its content URL on a name
     * match or "" otherwise. The first match opens ThemeActivity. With no match, the dialog is
     * left open and the search moves to stories, which dismisses it when done.
     */
    public void findThemeOrStoryTemplate(String templateName) {
        showFindTemplateDialog();
        ApiService.getInstance()
                .getDiscover(ApiUrls.DISCOVER_URL)
                .flatMap((Function<DiscoverBean, ObservableSource<ThemeBean>>) discoverBean -> {
                    // drop new themes that need a newer app version
                    if (discoverBean.newTheme != null && discoverBean.newTheme.size() > 0) {
                        Iterator<ThemeBean> iterator = discoverBean.newTheme.iterator();
                        while (iterator.hasNext()) {
                            if (146 < iterator.next().androidVersionCode) {
                                iterator.remove();
                            }
                        }
                        discoverBean.theme.addAll(discoverBean.newTheme);
                    }
                    // Sorting fixes which match wins, because the subscriber takes the first
                    // non-empty entry. Any exception here, such as a null theme list, goes to the
                    // error handler, which only hides the dialog.
                    Collections.sort(discoverBean.theme);
                    return Observable.fromIterable(discoverBean.theme);
                })
                .flatMap(new Function<ThemeBean, ObservableSource<ThemeBean>>() {
                    @Override
                    public ObservableSource<ThemeBean> apply(ThemeBean themeBean) throws Exception {
                        contentUrl = themeBean.content_url;
                        return ApiService.getInstance().getThemeDetail(themeBean.content_url).compose(RxTransformers.nullSafe());
                    }
                })
                .map(themeBean -> {
                    if (themeBean.pic != null && themeBean.pic.size() > 0) {
                        for (int i = 0; i < themeBean.pic.size(); i++) {
                            if (themeBean.pic.get(i).getName().equalsIgnoreCase(templateName)) {
                                return contentUrl;
                            }
                        }
                    }
                    return "";
                })
                .collect((Callable<ArrayList<String>>) ArrayList::new, ArrayList::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            // The collected list has one entry per theme fetched, with "" for
                            // those that did not match.
                            for (int i = 0; i < s.size(); i++) {
                                if (!TextUtils.isEmpty(s.get(i))) {
                                    hideFindTemplateDialog();
                                    ThemeActivity.launch(mContext, s.get(i));
                                    return;
                                }
                            }

                            findStoryTemplate(templateName);
                        },
                        throwable -> hideFindTemplateDialog()
                );
    }

    /**
     * Both steps are null-checked, so this can run before initView has created the bridge or
     * before any dialog has been shown.
     */
    private void hideFindTemplateDialog() {
        if (mSocialJsApi != null) mSocialJsApi.release();
        if (loadProgressDialogFg != null) loadProgressDialogFg.dismiss();
    }

    /**
     * Loads directly through the WebView, unlike reloadUrl, which goes through the bridge.
     */
    private void initWeb(String router, int reason) {
        this.reason = reason;
        String url = assembleUrlWithUserInfo(router);
        LogUtils2.logWithTag("LY===", "initWeb_web_url=" + url);
        mWebView.loadUrl(url);
    }

    /**
     * The router and reason stored here are read back in initData when the fragment initialises.
     */
    public static SocialWebFragment newInstance(String router, int reason) {
        Bundle args = new Bundle();
        args.putString(ROUTER, router);
        args.putInt(REASON, reason);
        SocialWebFragment fragment = new SocialWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser and answered exactly once in onActivityResultAboveL, then cleared
     * so a stale callback is never reused.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback must receive a value even on cancel, so the page can reset its file input
        // and open the chooser again later.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Tells a TemplateActivity host, via requestSkipSplashAd(true), before leaving for the system
     * chooser, then opens a chooser limited to openable images.
     */
    private void openImageChooserActivity() {
        if (getActivity() instanceof TemplateActivity) {
            ((TemplateActivity) getActivity()).requestSkipSplashAd(true);
        }

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_social;
    }

    @Override
    protected void initData() {
        // Without arguments nothing is loaded and the first-visit flag is left unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String router = bundle.getString(ROUTER);
            int reason = bundle.getInt(REASON, 0);
            initWeb(router, reason);
            //设置首次进入社区的标志为false
            ServerPrefs.setFirstEnterSocial(false);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        contentView.findViewById(R.id.btn_try_again).setOnClickListener(this);
        errorView = contentView.findViewById(R.id.error_view);

        // web_root receives the WebView, which is created in code rather than in the layout.
        RelativeLayout mWebViewRootLayout = contentView.findViewById(R.id.web_root);
        mProgress = contentView.findViewById(R.id.web_progress);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The WebView uses the application context rather than the activity and is inserted at
        // index 0, so later children of web_root, such as the progress bar and error view, draw
        // above it.
        mWebView = new WebView(mContext.getApplicationContext());
        mWebView.setLayoutParams(params);
        mWebView.setLongClickable(true);
        // Only image hits are handled; getExtra then holds the image URL to save. Returning false
        // for any other hit leaves the WebView's default long-press behaviour in place.
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult mHitTestResult = mWebView.getHitTestResult();
            if (mHitTestResult != null) {
                int mHitType = mHitTestResult.getType();
                String mHitTestUrl = mHitTestResult.getExtra();
                if (mHitType == WebView.HitTestResult.IMAGE_TYPE) {
                    savePaintImg(mHitTestUrl);
                    return true;
                }
            }
            return false;
        });
        mWebViewRootLayout.addView(mWebView, 0);

        // The bridge gets the WebView, the host activity and this fragment, and the page sees it
        // as window.tapColor.
        mSocialJsApi = new SocialJsBridge(mWebView, getActivity(), this);
        mWebView.addJavascriptInterface(mSocialJsApi, "tapColor");
        WebSettings settings = mWebView.getSettings();
        // LOAD_NO_CACHE makes every load go to the network. DOM storage is enabled for the page's
        // own scripts.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures from any other host, such as third-party sub-resources, are ignored, so
                // only the social host can raise the error view.
                if ("social.example".equalsIgnoreCase(request.getUrl().getHost())) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if ("social.example".equalsIgnoreCase(request.getUrl().getHost())) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
    }

    @Override
    public boolean needLazyInit() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with other request codes are ignored here after the superclass has seen them.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // This single Uri is used only by the older single-file callback; the array form is
            // built separately in onActivityResultAboveL.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Retry works only after initialisation; it hides the error view before reloading, and the
        // page can show it again if loading fails.
        if (v.getId() == R.id.btn_try_again) {
            if (mWebView != null && isInit) {
                errorView.setVisibility(View.GONE);
                mWebView.reload();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!mExecutors.isShutdown()) mExecutors.shutdown();

        if (mMediaScannerConnection != null && mMediaScannerConnection.isConnected())
            mMediaScannerConnection.disconnect();

        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }

        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void scrollToTop() {

    }

    /**
     * Each call creates a new dialog and replaces the field, so hideFindTemplateDialog dismisses
     * only the most recent one.
     */
    private void showFindTemplateDialog() {
        loadProgressDialogFg = LoadProgressDialogFg.newInstance();
        loadProgressDialogFg.show(getChildFragmentManager(), "loadProgressDialog");
    }

    /**
     * Runs once the connection opened by scanFile is ready, scanning every saved path with the
     * MIME type at the same index.
     */
    @Override
    public void onMediaScannerConnected() {
        for (int i = 0; i < mFileName.size(); i++) {
            if (mFileMimeTypes != null)
                mMediaScannerConnection.scanFile(mFileName.get(i), mFileMimeTypes.get(i));
        }
    }

    /**
     * The event records the user id, whether this is the first visit to the community (cleared in
     * initData) and the current reason.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSocialJsApi != null) {
            mSocialJsApi.setOpenType(social_open_type);
        }

        EventUtils.trackEvent(mContext, "CommunityIn", "user", ServerPrefs.getUid(), "isFirst", ServerPrefs.isFirstEnterSocial(), "reason", reason);
    }

    /**
     * Each completed scan empties both lists, so a later connection scans only files added
     * afterwards.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // 清除列表
        mFileName.clear();
        mFileMimeTypes.clear();
    }

    /**
     * Runs on the single worker thread. Only an HTTP 200 response is saved, under the URL's last
     * path segment; for example, ".../img/a.jpg" is saved as a.jpg in a fixed folder under
     * external storage. Every saved file is recorded as image/jpeg and handed to scanFile, and a
     * success toast is posted to the main thread. Any exception ends the task without a message.
     */
    private void saveImg(String pendingUrl) {
        mExecutors.execute(() -> {
            try {
                URL url = new URL(pendingUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                if (conn.getResponseCode() == 200) {
                    String urlPath = Uri.parse(pendingUrl).getLastPathSegment();
                    InputStream inputStream = conn.getInputStream();
                    File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "微社区" + File.separator);
                    if (!folder.exists()) folder.mkdirs();
                    File localFile = new File(folder, urlPath);

                    FileOutputStream fos = new FileOutputStream(localFile);
                    byte[] buffer = new byte[1024];
                    int len;
                    // Copies the body in 1024-byte chunks until read returns no more data.
                    while ((len = inputStream.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    inputStream.close();
                    fos.close();

                    pendingImgNameList.remove(pendingUrl);

                    mFileName.add(localFile.getAbsolutePath());
                    mFileMimeTypes.add("image/jpeg");
                    scanFile(localFile.getAbsolutePath(), "image/jpeg");

                    if (mHandler != null)
                        mHandler.post(() -> {
                            if (mContext != null) {
                                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                }
            } catch (Exception e) {

            }
        });
    }

    /**
     * Entry point for image long-presses. Without the storage write permission, it requests it
     * (code 1000) and returns without saving, so the user must long-press again after granting it.
     * A URL that is already pending is ignored. Otherwise the scanner and its lists are created if
     * needed and the download is queued.
     */
    private void savePaintImg(final String pendingUrl) {
        if (getActivity() == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
            return;
        }

        if (pendingImgNameList.contains(pendingUrl)) return;

        //Init
        if (mMediaScannerConnection == null) {
            mMediaScannerConnection = new MediaScannerConnection(getActivity(), this);
            mFileName = new ArrayList<>();
            mFileMimeTypes = new ArrayList<>();
        }

        pendingImgNameList.add(pendingUrl);
        saveImg(pendingUrl);
    }

    /**
     * The first call only starts connecting; the path is scanned later from the lists in
     * onMediaScannerConnected. Once connected, calls scan the path at once.
     */
    public void scanFile(String path, String mimeType) {
        if (mMediaScannerConnection != null) {
            if (!mMediaScannerConnection.isConnected()) {
                mMediaScannerConnection.connect();
            } else {
                mMediaScannerConnection.scanFile(path, mimeType);
            }
        }
    }

    /**
     * Does nothing until the WebView exists and initialisation has run. It updates the reason used
     * for the CommunityIn event and loads the rebuilt URL through the bridge instead of calling
     * the WebView directly.
     */
    public void reloadUrl(String router, int reason) {
        if (mWebView != null && isInit) {
            this.reason = reason;
            if (mSocialJsApi != null) {
                String url = assembleUrlWithUserInfo(router);
                LogUtils2.logWithTag("LY===", "reloadUrl_web_url=" + url);
                mSocialJsApi.loadUrl(url);
            }
        }
    }

    /**
     * Only stores and logs the value; the bridge receives it on the next onResume.
     */
    public void setSocial_open_type(int social_open_type) {
        LogUtils2.logWithTag("CJY==think==exception==", "CommunityIn==setSocial_open_type===" + social_open_type);
        this.social_open_type = social_open_type;
    }

    /**
     * Changes the reason reported by the next CommunityIn event without reloading the page.
     */
    public void setReason(int reason) {
        this.reason = reason;
    }
}
