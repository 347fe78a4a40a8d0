/*
 * A singleton pool that hands out GoogleExoPlayer instances, so that callers reuse already-built
 * players instead of creating a new one for every video. Each pooled player sits in one of three
 * lists: idle (free), occupied (handed out by getPlayer), or recycled (taken by getIdlePlayer and
 * looked up again by matching URL). getPlayer prefers a recycled player with the same URL, then an
 * idle one, and only then builds a new one. release resets the player and returns an occupied
 * player to idle; a player in none of the lists is released for real. maxPoolSize, read from the
 * config when the singleton is built, caps how many players the pool admits.
 */
package com.hihonor.adsdk.common.video.exo.player;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.ContextHolder;
import com.hihonor.adsdk.common.config.ConfigManager;
import com.hihonor.adsdk.common.log.AdLogger;

import java.util.LinkedList;

public class ExoPlayerPool {
    private static final String TAG = "ExoPlayerPool";
    private Context appContext;
    /**
     * Upper bound on admitted players, read once in the constructor from the config's poolSize.
     */
    private int maxPoolSize;
    // Number of pooled players created so far
    private int createdCount;
    /**
     * Players taken by getIdlePlayer; findRecycled matches them by URL, and release keeps them
     * here instead of destroying them.
     */
    private LinkedList<GoogleExoPlayer> recycledPlayers;
    private LinkedList<GoogleExoPlayer> occupiedPlayers;
    private LinkedList<GoogleExoPlayer> idlePlayers;

    @Nullable
    private GoogleExoPlayer takePlayer(String url) {
        // With an empty or null URL only the idle list is tried; otherwise a recycled player
        // already bound to the same URL wins, and an idle one is the fallback.
        GoogleExoPlayer player = null;
        if (TextUtils.isEmpty(url)) {
            player = idlePlayers.poll();
        } else {
            player = findRecycled(url);
            if (player == null) {
                player = idlePlayers.poll();
            }
        }
        return player;
    }

    private synchronized void addIdle(@NonNull final GoogleExoPlayer player) {
        AdLogger.d(TAG, "idel:" + player);
        if (!idlePlayers.contains(player)) idlePlayers.add(player);
    }

    public GoogleExoPlayer getPlayer(String url) {
        return getPlayer(url, appContext == null ? ContextHolder.getInstance().getContext() : appContext);
    }

    @Nullable
    public synchronized GoogleExoPlayer getIdlePlayer() {
        GoogleExoPlayer player = idlePlayers.poll();
        if (player == null) {
            player = recycledPlayers.peekFirst();
        } else {
            markRecycled(player);
        }
        return player;
    }

    public synchronized GoogleExoPlayer getPlayer() {
        return getPlayer(null, appContext == null ? ContextHolder.getInstance().getContext() : appContext);
    }

    public synchronized GoogleExoPlayer getPlayer(Context context) {
        // Each call with a non-null context replaces the stored application context.
        if (context != null) appContext = context.getApplicationContext();
        return getPlayer(null, appContext == null ? ContextHolder.getInstance().getContext() : appContext);
    }

    /**
     * Pre-builds at most one idle player, and only when no idle player exists and the cap has not
     * been reached. A null context, or a player whose setup failed (isReady false), leaves the
     * pool unchanged.
     */
    public synchronized void ensurePlayerAvailable(Context context) {
        AdLogger.i(TAG, "insurePlayerAvailable, poolSize = " + createdCount);
        if (idlePlayers.isEmpty() && createdCount < maxPoolSize) {
            if (context == null) {
                return;
            }
            GoogleExoPlayer player = createPlayer(context);
            if (!player.isReady()) {
                return;
            }
            idlePlayers.add(player);
            createdCount++;
            AdLogger.i(TAG, "insurePlayerAvailable, create new player, poolSize = " + createdCount);
        }
    }

    private synchronized GoogleExoPlayer createPlayer(@NonNull Context context) {
        AdLogger.d(TAG, "createPlayer");
        return new GoogleExoPlayer(context);
    }

    public synchronized GoogleExoPlayer getPlayer(String url, @NonNull final Context context) {
        // Only the first caller's application context is kept; later calls reuse it for new
        // players.
        if (appContext == null) appContext = context.getApplicationContext();
        GoogleExoPlayer player = takePlayer(url);
        if (player != null) {
            markOccupied(player);
            return player;
        }
        Context ctx = appContext != null ? appContext : context;
        GoogleExoPlayer player2 = createPlayer(ctx);
        // A new player is admitted only while under the cap and only if it built correctly.
        // Otherwise it is still returned but tracked in no list, so release later destroys it
        // instead of pooling it. Example: with poolSize 2 and two players admitted, a third call
        // gets an untracked player.
        if (createdCount < maxPoolSize && player2.isReady()) {
            createdCount++;
            markOccupied(player2);
        }
        AdLogger.v(TAG, (Object) ("return player2:" + player2));
        return player2;
    }

    private synchronized void markRecycled(@NonNull final GoogleExoPlayer player) {
        AdLogger.d(TAG, "recycle:" + player);
        if (!recycledPlayers.contains(player)) recycledPlayers.add(player);
    }

    private static final class SingletonHolder {
        private static final ExoPlayerPool INSTANCE = new ExoPlayerPool();
    }

    public static ExoPlayerPool getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GoogleExoPlayer findRecycled(String url) {
        // The loop returns right after removing the match, so the iterator is never advanced on
        // the modified list. Calling equals on the non-empty url tolerates a player whose URL is
        // null.
        for (GoogleExoPlayer player : recycledPlayers) {
            if (url.equals(player.getUrl())) {
                recycledPlayers.remove(player);
                return player;
            }
        }
        return null;
    }

    public ExoPlayerPool() {
        this.maxPoolSize = ConfigManager.INSTANCE.getConfig().poolSize;
        this.createdCount = 0;
        this.recycledPlayers = new LinkedList<>();
        this.occupiedPlayers = new LinkedList<>();
        this.idlePlayers = new LinkedList<>();
    }

    private void markOccupied(@NonNull final GoogleExoPlayer player) {
        AdLogger.d(TAG, "occupied:" + player);
        if (!occupiedPlayers.contains(player)) occupiedPlayers.add(player);
    }

    public synchronized void release(@NonNull final GoogleExoPlayer player) {
        player.resetPlayer();
        // resetPlayer runs first, so every path clears the URL and listeners. An occupied player
        // goes back to idle, a pooled idle or recycled player is only reset, and any other player
        // is released.
        if (occupiedPlayers.remove(player)) {
            // back to idle
            addIdle(player);
        } else if (!idlePlayers.contains(player) && !recycledPlayers.contains(player)) {
            AdLogger.d(TAG, "realRelease:" + player);
            player.releasePlayer();
        }
    }
}
