/*
 * A Guava Supplier whose get delegates each call to DataSourceBitmapLoader.b().
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

public final class c_2 implements Supplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
