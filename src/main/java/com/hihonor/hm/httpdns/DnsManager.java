/*
 * Resolves host names to cached address records, choosing between the platform resolver and a
 * configured list of backup resolvers, and reports each lookup outcome to analytics targets.
 * Callers enter through getIpList and its wrappers, which go through resolve: a cache hit is
 * returned at once, and a stale hit also schedules one background refresh per host, guarded by a
 * per-host lock and the refreshingHosts set. A miss takes the host lock, reads the cache again and
 * resolves on the calling thread. Batch paths (preload, refreshAll) resolve many hosts on the
 * shared executor and write their successes to the cache. applyConfig supplies the resolvers,
 * whitelist, TTL override, address filter and analytics targets that these paths read.
 */
package com.hihonor.hm.httpdns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.hihonor.hm.httpdns.data.cache.DnsCache;
import com.hihonor.hm.httpdns.data.cache.MemoryDnsCache;
import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.sa.AnalyticsEvents;
import com.hihonor.hm.httpdns.sa.AnalyticsInfo;
import com.hihonor.hm.httpdns.sa.AnalyticsListener;
import com.hihonor.hm.httpdns.sa.EventType;
import com.hihonor.hm.httpdns.utils.ExecutorManager;
import com.hihonor.hm.httpdns.utils.HttpDnsLog;

import app.dns.AddressFilter;
import app.dns.DnsResolver;
import app.dns.LocalDnsResolver;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 域名解析管理模块，包含域名解析及缓存，及外部配置
 */
public class DnsManager {
    private static final String TAG = "DnsManager";

    /**
     * Platform resolver, used by every lookup either first or as the fallback, depending on the
     * order flag.
     */
    private final LocalDnsResolver localResolver = new LocalDnsResolver();
    @NonNull
    private final DnsCache dnsCache;
    /**
     * Order flag for paths without per-call options (preload, refreshAll, refreshCache, and
     * resolve with null options): true tries backup resolvers before the platform resolver; set by
     * applyConfig.
     */
    private volatile boolean defaultSync = false;
    /**
     * 正在上次解析中的host，则上次结束前不重复解析
     */
    private final Collection<String> refreshingHosts = Collections.synchronizedSet(new HashSet<>(8));
    /**
     * host 对应的锁
     */
    private final ConcurrentHashMap<String, ReentrantLock> hostLocks = new ConcurrentHashMap<>(8);

    // 配置属性
    private volatile HttpDns.Config config;
    /**
     * Analytics targets; when this and analyticsInfo are both null, reportEvent drops every event.
     */
    private volatile List<AnalyticsListener> analyticsListeners;
    private volatile AnalyticsInfo analyticsInfo;
    private volatile List<DnsResolver> resolvers;
    private volatile List<String> hostWhitelist;
    /**
     * TTL in seconds forced onto every successful record when above zero; zero, the value before
     * any config is applied, keeps the TTL the resolver returned.
     */
    private volatile long forcedTtl;
    /**
     * Optional filter applied on each getIpList call; the cache keeps the unfiltered addresses.
     */
    private volatile AddressFilter ipFilter;

    /**
     * Defaults to the process-wide in-memory cache.
     */
    DnsManager() {
        this(MemoryDnsCache.getInstance());
    }

    DnsManager(@NonNull DnsCache dnsCache) {
        this.dnsCache = dnsCache;
    }

    /**
     * 是否在名单内
     */
    private boolean isInWhitelist(@Nullable List<String> whitelist, @NonNull String host) {
        // A null or empty whitelist allows every host for single-host backup queries; e.g.
        // whitelist [a.com] with host b.com gives false, so b.com gets no backup lookup.
        return whitelist == null || whitelist.size() == 0 || whitelist.contains(host);
    }

    /**
     * 异步处理刷新缓存
     */
    private void refreshHost(boolean sync, String host) {
        // Runs on the executor thread scheduled by resolve, with the order flag resolve chose;
        // only a successful result replaces the cache entry.
        try {
            DnsData dnsData = resolveHost(sync, host);
            if (dnsData != null) {
                dnsCache.put(Collections.singletonList(dnsData));
            }
        } finally {
            // The host is removed even when resolution failed or threw, so a later stale read can
            // schedule a new attempt. The failed attempt leaves the old cache entry in place.
            refreshingHosts.remove(host);
        }
    }

    /**
     * 异步刷新缓存
     */
    private void preloadHosts(String[] hosts) {
        // hosts is non-empty here because preload checks before scheduling; each success is cached
        // and also reported as an analysis event.
        List<DnsData> dnsDataList = resolveHosts(defaultSync, Arrays.asList(hosts));
        if (dnsDataList != null && dnsDataList.size() > 0) {
            dnsCache.put(dnsDataList);
            for (DnsData dnsData : dnsDataList) {
                reportEvent(EventType.ANALYSIS, dnsData);
            }
        }
    }

    /**
     * Re-resolves every host currently in the cache as one batch, using the default order flag;
     * when no resolver returns any success, nothing is written.
     */
    private void refreshAllCache() {
        List<DnsData> dnsDataList = dnsCache.getAll();
        if (dnsDataList == null || dnsDataList.size() == 0) {
            HttpDnsLog.info(TAG, "Cache is no data, ignore operation.");
            return;
        }
        // 刷新所有缓存数据
        ArrayList<String> hosts = new ArrayList<>(dnsDataList.size());
        for (DnsData dnsData : dnsDataList) {
            hosts.add(dnsData.getHost());
        }
        dnsDataList = resolveHosts(defaultSync, hosts);
        if (dnsDataList != null && dnsDataList.size() > 0) {
            dnsCache.put(dnsDataList);
            HttpDnsLog.debug(TAG, "Refresh all DnsCache success.");
            for (DnsData dnsData : dnsDataList) {
                reportEvent(EventType.ANALYSIS, dnsData);
            }
        } else {
            HttpDnsLog.debug(TAG, "Refresh all DnsCache failure. continue to use old cache data");
        }
    }

    @Nullable
    private DnsData resolveHost(boolean sync, String host) {
        DnsData result = null;
        // Snapshots the volatile config lists so one lookup uses a single resolver list and
        // whitelist even if applyConfig runs meanwhile.
        List<DnsResolver> resolvers = this.resolvers;
        List<String> whitelist = this.hostWhitelist;
        // 同步时顺序为备份服务器、本地DNS，否则为本地DNS、备份服务器
        if (sync) {
            result = queryBackup(resolvers, whitelist, host);
            if (result == null) {
                result = queryLocal(host);
            }
        } else {
            result = queryLocal(host);
            if (result == null) {
                result = queryBackup(resolvers, whitelist, host);
            }
        }
        return result;
    }

    /**
     * 查询本地DNS
     */
    @Nullable
    private DnsData queryLocal(String host) {
        // On failure reports an event tagged with the platform resolver's type and returns null; a
        // success gets the forced TTL, if any, before being reported and returned.
        DnsData result = localResolver.lookup(host);
        if (result == null) {
            reportEvent(EventType.DNS_SERVICE_FAILURE,
                    DnsData.createFailure(host, localResolver.getType()));
        } else {
            if (forcedTtl > 0) {
                result = result.newBuilder().setTtl(forcedTtl).build();
            }
            reportEvent(EventType.DNS_SERVICE_SUCCESS, result);
        }
        return result;
    }

    /**
     * 针对所有备份服务器查询。有返回则停止查询，上报数据
     */
    @Nullable
    private DnsData queryBackup(List<DnsResolver> resolvers,
                                @Nullable List<String> whitelist,
                                String host) {
        // A host outside a non-empty whitelist skips every backup resolver, so resolveHost is left
        // with only the platform result.
        if (!isInWhitelist(whitelist, host)) {
            HttpDnsLog.warn(TAG, "The host: " + host + " is not on whitelist.");
            return null;
        }
        DnsData result = null;
        if (resolvers != null) {
            // Resolvers are tried in configured order; the first non-null answer wins and stops
            // the loop, and each null answer before it is reported as a failure for that resolver.
            // Example: resolvers [A, B], A returns null, B succeeds: one failure event for A, one
            // success event for B.
            for (DnsResolver dnsResolver : resolvers) {
                result = dnsResolver.lookup(host);
                if (result != null) {
                    if (forcedTtl > 0) {
                        result = result.newBuilder().setTtl(forcedTtl).build();
                    }
                    reportEvent(EventType.DNS_SERVICE_SUCCESS, result);
                    break;
                } else {
                    reportEvent(EventType.DNS_SERVICE_FAILURE,
                            DnsData.createFailure(host, dnsResolver.getType()));
                }
            }
        }
        // Null when resolvers is null or empty, or when every resolver returned null.
        return result;
    }

    @Nullable
    private List<DnsData> resolveHosts(boolean sync, List<String> hosts) {
        List<DnsResolver> resolvers = this.resolvers;
        List<String> whitelist = this.hostWhitelist;
        List<DnsData> result = null;
        // 同步时顺序为备份服务器、本地DNS，否则为本地DNS、备份服务器
        if (sync) {
            result = queryBackupBatch(resolvers, whitelist, hosts);
            // A null or empty backup batch counts as failed, so the platform resolver then handles
            // every host, including hosts the whitelist removed.
            if (result == null || result.size() == 0) {
                result = queryLocalBatch(hosts);
            }
        } else {
            // queryLocalBatch never returns null, so only an empty list triggers the backup
            // fallback; that fallback may return null, which callers check.
            result = queryLocalBatch(hosts);
            if (result.size() == 0) {
                result = queryBackupBatch(resolvers, whitelist, hosts);
            }
        }
        return result;
    }

    /**
     * 从本地查询地址
     */
    @NonNull
    private List<DnsData> queryLocalBatch(List<String> hosts) {
        // Keeps only successful records, with the forced TTL applied; failed records are reported
        // and dropped, so the result can be shorter than hosts or empty.
        List<DnsData> localDnsDataList = localResolver.resolveAll(hosts);
        ArrayList<DnsData> dnsDataList = new ArrayList<>(localDnsDataList.size());
        if (localDnsDataList.size() > 0) {
            for (DnsData local : localDnsDataList) {
                if (local.isSuccess()) {
                    if (forcedTtl > 0) {
                        local = local.newBuilder().setTtl(forcedTtl).build();
                    }
                    reportEvent(EventType.DNS_SERVICE_SUCCESS, local);
                    dnsDataList.add(local);
                } else {
                    reportEvent(EventType.DNS_SERVICE_FAILURE, local);
                }
            }
        }
        return dnsDataList;
    }

    @Nullable
    private List<DnsData> queryBackupBatch(@Nullable List<DnsResolver> resolvers,
                                           @Nullable List<String> whitelist,
                                           @NonNull List<String> defaultHosts) {
        // No backup resolvers configured yields null, not an empty list.
        if (resolvers == null) {
            return null;
        }
        // Hosts outside the whitelist are removed before any resolver sees them; if none remain,
        // no resolver is queried.
        List<String> hosts = filterWhitelist(whitelist, defaultHosts);
        if (hosts == null || hosts.size() == 0) {
            return null;
        }
        List<DnsData> dnsDataList = null;
        for (DnsResolver dnsResolver : resolvers) {
            List<DnsData> backupDnsDataList = dnsResolver.resolveAll(hosts);
            // The first resolver that returns any records ends the loop, even when every record is
            // a failure; the result is then an empty list and resolveHosts in sync order moves on
            // to the platform resolver. An empty response instead reports one failure per host and
            // tries the next resolver.
            if (backupDnsDataList.size() > 0) {
                dnsDataList = new ArrayList<>(backupDnsDataList.size());
                for (DnsData backup : backupDnsDataList) {
                    if (backup.isSuccess()) {
                        if (forcedTtl > 0) {
                            backup = backup.newBuilder().setTtl(forcedTtl).build();
                        }
                        dnsDataList.add(backup);
                        reportEvent(EventType.DNS_SERVICE_SUCCESS, backup);
                    } else {
                        reportEvent(EventType.DNS_SERVICE_FAILURE, backup);
                    }
                }
                break;
            } else {
                for (String host : hosts) {
                    reportEvent(EventType.DNS_SERVICE_FAILURE,
                            DnsData.createFailure(host, dnsResolver.getType()));
                }
            }
        }
        // Null when every resolver answered with an empty list.
        return dnsDataList;
    }

    /**
     * 获取host对应的锁，不存在时创建
     */
    private synchronized ReentrantLock getHostLock(String host) {
        // Synchronized on this manager so two threads asking for a new host get the same lock
        // instance; locks stay in the map once created.
        ReentrantLock lock = hostLocks.get(host);
        if (lock == null) {
            HttpDnsLog.debug(TAG, "The host: " + host + " lock is null, create new one.");
            lock = new ReentrantLock();
            hostLocks.put(host, lock);
        }
        return lock;
    }

    private void reportEvent(@NonNull final EventType eventType,
                             @NonNull final DnsData dnsData) {
        // 无埋点信息且无监听时不上报
        if (analyticsInfo == null && analyticsListeners == null) {
            return;
        }
        // Either target may still be null here; the event is built by AnalyticsEvents.create and
        // passed to ExecutorManager.report.
        ExecutorManager.getInstance().report(AnalyticsEvents
                .create(eventType, dnsData, analyticsListeners, analyticsInfo));
    }

    private List<String> filterWhitelist(@Nullable List<String> whitelist,
                                         @Nullable List<String> hosts) {
        if (hosts == null) {
            return null;
        }
        // Works on copies so the caller's list is untouched. A null whitelist keeps every host;
        // otherwise only listed hosts remain, so an empty whitelist keeps none. Example: hosts [a,
        // b], whitelist [a] gives [a] and logs [b].
        ArrayList<String> filterHosts = new ArrayList<>(hosts);
        ArrayList<String> notInWhitelist = new ArrayList<>(hosts);
        if (whitelist != null) {
            filterHosts.retainAll(whitelist);
            notInWhitelist.removeAll(whitelist);
            if (notInWhitelist.size() > 0) {
                HttpDnsLog.warn(TAG, "Found host is not on whitelist, such as: " + notInWhitelist);
            }
        }
        return filterHosts;
    }

    /**
     * 更改配置
     */
    public synchronized void applyConfig(@NonNull HttpDns.Config config) {
        // Each setting goes into its own volatile field so lookups read it without taking this
        // monitor; the whole Config is kept only for getConfig.
        this.defaultSync = config.isSync();
        this.analyticsInfo = config.getAnalyticsInfo();
        this.analyticsListeners = config.getAnalyticsListeners();
        this.resolvers = config.getResolvers();
        this.hostWhitelist = config.getWhitelist();
        this.forcedTtl = config.getTtlSeconds();
        this.ipFilter = config.getIpFilter();
        this.config = config;
    }

    public synchronized HttpDns.Config getConfig() {
        return config;
    }

    @Nullable
    @WorkerThread
    public DnsData resolve(String host,
                           HttpDns.QueryOptions queryOptions) {
        if (host == null) {
            return null;
        }
        DnsData dnsData;
        // Per-call options override the default order flag: blocking true tries backup resolvers
        // first.
        boolean sync = queryOptions == null ? defaultSync : queryOptions.blocking;
        // 判断是否命中缓存
        dnsData = dnsCache.get(host);
        if (dnsData != null) {
            // A stale entry is still returned below; tryLock never waits, so at most one thread at
            // a time decides whether to schedule the refresh, and refreshingHosts prevents a
            // second refresh while one is queued or running.
            if (dnsData.needsUpdate()) {
                final ReentrantLock lock = getHostLock(host);
                if (lock.tryLock()) {
                    // 即使获取到锁，但之前可能有关于此缓存的查询，还在网络查询中，由refreshingHosts判断
                    HttpDnsLog.debug(TAG, "The host: " + host + " cache is need update at thread "
                            + Thread.currentThread().getName());
                    if (refreshingHosts.contains(host)) {
                        HttpDnsLog.debug(TAG, "The host: " + host + " is refreshing cache, "
                                + "can do noting at current thread.");
                    } else {
                        HttpDnsLog.debug(TAG, "The host: " + host + " addon refreshing host list at thread "
                                + Thread.currentThread().getName() + ", wait for execute.");
                        refreshingHosts.add(host);
                        ExecutorManager.getInstance().execute(() -> refreshHost(sync, host));
                    }
                    // Unlocked right after scheduling, not after the refresh; refreshingHosts
                    // covers the refresh itself.
                    lock.unlock();
                } else {
                    HttpDnsLog.debug(TAG, "The host: " + host + " is refreshing, get lock fail, "
                            + "and do nothing at current thread.");
                }
            }
            HttpDnsLog.debug(TAG, "The host: " + host + " result from cache. ");
            reportEvent(EventType.ANALYSIS, dnsData);
            return dnsData;
        }
        // On a miss, callers for the same host queue on its lock, so one of them resolves while
        // the others wait for the result.
        final ReentrantLock lock = getHostLock(host);
        lock.lock();
        try {
            // 再次查询是否已有缓存，可能其他请求已经线程执行完毕或正在执行
            dnsData = dnsCache.get(host);
            if (dnsData == null) {
                // Resolution runs on the calling thread while the host lock is held; a failure
                // leaves the cache unchanged and the method returns null.
                dnsData = resolveHost(sync, host);
                if (dnsData != null) {
                    dnsCache.put(Collections.singletonList(dnsData));
                }
            }
        } finally {
            lock.unlock();
        }
        if (dnsData != null) {
            reportEvent(EventType.ANALYSIS, dnsData);
            return dnsData;
        }
        return null;
    }

    /**
     * 将指定的IP地址提前。之前没有的地址放入数据中，立即生效。
     * 如果仅仅希望测试使用，请每次都更换正确的Ip，避免缓存无效的Ip。
     */
    public boolean preferIps(@NonNull String host,
                             @NonNull List<String> ips) {
        // Only an already cached host can be reordered.
        DnsData dnsData = dnsCache.get(host);
        if (dnsData == null) {
            HttpDnsLog.info(TAG, "Cache is not host:'" + host + "', ignore operation.");
            return false;
        }
        try {
            List<String> oldIps = dnsData.getIps();
            // 保证唯一性的有序列表，插入顺序优先
            AbstractCollection<String> newIps = new LinkedHashSet<>(ips);
            // Given addresses come first in their given order, then cached ones not already given.
            // Example: ips [b, x], cached [a, b] gives [b, x, a].
            if (oldIps != null && !oldIps.isEmpty()) {
                newIps.addAll(oldIps);
            }

            // 替换新顺序数据
            dnsData = dnsData.newBuilder()
                    .setIps(new ArrayList<>(newIps))
                    .build();
            // The rebuilt record keeps the other fields of the cached one; any exception while
            // building or storing is logged and turns into false.
            dnsCache.put(Collections.singletonList(dnsData));
            HttpDnsLog.debug(TAG, "Dns cache refresh success. Special ips move to first.");
            return true;
        } catch (Exception e) {
            HttpDnsLog.warn(TAG, "PreferIpsFirst error, so return false. cause is: " + e.getMessage());
        }
        return false;
    }

    /**
     * 预加载host地址。不在白名单中的仅通过本地DNS解析
     *
     * @param hosts 预加载地址
     */
    void preload(@Nullable String[] hosts) {
        if (hosts == null || hosts.length == 0) {
            HttpDnsLog.warn(TAG, "Preload fail because hosts is null");
            return;
        }
        // Returns at once; results reach the cache later on the executor thread.
        ExecutorManager.getInstance().execute(() -> preloadHosts(hosts));
    }

    /**
     * 刷新所有的域名
     */
    public void refreshAll() {
        // Returns at once; the refresh runs on the shared executor.
        ExecutorManager.getInstance().execute(this::refreshAllCache);
    }

    /**
     * 刷新已缓存的域名，解析顺序由{@link #defaultSync}决定
     */
    public boolean refreshCache(String host) {
        // Runs synchronously on the caller's thread with the default order flag; a host not in the
        // cache is not resolved at all.
        DnsData oldDnsData = dnsCache.get(host);
        if (oldDnsData == null) {
            HttpDnsLog.info(TAG, "Cache is not host:'" + host + "', ignore operation.");
            return false;
        }

        // 刷新失败时继续使用缓存数据
        DnsData newDnsData = resolveHost(defaultSync, host);
        if (newDnsData != null) {
            dnsCache.put(Collections.singletonList(newDnsData));
            HttpDnsLog.debug(TAG, "Refresh DnsCache '" + host + "' success.");
            reportEvent(EventType.ANALYSIS, newDnsData);
            return true;
        } else {
            HttpDnsLog.debug(TAG, "Refresh DnsCache '" + host + "' failure. "
                    + "continue to use old cache data");
            return false;
        }
    }

    /**
     * 通过sync及缓存策略获取地址。如果有地址但过期了，取地址结束后，后台再次进行查询
     */
    @Nullable
    @WorkerThread
    public String getIp(@NonNull String host) {
        return getFirstIp(host, null);
    }

    /**
     * 获取IP地址，如果没有地址，则返回null。如果有地址但缓存过期了，内部后台继续查询。
     */
    @Nullable
    @WorkerThread
    public String getFirstIp(@NonNull String host, @Nullable HttpDns.QueryOptions queryOptions) {
        // An empty filtered list gives null; otherwise the first address, whose position preferIps
        // can set.
        List<String> ips = getIpList(host, queryOptions);
        return ips.isEmpty() ? null : ips.get(0);
    }

    /**
     * 通过sync及缓存策略获取地址。如果有地址但过期了，取地址结束后，后台再次进行查询
     */
    @NonNull
    @WorkerThread
    public List<String> getIps(@NonNull String host) {
        return getIpList(host, null);
    }

    /**
     * 获取IP地址，如果没有则无地址，如果有地址但缓存过期了，内部后台继续查询
     */
    @NonNull
    @WorkerThread
    public List<String> getIpList(String host, HttpDns.QueryOptions queryOptions) {
        // A null host or a failed lookup becomes an empty list rather than null.
        DnsData dnsData = resolve(host, queryOptions);
        List<String> ips;
        if (dnsData == null) {
            ips = Collections.emptyList();
        } else {
            ips = dnsData.getIps();
        }
        // The filter is applied on each call to the list from the cache or resolver, so a new
        // filter from applyConfig takes effect without touching cached data.
        return ipFilter != null ? ipFilter.filterAddresses(host, ips) : ips;
    }

}
