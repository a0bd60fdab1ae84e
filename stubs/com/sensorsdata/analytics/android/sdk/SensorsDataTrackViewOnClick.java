// Stand-in for the SensorsData analytics SDK's annotation that marks a click method to be tracked.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataTrackViewOnClick {
}
