/*
 * Wraps CreateBarcodeBinding.inflate as a Kotlin three-argument function object, so the base
 * fragment can inflate this screen's view binding through one shared instance.
 */
package com.zaltetor.ui.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CreateBarcodeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Function reference to CreateBarcodeBinding.inflate, handed to the base fragment
public final class BindingInflater extends Lambda<CreateBarcodeBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, CreateBarcodeBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The 3 is inflate's parameter count: inflate(LayoutInflater, ViewGroup, boolean).
        super(3);
    }

    /**
     * Generic entry point from Function3 that unboxes attachToParent, so a null Boolean throws
     * NullPointerException here.
     */
    @Override
    public CreateBarcodeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        return invoke(layoutInflater, viewGroup, attachToParent.booleanValue());
    }

    public final CreateBarcodeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only the inflater is null-checked; a null viewGroup is passed straight on to inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return CreateBarcodeBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
