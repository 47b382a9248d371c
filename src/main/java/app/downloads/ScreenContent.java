/*
 * Re-calls the VideoPlayer composable with the arguments captured at construction, as a (Composer,
 * Int) lambda. The static Content method separately shows VideoDetailScreen for a video id.
 */
package app.downloads;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.navigation.NavController;
import androidx.compose.ui.Modifier;

/**
 * <p>保持した引数で {@link VideoPlayerKt#VideoPlayer} を再度呼び出す
 * {@code (Composer, Int)} 形の composable lambda。</p>
 */
public final class ScreenContent implements Function2 {
  public final Uri uri;
  public final boolean enabled;
  public final Function0 onFirst;
  public final Function0 onSecond;
  public final Function0 onThird;
  public final Modifier modifier;
  public final int changed;

  public ScreenContent(Uri uri, boolean enabled, Function0 onFirst, Function0 onSecond, Function0 onThird, Modifier modifier, int changed) {
    this.uri = uri;
    this.enabled = enabled;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.onThird = onThird;
    this.modifier = modifier;
    this.changed = changed;
  }

  /**
   * The second argument is only required to be a non-null Integer and is otherwise unused.
   * VideoPlayer receives the captured changed value instead, with its lowest bit set and passed
   * through updateChangedFlags.
   */
  @Override
  public final Object invoke(Object o, Object o1) {
    Composer it = (Composer) o;
    ((Integer) o1).getClass();
    int a = ComposerKt.updateChangedFlags(changed | 1);
    VideoPlayerKt.VideoPlayer(uri, enabled, onFirst, onSecond, onThird, modifier, it, a);
    return Unit.INSTANCE;
  }

  /** The offline player screen, as ComposableUpdater restarts it. */
  public static void Content(String videoId, NavController navController, DownloadsViewModel viewModel, Composer composer, int changed) {
    // navController is cast to NavHostController, so any other NavController throws
    // ClassCastException, and composer and changed are not passed on.
    VideoPlayerKt.VideoDetailScreen(videoId, (androidx.navigation.NavHostController) navController, viewModel);
  }
}
