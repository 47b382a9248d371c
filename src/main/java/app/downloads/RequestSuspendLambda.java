/*
 * Starts a DownloadsLoader for one video id in the view model's own scope. invoke creates a copy
 * via create and runs invokeSuspend, which launches the loader and returns Unit right away without
 * waiting for it.
 */
package app.downloads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

/**
 * <p>{@link DownloadsViewModel} のスコープで、指定した {@code videoId} に対する
 * {@link DownloadsLoader} を起動する suspend lambda。</p>
 */
public final class RequestSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DownloadsViewModel viewModel;
  public final String videoId;

  public RequestSuspendLambda(DownloadsViewModel viewModel, String videoId, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.videoId = videoId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new RequestSuspendLambda(viewModel, videoId, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    RequestSuspendLambda instance = (RequestSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    instance.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // throwOnFailure rethrows if result carries a failure, so a failed resume never reaches the
    // launch.
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    DownloadsViewModel viewModel = this.viewModel;
    String videoId = this.videoId;
    // Launching in viewModelScope rather than in the caller's scope ties the loader to the view
    // model's lifetime, so it keeps running after this lambda's own coroutine ends. DEFAULT start
    // schedules it immediately.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadsLoader(viewModel, videoId, null));
    return Unit.INSTANCE;
  }
}
