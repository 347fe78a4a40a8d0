// Stand-in for the QQ ads SDK's banner state listener (com.qq.control.Interface, closed SDK).
package com.qq.control.Interface;

public interface BannerAdStateListener {
    void onLoaded();

    void onImpression();

    void onClick();

    void onFailed(String error);
}
