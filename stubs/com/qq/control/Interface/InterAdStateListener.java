// Stand-in for the QQ ads SDK's interstitial state listener (com.qq.control.Interface, closed SDK).
package com.qq.control.Interface;

public interface InterAdStateListener {
    void onOpen();

    void onClick();

    void onPlayFailed(String error);

    void onClose();
}
