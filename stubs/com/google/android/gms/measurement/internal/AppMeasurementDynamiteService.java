// Stand-in for the measurement SDK's dynamite service entry point (AppMeasurementDynamiteService): holds the measurement context its tasks run on.
package com.google.android.gms.measurement.internal;

import unnamed.AppContext;

public class AppMeasurementDynamiteService {
    public AppContext q;

    public AppMeasurementDynamiteService(AppContext context) {
        this.q = context;
    }
}
