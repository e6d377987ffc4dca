// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what MainActivity calls.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/** Loads a moment after loadAd; show() of a loaded video plays it to its end at once. */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean carregado;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        MobileAds.carregarDepois(new Runnable() {
            @Override
            public void run() {
                carregado = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    /** Drops the listener and any loaded video. */
    public void destroy(Context context) {
        listener = null;
        carregado = false;
    }

    public boolean isLoaded() {
        return carregado;
    }

    /**
     * Fires every callback at once with an empty reward, unlike the SDK, which plays a video and
     * reports each event as it happens.
     */
    public void show() {
        if (!carregado) {
            return;
        }
        carregado = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
            });
            listener.onRewardedVideoAdClosed();
        }
    }
}
