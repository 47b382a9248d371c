package account

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The top bar's account button holder; the bar keys its account action on it. */
@HiltViewModel
class AccountViewModel @Inject constructor() : ViewModel()
