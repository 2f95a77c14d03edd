// Plain stand-in for the Facebook SDK's InstrumentUtility (SDK not in the build): JSON files in the temp folder.
package e6;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

public final class h_2 {
    private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "instrument");

    private h_2() {
    }

    public static boolean a(String name) {
        return new File(DIR, name).delete();
    }

    public static JSONObject c(String name, boolean deleteOnError) {
        File file = new File(DIR, name);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            if (deleteOnError) {
                file.delete();
            }
            return null;
        }
    }

    public static void e(String name, String content) {
        try {
            DIR.mkdirs();
            Files.write(new File(DIR, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // The caller swallows failures too.
        }
    }
}
