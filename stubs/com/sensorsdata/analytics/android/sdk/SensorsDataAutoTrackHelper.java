// Stand-in for the SensorsData analytics SDK's auto-track hooks: records nothing, sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(Object dialog, int which) {
    }

    public static void trackListView(Object parent, View view, int position) {
    }

    public static void trackExpandableListViewOnGroupClick(Object parent, View view, int groupPosition) {
    }

    public static void trackRadioGroup(Object radioGroup, int checkedId) {
    }

    /** Called after the page's own loadUrl; the real SDK only hooks its JS bridge here. */
    public static void loadUrl2(View webView, String url) {
    }
}
