// Plain stand-in for FirebaseUI's view model base (dead library branch of a merged app class; no job).
package authbase;

import authmodel.Outcome;

public abstract class AuthViewModelBase {
    public State state;

    public interface State {
        void update(Outcome outcome);
    }
}
