/*
 * Draws a save-progress indicator that plays as a chain of animations: a dot fades in and slides
 * down to three quarters of the view height, morphs into a rounded bar across the lower half, and
 * a white track grows outward from its centre. The bar then shows the percent given to
 * setProgress. Once progress reaches 98 or more, the bar morphs back into the dot under a
 * shrinking finish label, and the dot fades out while sliding back up. Each stage starts the next
 * from its end callback, and the visibility flags plus the shared rectangles tell onDraw which
 * shapes to paint. startFadeIn needs onSizeChanged to have run first, since that is where the
 * rectangles and sizes the animators read are set, and reset stops the chain at any stage.
 */
package com.obtetro.coloringbynumber.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.paint.number.draw.wallpaper.R;

/**
 * A SaveAnimationListener passed to startFadeIn is told when the run starts, when the percent bar
 * appears, when fade-out starts and when the run ends.
 */
public class SavePaintProgressView extends View {

    private Paint circlePaint;  //画圆的paint
    private Paint progressPaint;    //进度paint
    private Paint whitePaint;
    /**
     * Half the view height, set in onSizeChanged; the full bar spans from radius down to height,
     * so it fills the lower half and its rounded ends are radius wide.
     */
    private float radius;
    /**
     * View size in pixels from onSizeChanged; zero until the first layout.
     */
    private int width;
    private int height;
    /**
     * The three rectangles are created once in onSizeChanged with the full-bar geometry and are
     * then rewritten in place by the morph animators; bodyRect starts and ends at the ovals'
     * centres so the three pieces join without a gap.
     */
    private RectF leftArc;   //半圆左半部分
    private RectF rightArc;  //半圆右半部分
    private RectF bodyRect;  //半圆中间部分

    //动画
    private ValueAnimator fadeInAnimator;
    private ValueAnimator morphInAnimator;
    private ValueAnimator progressAnimator;
    private ValueAnimator fadeOutAnimator;
    private ValueAnimator morphOutAnimator;
    private ValueAnimator textAnimator;
    /**
     * Stage lengths in milliseconds; progressDelay holds the white track back, so it runs from 300
     * to 800 ms and ends 300 ms after the 500 ms morph.
     */
    private int fadeDuration = 500;
    private int morphDuration = 500;
    private int progressDelay = 300;
    private int textDuration = 400;

    /**
     * Blue filled part of the bar: rebuilt from progress on every draw of the percent bar, and
     * shrunk toward the centre by the text animator during morph-out.
     */
    private RectF progressRect = new RectF(0, 0, 0, 0);
    /**
     * White track: grown from the centre by the progress animator during morph-in, then the
     * unfilled part to the right of progressRect in the percent bar.
     */
    private RectF remainRect = new RectF(0, 0, 0, 0);
    /**
     * Percent in 0..100 from setProgress; the fill width and the label both read it through
     * getProgress.
     */
    private int progress = 0;

    /**
     * Height in pixels of the thin strips, which are centred on y = radius * 7 / 4.
     */
    private int strokeWidth = 5;

    /**
     * onDraw draws the dot only while circleVisible is set, the morphing shape while bodyVisible
     * is set, and the percent bar only when finishVisible is set and neither of the other two is.
     */
    private boolean circleVisible = false;  //是否绘制圆
    private boolean bodyVisible = false;  //是否绘制中间
    private boolean drawProgress = false;   //是否绘制剩余进度条（白色）
    private boolean progressVisible = false;    //是否绘制蓝色进度条
    private boolean finishVisible = false;  //是否绘制带百分比的进度条

    private SaveAnimationListener listener;

    private Paint progressTextPaint;    //进度文字paint
    private Paint finishTextPaint;  //“完成”文字paint

    /**
     * Only installed on the canvas while the dot is drawn, so it moves the dot and nothing else.
     */
    private Matrix translateMatrix = new Matrix();  //圆平移的矩阵

    /**
     * Dot radius, and the half-height of the collapsed shapes the morphs start from or end at, so
     * the dot and the collapsed bar line up.
     */
    private float offset = dpToPx(10);  //外层偏移位置
    private String finishText;  //完成文字

    public SavePaintProgressView(Context context) {
        this(context, null);
    }

    public SavePaintProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only loads the label and builds the paints; geometry waits for onSizeChanged because the
     * size is not known yet.
     */
    public SavePaintProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * The text paints centre their text on the x passed to drawText, which is why both labels are
     * drawn at width / 2.
     */
    private void initPaints(Context context) {
        finishText = context.getString(R.string.string_finish);
        //圆角paint
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#88d7ff"));
        circlePaint.setStyle(Paint.Style.FILL);

        //蓝色进度条paint
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#1b7cad"));
        progressPaint.setStyle(Paint.Style.FILL);

        //白色进度条paint
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setStyle(Paint.Style.FILL);

        //进度文字paint
        progressTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressTextPaint.setColor(Color.parseColor("#1b7cad"));
        progressTextPaint.setTextSize(spToPx(14));
        progressTextPaint.setTextAlign(Paint.Align.CENTER);

        //完成文字paint
        finishTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        finishTextPaint.setColor(Color.parseColor("#1b7cad"));
        finishTextPaint.setTextSize(spToPx(14));
        finishTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /*动画开始*/

    /*淡入动画*/
    public void startFadeIn(SaveAnimationListener listener) {
        this.listener = listener;
        circleVisible = true;
        bodyVisible = false;
        // Clearing progress keeps a value left from an earlier run from sending this run straight
        // into morph-out when the track finishes.
        progress = 0;

        PropertyValuesHolder valuesHolderAlpha = PropertyValuesHolder.ofInt("alpha", 0, 255);
        PropertyValuesHolder valuesHolderTranslate = PropertyValuesHolder.ofFloat("translate", 0, height / 4f * 3 - offset);
        fadeInAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolderAlpha, valuesHolderTranslate);
        fadeInAnimator.setDuration(fadeDuration);
        fadeInAnimator.addUpdateListener(animation -> applyFadeInValues(animation));
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Swaps the dot for the morph shape, whose start box matches the dot's final
                // place, before the next stage begins.
                bodyVisible = true;
                circleVisible = false;
                startMorphIn();
            }
        });
        fadeInAnimator.start();
    }

    /**
     * alpha goes to circlePaint, which the bar also uses, and translate goes to the matrix onDraw
     * applies to the dot.
     */
    private void applyFadeInValues(ValueAnimator animation) {
        int alpha = (int) animation.getAnimatedValue("alpha");
        circlePaint.setAlpha(alpha);
        float translate = (float) animation.getAnimatedValue("translate");
        translateMatrix.setTranslate(0, translate);
        invalidate();
    }

    /*圆角渐变动画*/
    public void startMorphIn() {
        PropertyValuesHolder valuesHolderLeft = PropertyValuesHolder.ofFloat("left", width / 2f, radius / 2);
        PropertyValuesHolder valuesHolderRight = PropertyValuesHolder.ofFloat("right", width / 2f, width - radius / 2);
        PropertyValuesHolder valuesHolderTop = PropertyValuesHolder.ofFloat("top", height / 4f * 3 - offset, radius);
        PropertyValuesHolder valuesHolderBottom = PropertyValuesHolder.ofFloat("bottom", height / 4f * 3 + offset, height);

        PropertyValuesHolder valuesHolderArcLeftLeft = PropertyValuesHolder.ofFloat("arcLeftLeft", width / 2f - offset, 0);
        PropertyValuesHolder valuesHolderArcLeftTop = PropertyValuesHolder.ofFloat("arcLeftTop", height / 4f * 3 - offset, radius);
        PropertyValuesHolder valuesHolderArcLeftRight = PropertyValuesHolder.ofFloat("arcLeftRight", width / 2f + offset, radius);
        PropertyValuesHolder valuesHolderArcLeftBottom = PropertyValuesHolder.ofFloat("arcLeftBottom", height / 4f * 3 + offset, height);

        PropertyValuesHolder valuesHolderArcRightLeft = PropertyValuesHolder.ofFloat("arcRightLeft", width / 2f - offset, width - radius);
        PropertyValuesHolder valuesHolderArcRightTop = PropertyValuesHolder.ofFloat("arcRightTop", height / 4f * 3 - offset, radius);
        PropertyValuesHolder valuesHolderArcRightRight = PropertyValuesHolder.ofFloat("arcRightRight", width / 2f + offset, width);
        PropertyValuesHolder valuesHolderArcRightBottom = PropertyValuesHolder.ofFloat("arcRightBottom", height / 4f * 3 + offset, height);

        morphInAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolderLeft, valuesHolderRight, valuesHolderTop, valuesHolderBottom,
                valuesHolderArcLeftLeft, valuesHolderArcLeftTop, valuesHolderArcLeftRight, valuesHolderArcLeftBottom,
                valuesHolderArcRightLeft, valuesHolderArcRightTop, valuesHolderArcRightRight, valuesHolderArcRightBottom);
        morphInAnimator.setDuration(morphDuration);
        morphInAnimator.addUpdateListener(animation -> applyMorphInValues(animation));
        morphInAnimator.start();

        //启动进度条渐变动画
        PropertyValuesHolder valuesHolderProgressLeft = PropertyValuesHolder.ofFloat("progressLeft", width / 2f, radius / 2);
        PropertyValuesHolder valuesHolderProgressRight = PropertyValuesHolder.ofFloat("progressRight", width / 2f, width - radius / 2);
        progressAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolderProgressLeft, valuesHolderProgressRight);
        progressAnimator.setDuration(morphDuration);
        progressAnimator.setStartDelay(progressDelay);
        progressAnimator.addUpdateListener(animation -> applyProgressValues(animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                drawProgress = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the body and circle flags is what lets onDraw's percent-bar branch run.
                bodyVisible = false;
                circleVisible = false;
                drawProgress = false;
                finishVisible = true;
                invalidate();
                if (listener != null) {
                    listener.onProgressFinished();
                }
                // When progress already reached 98 while the track was growing, morph-out starts
                // right away instead of waiting for another setProgress call; finishVisible is
                // cleared first so setProgress cannot start it a second time.
                if (finishVisible && progress >= 98) {
                    finishVisible = false;
                    startMorphOut();
                }
            }
        });
        progressAnimator.start();
    }

    /**
     * Writes the frame's twelve values into the three shared rectangles in place, so they must
     * already exist from onSizeChanged.
     */
    private void applyMorphInValues(ValueAnimator animation) {
        float left = (float) animation.getAnimatedValue("left");
        float top = (float) animation.getAnimatedValue("top");
        float right = (float) animation.getAnimatedValue("right");
        float bottom = (float) animation.getAnimatedValue("bottom");
        bodyRect.left = left;
        bodyRect.top = top;
        bodyRect.right = right;
        bodyRect.bottom = bottom;

        float arcLeftLeft = (float) animation.getAnimatedValue("arcLeftLeft");
        float arcLeftTop = (float) animation.getAnimatedValue("arcLeftTop");
        float arcLeftRight = (float) animation.getAnimatedValue("arcLeftRight");
        float arcLeftBottom = (float) animation.getAnimatedValue("arcLeftBottom");
        leftArc.left = arcLeftLeft;
        leftArc.top = arcLeftTop;
        leftArc.right = arcLeftRight;
        leftArc.bottom = arcLeftBottom;

        float arcRightLeft = (float) animation.getAnimatedValue("arcRightLeft");
        float arcRightTop = (float) animation.getAnimatedValue("arcRightTop");
        float arcRightRight = (float) animation.getAnimatedValue("arcRightRight");
        float arcRightBottom = (float) animation.getAnimatedValue("arcRightBottom");
        rightArc.left = arcRightLeft;
        rightArc.top = arcRightTop;
        rightArc.right = arcRightRight;
        rightArc.bottom = arcRightBottom;

        invalidate();
    }

    /**
     * Only the horizontal ends move; the strip stays strokeWidth tall around y = radius * 7 / 4,
     * which for h = 80 and strokeWidth 5 is 67.5 to 72.5.
     */
    private void applyProgressValues(ValueAnimator animation) {
        float progressLeft = (float) animation.getAnimatedValue("progressLeft");
        remainRect.left = progressLeft;
        remainRect.top = radius / 4f * 7 - strokeWidth / 2f;
        float progressRight = (float) animation.getAnimatedValue("progressRight");
        remainRect.right = progressRight;
        remainRect.bottom = radius / 4f * 7 + strokeWidth / 2f;
        invalidate();
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are dropped. The first accepted value of 98 or more while the
        // percent bar is shown starts the morph-out run.
        if (progress <= 100 && progress >= 0) {
            this.progress = progress;
            // While the percent bar is shown, onDraw recomputes the fill from the new value, so a
            // redraw is all that is needed.
            invalidate();

            if (progress >= 98 && finishVisible) {
                finishVisible = false;
                startMorphOut();
            }
        }
    }

    /*圆角渐变动画*/
    public void startMorphOut() {
        circleVisible = false;
        // bodyVisible moves onDraw from the percent-bar branch to the morph branch, which draws
        // the blue fill and label while progressVisible is set.
        bodyVisible = true;
        PropertyValuesHolder valuesHolderLeft = PropertyValuesHolder.ofFloat("left", radius / 2f, width / 2f);
        PropertyValuesHolder valuesHolderRight = PropertyValuesHolder.ofFloat("right", width - radius / 2, width / 2f);
        PropertyValuesHolder valuesHolderTop = PropertyValuesHolder.ofFloat("top", radius, height / 4f * 3 - offset);
        PropertyValuesHolder valuesHolderBottom = PropertyValuesHolder.ofFloat("bottom", height, height / 4f * 3 + offset);

        PropertyValuesHolder valuesHolderArcLeftLeft = PropertyValuesHolder.ofFloat("arcLeftLeft", 0, width / 2f - offset);
        PropertyValuesHolder valuesHolderArcLeftTop = PropertyValuesHolder.ofFloat("arcLeftTop", radius, height / 4f * 3 - offset);
        PropertyValuesHolder valuesHolderArcLeftRight = PropertyValuesHolder.ofFloat("arcLeftRight", radius, width / 2f + offset);
        PropertyValuesHolder valuesHolderArcLeftBottom = PropertyValuesHolder.ofFloat("arcLeftBottom", height, height / 4f * 3 + offset);

        PropertyValuesHolder valuesHolderArcRightLeft = PropertyValuesHolder.ofFloat("arcRightLeft", width - radius, width / 2f - offset);
        PropertyValuesHolder valuesHolderArcRightTop = PropertyValuesHolder.ofFloat("arcRightTop", radius, height / 4f * 3 - offset);
        PropertyValuesHolder valuesHolderArcRightRight = PropertyValuesHolder.ofFloat("arcRightRight", width, width / 2f + offset);
        PropertyValuesHolder valuesHolderArcRightBottom = PropertyValuesHolder.ofFloat("arcRightBottom", height, height / 4f * 3 + offset);

        morphOutAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolderLeft, valuesHolderRight, valuesHolderTop, valuesHolderBottom,
                valuesHolderArcLeftLeft, valuesHolderArcLeftTop, valuesHolderArcLeftRight, valuesHolderArcLeftBottom,
                valuesHolderArcRightLeft, valuesHolderArcRightTop, valuesHolderArcRightRight, valuesHolderArcRightBottom);
        morphOutAnimator.setDuration(morphDuration);
        morphOutAnimator.addUpdateListener(animation -> applyMorphOutValues(animation));
        morphOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startFadeOut();
            }
        });
        morphOutAnimator.start();

        //启动文字动画
        PropertyValuesHolder valuesHolderProgressLeft = PropertyValuesHolder.ofFloat("progressLeft", radius / 2f, width / 2f);
        PropertyValuesHolder valuesHolderProgressRight = PropertyValuesHolder.ofFloat("progressRight", width - radius / 2, width / 2f);
        // The label shrinks from the 14 sp it was created with down to 0.
        PropertyValuesHolder valuesHolderTextSize = PropertyValuesHolder.ofFloat("textSize", spToPx(14), 0);
        textAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolderProgressLeft, valuesHolderProgressRight, valuesHolderTextSize);
        textAnimator.setDuration(textDuration);
        textAnimator.addUpdateListener(animation -> applyTextValues(animation));
        textAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // For the length of this animation the percent bar is replaced by the blue fill
                // and the finish label.
                drawProgress = false;
                progressVisible = true;
                finishVisible = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the fill and label when done, so the last 100 ms of the morph shows only
                // the shrinking shape.
                drawProgress = false;
                progressVisible = false;
            }
        });
        textAnimator.start();
    }

    /**
     * Same writes as applyMorphInValues, with values running from the bar back to the dot.
     */
    private void applyMorphOutValues(ValueAnimator animation) {
        float left = (float) animation.getAnimatedValue("left");
        float top = (float) animation.getAnimatedValue("top");
        float right = (float) animation.getAnimatedValue("right");
        float bottom = (float) animation.getAnimatedValue("bottom");
        bodyRect.left = left;
        bodyRect.top = top;
        bodyRect.right = right;
        bodyRect.bottom = bottom;

        float arcLeftLeft = (float) animation.getAnimatedValue("arcLeftLeft");
        float arcLeftTop = (float) animation.getAnimatedValue("arcLeftTop");
        float arcLeftRight = (float) animation.getAnimatedValue("arcLeftRight");
        float arcLeftBottom = (float) animation.getAnimatedValue("arcLeftBottom");
        leftArc.left = arcLeftLeft;
        leftArc.top = arcLeftTop;
        leftArc.right = arcLeftRight;
        leftArc.bottom = arcLeftBottom;

        float arcRightLeft = (float) animation.getAnimatedValue("arcRightLeft");
        float arcRightTop = (float) animation.getAnimatedValue("arcRightTop");
        float arcRightRight = (float) animation.getAnimatedValue("arcRightRight");
        float arcRightBottom = (float) animation.getAnimatedValue("arcRightBottom");
        rightArc.left = arcRightLeft;
        rightArc.top = arcRightTop;
        rightArc.right = arcRightRight;
        rightArc.bottom = arcRightBottom;

        invalidate();
    }

    /**
     * Shrinks the blue fill from both ends toward the centre and applies this frame's label size;
     * finishTextPaint keeps the last size, 0, after the run.
     */
    private void applyTextValues(ValueAnimator animation) {
        float progressLeft = (float) animation.getAnimatedValue("progressLeft");
        progressRect.left = progressLeft;
        progressRect.top = radius / 4f * 7 - strokeWidth / 2f;
        float progressRight = (float) animation.getAnimatedValue("progressRight");
        progressRect.right = progressRight;
        progressRect.bottom = radius / 4f * 7 + strokeWidth / 2f;
        float textSize = (float) animation.getAnimatedValue("textSize");
        finishTextPaint.setTextSize(textSize);
        invalidate();
    }

    /*淡出动画*/
    private void startFadeOut() {
        PropertyValuesHolder valuesHolderAlpha = PropertyValuesHolder.ofInt("alpha", 255, 0);
        PropertyValuesHolder valuesHolderTranslate = PropertyValuesHolder.ofFloat("translate", height / 4f * 3 - offset, 0f);
        fadeOutAnimator = ValueAnimator.ofPropertyValuesHolder(valuesHolderAlpha, valuesHolderTranslate);
        fadeOutAnimator.setDuration(fadeDuration);
        fadeOutAnimator.addUpdateListener(animation -> applyFadeOutValues(animation));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Only the dot is shown; the shape flags are cleared so the bar is not drawn under
                // it.
                circleVisible = true;
                bodyVisible = false;
                drawProgress = false;
                if (listener != null) {
                    listener.onFadeOutStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        fadeOutAnimator.start();
    }

    private void applyFadeOutValues(ValueAnimator animation) {
        int alpha = (int) animation.getAnimatedValue("alpha");
        circlePaint.setAlpha(alpha);
        float translate = (float) animation.getAnimatedValue("translate");
        translateMatrix.setTranslate(0, translate);
        invalidate();
    }

    /**
     * Stops the chain at any stage and returns to a blank view. Listeners are removed before each
     * cancel because cancel also fires onAnimationEnd, which would otherwise start the next stage
     * or call back into the dropped listener.
     */
    public void reset() {
        listener = null;
        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.cancel();
        }
        if (morphInAnimator != null) {
            morphInAnimator.removeAllListeners();
            morphInAnimator.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        if (morphOutAnimator != null) {
            morphOutAnimator.removeAllListeners();
            morphOutAnimator.cancel();
        }
        if (textAnimator != null) {
            textAnimator.removeAllListeners();
            textAnimator.cancel();
        }
        if (fadeOutAnimator != null) {
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator.cancel();
        }
        circleVisible = false;
        bodyVisible = false;
        drawProgress = false;
        progressVisible = false;
        finishVisible = false;
        progress = 0;
        invalidate();
    }

    /* 动画结束 */

    /*辅助方法，更新进度条矩形*/
    private void updateProgressRect() {
        progressRect.left = radius / 2;
        progressRect.top = radius / 4f * 7 - strokeWidth / 2f;
        progressRect.right = (width - radius) / 100 * getProgress() + radius / 2f;
        progressRect.bottom = radius / 4f * 3 + strokeWidth / 2f + radius;

        remainRect.left = progressRect.right;
        remainRect.top = radius / 4f * 3 - strokeWidth / 2f + radius;
        remainRect.right = width - radius / 2f;
        remainRect.bottom = radius / 4f * 7 + strokeWidth / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (circleVisible) {
            // setMatrix replaces the canvas matrix for the rest of this draw, so the dot drawn at
            // y = offset shows shifted by the animated translate.
            canvas.setMatrix(translateMatrix);
            canvas.drawCircle(width / 2f, offset, offset, circlePaint);
        }

        if (bodyVisible) {
            /*绘制圆角矩形*/
            canvas.drawArc(leftArc, 90, 180, true, circlePaint);
            canvas.drawArc(rightArc, -90, 180, true, circlePaint);
            canvas.drawRect(bodyRect, circlePaint);

            /*剩余部分*/
            if (drawProgress) {
                canvas.drawRect(remainRect, whitePaint);
            }

            /*绘制进度条*/
            if (progressVisible) {
                canvas.drawRect(progressRect, progressPaint);
                /*绘制文字*/
                canvas.drawText(finishText, width / 2f, radius + radius / 2f, finishTextPaint);
            }
        }
        if (finishVisible && !bodyVisible && !circleVisible) {
            canvas.drawArc(leftArc, 90, 180, true, circlePaint);
            canvas.drawArc(rightArc, -90, 180, true, circlePaint);
            canvas.drawRect(bodyRect, circlePaint);
            // Recomputing the fill on each draw means setProgress only has to invalidate.
            updateProgressRect();
            canvas.drawRect(progressRect, progressPaint);
            canvas.drawRect(remainRect, whitePaint);
            /*绘制文字*/
            canvas.drawText(getProgress() + "%", width / 2f, radius + radius / 2f, progressTextPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        radius = h / 2f;
        if (leftArc == null) {
            leftArc = new RectF(0, radius, radius, height);
        }
        if (rightArc == null) {
            rightArc = new RectF(w - radius, radius, w, height);
        }
        if (bodyRect == null) {
            bodyRect = new RectF(radius / 2f, radius, w - radius / 2f, height);
        }
    }

    /**
     * Scales by the display density (and font scale for sp) and truncates to whole pixels.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Calls come in run order: onAnimationStart when fade-in begins, onProgressFinished when the
     * percent bar appears, then onFadeOutStart and onAnimationEnd around the final fade.
     */
    public interface SaveAnimationListener {
        void onAnimationStart();

        void onProgressFinished();

        void onFadeOutStart();

        void onAnimationEnd();
    }
}
