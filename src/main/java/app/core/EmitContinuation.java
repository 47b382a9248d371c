package app.core;

/**
 * Saved state for one suspended emit call on SettingsMappingCollector.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsMappingCollector collector;

    public EmitContinuation(SettingsMappingCollector settingsMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = settingsMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering emit so the resumed value can be read back.
        this.result = obj;
        // Sets the resume flag so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
