/*
 * Gives Room the SQL text and the per-entity binding for updating one subscribed-channel row. Room
 * calls createQuery for the statement and bind for each entity it writes.
 */
package app.core;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.pelnovik.android.data.local.AppDatabase_Impl;
import com.pelnovik.android.data.local.SubscribedChannelEntity;

/**
 * kind 0, the only one, updates a SubscribedChannelEntity found by its channelId.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public UpdateAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // channelId is written and also matched in WHERE from the same entity value, so the key
        // column is set to itself and the row is found by that key.
        return "UPDATE OR ABORT `subscribed_channels` SET `channelId` = ?,`channelName` = ?,`channelAvatar` = ?,`subscribedAt` = ? WHERE `channelId` = ?";
    }

    @Override
    protected void bind(T1.i_2 statement, Object obj) {
        SubscribedChannelEntity entity = (SubscribedChannelEntity) obj;
        // Indexes follow the placeholders in createQuery: 1 to 4 fill SET in column order, and 5
        // repeats channelId for WHERE.
        statement.o(1, entity.getChannelId());
        statement.o(2, entity.getChannelName());
        statement.o(3, entity.getChannelAvatar());
        statement.e.bindLong(4, entity.getSubscribedAt());
        statement.o(5, entity.getChannelId());
    }
}
