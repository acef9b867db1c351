// Stand-in for the ads SDK's AdMob mediation adapter base (com.google.ads.mediation.AbstractAdViewAdapter).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
