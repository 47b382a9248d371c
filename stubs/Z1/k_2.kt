// Stand-in for androidx.work.impl.StartStopToken under its R8 name: the token of one started work,
// named by its unique work name.
package Z1

class k_2(val workName: String)
