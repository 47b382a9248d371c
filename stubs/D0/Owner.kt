// Stand-in for a Compose UI platform type under its R8 name, as LayoutStyles names it (what it is
// is not known; it only hands on to the measurer b0.u_2).
package D0

interface w_2
