package com.zaltetor.ui.create.barcode;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.binding.ActivityCreateBarcodeAllBinding;

/**
 * Kotlin function-reference object for the binding's static inflate, handed out by createBinding.
 * It holds no state, so the one shared INSTANCE serves every activity creation.
 */
public final class BarcodeBindingInflater extends Lambda<ActivityCreateBarcodeAllBinding> implements Function1<LayoutInflater, ActivityCreateBarcodeAllBinding> {
    public static final BarcodeBindingInflater INSTANCE = new BarcodeBindingInflater();

    public BarcodeBindingInflater() {
        // Arity 1. The name and signature strings describe the referenced method for the
        // reference's equality and string form. invoke calls inflate directly and does not use
        // them.
        super(1);
    }

    @Override
    public final ActivityCreateBarcodeAllBinding invoke(LayoutInflater p0) {
        return ActivityCreateBarcodeAllBinding.inflate(p0);
    }
}
