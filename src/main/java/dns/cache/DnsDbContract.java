/*
 * Holds the table and column names that DnsSqliteHelper uses to create dns_data and that DnsDao
 * uses in every query.
 */
package dns.cache;

/**
 * 数据库表信息，用于约束
 */
public final class DnsDbContract {

    /**
     * 表名称
     */
    public static final String TABLE_NAME = "dns_data";

    /**
     * 表字段
     */
    public static final class Columns {
        /**
         * Declared as the table's primary key by DnsSqliteHelper, so there is at most one row per
         * host.
         */
        public static final String HOST = "host";
        public static final String IPS = "ips";
        public static final String DNS_TYPE = "dns_type";
        public static final String TTL = "ttl";
        public static final String MODIFY_TIME = "modify_time";
        public static final String DNS_SERVER_IP = "dns_server_ip";
    }
}
