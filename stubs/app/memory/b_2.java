// Stand-in for the service type of a ServiceLoader lookup that R8 resolved to no implementations.
package app.memory;

public final class b_2 {
}
