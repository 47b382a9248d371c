// Stand-in for androidx.room.Room: databaseBuilder finds the generated <Database>_Impl class and
// opens it under the given file name.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /**
     * Does no name check; Room's builder throws IllegalArgumentException for a null or blank name.
     */
    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean destructive;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            destructive = true;
            return this;
        }

        @SuppressWarnings("unchecked")
        public T build() {
            try {
                T db = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
                db.init(context.getApplicationContext(), name, destructive);
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
            }
        }
    }
}
