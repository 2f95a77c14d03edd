package app.view;

/**
 * The search dialog under the name SearchDialogFragment implements.
 */
public interface SearchDialogView extends q7.SearchResultsView {
}
