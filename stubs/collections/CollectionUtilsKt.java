// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package collections;

public final class CollectionUtilsKt {
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
