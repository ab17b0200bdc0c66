// Stand-in for the AdMob SDK's mediation adapter, which no reachable registry serves: the code only
// names its class as the key of a request's extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
