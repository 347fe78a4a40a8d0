package app.dns;

import androidx.annotation.NonNull;

import java.util.List;

/***
 * ip过滤器
 */
public interface AddressFilter {

    /***
     * 过滤ip列表
     * @param host
     * @param addressList
     * @return List<String>
     */
    @NonNull
    List<String> filterAddresses(@NonNull String host, @NonNull List<String> addressList);
}
