package player

/** The watch screen's view model, under the name the player actions use. */
typealias PlayerViewModel = app.watch.WatchViewModel
