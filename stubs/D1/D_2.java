// Stand-in for androidx.lifecycle.ViewModelKt under its R8 name: i(vm) is viewModelScope.
package D1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class D_2 {
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
