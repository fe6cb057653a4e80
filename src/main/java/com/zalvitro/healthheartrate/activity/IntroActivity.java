/*
 * Runs a three-page intro. onCreate binds the layout into a ViewPagerBinding, then setUpPages
 * fills a ViewPager2 with three icon-and-text pages and ties a circle indicator to it. Swiping is
 * turned off, so pages advance only through the continue button, whose clicks are throttled with
 * RxJava. On the last page a click starts PermissionActivity in a fresh task. Whenever window
 * focus changes, a fixed system UI visibility value is applied to the decor view again.
 */
package com.zalvitro.healthheartrate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.xf.zhengjuexpert.R;

import base.BaseActivity;

import app.binding.ViewPagerBinding;

import app.adapters.PhotoAdapter;

import app.model.IconItem;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxbinding4.view.ViewClickObservable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator3;

public class IntroActivity extends BaseActivity {

    /**
     * Set in onCreate before setUpPages runs, since setUpPages and the click handler read its
     * fields.
     */
    public ViewPagerBinding binding;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_continue, null, false);
        // Bind the views; the id of the first missing one is reported below.
        int id = R.id.btn_continue;
        RelativeLayout btnContinue = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.circle_indicator3;
            CircleIndicator3 circleIndicator = (CircleIndicator3) ViewBindings.findChildViewById(view,
                    R.id.circle_indicator3);
            if (circleIndicator != null) {
                id = R.id.nativeIntro;
                FrameLayout nativeIntro = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeIntro);
                if (nativeIntro != null) {
                    id = R.id.rcvTop;
                    RelativeLayout rcvTop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rcvTop);
                    if (rcvTop != null) {
                        id = R.id.view_pager2_continue;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                R.id.view_pager2_continue);
                        if (viewPager != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new ViewPagerBinding(root, btnContinue, circleIndicator, nativeIntro, rcvTop,
                                    viewPager);
                            setContentView(root);
                            setUpPages();
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    private void setUpPages() {
        // Page order follows the list: the first item is position 0, the second position 1 and the
        // third position 2, which the click handler below relies on.
        List<IconItem> iconItemList = new ArrayList<>();
        IconItem iconItem = new IconItem(R.drawable.ic_continue_1_1, getString(R.string.note_continue1));
        iconItemList.add(iconItem);
        iconItem = new IconItem(R.drawable.ic_continue_2, getString(R.string.note_continue2));
        iconItemList.add(iconItem);
        iconItem = new IconItem(R.drawable.ic_continue_3, getString(R.string.note_continue3));
        iconItemList.add(iconItem);
        PhotoAdapter photoAdapter = new PhotoAdapter(iconItemList);
        binding.pager.setAdapter(photoAdapter);
        binding.indicator.setViewPager(binding.pager);

        // Clicks on the continue button, throttled to one per second.
        RelativeLayout continueButton = binding.bottomLayout;
        // Fails at once if the button is null, before any observable is built.
        Intrinsics.checkParameterIsNotNull(continueButton, "$this$clicks");
        // Subscribing sets a click listener on the button, replacing any listener it already had.
        Observable clicks = new ViewClickObservable(continueButton);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Consumer onClick = new Consumer() {
            @Override
            public void accept(Object o) {
                // Positions 0 and 1 step forward one page. Any other position, which with three
                // pages is the last one, launches PermissionActivity instead.
                if (binding.pager.getCurrentItem() == 0 || binding.pager.getCurrentItem() == 1) {
                    binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
                } else {
                    Activity activity = IntroActivity.this;
                    Intent intent = new Intent(activity, PermissionActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts PermissionActivity in a cleared
                    // task, so this intro is removed and back does not return to it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            }
        };
        // An error reaching this observer is passed to RxJava's global error handler as an
        // OnErrorNotImplementedException.
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        LambdaObserver observer = new LambdaObserver<>(onClick, onError, onComplete, onSubscribe);
        // throttleFirst lets the first click through and drops further clicks for one second,
        // timed on the computation scheduler, so a double tap advances only one page. The click
        // that passes is delivered on the thread that produced it, so the pager is changed on the
        // main thread.
        clicks.throttleFirst(1L, unit, scheduler).subscribe(observer);
        // With user input off, swipes are ignored and the button handler is the only way to change
        // page.
        binding.pager.setUserInputEnabled(false);

        // Khi vuốt đến trang nào đó
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    // Số 0: vào trang 1
                    // Số 1: vào trang 2
                    // Số 2: vào trang 3
                    case 0:
                        binding.pager.getCurrentItem();
                        Intrinsics.checkNotNullParameter(IntroActivity.this, "context");
                        break;
                    case 1:
                        binding.pager.getCurrentItem();
                        Intrinsics.checkNotNullParameter(IntroActivity.this, "context");
                        break;
                    case 2:
                        binding.pager.getCurrentItem();
                        Intrinsics.checkNotNullParameter(IntroActivity.this, "context");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        String abTest = getSharedPreferences(getPackageName(), Context.MODE_MULTI_PROCESS)
                .getString("KEY_ABTEST", "theme_langugae_intro");
        if (!abTest.contains("button_start_inter_splash")) {
            abTest.contains("app_open_ads_inter_intro");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, whether focus is gained or lost, and applies the same
        // visibility value to the decor view each time.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
