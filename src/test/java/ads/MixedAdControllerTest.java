/*
 * Checks MixedAdController under Robolectric, with a subclass that counts interstitial openings.
 * The banner tests inspect the container's first child and its layout size. The interstitial tests
 * advance the main looper's clock to check when a show happens, if at all. Each test gets a fresh
 * activity, container, counter and controller.
 */
package ads;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixedAdControllerTest {
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final FrameLayout container = new FrameLayout(activity);
    int opened;
    /**
     * The anonymous subclass counts onADOpened calls, the only signal the tests use to tell that
     * show() ran.
     */
    final MixedAdController controller = new MixedAdController() {
        @Override
        public void onADOpened() {
            opened++;
        }
    };

    void setInterstitial() {
        // Passing the controller as listener means loadAD() calls its onADReceive and show() calls
        // its onADOpened.
        controller.interstitialAD = new UnifiedInterstitialAD(activity, "pos", controller);
    }

    @Test
    public void placesABannerAcrossTheScreen() {
        UnifiedBannerView banner = controller.loadBanner(activity, container);
        assertSame(banner, container.getChildAt(0));
        assertEquals(1080, banner.getLayoutParams().width);
        assertEquals(169, banner.getLayoutParams().height);
    }

    @Test
    public void reusesTheBannerForItsPositionAndReplacesItForAnother() {
        UnifiedBannerView banner = controller.loadBanner(activity, container);
        assertSame(banner, controller.loadBanner(activity, container));
        // Changing the position id must make the next load build a new banner instead of returning
        // the cached one.
        controller.bannerPosId = "other";
        UnifiedBannerView next = controller.loadBanner(activity, container);
        assertSame(next, container.getChildAt(0));
        assertNull(banner.getParent());
    }

    @Test
    public void showsTheInterstitialNowOnlyWhenSet() {
        // With no interstitial set, this call must do nothing, so the count ends at 1, not 2.
        controller.showInterstitial();
        setInterstitial();
        controller.showInterstitial();
        assertEquals(1, opened);
    }

    @Test
    public void showsTheInterstitial20SecondsAfterAnAdArrives() {
        setInterstitial();
        controller.interstitialAD.loadAD();
        // After 19 seconds the show must not have run yet; one more second reaches the 20-second
        // delay.
        idleMainLooper(19, SECONDS);
        assertEquals(0, opened);
        idleMainLooper(1, SECONDS);
        assertEquals(1, opened);
    }

    @Test
    public void showsNothingLaterWhenNoneIsSetOrItIsCleared() {
        // An ad received before any interstitial is set must not lead to a show once one is set.
        controller.onADReceive();
        setInterstitial();
        idleMainLooper(20, SECONDS);
        controller.onADReceive();
        // Clearing the field before the delay ends must stop the pending show.
        controller.interstitialAD = null;
        idleMainLooper(20, SECONDS);
        assertEquals(0, opened);
    }
}
