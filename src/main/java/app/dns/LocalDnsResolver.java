/*
 * Resolves hostnames through the platform resolver with InetAddress.getAllByName, keeps only
 * public addresses with IPv4 before IPv6, and packs them with the host and current time into a
 * DnsData through its builder. resolveAll returns one entry per input host in input order, putting
 * DnsData.m(host, getType()) in place of a host that gave nothing, while lookup returns null for
 * such a host.
 */
package app.dns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.utils.d;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalDnsResolver implements DnsResolver {

    private static final String TAG = "LocalDns";
    public static final int TYPE_LOCAL = 1;

    @Override
    public int getType() {
        return TYPE_LOCAL;
    }

    @NonNull
    @Override
    public List<DnsData> resolveAll(List<String> domainList) {
        // Null and empty input both yield an immutable empty list.
        if (domainList == null || domainList.isEmpty()) {
            return Collections.emptyList();
        }
        List<com.hihonor.hm.httpdns.data.entity.DnsData> result = new ArrayList<>();
        for (String host : domainList) {
            DnsData dnsData = resolveLocal(host);
            if (dnsData == null) {
                dnsData = DnsData.m(host, getType());
            }
            result.add(dnsData);
        }
        return result;
    }

    @Nullable
    @Override
    public DnsData lookup(String host) {
        return resolveLocal(host);
    }

    @Nullable
    private com.hihonor.hm.httpdns.data.entity.DnsData resolveLocal(String host) {
        try {
            // Blocks on a name lookup and throws UnknownHostException when the name cannot be
            // resolved.
            InetAddress[] addresses = InetAddress.getAllByName(host);
            if (addresses == null || addresses.length == 0) {
                return null;
            }
            List<String> ips = sortAddresses(addresses);
            // Reached when every address was filtered out, e.g. a host that resolves only to the
            // site-local 10.0.0.5.
            if (ips.isEmpty()) {
                return null;
            }
            com.hihonor.hm.httpdns.data.entity.DnsData.b_2 builder =
                    new com.hihonor.hm.httpdns.data.entity.DnsData.b_2(host);
            builder.n(1);
            builder.j(ips);
            builder.l("127.0.0.1");
            builder.k(System.currentTimeMillis());
            d.a(TAG, "[getLocalDns]: host " + host + " look up from local dns success.");
            return builder.h();
        } catch (UnknownHostException e) {
            d.i(TAG, "local dns error:" + e.getMessage());
        }
        return null;
    }

    // Public addresses only, IPv4 first, then IPv6
    @NonNull
    private static List<String> sortAddresses(@NonNull InetAddress[] addresses) {
        List<String> ipv4s = new ArrayList<>();
        List<String> ipv6s = new ArrayList<>();
        for (InetAddress address : addresses) {
            if (address == null || address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isSiteLocalAddress()) {
                continue;
            }
            String ip = address.getHostAddress();
            if (address instanceof Inet4Address) {
                ipv4s.add(ip);
            } else {
                ipv6s.add(ip);
            }
        }
        ipv4s.addAll(ipv6s);
        return ipv4s;
    }

}
