package app.di;

/**
 * The chat's module: ChatFragment builds the repositories it names itself.
 */
public final class ChatModule {
    public ChatModule(int unused) {
    }
}
