// Stand-in for Unity Ads' UnityAdsShowOptions: the app passes an empty one.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
