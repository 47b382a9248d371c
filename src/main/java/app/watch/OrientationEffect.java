/*
 * Puts the activity into or out of fullscreen according to a shared boolean state, then copies
 * that value into the view model's fullscreen flow. It picks a window insets controller by SDK
 * level. When the state is true it calls z0() and N0() and asks for sensor landscape orientation;
 * when false it calls O0() and clears the orientation request. A null activity or window makes it
 * do nothing at all. invoke builds a fresh instance through create and runs the body straight
 * through, since the body never suspends.
 */
package app.watch;

import R.R0_2;
import R.X_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;

import m1.V_2;
import m1.W_2;
import m1.Y_2;
import kotlin.ResultKt;

public final class OrientationEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final WatchViewModel viewModel;
    public final X_2 fullscreenState;

    /**
     * Holds captured values only; each run reads fullscreenState at the moment it executes, not at
     * construction.
     */
    public OrientationEffect(Activity activity, WatchViewModel watchViewModel, X_2 fullscreenState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = watchViewModel;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrientationEffect(this.activity, this.viewModel, this.fullscreenState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is called directly and its return value ignored, which works because the
        // body has no suspension point; Unit is returned either way.
        OrientationEffect orientationEffect = (OrientationEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        orientationEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F3.a_2 insetsController;
        // Rethrows if the resumed value carries a failure, so a failed continuation stops before
        // touching the window.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                B.y_2 keyboardController = new B.y_2(decorView);
                int i = Build.VERSION.SDK_INT;
                // Thresholds are checked from highest to lowest and the first match wins. For
                // example, API 33 skips the 35 branch and gets V_2 with flag 1, while API 22 falls
                // to the last case and gets V_2 with flag 0.
                if (i >= 35) {
                    insetsController = new Y_2(window, keyboardController, 1);
                } else if (i >= 30) {
                    insetsController = new V_2(window, keyboardController, 1);
                } else if (i >= 26) {
                    insetsController = new m1.X_2(window, keyboardController, 0);
                } else {
                    insetsController = i >= 23 ? new W_2(window, keyboardController, 0) : new V_2(window, keyboardController, 0);
                }
                R0_2 fullscreen = this.fullscreenState;
                if (((Boolean) fullscreen.getValue()).booleanValue()) {
                    insetsController.z0();
                    insetsController.N0();
                    // Below API 28 this step is skipped, so older devices get only the insets
                    // change and the orientation request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        M0.r_2.v(window.getAttributes());
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    insetsController.O0();
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
                // The state is read again and pushed to the view model only after the window has
                // been changed, so the flow reports the mode that was just applied.
                Boolean isFullscreen = (Boolean) fullscreen.getValue();
                isFullscreen.getClass();
                MutableStateFlow fullscreenFlow = this.viewModel.fullscreenController.state;
                fullscreenFlow.getClass();
                fullscreenFlow.setValue(isFullscreen);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
