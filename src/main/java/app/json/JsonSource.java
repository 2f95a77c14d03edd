/*
 * Serializable object that can render itself as a JSONObject.
 */
package app.json;

import java.io.Serializable;

import org.json.JSONObject;

public interface JsonSource extends Serializable {
    JSONObject toJson();
}
