/*
 * The interface has a single accessor, so an implementer only has to return the helper it already
 * holds.
 */
package app.data.room;

/**
 * Lets shared code reach the S1.d_2 instance without depending on the concrete class.
 */
public interface OpenHelperProvider {
    S1.d_2 getHelper();
}
