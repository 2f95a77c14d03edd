package contract;

/**
 * MainActivity as the cast presenter's view (app.views.CastView).
 */
public interface CastView extends app.views.CastView {
}
