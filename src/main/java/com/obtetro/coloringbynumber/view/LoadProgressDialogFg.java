package com.obtetro.coloringbynumber.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.DialogLoadProgressBinding;

/**
 * Spinner shown while a template is being fetched; the caller dismisses it.
 */
public class LoadProgressDialogFg extends DialogFragment {

    public static LoadProgressDialogFg newInstance() {
        return new LoadProgressDialogFg();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogLoadProgressBinding.inflate(inflater, container, false).getRoot();
    }
}
