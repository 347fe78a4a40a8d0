/*
 * Shows toasts from any thread by posting the Toast call to a Handler on the main looper, which is
 * created on first use. Null or empty text is dropped before posting. showLong and showShort
 * differ only in the duration flag, 1 for long and 0 for short, and each toast uses the
 * application context from BaseApp.
 */
package com.base.module.tools.model_base.tools;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.base.module.tools.model_base.BaseApp;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToastHelper {
    @NonNull
    public static final ToastHelper INSTANCE = new ToastHelper();

    @NonNull
    private static final Lazy mainHandler = LazyKt.lazy(() -> mainHandler_delegate$lambda$0());

    private ToastHelper() {
    }

    private final Handler getHandler() {
        return (Handler) mainHandler.getValue();
    }

    private static final Handler mainHandler_delegate$lambda$0() {
        return new Handler(Looper.getMainLooper());
    }

    public final void showLong(@Nullable final CharSequence text) {
        if (text != null && text.length() != 0) {
            // Even on the main thread the toast is posted, so it appears on a later turn of the
            // message loop rather than inside this call.
            getHandler().post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ToastHelper.showLong$lambda$2(text);
                }
            });
        }
    }

    public final void showShort(@Nullable final CharSequence text) {
        if (text != null && text.length() != 0) {
            getHandler().post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ToastHelper.showShort$lambda$4(text);
                }
            });
        }
    }

    private static final void showLong$lambda$2(CharSequence charSequence) {
        Toast.makeText(BaseApp.Companion.appContext(), charSequence, 1).show();
    }

    private static final void showShort$lambda$4(CharSequence charSequence) {
        Toast.makeText(BaseApp.Companion.appContext(), charSequence, 0).show();
    }
}
