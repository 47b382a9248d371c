/*
 * Serves as a Kotlin Function0 whose result depends only on the kind fixed at construction.
 * Nothing is cached, so every invoke computes or fetches its value again. Kinds 0 and 1 build
 * lists from provider-style iterators, 4 and 5 build icon vectors, 6 and 7 return constants, 8 to
 * 12 read static b fields, and 13 to 28 call static factories. Any other kind, negatives included,
 * reaches the default branch.
 */
package app.memory;

import R.Q0_2;

import com.pelnovik.android.data.model.DownloadStatus;
import com.pelnovik.android.data.model.Quality;

import h4.o_2;
import h4.q_2;
import h4.s_2;
import h4.t_2;

import ktorinternal.HttpClientConfig;
import ktorinternal.OkHttpEngine;
import ktorinternal.ClientPluginBuilder;
import ktorinternal.ClientPluginInstance;
import ktorinternal.CreatePluginUtilsKt;
import ktorinternal.HttpCacheEntryKt;
import ktorinternal.AcceptAllCookiesStorage;
import ktorinternal.LoggerJvmKt;
import ktorinternal.FormDslKt;
import ktorinternal.HeadersUtilsKt;
import ktorinternal.CookieDateParser;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import k0.U_2;
import k0.u_2;

import kotlin.Unit;

// Returns the value selected by the kind given at construction.
public final class DispatchingSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Read on every invoke to choose the branch; it cannot change after construction.
     */
    public final int kind;

    public DispatchingSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Iterator iterator;
                // The y2.Ranked constructor runs inside the try, so a failure there is rethrown as
                // ServiceConfigurationError, the way java.util.ServiceLoader reports broken
                // providers.
                try {
                    iterator = Arrays.asList(new y2.Ranked[]{new y2.Ranked()}).iterator();
                } catch (Throwable throwable) {
                    throw new ServiceConfigurationError(throwable.getMessage(), throwable);
                }
                // The one-element list is handed to g0.
                return app.support.c_2.g0(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
            case 1: {
                Iterator iterator;
                try {
                    // The array is empty, so g0 receives an empty list.
                    iterator = Arrays.asList(new b_2[0]).iterator();
                } catch (Throwable throwable2) {
                    throw new ServiceConfigurationError(throwable2.getMessage(), throwable2);
                }
                return app.support.c_2.g0(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
            case 2:
                return DownloadStatus.a();
            case 3:
                return Quality.a();
            case 4:
                // Kinds 4 and 5 share one builder and differ only in the name passed.
                return buildShortsIcon("ShortsFilled");
            case 5:
                return buildShortsIcon("ShortsOutlined");
            case 6:
                // Autoboxed to Boolean.FALSE because invoke returns Object.
                return false;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return t_2.b;
            case 9:
                return q_2.b;
            case 10:
                return o_2.b;
            case 11:
                return s_2.b;
            case 12:
                return h4.f_2.b;
            case 13:
                return HttpClientConfig.d();
            case 14:
                return OkHttpEngine.k();
            case 15:
                return ClientPluginBuilder.a();
            case 16:
                return ClientPluginInstance.d();
            case 17:
                return CreatePluginUtilsKt.a();
            case 18:
                return HttpCacheEntryKt.a();
            case 19:
                return AcceptAllCookiesStorage.i();
            case 20:
                return LoggerJvmKt.a();
            case 21:
                return FormDslKt.b();
            case 22:
                return FormDslKt.c();
            case 23:
                return FormDslKt.d();
            case 24:
                return FormDslKt.f();
            case 25:
                return FormDslKt.e();
            case 26:
                return HeadersUtilsKt.a();
            case 27:
                return CookieDateParser.g();
            case 28:
                return CookieDateParser.a();
            // Catches every kind outside 0 to 28.
            default:
                return CookieDateParser.i();
        }
    }

    // Builds the 24x24 shorts icon under the given name.
    private static Object buildShortsIcon(String name) {
        float size = 24;
        // The same value is used for width and height, paired with a 24 by 24 viewport.
        q0.e_2 builder = new q0.e_2(name, size, size, 24.0F, 24.0F, 0L, 0, false, 224);
        // The single fill is built from u_2.c and applied to the whole path.
        U_2 fill = new U_2(u_2.c);
        Q0_2 path = new Q0_2(2);
        // Two point sequences follow, each ending with b(); the second is the larger outline.
        path.i(10.0F, 14.65F);
        path.g(15.0F, 12.0F);
        path.g(10.0F, 9.35F);
        path.b();
        path.i(17.77F, 10.32F);
        path.d(-0.77F, -0.32F, -1.2F, -0.59F, -1.2F, -0.59F);
        path.k(0.7F, -0.37F, 0.99F, -0.57F);
        path.d(1.19F, -0.83F, 1.6F, -2.43F, 0.95F, -3.71F);
        path.d(-0.64F, -1.29F, -2.15F, -1.82F, -3.47F, -1.23F);
        path.h(-7.1F, 3.16F);
        path.c(6.87F, 7.82F, 6.27F, 8.87F, 6.34F, 10.0F);
        path.d(0.07F, 1.13F, 0.77F, 2.08F, 1.84F, 2.47F);
        path.d(0.77F, 0.32F, 1.2F, 0.59F, 1.2F, 0.59F);
        path.k(-0.7F, 0.37F, -0.99F, 0.57F);
        path.d(-1.19F, 0.83F, -1.6F, 2.43F, -0.95F, 3.71F);
        path.d(0.64F, 1.29F, 2.15F, 1.82F, 3.47F, 1.23F);
        path.h(7.1F, -3.16F);
        path.d(1.07F, -0.47F, 1.67F, -1.52F, 1.6F, -2.65F);
        path.d(-0.07F, -1.13F, -0.77F, -2.08F, -1.84F, -2.44F);
        path.b();
        // path.d is added to the builder with the fill and the remaining fixed arguments.
        q0.e_2.a(builder, path.d, fill, 0.0F, 0, 4.0F);
        // A new icon object is built on every call.
        return builder.b();
    }
}
