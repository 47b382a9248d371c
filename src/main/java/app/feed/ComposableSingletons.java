/*
 * Holds nine static Z.a_2 wrappers. Each pairs a distinct integer key with one ActionButtonContent
 * constant, or with LoadMoreCommentsButton.instance, and false.
 */
package app.feed;

/**
 * Each wrapper is created once when the class loads and then shared. loadMoreCommentsLambda wraps
 * LoadMoreCommentsButton.instance, not an ActionButtonContent.
 */
public abstract class  ComposableSingletons {
    /**
     * The content object given here decides what a wrapper renders, so swapping it changes every
     * place that reads this field. The keys are left as they stand.
     */
    public static final Z.a_2 refreshLambda = new Z.a_2(-1966554724, ActionButtonContent.refreshContent, false);
    public static final Z.a_2 searchLambda = new Z.a_2(1492384278, ActionButtonContent.searchContent, false);
    public static final Z.a_2 closeLambda = new Z.a_2(-1849461862, ActionButtonContent.closeContent, false);
    public static final Z.a_2 retryLambda = new Z.a_2(1587449216, ActionButtonContent.retryContent, false);
    public static final Z.a_2 loadMoreCommentsLambda = new Z.a_2(1380428161, LoadMoreCommentsButton.instance, false);
    public static final Z.a_2 tapToRetryLambda = new Z.a_2(-1689611760, ActionButtonContent.tapToRetryContent, false);
    public static final Z.a_2 commentsLambda = new Z.a_2(1185779033, ActionButtonContent.commentsContent, false);
    public static final Z.a_2 shareLambda = new Z.a_2(-1937979592, ActionButtonContent.shareContent, false);
    public static final Z.a_2 subscribeLambda = new Z.a_2(-915405298, ActionButtonContent.subscribeContent, false);
}
