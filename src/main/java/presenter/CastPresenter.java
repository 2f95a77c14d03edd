package presenter;

/**
 * MainActivity's name for the cast presenter's contract (view.contract.CastControl).
 */
public interface CastPresenter extends view.contract.CastControl {
}
