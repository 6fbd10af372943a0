/*
 * Stand-in for the Appodeal ad SDK, an ad service that no registry here serves. It loads and shows
 * no ad: once banners are initialised, showing one makes the container named by setBannerViewId
 * visible, empty.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

public class Appodeal {

    public static final int BANNER = 1;
    public static final int BANNER_VIEW = 2;

    private static int bannerViewId;
    private static int initializedAdTypes;

    public static void disableLocationPermissionCheck() {
    }

    public static void setTesting(boolean testing) {
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initializedAdTypes = adTypes;
    }

    public static void show(Activity activity, int adTypes) {
        if (adTypes == BANNER_VIEW && (initializedAdTypes & BANNER) != 0) {
            activity.findViewById(bannerViewId).setVisibility(View.VISIBLE);
        }
    }
}
