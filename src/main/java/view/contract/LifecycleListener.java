package view.contract;

/**
 * Callback for classes that must release resources on destroy.
 */
public interface LifecycleListener {
    void onDestroy();
}
