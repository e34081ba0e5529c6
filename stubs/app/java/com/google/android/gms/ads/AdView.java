/*
 * Stand-in for the AdMob SDK view of this name (not the real SDK): a plain empty FrameLayout that keeps its size and
 * unit id and loads nothing (LatestNewsAdapter and VideoAdapter add one per row holder).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }
}
