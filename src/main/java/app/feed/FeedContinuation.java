/*
 * Holds the state of ShortsViewModel.resolveStream between resumptions. L$0, L$1 and label keep
 * its locals and resume point, and invokeSuspend stores the incoming result before it calls
 * resolveStream again with null and this object.
 */
package app.feed;

// Continuation state for ShortsViewModel.resolveStream.
public final class  FeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ShortsViewModel L$0;
    public String L$1;
    public Object result;
    public int label;

    public final ShortsViewModel host;

    public FeedContinuation(ShortsViewModel host, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE keeps the low bits of label as the resume point and sets
        // the top bit before resolveStream reads it again.
        this.label |= Integer.MIN_VALUE;
        return host.resolveStream(null, this);
    }
}
