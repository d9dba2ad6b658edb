/*
 * Wraps ActivityCreateBarcodeAllBinding.inflate as a one-argument function object, so
 * CreateBarcodeAllActivity can return it from createBinding instead of creating a new lambda each
 * time.
 */
package com.zaltetor.ui.create.barcode;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.binding.ActivityCreateBarcodeAllBinding;

public final class BarcodeBindingInflater extends Lambda<ActivityCreateBarcodeAllBinding> implements Function1<LayoutInflater, ActivityCreateBarcodeAllBinding> {
    /**
     * The object holds no state, so every createBinding call can share this one instance.
     */
    public static final BarcodeBindingInflater INSTANCE = new BarcodeBindingInflater();

    public BarcodeBindingInflater() {
        // Arity 1: invoke takes the one LayoutInflater argument.
        super(1);
    }

    @Override
    public final ActivityCreateBarcodeAllBinding invoke(LayoutInflater inflater) {
        return ActivityCreateBarcodeAllBinding.inflate(inflater);
    }
}
