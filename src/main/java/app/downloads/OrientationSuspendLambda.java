/*
 * Applies a screen orientation from a boolean state when run as a coroutine body. invoke builds a
 * fresh copy through create and runs invokeSuspend on it at once. That method reads the state and,
 * if the context is an Activity, requests sensor landscape for true and unspecified for false,
 * finishing without suspending.
 */
package app.downloads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Context;
import kotlin.ResultKt;

/**
 * <p>{@code context} が {@link Activity} の場合に画面の向きを設定する suspend lambda。
 * {@code orientationState} が true なら 6 (SCREEN_ORIENTATION_SENSOR_LANDSCAPE)、
 * そうでなければ -1 (SCREEN_ORIENTATION_UNSPECIFIED) を指定する。</p>
 */
public final class OrientationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context context;
  public final MutableState orientationState;

  public OrientationSuspendLambda(Context context, MutableState orientationState, Continuation continuation) {
    super(2, continuation);
    this.context = context;
    this.orientationState = orientationState;
  }

  /**
   * create ignores value and copies context and orientationState into a new instance bound to
   * completion.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new OrientationSuspendLambda(context, orientationState, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    OrientationSuspendLambda instance = (OrientationSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // invokeSuspend runs on the copy, not on this, and its return value is dropped in favour of
    // Unit.
    instance.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Context context = this.context;
    Activity activity;
    // Only a context that is itself an Activity is used; any other context leaves the orientation
    // untouched.
    if (context instanceof Activity) {
      activity = (Activity) context;
    } else {
      activity = null;
    }
    if (activity != null) {
      // The state is read when the body runs, not when the lambda is created, and it must hold a
      // non-null Boolean or the unboxing throws.
      activity.setRequestedOrientation(((Boolean) orientationState.getValue()).booleanValue()
          ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    return Unit.INSTANCE;
  }
}
