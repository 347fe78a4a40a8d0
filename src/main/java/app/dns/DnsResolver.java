/*
 * Contract for resolvers that turn hostnames into DnsData values, each resolver naming itself with
 * an int type.
 */
package app.dns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.httpdns.data.entity.DnsData;

import java.util.List;

public interface DnsResolver {

    /***
     * 当前域名解析器类型
     * @return int
     */
    int getType();

    /***
     * 解析列表中的所有域名
     * @param domainList
     * @return List<DnsData>
     */
    @NonNull
    List<com.hihonor.hm.httpdns.data.entity.DnsData> resolveAll(List<String> domainList);

    /**
     * Unlike resolveAll, a single lookup may yield null; LocalDnsResolver returns null whenever
     * resolution leaves no usable address.
     */
    @Nullable
    DnsData lookup(String host);
}
