package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzem;
import com.google.android.gms.ads.internal.client.zzep;
import com.google.android.gms.ads.internal.client.zzer;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.ads.internal.client.zzfq;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.ads.preload.PreloadCallback;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbby;
import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzfty;

import j$.util.Map$_EL;
import j$.util.Objects;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static. Each call fetches the shared zzeu instance, and most calls take its zzh
 * lock before touching instance.zzi.
 */
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static void setPlugin(String str) {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            // Throws unless instance.zzi is already set. A RemoteException from the call below is
            // only logged.
            zzah.checkState("MobileAds.initialize() must be called prior to setting the plugin.", instance.zzi != null);
            try {
                instance.zzi.zzt(str);
            } catch (RemoteException e) {
                zzo.zzh("Unable to set plugin.", e);
            }
        }
    }

    public static void disableMediationAdapterInitialization(Context context) {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            // Unlike the setters below, there is no initialize() check here. Instead
            // instance.zzC(context) runs first, under the same lock.
            instance.zzC(context);
            try {
                instance.zzi.zzi();
            } catch (RemoteException e) {
                zzo.zzg("Unable to disable mediation adapter initialization.");
            }
        }
    }

    public static InitializationStatus getInitializationStatus() {
        return zzeu.zzf().zze();
    }

    private static String getInternalVersion() {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            zzah.checkState("MobileAds.initialize() must be called prior to getting version string.", instance.zzi != null);
            try {
                return zzfty.zzc(instance.zzi.zzf());
            } catch (RemoteException e) {
                // On RemoteException the caller gets an empty string instead of an exception.
                zzo.zzh("Unable to get internal version.", e);
                return "";
            }
        }
    }

    public static RequestConfiguration getRequestConfiguration() {
        // Read without the zzh lock that setRequestConfiguration writes under.
        return zzeu.zzf().zzk;
    }

    public static VersionInfo getVersion() {
        zzeu.zzf();
        // The literal is split on dots, so "24.1.0" gives 24, 1 and 0. Any other part count, or a
        // non-numeric part, yields 0.0.0.
        String[] split = TextUtils.split("24.1.0", "\\.");
        if (split.length != 3) {
            return new VersionInfo(0, 0, 0);
        }
        try {
            return new VersionInfo(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        } catch (NumberFormatException e) {
            return new VersionInfo(0, 0, 0);
        }
    }

    public static void initialize(Context context) {
        // Same as the two-argument form with no completion listener.
        zzeu.zzf().zzq(context, null);
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener onAdInspectorClosedListener) {
        zzeu instance = zzeu.zzf();
        Object lock = instance.zzh;
        synchronized (lock) {
            instance.zzC(context);
            try {
                instance.zzi.zzm(new zzer());
            } catch (RemoteException e) {
                zzo.zzg("Unable to open the ad inspector.");
                // The listener is called only on this failure path, so the caller still learns
                // that the inspector is closed.
                if (onAdInspectorClosedListener != null) {
                    onAdInspectorClosedListener.onAdInspectorClosed();
                }
            }
        }
    }

    public static void openDebugMenu(Context context, String str) {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            zzah.checkState("MobileAds.initialize() must be called prior to opening debug menu.", instance.zzi != null);
            try {
                instance.zzi.zzn(new ObjectWrapper(context), str);
            } catch (RemoteException e) {
                zzo.zzh("Unable to open debug menu.", e);
            }
        }
    }

    public static boolean putPublisherFirstPartyIdEnabled(boolean enabled) {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            zzah.checkState("MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.", instance.zzi != null);
            try {
                instance.zzi.zzj(enabled);
                // Returns true only when the remote call completed without a RemoteException.
                return true;
            } catch (RemoteException e) {
                zzo.zzh("Unable to " + (enabled ? "enable" : "disable") + " the publisher first-party ID.", e);
                return false;
            }
        }
    }

    public static CustomTabsSession registerCustomTabsSession(Context context, CustomTabsClient customTabsClient, String str, CustomTabsCallback customTabsCallback) {
        zzbxy queryInfoGenerator;
        zzeu.zzf();
        // Must run on the main thread. Returns null when no query info generator is available or
        // the call fails.
        zzah.checkMainThread("#008 Must be called on the main UI thread.");
        queryInfoGenerator = zzbtf.zza(context);
        if (queryInfoGenerator == null) {
            zzo.zzg("Internal error, query info generator is null.");
            return null;
        }
        try {
            return (CustomTabsSession) ObjectWrapper.unwrap(queryInfoGenerator.zze(new ObjectWrapper(context), new ObjectWrapper(customTabsClient), str, new ObjectWrapper(customTabsCallback)));
        } catch (RemoteException | IllegalArgumentException e) {
            zzo.zzh("Unable to register custom tabs session. Error: ", e);
            return null;
        }
    }

    public static void registerRtbAdapter(Class<? extends RtbAdapter> cls) {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            try {
                // getCanonicalName() returns null for anonymous and local classes, so null is
                // passed for them.
                instance.zzi.zzh(cls.getCanonicalName());
            } catch (RemoteException e) {
                zzo.zzh("Unable to register RtbAdapter", e);
            }
        }
    }

    public static void registerWebView(WebView webView) {
        zzbxy queryInfoGenerator;
        zzeu.zzf();
        zzah.checkMainThread("#008 Must be called on the main UI thread.");
        // A null WebView is logged and ignored rather than thrown.
        if (webView == null) {
            zzo.zzg("The webview to be registered cannot be null.");
            return;
        }
        Context context = webView.getContext();
        queryInfoGenerator = zzbtf.zza(context);
        if (queryInfoGenerator == null) {
            zzo.zzg("Internal error, query info generator is null.");
            return;
        }
        try {
            queryInfoGenerator.zzj(new ObjectWrapper(webView));
        } catch (RemoteException e) {
            zzo.zzh("", e);
        }
    }

    public static void setAppMuted(boolean muted) {
        Object lock;
        zzeu instance = zzeu.zzf();
        lock = instance.zzh;
        synchronized (lock) {
            zzah.checkState("MobileAds.initialize() must be called prior to setting app muted state.", instance.zzi != null);
            try {
                instance.zzi.zzp(muted);
            } catch (RemoteException e) {
                zzo.zzh("Unable to set app mute state.", e);
            }
        }
    }

    public static void setAppVolume(float volume) {
        Object lock;
        zzeu instance = zzeu.zzf();
        // Checked before the lock is taken. It is written as !(volume < 0) && volume <= 1, so NaN
        // is rejected because NaN <= 1 is false.
        zzah.checkArgument("The app volume must be a value between 0 and 1 inclusive.", !(volume < 0.0f) && volume <= 1.0f);
        lock = instance.zzh;
        synchronized (lock) {
            zzah.checkState("MobileAds.initialize() must be called prior to setting the app volume.", instance.zzi != null);
            try {
                instance.zzi.zzq(volume);
            } catch (RemoteException e) {
                zzo.zzh("Unable to set app volume.", e);
            }
        }
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        Object lock;
        zzeu instance = zzeu.zzf();
        zzah.checkArgument("Null passed to setRequestConfiguration.", requestConfiguration != null);
        lock = instance.zzh;
        synchronized (lock) {
            // Needs no prior initialize(); only a null configuration is rejected.
            instance.zzk = requestConfiguration;
        }
    }

    public static void startPreload(Context context, List<PreloadConfiguration> list, PreloadCallback preloadCallback) {
        zzeu instance = zzeu.zzf();
        HashSet<String> errors = new HashSet<>();
        boolean hasErrors;

        // Count how often each ad format / ad unit combination occurs.
        HashMap<String, Integer> combinationCounts = new HashMap<>();
        for (PreloadConfiguration configuration : list) {
            // Configurations with the same format and zza collide on this key. A null format
            // becomes "null" in the key.
            String combination = String.valueOf(configuration.zzb) + "#" + configuration.zza;
            Object count = 0;
            if (combinationCounts.containsKey(combination)) {
                count = combinationCounts.get(combination);
            }
            combinationCounts.put(combination, ((Integer) count).intValue() + 1);
        }
        Iterator<Integer> countIterator = combinationCounts.values().iterator();
        while (true) {
            // hasErrors is false here only when every combination occurs once. The checks below
            // can set it to true but never clear it.
            if (!countIterator.hasNext()) {
                hasErrors = false;
                break;
            }
            if (countIterator.next().intValue() > 1) {
                errors.add("Preload configurations include duplicated ad unit IDs and ad format combinations");
                hasErrors = true;
                break;
            }
        }

        // Validate the format and buffer size of every configuration, counting configurations per format.
        HashMap formatCounts = new HashMap<>();
        for (PreloadConfiguration configuration : list) {
            AdFormat format = configuration.zzb;
            // Formats outside zzeu.zza are reported and are not counted per format.
            if (!zzeu.zza.contains(format)) {
                errors.add("PreloadConfiguration ad format is not supported:".concat(String.valueOf(configuration.zzb)));
            } else {
                Map$_EL.compute(formatCounts, format, new zzem());
                int bufferSize = configuration.zzd;
                if (bufferSize > 15) {
                    errors.add("Preload configurations' buffer size exceeds the maximum limit 15 for " + format.name());
                } else {
                    // Only sizes 0 through 15 skip the hasErrors assignment below. A size of 0
                    // passes here and is later replaced by a per-format default.
                    if (bufferSize >= 0) {
                        continue;
                    }
                    errors.add("Preload configurations' buffer size less than 0 for " + format.name());
                }
            }
            hasErrors = true;
        }

        // Maximum number of configurations allowed per ad format.
        zzbd flags = zzbd.zza;
        Map.Entry[] limitEntries = {
                new AbstractMap.SimpleEntry<>(AdFormat.APP_OPEN_AD, (Integer) flags.zzd.zzb(zzbby.zzeG)),
                new AbstractMap.SimpleEntry<>(AdFormat.INTERSTITIAL, (Integer) flags.zzd.zzb(zzbby.zzeE)),
                new AbstractMap.SimpleEntry<>(AdFormat.REWARDED, (Integer) flags.zzd.zzb(zzbby.zzeF))};
        HashMap<Object, Object> limitMap = new HashMap<>(3);
        for (int index = 0; index < 3; index++) {
            Map.Entry entry = limitEntries[index];
            Object key = entry.getKey();
            // A null flag value or a repeated format fails with an exception here, not with an
            // error message.
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            if (limitMap.put(key, value) != null) {
                throw new IllegalArgumentException("duplicate key: ".concat(String.valueOf(key)));
            }
        }
        Map<Object, Object> limits = Collections.unmodifiableMap(limitMap);
        for (Map.Entry entry : (Set<Map.Entry>) formatCounts.entrySet()) {
            AdFormat format = (AdFormat) entry.getKey();
            int count = (Integer) entry.getValue();
            Object limitValue = 0;
            // A counted format with no entry in this map gets a limit of 0, so any configuration
            // of that format fails.
            if (limits.containsKey(format)) {
                limitValue = limits.get(format);
            }
            Integer limit = (Integer) limitValue;
            if (count > limit.intValue()) {
                errors.add("Preload configurations' size exceeds the maximum limit " + limit + " for " + format.name());
                hasErrors = true;
            }
        }

        Status status;
        if (hasErrors) {
            // Messages are joined with ", " in HashSet iteration order, which is not stable.
            StringBuilder builder = new StringBuilder();
            Iterator<String> errorIterator = errors.iterator();
            while (errorIterator.hasNext()) {
                builder.append(errorIterator.next());
                if (errorIterator.hasNext()) {
                    builder.append(", ");
                }
            }
            String message = builder.toString();
            zzo.zzg(message);
            status = new Status(13, message, null, null);
        } else {
            status = Status.RESULT_SUCCESS;
        }
        String statusMessage = status.zzc;
        // Fails with the joined message when any check failed, so nothing below runs for an
        // invalid list.
        zzah.checkArgument(statusMessage == null ? "" : statusMessage, status.isSuccess());
        zzbby.zza(context);

        Object lock;
        lock = instance.zzd;
        // Preloading synchronizes on instance.zzd, not on the zzh lock the other calls use. An
        // empty list still reaches the remote call, with no requests.
        synchronized (lock) {
            ArrayList<zzfq> requests = new ArrayList<>();
            for (PreloadConfiguration configuration : list) {
                zzm request = zzq.zza(context, configuration.zzc.zza);
                request.zzc.putBoolean("is_sdk_preload", true);

                // Buffer size, falling back to a per-format default when not positive.
                int bufferSize = configuration.zzd;
                if (bufferSize <= 0) {
                    // The case labels are AdFormat ordinals. Reordering the enum constants changes
                    // which flag each format reads.
                    switch (configuration.zzb.ordinal()) {
                        case 1:
                            bufferSize = (Integer) zzbd.zza.zzd.zzb(zzbby.zzH);
                            break;
                        case 2:
                            bufferSize = (Integer) zzbd.zza.zzd.zzb(zzbby.zzI);
                            break;
                        case 5:
                            bufferSize = (Integer) zzbd.zza.zzd.zzb(zzbby.zzG);
                            break;
                        default:
                            bufferSize = 1;
                            break;
                    }
                }

                int maxValue;
                switch (configuration.zzb.ordinal()) {
                    case 1:
                        maxValue = (Integer) zzbd.zza.zzd.zzb(zzbby.zzE);
                        break;
                    case 2:
                        maxValue = (Integer) zzbd.zza.zzd.zzb(zzbby.zzF);
                        break;
                    case 5:
                        maxValue = (Integer) zzbd.zza.zzd.zzb(zzbby.zzD);
                        break;
                    default:
                        maxValue = 1;
                        break;
                }
                // Clamped to the range 1 to 15: a flag value of 20 becomes 15, and 0 becomes 1.
                int maxSize = Math.max(Math.min(maxValue, 15), 1);

                int minValue;
                switch (configuration.zzb.ordinal()) {
                    case 1:
                        minValue = (Integer) zzbd.zza.zzd.zzb(zzbby.zzK);
                        break;
                    case 2:
                        minValue = (Integer) zzbd.zza.zzd.zzb(zzbby.zzL);
                        break;
                    case 5:
                        minValue = (Integer) zzbd.zza.zzd.zzb(zzbby.zzJ);
                        break;
                    default:
                        minValue = 1;
                        break;
                }
                int minSize = Math.min(minValue, maxSize);
                // Clamps the buffer size between minSize and maxSize. With maxValue 8 and minValue
                // 2, a bufferSize of 1 becomes 2 and a bufferSize of 10 becomes 8. Formats in the
                // default branches always get 1.
                int size = Math.max(Math.min(bufferSize, maxSize), minSize);

                requests.add(new zzfq(configuration.zza, configuration.zzb.zzb, request, size));
            }
            try {
                zzb.zza(context).zzi(requests, new zzep("com.google.android.gms.ads.internal.client.IAdPreloadCallback"));
            } catch (RemoteException e) {
                // A remote failure is only logged; the caller is not told.
                zzo.zzh("Unable to start preload.", e);
            }
        }
    }

    public static void initialize(Context context, OnInitializationCompleteListener onInitializationCompleteListener) {
        zzeu.zzf().zzq(context, onInitializationCompleteListener);
    }

    /**
     * The class holds only static members and cannot be instantiated.
     */
    private MobileAds() {
    }
}
