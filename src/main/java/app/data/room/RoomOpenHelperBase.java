/*
 * Declares no members; concrete subclasses must implement everything S1.d_2 and OpenHelperProvider
 * declare.
 */
package app.data.room;

public abstract class RoomOpenHelperBase implements S1.d_2, OpenHelperProvider {
}
