package com.zaltetor.ui.create.qr;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ActivityCreateQrCodeAllBinding;

/**
 * Kotlin function-reference object for the binding's static inflate, handed out by createBinding.
 * It holds no state, so the one shared INSTANCE serves every activity creation.
 */
public final class QrBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCreateQrCodeAllBinding> {
    public static final QrBindingInflater INSTANCE = new QrBindingInflater();

    public QrBindingInflater() {
        // Arity 1. The name and signature strings describe the referenced method for equality and
        // string form only. invoke calls inflate directly.
        super(1, ActivityCreateQrCodeAllBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zaltetor/databinding/ActivityCreateQrCodeAllBinding;", 0);
    }

    @Override
    public final ActivityCreateQrCodeAllBinding invoke(LayoutInflater p0) {
        return ActivityCreateQrCodeAllBinding.inflate(p0);
    }
}
