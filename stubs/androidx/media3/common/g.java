// Stand-in for the Player.Listener default-method bodies under their R8 name (media3-common,
// desugared): a listener that overrides a callback only to hand it on gets the library's default,
// which does nothing.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;
import java.util.List;

public final class g {
    public static void a(Player.Listener l, AudioAttributes v) {}
    public static void b(Player.Listener l, int v) {}
    public static void c(Player.Listener l, Player.Commands v) {}
    public static void d(Player.Listener l, CueGroup v) {}
    public static void e(Player.Listener l, List v) {}
    public static void f(Player.Listener l, DeviceInfo v) {}
    public static void g(Player.Listener l, int v, boolean muted) {}
    public static void h(Player.Listener l, Player player, Player.Events v) {}
    public static void i(Player.Listener l, boolean v) {}
    public static void k(Player.Listener l, boolean v) {}
    public static void l(Player.Listener l, long v) {}
    public static void m(Player.Listener l, MediaItem v, int reason) {}
    public static void n(Player.Listener l, MediaMetadata v) {}
    public static void o(Player.Listener l, Metadata v) {}
    public static void p(Player.Listener l, boolean v, int reason) {}
    public static void q(Player.Listener l, PlaybackParameters v) {}
    public static void r(Player.Listener l, int v) {}
    public static void s(Player.Listener l, int v) {}
    public static void t(Player.Listener l, PlaybackException v) {}
    public static void u(Player.Listener l, PlaybackException v) {}
    public static void v(Player.Listener l, boolean v, int state) {}
    public static void w(Player.Listener l, MediaMetadata v) {}
    public static void x(Player.Listener l, int v) {}
    public static void y(Player.Listener l, Player.PositionInfo from, Player.PositionInfo to, int reason) {}
    public static void z(Player.Listener l) {}
    public static void A(Player.Listener l, int v) {}
    public static void B(Player.Listener l, long v) {}
    public static void C(Player.Listener l, long v) {}
    public static void D(Player.Listener l, boolean v) {}
    public static void E(Player.Listener l, boolean v) {}
    public static void F(Player.Listener l, int width, int height) {}
    public static void G(Player.Listener l, Timeline v, int reason) {}
    public static void H(Player.Listener l, TrackSelectionParameters v) {}
    public static void I(Player.Listener l, Tracks v) {}
    public static void J(Player.Listener l, VideoSize v) {}
    public static void K(Player.Listener l, float v) {}
}
