/*
 * Card that shrinks to 94% while pressed and scales back on release, holding the click until the
 * scale-back has played. onTouchEvent records the press point and marks the gesture as moved once
 * it strays more than 20 px on either axis. On release it posts a delayed message to a main-thread
 * handler, which performs the click; cancelled or moved gestures only restore the scale.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;

public class ScaleCardView extends CardView {
    private static final int SCALE_TIME = 150;
    /**
     * Touch coordinates in pixels, compared on each axis separately rather than as a straight-line
     * distance.
     */
    private static final int MIN_TRANS_DISTANCE = 20;
    private float pointX;
    private float pointY;
    private boolean isMoved;

    /**
     * Runs on the main looper so performClick happens on the UI thread, one SCALE_TIME after
     * release so the scale-back finishes first.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x9A) {
                clearAnimation();
                performClick();
            }
        }
    };

    public ScaleCardView(Context context) {
        this(context, null);
    }

    public ScaleCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointX = event.getX();
                pointY = event.getY();
                isMoved = false;
                animate().scaleX(0.94f).scaleY(0.94f).setDuration(SCALE_TIME).start();
                break;
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(SCALE_TIME).start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - pointX) > MIN_TRANS_DISTANCE || Math.abs(event.getY() - pointY) > MIN_TRANS_DISTANCE) {
                    isMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                animate().scaleX(1f).scaleY(1f).setDuration(SCALE_TIME).start();
                if (!isMoved) {
                    mHandler.sendEmptyMessageDelayed(0x9A, SCALE_TIME);
                }
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view, including
        // the up that triggers the click.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
