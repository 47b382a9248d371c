// Stand-in for androidx.work.impl.StartStopToken: the token of one generational work id.
package registry

class RegistryEntry(val id: app.support.WorkId)
