// Stand-in name for androidx.navigation.NavController (see navigation.NavigationController).
package app.navigation

typealias NavigationController = navigation.NavigationController
