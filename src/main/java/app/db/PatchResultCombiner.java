package app.db;

/**
 * GooglePatchPresenter's name for CursorMapper's combine: the zip of the patch flag and the
 * install result keeps the result.
 */
public final class PatchResultCombiner {
    public static final CursorMapper INSTANCE = new CursorMapper(0);
}
