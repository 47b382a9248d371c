/*
 * Builds a modifier that clips its content and then animates changes to its size with a spring
 * spec. a_3 holds two Integer.MIN_VALUE halves packed into one long.
 */
package androidx.compose.animation;

import anim.AnimationDefaults;
import anim.AnimationSpecValue;
import anim.AnimationSpecs;

import clipping.ClipModifiers;

import geometry.PackedSize;

import packing.IntPacking;
import androidx.compose.ui.Modifier;

public abstract class b_2 {
    public static final long a_3 = IntPacking.packInts(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static Modifier a() {
        Modifier companion = Modifier.Companion;
        Object defaults = AnimationDefaults.INSTANCE;
        long size = IntPacking.packInts(1, 1);
        // The 1-by-1 size is packed into one long and wrapped in PackedSize before it goes into
        // the spring spec.
        AnimationSpecValue spec = AnimationSpecs.springSpec(0.0F, 400.0F, new PackedSize(size), 1);
        return ClipModifiers.clip(companion).then(new SizeAnimationModifierElement(spec, null));
    }
}
