// Plain stand-in for Crashlytics' DisabledBreadcrumbSource (dead library branch of a merged app class; no job).
package breadcrumbs;

public final class InactiveBreadcrumbProvider implements BreadcrumbProvider {
    @Override
    public void register(BreadcrumbHandler handler) {
    }
}
