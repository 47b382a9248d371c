// Stand-in name for kotlin.Unit.INSTANCE: INSTANCE is the real Unit.
package basics;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
