// Stand-in for AppLovin MAX's MaxError: why a load failed (the app reads nothing of it).
package com.applovin.mediation;

public interface MaxError {
}
