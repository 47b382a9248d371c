// Stand-in name for the function type of a draw block (the Kotlin-internal class it stands for is
// not known).
package kotlin.jvm.internal;

public interface m_2 {
}
