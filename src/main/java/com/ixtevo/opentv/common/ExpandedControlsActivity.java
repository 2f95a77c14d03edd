package com.ixtevo.opentv.common;

import android.view.Menu;
import android.view.MenuItem;

import com.ixtevo.opentv.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.core.a4_2;
import app.core.z2_2;

/**
 * Expanded cast controller with a media route button in its menu.
 */
public final class ExpandedControlsActivity extends ExpandedControllerActivity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The base class fills the menu first. The route item is then inflated into that same
		// menu.
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.expanded_controller_menu, menu);

		// Sets up the media route button
		List<WeakReference<MenuItem>> menuItems = CastButtonFactory.a;
		Preconditions.e("Must be called from the main thread.");
		Objects.requireNonNull(menu, "null reference");
		// The inflated menu must contain media_route_menu_item. If it is missing, the exception
		// names the id that was expected.
		MenuItem item = menu.findItem(R.id.media_route_menu_item);
		if (item == null) {
			throw new IllegalArgumentException(String.format(Locale.ROOT,
				"menu doesn't contain a menu item whose ID is %d.",
				Integer.valueOf(R.id.media_route_menu_item)));
		}
		// The item is added to the weak list only after setup succeeds. The weak reference keeps
		// the list from holding the menu alive.
		try {
			CastButtonFactory.a(this, item);
			CastButtonFactory.a.add(new WeakReference<>(item));
		} catch (IllegalArgumentException e) {
			// Setup failure is rethrown with the item id. The message points at the missing action
			// provider rather than a generic argument error.
			throw new IllegalArgumentException(String.format(Locale.ROOT,
				"menu item with ID %d doesn't have a MediaRouteActionProvider.",
				Integer.valueOf(R.id.media_route_menu_item)));
		}

		a4_2.a(z2_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
		return true;
	}
}
