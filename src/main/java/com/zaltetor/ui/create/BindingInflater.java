package com.zaltetor.ui.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CreateBarcodeBinding;

import og.q_2;

import pg.p_2;
import pg.s_2;

// Function reference to CreateBarcodeBinding.inflate, handed to the base fragment
public final class BindingInflater extends p_2 implements q_2<LayoutInflater, ViewGroup, Boolean, CreateBarcodeBinding> {
    /**
     * One shared stateless instance, returned by CreateCodeFragment.getBindingInflater.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The 3 is inflate's parameter count. The descriptor names inflate(LayoutInflater,
        // ViewGroup, boolean).
        super(3, CreateBarcodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zaltetor/databinding/FragmentCreateBarcodeBinding;", 0);
    }

    @Override
    public CreateBarcodeBinding l(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag. A null Boolean would throw NullPointerException here.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final CreateBarcodeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        s_2.f(layoutInflater, "p0");
        return CreateBarcodeBinding.inflate(layoutInflater, viewGroup, z);
    }
}
