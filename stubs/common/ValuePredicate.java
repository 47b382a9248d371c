// Stand-in for com.google.common.base.Predicate as Media3's HTTP data source uses it.
package common;

public interface ValuePredicate {
    boolean apply(Object value);
}
