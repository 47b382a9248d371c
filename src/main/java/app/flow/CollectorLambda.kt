package app.flow

/** The app's flow collectors that pick their work by kind under the name the home files use. */
typealias CollectorLambda = collectors.ViewModelCollector
