/*
 * Runs a four-step tool tutorial as a Fragment: a ViewPager of GuideVideoFragment pages, a title
 * that follows the current step, and a step button that advances the pager. The button appears 2.4
 * s after display and again 2.4 s after each advance. On the last step a finish view fades in
 * instead of the button. Tapping the finish view, the close icon or the backdrop calls dismiss,
 * which cancels pending Handler posts and notifies the CompleteListener. Analytics events record
 * the step the user leaves from, tagged by whether the guide was opened with a close button.
 */
package com.obtetro.coloringbynumber.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.fragment.GuideVideoFragment;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.paint.number.draw.wallpaper.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ToolGuidePopWindow extends Fragment{
    private ImageView mIvClose;
    /**
     * dismiss only notifies this listener; the fragment itself is not removed here.
     */
    private CompleteListener listener;
    private TextView mTitle;
    private ViewPager mViewPager;
    //0-3
    private int currentIndex;
    /**
     * Holds every delayed reveal. dismiss clears it so that no reveal runs after the guide closes.
     */
    private Handler mHandler;
    private boolean showCloseBtn;
    private TextView mNextView;
    private List<String> mToolList;
    private View mIvStep;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pop_tool_guide,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    public ToolGuidePopWindow() {
        mHandler = new Handler();
    }

    /**
     * The flag goes through arguments so it survives fragment recreation, which builds a new
     * instance through the empty constructor.
     */
    public static ToolGuidePopWindow newInstance(boolean showCloseBtn) {
        Bundle bundle = new Bundle();
        ToolGuidePopWindow toolGuidePopWindow = new ToolGuidePopWindow();
        bundle.putBoolean("showCloseBtn",showCloseBtn);
        toolGuidePopWindow.setArguments(bundle);
        return toolGuidePopWindow;
    }

    private void eventData(String steps){
        // "tapshow" when opened with a close button and "firstshow" otherwise, so every event
        // separates the two ways of opening the guide.
        String type = showCloseBtn?"tapshow":"firstshow";
        EventUtils.trackEvent(
                ZApp.getAppContext(),
                "ShowGuide",
                "type",
                type,
                "steps",
                steps);
    }

    private void initView(View contentView) {
        mIvStep = contentView.findViewById(R.id.iv_step);
        mViewPager = contentView.findViewById(com.qq.store.R.id.view_pager);
        mIvClose = contentView.findViewById(com.qq.store.R.id.iv_close);
        mTitle = contentView.findViewById(R.id.tv_title);
        mNextView = contentView.findViewById(R.id.tv_step);
        mToolList = new ArrayList<>();
        mToolList.add("选中数字对应区域会以深色展示");
        mToolList.add("点击数字对应区域上色");
        mToolList.add("两指打开可以放大涂色区域");
        mToolList.add("长按未涂色区域跳转到该颜色");
        currentIndex = 0;
        if (getArguments() != null) {
            // With no arguments, showCloseBtn stays false, the close icon keeps its layout
            // visibility and the showUI event is not sent.
            showCloseBtn = getArguments().getBoolean("showCloseBtn", true);
            eventData("showUI");
            mIvClose.setVisibility(showCloseBtn?View.VISIBLE:View.GONE);
        }


        mTitle.setText(mToolList.get(currentIndex));
        mIvClose.setOnClickListener(v->dismiss());
        // The empty handler on view_bg consumes its taps, so only taps on cl_root outside it
        // dismiss the guide.
        contentView.findViewById(R.id.view_bg).setOnClickListener(v->{});
        contentView.findViewById(R.id.cl_root).setOnClickListener(v->dismiss());
        // First reveal of the step button: after 2.4 s it fades in and grows from half size to
        // full size over 300 ms.
        mHandler.postDelayed(() -> {
            if (mIvStep != null) {
                mIvStep.setVisibility(View.VISIBLE);
                mIvStep.setAlpha(0);
                mIvStep.setScaleX(0.5f);
                mIvStep.setScaleY(0.5f);
                mIvStep.animate()
                        .alpha(1f)
                        .scaleY(1f)
                        .scaleX(1f)
                        .setDuration(300).start();
            }
        }, 2400);
        mIvStep.setOnClickListener(v->{
            // Taps that AppUtils.isFastClick flags are dropped, so they cannot advance the step
            // again while the button is hiding.
            if (AppUtils.isFastClick()) {
                return;
            }
            //0-3
            if (currentIndex>3) {
                return;
            }
            mIvStep.setScaleX(1f);
            mIvStep.setScaleY(1f);
            mIvStep.setAlpha(1f);
            // Hides the button with a 200 ms fade and shrink, then restores full scale and sets
            // GONE so the next reveal starts from a known state.
            mIvStep.animate()
                    .alpha(0f)
                    .scaleY(0.5f)
                    .scaleX(0.5f)
                    .setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mIvStep != null) {
                        mIvStep.setScaleY(1f);
                        mIvStep.setScaleX(1f);
                        mIvStep.setVisibility(View.GONE);
                        mIvStep.clearAnimation();
                    }
                }
            }).start();
            // Leaving step 0 logs close1, step 1 logs close2 and step 2 logs close3. A tap at step
            // 3 logs nothing here.
            if (currentIndex == 0) {
                eventData("close1");
            }else if(currentIndex == 1){
                eventData("close2");
            }else if(currentIndex == 2) {
                eventData("close3");
            }
            // Clamped at 3. For example, 2 becomes 3, which shows the last title and schedules the
            // finish view, while a tap already at 3 stays at 3.
            currentIndex++;
            if (currentIndex>3) {
                currentIndex = 3;
            }
            mTitle.setText(mToolList.get(currentIndex));
            if (mViewPager != null) {
                // The smooth scroll uses the replaced scroller's 500 ms duration. onPageSelected
                // then writes the same value back into currentIndex.
                mViewPager.setCurrentItem(currentIndex,true);
            }

            // On the last step, the finish view fades in over 1.5 s after a 2.4 s delay instead of
            // the step button coming back.
            if (currentIndex == 3) {
                mHandler.postDelayed(() -> {
                    if (mNextView != null) {
                        mNextView.setVisibility(View.VISIBLE);
                        mNextView.setAlpha(0f);
                        mNextView.animate()
                                .alpha(1f)
                                .setDuration(1500).start();
                    }
                }, 2400);
            }else{
                mHandler.postDelayed(() -> {
                    if (mIvStep != null) {
                        mIvStep.setVisibility(View.VISIBLE);
                        mIvStep.setAlpha(0);
                        mIvStep.setScaleY(0.5f);
                        mIvStep.setScaleX(0.5f);
                        // ViewPropertyAnimator keeps its listener between animations. Clearing it
                        // stops the hide listener from setting the button GONE when this reveal
                        // ends.
                        mIvStep.animate()
                                .alpha(1f)
                                .scaleX(1f)
                                .scaleY(1f)
                                .setListener(null)
                                .setDuration(300)
                                .start();
                    }
                }, 2400);
            }
        });
        mNextView.setOnClickListener(v->{
            // close4 is logged before dismiss, which then also logs quit.
            eventData("close4");
            dismiss();
        });

        try {
            // Reflection replaces ViewPager's private scroller with FixedSpeedScroller so
            // programmatic page changes take 500 ms. If the field is missing, the exception is
            // logged and default scrolling remains.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(), new AccelerateInterpolator());
            mScroller.set(mViewPager, scroller);
            scroller.setScrollDuration(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A limit of 4 keeps all pages created, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // only the visible page is resumed.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes keep currentIndex and the title in sync. The size check guards against
                // positions beyond the four titles.
                currentIndex = position;
                if (currentIndex < mToolList.size()) {
                    mTitle.setText(mToolList.get(currentIndex));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void dismiss() {
        eventData("quit");
        // Resetting the index and dropping pending posts means nothing animates after the guide
        // closes.
        currentIndex = 0;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void setCompleteListener(CompleteListener listener) {
        this.listener = listener;
    }

    public interface CompleteListener {
        void onComplete();
    }

    private static class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return GuideVideoFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must match the four titles in mToolList and the 0..3 bound in the step handler.
            return 4;
        }
    }
}
