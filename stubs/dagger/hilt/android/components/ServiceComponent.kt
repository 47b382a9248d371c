// Stand-in for dagger.hilt.android.components.ServiceComponent (hilt-android): the component of a
// Service (type only).
package dagger.hilt.android.components

interface ServiceComponent
