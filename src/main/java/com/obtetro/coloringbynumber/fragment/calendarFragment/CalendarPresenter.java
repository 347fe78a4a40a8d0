/*
 * Builds the rows of a calendar screen and runs its toolbar and color animations for a view
 * reached through getView(). getData asks CalendarDataModel to load; on success, loadCalendarData
 * runs buildCalendarItems on an io thread and hands the list to the view's bindData on the main
 * thread. refresh repeats that step with the refresh flag set, and loadErrorClickData runs the
 * near twin queryCalendarItems and passes its list to bindErrorClickData. Each list merges two
 * stores, first calendar categories with dated extension entries, then month themes with their
 * ImgInfo rows, and the builders rewrite those rows' isNew flags as they go. loadSchemeDateColors
 * separately marks the days of a chosen month that have progress rows.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.IntArrayEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obtetro.coloringbynumber.base.BasePresenter;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanBusinessRelationResourceContent;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanCategoryRelationAll;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanExtensionRelationBusiness;
import com.obtetro.coloringbynumber.database.CalendarThemeBean;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.dbroom.DBPaintManager;
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtils;
import com.obtetro.coloringbynumber.view.ColorToolBar;
import com.obtetro.coloringbynumber.view.DrawableFadeOutView;
import com.paint.number.draw.wallpaper.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Methods that read the databases run on Schedulers.io() and deliver on the main thread. The
 * toolbar and color methods act on views directly and start animators, so they belong on the UI
 * thread.
 */
public class CalendarPresenter extends BasePresenter<CalendarContract.CalendarMvpView> implements CalendarContract.Presenter {

    /**
     * Collects only the subscription made by loadErrorClickData; the other streams' onSubscribe
     * callbacks keep nothing.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Source of the first load: getData registers a callback on it, and the calendar list is built
     * only after that callback's onSuccess.
     */
    private CalendarDataModel dataModel = new CalendarDataModel();
    /**
     * True from the start of a show slide until its end callback, and makes overlapping
     * showToolbar calls return at once.
     */
    private boolean toolbarAnimating;
    /**
     * Same guard for hideToolbar, cleared only in that slide's end callback, together with setting
     * the toolbar GONE.
     */
    private boolean hideAnimating;

    CalendarPresenter() {
    }

    /**
     * Same two-pass build as buildCalendarItems, but without checking whether a view is attached,
     * and with other handling of categories whose extensions never had two active dates compared.
     * Such a category is dropped here unless it has exactly one extension with a business relation
     * and package, while buildCalendarItems strips incomplete extensions and keeps the rest.
     * Because it runs inside Single.create, an exception here, such as a NumberFormatException
     * from a date part, reaches the observer's onError instead of onSuccess.
     */
    private void queryCalendarItems(SingleEmitter emitter) throws Exception {
        List<CalendarImageItem> calendarItemsList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to compare with the 1 to 12 month numbers
        // parsed from stored dates below.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Categories of type "calendar" are read with the current time in milliseconds as the
        // second argument; a null or empty result goes straight on to the theme pass.
        List<BeanCategoryRelationAll> calendarCategories =
                DBPaintManager.Companion.getINSTANCE().daoCategory().getCategoriesByTypeBefore("calendar", System.currentTimeMillis());
        if (calendarCategories != null && !calendarCategories.isEmpty()) {
            for (int i = 0; i < calendarCategories.size(); i++) {
                // A fresh flag per category that starts true; the comparator clears it once any
                // compared pair both carry an active date. AtomicBoolean lets the lambda change a
                // captured, effectively final variable.
                final AtomicBoolean hasActiveDate = new AtomicBoolean(true);
                BeanCategoryRelationAll categoryInfo = calendarCategories.get(i);
                String startDate = categoryInfo.getCategory().getStartDate();
                List<BeanExtensionRelationBusiness> extensionCategoryList = categoryInfo.getExtensionCategoryList();
                // The start date must split on '-' into exactly three parts; the first two become
                // the year and month of the category's type 2 header row.
                if (startDate != null && startDate.contains("-")) {
                    String[] CategoryDate = startDate.split("-");
                    if (CategoryDate.length == 3) {
                        if (extensionCategoryList != null && extensionCategoryList.size() > 0) {
                            // Orders the extensions with later active dates first. A pair where
                            // the first date is strictly later returns -1, any other pair with
                            // both dates returns 1, and a pair where either side lacks a date
                            // counts as equal. For day parts 12 and 3 in the same year and month,
                            // the 12 entry sorts ahead.
                            Collections.sort(extensionCategoryList, (o1, o2) -> {
                                if (o1 != null && o1.getBeanBusinessRelation() != null && o1.getBeanBusinessRelation().getBeanBusinessPackageDBM() != null && o1.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate() != null &&
                                        o2 != null && o2.getBeanBusinessRelation() != null && o2.getBeanBusinessRelation().getBeanBusinessPackageDBM() != null && o2.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate() != null) {
                                    if (hasActiveDate.get()) {
                                        hasActiveDate.set(false);
                                    }
                                    String date1 = o1.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate();
                                    String date2 = o2.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate();
                                    if (isLaterDate(date1, date2)) {
                                        return -1;
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    return 0;
                                }
                            });
                            // Collections.sort never calls the comparator on a one-element list,
                            // so a single extension is kept here when it has a business relation
                            // and package, as buildCalendarItems does. The flag also stays true
                            // when no compared pair had two active dates.
                            boolean needDeleteUnActivation = hasActiveDate.get()
                                    && !(extensionCategoryList.size() == 1
                                    && extensionCategoryList.get(0).getBeanBusinessRelation() != null
                                    && extensionCategoryList.get(0).getBeanBusinessRelation().getBeanBusinessPackageDBM() != null);
                            // A kept category emits its header before any of its image rows, so
                            // the header stays even if none of its extensions yields a row.
                            if (!needDeleteUnActivation) {
                                calendarItemsList.add(new CalendarImageItem(2, CategoryDate[0], CategoryDate[1]));
                                for (int j = 0; j < extensionCategoryList.size(); j++) {
                                    BeanBusinessRelationResourceContent beanBusinessRelationResourceContent
                                            = extensionCategoryList.get(j).getBeanBusinessRelation();
                                    // Extensions without a business relation, package or active
                                    // date produce no row, and neither do active dates that do not
                                    // split into three parts.
                                    if (beanBusinessRelationResourceContent != null && beanBusinessRelationResourceContent.getBeanBusinessPackageDBM() != null && beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate() != null) {
                                        String activeDate = beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate();
                                        if (activeDate.contains("-")) {
                                            String[] dateTime = activeDate.split("-");
                                            if (dateTime.length == 3) {
                                                // Parts are parsed as integers, so leading zeros do
                                                // not matter: a day part "07" equals today's day 7.
                                                // A non-numeric part throws and ends the whole
                                                // build.
                                                int activeYear = Integer.parseInt(dateTime[0]);
                                                int activeMonth = Integer.parseInt(dateTime[1]);
                                                int activeDay = Integer.parseInt(dateTime[2]);
                                                // Only an exact match with today's year, month and
                                                // day gives a type 1 row; every other active date,
                                                // earlier or later, gives a type 3 row in this pass,
                                                // as long as the relation has resources.
                                                if (year == activeYear && month == activeMonth && day == activeDay) {
                                                    // 加入数据
                                                    if (beanBusinessRelationResourceContent.getResources() != null && beanBusinessRelationResourceContent.getResources().size() > 0) {
                                                        // Only the first resource of the relation is used.
                                                        // Its id looks up the latest template info with "0"
                                                        // as the first argument, and the result is wrapped
                                                        // with the resource and the package's active date.
                                                        String resourceTemplateId = beanBusinessRelationResourceContent.getResources().get(0).getId();
                                                        String activeTime = beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate();
                                                        BeanTemplateInfoDBM beanTemplateInfoDBM =
                                                                DBUserPaintManager.Companion.getInstance().daoTemplate()
                                                                        .queryLatestTemplateInfoByResourceId("0", resourceTemplateId);
                                                        BeanResourceRelationTemplateInfo resourceTemplateInfo = new BeanResourceRelationTemplateInfo(beanBusinessRelationResourceContent.getResources().get(0), beanTemplateInfoDBM, false, false, null, null, null, null, false, activeTime);
                                                        calendarItemsList.add(new CalendarImageItem(1, resourceTemplateInfo));
                                                    }
                                                } else {
                                                    // Logs each relation whose date is not today before
                                                    // its row is built.
                                                    LogUtils.log("WP==", "resourceContent = " + (beanBusinessRelationResourceContent));
                                                    if (beanBusinessRelationResourceContent.getResources() != null && beanBusinessRelationResourceContent.getResources().size() > 0) {
                                                        String resourceTemplateId = beanBusinessRelationResourceContent.getResources().get(0).getId();
                                                        String activeTime = beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate();
                                                        BeanTemplateInfoDBM beanTemplateInfoDBM =
                                                                DBUserPaintManager.Companion.getInstance().daoTemplate()
                                                                        .queryLatestTemplateInfoByResourceId("0", resourceTemplateId);
                                                        BeanResourceRelationTemplateInfo resourceTemplateInfo = new BeanResourceRelationTemplateInfo(beanBusinessRelationResourceContent.getResources().get(0), beanTemplateInfoDBM, false, false, null, null, null, null, false, activeTime);
                                                        calendarItemsList.add(new CalendarImageItem(3, resourceTemplateInfo));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second pass, over the month themes sorted by their own natural ordering, so their groups
        // follow that order in the list.
        List<CalendarThemeBean> calendars = GreenDaoUtils.queryAllCalendarTheme();
        Collections.sort(calendars);
        for (int i = 0; i < calendars.size(); i++) {
            if (!TextUtils.isEmpty(calendars.get(i).getYear()) && !TextUtils.isEmpty(calendars.get(i).getMonth())) {
                // Keeps themes of the current year up to and including the current month, and all
                // themes of earlier years. With the current month 5, a theme of month 3 this year
                // is kept, month 6 this year is skipped, and month 12 of last year is kept. Empty
                // year or month strings skip the theme, and non-numeric ones throw.
                if ((Integer.parseInt(calendars.get(i).getYear()) == year && Integer.parseInt(calendars.get(i).getMonth()) <= month) || Integer.parseInt(calendars.get(i).getYear()) < year) {
                    // Loads the ImgInfo rows of kind "type_c" stored under the theme's year and
                    // month strings.
                    List<ImgInfo> templateCalendarInfo = GreenDaoUtils.queryTemplateCalendarList("type_c", calendars.get(i).getYear(), calendars.get(i).getMonth());
                    for (int j = 0; j < templateCalendarInfo.size(); j++) {
                        // Rows with an empty month or year are skipped. In an earlier month,
                        // skipping row 0 leaves the group without a type 2 header, since the
                        // header is tied to index 0.
                        if (TextUtils.isEmpty(templateCalendarInfo.get(j).getMonth()) || TextUtils.isEmpty(templateCalendarInfo.get(j).getYear())) {
                            continue;
                        }
                        // Rows of the current month get no header from this pass; they are sorted
                        // by the day in their active time, which is the third '-' part of the text
                        // before the first space.
                        if ((Integer.parseInt(templateCalendarInfo.get(j).getMonth()) == month && Integer.parseInt(templateCalendarInfo.get(j).getYear()) == year)) {
                            // Text without a space still works, since split then returns the whole
                            // string as its only part; fewer than three dash parts throws.
                            String xrrayTime[] = templateCalendarInfo.get(j).getActiveTime().split(" ");
                            String daySub[] = xrrayTime[0].split("-");
                            String tDay = daySub[2];
                            // A leading zero is dropped by keeping only the second character, so
                            // "07" becomes "7".
                            if (tDay.length() >= 2 && tDay.startsWith("0")) {
                                tDay = tDay.substring(1, 2);
                            }
                            // Today's row is flagged new, written back through OldDataBase's
                            // ImgInfo DAO and shown as type 1. Rows from earlier days lose the new
                            // flag if set and show as type 3. Later days in the month produce no
                            // row and keep their flag.
                            if (Integer.parseInt(tDay) == day) {
                                templateCalendarInfo.get(j).setIsNew(1);
                                OldDataBase.getINSTANCE().imgInfoDao().update(templateCalendarInfo.get(j));
                                calendarItemsList.add(new CalendarImageItem(1, templateCalendarInfo.get(j)));
                            } else if (Integer.parseInt(tDay) < day) {
                                if (1 == templateCalendarInfo.get(j).getIsNew()) {
                                    templateCalendarInfo.get(j).setIsNew(0);
                                    OldDataBase.getINSTANCE().imgInfoDao().update(templateCalendarInfo.get(j));
                                }
                                calendarItemsList.add(new CalendarImageItem(3, templateCalendarInfo.get(j)));
                            }
                        } else {
                            // Rows from earlier months always lose a set new flag and are written
                            // back before being listed.
                            if (1 == templateCalendarInfo.get(j).getIsNew()) {
                                templateCalendarInfo.get(j).setIsNew(0);
                                OldDataBase.getINSTANCE().imgInfoDao().update(templateCalendarInfo.get(j));
                            }
                            // The first row of each earlier month also yields a type 2 header
                            // built from that same ImgInfo, placed just before its type 3 row.
                            if (j == 0) {
                                calendarItemsList.add(new CalendarImageItem(2, templateCalendarInfo.get(j)));
                                calendarItemsList.add(new CalendarImageItem(3, templateCalendarInfo.get(j)));
                            } else {
                                calendarItemsList.add(new CalendarImageItem(3, templateCalendarInfo.get(j)));
                            }
                        }
                    }
                }
            }
        }

        // The closing type 4 row is added even when both passes found nothing, so the emitted list
        // always has at least one element.
        calendarItemsList.add(new CalendarImageItem(4));
        emitter.onSuccess(calendarItemsList);
    }

    /**
     * Runs inside Single.create on the io thread. The year and month go to the query as plain
     * decimal strings, so month 5 is passed as "5", not "05".
     */
    private static void queryProgressTemplates(int selectedYear, int selectedMonth, SingleEmitter emitter) throws Exception {
        List<ImgInfo> hasProgressCalendarList = GreenDaoUtils.queryHasProgressTemplateCalendarList("type_c", String.valueOf(selectedYear), String.valueOf(selectedMonth));
        emitter.onSuccess(hasProgressCalendarList);
    }

    /**
     * Builds the list on the subscribing thread, which loadCalendarData sets to Schedulers.io(),
     * then emits it once and completes.
     */
    private void emitCalendarItems(ObservableEmitter emitter) throws Exception {
        emitter.onNext(buildCalendarItems());
        emitter.onComplete();
    }

    /**
     * Rebuilds the list off the main thread and passes it to bindData with isRefresh unchanged:
     * false when called from getData, true from refresh.
     */
    private void loadCalendarData(boolean isRefresh) {
        Observable<List<CalendarImageItem>> calendarItemObservable = Observable.<List<CalendarImageItem>>create(emitter ->
                emitCalendarItems(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        calendarItemObservable.subscribe(new Observer<List<CalendarImageItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<CalendarImageItem> calendarMultipleItems) {
                try {
                    // Any NullPointerException from reaching the view here is swallowed, so a
                    // missing view ends the delivery without an error.
                    getView().bindData(calendarMultipleItems, isRefresh);
                } catch (NullPointerException ignored) {
                }
            }

            // A failure during the build, such as a date part that will not parse, ends here with
            // no view update.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 判断 date1 是否晚于 date2 (格式 年-月-日)
     */
    private boolean isLaterDate(String date1, String date2) {
        // Both strings need a '-' and the same number of parts, or the result is false. Parts are
        // compared as integers from year to month to day, so month 10 counts as later than month
        // 9, although "10" sorts before "9" as text. Equal dates return false.
        if (date1.contains("-") && date2.contains("-")) {
            String[] dateSub1 = date1.split("-");
            String[] dateSub2 = date2.split("-");
            if (dateSub1.length == dateSub2.length) {
                if (Integer.parseInt(dateSub1[0]) == Integer.parseInt(dateSub2[0])) {
                    if (Integer.parseInt(dateSub1[1]) == Integer.parseInt(dateSub2[1])) {
                        if (Integer.parseInt(dateSub1[2]) == Integer.parseInt(dateSub2[2])) {
                            return false;
                        } else if (Integer.parseInt(dateSub1[2]) > Integer.parseInt(dateSub2[2])) {
                            return true;
                        } else {
                            return false;
                        }
                    } else return Integer.parseInt(dateSub1[1]) > Integer.parseInt(dateSub2[1]);
                } else return Integer.parseInt(dateSub1[0]) > Integer.parseInt(dateSub2[0]);
            }
        }
        return false;
    }

    /**
     * ObjectAnimator drives the bar's "color" property through its setColor setter. ArgbEvaluator
     * blends startColor into endColor channel by channel over 300 ms with ease in and out.
     */
    public void animateToolbarColor(final ColorToolBar vContainer, int startColor, int endColor) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofObject(vContainer, "color", new ArgbEvaluator(), startColor, endColor);
        objectAnimator.setDuration(300L);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
        // Only the end callback is used, so attaching the listener just after start() still
        // catches it.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reports the end of the color change to the view.
                getView().setIsChangingColor(false);
            }
        });
    }

    /**
     * Animates the "colors" int array of the fade view over 300 ms. IntArrayEvaluator interpolates
     * entries as plain integers, not per color channel, and walks the start array's length, so
     * endColors needs at least as many entries as startColors.
     */
    public void animateBackgroundColors(DrawableFadeOutView vContainer, int[] startColors, int[] endColors) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(vContainer, "colors", new IntArrayEvaluator(), startColors, endColors);
        objectAnimator.setDuration(300L);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Same end report as in animateToolbarColor.
                getView().setIsChangingColor(false);
            }
        });
    }

    /**
     * Runs queryCalendarItems only while a view is attached, and keeps the subscription in
     * disposables. With no attached view but a non-null getView(), the view gets an empty list
     * right away, without the closing type 4 row.
     */
    public void loadErrorClickData() {
        if (isViewAttached()) {
            Single<List<CalendarImageItem>> calendarImageItemSingle = Single.<List<CalendarImageItem>>create(emitter -> queryCalendarItems(emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            calendarImageItemSingle.subscribe(new SingleObserver<List<CalendarImageItem>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(List<CalendarImageItem> calendarMultipleItems) {
                    // The view is checked again on the main thread because it can go away between
                    // subscribing and delivery.
                    if (getView() != null) {
                        getView().bindErrorClickData(calendarMultipleItems);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            if (getView() != null) {
                getView().bindErrorClickData(new ArrayList<>());
            }
        }
    }

    /**
     * Starts the first load through CalendarDataModel. Each callback rechecks attachment, so a
     * view detached during the load gets neither the error page nor data.
     */
    @Override
    public void getData() {
        dataModel.loadData(new DataLoadCallback() {
            @Override
            public void onFail() {
                if (isViewAttached()) {
                    getView().errorPage();
                }
            }

            @Override
            public void onSuccess() {
                if (isViewAttached()) {
                    loadCalendarData(false);
                }
            }
        });
    }

    /**
     * Rebuilds without going through CalendarDataModel; buildCalendarItems yields an empty list if
     * no view is attached when it runs.
     */
    public void refresh() {
        loadCalendarData(true);
    }

    /**
     * 获取月份语言
     */
    public String getMonthName(Context context, int month) {
        String monthName = "";
        switch (month) {
            case 1:
                monthName = context.getString(R.string.string_january);
                break;
            case 2:
                monthName = context.getString(R.string.string_february);
                break;
            case 3:
                monthName = context.getString(R.string.string_marcy);
                break;
            case 4:
                monthName = context.getString(R.string.string_april);
                break;
            case 5:
                monthName = context.getString(R.string.string_may);
                break;
            case 6:
                monthName = context.getString(R.string.string_june);
                break;
            case 7:
                monthName = context.getString(R.string.string_july);
                break;
            case 8:
                monthName = context.getString(R.string.string_august);
                break;
            case 9:
                monthName = context.getString(R.string.string_september);
                break;
            case 10:
                monthName = context.getString(R.string.string_october);
                break;
            case 11:
                monthName = context.getString(R.string.string_november);
                break;
            case 12:
                monthName = context.getString(R.string.string_december);
                break;
            default:
                break;
        }
        return monthName;
    }

    /**
     * Fills a scheme calendar entry with the given date, scheme color and scheme text;
     * loadSchemeDateColors passes an empty text.
     */
    public com.haibin.custom.Calendar createSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.custom.Calendar calendar = new com.haibin.custom.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Marks each day of the selected month that has a "type_c" row with progress. Today's date is
     * read on the calling thread before the query starts. In the current month only days up to
     * today are marked; in any other month every such day is.
     */
    public void loadSchemeDateColors(int schemeColor, int selectedYear, int selectedMonth) {
        int currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        int currentMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
        int currentDay = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        List<Integer> schemeDateList = new ArrayList<>();
        Single<List<ImgInfo>> hasProgressTemplatesObservable = Single.<List<ImgInfo>>create(emitter -> queryProgressTemplates(selectedYear, selectedMonth, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        hasProgressTemplatesObservable.subscribe(new SingleObserver<List<ImgInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<ImgInfo> hasProgressCalendarList) {
                // An empty result skips the view entirely: setHasSchemeDateColor is not called at
                // all.
                if (!hasProgressCalendarList.isEmpty()) {
                    for (int i = 0; i < hasProgressCalendarList.size(); i++) {
                        // Same day extraction as in the list builders, the third '-' part of the
                        // text before the first space. A third part of "09" becomes day 9.
                        String xrrayTime[] = hasProgressCalendarList.get(i).getActiveTime().split(" ");
                        String daySub[] = xrrayTime[0].split("-");
                        String tDay = daySub[2];
                        if (tDay.length() > 1 && tDay.startsWith("0")) {
                            tDay = tDay.substring(1, 2);
                        }
                        // In the current month with today being day 15, rows on days 3 and 15 are
                        // marked and a row on day 20 is not.
                        if (selectedYear == currentYear && selectedMonth == currentMonth) {
                            if (Integer.parseInt(tDay) <= currentDay) {
                                schemeDateList.add(Integer.parseInt(tDay));
                            }
                        } else {
                            schemeDateList.add(Integer.parseInt(tDay));
                        }
                    }

                    // Each day becomes one map entry. Its key is the toString() of a separately
                    // built object with the same fields as the value.
                    Map<String, com.haibin.custom.Calendar> map = new HashMap<>();
                    for (int i = 0; i < schemeDateList.size(); i++) {
                        map.put(createSchemeCalendar(selectedYear, selectedMonth,
                                schemeDateList.get(i), schemeColor, "").toString(),
                                createSchemeCalendar(selectedYear, selectedMonth,
                                        schemeDateList.get(i), schemeColor, ""));
                    }
                    // The whole month's marks reach the view in a single call.
                    getView().setHasSchemeDateColor(map);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 构建日历页的列表数据
     */
    public List<CalendarImageItem> buildCalendarItems() {
        List<CalendarImageItem> calendarItemsList = new ArrayList<>();
        if (isViewAttached()) {
            Calendar calendar = Calendar.getInstance();
            // Zero-based month shifted to 1 to 12, as in queryCalendarItems.
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // 添加新数据
            List<BeanCategoryRelationAll> calendarCategories =
                    DBPaintManager.Companion.getINSTANCE().daoCategory().getCategoriesByTypeBefore("calendar", System.currentTimeMillis());
            if (calendarCategories != null && calendarCategories.size() > 0) {
                for (int i = 0; i < calendarCategories.size(); i++) {
                    final AtomicBoolean hasActiveDate = new AtomicBoolean(true);
                    BeanCategoryRelationAll categoryInfo = calendarCategories.get(i);
                    String startDate = categoryInfo.getCategory().getStartDate();
                    List<BeanExtensionRelationBusiness> extensionCategoryList = categoryInfo.getExtensionCategoryList();
                    if (startDate != null && startDate.contains("-")) {
                        String[] CategoryDate = startDate.split("-");
                        if (CategoryDate.length == 3) {
                            if (extensionCategoryList != null && extensionCategoryList.size() > 0) {
                                // Same ordering as in queryCalendarItems: later active dates
                                // first, and pairs missing a date count as equal.
                                Collections.sort(extensionCategoryList, (o1, o2) -> {
                                    if (o1 != null && o1.getBeanBusinessRelation() != null && o1.getBeanBusinessRelation().getBeanBusinessPackageDBM() != null && o1.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate() != null &&
                                            o2 != null && o2.getBeanBusinessRelation() != null && o2.getBeanBusinessRelation().getBeanBusinessPackageDBM() != null && o2.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate() != null) {
                                        if (hasActiveDate.get()) {
                                            hasActiveDate.set(false);
                                        }
                                        String date1 = o1.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate();
                                        String date2 = o2.getBeanBusinessRelation().getBeanBusinessPackageDBM().getActiveDate();
                                        if (isLaterDate(date1, date2)) {
                                            return -1;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return 0;
                                    }
                                });
                                // The flag is still true when no compared pair had two active
                                // dates, which includes a one-element list. Extensions lacking a
                                // business relation or package are then removed, and if any remain
                                // the category is kept after all. With two extensions, one with a
                                // package but no active date and one with no relation, the second
                                // is removed and the category stays. Its header then shows with no
                                // image row, because the remaining entry has no active date.
                                if (hasActiveDate.get()) {
                                    Iterator<BeanExtensionRelationBusiness> beanExtensionRelationBusinessIterator = extensionCategoryList.iterator();
                                    while (beanExtensionRelationBusinessIterator.hasNext()) {
                                        BeanExtensionRelationBusiness next = beanExtensionRelationBusinessIterator.next();
                                        BeanBusinessRelationResourceContent beanBusinessRelation = next.getBeanBusinessRelation();
                                        if (beanBusinessRelation == null || beanBusinessRelation.getBeanBusinessPackageDBM() == null) {
                                            // Iterator.remove drops entries during the walk;
                                            // removing through the list itself would break the
                                            // iteration.
                                            beanExtensionRelationBusinessIterator.remove();
                                        }
                                    }
                                    if (!extensionCategoryList.isEmpty()) {
                                        hasActiveDate.set(false);
                                    }
                                }
                                boolean needDeleteUnActivation = hasActiveDate.get();
                                if (!needDeleteUnActivation) {
                                    calendarItemsList.add(new CalendarImageItem(2, CategoryDate[0], CategoryDate[1]));
                                    for (int j = 0; j < extensionCategoryList.size(); j++) {
                                        BeanBusinessRelationResourceContent beanBusinessRelationResourceContent = extensionCategoryList.get(j).getBeanBusinessRelation();
                                        if (beanBusinessRelationResourceContent != null && beanBusinessRelationResourceContent.getBeanBusinessPackageDBM() != null && beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate() != null) {
                                            String activeDate = beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate();
                                            if (activeDate.contains("-")) {
                                                String[] dateTime = activeDate.split("-");
                                                if (dateTime.length == 3) {
                                                    int activeYear = Integer.parseInt(dateTime[0]);
                                                    int activeMonth = Integer.parseInt(dateTime[1]);
                                                    int activeDay = Integer.parseInt(dateTime[2]);
                                                    // As in queryCalendarItems, only today's exact date
                                                    // yields type 1; any other date yields type 3.
                                                    if (year == activeYear && month == activeMonth && day == activeDay) {
                                                        // 加入数据
                                                        if (beanBusinessRelationResourceContent.getResources() != null && beanBusinessRelationResourceContent.getResources().size() > 0) {
                                                            String resourceTemplateId = beanBusinessRelationResourceContent.getResources().get(0).getId();
                                                            String activeTime = beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate();
                                                            BeanTemplateInfoDBM beanTemplateInfoDBM =
                                                                    DBUserPaintManager.Companion.getInstance().daoTemplate()
                                                                            .queryLatestTemplateInfoByResourceId("0", resourceTemplateId);
                                                            BeanResourceRelationTemplateInfo resourceTemplateInfo = new BeanResourceRelationTemplateInfo(beanBusinessRelationResourceContent.getResources().get(0), beanTemplateInfoDBM, false, false, null, null, null, null, false, activeTime);
                                                            calendarItemsList.add(new CalendarImageItem(1, resourceTemplateInfo));
                                                        }
                                                    } else {
                                                        LogUtils.log("WP==", "resourceContent = " + (beanBusinessRelationResourceContent));
                                                        if (beanBusinessRelationResourceContent.getResources() != null && beanBusinessRelationResourceContent.getResources().size() > 0) {
                                                            String resourceTemplateId = beanBusinessRelationResourceContent.getResources().get(0).getId();
                                                            String activeTime = beanBusinessRelationResourceContent.getBeanBusinessPackageDBM().getActiveDate();
                                                            BeanTemplateInfoDBM beanTemplateInfoDBM =
                                                                    DBUserPaintManager.Companion.getInstance().daoTemplate()
                                                                            .queryLatestTemplateInfoByResourceId("0", resourceTemplateId);
                                                            BeanResourceRelationTemplateInfo resourceTemplateInfo = new BeanResourceRelationTemplateInfo(beanBusinessRelationResourceContent.getResources().get(0), beanTemplateInfoDBM, false, false, null, null, null, null, false, activeTime);
                                                            calendarItemsList.add(new CalendarImageItem(3, resourceTemplateInfo));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Theme pass identical to the one in queryCalendarItems, including the isNew
            // write-backs.
            List<CalendarThemeBean> calendars = GreenDaoUtils.queryAllCalendarTheme();
            Collections.sort(calendars);
            for (int i = 0; i < calendars.size(); i++) {
                if (!TextUtils.isEmpty(calendars.get(i).getYear()) && !TextUtils.isEmpty(calendars.get(i).getMonth())) {
                    if ((Integer.parseInt(calendars.get(i).getYear()) == year && Integer.parseInt(calendars.get(i).getMonth()) <= month) || Integer.parseInt(calendars.get(i).getYear()) < year) {
                        List<ImgInfo> templateCalendarInfo = GreenDaoUtils.queryTemplateCalendarList("type_c", calendars.get(i).getYear(), calendars.get(i).getMonth());
                        for (int j = 0; j < templateCalendarInfo.size(); j++) {
                            if (TextUtils.isEmpty(templateCalendarInfo.get(j).getMonth()) || TextUtils.isEmpty(templateCalendarInfo.get(j).getYear())) {
                                continue;
                            }
                            if ((Integer.parseInt(templateCalendarInfo.get(j).getMonth()) == month && Integer.parseInt(templateCalendarInfo.get(j).getYear()) == year)) {
                                String xrrayTime[] = templateCalendarInfo.get(j).getActiveTime().split(" ");
                                String daySub[] = xrrayTime[0].split("-");
                                String tDay = daySub[2];
                                if (tDay.length() >= 2 && tDay.startsWith("0")) {
                                    tDay = tDay.substring(1, 2);
                                }
                                if (Integer.parseInt(tDay) == day) {
                                    templateCalendarInfo.get(j).setIsNew(1);
                                    OldDataBase.getINSTANCE().imgInfoDao().update(templateCalendarInfo.get(j));
                                    calendarItemsList.add(new CalendarImageItem(1, templateCalendarInfo.get(j)));
                                } else if (Integer.parseInt(tDay) < day) {
                                    if (1 == templateCalendarInfo.get(j).getIsNew()) {
                                        templateCalendarInfo.get(j).setIsNew(0);
                                        OldDataBase.getINSTANCE().imgInfoDao().update(templateCalendarInfo.get(j));
                                    }
                                    calendarItemsList.add(new CalendarImageItem(3, templateCalendarInfo.get(j)));
                                }
                            } else {
                                if (1 == templateCalendarInfo.get(j).getIsNew()) {
                                    templateCalendarInfo.get(j).setIsNew(0);
                                    OldDataBase.getINSTANCE().imgInfoDao().update(templateCalendarInfo.get(j));
                                }
                                if (j == 0) {
                                    calendarItemsList.add(new CalendarImageItem(2, templateCalendarInfo.get(j)));
                                    calendarItemsList.add(new CalendarImageItem(3, templateCalendarInfo.get(j)));
                                } else {
                                    calendarItemsList.add(new CalendarImageItem(3, templateCalendarInfo.get(j)));
                                }
                            }
                        }
                    }
                }
            }
            // Added only inside the attached branch, so the empty result for a detached view has
            // no closing row.
            calendarItemsList.add(new CalendarImageItem(4));
        }
        return calendarItemsList;
    }

    /**
     * Slides the toolbar in from above and fades its title in. It does nothing when the toolbar is
     * null, already VISIBLE, or a show is running. Because hideToolbar sets GONE only when its
     * slide ends, a show requested during a hide is ignored.
     */
    public void showToolbar(Context mContext, View toolbar, View toolbarTitleTv) {
        if (toolbar == null) {
            return;
        }
        if (toolbar.getVisibility() == View.VISIBLE) {
            return;
        }
        if (toolbarAnimating) {
            return;
        }
        toolbarAnimating = true;
        float toolbarHeight;
        // A toolbar that has not been measured yet reports 0, so 60 dp converted to pixels is used
        // instead.
        if (toolbar.getMeasuredHeight() <= 0) {
            toolbarHeight = AppUtils.dp2px(mContext, 60.0F);
        } else {
            toolbarHeight = toolbar.getMeasuredHeight();
        }
        // Placing the toolbar fully above its spot before making it visible means the first
        // visible frame already matches the slide's start value.
        toolbar.setY(-toolbarHeight);
        toolbar.setVisibility(View.VISIBLE);

        // Slides translationY from minus the height to 0 over 300 ms; the flag is cleared only in
        // the end callback.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(toolbar,
                PropertyValuesHolder.ofFloat("translationY", -toolbarHeight, 0));
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                toolbarAnimating = false;
            }
        });

        // The 200 ms title fade runs alongside the slide and is not tracked by the flag.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(toolbarTitleTv,
                PropertyValuesHolder.ofFloat("alpha", 0, 1));
        objectAnimator2.setDuration(200);
        objectAnimator2.start();
    }

    /**
     * Slides the toolbar up out of view and fades its title out, 200 ms each. It returns early
     * when the toolbar is null, already GONE, or a hide is running; an INVISIBLE toolbar still
     * runs the animation.
     */
    public void hideToolbar(View toolbar, View toolbarTitleTv) {
        if (toolbar == null) {
            return;
        }
        if (toolbar.getVisibility() == View.GONE) {
            return;
        }
        if (hideAnimating) {
            return;
        }
        hideAnimating = true;

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(toolbar,
                PropertyValuesHolder.ofFloat("translationY", 0, -toolbar.getMeasuredHeight()));
        objectAnimator.setDuration(200);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideAnimating = false;
                // GONE is set only after the slide ends, which also keeps showToolbar from
                // starting while the hide runs.
                toolbar.setVisibility(View.GONE);
            }
        });

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(toolbarTitleTv,
                PropertyValuesHolder.ofFloat("alpha", 1, 0));
        objectAnimator2.setDuration(200);
        objectAnimator2.start();
    }
}
