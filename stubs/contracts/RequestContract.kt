// Stand-in for an R8-merged ActivityResultContract; kind 25 is RequestPermission.
package contracts

class RequestContract(val kind: Int) {
    override fun toString() = "RequestPermission"
}
