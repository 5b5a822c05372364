// Stand-in for the ads SDK's mediation adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
