package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands every change of the search field to the search presenter as the new query.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchDialogFragment fragment;

    public SearchTextWatcher(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.getSearchPresenter().search(s.toString());
    }
}
