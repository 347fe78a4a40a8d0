/*
 * Runs background work on two process-wide pools reached through a lazily created singleton.
 * executeHttpDns spreads tasks over up to four concurrent threads, while executeReport queues
 * tasks on one thread so they run one at a time in submission order.
 */
package com.hihonor.hm.httpdns.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理类
 */
public class ExecutorManager {
    private ExecutorService httpdnsExecutor;
    private ExecutorService reportExecutor;
    /**
     * Shared by both thread factories, so names number threads in creation order across pools,
     * e.g. httpdns-0, report-1, httpdns-2.
     */
    private int threadCounter = 0;

    public static ExecutorManager getInstance() {
        return SingletonHolder.instance;
    }

    private Thread createHttpDnsThread(Runnable runnable) {
        String threadName = "httpdns-" + threadCounter++;
        return new Thread(runnable, threadName);
    }

    private Thread createReportThread(Runnable runnable) {
        String threadName = "report-" + threadCounter++;
        return new Thread(runnable, threadName);
    }

    public void executeHttpDns(Runnable runnable) {
        // submit returns a Future that is discarded here, so an exception thrown by the task is
        // held in that Future and is not rethrown to the caller.
        httpdnsExecutor.submit(runnable);
    }

    public void executeReport(Runnable runnable) {
        reportExecutor.submit(runnable);
    }

    private static class SingletonHolder {
        private static final ExecutorManager instance = new ExecutorManager();
    }

    private ExecutorManager() {
        httpdnsExecutor = Executors.newFixedThreadPool(4, this::createHttpDnsThread);
        reportExecutor = Executors.newSingleThreadExecutor(this::createReportThread);
    }
}
