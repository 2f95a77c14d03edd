package com.ixtevo.opentv.common;

import android.view.Menu;
import android.view.MenuItem;

import com.ixtevo.opentv.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;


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
		CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
		return true;
	}
}
