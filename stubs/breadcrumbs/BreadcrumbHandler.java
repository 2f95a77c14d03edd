// Plain stand-in for Crashlytics' BreadcrumbHandler (dead library branch of a merged app class; no job).
package breadcrumbs;

public interface BreadcrumbHandler {
}
