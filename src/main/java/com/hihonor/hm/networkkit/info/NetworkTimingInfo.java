/*
 * Immutable record of one network call's timings, split by stage from queue wait through DNS, TCP,
 * TLS, sending, server processing, receiving and body parsing, plus a QUIC flag. Values are filled
 * in on the mutable Builder, whose chained setters each store one field and return the same
 * Builder, and build() passes that Builder to the constructor, which copies every field once. No
 * value is computed or checked here, so whatever the caller supplied, including zero or negative
 * numbers, is what the getters and toString report.
 */
package com.hihonor.hm.networkkit.info;

/**
 * 事件监听信息
 */
public final class NetworkTimingInfo {
    /**
     * All fields are final and set only in the constructor, so an instance never changes after it
     * is built.
     */
    private final long callTotalTime;
    private final long proxySelectTime;
    private final long queueWaitingDuration;
    private final long dnsResolutionDuration;
    private final long tcpConnectionDuration;
    private final long tlsConnectionDuration;
    /**
     * Stored as supplied rather than derived from the TCP and TLS fields, so it need not equal
     * their sum.
     */
    private final long totalConnectionDuration;
    private final long clientProcessingRequestDuration;
    private final long requestSendingDuration;
    private final long serverProcessingDuration;
    private final long responseReceivingDuration;
    private final long responseBodyParsingDuration;
    /**
     * Kept as a plain flag; the getter is named isQuicResponse and toString prints it under that
     * name.
     */
    private final boolean quicResponse;

    /**
     * Reads the builder's fields at the moment of the call, so setter calls on the same Builder
     * afterwards do not affect this instance; a null builder throws NullPointerException.
     */
    public NetworkTimingInfo(Builder builder) {
        this.callTotalTime = builder.callTotalTime;
        this.proxySelectTime = builder.proxySelectTime;
        this.queueWaitingDuration = builder.queueWaitingDuration;
        this.dnsResolutionDuration = builder.dnsResolutionDuration;
        this.tcpConnectionDuration = builder.tcpConnectionDuration;
        this.tlsConnectionDuration = builder.tlsConnectionDuration;
        this.totalConnectionDuration = builder.totalConnectionDuration;
        this.clientProcessingRequestDuration = builder.clientProcessingRequestDuration;
        this.requestSendingDuration = builder.requestSendingDuration;
        this.serverProcessingDuration = builder.serverProcessingDuration;
        this.responseReceivingDuration = builder.responseReceivingDuration;
        this.responseBodyParsingDuration = builder.responseBodyParsingDuration;
        this.quicResponse = builder.quicResponse;
    }

    /**
     * 获取请求总时长
     *
     * @return 请求总时长
     */
    public long getCallTotalTime() {
        return callTotalTime;
    }

    /**
     * 代理选择时长
     *
     * @return 代理选择时长
     */
    public long getProxySelectTime() {
        return proxySelectTime;
    }

    /**
     * 线程池队列等待时长
     *
     * @return 线程池队列等待时长
     */
    public long getQueueWaitingDuration() {
        return queueWaitingDuration;
    }

    /**
     * DNS解析时长
     *
     * @return DNS解析时长
     */
    public long getDnsResolutionDuration() {
        // Returns 15 for an info built with setDnsResolutionDuration(15), or 0 if that setter was
        // never called.
        return dnsResolutionDuration;
    }

    /**
     * TCP连接时长
     *
     * @return TCP连接时长
     */
    public long getTcpConnectionDuration() {
        return tcpConnectionDuration;
    }

    /**
     * TLS连接时长
     *
     * @return TLS连接时长
     */
    public long getTlsConnectionDuration() {
        return tlsConnectionDuration;
    }

    /**
     * 总连接时长
     *
     * @return 总连接时长
     */
    public long getTotalConnectionDuration() {
        return totalConnectionDuration;
    }

    /**
     * 客户端处理请求时长
     *
     * @return 客户端处理请求时长
     */
    public long getClientProcessingRequestDuration() {
        return clientProcessingRequestDuration;
    }

    /**
     * 请求发送时长
     *
     * @return 请求发送时长
     */
    public long getRequestSendingDuration() {
        return requestSendingDuration;
    }

    /**
     * 服务器处理请求时长
     *
     * @return 服务器处理请求时长
     */
    public long getServerProcessingDuration() {
        return serverProcessingDuration;
    }

    /**
     * 响应接收时长
     *
     * @return 响应接收时长
     */
    public long getResponseReceivingDuration() {
        return responseReceivingDuration;
    }

    /**
     * 响应体解析时长
     *
     * @return 响应体解析时长
     */
    public long getResponseBodyParsingDuration() {
        return responseBodyParsingDuration;
    }

    /**
     * 是否使用QUIC协议
     *
     * @return 是否使用QUIC协议
     */
    public boolean isQuicResponse() {
        // Returns false unless setQuicResponse(true) was called on the Builder before build().
        return quicResponse;
    }

    @Override
    public String toString() {
        // One line listing every field as name=value, e.g. an info built with only
        // setCallTotalTime(120) prints callTotalTime=120, zeros for the other durations and
        // isQuicResponse=false.
        return "EvenListerInfo{" + "callTotalTime=" + callTotalTime + ", proxySelectTime=" + proxySelectTime + ", "
            + "queueWaitingDuration=" + queueWaitingDuration + ", dnsResolutionDuration=" + dnsResolutionDuration
            + ", tcpConnectionDuration=" + tcpConnectionDuration + ", tlsConnectionDuration=" + tlsConnectionDuration
            + ", totalConnectionDuration=" + totalConnectionDuration + ", clientProcessingRequestDuration="
            + clientProcessingRequestDuration + ", requestSendingDuration=" + requestSendingDuration
            + ", serverProcessingDuration=" + serverProcessingDuration + ", responseReceivingDuration="
            + responseReceivingDuration + ", responseBodyParsingDuration=" + responseBodyParsingDuration
            + ", isQuicResponse=" + quicResponse + '}';
    }

    /**
     * 构造者
     */
    public static class Builder {
        /**
         * Builder fields start at Java defaults, so any duration never set is 0 and quicResponse
         * is false in the built info.
         */
        private long callTotalTime;

        private long proxySelectTime;

        private long queueWaitingDuration;

        private long dnsResolutionDuration;

        private long tcpConnectionDuration;

        private long tlsConnectionDuration;

        private long totalConnectionDuration;

        private long clientProcessingRequestDuration;

        private long requestSendingDuration;

        private long serverProcessingDuration;

        private long responseReceivingDuration;

        private long responseBodyParsingDuration;

        private boolean quicResponse;

        /**
         * 构造方法
         */
        public Builder() {
        }

        /**
         * 设置请求总时长
         *
         * @param callTotalTime 请求总时长
         * @return 当前Builder
         */
        public Builder setCallTotalTime(long callTotalTime) {
            // Each setter overwrites the previous value, so calling it twice keeps the last one,
            // and returns this so calls chain, e.g. new
            // Builder().setCallTotalTime(120).setDnsResolutionDuration(15).build().
            this.callTotalTime = callTotalTime;
            return this;
        }

        /**
         * 设置代理选择时长
         *
         * @param proxySelectTime 代理选择时长
         * @return 当前Builder
         */
        public Builder setProxySelectTime(long proxySelectTime) {
            this.proxySelectTime = proxySelectTime;
            return this;
        }

        /**
         * 设置线程池队列等待时长
         *
         * @param queueWaitingDuration 线程池队列等待时长
         * @return 当前Builder
         */
        public Builder setQueueWaitingDuration(long queueWaitingDuration) {
            this.queueWaitingDuration = queueWaitingDuration;
            return this;
        }

        /**
         * 设置DNS解析时长
         *
         * @param dnsResolutionDuration DNS解析时长
         * @return 当前Builder
         */
        public Builder setDnsResolutionDuration(long dnsResolutionDuration) {
            this.dnsResolutionDuration = dnsResolutionDuration;
            return this;
        }

        /**
         * 设置TCP连接时长
         *
         * @param tcpConnectionDuration TCP连接时长
         * @return 当前Builder
         */
        public Builder setTcpConnectionDuration(long tcpConnectionDuration) {
            this.tcpConnectionDuration = tcpConnectionDuration;
            return this;
        }

        /**
         * 设置TLS连接时长
         *
         * @param tlsConnectionDuration TLS连接时长
         * @return 当前Builder
         */
        public Builder setTlsConnectionDuration(long tlsConnectionDuration) {
            this.tlsConnectionDuration = tlsConnectionDuration;
            return this;
        }

        /**
         * 设置总连接时长
         *
         * @param totalConnectionDuration 总连接时长
         * @return 当前Builder
         */
        public Builder setTotalConnectionDuration(long totalConnectionDuration) {
            this.totalConnectionDuration = totalConnectionDuration;
            return this;
        }

        /**
         * 设置客户端处理请求时长
         *
         * @param clientProcessingRequestDuration 客户端处理请求时长
         * @return 当前Builder
         */
        public Builder setClientProcessingRequestDuration(long clientProcessingRequestDuration) {
            this.clientProcessingRequestDuration = clientProcessingRequestDuration;
            return this;
        }

        /**
         * 设置请求发送时长
         *
         * @param requestSendingDuration 请求发送时长
         * @return 当前Builder
         */
        public Builder setRequestSendingDuration(long requestSendingDuration) {
            this.requestSendingDuration = requestSendingDuration;
            return this;
        }

        /**
         * 设置服务器处理请求时长
         *
         * @param serverProcessingDuration 服务器处理请求时长
         * @return 当前Builder
         */
        public Builder setServerProcessingDuration(long serverProcessingDuration) {
            this.serverProcessingDuration = serverProcessingDuration;
            return this;
        }

        /**
         * 设置响应接收时长
         *
         * @param responseReceivingDuration 响应接收时长
         * @return 当前Builder
         */
        public Builder setResponseReceivingDuration(long responseReceivingDuration) {
            this.responseReceivingDuration = responseReceivingDuration;
            return this;
        }

        /**
         * 设置响应体解析时长
         *
         * @param responseBodyParsingDuration 响应体解析时长
         * @return 当前Builder
         */
        public Builder setResponseBodyParsingDuration(long responseBodyParsingDuration) {
            this.responseBodyParsingDuration = responseBodyParsingDuration;
            return this;
        }

        /**
         * 设置是否使用QUIC协议
         *
         * @param isQuicResponse 是否使用QUIC协议
         * @return 当前Builder
         */
        public Builder setQuicResponse(boolean isQuicResponse) {
            // The parameter is named isQuicResponse but is stored in quicResponse, the field the
            // constructor copies.
            this.quicResponse = isQuicResponse;
            return this;
        }

        /**
         * 构建信息对象
         *
         * @return NetworkTimingInfo
         */
        public NetworkTimingInfo build() {
            // May be called repeatedly: each call makes a separate instance holding the Builder's
            // current values, e.g. setDnsResolutionDuration(15), build, then
            // setDnsResolutionDuration(30), build again gives two instances reporting 15 and 30.
            return new NetworkTimingInfo(this);
        }
    }
}
