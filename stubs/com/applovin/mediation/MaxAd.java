// Stand-in for AppLovin MAX's MaxAd: a loaded ad; none is ever made here.
package com.applovin.mediation;

public interface MaxAd {
}
