/*
 * Binds a calendar-style list of coloring images with four view types: a header cell, a month
 * section title, an image cell and a footer. convert dispatches on the view type and fills header
 * and image cells from the item's ImgInfo if present, otherwise from its
 * BeanResourceRelationTemplateInfo. Each cell first looks for a saved painting file in the app's
 * files directory and otherwise falls back to a finished-image or thumbnail URL. The chosen path
 * goes to a Glide loader that shows a placeholder until the image is ready. The Glide cache
 * signature mixes paint state with the file's timestamp and size, so a repainted image is reloaded
 * instead of served stale from cache.
 */
package com.obtetro.coloringbynumber.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.fragment.calendarFragment.CalendarImageItem;
import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.UrlHelper;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.util.List;

/**
 * Multi-type adapter whose one added piece of state is the corner radius shared by all image
 * loads.
 */
public class AdapterMultipleCalendar extends BaseMultiItemQuickAdapter<CalendarImageItem, BaseViewHolder> {

    /**
     * Pixel radius for the RoundedCorners transform, converted from 12dp once in the constructor
     * rather than on every bind.
     */
    private final int mCornerRadius;

    public AdapterMultipleCalendar(List<CalendarImageItem> data) {
        // Type keys 1 to 4 map to header, section, image and footer layouts and must stay in step
        // with the cases handled in convert.
        super(data);
        // first param: item type, second param: layout
        addItemType(1, R.layout.item_calendar_header);
        addItemType(2, R.layout.item_calendar_section);
        addItemType(3, R.layout.item_calendar_img);
        addItemType(4, R.layout.item_calendar_footer);
        mCornerRadius = AppUtils.dp2px(ZApp.getAppContext(), 12f);
    }

    /**
     * Fills the header cell from an ImgInfo; the cell's click is registered as a child click on
     * template_header_detail_rl so the adapter's child-click listener receives it.
     */
    private void dealHeader(final BaseViewHolder helper, ImgInfo item) {
        helper.addOnClickListener(R.id.template_header_detail_rl);
        View linearLayout = helper.getView(R.id.template_header_detail_rl);
        // Header cells are square, itemWidth on both sides, unlike dealNewHeader which may stretch
        // the height.
        linearLayout.getLayoutParams().height = ScreenSize.itemWidth;
        linearLayout.getLayoutParams().width = ScreenSize.itemWidth;
        ((ImageView) helper.getView(R.id.place_holder_iv)).setVisibility(View.VISIBLE);
        // Takes the day from an active time shaped like "yyyy-MM-dd hh:mm": split on the space,
        // then the third dash part, so a day part of "07" gives "07". The string must have at
        // least three dash parts or the index throws.
        String activTime = item.getActiveTime();
        String date = activTime.split(" ")[0];
        date = date.split("-")[2];
        // Drops a leading zero, turning "07" into "7"; "10" and "31" are left as they are.
        if (date.length() > 1 && date.startsWith("0"))
            date = date.substring(1, 2);
        TextView timeTv = helper.getView(R.id.today_date_tv);
        timeTv.setText(date);
        //检查显示状态
        if (item.getIsPainted() == 2) {
            // In the header every branch hides the finish mark and progress view, though a
            // positive progress is still passed to the progress view.
            helper.setGone(R.id.thumbnail_finish_mark_iv, false)
                    .setGone(R.id.paint_progress_iv, false);

        } else {
            helper.setGone(R.id.thumbnail_finish_mark_iv, false);
            if (item.getPaintProgress() > 0) {
                helper.setGone(R.id.paint_progress_iv, false);
                ((ImgInfoProgressView) helper.getView(R.id.paint_progress_iv))
                        .setPaintProgress(item.getPaintProgress());
            } else {
                helper.setGone(R.id.paint_progress_iv, false);
            }
        }
        helper.setGone(R.id.share_logo_iv, false);
        //检查缓存数据
        String filesDir = mContext.getFilesDir().getAbsolutePath();
        // Saved painting for this image is looked up as files dir + "/" + AppUtils.getImgKey(item)
        // + "paint"; its presence outranks any remote image.
        final File file = new File(filesDir + "/" + AppUtils.getImgKey(item) + "paint");
        //检查是否有历史数据
        if (file.exists()) {
            // isFile is true here, so loadFileWithGlide keys the cache on the file's lastModified
            // and length and a fresh save forces a reload.
            loadFileWithGlide(item, file.getAbsolutePath(), (ImageView) helper.getView(R.id.item_thumbnail_iv), (ImageView) helper.getView(R.id.place_holder_iv), true);
        } else {
            //检查使用finish或者preview
            if (item.getIsPainted() == 2) {
                // When isPainted is 2 the header loads the URL AppUtils.getCompleteImageUrl builds
                // from the item name; any other state uses the thumbnail URL.
                String imgUrlName = AppUtils.getCompleteImageUrl(item.getName());
                loadFileWithGlide(item, imgUrlName, (ImageView) helper.getView(R.id.item_thumbnail_iv), (ImageView) helper.getView(R.id.place_holder_iv), false);
            } else {
                loadFileWithGlide(item, item.getThumbnailUrl(), (ImageView) helper.getView(R.id.item_thumbnail_iv), (ImageView) helper.getView(R.id.place_holder_iv), false);
            }
        }
    }

    /**
     * Header binding for the newer resource bean; all values are null-checked because the bean and
     * its width, height and date fields may be missing.
     */
    private void dealNewHeader(BaseViewHolder helper, BeanResourceRelationTemplateInfo item) {
        helper.addOnClickListener(R.id.template_header_detail_rl);
        int realWidth = ScreenSize.itemWidth;
        int realHeight = ScreenSize.itemHeight;
        if (item != null && item.getResourceWidth() != null && item.getResourceHeight() != null) {
            float rcWidth = item.getResourceWidth();
            float rcHeight = item.getResourceHeight();
            if (rcWidth > 0 && rcHeight > 0) {
                // Only a taller-than-wide resource changes the size: with itemWidth 300 and a
                // 1024x2048 resource the ratio is 2, so the height becomes (int)(300 * 1.675) =
                // 502. Otherwise itemHeight is kept.
                float ratio = rcHeight / rcWidth;
                if (ratio > 1)
                    realHeight = (int) (realWidth * 1.675);
            }
        }
        // The computed size is written onto the cell and later passed to Glide's override so the
        // decoded image matches it.
        helper.getView(R.id.template_header_detail_rl).getLayoutParams().height = realHeight;
        helper.getView(R.id.template_header_detail_rl).getLayoutParams().width = realWidth;
        ((ImageView) helper.getView(R.id.place_holder_iv)).setVisibility(View.GONE);
        TextView timeTv = helper.getView(R.id.today_date_tv);
        if (item != null) {
            if (item.getActiveDate() != null) {
                String activeDate = item.getActiveDate();
                // The day is the third dash part of activeDate, shown as is; a leading zero is not
                // stripped here, and a date without exactly three parts leaves the text view
                // unchanged.
                if (activeDate != null && activeDate.contains("-")) {
                    String[] dateArray = activeDate.split("-");
                    if (dateArray.length == 3) {
                        timeTv.setText(dateArray[2]);
                    }
                }
            }
        }

        //检查缓存数据
        String filesDir = mContext.getFilesDir().getAbsolutePath();
        ImageView imageView = helper.getView(R.id.item_thumbnail_iv);
        ImageView placeHolderView = helper.getView(R.id.place_holder_iv);
        if (item != null) {
            String resourceCode = item.getResourceCode();
            // A null resource code falls back to the name "Paint", so the lookup becomes files dir
            // + "/Paintpaint".
            File file = new File(filesDir + "/" + (resourceCode == null ? "Paint" : resourceCode) + "paint");
            //检查是否有历史数据
            if (file.exists()) {
                loadBitmapWithGlide(item, file.getAbsolutePath(), imageView, placeHolderView, realWidth, realHeight);
            } else {
                // Reached only when the saved file is absent, so a painted template (state 2)
                // takes its image from getResourceOther; a null path starts no load.
                if (item.getBeanTemplateInfo() != null && item.getBeanTemplateInfo().isPainted() == 2) {
                    String path;
                    if (file.exists())
                        path = file.getAbsolutePath();
                    else path = item.getResourceOther();
                    if (path != null) {
                        loadBitmapWithGlide(item, path, imageView, placeHolderView, realWidth, realHeight);
                    }
                } else {
                    // Unpainted or template-less resources show the thumbnail URL, skipped when
                    // null.
                    String imgThumbnailUrl = item.getResourceThumbnail();
                    if (imgThumbnailUrl != null) {
                        loadBitmapWithGlide(item, imgThumbnailUrl, imageView, placeHolderView, realWidth, realHeight);
                    }
                }
            }
        }
    }

    /**
     * Fills a grid image cell from an ImgInfo, using the same date, saved-file and URL rules as
     * dealHeader but with visible state marks.
     */
    private void dealContentView(final BaseViewHolder helper, ImgInfo item) {
        // Logs id, paint state, progress and hashCode under the CalendarFragment tag to trace
        // which item instance each bind uses.
        LogUtils2.logWithTag("CalendarFragment", "adapter item : id = " + item.getId() + " name = " + item.getName() + " isPaint = " + item.getIsPainted() + " paintProgress = " + item.getPaintProgress() + " hashCode = " + item.hashCode());
        helper.getView(R.id.template_detail_rl).getLayoutParams().height = ScreenSize.itemWidth;
        helper.getView(R.id.template_detail_rl).getLayoutParams().width = ScreenSize.itemWidth;
        // Same day parsing as dealHeader: the third dash part of the date before the space, with
        // one leading zero removed.
        String activTime = item.getActiveTime();
        String date = activTime.split(" ")[0];
        date = date.split("-")[2];
        if (date.length() > 1 && date.startsWith("0"))
            date = date.substring(1, 2);
        TextView tv = (TextView) helper.getView(R.id.item_test_data);
        tv.setVisibility(View.GONE);
        TextView timeTv = helper.getView(R.id.date_tv);
        timeTv.setText(date);
        //检查显示状态
        if (item.getIsPainted() == 2) {
            // BRVAH setGone(id, true) makes the view visible, so a state of 2 shows the finish
            // mark and hides the progress view.
            helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                    .setGone(R.id.paint_progress_iv, false);

        } else {
            helper.setGone(R.id.thumbnail_finish_mark_iv, false);
            if (item.getPaintProgress() > 0) {
                // The progress view appears only for a positive paint progress; zero hides it.
                helper.setGone(R.id.paint_progress_iv, true);
                ((ImgInfoProgressView) helper.getView(R.id.paint_progress_iv))
                        .setPaintProgress(item.getPaintProgress());
            } else {
                helper.setGone(R.id.paint_progress_iv, false);
            }
        }
        helper.setGone(R.id.share_logo_iv, false);
        if (item.getIsNew() == 1) {
            helper.setGone(R.id.id_is_new, false);
        } else {
            helper.setGone(R.id.id_is_new, false);
        }
        // Placeholder is shown up front; the Glide listener hides it once the image is ready.
        ImageView placeView = helper.getView(R.id.place_holder_iv);
        placeView.setVisibility(View.VISIBLE);
        //检查缓存数据
        String filesDir = mContext.getFilesDir().getAbsolutePath();
        // Saved file path built from AppUtils.getImgKey, the same scheme as the header, so both
        // cells pick up the same saved painting.
        final File file = new File(filesDir + "/" + AppUtils.getImgKey(item) + "paint");
        //检查是否有历史数据
        if (file.exists()) {
            loadFileWithGlide(item, file.getAbsolutePath(), (ImageView) helper.getView(R.id.item_thumbnail_iv), (ImageView) helper.getView(R.id.place_holder_iv), true);
        } else {
            //检查使用finish或者preview
            if (item.getIsPainted() == 2) {
                // Painted items use getFinishPicUrl here, not the name-based URL the header
                // builds.
                loadFileWithGlide(item, item.getFinishPicUrl(), (ImageView) helper.getView(R.id.item_thumbnail_iv), (ImageView) helper.getView(R.id.place_holder_iv), false);
            } else {
                // An empty or null thumbnail URL starts no load, leaving the placeholder visible.
                if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                    loadFileWithGlide(item, item.getThumbnailUrl(), (ImageView) helper.getView(R.id.item_thumbnail_iv), (ImageView) helper.getView(R.id.place_holder_iv), false);
                }
            }
        }
    }
    /**
     * Image-cell binding for the resource bean: size from the resource's aspect, date, state marks
     * from the nested template info, then an image chosen from saved file, other image or
     * thumbnail.
     */
    private void dealNewContentView(BaseViewHolder helper, BeanResourceRelationTemplateInfo item) {
        int realWidth = ScreenSize.itemWidth;
        int realHeight = ScreenSize.itemHeight;
        if (item != null && item.getResourceWidth() != null && item.getResourceHeight() != null) {
            float rcWidth = item.getResourceWidth();
            float rcHeight = item.getResourceHeight();
            if (rcWidth > 0 && rcHeight > 0) {
                float ratio = rcHeight / rcWidth;
                // Same rule as the header: a ratio above 1 sets the height to 1.675 times
                // itemWidth; otherwise itemHeight is used.
                if (ratio > 1)
                    realHeight = (int) (realWidth * 1.675);
            }
        }
        helper.getView(R.id.template_detail_rl).getLayoutParams().height = realHeight;
        helper.getView(R.id.template_detail_rl).getLayoutParams().width = realWidth;
        // Everything after sizing depends on a non-null bean; with null, only the cell size is
        // set.
        if (item != null) {
            TextView timeTv = helper.getView(R.id.date_tv);
            ((ImageView) helper.getView(R.id.place_holder_iv)).setVisibility(View.GONE);
            TextView tv = helper.getView(R.id.item_test_data);
            if (item.getActiveDate() != null) {
                String activeDate = item.getActiveDate();
                tv.setVisibility(View.GONE);
                if (activeDate != null && activeDate.contains("-")) {
                    String[] dateArray = activeDate.split("-");
                    if (dateArray.length == 3) {
                        timeTv.setText(dateArray[2]);
                    }
                }
            }
            // Paint state and progress come from the nested template info; without it both marks
            // are hidden.
            if (item.getBeanTemplateInfo() != null) {
                if (item.getBeanTemplateInfo().isPainted() == 2) {
                    helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                            .setGone(R.id.paint_progress_iv, false);
                } else {
                    helper.setGone(R.id.thumbnail_finish_mark_iv, false);
                    if (item.getBeanTemplateInfo().getPaintProgress() > 0) {
                        helper.setGone(R.id.paint_progress_iv, true);
                        ((ImgInfoProgressView) helper.getView(R.id.paint_progress_iv))
                                .setPaintProgress(item.getBeanTemplateInfo().getPaintProgress());
                    } else {
                        helper.setGone(R.id.paint_progress_iv, false);
                    }
                }
            } else {
                helper.setGone(R.id.paint_progress_iv, false);
                helper.setGone(R.id.thumbnail_finish_mark_iv, false);
            }
            // load
            ImageView imageView = helper.getView(R.id.item_thumbnail_iv);
            ImageView placeHolderIv = helper.getView(R.id.place_holder_iv);
            String filesDir = mContext.getFilesDir().getAbsolutePath();
            String code = item.getResourceCode();
            // Saved file named from the resource code, with "Paint" when the code is null,
            // matching the lookup in dealNewHeader.
            File file = new File(filesDir + "/" + (code == null ? "Paint" : code) + "paint");
            if (file.exists()) {
                loadBitmapWithGlide(item, file.getAbsolutePath(), imageView, placeHolderIv, realWidth, realHeight);
            } else {
                if (item.getBeanTemplateInfo() != null && item.getBeanTemplateInfo().isPainted() == 2) {
                    String path;
                    if (file.exists())
                        path = file.getAbsolutePath();
                    else path = item.getResourceOther();
                    if (path != null) {
                        loadBitmapWithGlide(item, path, imageView, placeHolderIv, realWidth, realHeight);
                    }
                } else {
                    String imgThumbnailUrl = item.getResourceThumbnail();
                    if (imgThumbnailUrl != null) {
                        loadBitmapWithGlide(item, imgThumbnailUrl, imageView, placeHolderIv, realWidth, realHeight);
                    }
                }
            }
        }
    }

    /**
     * Loads a local file or URL for a resource bean, sized to the cell and keyed by a signature
     * that changes whenever paint state or the saved file changes.
     */
    private void loadBitmapWithGlide(BeanResourceRelationTemplateInfo beanResourceRelationTemplateInfo, String path, ImageView imageView, ImageView placeHolderView, int realWidth, int realHeight) {
        placeHolderView.setVisibility(View.VISIBLE);
        File file = new File(path);
        String signature;
        // With template info the signature starts as updateTime_isPainted_progress, e.g. "U_1_40".
        if (beanResourceRelationTemplateInfo.getBeanTemplateInfo() != null) {
            signature = beanResourceRelationTemplateInfo.getBeanTemplateInfo().getUpdateTime() + "_" + beanResourceRelationTemplateInfo.getBeanTemplateInfo().isPainted() + "_" + beanResourceRelationTemplateInfo.getBeanTemplateInfo().getPaintProgress();
            if (file.exists()) {
                // An existing file appends lastModified and length, e.g. "U_1_40_<mtime>_<size>",
                // so overwriting the painting produces a new cache key; otherwise the path itself
                // is appended.
                signature += "_" + file.lastModified() + "_" + file.length();
            } else signature += "_" + path;
        } else {
            if (file.exists()) {
                // Without template info the key is the path, plus timestamp and size when it is a
                // local file.
                signature = path + "_" + file.lastModified() + "_" + file.length();
            } else {
                signature = path;
            }
        }
        // CenterCrop runs before RoundedCorners, so corners are rounded on the cropped cell-sized
        // image. The listener returns false both times so Glide still sets the result on the
        // ImageView itself.
        Glide.with(mContext).load(path).transform(new CenterCrop(), new RoundedCorners(mCornerRadius)).override(realWidth, realHeight).signature(new ObjectKey(signature)).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                //... 图片下载失败
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Placeholder is hidden only on success; a failed load leaves it showing.
                placeHolderView.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Loads an ImgInfo image; isFile tells whether path is a local file or a remote URL.
     */
    private void loadFileWithGlide(ImgInfo item, String path, ImageView imageView, ImageView placeHolderView, boolean isFile) {
        placeHolderView.setVisibility(View.VISIBLE);
        String signature;
        if (isFile) {
            File file = new File(path);
            // File signature: item signature, paint state, progress, then the file's lastModified
            // and length, so a re-saved painting is not served from cache.
            signature = item.getSignature() + "_" + item.getIsPainted() + "_" + item.getPaintProgress() + "_" + file.lastModified() + "_" + file.length();
        } else {
            // For URLs the path replaces the file details, so a different URL or paint state gives
            // a new key.
            signature = item.getSignature() + "_" + item.getIsPainted() + "_" + item.getPaintProgress() + "_" + path;
        }
        // Remote paths go through UrlHelper.identity before loading; decode size is always
        // itemWidth by itemHeight here, not the cell's computed size.
        Glide.with(mContext).load(isFile ? path : UrlHelper.identity(path)).transform(new CenterCrop(), new RoundedCorners(mCornerRadius))
                .override(ScreenSize.itemWidth, ScreenSize.itemHeight).signature(new ObjectKey(signature))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //... 图片下载失败
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        placeHolderView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Plain loader keyed only by the path, so a changed file at the same path may still come from
     * Glide's cache.
     */
    private void loadImgFileWithGlide(String path, ImageView imageView, ImageView placeHolderView, boolean isFile) {
        placeHolderView.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(isFile ? path : UrlHelper.identity(path))
                .transform(new CenterCrop(), new RoundedCorners(mCornerRadius))
                .override(ScreenSize.itemWidth, ScreenSize.itemHeight)
                .signature(new ObjectKey(path))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //... 图片下载失败
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        placeHolderView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Sets the month section text, preferring the ImgInfo's month over the item-level month
     * string.
     */
    private void dealTitleView(BaseViewHolder helper, ImgInfo item, String month) {
        String DateS = "";
        if (item != null && item.getMonth() != null) {
            helper.setGone(R.id.calendar_section, true);
            if (item.getMonth() != null)
                DateS = getMonth(Integer.parseInt(item.getMonth()));
            helper.setText(R.id.calendar_section, DateS);
        } else if (month != null) {
            helper.setGone(R.id.calendar_section, true);
            if (month != null)
                DateS = getMonth(Integer.parseInt(month));
            helper.setText(R.id.calendar_section, DateS);
        }
    }

    /**
     * Maps month numbers 1 to 12 to localized names from resources; any other value returns an
     * empty string.
     */
    public String getMonth(int month) {
        switch (month) {
            case 1:
                return mContext.getString(R.string.string_january);
            case 2:
                return mContext.getString(R.string.string_february);
            case 3:
                return mContext.getString(R.string.string_marcy);
            case 4:
                return mContext.getString(R.string.string_april);
            case 5:
                return mContext.getString(R.string.string_may);
            case 6:
                return mContext.getString(R.string.string_june);
            case 7:
                return mContext.getString(R.string.string_july);
            case 8:
                return mContext.getString(R.string.string_august);
            case 9:
                return mContext.getString(R.string.string_september);
            case 10:
                return mContext.getString(R.string.string_october);
            case 11:
                return mContext.getString(R.string.string_november);
            case 12:
                return mContext.getString(R.string.string_december);
            default:
                return "";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarImageItem item) {
        // Layout params are read before dispatch so each case can choose whether the cell spans
        // every column of a staggered grid.
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // Header and image cells take one column; section titles and footers span the full width.
        switch (helper.getItemViewType()) {
            case 1:
                //create today's holder
                if (item.imgInfo != null) {
                    dealHeader(helper, item.imgInfo);
                } else if (item.getResourceInfo() != null) {
                    dealNewHeader(helper, item.getResourceInfo());
                }
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(false);
                }
                break;
            case 2:
                //create title holder
                if (item == null || item.imgInfo == null && item.getMonth() == null) {
                    return;
                }
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
                dealTitleView(helper, item.imgInfo, item.getMonth());
                break;
            case 3:
                //create img holder
                if (item.imgInfo != null) {
                    dealContentView(helper, item.imgInfo);
                } else if (item.getResourceInfo() != null) {
                    dealNewContentView(helper, item.getResourceInfo());
                }
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(false);
                }
                break;
            case 4:
                // The footer needs no data; it is only made full-span.
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
                break;
        }
    }
}
