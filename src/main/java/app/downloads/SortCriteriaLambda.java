/*
 * Combines five values into a DownloadsUiState. invoke casts its first five arguments and stores
 * them on a new instance bound to the sixth argument, the continuation. It then runs invokeSuspend
 * directly, which copies them into a new state without suspending.
 */
package app.downloads;

import com.pelnovik.android.data.model.SortCriteria;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * <p>5 つの値 (一覧、検索文字列、並べ替え条件、2 つのフラグ) から
 * {@link DownloadsUiState} を組み立てる suspend lambda。</p>
 */
public final class SortCriteriaLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

  /**
   * invoke writes these fields on the fresh instance it creates, just before invokeSuspend reads
   * them.
   */
  public List items;
  public String query;
  public SortCriteria criteria;
  public boolean includeHidden;
  public boolean showAll;

  public SortCriteriaLambda(Continuation continuation) {
    super(6, continuation);
  }

  @Override
  public final Object invoke(Object list, Object text, Object sort, Object hidden, Object all, Object continuation) {
    SortCriteriaLambda lambda = new SortCriteriaLambda((Continuation) continuation);
    lambda.items = (List) list;
    lambda.query = (String) text;
    lambda.criteria = (SortCriteria) sort;
    // hidden and all must be non-null Booleans: null throws on unboxing, and any other type throws
    // ClassCastException.
    lambda.includeHidden = ((Boolean) hidden).booleanValue();
    lambda.showAll = ((Boolean) all).booleanValue();
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    List items = this.items;
    String query = this.query;
    SortCriteria criteria = this.criteria;
    boolean includeHidden = this.includeHidden;
    boolean showAll = this.showAll;
    // The five values keep their order: items, query, criteria, includeHidden, showAll.
    return new DownloadsUiState(items, query, criteria, includeHidden, showAll, 448);
  }
}
