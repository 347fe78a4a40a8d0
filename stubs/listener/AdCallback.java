// Stand-in for the KKMediation ad mediation library's screen-side ad callback (closed library).
package listener;

import android.view.View;
import android.widget.FrameLayout;

import com.obtetro.coloringbynumber.KKMediation.AdPlatform;
import com.obtetro.coloringbynumber.KKMediation.AdType;

public interface AdCallback {
    void onAdLoadSuccess(AdType adType, AdPlatform adPlatform);

    void onAdLoadFailed(AdType adType, AdPlatform adPlatform, int errorCode, String errorMsg);

    void onBannerLoaded(AdPlatform adPlatform, FrameLayout bannerView);

    void onNewBannerLoaded(AdPlatform adPlatform, View bannerView);

    void onAdShow(AdType adType, AdPlatform adPlatform);

    void onComplete(AdType adType, AdPlatform adPlatform);

    void onAdClose(AdType adType, AdPlatform adPlatform);
}
