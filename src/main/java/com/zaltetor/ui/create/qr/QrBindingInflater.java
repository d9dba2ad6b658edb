/*
 * Wraps ActivityCreateQrCodeAllBinding.inflate as a one-argument function object, so
 * CreateQrCodeAllActivity can return it from createBinding.
 */
package com.zaltetor.ui.create.qr;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.binding.ActivityCreateQrCodeAllBinding;

public final class QrBindingInflater extends Lambda<ActivityCreateQrCodeAllBinding> implements Function1<LayoutInflater, ActivityCreateQrCodeAllBinding> {
    /**
     * The object holds no state, so one shared instance is reused for every call.
     */
    public static final QrBindingInflater INSTANCE = new QrBindingInflater();

    public QrBindingInflater() {
        // Arity 1: invoke takes the one LayoutInflater argument.
        super(1);
    }

    @Override
    public final ActivityCreateQrCodeAllBinding invoke(LayoutInflater inflater) {
        return ActivityCreateQrCodeAllBinding.inflate(inflater);
    }
}
