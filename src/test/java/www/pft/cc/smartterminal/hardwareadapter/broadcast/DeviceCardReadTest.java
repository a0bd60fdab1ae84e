package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import www.pft.cc.smartterminal.activity.service.TP550ReadIDCardServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card reads of the W280P contactless reader and the TPS550 ID card service reach the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCardReadTest {

    @After
    public void clearFeed() {
        System.clearProperty("stub.feed.card");
        System.clearProperty("stub.feed.idcard");
    }

    @Test
    public void w280pReaderReportsCardSerialInHex() throws Exception {
        final CountDownLatch read = new CountDownLatch(1);
        final String[] result = new String[2];
        BroadcastLDAdapter reader = new BroadcastLDAdapter(RuntimeEnvironment.getApplication()) {
            @Override
            protected void displayBroadcastInfo(int signal, String msgReceive) {
                result[0] = String.valueOf(signal);
                result[1] = msgReceive;
                read.countDown();
            }
        };
        reader.searchCard();
        System.setProperty("stub.feed.card", "0a1b2c3d");
        assertTrue(read.await(5, TimeUnit.SECONDS));
        reader.onDestroy();
        assertEquals("200", result[0]);
        assertEquals("0A1B2C3D", result[1]);
    }

    @Test
    public void tps550ServiceBroadcastsIdCardNameAndNumber() throws Exception {
        System.setProperty("stub.feed.idcard", "name=张三;sex=男;idnum=110101199001011234");
        ServiceController<TP550ReadIDCardServer> service = Robolectric.buildService(TP550ReadIDCardServer.class).create();
        Application app = RuntimeEnvironment.getApplication();
        Intent sent = null;
        for (int i = 0; i < 50 && sent == null; i++) {
            Thread.sleep(100);
            List<Intent> intents = shadowOf(app).getBroadcastIntents();
            if (!intents.isEmpty()) {
                sent = intents.get(0);
            }
        }
        service.destroy();
        assertEquals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers", sent.getAction());
        assertEquals("张三", sent.getStringExtra("name"));
        assertEquals("110101199001011234", sent.getStringExtra("code"));
    }
}
