// Stand-in for Coil's Fetcher.Factory under its R8 name.
package q2

interface f_2
