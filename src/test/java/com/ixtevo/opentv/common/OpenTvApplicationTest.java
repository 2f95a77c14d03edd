/*
 * Robolectric builds the application before the test body runs, so one test checks what its
 * startup left behind: the Application class, Fresco initialized, and a NotificationOpenHandler in
 * the OneSignal field read last.
 */
package com.ixtevo.opentv.common;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.onesignal.OneSignal;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import notification.NotificationOpenHandler;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public final class OpenTvApplicationTest {

    @Test
    public void applicationSetsUpImagesAndNotifications() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof OpenTvApplication);
        assertTrue(Fresco.hasBeenInitialized());
        assertTrue(OneSignal.n instanceof NotificationOpenHandler);
    }
}
