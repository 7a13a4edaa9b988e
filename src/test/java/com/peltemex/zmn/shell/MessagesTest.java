/*
 * Robolectric tests of the message list on the second home tab and behind the bell: its order,
 * where tapping a message goes, marking it read, and paging. messages waits until the RecyclerView
 * exists with a bound first row and returns it, rowTitle reads a bound row's title, and message
 * looks a record up by dataId in the messages table. The paging tests drag at the list's end; the
 * failing-page test points Retrofit at a refused port for one request and then points it back at
 * WEB_URL.
 */
package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.MessageActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.Arrays;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/** Messages: the list on tab 2 and the bell, and opening a message at its target. */
public class MessagesTest extends ShellTestBase {

    private static View messages(android.app.Activity a) {
        // The list fills in after its request returns, so a bound first row is the sign that it
        // has loaded.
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
        // Titles are expected in the order the server returns them.
        assertEquals(Arrays.asList("请假申请", "报销申请", "客户投诉"),
                Arrays.asList(rowTitle(list, 0), rowTitle(list, 1), rowTitle(list, 2)));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());
    }

    @Test
    public void aLeaveRequestMessageOpensItsReviewAndIsMarkedRead() {
        MainActivity main = homeLoaded(signIn());
        main.findViewById(R.id.btn_message).performClick();
        MessageActivity bell = open(MessageActivity.class, waitForStarted(MessageActivity.class));
        // btn_base opens the message, and the message with dataId 3 must then read as read on the
        // server.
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
        // The message's dateQuery is passed to the month's leave list unchanged.
        assertEquals(message(4).get("dateQuery").getAsString(),
                waitForStarted(QingjiaMainActivity.class).getStringExtra("dateQuery"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        typeLogin("staff", "staff123");
        ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class, waitForStarted(MainActivity.class)).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.btn2).performClick();
        RecyclerView list = (RecyclerView) messages(main);
        // The staff user's first page holds 20 messages; one more drag at the end brings the 21st.
        assertEquals(20, list.getAdapter().getItemCount());
        String first = rowTitle(list, 0);
        dragAtTheEnd(list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.btn_base).performClick();
        waitForStarted(QingjiaMainActivity.class);
        // Resuming after the opened message reloads the list from its first page, back to 20 rows
        // with the same first title.
        home.pause().resume(); // back from the opened message
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 20);
        assertEquals(first, rowTitle(list, 0));
    }

    @Test
    public void aLoadMoreThatFailsIsAskedAgainWithoutRepeatingRows() throws Exception {
        // Adds 20 messages for the staff user; with the 21 the paging test above shows, that makes
        // 41: two full pages of 20 and one more.
        for (int i = 0; i < 20; i++) {
            addRecord("messages", "{\"dataId\": " + (300 + i) + ", \"userId\": 2, \"name\": \"部门考核\", \"desc\": \"第" + i
                    + "条\", \"timeStr\": \"2024-03-01 08:00\", \"msgType\": 6, \"seeType\": 1, \"deptId\": 1, \"dateQuery\": \"2024-03\", \"isRead\": 1}");
        }
        typeLogin("staff", "staff123");
        MainActivity main = open(MainActivity.class, waitForStarted(MainActivity.class));
        main.findViewById(R.id.btn2).performClick();
        RecyclerView list = (RecyclerView) messages(main);
        scrollToTheEnd(list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 40);
        // Binding an ephemeral port and closing it yields a port where connections are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + closed.getLocalPort() + "/"); // the network drops
        try {
            scrollToTheEnd(list);
            // The progress bar going away marks that the request has ended, here in failure.
            waitFor("the third page to fail", () -> main.findViewById(R.id.pb_welfare).getVisibility() != View.VISIBLE);
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.WEB_URL);
        }
        scrollToTheEnd(list);
        waitFor("the third page", () -> list.getAdapter().getItemCount() >= 41);
        // 41 rows means the failed page was neither skipped nor added twice once asked again.
        assertEquals("all 41 messages, each once", 41, list.getAdapter().getItemCount());
    }

    /** The drag at the list's end, a second after the last one, so the list asks again. */
    private static void scrollToTheEnd(RecyclerView list) throws InterruptedException {
        // A real sleep of 1100 ms puts the drag more than a second after the last one.
        Thread.sleep(1100);
        dragAtTheEnd(list);
    }

    /**
     * Same lookup as user in HomeTest, by dataId; null when no message has that id.
     */
    private static JsonObject message(int dataId) {
        for (JsonElement m : table("messages")) {
            if (m.getAsJsonObject().get("dataId").getAsInt() == dataId) return m.getAsJsonObject();
        }
        return null;
    }
}
