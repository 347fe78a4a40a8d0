/*
 * Offers a process-wide entry point for host resolution that wraps one DnsManager, plus static
 * factories that build further managers. initWithConfig or init2 must run first: it stores an
 * application-level context, builds the manager on the provider-backed cache, falling back to the
 * in-memory cache, and marks the instance initialized. Query, refresh and config calls check that
 * flag and throw IllegalStateException otherwise; query methods also validate the host before
 * delegating to the manager. Config and its Builder carry the resolution order, backup resolvers,
 * whitelist, TTL override, address filter and analytics targets that DnsManager.applyConfig copies
 * in.
 */
package com.hihonor.hm.httpdns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.hihonor.hm.httpdns.data.cache.DnsCache;
import com.hihonor.hm.httpdns.data.cache.DnsCacheProvider;
import com.hihonor.hm.httpdns.data.cache.MemoryDnsCache;
import com.hihonor.hm.httpdns.sa.AnalyticsInfo;
import com.hihonor.hm.httpdns.sa.AnalyticsListener;
import com.hihonor.hm.httpdns.utils.HostValidator;
import com.hihonor.hm.httpdns.utils.HttpDnsLog;

import app.dns.AddressFilter;
import app.dns.DnsResolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 对外服务类。
 */
public class HttpDns {

    private static final String TAG = "HttpDns";

    /**
     * 单例持有类
     */
    static class Holder {
        /**
         * The instance is created on the first getInstance call, when the JVM initializes this
         * holder class; it stores a context, hence the suppression.
         */
        @SuppressLint("StaticFieldLeak")
        private static final HttpDns instance = new HttpDns();
    }

    /**
     * Set once inside initWithConfig and never cleared; checkInitialized reads it without taking
     * the monitor.
     */
    private final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Null until initialization; only methods that pass checkInitialized use it.
     */
    private DnsManager dnsManager;
    /**
     * Also overwritten by createManagerWithConfig, so it holds the context from the latest init or
     * factory call.
     */
    private Context context;

    private void checkInitialized() {
        if (!initialized.get()) {
            throw new IllegalStateException("HttpDns is not initialized, "
                    + "call HttpDns.getInstance().init() first.");
        }
    }

    /**
     * A null host passes, and DnsManager then returns no result for it. Any other host failing
     * HostValidator.isValidDomain throws IllegalArgumentException with the host in the message.
     */
    private void checkHost(String host) {
        if (host != null && !HostValidator.isValidDomain(host)) {
            throw new IllegalArgumentException(
                    new StringBuilder()
                            .append("The host: [")
                            .append(host)
                            .append("] is invalid.")
                            .toString()
            );
        }
    }

    private HttpDns() {
    }

    /**
     * Activity或Service时取ApplicationContext，否则直接使用传入的Context
     */
    @NonNull
    private static Context getAppContext(@NonNull Context context) {
        // Activity and Service contexts are swapped for the application context because this value
        // is stored in a static singleton that outlives them.
        boolean useApplicationContext = context instanceof Activity || context instanceof Service;
        return useApplicationContext ? context.getApplicationContext() : context;
    }

    private static DnsCache getDnsCache(@NonNull Context context) {
        // Any exception from the provider is logged and the in-memory cache is used instead, so
        // manager construction does not fail here.
        try {
            return DnsCacheProvider.getInstance(context);
        } catch (Exception e) {
            HttpDnsLog.warn(TAG, "[getDnsCache]:" + e.getMessage());
        }
        return MemoryDnsCache.getInstance();
    }

    /**
     * 获取{@link HttpDns} 实例
     */
    public static HttpDns getInstance() {
        return Holder.instance;
    }

    /**
     * 获取{@link DnsManager} 实例。内部自己管理缓存管理等业务
     */
    @NonNull
    public static DnsManager createManager(@NonNull Context context) {
        return createManagerWithConfig(context, null);
    }

    /**
     * 根据 Config 构建 {@link DnsManager} 实例。
     */
    @NonNull
    public static DnsManager createManagerWithConfig(@NonNull Context context,
                                                     @Nullable HttpDns.Config config,
                                                     @Nullable String... hosts) {
        // Unlike initWithConfig this neither marks the singleton initialized nor touches its
        // manager, but it does replace the stored context; each call returns a new manager with
        // its own settings.
        HttpDns httpDns = HttpDns.getInstance();
        httpDns.context = getAppContext(context);
        DnsManager httpDnsManager = new DnsManager(getDnsCache(httpDns.context));
        if (config != null) {
            httpDnsManager.applyConfig(config);
        }
        // These hosts skip checkHost and go straight to background preload.
        if (hosts != null && hosts.length > 0) {
            httpDnsManager.preload(hosts);
        }
        return httpDnsManager;
    }

    /**
     * 预加载域名地址
     */
    private void preloadHosts(@Nullable String[] hosts) {
        // Every host is validated before any preload starts, so one invalid host throws and
        // nothing is loaded; null entries pass the check.
        if (hosts != null) {
            for (String host : hosts) {
                checkHost(host);
            }
        }
        dnsManager.preload(hosts);
    }

    /**
     * 初始化配置，同时解析对应域名。让HttpDns自助管理缓存刷新策略
     */
    public void init2(@NonNull Context context) {
        initWithConfig(context, null);
    }

    /**
     * 初始化配置，同时解析对应域名。让HttpDns自助管理缓存刷新策略
     */
    public void initWithConfig(@NonNull Context context,
                               HttpDns.Config config,
                               String... hosts) {
        // Synchronized so concurrent first calls build one manager; later calls do nothing, even
        // with a different config or hosts.
        synchronized (this) {
            if (!initialized.get()) {
                this.context = getAppContext(context);
                this.dnsManager = new DnsManager(getDnsCache(this.context));
                // Set before applyConfig because that method calls checkInitialized; hosts are
                // preloaded only when a config is given.
                initialized.set(true);
                if (config != null) {
                    applyConfig(config, hosts);
                }
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    @Nullable
    @WorkerThread
    public String getIp(@NonNull String host) {
        return getFirstIp(host, null);
    }

    @Nullable
    @WorkerThread
    public String getFirstIp(@NonNull String host, @Nullable HttpDns.QueryOptions queryOptions) {
        checkInitialized();
        // A null host passes validation and ends up as a null result.
        checkHost(host);
        return dnsManager.getFirstIp(host, queryOptions);
    }

    @NonNull
    @WorkerThread
    public List<String> getIps(@NonNull String host) {
        return getIpList(host, null);
    }

    @NonNull
    @WorkerThread
    public List<String> getIpList(String host, @Nullable HttpDns.QueryOptions queryOptions) {
        checkInitialized();
        checkHost(host);
        return dnsManager.getIpList(host, queryOptions);
    }

    public HttpDns.Config getConfig() {
        checkInitialized();
        return dnsManager.getConfig();
    }

    public void refreshAll() {
        checkInitialized();
        dnsManager.refreshAll();
    }

    public boolean refreshHost(@NonNull String host) {
        checkInitialized();
        // Synchronous; false when the host is not cached or re-resolution fails.
        return dnsManager.refreshCache(host);
    }

    /**
     * 将url中的域名替换成IP，解析失败或出错时返回原url
     */
    @NonNull
    @WorkerThread
    public String replaceHostWithIp(String url) {
        try {
            // Every failure, including a malformed URL, an invalid host or a call before
            // initialization, is logged and the original url returned.
            URL u = new URL(url);
            String host = u.getHost();
            String ip = getIp(host);
            if (ip != null) {
                return u.toString().replaceFirst(host, ip);
            }
        } catch (Exception e) {
            HttpDnsLog.error(TAG, e.getMessage(), e);
        }
        return url;
    }

    /**
     * 应用新配置
     */
    public void applyConfig(@NonNull Config config, String... hosts) {
        // Throws before initialization; the new config applies to later lookups, and any hosts are
        // validated, then preloaded in the background.
        checkInitialized();
        this.dnsManager.applyConfig(config);
        if (hosts != null && hosts.length > 0) {
            preloadHosts(hosts);
        }
    }

    /**
     * Passed per call; null options mean the manager's default order flag is used, and blocking
     * true puts backup resolvers before the platform resolver.
     */
    public static class QueryOptions {
        /**
         * 调用这个接口若当前没有缓存，是否阻塞等待返回dns结果
         */
        public boolean blocking;
    }

    /**
     * HTTPDNS解析配置
     */
    public static class Config {
        /**
         * 解析顺序策略。
         * false:先查询本地DNS，未命中再查询备份服务器。
         * true: 先查询备份服务器，未命中再查询本地DNS。
         */
        private final boolean sync;
        /**
         * 用户定义和埋点系统定义
         */
        private final AnalyticsInfo analyticsInfo;
        /**
         * The same list instance the builder held, so further add calls on that builder also
         * change this config's list.
         */
        private final List<AnalyticsListener> analyticsListeners;
        /**
         * List order is the query order in DnsManager; null means only the platform resolver
         * answers.
         */
        private final List<DnsResolver> resolvers;
        /**
         * 访问域名白名单，优先访问
         */
        private final List<String> hostWhitelist;
        /**
         * 缓存ttl
         */
        private final long ttlSeconds;

        /**
         * 默认空表示所有ip
         */
        private final AddressFilter ipFilter;

        /**
         * 同步配置到HttpDns
         *
         * @deprecated 使用 {@link HttpDns#applyConfig(HttpDns.Config, String...)}
         */
        @Deprecated
        public void apply() {
            // Throws IllegalStateException when HttpDns is not initialized yet.
            HttpDns.getInstance().applyConfig(this);
        }

        @Nullable
        public AnalyticsInfo getAnalyticsInfo() {
            return analyticsInfo;
        }

        /**
         * 埋点监听列表
         */
        public List<AnalyticsListener> getAnalyticsListeners() {
            return analyticsListeners;
        }

        /**
         * 优先级顺序，放入解析器的顺序优先
         */
        @NonNull
        public List<DnsResolver> getResolvers() {
            return resolvers;
        }

        public AddressFilter getIpFilter() {
            return ipFilter;
        }

        /**
         * @deprecated Use {@link Config#getTtlSeconds} instead.
         */
        @Deprecated
        public long getTtl() {
            return getTtlSeconds();
        }

        public long getTtlSeconds() {
            return ttlSeconds;
        }

        /**
         * 获取预定义备份服务器白名单
         */
        @Nullable
        public List<String> getWhitelist() {
            return hostWhitelist;
        }

        /**
         * <p>
         * true - 优先使用备用服务器，备用服务器失败，使用本地DNS.
         * </p>
         */
        public boolean isSync() {
            return sync;
        }

        public HttpDns.Config.Builder newBuilder() {
            return new HttpDns.Config.Builder(this);
        }

        /**
         * Copies references, not lists: a builder that keeps adding resolvers or listeners after
         * build also changes this config's lists.
         */
        private Config(@NonNull HttpDns.Config.Builder builder) {
            this.sync = builder.sync;
            this.analyticsInfo = builder.analyticsInfo;
            this.analyticsListeners = builder.analyticsListeners;
            this.resolvers = builder.resolvers;
            this.hostWhitelist = builder.hostWhitelist;
            this.ttlSeconds = builder.ttlSeconds;
            this.ipFilter = builder.ipFilter;
        }

        public static class Builder {
            private boolean sync;
            private AnalyticsInfo analyticsInfo;
            private List<AnalyticsListener> analyticsListeners;
            private List<DnsResolver> resolvers;
            private List<String> hostWhitelist;
            private long ttlSeconds;
            private AddressFilter ipFilter;

            public Builder() {
            }

            /**
             * Appends to the current list, creating one on first use; if setAnalyticsListenerList
             * supplied a caller's list, the additions go into that list.
             */
            public Builder addAnalyticsListeners(
                    @NonNull AnalyticsListener... analyticsListeners) {
                if (this.analyticsListeners == null) {
                    this.analyticsListeners = new ArrayList<>();
                }
                this.analyticsListeners.addAll(Arrays.asList(analyticsListeners));
                return this;
            }

            /**
             * Null resolvers are ignored; each call appends, so call order becomes query order.
             */
            public Builder addResolver(@Nullable DnsResolver resolver) {
                if (resolver == null) {
                    return this;
                }
                if (this.resolvers != null) {
                    this.resolvers.add(resolver);
                } else {
                    this.resolvers = new ArrayList<>();
                    this.resolvers.add(resolver);
                }
                return this;
            }

            public HttpDns.Config build() {
                return new HttpDns.Config(this);
            }

            public Builder setAnalyticsInfo(AnalyticsInfo analyticsInfo) {
                this.analyticsInfo = analyticsInfo;
                return this;
            }

            public Builder setAnalyticsListeners(
                    @Nullable AnalyticsListener... analyticsListeners) {
                // The varargs are copied into a new mutable list so later add calls work; null
                // clears the listeners.
                this.analyticsListeners = analyticsListeners == null ? null : new ArrayList<>(Arrays.asList(analyticsListeners));
                return this;
            }

            public Builder setAnalyticsListenerList(
                    @Nullable List<AnalyticsListener> analyticsListeners) {
                // Stores the given list itself, without copying.
                this.analyticsListeners = analyticsListeners;
                return this;
            }

            public Builder setResolvers(@Nullable DnsResolver... resolvers) {
                this.resolvers = resolvers == null ? null : new ArrayList<>(Arrays.asList(resolvers));
                return this;
            }

            public Builder setSync(boolean sync) {
                this.sync = sync;
                return this;
            }

            public Builder setIpFilter(AddressFilter ipFilter) {
                this.ipFilter = ipFilter;
                return this;
            }

            /**
             * 兼容旧版本。调用 {@link #setTtlSeconds(long, TimeUnit)}
             */
            @Deprecated
            public Builder setTtl(long ttl, @NonNull TimeUnit unit) {
                return setTtlSeconds(ttl, unit);
            }

            @Deprecated
            public Builder setResolversDeprecated(DnsResolver... resolvers) {
                return setResolvers(resolvers);
            }

            public Builder setTtlSeconds(long ttl, @NonNull TimeUnit unit) {
                // TimeUnit.toSeconds truncates: 2 MINUTES gives 120, 1500 MILLISECONDS gives 1. A
                // result of zero or less disables the TTL override in DnsManager.
                this.ttlSeconds = unit.toSeconds(ttl);
                return this;
            }

            /**
             * 设置域名白名单
             */
            public Builder setWhitelist(@Nullable String[] hosts) {
                // Null removes the whitelist so any host may use backup resolvers; an empty array
                // also allows every host in single-host lookups, while batch paths then send no
                // host to backup resolvers.
                if (hosts == null) {
                    this.hostWhitelist = null;
                } else {
                    for (String host : hosts) {
                        // Validation runs before the list is stored, so one invalid entry throws
                        // and leaves the previous whitelist in place.
                        if (!HostValidator.isValidDomain(host)) {
                            throw new IllegalArgumentException(
                                    new StringBuilder()
                                            .append("The host: [")
                                            .append(host)
                                            .append("] is invalid.")
                                            .toString()
                            );
                        }
                    }
                    // Arrays.asList gives a fixed-size list backed by the given array.
                    this.hostWhitelist = Arrays.asList(hosts);
                }
                return this;
            }

            /**
             * Copies the listener and resolver lists so adding to this builder does not change the
             * source config; whitelist, analytics info and filter are shared.
             */
            Builder(@NonNull HttpDns.Config config) {
                this.sync = config.sync;
                this.analyticsInfo = config.analyticsInfo;
                this.analyticsListeners = config.analyticsListeners == null ? null : new ArrayList<>(config.analyticsListeners);
                this.resolvers = config.resolvers == null ? null : new ArrayList<>(config.resolvers);
                this.hostWhitelist = config.hostWhitelist;
                this.ttlSeconds = config.ttlSeconds;
                this.ipFilter = config.ipFilter;
            }
        }
    }
}
