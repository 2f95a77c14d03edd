package app.storage;

import app.channels.StorageUrlResolver;

/**
 * Factory of the storage repository the player screen uses.
 */
public final class StorageRepository {
    private StorageRepository() {
    }

    public static app.data.StorageRepository create() {
        return new StorageUrlResolver();
    }
}
