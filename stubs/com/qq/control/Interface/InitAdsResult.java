// Stand-in for the QQ ads SDK's ads-init callback (com.qq.control.Interface, closed SDK).
package com.qq.control.Interface;

public interface InitAdsResult {
    void initAdResult(boolean initResult);

    void onNetworkInitSuccess(int network);
}
