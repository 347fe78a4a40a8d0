/*
 * Re-sends an OkHttp request when a response status, a successful body or a thrown exception maps
 * to a retry mode, waiting between attempts by a delay that depends on that mode. intercept runs
 * the loop: each attempt calls chain.proceed, then shouldRetry asks the optional business checker
 * and then the status-code and exception-class maps filled by initRetryRules. It stores the chosen
 * mode, the Retry-After value and the attempt cap in fields, which sleepBeforeRetry and
 * calculateDelay then read. Each retry is reported through ReportManager. These per-request values
 * are instance fields shared across calls, so intercept is synchronized.
 */
package com.hihonor.hm.networkkit.strategies;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.auto.service.AutoService;
import com.hihonor.hm.common.report.ReportEvent;
import com.hihonor.hm.networkkit.report.ReportManager;

import interceptor.Interceptor2;

import utils.Logger;
import utils.ResponseBodyUtils;

import checker.BusinessRetryChecker;

import exception.BusinessException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.BufferedSource;

import org.json.JSONObject;

import base.BaseStrategy;

import config.RetryConfig;

/**
 * retry interceptor,indicates the retry operation for essential interfaces.
 *
 */
@AutoService(Interceptor2.class)
public class RetryStrategy extends BaseStrategy {
    /**
     * report event: server url.
     */
    public static final String SERVER_URL_KEY = "server_url";
    /**
     * report event: retry strategy mode.
     */
    public static final String RETRY_MODE_KEY = "retry_mode";
    /**
     * report event: retry times.
     */
    public static final String RETRY_TIMES_KEY = "retry_times";
    /**
     * report event: retry delay time.
     */
    public static final String RETRY_DELAY_TIME_KEY = "retry_delay_time";
    /**
     * report event: http error status code.
     */
    public static final String STATUS_CODE_KEY = "status_code";

    private static final String RETRY_AFTER_HEADER = "Retry-After";
    private static final String HTTP_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z";
    private static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final int MILLIS_PER_SECOND = 1000;
    private static final String LOG_TAG = "RetryStrategy";
    /**
     * strategy name.
     */
    public static final String NAME = "retry";
    /**
     * report event id.
     */
    private static final String REPORT_EVENT_ID = "885601010008";
    /**
     * 立即重试模式下的最大重试次数.
     */
    private final int minAttempts = 1;
    /**
     * 最大重试次数.
     */
    private final int maxAttempts = 3;
    /**
     * 随机重试附加延时的上限(毫秒).
     */
    private final int randomBoundMs = 2000;
    /**
     * 当前发生错误, 支持的重试模式.
     */
    private RetryMode retryMode = RetryMode.EXP;
    /**
     * 重试间隔的基础值.
     */
    private long baseDelayMs = 100L;
    /**
     * 递增模式的递增值.
     */
    private long incrementDelayMs = 50L;
    /**
     * 默认的最大重试次数.
     */
    private int defaultMaxAttempts = 3;
    /**
     * Live cap read by the intercept loop and by sleepBeforeRetry. updateMaxAttempts and
     * switchToExponential change it for each retry decision, and it keeps that value into the next
     * intercept call.
     */
    private int maximumAttempts = 3;

    /**
     * JSON keys read by parseConfig. Any key that is absent keeps the RetryConfig default.
     */
    private static final String KEY_BASE_DELAY = "baseDelayTimeMs";
    private static final String KEY_INCREMENT_DELAY = "incrementDelayMs";
    private static final String KEY_MAX_ATTEMPTS = "maximumAttempts";

    /**
     * Holds HTTP status codes and BusinessException codes in one map, so the same number maps the
     * same way from either source.
     */
    private HashMap<Integer, RetryMode> codeRetryModes = new HashMap<>();
    /**
     * Matched by exact class first, then by walking up the superclasses in errorModeForThrowable.
     */
    private HashMap<Class<? extends Throwable>, RetryMode> throwableRetryModes = new HashMap<>();
    private BusinessRetryChecker businessChecker;
    private RetryConfig retryConfig;
    /**
     * Set with the mode in each retry decision. It is null when the decision came from an
     * exception, and in that case LIMITING falls back to baseDelayMs.
     */
    private String retryAfterHeader;
    private final String versionKey = "retry_strategy_version";
    /**
     * Written only for retries (attempt > 0) and never reset, so the report callback sees the last
     * retry number reached.
     */
    private int retryCount = 0;
    /**
     * Passed to ReportManager.buildReportMap. It stays null when the no-arg constructor is used.
     */
    private Context context;

    /**
     * 默认构造函数，拦截器配置方式.
     */
    public RetryStrategy() {
    }

    /**
     * 构造函数，API配置方式.
     *
     * @param context     上下文实例，用于上报
     * @param retryConfig 获取相关重试策略配置值
     */
    public RetryStrategy(Context context, RetryConfig retryConfig) {
        // The rule maps are filled before the config is applied. The report callback is registered
        // last, once the instance is set up.
        this.context = context;
        RetryConfig config = retryConfig == null ? new RetryConfig() : retryConfig;
        initRetryRules();
        applyConfig(config);
        registerReportCallback();
    }

    /**
     * 拦截器方式构造函数.
     *
     * @param context 应用上下文
     * @param object  参数:json对象，用于重试的配置
     */
    public RetryStrategy(Context context, JSONObject object) {
        this.context = context;
        // Parsing must come first because it sets the retryConfig field that the next line reads.
        // If parsing fails, the field stays null.
        parseConfig(object);
        initRetryRules();
        // 配置解析失败时使用默认配置
        applyConfig(retryConfig == null ? new RetryConfig() : retryConfig);
        registerReportCallback();
    }


    public RetryStrategy(Context context) {
        // The cast picks the RetryConfig overload, because a bare null would be ambiguous with the
        // JSONObject constructor.
        this(context, (RetryConfig) null);
    }

    /**
     * 设置异常重试模式.
     *
     * @param throwableRetryModes 入参：异常重试模式
     */
    public RetryStrategy setThrowableRetryModes(HashMap<Class<? extends Throwable>, RetryMode> throwableRetryModes) {
        // Replaces the whole map, including the defaults from initRetryRules. Later
        // addThrowableRetryMode calls write into the map passed here.
        this.throwableRetryModes = throwableRetryModes;
        return this;
    }

    /**
     * 设置重试模式.
     *
     * @param codeRetryModes 入参：错误码重试模式
     */
    public RetryStrategy setCodeRetryModes(HashMap<Integer, RetryMode> codeRetryModes) {
        // Like setThrowableRetryModes, this discards every default status and business code
        // mapping.
        this.codeRetryModes = codeRetryModes;
        return this;
    }

    /**
     * 设置业务检验类.
     *
     * @param checker 接口类
     */
    public RetryStrategy setBusinessChecker(BusinessRetryChecker checker) {
        this.businessChecker = checker;
        return this;
    }

    /**
     * 应用配置.
     *
     * @param retryConfig 入参：重试配置
     */
    public RetryStrategy applyConfig(@NonNull RetryConfig retryConfig) {
        // defaultMaxAttempts keeps this value so that updateMaxAttempts and switchToExponential
        // can restore it after IMM lowers maximumAttempts.
        this.maximumAttempts = retryConfig.getMaximumAttempts();
        defaultMaxAttempts = retryConfig.getMaximumAttempts();
        baseDelayMs = retryConfig.getBaseDelayTimeMs();
        incrementDelayMs = retryConfig.getIncrementDelayMs();
        return this;
    }

    /**
     * 重试之前的准备工作.
     *
     * @param retryIndex 入参:重试次数
     */
    public void sleepBeforeRetry(int retryIndex) {
        // The delay is applied before each retry, that is while retryIndex is below
        // maximumAttempts. After the final attempt it returns at once.
        if (retryIndex < maximumAttempts) {
            // retryIndex is the attempt that just failed. With EXP and a base of 100 ms, indexes
            // 0, 1 and 2 sleep 100, 200 and 400 ms.
            long sleepTime = calculateDelay(retryIndex);
            Logger.debug(LOG_TAG, "重试预计延时: " + sleepTime + "ms, 当前重试模式为" + retryMode);
            // SystemClock.sleep blocks the intercepting thread and does not throw
            // InterruptedException.
            SystemClock.sleep(sleepTime);
        }
    }

    @Override
    public Interceptor2 createFromConfig(Context context, JSONObject config) {
        // Service entry point: the no-arg instance has empty rule maps, so a configured instance
        // is built here from the JSON.
        return new RetryStrategy(context, config);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 当响应成功的时候判断body是否可以重试(正常响应، 但错误码在body中).
     *
     * @param response 入参：原始响应信息
     * @return 是否可以重试
     */
    private boolean canRetryByBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            BufferedSource source = body.source();
            // Loads up to MAX_PEEK_SIZE bytes into the source buffer without consuming them, so
            // the plaintext test sees a prefix and the body stays readable for the caller.
            source.request(ResponseBodyUtils.MAX_PEEK_SIZE);
            if (ResponseBodyUtils.isPlaintext(source.getBuffer())) {
                // peekBody copies the body into memory, leaving the original response unread.
                ResponseBody copyBody = response.peekBody(Long.MAX_VALUE);
                Response newResponse = response.newBuilder().body(copyBody).build();
                // This check goes by status code, so for a 2xx response only the business checker
                // or a mapping for that 2xx code asks for a retry. As a side effect it sets
                // retryMode.
                boolean canRetry = shouldRetry(newResponse, null);
                Logger.debug(LOG_TAG, "[interceptor] response body check done, canRetry: " + canRetry);
                // Closing the wrapper releases only the copied body.
                newResponse.close();
                return canRetry;
            } else {
                Logger.error(LOG_TAG, "[interceptor] response body is NOT plaintext");
            }
        }
        // A null body or a non-text body never triggers a retry.
        return false;
    }

    /**
     * 用以上报当前重试情况.
     *
     * @param url        入参:请求url
     * @param retryIndex 入参:重试次数
     * @param httpCode   入参:错误码
     */
    private void reportRetry(String url, int retryIndex, int httpCode) {
        Map<String, Object> dataMap;
        try {
            // Any failure while building or sending the report is caught and logged, so reporting
            // cannot break the request.
            dataMap = ReportManager.getInstance().buildReportMap(context);
            dataMap.put(SERVER_URL_KEY, url);
            dataMap.put(RETRY_MODE_KEY, retryMode.name());
            dataMap.put(RETRY_TIMES_KEY, retryIndex);
            // The delay is recomputed here. For RAND this is a separate random draw from the one
            // slept, and for LIMITING the header is parsed again.
            long delay = calculateDelay(retryIndex);
            dataMap.put(RETRY_DELAY_TIME_KEY, delay);
            dataMap.put(STATUS_CODE_KEY, httpCode);
            ReportEvent event = new ReportEvent(REPORT_EVENT_ID, "", dataMap);
            ReportManager.getInstance().sendStat(event);
        } catch (Exception ex) {
            Logger.error(LOG_TAG, ex.toString());
        }
    }

    /**
     * 更新最大重试次数.
     */
    private void updateMaxAttempts() {
        // IMM allows one retry (minAttempts). Any other mode reaches the final branch and gets
        // defaultMaxAttempts.
        if (retryMode == RetryMode.IMM) {
            maximumAttempts = minAttempts;
        } else if (retryMode == RetryMode.IMM) {
            maximumAttempts = maxAttempts;
        } else {
            maximumAttempts = defaultMaxAttempts;
        }

        Logger.debug(LOG_TAG, "retryMode:" + retryMode + " maximumAttempts:" + maximumAttempts);
    }

    /**
     * 设置重试方式和头部.
     *
     * @param mode   入参:重试方式
     * @param header 入参:重试头部
     */
    private void setRetryModeAndHeader(RetryMode mode, String header) {
        retryMode = mode;
        retryAfterHeader = header;
    }

    /**
     * 检测重试逻辑.
     *
     * @param throwable 入参:异常
     * @return 是否需要进行重试
     */
    private boolean shouldRetry(Response response, Throwable throwable) {
        // When the checker asks for a retry, the mode, header and cap are left unchanged, so the
        // delay uses the last stored mode (EXP at first).
        if (businessChecker != null && businessChecker.needRetry(response, throwable)) {
            Logger.debug(LOG_TAG, "业务校验结果：需要重试");
            return true;
        }

        RetryMode mode = resolveRetryMode(response, throwable);
        // A null mode means the code or exception has no mapping. IGNORE is never stored into
        // retryMode.
        if (mode == null || mode == RetryMode.IGNORE) {
            Logger.debug(LOG_TAG, "校验结果为无需重试");
            return false;
        }

        // Only responses carry Retry-After. When the decision comes from an exception, the header
        // is stored as null.
        String retryHeader = response != null ? response.header(RETRY_AFTER_HEADER) : null;
        setRetryModeAndHeader(mode, retryHeader);
        updateMaxAttempts();
        return true;
    }


    /**
     * 注册上报参数回调.
     */
    private void registerReportCallback() {
        // The lambda holds this instance and reads retryCount each time it is invoked, not at
        // registration.
        ReportManager.getInstance().addTimingInfo(() -> RetryStrategy.this.buildReportParams());
    }


    /**
     * 切换为指数级重试.
     */
    private void switchToExponential() {
        retryMode = RetryMode.EXP;
        // Restores the configured cap that IMM had lowered to one.
        maximumAttempts = defaultMaxAttempts;
    }

    /**
     * 计算延迟.
     *
     * @param date 入参:date
     * @return 返回计算后(示例：1000ms)
     */
    private static long calcDelayUntil(Date date) {
        long currentTime = System.currentTimeMillis();
        // A date already past gives 0, since SystemClock.sleep throws on a negative delay.
        long delay = date.getTime() - currentTime;
        return Math.max(0L, delay);
    }

    /**
     * 指数重试获取.
     *
     * @param retry 入参:重试次数
     * @return 返回计算值
     */
    private long exponentialDelay(int retry) {
        // retry 2 with base 100 gives 2^2 * 100 = 400 ms.
        return (long) Math.pow(2, retry) * baseDelayMs;
    }

    /**
     * 固定时间重试.
     */
    private long fixedDelay() {
        return baseDelayMs;
    }

    /**
     * 递增重试.
     *
     * @param retry 入参：重试次数
     * @return 增加的时间（示例：1000ms）
     */
    private long incrementalDelay(int retry) {
        // retry 2 with base 100 and increment 50 gives 100 + 50 * 2 = 200 ms.
        return baseDelayMs + (incrementDelayMs * retry);
    }

    /**
     * 解析Retry-After头.
     *
     * @return 重试间隔时间（示例：1000ms）
     */
    private long retryAfterDelay() {
        try {
            // Formats are tried in order: HTTP date, then ISO 8601, then whole seconds. Each date
            // parser returns null on failure instead of throwing.
            Date date = parseHttpDate(retryAfterHeader);
            if (date != null) {
                return calcDelayUntil(date);
            }

            date = parseIsoDate(retryAfterHeader);

            if (date != null) {
                return calcDelayUntil(date);
            }

            // "120" fails both date parsers and gives 120000 ms. A null or non-numeric header
            // makes parseLong throw, which is handled by the catch below.
            long interval = parseSecondsToMillis(retryAfterHeader);
            return interval;
        } catch (NumberFormatException e) {
            Logger.error(LOG_TAG, "解析失败，无法确定是绝对时间还是相对时间: " + retryAfterHeader + "，使用默认重试间隔");
            // Falls back to the fixed base delay when the header cannot be read.
            return baseDelayMs;
        }
    }

    /**
     * 随机重试时间获取.
     */
    private long randomDelay() {
        Random random = new Random();
        // nextInt gives 0..1999, so the delay lies between baseDelayMs and baseDelayMs + 1999 ms.
        int randomMillis = random.nextInt(randomBoundMs);
        return baseDelayMs + randomMillis;
    }


    /**
     * 关闭读取的响应(用以用于重试时重用).
     *
     * @param originalResponse 入参：原始响应
     */
    private void closeResponse(Response originalResponse) {
        try {
            // Skips a null response, such as on the first attempt or after an exception. Errors
            // while closing are only logged.
            if (originalResponse != null && originalResponse.body() != null) {
                originalResponse.close();
                Logger.debug(LOG_TAG, "关闭Response流");
            }
        } catch (Exception ex) {
            Logger.error(LOG_TAG, "关闭Response流失败");
        }
    }

    /**
     * 计算重试间隔.
     *
     * @param retryIndex 入参:重试次数
     * @return 间隔时间(示例：1000ms)
     */
    private long calculateDelay(int retryIndex) {
        // Reads the mode set by the latest shouldRetry call. retryIndex matters only for INC and
        // EXP.
        switch (retryMode) {
            case FIXED:
                return fixedDelay();
            case INC:
                return incrementalDelay(retryIndex);
            case EXP:
                return exponentialDelay(retryIndex);
            case IMM:
                return 0L;
            case RAND:
                return randomDelay();
            case LIMITING:
                return retryAfterDelay();  // 使用限流重试策略
            default:
                // IGNORE lands here, because it has no delay of its own.
                throw new IllegalArgumentException("Invalid retry mode: " + retryMode);
        }
    }

    /**
     * 返回异常的模式.
     *
     * @param throwable 异常类
     */
    private RetryMode errorModeForThrowable(Throwable throwable) {
        if (throwable instanceof BusinessException) {
            BusinessException exception = (BusinessException) throwable;
            int code = exception.getCode();
            Logger.debug(LOG_TAG, "异常封装错误码为" + code);
            // Business codes share codeRetryModes with HTTP statuses. An unmapped code returns
            // null, which means no retry.
            return codeRetryModes.get(code);
        } else {
            // The lookup starts at the exact class and walks up its superclasses, so a subclass
            // without its own entry, such as FileNotFoundException, takes IOException's EXP.
            Class<?> type = throwable.getClass();
            RetryMode mode = throwableRetryModes.get(type);
            // SocketTimeoutException extends InterruptedIOException (IGNORE) but has its own EXP
            // entry, and the exact match wins. A RuntimeException with no mapped ancestor walks up
            // to Object and yields null.
            while (mode == null && (type = type.getSuperclass()) != null) {
                mode = throwableRetryModes.get(type);
            }
            return mode;
        }
    }

    /**
     * 错误码校验.
     * 获取重试中retry的相关配置
     *
     * @param throwable 入参:异常
     */
    private RetryMode resolveRetryMode(Response response, Throwable throwable) {
        Logger.debug(LOG_TAG, "开始错误码校验");
        // Callers pass either a response with no throwable or a throwable with no response. A null
        // throwable here would fail on getClass.
        if (response != null && throwable == null) {
            return codeRetryModes.get(response.code());
        } else {
            return errorModeForThrowable(throwable);
        }
    }

    /**
     * 解析json中的retry配置项.
     *
     * @param config 参数:json对象
     */
    private void parseConfig(JSONObject config) {
        // A null object or a value that is not a number, such as a string for maximumAttempts,
        // throws. The throw is caught and leaves retryConfig null, so the constructor falls back
        // to defaults.
        try {
            RetryConfig retryConfig = new RetryConfig();
            if (config.has(KEY_BASE_DELAY)) {
                retryConfig.setBaseDelayTimeMs(config.getLong(KEY_BASE_DELAY));
            }
            if (config.has(KEY_INCREMENT_DELAY)) {
                retryConfig.setIncrementDelayMs(config.getLong(KEY_INCREMENT_DELAY));
            }
            if (config.has(KEY_MAX_ATTEMPTS)) {
                retryConfig.setMaximumAttempts(config.getInt(KEY_MAX_ATTEMPTS));
            }
            // Assigned only after every present key parsed, so a partly read config is never used.
            this.retryConfig = retryConfig;
        } catch (Exception e) {
            Logger.error(LOG_TAG, "init RetryStrategy error:" + e.getMessage());
        }
    }

    /**
     * 错误码与重试方式映射规则.
     */
    private void initRetryRules() {
        // IOException is the catch-all for its subclasses without their own entry, for example
        // FileNotFoundException.
        throwableRetryModes.put(IOException.class, RetryMode.EXP);
        throwableRetryModes.put(TimeoutException.class, RetryMode.EXP);
        throwableRetryModes.put(SocketTimeoutException.class, RetryMode.EXP);
        throwableRetryModes.put(SQLException.class, RetryMode.EXP);
        // Overrides the IOException default, so a missing route waits a fixed baseDelayMs.
        throwableRetryModes.put(java.net.NoRouteToHostException.class, RetryMode.FIXED);
        // SSL, connect, interrupted-I/O and unknown-host failures are marked IGNORE. They fail at
        // once, although each is an IOException subclass.
        throwableRetryModes.put(NullPointerException.class, RetryMode.IGNORE);
        throwableRetryModes.put(SSLException.class, RetryMode.IGNORE);
        throwableRetryModes.put(ConnectException.class, RetryMode.IGNORE);
        throwableRetryModes.put(InterruptedIOException.class, RetryMode.IGNORE);
        throwableRetryModes.put(UnknownHostException.class, RetryMode.IGNORE);
        // Server errors and request timeout back off exponentially. 502 grows linearly instead.
        codeRetryModes.put(500, RetryMode.EXP);
        codeRetryModes.put(504, RetryMode.EXP);
        codeRetryModes.put(408, RetryMode.EXP);
        codeRetryModes.put(502, RetryMode.INC);
        // 429 and 503 wait according to the response's Retry-After header.
        codeRetryModes.put(429, RetryMode.LIMITING);
        codeRetryModes.put(503, RetryMode.LIMITING);
        // Business codes that a BusinessException may carry. They are matched by
        // errorModeForThrowable through the same map.
        codeRetryModes.put(10001001, RetryMode.EXP);
        codeRetryModes.put(10002004, RetryMode.EXP);
        codeRetryModes.put(10002005, RetryMode.EXP);
        codeRetryModes.put(10002006, RetryMode.EXP);
        codeRetryModes.put(10004001, RetryMode.EXP);
        codeRetryModes.put(10004002, RetryMode.EXP);
        codeRetryModes.put(10004003, RetryMode.EXP);
        codeRetryModes.put(10005001, RetryMode.EXP);
        // IGNORE entries stop retries for these business codes, even when a business checker is
        // not set.
        codeRetryModes.put(10000000, RetryMode.IGNORE);
        codeRetryModes.put(10001003, RetryMode.IGNORE);
        codeRetryModes.put(10001004, RetryMode.IGNORE);
        codeRetryModes.put(10003001, RetryMode.IGNORE);
        codeRetryModes.put(10003002, RetryMode.IGNORE);
        codeRetryModes.put(10003003, RetryMode.IGNORE);
    }

    /**
     * 构造报告参数.
     */
    private Map buildReportParams() {
        HashMap reportMap = new HashMap();
        // Read whenever ReportManager invokes the registered callback. It carries the current
        // retryCount.
        reportMap.put(versionKey, "1.5.3");
        reportMap.put(RETRY_TIMES_KEY, retryCount);
        return reportMap;
    }

    /**
     * 设置异常的重试模式.
     *
     * @param throwableClass 入参:异常的类
     * @param mode           入参:重试模式
     * @return RetryStrategy
     */
    public RetryStrategy addThrowableRetryMode(Class<? extends Throwable> throwableClass, RetryMode mode) {
        // Adds or overrides one entry and keeps the other defaults. An entry for a superclass also
        // covers its unmapped subclasses.
        throwableRetryModes.put(throwableClass, mode);
        return this;
    }

    /**
     * 设置错误码的重试模式.
     *
     * @param code 入参:错误码
     * @param mode 入参:重试模式
     * @return RetryStrategy
     */
    public RetryStrategy addCodeRetryMode(int code, RetryMode mode) {
        // The same map serves HTTP statuses and BusinessException codes.
        codeRetryModes.put(code, mode);
        return this;
    }

    /**
     * 解析Retry-After头为GMT时间.
     *
     * @param retryAfter 入参:重试头部
     * @return GMT时间
     */
    private static Date parseHttpDate(String retryAfter) {
        try {
            // A new formatter is built on every call instead of sharing one instance. HTTP dates
            // use English day and month names whatever the device language.
            SimpleDateFormat sdf = new SimpleDateFormat(HTTP_DATE_FORMAT, Locale.US);
            // parse reads from the start of the text. If the text does not match, it throws, and
            // the catch turns that into null.
            return sdf.parse(retryAfter);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 解析ISO 8601格式时间.
     *
     * @param retryAfter 入参:重试头部
     * @return ISO 8601时间
     */
    private static Date parseIsoDate(String retryAfter) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ISO_DATE_FORMAT);
            // The trailing 'Z' is matched as text, so the zone it names (UTC) is set here.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Any parse error yields null, so the next format is tried.
            return sdf.parse(retryAfter);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 解析Retry-After头为秒数.
     *
     * @param retryAfter 入参:重试头部
     * @return 毫秒数
     */
    private static long parseSecondsToMillis(String retryAfter) {
        // Seconds are turned into milliseconds, for example "30" becomes 30000.
        return Long.parseLong(retryAfter) * MILLIS_PER_SECOND;
    }

    /**
     * 拦截逻辑.
     *
     * @param chain   入参:拦截链
     * @param request 入参:原始请求信息
     * @return Response
     */
    @NonNull
    @Override
    public synchronized Response intercept(@NonNull Interceptor.Chain chain, @NonNull Request request) throws IOException {
        int attempt = 0;
        Response response = null;
        IOException ioException = null;
        int httpCode = 0;
        boolean isFallbackToExpSwitched = false;

        // maximumAttempts is read on every pass, so a mode change during the loop changes the cap.
        // With a cap of 3, attempts 0..3 give one call plus three retries.
        while (attempt < maximumAttempts + 1) {
            try {
                if (attempt > 0) {
                    // Stored in a field so that the report callback and the final log can see how
                    // far the loop got.
                    retryCount = attempt;
                    Logger.debug(LOG_TAG, "开始第" + attempt + "次重试");
                }
                // Closes the previous attempt's response before proceeding again, so each retry
                // does not leave a response open.
                closeResponse(response);
                response = chain.proceed(request);
                // Kept across later exceptions, so a report after a thrown attempt carries the
                // last status received, or 0 if none.
                httpCode = response.code();
                if (response.isSuccessful()) {
                    Logger.debug(LOG_TAG, "成功响应 " + response.code());
                    // A successful response ends the loop unless it has a body in a known encoding
                    // and the body check asks for a retry.
                    if (!HttpHeaders.hasBody(response) || ResponseBodyUtils.bodyHasUnknownEncoding(response.headers())
                            || !canRetryByBody(response)) {
                        Logger.debug(LOG_TAG, "成功响应不进行重试");
                        break;
                    }
                } else {
                    Logger.debug(LOG_TAG, "错误响应 " + response.code());
                    // An unmapped status or an IGNORE status returns the error response to the
                    // caller as it is.
                    if (!shouldRetry(response, null)) {
                        Logger.debug(LOG_TAG, "错误响应不进行重试");
                        break;
                    }
                }
            } catch (Exception ex) {
                closeResponse(response);
                response = null;
                // Non-IO exceptions are wrapped so that they can be thrown from the final branch
                // under the IOException signature.
                ioException = ex instanceof IOException ? (IOException) ex : new IOException(ex.getMessage());
                Logger.error(LOG_TAG, "检测到异常：" + ex.getClass());

                if (!shouldRetry(null, ex)) {
                    Logger.error(LOG_TAG, "该异常无需进行重试: " + ex);
                    if (retryCount != 0) {
                        Logger.debug(LOG_TAG, "当前请求重试次数: " + retryCount);
                    }
                    // A non-retryable exception is rethrown at once, without waiting or reporting.
                    throw ex;
                }
            }

            if (attempt != 0) {
                // Only retries are reported. The first attempt's failure is not reported.
                reportRetry(request.url().toString(), attempt, httpCode);
            }
            // No sleep follows the last allowed attempt, because its index equals the cap.
            sleepBeforeRetry(attempt);
            attempt++;

            // IMM gets one immediate retry. After that the cap and mode switch to EXP once per
            // call, though the next shouldRetry may set the mode again.
            if (retryMode == RetryMode.IMM && attempt > 0) {
                if (!isFallbackToExpSwitched) {
                    Logger.debug(LOG_TAG, "立即重试失败, 使用指数退避");
                    switchToExponential();
                    isFallbackToExpSwitched = true;
                }
            }
        }

        if (retryCount != 0) {
            Logger.debug(LOG_TAG, "当前请求重试次数: " + retryCount);
        }

        // When retries run out, the last error response is returned. If the last attempt threw,
        // the saved exception is thrown instead.
        if (response != null) {
            return response;
        } else {
            if (ioException == null) {
                // Covers a loop that ended with no response and no exception, such as a cap below
                // zero.
                ioException = new IOException("重试失败, 无法执行请求");
            }
            throw ioException;
        }
    }

    /**
     * 重试间隔的方式.
     * FIXED：利用RetryConfig中的baseDelayTimeMs进行固定时间等待.
     * INC：利用RetryConfig中的baseDelayTimeMs与incrementDelayMs进行递增式等待.
     * EXP：利用RetryConfig中的baseDelayTimeMs进行指数式增长式等待,
     * 最大默认重试次数为3,可进行修改.
     * IMM：立即重试，不等待.
     * RAND：在baseDelayTimeMs基础上随机等待.
     * IGNORE：直接抛出异常,不走重试.
     * LIMITING：按Retry-After头等待.
     */
    public enum RetryMode {
        FIXED,   // 固定时间等待重试
        INC,     // 递增时间等待重试
        EXP,     // 指数增长时间等待重试
        IMM,     // 立即重试
        RAND,    // 随机等待时间
        /**
         * shouldRetry returns false for this mode before storing it, so it never becomes
         * retryMode.
         */
        IGNORE,  // 不进行重试
        LIMITING // 限流
    }
}
