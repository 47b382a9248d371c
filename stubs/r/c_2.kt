// Stand-in name for a Compose animation type handed on to the player loader (which class it is
// is not known; nothing reads it).
package r

typealias c_2 = Any
