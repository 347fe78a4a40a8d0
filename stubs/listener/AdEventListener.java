// Stand-in for the KKMediation ad mediation library's ad event listener (closed library).
package listener;

import com.obtetro.coloringbynumber.KKMediation.AdPlatform;
import com.obtetro.coloringbynumber.KKMediation.AdType;

public interface AdEventListener {
    void onAdRequest(AdType adType);

    void onAdLoadSuccess(AdType adType, AdPlatform adPlatform);

    void onAdError(AdType adType, String msg);

    void onAdShow(AdType adType, AdPlatform adPlatform);

    void onComplete(AdType adType, AdPlatform adPlatform);

    void onAdClose(AdType adType, AdPlatform adPlatform);
}
