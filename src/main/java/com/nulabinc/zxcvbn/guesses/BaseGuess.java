package com.nulabinc.zxcvbn.guesses;

import android.content.Context;
import android.os.Bundle;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.Option$1;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.Util;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzeg;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjc;
import com.google.android.gms.measurement.internal.zzos;
import com.nulabinc.zxcvbn.Guess;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

/**
 * The type of context depends on the constructor and id. Each method casts it to what it expects,
 * so calling a method that doesn't match the id throws ClassCastException.
 */
public abstract class BaseGuess implements AnimatableValue, ModelLoaderFactory, zzjc, Guess {
    public final int $r8$classId;
    public final Object context;

    public BaseGuess(Object context, int classId) {
        this.$r8$classId = classId;
        this.context = context;
    }

    public BaseGuess(int classId) {
        this.$r8$classId = classId;
        // Id 4 stores a zzeg holding a fixed string in zzd, which addNetworkExtrasBundle may
        // remove. Other ids get an ArrayDeque sized for the cap of 20 in offer.
        switch (classId) {
            case 4:
                zzeg requestData = new zzeg();
                this.context = requestData;
                requestData.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                char[] hexChars = Util.HEX_CHAR_ARRAY;
                this.context = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Builds C(n,k) step by step with int arithmetic, and each division is exact. For nCk(5,2):
     * 5/1=5, then 5*4/2=10. It returns 0 when k > n, and result*n must fit in an int.
     */
    public static int nCk(int n, int k) {
        int divisor = 1;
        if (k > n) {
            return 0;
        }
        if (k == 0) {
            return 1;
        }
        int result = 1;
        do {
            result = (result * n) / divisor;
            n--;
            divisor++;
        } while (divisor <= k);
        return result;
    }

    public AdRequest.Builder addNetworkExtrasBundle(Bundle bundle) {
        zzeg requestData = (zzeg) this.context;
        requestData.getClass();
        String name = AdMobAdapter.class.getName();
        requestData.zzb.putBundle(name, bundle);
        // The class comparison is always true, so only the "_emulatorLiveAds" flag decides. The
        // bundle must be non-null here.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            requestData.zzd.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        // This works only when the object really is an AdRequest.Builder; otherwise the cast
        // throws.
        return (AdRequest.Builder) this;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new FileLoader((ByteBufferEncoder) this.context, 0);
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public List getKeyframes() {
        return (List) this.context;
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public boolean isStatic() {
        List list = (List) this.context;
        // Two or more keyframes are never static, and an empty list always is.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    public void offer(Poolable poolable) {
        ArrayDeque arrayDeque = (ArrayDeque) this.context;
        // The pool holds at most 20 entries; extra objects are dropped.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(poolable);
        }
    }

    @Override
    public String toString() {
        switch (this.$r8$classId) {
            case 1:
                StringBuilder builder = new StringBuilder();
                List list = (List) this.context;
                // An empty list yields an empty string, not "values=[]".
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override // com.google.android.gms.measurement.internal.zzjc
    public Context zza() {
        return ((zzhy) this.context).zzc;
    }

    @Override // com.google.android.gms.measurement.internal.zzjc
    public Clock zzb() {
        return ((zzhy) this.context).zzp;
    }

    @Override // com.google.android.gms.measurement.internal.zzjc
    public Option$1 zzd() {
        return ((zzhy) this.context).zzh;
    }

    public zzag zze() {
        return ((zzhy) this.context).zzi;
    }

    @Override // com.google.android.gms.measurement.internal.zzjc
    public zzgo zzj() {
        zzgo component = ((zzhy) this.context).zzk;
        zzhy.zza(component);
        return component;
    }

    public zzha zzk() {
        zzha component = ((zzhy) this.context).zzj;
        zzhy.zza((BaseGuess) component);
        return component;
    }

    @Override // com.google.android.gms.measurement.internal.zzjc
    public zzhv zzl() {
        zzhv component = ((zzhy) this.context).zzl;
        zzhy.zza(component);
        return component;
    }

    public zzos zzq() {
        zzos component = ((zzhy) this.context).zzn;
        zzhy.zza((BaseGuess) component);
        return component;
    }

    public void zzt() {
        zzhv component = ((zzhy) this.context).zzl;
        zzhy.zza(component);
        component.zzt();
    }

    public BaseGuess(zzhy context) {
        this.$r8$classId = 5;
        // Always id 5; a null zzhy is rejected by checkNotNull.
        zzah.checkNotNull(context);
        this.context = context;
    }
}
