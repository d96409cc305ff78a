package com.google.android.gms.ads;

import android.content.Context;

import androidx.appcompat.widget.TooltipPopup;

import com.google.android.gms.ads.internal.client.zzas;
import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzch;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.zzbby;
import com.google.android.gms.internal.ads.zzbok;

import java.util.ArrayList;

public abstract class zzb {
    public static final Feature zza_5 = new Feature("additional_video_csi", 1);
    public static volatile zzch zza = null;
    public static final Feature[] zzb = {zza_5};

    /**
     * Returns the largest-area candidate that fits adSize. Returns null when adSize is null or no
     * candidate fits. Null candidates are skipped.
     */
    public static AdSize findClosestSize(Context context, AdSize adSize, ArrayList<AdSize> arrayList) {
        AdSize closest = null;
        if (adSize == null) {
            return null;
        }
        // Sizes that are neither zzf_2 nor zzh have their pixel width and height divided by
        // density and rounded. At density 2.0, 640 by 100 becomes 320 by 50.
        if (!adSize.zzf_2 && !adSize.zzh) {
            float density = context.getResources().getDisplayMetrics().density;
            adSize = new AdSize(Math.round(adSize.getWidthInPixels(context) / density), Math.round(adSize.getHeightInPixels(context) / density));
        }
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            AdSize candidate = arrayList.get(index);
            if (candidate == null) {
                continue;
            }
            int width = adSize.zzb;
            int candidateWidth = candidate.zzb;
            // Candidate width must lie between half and all of the requested width: 320 accepts
            // 160 to 320.
            if (width * 0.5d > candidateWidth || width < candidateWidth) {
                continue;
            }
            int candidateHeight = candidate.zzc;
            if (adSize.zzh) {
                int maxHeight = adSize.zzi;
                if (((Integer) zzbd.zza.zzd.zzb(zzbby.zzhS)).intValue() > candidateWidth) {
                    continue;
                }
                if (((Integer) zzbd.zza.zzd.zzb(zzbby.zzhT)).intValue() > candidateHeight || maxHeight < candidateHeight) {
                    continue;
                }
            } else if (adSize.zzf_2) {
                if (adSize.zzg < candidateHeight) {
                    continue;
                }
            } else {
                int height = adSize.zzc;
                // Candidate height must lie between 70% and 100% of the requested height: 50
                // accepts 35 to 50.
                if (height * 0.7d > candidateHeight || height < candidateHeight) {
                    continue;
                }
            }
            // Using <= means a later candidate of equal area replaces an earlier one.
            if (closest == null || closest.zzb * closest.zzc <= candidateWidth * candidateHeight) {
                closest = candidate;
            }
        }
        return closest;
    }

    public static zzch zza(Context context) {
        // Double-checked locking on the volatile field. The first context passed in creates the
        // shared instance, and later contexts are ignored.
        if (zza == null) {
            synchronized (zzb.class) {
                if (zza == null) {
                    TooltipPopup clientFactory = zzbb.zzb.zzd;
                    zzbok creator = new zzbok();
                    zza = (zzch) new zzas(clientFactory, context, creator).zzd(context, false);
                }
            }
        }
        return zza;
    }
}
