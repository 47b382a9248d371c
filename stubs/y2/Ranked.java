// Stand-in for the one service implementation that R8 put in place of a ServiceLoader lookup
// (a kotlinx-coroutines-android provider).
package y2;

public final class Ranked {
}
