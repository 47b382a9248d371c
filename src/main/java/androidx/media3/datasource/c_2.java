package androidx.media3.datasource;

import common.ValueSupplier;

public final class c_2 implements ValueSupplier {
    @Override
    public final Object get() {
        // Each get() calls DataSourceBitmapLoader.b() anew, with no caching in this class.
        return DataSourceBitmapLoader.b();
    }
}
