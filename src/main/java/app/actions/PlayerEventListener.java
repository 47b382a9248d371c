/*
 * Re-invokes one of seven functions that take a Composer, passing the three captured arguments and
 * the stored flags; $r8$classId picks which one. In every branch, 1 is ORed into f$3, the result
 * goes through d_2.Y and is passed on with the composer, and Unit is returned. The Integer
 * argument is only dereferenced and its value is never used.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import R.d_2;
import androidx.compose.runtime.Composer;
import com.pelnovik.android.data.model.VideoData;
import components.InputFields;
import kotlin.Unit;
import screens.ScreenComposables;
import search.SearchUiState;
import search.SearchViewModel;
import ui.Icons;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes one of several composables with the captured arguments.
 */
public final /* synthetic */ class PlayerEventListener implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    /**
     * Flags recorded at construction. invoke never changes them, so every call derives the same
     * value from them.
     */
    public final /* synthetic */ int f$3;

    /**
     * changedFlags comes first and classId second, unlike the other constructors in this package,
     * where classId is last.
     */
    public /* synthetic */ PlayerEventListener(int changedFlags, int classId, Object first, Object second, Object third) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (classId) {
            case 0:
                // Reading the Integer only forces its unboxing: a null changedArg throws here, and
                // its value plays no further part.
                num.intValue();
                i = d_2.Y(this.f$3 | 1);
                Icons.SearchContent((SearchUiState) this.f$0, (Function1) this.f$1, (Function1) this.f$2, composer, i);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                i = d_2.Y(this.f$3 | 1);
                SettingsScreen.CountryPicker((String) this.f$0, (Function1) this.f$1, (Function0) this.f$2, composer, i);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                i = d_2.Y(this.f$3 | 1);
                SettingsScreen.SettingsDialog((Function0) this.f$0, (Function0) this.f$1, (Function0) this.f$2, composer, i);
                return Unit.INSTANCE;
            case 3:
                // getClass() only checks num for null, just as intValue() does in the other
                // branches.
                num.getClass();
                i = d_2.Y(this.f$3 | 1);
                InputFields.InputField((String) this.f$0, (Function1) this.f$1, (Modifier) this.f$2, composer, i);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                i = d_2.Y(this.f$3 | 1);
                android.support.v4.media.session.b_2.d((VideoData) this.f$0, (Function0) this.f$1, (Function0) this.f$2, composer, i);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                i = d_2.Y(this.f$3 | 1);
                ScreenComposables.SearchResultsScreen((String) this.f$0, (NavHostController) this.f$1, (SearchViewModel) this.f$2, composer, i);
                return Unit.INSTANCE;
            // Catches every id not matched above, so an unexpected id ends up calling
            // YoutubeEmbedPlayer.
            default:
                num.getClass();
                i = d_2.Y(this.f$3 | 1);
                ScreenComposables.YoutubeEmbedPlayer((String) this.f$0, (Modifier) this.f$1, (Function0) this.f$2, composer, i);
                return Unit.INSTANCE;
        }
    }
}
