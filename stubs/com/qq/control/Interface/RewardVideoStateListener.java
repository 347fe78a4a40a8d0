// Stand-in for the QQ ads SDK's rewarded-video state listener (com.qq.control.Interface, closed SDK).
package com.qq.control.Interface;

public interface RewardVideoStateListener {
    void onOpen();

    void onClick();

    void onUserRewarded(String rewardType);

    void onPlayFailed(String error);

    void onComplete(String rewardType);

    void onClose();
}
