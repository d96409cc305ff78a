package com.mikepenz.fastadapter;

import android.os.Bundle;
import android.util.Log;

import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.nulabinc.zxcvbn.matchers.Keyboard$AdjacentGraphBuilder$SplitMatcher;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One class serves several single-method interfaces; $r8$classId picks the behavior wherever a
 * method branches.
 */
public final class VerboseLogger implements EngineWrapper, AnalyticsEventLogger, StackTraceTrimmingStrategy, ObjectConstructor, Keyboard$AdjacentGraphBuilder$SplitMatcher {
    public final int $r8$classId;

    public VerboseLogger(int classId) {
        this.$r8$classId = classId;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Id 6 gives a TreeSet, id 7 a ConcurrentSkipListMap, and every other id a
        // LinkedTreeMap(true).
        switch (this.$r8$classId) {
            case 6:
                return new TreeSet();
            case 7:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override // com.google.crypto.tink.subtle.EngineWrapper
    public Object getInstance(Provider provider) throws NoSuchAlgorithmException {
        // Id 1 yields a KeyFactory and any other id a Signature, both for "SHA-512"; a null
        // provider falls back to the default provider lookup.
        switch (this.$r8$classId) {
            case 1:
                return provider == null ? KeyFactory.getInstance("SHA-512") : KeyFactory.getInstance("SHA-512", provider);
            default:
                return provider == null ? Signature.getInstance("SHA-512") : Signature.getInstance("SHA-512", provider);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        int repeatCount = 1;
        HashMap hashMap = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int index = 0;
        int windowSize = 0;
        int trimmedLength = 0;
        while (true) {
            boolean isRepeat = true;
            if (index >= stackTrace.length) {
                break;
            }
            StackTraceElement stackTraceElement = stackTrace[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            // A candidate window that would run past the end of the array is never treated as a
            // repeat.
            if (num == null || (windowSize = index - num.intValue()) + index > stackTrace.length) {
                isRepeat = false;
            } else {
                int offset = 0;
                while (true) {
                    if (offset >= windowSize) {
                        break;
                    }
                    if (!stackTrace[num.intValue() + offset].equals(stackTrace[index + offset])) {
                        isRepeat = false;
                        break;
                    }
                    offset++;
                }
            }
            if (isRepeat) {
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, trimmed, trimmedLength, windowSize);
                    trimmedLength += windowSize;
                    repeatCount++;
                }
            } else {
                // Any non-repeating frame resets the count, so each run gets its own limit.
                repeatCount = 1;
                trimmed[trimmedLength] = stackTrace[index];
                trimmedLength++;
            }
            // Inside a repeat, only the window's first frame updates the map, because the loop
            // then skips the rest of the window.
            hashMap.put(stackTraceElement, Integer.valueOf(index));
            if (isRepeat) {
                // Skips the rest of the repeated window.
                index += windowSize - 1;
            }
            index++;
        }
        StackTraceElement[] result = new StackTraceElement[trimmedLength];
        System.arraycopy(trimmed, 0, result, 0, trimmedLength);
        // When nothing was dropped, the original array is returned rather than the copy.
        return trimmedLength < stackTrace.length ? result : stackTrace;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override // com.nulabinc.zxcvbn.matchers.Keyboard.AdjacentGraphBuilder.SplitMatcher
    public boolean match(char c) {
        return c == '\n';
    }

    /**
     * The tag is ignored and the id is always 10.
     */
    public VerboseLogger(String tag) {
        this.$r8$classId = 10;
    }
}
