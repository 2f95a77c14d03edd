// Plain stand-in for the Facebook SDK's GraphResponse (SDK not in the build): error and JSON body.
package com.facebook;

import org.json.JSONObject;

public final class j_2 {
    public Object c;
    public JSONObject b_4;
}
