// Plain stand-in for Crashlytics' BreadcrumbSource (dead library branch of a merged app class; no job).
package breadcrumbs;

public interface BreadcrumbProvider {
    void register(BreadcrumbHandler handler);
}
