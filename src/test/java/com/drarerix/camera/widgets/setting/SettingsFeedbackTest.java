/*
 * Fills the feedback screen's two text fields, clicks its send button and reads the toast it
 * shows, then checks what the local store server received. Another test calls
 * FeedbackHandler.fetchConfig directly, with a callback that writes into the answer slot. The
 * server is started before every test. Every wait goes through waitFor, which polls a supplier
 * while idling the main looper so that queued responses get delivered.
 */
package com.drarerix.camera.widgets.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.FeedbackHandler;
import com.dravorio.ResponseCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Supplier;

import stubs.store.StoreServer;

/** The feedback form and FeedbackHandler against the store server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFeedbackTest {

    /**
     * Slot the anonymous callback writes into; it stays null until a response arrives, which is
     * the condition waitFor polls.
     */
    private final String[] answer = new String[1];

    @Before
    public void startServer() throws Exception {
        StoreServer.start();
    }

    /** Runs the main looper until the answer comes (Volley answers on it), 10 s at most. */
    private static <T> T waitFor(Supplier<T> answer) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s cap; on timeout the still-null answer is returned, so
        // the caller fails at its own assertion.
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return answer.get();
    }

    private FeedBackActivity fill(String title, String content) {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.gq)).setText(title);
        ((EditText) form.findViewById(R.id.gt)).setText(content);
        return form;
    }

    private String submit(FeedBackActivity form) throws InterruptedException {
        form.findViewById(R.id.gv).performClick();
        // Each click is judged by the latest toast text; null after the wait means no toast
        // appeared.
        return waitFor(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void filledFormReachesTheServerAndTheScreenSaysItWasSent() throws Exception {
        // With an empty title the send button isn't clickable; a fresh activity is then filled for
        // the real submission.
        assertFalse(fill("", "The grid is too faint").findViewById(R.id.gv).isClickable());
        FeedBackActivity form = fill("Grid", "The grid is too faint");
        assertTrue(form.findViewById(R.id.gv).isClickable());

        assertEquals("Feedback sent. Thank you!", submit(form));
        assertTrue(form.isFinishing());
        List<String> received = StoreServer.feedback();
        // Only the last received body is checked, the one sent by this submission.
        String body = received.get(received.size() - 1);
        assertTrue(body, body.contains("\"title\":\"Grid\"") && body.contains("\"content\":\"The grid is too faint\""));
    }

    @Test
    public void serverDownLeavesTheFormOpenAndSaysSo() throws Exception {
        FeedBackActivity form = fill("Grid", "Lines");
        StoreServer.setOffline(true);
        try {
            assertEquals("Feedback could not be sent", submit(form));
        } finally {
            StoreServer.setOffline(false);
        }
        assertFalse(form.isFinishing());
    }

    @Test
    public void fetchConfigReadsTheServersConfig() throws Exception {
        new FeedbackHandler(RuntimeEnvironment.getApplication()).fetchConfig("https://api.store.example/api/config?type=app",
            new ResponseCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    answer[0] = response;
                }

                @Override
                public void onError(String message) {
                    answer[0] = "error " + message;
                }
            });
        waitFor(() -> answer[0]);
        assertTrue(answer[0], answer[0].contains("\"feedbackEnabled\":true"));
    }
}
