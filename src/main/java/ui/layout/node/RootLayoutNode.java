/*
 * Coordinates a G_2 layout node's own children instead of wrapping a single child. Measuring in b
 * calls d0, sets n to 3 on each child's A_3.r, stores the node policy's result and calls N0.
 * Placing in b0 runs Q0 and, while j is false, O0 and l0 on the node's delegate. Drawing walks
 * children first to last, while hit testing walks them last to first. The four intrinsic-size
 * methods all ask the measure policy obtained through the node's registrar.
 */
package ui.layout.node;

import app.support.ViewRegistrar;

public final class RootLayoutNode extends e0_2 {
    /**
     * One paint shared by all instances and configured once in the static block; P0 draws with it
     * only when showLayoutBounds is true.
     */
    public static final S3.X_2 ShadowPaint;

    /**
     * Created in the constructor with g_2 set to 0 and k pointing back to this node; D0 returns
     * it.
     */
    public final TailMarker tailNode;
    /**
     * Non-null at construction only when the layout node's f is set; y0 creates it later, and B0
     * and e0 read it.
     */
    public t_2 hitTestNode;

    public RootLayoutNode(G_2 layoutNode) {
        super(layoutNode);
        TailMarker tail = new TailMarker();
        tail.g_2 = 0;
        this.tailNode = tail;
        this.tailNode.k = this;
        this.hitTestNode = layoutNode.f != null ? new t_2(this) : null;
    }

    @Override
    public final T_2 B0() {
        return this.hitTestNode;
    }

    @Override
    public final d0.p_2 D0() {
        return this.tailNode;
    }

    @Override
    public final void I0(d_2 state, long downloadRequests,
                         s_2 hitTestResult, boolean allowNearbyHit, boolean exactHit) {
        G_2 layoutNode = this.o;
        boolean filter;

        // When state.d is 1 the test always proceeds; otherwise it is skipped only when o()
        // returns a non-null config whose f is true, so a null config still proceeds.
        switch (state.d) {
            case 1:
                filter = true;
                break;
            default:
                J0.i_2 config = layoutNode.o();
                filter = !(config != null && config.f);
        }

        boolean hit = false;
        if (filter) {
            // When H accepts the position, a null G or a false s counts as a hit without
            // consulting l.
            if (L4.ClearContent.H(downloadRequests)) {
                j0_2 updated = this.G;
                hit = updated == null
                    || !this.s
                    || updated.l(downloadRequests);
            }
            // Otherwise a position with a finite distance still counts as a nearby, inexact hit.
            if (!hit && allowNearbyHit) {
                float distance = u0(downloadRequests, C0());
                // A NaN or infinite distance from u0 leaves hit false, so the children are not
                // visited.
                if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                    hit = true;
                    exactHit = false;
                }
            }
        }

        if (hit) {
            // Saved because the loop may lower f; it is restored at the end even after an early
            // break.
            int hitDepth = hitTestResult.f;
            T.d_2 children = layoutNode.u();
            int count = children.f;

            if (count > 0) {
                Object[] items = children.d;
                // Scanning from the last child to the first means later children are tested first.
                int index = count - 1;

                do {
                    G_2 child = (G_2) items[index];
                    // Children whose F() is false are skipped entirely.
                    if (child.F()) {
                        // When state.d is 1 the child tests itself through w; otherwise the
                        // position is converted by A0 into the coordinates of the child's d node,
                        // which is tested through H0 with e0_2.L.
                        switch (state.d) {
                            case 1:
                                child.w(downloadRequests, hitTestResult, allowNearbyHit, exactHit);
                                break;
                            default:
                                Z_2 childNodes = child.z;
                                long localPosition = ((e0_2) childNodes.d).A0(downloadRequests, true);
                                ((e0_2) childNodes.d).H0(e0_2.L, localPosition, hitTestResult, true, exactHit);
                                break;
                        }
                        long closest = hitTestResult.c();
                        // The high 32 bits of closest hold a float and the low 32 an int. A
                        // negative float paired with a nonzero int stops the scan unless h is set,
                        // in which case f becomes g - 1 and scanning continues. For example, -1.0
                        // with 1 and h false breaks.
                        if (Float.intBitsToFloat((int) (closest >> 32)) < 0.0F && (int) (closest & 0xFFFFFFFFL) != 0) {
                            if (!hitTestResult.h) {
                                break;
                            }
                            hitTestResult.f = hitTestResult.g - 1;
                        }
                    }
                    index -= 1;
                } while (index >= 0);
            }
            hitTestResult.f = hitDepth;
        }
    }

    @Override
    public final void P0(k0.r_2 canvas, n0.b_2 drawScope) {
        G_2 layoutNode = o;

        // J_2.a supplies the object whose showLayoutBounds flag decides the bounds drawing below.
        k0_2 nodes = J_2.a(layoutNode);
        T.d_2 children = layoutNode.u();
        int index = 0;

        int count = children.f;
        if (count > 0) {
            Object[] items = children.d;

            do {
                G_2 layoutNode2 = (G_2) items[index];
                if (layoutNode2.F()) {
                    // Children are drawn in list order, and only those whose F() is true.
                    layoutNode2.j(canvas, drawScope);
                }
            } while (++index < count);
        }

        if (((D0.D_2) nodes).getShowLayoutBounds()) {
            w0(canvas, ShadowPaint);
        }
    }

    @Override
    public final int Q(int width) {
        // Q, S, W and e share this lookup: r() gives the registrar, i() the policy and d the node;
        // only the policy method differs (g, h, i or e).
        ViewRegistrar viewRegistrar = this.o.r();
        A0.H_2 multiContentMeasurePolicy = viewRegistrar.i();
        G_2 layoutNode2 = (G_2) viewRegistrar.d;
        return multiContentMeasurePolicy.g((e0_2) layoutNode2.z.d, layoutNode2.m(), width);
    }

    @Override
    public final int S(int width) {
        ViewRegistrar viewRegistrar = this.o.r();
        A0.H_2 multiContentMeasurePolicy = viewRegistrar.i();
        G_2 layoutNode2 = (G_2) viewRegistrar.d;
        return multiContentMeasurePolicy.h((e0_2) layoutNode2.z.d, layoutNode2.m(), width);
    }

    @Override
    public final int W(int height) {
        ViewRegistrar viewRegistrar = this.o.r();
        A0.H_2 multiContentMeasurePolicy = viewRegistrar.i();
        G_2 layoutNode2 = (G_2) viewRegistrar.d;
        return multiContentMeasurePolicy.i((e0_2) layoutNode2.z.d, layoutNode2.m(), height);
    }

    @Override
    public final A0.P_2 b(long downloadRequests) {
        // d0 receives the constraints before any child is touched.
        d0(downloadRequests);

        int i = 0;
        G_2 nodes = this.o;
        T.d_2 children = nodes.v();
        int count = children.f;

        if (count > 0) {
            Object[] items3 = children.d;

            do {
                ((G_2) items3[i]).A_3.r.n = 3;
            } while (++i < count);
        }

        // The policy s measures with this coordinator, the node's m() children and the
        // constraints; S0 stores the result, N0 follows, and this is returned as the placeable.
        S0(nodes.s.b(this, nodes.m(), downloadRequests));
        N0();
        return this;
    }

    @Override
    public final void b0(long downloadRequests, float queueCount, kotlin.jvm.functions.Function1 hitTestResult) {
        // Q0 always runs; O0 and l0 on the node's A_3.r run only while j is false.
        Q0(downloadRequests, queueCount, hitTestResult);

        if (!this.j) {
            O0();
            M helper = this.o.A_3.r;
            helper.l0();
        }
    }

    @Override
    public final int e(int width) {
        ViewRegistrar viewRegistrar = this.o.r();
        A0.H_2 multiContentMeasurePolicy = viewRegistrar.i();
        G_2 layoutNode2 = (G_2) viewRegistrar.d;
        return multiContentMeasurePolicy.e((e0_2) layoutNode2.z.d, layoutNode2.m(), width);
    }

    @Override
    public final int e0(A0.n_2 alignmentLine) {
        t_2 hitTestNode = this.hitTestNode;
        M measureDelegate;
        if (hitTestNode != null) {
            // With a hit-test node present the query is delegated and none of the steps below run.
            return hitTestNode.e0(alignmentLine);
        } else {
            measureDelegate = this.o.A_3.r;
            boolean measuredByParent = measureDelegate.o;
            H_2 alignmentLines = measureDelegate.w;
            // When o is false, merger state 1 sets f on the alignment lines, and also e and f on
            // the merger when b is set; any other state sets g.
            if (!measuredByParent) {
                O_2 multiContentAlignmentLineMerger = measureDelegate.I;
                int state = multiContentAlignmentLineMerger.c;
                if (state == 1) {
                    alignmentLines.f = true;
                    if (alignmentLines.b) {
                        multiContentAlignmentLineMerger.e = true;
                        multiContentAlignmentLineMerger.f = true;
                    }
                } else {
                    alignmentLines.g = true;
                }
            }
            // k stays true only while C() runs.
            measureDelegate.r().k = true;
            measureDelegate.C();
            measureDelegate.r().k = false;
            Integer a = (Integer) alignmentLines.i.get(alignmentLine);
            // A line that is absent from the map yields Integer.MIN_VALUE.
            return a != null ? a.intValue() : Integer.MIN_VALUE;
        }
    }

    @Override
    public final void y0() {
        t_2 hitTestNode = this.hitTestNode;
        // An existing hit-test node is kept; a new one is created only when the field is null.
        if (hitTestNode == null) {
            hitTestNode = new t_2(this);
        }
        this.hitTestNode = hitTestNode;
    }

    static  {
        // Configured once at class load and shared through ShadowPaint.
        S3.X_2 paint = k0.M.g();
        paint.e(k0.u_2.d);
        paint.k(1.0f);
        paint.l(1);
        ShadowPaint = paint;
    }
}
