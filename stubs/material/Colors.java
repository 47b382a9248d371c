// Stand-in name for material3's ColorScheme called from Java: the scheme object itself (O.X_2),
// with the error and onSurfaceVariant colours as fields.
package material;

public class Colors extends O.X_2 {
    public final long error = w;
    public final long onSurfaceVariant = s;
}
