// Plain stand-in for FirebaseUI's OperableViewModel (dead library branch of a merged app class; no job).
package viewmodels;

public abstract class OperationViewModel {
    public Operation operation;

    public interface Operation {
        void setResult(authdata.LoadResult result);
    }
}
