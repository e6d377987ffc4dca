// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what MainActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Loads a moment after loadAd; show() of a loaded ad closes it at once (onAdClosed). */
public class InterstitialAd {

    private AdListener adListener;
    private boolean carregado;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.carregarDepois(new Runnable() {
            @Override
            public void run() {
                carregado = true;
            }
        });
    }

    /**
     * Closes at once through onAdClosed, unlike the SDK, which first displays a full-screen ad.
     */
    public void show() {
        if (!carregado) {
            return;
        }
        carregado = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
