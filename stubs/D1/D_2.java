// Stand-in name for androidx.lifecycle.ViewModelKt: i(viewModel) is its viewModelScope.
package D1;

public final class D_2 {
    public static kotlinx.coroutines.CoroutineScope i(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
