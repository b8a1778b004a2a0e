/*
 * Drives the chat screens end to end under Robolectric. Each test logs a user in through StandIn,
 * opens a house or tenancy screen, follows the Intent it starts into ChatActivity, and reads back
 * the rendered message rows and conversation-list rows. Staff routes on the StandIn server inject
 * agent messages or set up a let listing. V2TIMManager's login user shows which account the IM
 * session belongs to. Screens load asynchronously, so every step after a click or a network call
 * waits on the main looper, either fully with idle() or until a condition holds with idleUntil.
 * Started activities are consumed from the application shadow's queue in the order they were
 * started.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldario.weselife.activity.MyRentHouseInfoActivity;
import com.taldario.weselife.activity.RentHouseActivity;
import com.taldario.weselife.activity.RentHouseDetailActivity;
import com.taldario.weselife.activity.SaleHouseDetailActivity;
import com.taldario.weselife.tencentim.chat.ChatActivity;
import com.taldario.weselife.tencentim.chat.ChatListActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat (Tencent IM): H1 (chat with the agent about a house), H2 (my conversations and the unread
 * badge), against the backend stand-in and the in-process IM.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * The Robolectric application for the current test; it serves as the Intent context and as the
     * source of the started-activity queue.
     */
    private Application app;

    @Before
    public void setUp() {
        // Both StandIn calls run before any test builds a screen, so whatever the screens' first
        // requests and clicks depend on is in place.
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void h1ChatAboutARentalStartsWithItsCardAndWhatISendShowsInTheChatAndTheList() {
        // Each test uses a different phone number, so its user and conversations do not meet those
        // of the other tests; the returned user_id is checked later against the IM login.
        JsonObject user = StandIn.logIn(app, "13921000001");
        RentHouseDetailActivity detail = Robolectric.buildActivity(RentHouseDetailActivity.class,
                new Intent(app, RentHouseDetailActivity.class).putExtra("houseId", 1)).setup().get();
        // The price view is filled only once the house details have loaded, so the click below
        // acts on a loaded house.
        idleUntil(() -> !text(detail, R.id.priceTv).isEmpty());
        detail.findViewById(R.id.onlineReferenceTv).performClick();
        // peek leaves the Intent in the queue, so the getNext call below still consumes it.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toChat = shadowOf(app).getNextStartedActivity();
        // The chat target arrives as a serialized ChatInfo, and the houseId extra goes along so
        // the chat can show that house's card.
        ChatInfo agent = (ChatInfo) toChat.getSerializableExtra("chatInfo");
        assertEquals("agent_0201", agent.getId());
        assertEquals(1, toChat.getIntExtra("houseId", 0));

        // open asserts that the Intent targets ChatActivity before building it, so a wrong
        // destination fails here and not as a bad cast later.
        ChatActivity chat = open(ChatActivity.class, toChat);
        assertEquals("阳光花园置业顾问 王经理", text(chat, R.id.title_text));
        // A fresh conversation holds only the house card, and the card arrives asynchronously, so
        // the wait is for exactly one row.
        idleUntil(() -> messages(chat).size() == 1);
        assertEquals("[房源] 整租·阳光花园 2室1厅  5200元/月", messages(chat).get(0));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("周六下午能看房吗");
        chat.findViewById(R.id.send_btn).performClick();
        idle();
        // Messages are listed oldest first, so the sent text follows the card; the input is then
        // expected to be cleared.
        assertEquals(Arrays.asList("[房源] 整租·阳光花园 2室1厅  5200元/月", "周六下午能看房吗"), messages(chat));
        assertEquals("", text(chat, R.id.chat_input));

        // The list is built after the send, so its first row is this conversation, with the sent
        // text as its last message.
        ChatListActivity list = open(ChatListActivity.class, new Intent(app, ChatListActivity.class));
        assertEquals(Arrays.asList("阳光花园置业顾问 王经理", "周六下午能看房吗"), rowTexts(list, 0, R.id.name_tv, R.id.last_msg_tv));
        // The user's own message counts as read, so no unread badge shows.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.unread_tv).getVisibility());
        assertEquals(user.get("user_id").getAsString(), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void h2AnAgentsMessagesRaiseTheBadgeAndOpeningTheChatClearsIt() {
        JsonObject user = StandIn.logIn(app, "13921000002");
        RentHouseActivity rentals = Robolectric.buildActivity(RentHouseActivity.class).setup().get();
        TextView badge = rentals.findViewById(R.id.newsNumTv);
        // The badge is checked only after the IM login matches this user, so it cannot be read
        // before the session exists.
        idleUntil(() -> user.get("user_id").getAsString().equals(V2TIMManager.getInstance().getLoginUser()));
        assertEquals(View.GONE, badge.getVisibility());
        agentSays("agent_0202", "13921000002", "您好，虹桥新村有新房源");
        agentSays("agent_0202", "13921000002", "需要帮您预约看房吗？");
        // Two agent messages give an unread count of 2; contentEquals is used because getText
        // returns a CharSequence.
        idleUntil(() -> "2".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        rentals.findViewById(R.id.newsV).performClick();
        // The list is kept as a controller so it can be paused and resumed around the chat below.
        ActivityController<ChatListActivity> list = Robolectric.buildActivity(ChatListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        idle();
        assertEquals(Arrays.asList("虹桥新村置业顾问 李经理", "需要帮您预约看房吗？", "2"),
                rowTexts(list.get(), 0, R.id.name_tv, R.id.last_msg_tv, R.id.unread_tv));
        // Tapping the row starts the chat; the list is paused as it would be when another screen
        // comes to the front.
        conversations(list.get()).findViewHolderForAdapterPosition(0).itemView.performClick();
        list.pause();
        ChatActivity chat = open(ChatActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals(Arrays.asList("您好，虹桥新村有新房源", "需要帮您预约看房吗？"), messages(chat));
        // Opening the chat marks both messages read, which hides the badge on the rentals screen
        // as well.
        assertEquals(View.GONE, badge.getVisibility());

        // A message that comes while the chat is open is read at once.
        agentSays("agent_0202", "13921000002", "明天上午十点可以吗？");
        idleUntil(() -> messages(chat).size() == 3);
        assertEquals(View.GONE, badge.getVisibility());
        // Resuming refreshes the list: the newest message becomes the last message, and it stays
        // without a badge because it was read while the chat was open.
        list.resume();
        idle();
        assertEquals("明天上午十点可以吗？", rowTexts(list.get(), 0, R.id.last_msg_tv).get(0));
        assertEquals(View.GONE, row(list.get(), 0).findViewById(R.id.unread_tv).getVisibility());
    }

    @Test
    public void h1TheHouseCardIsNotSentAgainWhileItIsTheLatestMessage() {
        StandIn.logIn(app, "13921000003");
        // Sale house 15 on SaleHouseDetailActivity; the same Intent is used for both opens below.
        Intent toChat = chatAbout(SaleHouseDetailActivity.class, 15);
        ChatActivity first = open(ChatActivity.class, toChat);
        idleUntil(() -> messages(first).size() == 1);
        assertEquals("[房源] 虹桥新村 2室1厅 68㎡  430万", messages(first).get(0));
        // The first chat is closed before reopening, so only one ChatActivity is live.
        first.finish();

        ChatActivity again = open(ChatActivity.class, toChat);
        idle();
        // The card is still the latest message, so reopening adds nothing and the count stays at
        // 1.
        assertEquals(1, messages(again).size());
    }

    @Test
    public void h1ATenantChatsWithTheLandlordWhoFindsItInTheirList() {
        JsonObject landlord = StandIn.logIn(app, "13921000006");
        // The landlord must be logged in here, because the listing is created under their user_id.
        JsonObject let = letToTenant(landlord, "13921000007");
        // Logging in the tenant replaces the landlord's session.
        JsonObject tenant = StandIn.logIn(app, "13921000007");
        MyRentHouseInfoActivity tenancy = Robolectric.buildActivity(MyRentHouseInfoActivity.class,
                new Intent(app, MyRentHouseInfoActivity.class).putExtra("houseId", let.get("id").getAsInt())
                        .putExtra("tenantId", let.get("tenantId").getAsInt())).setup().get();
        idle();
        tenancy.findViewById(R.id.onlineContactTv).performClick();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ChatActivity chat = open(ChatActivity.class, shadowOf(app).getNextStartedActivity());
        // The title shows the landlord's nickname, which for phone 13921000006 reads 用户0006.
        assertEquals("用户0006", text(chat, R.id.title_text));
        idleUntil(() -> messages(chat).size() == 1);
        assertEquals("[房源] 仙霞路两居室  4800元/月", messages(chat).get(0));

        StandIn.logIn(app, "13921000006");
        ChatListActivity list = open(ChatListActivity.class, new Intent(app, ChatListActivity.class));
        // Waits until the IM session has switched back to the landlord; until then the list could
        // still show the tenant's conversations.
        idleUntil(() -> landlord.get("user_id").getAsString().equals(V2TIMManager.getInstance().getLoginUser()));
        idle();
        // The tenant's card counts as one unread message for the landlord.
        assertEquals(Arrays.asList("用户0007", "[房源] 仙霞路两居室  4800元/月", "1"),
                rowTexts(list, 0, R.id.name_tv, R.id.last_msg_tv, R.id.unread_tv));
        // Tapping the row shows that the conversation's IM id is the tenant's user_id and not only
        // a matching display name.
        assertEquals(tenant.get("user_id").getAsString(), conversationWith(list, 0));
    }

    @Test
    public void h2TheListIsOnlyTheLoggedInUsersAndTheImRefusesAnotherUsersSignature() {
        JsonObject other = StandIn.logIn(app, "13921000004");
        // User 4 opens a chat about rental 4, so a conversation exists under that account.
        open(ChatActivity.class, chatAbout(RentHouseDetailActivity.class, 4));
        JsonObject user = StandIn.logIn(app, "13921000005");
        // User 4's signature is fetched from the server's signature route while user 5 is logged
        // in.
        String othersSig = StandIn.call("api/user/genUserSig?userId=" + other.get("user_id").getAsString())
                .get("data").getAsString();

        ChatListActivity list = open(ChatListActivity.class, new Intent(app, ChatListActivity.class));
        idleUntil(() -> user.get("user_id").getAsString().equals(V2TIMManager.getInstance().getLoginUser()));
        idle();
        // The empty view and a zero item count show that user 4's conversation does not appear in
        // user 5's list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        assertEquals(0, conversations(list).getAdapter().getItemCount());

        // The list receives another user's signature as if it had been fetched for the current
        // user; IM login fails with a toast, and the session stays user 5's.
        list.getTencentIMUserSigSuccessed(othersSig);
        idle();
        assertEquals("登录消息服务失败", ShadowToast.getTextOfLatestToast());
        assertEquals(user.get("user_id").getAsString(), V2TIMManager.getInstance().getLoginUser());
    }

    // Helpers

    private static void idle() {
        // Runs only the tasks already queued on the main looper; results still on their way from
        // the network need idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume; idle then runs what those
        // steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps "online" on the rental's or sale's details and returns the chat it opens. */
    private Intent chatAbout(Class<? extends Activity> details, int houseId) {
        // The details screen is loaded before the click, so the chat it opens carries a loaded
        // house.
        Activity detail = Robolectric.buildActivity(details, new Intent(app, details).putExtra("houseId", houseId)).setup().get();
        idle();
        detail.findViewById(R.id.onlineReferenceTv).performClick();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The landlord puts a flat up for rent and the agency lets it to the tenant (ListingApi's
     * steps); returns the let listing (id, tenantId).
     */
    private static JsonObject letToTenant(JsonObject landlord, String tenantPhone) {
        // The price 4800 and the name 仙霞路两居室 reappear in the chat card as "[房源] 仙霞路两居室  4800元/月".
        JsonObject form = new JsonObject();
        form.addProperty("villageId", 1);
        form.addProperty("address", "长宁区仙霞路");
        form.addProperty("hao", 5);
        form.addProperty("roomNumber", 502);
        form.addProperty("size", 60);
        form.addProperty("roomCount", 2);
        form.addProperty("hallCount", 1);
        form.addProperty("price", 4800);
        form.addProperty("name", "仙霞路两居室");
        form.addProperty("contact", landlord.get("user_phone").getAsString());
        form.addProperty("rentType", "整租");
        form.addProperty("startTime", System.currentTimeMillis());
        // createRent answers with the new listing's id in data.
        int id = post("api/house/createRent?userId=" + landlord.get("user_id").getAsString(), form).get("data").getAsInt();
        String phone = landlord.get("user_phone").getAsString();
        JsonObject reply = null;
        // The staff steps run in order: verify, esign, photograph, shelve, let. The contract id is
        // WT followed by the listing id, so id 7 gives WT7.
        for (String step : new String[]{"verify?id=" + id, "esign?contractId=WT" + id + "&phone=" + phone,
                "photograph?id=" + id + "&count=1", "shelve?id=" + id + "&direction=%E5%8D%97",
                "let?id=" + id + "&phone=" + tenantPhone + "&months=12"}) {
            reply = StandIn.call("staff/listing/" + step);
            // Every step must answer code 0; the whole reply becomes the failure message.
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        }
        // Only the let step's reply is returned; its data holds the listing id and tenantId.
        return reply.getAsJsonObject("data");
    }

    private static JsonObject post(String pathAndQuery, JsonObject body) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                    new java.net.URL(StandIn.server().address() + "/" + pathAndQuery).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // getInputStream throws an IOException when the status is an error, and that surfaces
            // as an IllegalStateException.
            try (java.io.Reader reader = new java.io.InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The IM id of the other side of the conversation list's row. */
    private static String conversationWith(ChatListActivity list, int position) {
        // The click starts a chat, and its Intent is consumed from the queue here.
        row(list, position).performClick();
        ChatInfo chatInfo = (ChatInfo) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getSerializableExtra("chatInfo");
        return chatInfo.getId();
    }

    /** The agent writes to the user through the stand-in's staff route. */
    private static void agentSays(String agent, String phone, String text) {
        // The text is UTF-8 URL-encoded because it is Chinese; the agent id and the phone are sent
        // as they are.
        JsonObject reply = StandIn.call("staff/chat/send?from=" + agent + "&phone=" + phone + "&text="
                + java.net.URLEncoder.encode(text, java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
    }

    private static String text(Activity screen, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView conversations(ChatListActivity list) {
        return list.findViewById(R.id.conversation_list);
    }

    /** The texts of the chat's messages, oldest first. */
    private static List<String> messages(ChatActivity chat) {
        List<String> texts = new ArrayList<>();
        // Card and text messages both render into msg_content, so a card is read as its one-line
        // summary.
        for (View row : StandIn.rows(chat.findViewById(R.id.message_list))) {
            texts.add(((TextView) row.findViewById(R.id.msg_content)).getText().toString());
        }
        return texts;
    }

    /** The conversation list's row, laid out. */
    private static View row(ChatListActivity list, int position) {
        // Only laid-out rows are counted, so a position past them throws.
        return StandIn.rows(conversations(list)).get(position);
    }

    /** The texts that the views with these ids show in the conversation list's row. */
    private static List<String> rowTexts(ChatListActivity list, int position, int... ids) {
        View row = row(list, position);
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // Texts come back in the order the ids are given.
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
