/*
 * Keeps a single banner ad view inside a caller-supplied container and schedules an interstitial
 * ad to appear after an ad is received. loadBanner builds the banner once, sizes it to the screen
 * width, and reuses it on later calls while the position ID matches. As the listener for both ad
 * types, the class reacts only in onADReceive, which queues showInterstitial 20 seconds later when
 * an interstitial has been assigned; the other callbacks do nothing.
 */
package ads;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class MixedAdController implements UnifiedBannerADListener, UnifiedInterstitialADListener {
    public UnifiedBannerView bannerView;
    /**
     * Position ID of the current bannerView, compared on each loadBanner call to decide whether to
     * rebuild.
     */
    public String bannerPosId;
    public UnifiedInterstitialAD interstitialAD;

    public UnifiedBannerView loadBanner(Activity activity, ViewGroup container) {
        String posId = "YOUR_BANNER_POS_ID"; // Banner Ad Position ID
        // Short-circuiting keeps a null bannerPosId from being read on the first call; afterwards
        // the constant ID matches, so the existing view is returned.
        if (bannerView == null || !bannerPosId.equals(posId)) {
            // The old view is detached from the container before being destroyed, so the layout
            // never holds a destroyed banner.
            if (bannerView != null) {
                container.removeView(bannerView);
                bannerView.destroy();
            }
            this.bannerPosId = posId;

            bannerView = new UnifiedBannerView(activity,
                    "YOUR_APP_ID", // App ID
                    posId, // Banner Ad Position ID
                    this
            );

            container.addView(bannerView, createBannerLayoutParams(activity));
        }
        return bannerView;
    }

    public final FrameLayout.LayoutParams createBannerLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        int width = screenSize.x;
        // Height is width divided by 6.4, rounded: a 1080 px wide screen gives 168.75, rounded to
        // 169.
        return new FrameLayout.LayoutParams(
                width,
                Math.round(width / 6.4f)
        );
    }

    public final void showInterstitial() {
        if (interstitialAD != null) {
            interstitialAD.show();
        }
    }

    @Override
    public void onADReceive() {
        if (interstitialAD != null) {
            // A no-argument Handler posts to the Looper of the thread running this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // showInterstitial checks for null again, since the field may change during
                    // the delay.
                    showInterstitial();
                }
            }, 20000L); // Show ad after 20 seconds
        }
    }

    @Override
    public void onVideoCached() {}

    @Override
    public void onADExposure() {}

    @Override
    public void onADClosed() {}

    @Override
    public void onADClicked() {}

    @Override
    public void onADLeftApplication() {}

    @Override
    public void onADOpenOverlay() {}

    @Override
    public void onADCloseOverlay() {}

    @Override
    public void onNoAD(AdError error) {}

    @Override
    public void onADOpened() {}
}
