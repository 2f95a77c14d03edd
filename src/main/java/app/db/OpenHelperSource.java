/*
 * Declares one accessor for anything that can supply an OpenHelper.
 */
package app.db;

import app.sqlite.OpenHelper;

public interface OpenHelperSource {

	OpenHelper getOpenHelper();

}
