/*
 * Callback that holds a batch of ErrorLog entries. When a response arrives with a null c and a
 * true success flag in b_4, it passes each entry's file name to h_2.a.
 */
package app.errorlog;

import com.facebook.g_2;
import com.facebook.j_2;

import e6.h_2;

import java.util.ArrayList;

import org.json.JSONException;

public final class ErrorLogUploadCallback implements g_2.c_2 {
    public final ArrayList<ErrorLog> logs;

    public ErrorLogUploadCallback(final ArrayList<ErrorLog> errorLogs) {
        logs = errorLogs;
    }

    @Override
    public void a(j_2 response) {
        try {
            // If getBoolean throws a JSONException, the exception is ignored and no file name is
            // passed on.
            if (response.c == null && response.b_4.getBoolean("success")) {
                for (int i = 0; logs.size() > i; i++) {
                    h_2.a(logs.get(i).fileName);
                }
            }
        } catch (JSONException e) {
            //No op
        }
    }
}
