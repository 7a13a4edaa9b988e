package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.MessageActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaMainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

/** Messages: the list on tab 2 and the bell, and opening a message at its target. */
public class MessagesTest extends ShellTestBase {

    private static View messages(android.app.Activity a) {
        waitFor("my messages", () -> a.findViewById(R.id.recycler) != null && row(a.findViewById(R.id.recycler), 0) != null);
        return a.findViewById(R.id.recycler);
    }

    private static String rowTitle(View list, int i) {
        return ((android.widget.TextView) row(list, i).findViewById(R.id.tv_message_title)).getText().toString();
    }

    @Test
    public void messagesTabListsMyMessages() {
        MainActivity main = homeLoaded(signIn());
        main.findViewById(R.id.btn2).performClick();
        View list = messages(main);
        assertEquals(Arrays.asList("请假申请", "报销申请", "客户投诉"),
                Arrays.asList(rowTitle(list, 0), rowTitle(list, 1), rowTitle(list, 2)));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());
    }

    @Test
    public void aLeaveRequestMessageOpensItsReviewAndIsMarkedRead() {
        MainActivity main = homeLoaded(signIn());
        main.findViewById(R.id.btn_message).performClick();
        MessageActivity bell = open(MessageActivity.class, waitForStarted(MessageActivity.class));
        row(messages(bell), 0).findViewById(R.id.btn_base).performClick();
        waitForStarted(QingJiaExamineActivity.class);
        assertEquals(1, message(3).get("isRead").getAsInt());
    }

    @Test
    public void aMessageToViewOpensTheListOfItsMonth() {
        typeLogin("staff", "staff123");
        MainActivity main = open(MainActivity.class, waitForStarted(MainActivity.class));
        main.findViewById(R.id.btn2).performClick();
        row(messages(main), 0).findViewById(R.id.btn_base).performClick();
        assertEquals(message(4).get("dateQuery").getAsString(),
                waitForStarted(QingjiaMainActivity.class).getStringExtra("dateQuery"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        typeLogin("staff", "staff123");
        MainActivity main = open(MainActivity.class, waitForStarted(MainActivity.class));
        main.findViewById(R.id.btn2).performClick();
        RecyclerView list = (RecyclerView) messages(main);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 280, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 270, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
    }

    private static JsonObject message(int dataId) {
        for (JsonElement m : table("messages")) {
            if (m.getAsJsonObject().get("dataId").getAsInt() == dataId) return m.getAsJsonObject();
        }
        return null;
    }
}
