package com.belmemex.truthordare.util.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The owner producer of a fragment's view models (`viewModels()`'s `{ this }`), by kind. */
public final class FragmentOwnerProducer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Kind 8 is navArgs()'s argument producer (DownloadPackDialog).
        if (kind == 8) return fragment.requireArguments();
        return fragment;
    }
}
