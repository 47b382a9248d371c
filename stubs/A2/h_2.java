// Stand-in for coil3's image size under its R8 name (type only).
package A2;

public final class h_2 {
}
