// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what MainActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /**
     * Ignores both arguments, whereas the SDK initializes itself with the given app ID.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    /** Finishes a load on the main looper a moment later, as a network load would. */
    public static void carregarDepois(Runnable carregado) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(carregado, 1000);
    }
}
