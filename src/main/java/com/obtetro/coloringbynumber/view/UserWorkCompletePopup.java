/*
 * Popup shown for a finished coloring work. It previews the work and offers share, save, restart
 * and delete; restart and delete each open a confirmation layer inside the popup first. showPopup
 * must run first, because it creates the media scanner, stores the work and starts the preview.
 * For remote works the preview is a finished image loaded by Glide. For local works the SVG is
 * parsed on an io thread and then animated in SharePathView. Saving a local work fades in a
 * progress view and has SharePathView export a video. It then saves a template bitmap and has the
 * media scanner index the jpg and mp4 files. Dismissing cancels a pending parse and releases the
 * preview view.
 */
package com.obtetro.coloringbynumber.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.svg.SvgBlock;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.MediaScanHelper;
import com.obtetro.coloringbynumber.tools.ShareUtils2;
import com.obtetro.coloringbynumber.tools.SvgParser;
import com.paint.number.draw.wallpaper.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class UserWorkCompletePopup extends PopupWindow {

    private Context context;
    /**
     * True from the start of a local save until the video export reports an error or its files
     * have been queued for scanning. While it is true, save requests and back presses are
     * swallowed.
     */
    private boolean saving;
    /**
     * Cleared by showPopup for each new work. When it is true, onSaveClicked only shows the saved
     * toast.
     */
    private boolean saved;

    private CompleteWorkListener listener;
    private UserWork userWork;
    /**
     * Subscription of the SVG parse started by loadPreview. It is disposed on dismiss so that a
     * late result is never applied to a released view.
     */
    private Disposable disposable;
    /**
     * Read once at construction and passed to every AppUtils.chooseSvgKey call. This keeps the
     * preview, the parse and the saved bitmap on the same key scheme.
     */
    private boolean useLegacyPath;
    private MediaScanHelper mediaScanner;

    private RelativeLayout deleteLayout;

    private RelativeLayout bottomLayout;
    private SavePaintProgressView saveProgressView;
    private SharePathView sharePathView;
    private RelativeLayout restartLayout;


    public interface CompleteWorkListener {
        void onShare();

        void onDelete();

        void onSave();

        void onRestart();
    }

    public UserWorkCompletePopup(Context context) {
        this.context = context;
        useLegacyPath = AppPreferences.isNewUser220();
        setClippingEnabled(true);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        initViews();
    }

    private void loadPreview() {
        // Remote works are shown only as an image. finishPicUrl is loaded, thumbnailUrl is used if
        // that load fails, and the work's signature keys Glide's cache so a changed work is not
        // served from an older entry. No SVG is parsed in this branch, so disposable is not
        // replaced.
        if (userWork.isRemotePic) {
            Glide.with(context)
                    .load(userWork.finishPicUrl)
                    .error(Glide.with(context).load(userWork.thumbnailUrl))
                    .override(ScreenSize.WIDTH, ScreenSize.HEIGHT)
                    .signature(new ObjectKey(userWork.getSignature()))
                    .into(sharePathView);
            return;
        }

        boolean isTexture = AppUtils.isTextureUserWork(userWork);
        // A special user or a restricted channel sets the view's subscription flag. Otherwise the
        // flag keeps whatever value it already had, because this method never clears it.
        if (AppPreferences.isSpecialUser(context)) {
            sharePathView.isUserSubscription = true;
        } else if (ChannelUtils.isChannelRestricted(context)) {
            sharePathView.isUserSubscription = true;
        }
        sharePathView.setIsColorTexture(isTexture, context,
                AppUtils.chooseSvgKey(useLegacyPath, userWork.getSvgFileName(), userWork.getImgInfoId()));
        sharePathView.post(UserWorkCompletePopup::doNothing);

        // The file name is only the seed value. loadSvgEntity builds its key from userWork, not
        // from its argument. Parsing runs on the io scheduler, and the result is applied on the
        // main thread. If parsing fails, onError receives the failure and does nothing with it, so
        // no SVG reaches the preview.
        Observable.just(userWork.getSvgFileName())
                .map(this::loadSvgEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SvgBlock>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(SvgBlock svgEntity) {
                        // The entity must be set before the animation starts, because the
                        // animation draws from it. invalidate then forces a redraw with the new
                        // data.
                        sharePathView.setSvgEntity(svgEntity);
                        sharePathView.showShareAnimation();
                        sharePathView.invalidate();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void doNothing() {

    }

    private void initViews() {
        View view = View.inflate(context, R.layout.popupwindow_complete_user_work, null);
        setContentView(view);

        ImageView closeBtn = (ImageView) view.findViewById(R.id.id_pop_dismiss);
        restartLayout = (RelativeLayout) view.findViewById(R.id.rl_restart);
        deleteLayout = (RelativeLayout) view.findViewById(R.id.rl_delete);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.ll_uw_bottom);
        // SharePathView is used in two ways: as the Glide target for remote works, and as the SVG
        // renderer and video exporter for local works.
        sharePathView = (SharePathView) view.findViewById(R.id.share_path_view);
        saveProgressView = (SavePaintProgressView) view.findViewById(R.id.sp_uw);

        TextView shareBtn = (TextView) view.findViewById(R.id.tv_share);

        TextView restartBtn = (TextView) view.findViewById(R.id.tv_uw_restart);
        TextView restartCancelBtn = (TextView) view.findViewById(R.id.tv_uw_restart_cancel);
        TextView restartOkBtn = (TextView) view.findViewById(R.id.tv_uw_restart_ok);

        TextView deleteBtn = (TextView) view.findViewById(R.id.tv_uw_delete);
        TextView saveBtn = (TextView) view.findViewById(R.id.tv_uw_save);

        TextView deleteCancelBtn = (TextView) view.findViewById(R.id.delete_cancel_tv);
        TextView deleteOkBtn = (TextView) view.findViewById(R.id.delete_ok_tv);

        deleteCancelBtn.setOnClickListener(this::onDeleteCancel);
        deleteOkBtn.setOnClickListener(this::onDeleteConfirm);

        closeBtn.setOnClickListener(this::onCloseClick);
        shareBtn.setOnClickListener(this::onShareClick);
        restartBtn.setOnClickListener(this::onRestartClick);
        restartLayout.setOnClickListener(UserWorkCompletePopup::onRestartBackgroundClick);
        restartCancelBtn.setOnClickListener(this::onRestartCancel);
        restartOkBtn.setOnClickListener(this::onRestartConfirm);
        deleteLayout.setOnClickListener(UserWorkCompletePopup::onDeleteBackgroundClick);
        deleteBtn.setOnClickListener(this::onDeleteClick);
        saveBtn.setOnClickListener(this::onSave);

        // Registered once, so the cleanup in onDismiss runs however the popup is closed.
        setOnDismissListener(this::onDismiss);
    }

    /**
     * Raises the static SvgParser.parsing flag around the parse, so other readers of that flag see
     * that a parse is running. Exceptions from parseSvg travel to the observer's onError.
     */
    private SvgBlock loadSvgEntity(String filePath) throws Exception {
        SvgBlock svgEntity = new SvgBlock();
        SvgParser.parsing = true;
        SvgParser.parseSvg(svgEntity, AppUtils.chooseSvgKey(useLegacyPath, userWork.getSvgFileName()
                , userWork.getImgInfoId()), true);
        SvgParser.parsing = false;
        return svgEntity;
    }

    private void onDeleteCancel(View view) {
        deleteLayout.setVisibility(View.GONE);
    }

    /**
     * The layer is hidden before the listener is notified, so the listener sees the popup without
     * the confirmation layer.
     */
    private void onDeleteConfirm(View view) {
        deleteLayout.setVisibility(View.GONE);
        if (listener != null) {
            listener.onDelete();
        }
    }

    /**
     * The save button only notifies the listener. The save itself begins when someone calls
     * onSaveClicked.
     */
    private void onSave(View view) {
        if (listener != null) {
            listener.onSave();
        }
    }

    /**
     * Runs on every dismiss: from the close icon, from back handling, or from the caller. It
     * resets the progress view and slides the bottom bar back in, so the next showPopup starts
     * from the normal layout. It then stops and releases the preview.
     */
    private void onDismiss() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (saveProgressView != null) {
            saveProgressView.reset();
            saveProgressView.setVisibility(View.INVISIBLE);
            animateBottomLayout(bottomLayout, true);
        }
        sharePathView.stopShareAnimation();
        sharePathView.release();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onShareClick(View view) {
        if (listener != null) {
            listener.onShare();
        }
    }

    private void onRestartClick(View view) {
        restartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This empty listener makes the restart layer clickable, so taps on its background are
     * absorbed and do not reach views underneath. Only the cancel and confirm buttons close the
     * layer.
     */
    private static void onRestartBackgroundClick(View view) {
    }

    private void onRestartCancel(View view) {
        restartLayout.setVisibility(View.GONE);
    }

    /**
     * The layer stays visible after confirming. The caller can close it with hideRestartDialog.
     */
    private void onRestartConfirm(View view) {
        if (listener != null) {
            listener.onRestart();
        }
    }

    private static void onDeleteBackgroundClick(View view) {
    }

    private void onDeleteClick(View view) {
        deleteLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on an io thread inside the download chain. It writes the response stream to a file
     * named after the SVG file name and queues a media scan only when a non-empty path comes back.
     * The returned 0 is just a value to emit, and the observer ignores it.
     */
    private Integer saveRemoteBody(ResponseBody body)
            throws Exception {
        String fileName = userWork.getSvgFileName();
        InputStream is = body.byteStream();

        String path = ShareUtils2.saveStreamToFile(is, fileName);
        if (!TextUtils.isEmpty(path)) {
            scanFiles(new File(path).getAbsolutePath());
        }
        return 0;
    }

    /**
     * Releases the media scanner created by showPopup. Before the first showPopup it does nothing.
     */
    public void releaseHelper() {
        if (mediaScanner != null) {
            mediaScanner.release();
        }
    }

    /**
     * Does nothing until showPopup has set a work. Remote works skip the saving and saved checks,
     * so each call starts a new download. Local works pass through both checks, so a second tap
     * during an export is ignored.
     */
    public void onSaveClicked() {
        if (userWork == null) {
            return;
        }
        if (userWork.isRemotePic) {
            // subscribeOn moves the download and the following map onto the io scheduler, which
            // keeps file writing off the main thread. Only the toasts run on the main thread.
            ApiService.getInstance().downloadFile(userWork.finishPicUrl)
                    .subscribeOn(Schedulers.io())
                    .map(this::saveRemoteBody)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            AppUtils.showToast(R.string.saved);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils2.logWithTag("XYZ==remoteSaveError", e.getMessage());
                            AppUtils.showToast("保存失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return;
        }
        if (saving) {
            return;
        }
        if (saved) {
            AppUtils.showToast(R.string.saved);
            return;
        }
        saving = true;
        startSave();
    }

    private void startSave() {
        // The progress view fades in while the bottom bar slides out. The video export starts once
        // the progress view reports that it has finished. The bar slides back when the progress
        // view starts to fade out.
        saveProgressView.startFadeIn(new SavePaintProgressView.SaveAnimationListener() {
            @Override
            public void onProgressFinished() {
                startVideoExport(sharePathView, saveProgressView, userWork);
            }

            @Override
            public void onFadeOutStart() {
                animateBottomLayout(bottomLayout, true);
            }

            @Override
            public void onAnimationEnd() {
                saveProgressView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart() {
                saveProgressView.setVisibility(View.VISIBLE);
            }
        });
        animateBottomLayout(bottomLayout, false);
    }

    /**
     * true animates alpha from 0 to 1 and translationY from 100 to 0 pixels, which brings the bar
     * up into place; false runs the reverse. Both properties run in one 450 ms ObjectAnimator on
     * the given layout.
     */
    private void animateBottomLayout(RelativeLayout bottomLayout, boolean upAndDown) {
        PropertyValuesHolder alpha;
        PropertyValuesHolder y;
        if (upAndDown) {
            alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
            y = PropertyValuesHolder.ofFloat("translationY", 100f, 0f);
        } else {
            alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
            y = PropertyValuesHolder.ofFloat("translationY", 0f, 100f);
        }
        final ObjectAnimator animator = ObjectAnimator
                .ofPropertyValuesHolder(bottomLayout, alpha, y);
        animator.setDuration(450);
        animator.start();
    }

    /**
     * Saves under the same SVG key the preview used, then recycles the bitmap, so nothing may use
     * it afterwards. The saved toast appears even when the view returned no bitmap.
     */
    private void saveTemplateBitmap() {
        if (sharePathView != null) {
            Bitmap bitmap = sharePathView.getTemplateBitmap();
            if (bitmap != null) {
                ShareUtils2.saveBitmap(bitmap,
                        AppUtils.chooseSvgKey(useLegacyPath, userWork.getSvgFileName(), userWork.getImgInfoId()));
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            AppUtils.showToast(R.string.saved);
        }
    }

    private void startVideoExport(SharePathView sharePathView,
                                  SavePaintProgressView spProgress, UserWork userWork) {
        if (sharePathView != null) {
            // The video is named by the user work key. exportFiles builds the mp4 path from the
            // same key.
            sharePathView.setVideoFileName(AppUtils.getUserWorkKey(userWork));
            sharePathView.image2Video(new SharePathView.VideoListener() {
                @Override
                public void onError() {
                    // Clearing saving allows another save attempt after a failed export.
                    saving = false;
                }

                @Override
                @SuppressLint("CheckResult")
                public void onProgress(int progressRate) {
                    LogUtils2.logWithLogger("progressRate=" + progressRate);
                    if (spProgress != null) {
                        // Each progress report is posted to the main thread before it touches the
                        // progress view.
                        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> updateProgress(spProgress, progressRate, s));
                    }
                }

                @Override
                @SuppressLint("CheckResult")
                public void onSuccess() {
                    // The export step runs on the main thread. saving is cleared only after the
                    // scan requests have been queued.
                    Observable.just("").observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> exportFiles(userWork, s));
                }

                private void exportFiles(UserWork userWork, String s) throws Exception {
                    saveTemplateBitmap();
                    // The jpg name comes from getWorkFileName and the mp4 name from
                    // getVideoFileName, both under external storage /HuiTuBiZhi/. They must match
                    // the names the export actually writes, or the scan points at missing files.
                    File jpgFile = new File(Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/", AppUtils.chooseSvgKey(useLegacyPath, UserWorkCompletePopup.this.userWork.getSvgFileName(), UserWorkCompletePopup.this.userWork.getImgInfoId()) + ".jpg");
                    File videoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HuiTuBiZhi/", AppUtils.getUserWorkKey(userWork) + ".mp4");
                    scanFiles(jpgFile.getAbsolutePath(), videoFile.getAbsolutePath());
                    saving = false;
                }

                private void updateProgress(SavePaintProgressView spProgress,
                                            int progressRate, String s) throws Exception {
                    // Shows the reported rate plus one, so a report of 99 sets the view to 100.
                    spProgress.setProgress(progressRate + 1);
                }
            });
        }
    }

    /**
     * Scans only with an app context. Each given path is scanned, whether one path or the
     * jpg/mp4 pair. mediaScanner exists only after showPopup.
     */
    private void scanFiles(String... paths) {
        // Scanning uses the shared mediaScanner field, not the app context that is checked here.
        if (AppUtils.getAppContext() != null
                && paths != null) {

            for (String path : paths) {
                mediaScanner.scanFile(path, null);
            }

        }
    }

    /**
     * Returns true when back was handled. The checks run in order: a running save swallows back,
     * then an open delete layer is closed, then an open restart layer is closed, then the popup
     * itself is dismissed. It returns false only when none of these apply and the popup is not
     * showing.
     */
    public boolean handleBackPressed() {
        if (saving) {
            return true;
        }

        if (deleteLayout != null && deleteLayout.getVisibility() == View.VISIBLE) {
            deleteLayout.setVisibility(View.GONE);
            return true;
        }

        if (restartLayout != null && restartLayout.getVisibility() == View.VISIBLE) {
            restartLayout.setVisibility(View.GONE);
            return true;
        }

        if (isShowing()) {
            dismiss();
            return true;
        }

        return false;
    }

    public void setListener(CompleteWorkListener listener) {
        this.listener = listener;
    }

    /**
     * 某些时候，需要把重置确认取消
     */
    public void hideRestartDialog() {
        if (restartLayout != null) {
            restartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the scanner once and reuses it on later calls. It replaces the stored work and
     * clears saved. The preview starts loading before the popup is shown centered in the parent's
     * window.
     */
    public void showPopup(View parent, UserWork userWork) {
        if (mediaScanner == null) {
            mediaScanner = new MediaScanHelper(context);
        }
        this.userWork = userWork;
        this.saved = false;

        loadPreview();

        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

}
