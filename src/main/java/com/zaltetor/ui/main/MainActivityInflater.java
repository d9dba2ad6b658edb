/*
 * Supplies MainActivity's view binding as one shared function object that inflates
 * ActivityMainBinding from the LayoutInflater it is given.
 */
package com.zaltetor.ui.main;

import android.view.LayoutInflater;

import app.binding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainActivityInflater extends Lambda<ActivityMainBinding>
        implements Function1<LayoutInflater, ActivityMainBinding> {
    public static final MainActivityInflater INSTANCE = new MainActivityInflater();

    public MainActivityInflater() {
        // The argument 1 is the function's arity, matching the single parameter of invoke.
        super(1);
    }

    @Override
    public final ActivityMainBinding invoke(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }
}
