// Stand-in for Meta Audience Network's AdError: why a load failed (the app reads nothing of it).
package com.facebook.ads;

public class AdError {
}
