// Stand-in for the QQ ads SDK's splash listener (com.qq.control.Interface, closed SDK).
package com.qq.control.Interface;

public interface SplashAdListener {
    void onAdLoad();

    void onLoadFailed(String error);

    void onImpression();

    void onPlayFailed(String error);

    void onClick();

    void onClose();
}
