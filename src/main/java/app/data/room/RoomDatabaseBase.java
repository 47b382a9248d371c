package app.data.room;

/**
 * Declares no members of its own; a subclass must supply everything S1.d_2 and OpenHelperProvider
 * require.
 */
public abstract class RoomDatabaseBase implements S1.d_2, OpenHelperProvider {
}
