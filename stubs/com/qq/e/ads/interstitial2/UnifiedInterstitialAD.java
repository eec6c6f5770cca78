// Stand-in for the ad SDK, which can't be had here.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
    }
}
