// Stand-in for com.google.common.base.Supplier as Media3's bitmap loader uses it.
package common;

public interface ValueSupplier {
    Object get();
}
