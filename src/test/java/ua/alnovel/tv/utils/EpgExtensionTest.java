package ua.alnovel.tv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import ua.alnovel.tv.TestBackend;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.EPG;

@RunWith(RobolectricTestRunner.class)
public class EpgExtensionTest {

	@Test
	public void scheduledRefreshRetriesAndUpdatesTheChannelsWhoseProgrammeMovedOn() throws Exception {
		TestBackend backend = new TestBackend().start();
		ArrayList<EPG> before = EpgExtension.INSTANCE.getUpdatedEpg().getValue();
		ArrayList<Channel> channels = new ArrayList<>();
		// Channel 1's next programme started 59.8 s ago, so the refresh runs in about 0.2 s; its
		// connection is lost and the retry runs with channel 3's, 57 s ago. Channel 2's started
		// ten minutes ago and the server never moves it on.
		long[] agoMs = {59_800, 600_000, 57_000};
		for (int i = 0; i < agoMs.length; i++) {
			String id = String.valueOf(i + 1);
			Channel channel = new Gson().fromJson(TestBackend.channel(id, "ТБ " + id, "video", "Київ", 50.45, 30.52, "1"), Channel.class);
			channel.setEpg(new EPG(id, "Новини", "90", "Погода", System.currentTimeMillis() - agoMs[i], 0));
			channels.add(channel);
		}
		EPG unchanged = channels.get(1).getEpg();
		backend.epgFailures = 1;
		backend.epg = "[{\"channel_id\":\"1\",\"current_prog\":\"Погода\",\"progress\":\"10\",\"next_prog\":\"Кіно\",\"next_start\":\"20400101120000\"}]";

		EpgExtension.scheduleEpgUpdate(channels);
		// Refreshes left scheduled by other tests post empty lists.
		TestBackend.waitFor(() -> EpgExtension.INSTANCE.getUpdatedEpg().getValue() != before && !EpgExtension.INSTANCE.getUpdatedEpg().getValue().isEmpty());

		assertEquals(1, EpgExtension.INSTANCE.getUpdatedEpg().getValue().size());
		assertEquals("Погода", channels.get(0).getEpg().getCurrentProgram());
		assertSame(unchanged, channels.get(1).getEpg());
		backend.stop();
	}
}
