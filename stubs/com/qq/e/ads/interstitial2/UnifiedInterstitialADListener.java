// Stand-in for the ad SDK, which can't be had here.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
    void onADReceive();
    void onVideoCached();
    void onADOpened();
}
