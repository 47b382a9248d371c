// Stand-in for androidx.core's SoftwareKeyboardControllerCompat under its R8 name: the view whose
// window's keyboard it controls.
package B

class y_2(val view: android.view.View)
