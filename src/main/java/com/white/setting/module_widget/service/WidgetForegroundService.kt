/*
 * Keeps a home-screen widget cycling through a list of pictures, each drawn with a frame image,
 * from a foreground service. onStartCommand reads the picture paths, frame asset path, interval
 * and widget id from WidgetPrefs and compares them with the cached fields. Only when something
 * changed does it cancel the running loop and start a new IO coroutine. Each pass of that loop
 * calls updateWidget, which loads both bitmaps with Glide and then pushes them through
 * updateWidgetViews on the main thread. picIndex is shared by the success and failure paths of
 * updateWidget, and onDestroy cancels the loop.
 */
package com.white.setting.module_widget.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import com.base.module.tools.model_base.tools.PaintLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.white.setting.module_widget.R
import com.white.setting.module_widget.utils.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.WidgetPrefs

class WidgetForegroundService : Service() {


    companion object {
        private const val LOG_TAG = "WidgetForegroundService"
        private const val CHANNEL_ID = "channel_widget_update_id"
        private const val NOTIFICATION_ID = 1
        private const val KEY_PIC_PATH_LIST = "KEY_PIC_PATH_LIST"
    }

    private var notificationManager: NotificationManager? = null
    private var updateJob: Job? = null
    private var appWidgetManager: AppWidgetManager? = null

    /**
     * Position in picPathList of the next picture to draw. It stays within 0..lastIndex because
     * every attempt wraps it back to 0 after the last entry.
     */
    private var picIndex = 0 //默认

    private var picPathList = mutableListOf<String>()
    private var frameAssetPath = ""
    /**
     * Milliseconds between widget refreshes. It holds one minute until the first onStartCommand
     * copies the stored value.
     */
    private var updateInterval = 60000L
    /**
     * -1 means no widget id is known yet. updateWidget keeps re-reading it from prefs until a real
     * id appears.
     */
    private var widgetId = -1
    /**
     * Resolved by name when the service object is constructed, so a missing class fails creation
     * of the service itself.
     */
    private val activityClass: Class<*> = Class.forName("com.obtetro.coloringbynumber.SplashActivity")

    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        PaintLogger.debug(LOG_TAG,"onCreate")
        notificationManager =(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Before Android O createNotification returns null, so the service is not promoted to the
        // foreground there.
        createNotification()?.run {
            startForeground(NOTIFICATION_ID, this)
        }
    }

    private fun createNotification(): Notification? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "绘涂壁纸",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.setShowBadge(false)
            mNotificationManager.createNotificationChannel(notificationChannel)
            Notification.Builder(applicationContext, CHANNEL_ID)
                .setContentText("建议保留此通知，以便更新小组件数据")
                .setSmallIcon(R.drawable.ic_widget_placeholder)
                .setNumber(0)
                .setOngoing(true)
                .build()
        } else {
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling loop. Cancellation takes effect at the loop's isActive check or inside
        // delay.
        updateJob?.cancel()
        notificationManager?.cancelAll()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PaintLogger.debug(LOG_TAG,"onStartCommand " + intent)
        // A missing preference gives an empty list, which later leaves the service with no loop
        // running.
        val picPathStrList = WidgetPrefs.getPicPaths(this)?.split(",")?: listOf()
        val folder = WidgetPrefs.getFramePath(this)?: ""
        val interval = WidgetPrefs.getUpdateInterval(this)

        var isChange = false

        // On the first start the cached list is empty. Any stored list of, say, 3 paths therefore
        // counts as a change and all settings are copied.
        if (picPathList.size != picPathStrList.size) {
            PaintLogger.debug(LOG_TAG,"size change")
            isChange = true
            picPathList.clear()
            picPathList.addAll(picPathStrList)
            frameAssetPath = folder
            updateInterval = interval
        } else {
            // The sizes are equal here, so indexing picPathStrList by the cached index cannot go
            // out of range.
            isChange = picPathList.withIndex().any {
                val flag = it.value == picPathStrList[it.index]
                if (!flag) {
                    PaintLogger.debug(LOG_TAG,"list " + it.value + " != " + picPathStrList[it.index])
                }
                !flag
            }
            if (isChange){
                picPathList.clear()
                picPathList.addAll(picPathStrList)
                frameAssetPath = folder
                updateInterval = interval

            }else{
                // Even with the same pictures, a new frame or interval still counts as a change
                // and restarts the loop.
                isChange = frameAssetPath != folder || updateInterval != interval
                PaintLogger.debug(LOG_TAG,"frame " + frameAssetPath + " != " + folder)
                PaintLogger.debug(LOG_TAG,"time " + updateInterval + " != " + interval)
                if (isChange) {
                    frameAssetPath = folder
                    updateInterval = interval

                }
            }
        }

        PaintLogger.debug(LOG_TAG,"isChange = " + isChange)
        // With unchanged settings, the running loop and its current picture position are kept.
        if (!isChange) return START_REDELIVER_INTENT

        // The index is reset because the old position could lie past the end of a shorter new
        // list.
        picIndex = 0 //默认
        updateJob?.takeIf { it.isActive }?.run {
            cancel()
            updateJob = null
        }

        PaintLogger.debug(LOG_TAG,"picPathList " + picPathList.size)
        PaintLogger.debug(LOG_TAG,"picFrame " + frameAssetPath)
        PaintLogger.debug(LOG_TAG,"updateInterval " + updateInterval)


        // For an empty list no new loop is started, and the previous one has already been
        // cancelled above.
        if (picPathList.isNotEmpty()) {
            if (null == appWidgetManager) {
                appWidgetManager = getSystemService(AppWidgetManager::class.java)
            }

            widgetId = WidgetPrefs.getWidgetId(this)

            updateJob = CoroutineScope(Dispatchers.IO).launch {
                //轮询更新任务
                while (isActive) {
                    PaintLogger.debug(LOG_TAG,"mWidgetId = " + widgetId)
                    updateWidget(picPathList,frameAssetPath)
                    // The widget is drawn first and the wait comes after, so a restart shows a
                    // picture at once.
                    delay(updateInterval)
                }
            }
        }
        return START_REDELIVER_INTENT
    }

    private suspend fun updateWidget(
        picPath: List<String>,
        frameAssetPath: String
    ) {
        // Load failures are logged and picIndex moves on, so the next tick tries the next picture.
        runCatching {
            if (widgetId != -1) {
                // submit().get() blocks this IO thread until Glide finishes. The picture is scaled
                // to 170dp, center-cropped, and given 16dp rounded corners.
                val picBitmap = Glide.with(this)
                    .asBitmap()
                    .load(picPath[picIndex])
                    .override(dpToPx(170F))
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(16F)),
                    )
                    .submit()
                    .get()
                // The frame is read from the app's assets through Glide's android_asset file URL.
                // It is sized to match the picture but not cropped.
                val frameBitmap = Glide.with(this)
                    .asBitmap()
                    .load("file:///android_asset/${frameAssetPath}")
                    .override(dpToPx(170F))
                    .submit()
                    .get()
                // Both the widget update and the index change run on the main thread.
                withContext(Dispatchers.Main) {
                    updateWidgetViews(picBitmap, frameBitmap)
                    // With 3 pictures and picIndex 2, the increment gives 3, which is past
                    // lastIndex 2, so the index wraps to 0.
                    if (++picIndex > picPath.lastIndex) {
                        picIndex = 0
                    }
                }
            } else {
                // On this tick nothing is drawn and the index does not move. The next tick retries
                // with the re-read id.
                widgetId = WidgetPrefs.getWidgetId(this)
            }
        }.onFailure {
            PaintLogger.debug(LOG_TAG, "update failed " + it)
            if (++picIndex > picPath.lastIndex) {
                picIndex = 0
            }
        }
    }

    private fun updateWidgetViews(bitmapPic: Bitmap, bitmapFrame: Bitmap) {
        if (widgetId == -1) return
        appWidgetManager?.run {
            // A fresh RemoteViews is built each time, and updateAppWidget replaces the widget's
            // whole previous layout.
            val rv = RemoteViews(packageName, R.layout.widget_theme_picture)
            rv.setImageViewBitmap(R.id.ivPicture, bitmapPic)
            rv.setImageViewBitmap(R.id.ivPictureFrame, bitmapFrame)
            // Only the frame view is given the click action.
            rv.setOnClickPendingIntent(
                R.id.ivPictureFrame,
                createActivityPendingIntent(this@WidgetForegroundService, widgetId, activityClass)
            )
            updateAppWidget(widgetId, rv)
        }
    }

    private fun createActivityPendingIntent(
        context: Context,
        id: Int,
        activityClass: Class<*>
    ): PendingIntent {
        val intent = Intent(context, activityClass).apply {
            putExtra("widgetSource", "album") // 明确指定来源为相册
        }

        // The widget id is used as the request code, so each widget gets its own PendingIntent.
        // FLAG_CANCEL_CURRENT replaces any earlier one with the same code, and FLAG_IMMUTABLE
        // meets the mutability flag that Android 12 requires.
        return PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}
