package app.feed;

// Continuation state for ShortsViewModel.resolveStream.
public final class  FeedContinuation extends u3.c_2 {
    public ShortsViewModel L$0;
    public String L$1;
    public Object result;
    public int label;

    public final ShortsViewModel host;

    public FeedContinuation(ShortsViewModel host, u3.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit, then re-enters resolveStream with this object carrying result
        // and label.
        this.label |= Integer.MIN_VALUE;
        return host.resolveStream(null, this);
    }
}
