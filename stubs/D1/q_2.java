// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name (type only).
package D1;

public interface q_2 {
}
