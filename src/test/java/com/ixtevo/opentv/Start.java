package com.ixtevo.opentv;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.core.NativeCodeSetup;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start harness: runs the app in Robolectric the way Android does and shows what is on the
 * screen. It plays the host's part only. Run it with README's start command; system properties:
 * start.steps (what the user does, steps split by ';': wait:SECONDS, tap:ID_OR_TEXT (a view or
 * a toolbar menu item), type:ID:TEXT, back; and the host's answers: cast:DEVICE_NAME connects a
 * cast device, cast:
 * disconnects it, castnotification taps the cast notification of the connected device,
 * ad:watch / ad:close ends the showing rewarded ad watched or closed early,
 * notify:CHANNEL_KEY opens a push notification naming that channel, notify: one naming none;
 * home leaves the app, which the system shows in picture-in-picture if the app asks, return
 * comes back to it; net:off / net:on loses and regains the network),
 * start.png (where the screenshot goes), start.link (a link the user opens instead of the
 * launcher, delivered to the activity whose intent filter takes it), start.playServices (the
 * device's Google Play services: ok, the default, installed and genuine; update, too old;
 * missing, not installed; invalid, not signed by Google), opentv.user (the account the sign-in
 * stand-in signs in, "uid|name|photo URL") and opentv.ads.loadError (ads fail to load with this
 * message).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
    /** The display's frame, drawn at each step of the clock. */
    private Bitmap frame;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Who started each activity and with which intent, so that its result goes back there. */
    private final Map<Activity, Pair<Activity, Intent>> startedBy = new HashMap<>();
    /** The network the device had before a net:off step. */
    private NetworkInfo connected;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The device's clock starts at the real time the app reads (DateUtils' relative times),
        // before any activity does, and then moves with the steps alone: the host's own slowness
        // (Robolectric starting an activity takes seconds) is no time on the device, so a player
        // that the first activity starts sees no leap that would end its stream or hide controls.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The host's part of images: the APK's Fresco native libraries are not on this JVM, so the
        // app's image pipeline runs again on Java memory and decoders.
        NativeCodeSetup.setUseNativeCode(false);
        Fresco.shutDown();
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        // The host's part of playback: the data's stream URLs name this server (opentv.host).
        MediaServer.start();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        playServices(app, System.getProperty("start.playServices", "ok"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("start.link") != null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("start.link")));
            launch.setClassName(app, app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        }
        open(launch);
        advance(1);
        for (String step : System.getProperty("start.steps", "wait:4").split(";")) {
            if (!step.isEmpty()) {
                run(step);
            }
        }
        show();
    }

    private void run(String step) throws Exception {
        System.out.println("> " + step);
        String[] parts = step.split(":", 3);
        switch (parts[0]) {
            case "wait":
                advance(Double.parseDouble(parts[1]));
                return;
            case "tap":
                if (tapMenuItem(parts[1])) {
                    break;
                }
                View target = find(parts[1]);
                // As a finger's tap: a view that takes no clicks leaves it to its clickable parent,
                // a list's row (a dialog's item) to its list.
                while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                if (!target.isClickable() && target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else {
                    target.performClick();
                }
                break;
            case "type":
                ((TextView) find(parts[1])).setText(parts[2]);
                break;
            case "back":
                current().onBackPressed();
                break;
            case "cast":
                if (parts.length > 1 && !parts[1].isEmpty()) {
                    CastContext.connectDevice(current(), parts[1]);
                } else {
                    CastContext.disconnectDevice(current());
                }
                break;
            case "castnotification":
                // As a tap on the cast notification while a device is connected: the system opens
                // the screen that the app's cast options name as its target.
                CastContext cast = CastContext.getSharedInstance(current());
                if (cast.getSessionManager().getCurrentCastSession() == null) {
                    throw new IllegalStateException("No cast device is connected, so no cast notification shows");
                }
                String screen = cast.getCastOptions().getCastMediaOptions().getNotificationOptions().getTargetActivityClassName();
                current().getApplicationContext().startActivity(new Intent().setClassName(current(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "ad":
                RewardedAd.finishShowing("watch".equals(parts[1]));
                break;
            case "notify":
                OneSignal.openNotification(parts[1].isEmpty() ? new JSONObject() : new JSONObject().put("channel", parts[1]));
                break;
            case "home":
                // As Android: the leave hint, then picture-in-picture if the app asked for it, then pause.
                stack.get(stack.size() - 1).userLeaving();
                if (current().isInPictureInPictureMode()) {
                    current().onPictureInPictureModeChanged(true, current().getResources().getConfiguration());
                    stack.get(stack.size() - 1).pause();
                } else {
                    stack.get(stack.size() - 1).pause().stop();
                }
                break;
            case "return":
                if (current().isInPictureInPictureMode()) {
                    Field pip = ShadowActivity.class.getDeclaredField("isInPictureInPictureMode");
                    pip.setAccessible(true);
                    pip.set(shadowOf(current()), false);
                    current().onPictureInPictureModeChanged(false, current().getResources().getConfiguration());
                    stack.get(stack.size() - 1).resume();
                } else {
                    stack.get(stack.size() - 1).restart().start().resume();
                }
                break;
            case "net":
                ConnectivityManager network = current().getSystemService(ConnectivityManager.class);
                connected = connected != null ? connected : network.getActiveNetworkInfo();
                shadowOf(network).setActiveNetworkInfo("on".equals(parts[1]) ? connected : null);
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + step);
        }
        advance(0.5);
    }

    /**
     * Installs Google Play services and the Play Store as the device has them: signed with
     * Google's certificate (the one play-services-basement checks against), Play services at the
     * version the library asks for. ProviderInstaller then loads the test class
     * com.google.android.gms.common.security.ProviderInstallerImpl through Play services' context.
     */
    public static void playServices(Application app, String mode) throws Exception {
        Field certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certificates.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) certificates.get(null))[0]));
        Signature signature = "invalid".equals(mode) ? new Signature("0badc0de") : google;
        install(app, "com.android.vending", signature, 1);
        if (!"missing".equals(mode)) {
            install(app, "com.google.android.gms", signature,
                    "update".equals(mode) ? 1 : GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        }
    }

    private static void install(Application app, String name, Signature signature, int version) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = version;
        info.signatures = new Signature[] {signature};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private androidx.activity.ComponentActivity current() {
        return (androidx.activity.ComponentActivity) stack.get(stack.size() - 1).get();
    }

    /** Moves the clock on, following each activity that gets started and dropping finished ones. */
    private void advance(double seconds) throws Exception {
        long steps = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // As the display does, a frame is drawn at each step, so animated drawables (the
            // icons' fade-in) move on.
            View screen = stack.isEmpty() ? null : current().getWindow().getDecorView();
            if (screen != null && (frame == null || frame.getWidth() != screen.getWidth() || frame.getHeight() != screen.getHeight())) {
                frame = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
            }
            if (screen != null) {
                screen.draw(new Canvas(frame));
            }
            // The app's RxJava timers and background work run in real time: it moves on as far.
            Thread.sleep(100);
            for (int k = stack.size() - 1; k >= 0; k--) {
                Activity starter = stack.get(k).get();
                Intent next = shadowOf(starter).getNextStartedActivity();
                if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                    Intent offered = next.getParcelableExtra(Intent.EXTRA_INTENT);
                    System.out.println("The system offers to send \"" + offered.getStringExtra(Intent.EXTRA_TEXT) + "\": "
                            + next.getCharSequenceExtra(Intent.EXTRA_TITLE));
                } else if (next != null && next.getComponent() == null) {
                    // Another app's screen (a store's page, a browser): named, not followed.
                    System.out.println("The system opens " + next.getAction() + " " + next.getData());
                }
                if (next != null && next.getComponent() != null) {
                    // The activity on top makes way for the new one, as Android pauses it.
                    stack.get(stack.size() - 1).pause();
                    open(next);
                    startedBy.put(current(), Pair.create(starter, next));
                }
            }
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext() && stack.size() > 1; ) {
                Activity activity = it.next().get();
                if (activity.isFinishing()) {
                    it.remove();
                    Pair<Activity, Intent> from = startedBy.remove(activity);
                    if (from != null && !from.first.isFinishing()) {
                        shadowOf(from.first).receiveResult(from.second, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                }
            }
            // The activity on top again resumes after its result, as on Android.
            if (stack.get(stack.size() - 1) != top) {
                stack.get(stack.size() - 1).resume();
            }
        }
    }

    /** Taps a toolbar's menu item by id or title, as its overflow menu offers it. */
    private boolean tapMenuItem(String idOrTitle) {
        if (dialog() != null) {
            return false;
        }
        for (Toolbar toolbar : toolbars(current().getWindow().getDecorView(), new ArrayList<>())) {
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && (idOrTitle.contentEquals(item.getTitle())
                        || item.getItemId() == current().getResources().getIdentifier(idOrTitle, "id", current().getPackageName()))) {
                    return menu.performIdentifierAction(item.getItemId(), 0);
                }
            }
        }
        return false;
    }

    private static List<Toolbar> toolbars(View view, List<Toolbar> found) {
        if (view instanceof Toolbar && view.isShown()) {
            found.add((Toolbar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                toolbars(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The topmost dialog still showing over the activity, if one is (one shown later may be gone). */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The showing popup window (a popup menu) over the activity, if one is. */
    private View popup() {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(current().getWindowManager())).getViews();
        View top = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        int type = top != null && top.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) top.getLayoutParams()).type : 0;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? top : null;
    }

    private View find(String idOrText) {
        View root = popup() != null ? popup() : dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
        int id = current().getResources().getIdentifier(idOrText, "id", current().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            view = findText(root, idOrText);
        }
        if (view == null) {
            throw new IllegalArgumentException("Nothing on the screen is " + idOrText);
        }
        return view;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() throws Exception {
        Activity activity = current();
        System.out.println("Showing: " + activity.getClass().getName());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        }
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (session != null) {
            MediaInfo media = session.getRemoteMediaClient().getMediaInfo();
            System.out.println("Cast device " + session.getCastDevice().getFriendlyName() + (media == null ? " plays nothing"
                    : " plays " + media.getContentId() + " \"" + media.getMetadata().getString(MediaMetadata.KEY_TITLE) + "\" "
                    + media.getMetadata().getImages().get(0).getUrl()));
        }
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup() != null) {
            System.out.println("Popup:");
            print(popup(), "  ");
        }
        if (dialog() != null) {
            View window = dialog().getWindow().getDecorView();
            System.out.println("Dialog:");
            print(window, "  ");
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        String png = System.getProperty("start.png", System.getProperty("build.folder", "target") + "/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids made at run time (below 0x01000000) name no resource.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
