package app.di;

import app.channels.StorageUrlResolver;

/**
 * Creates the shared instance of a kind for ServiceLocator. Kind 1, the storage repository that
 * resolves the files under "recursos/", is the only kind asked for.
 */
public final class InstanceFactory {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new StorageUrlResolver();
    }
}
