package player

import androidx.lifecycle.ViewModel
import app.repository.DownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The player's view model: downloads started from the player are recorded in [downloadStore]. */
@HiltViewModel
class PlayerViewModel @Inject constructor(val downloadStore: DownloadRepository) : ViewModel()
