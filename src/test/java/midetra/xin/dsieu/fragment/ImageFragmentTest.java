/*
 * Hosts ImageFragment in a bare FragmentActivity and checks its picture grid: 20 items in 3
 * columns. A tap on an item copies that picture into the external cache and shows a preview
 * dialog. The qib1 button starts LinkLineImageActivity with a title and 12 link entries.
 */
package midetra.xin.dsieu.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import guozhi.dgzzg.shuigzhi.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import midetra.xin.dsieu.activity.LinkLineImageActivity;
import midetra.xin.dsieu.entity.LinkDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aTappedPictureIsPreviewedAndQib1OpensTheJuiceLinkGame() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ImageFragment()).commitNow();
        // Lets the RecyclerView lay out and bind its rows, so view holders exist for the click
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rv = host.findViewById(R.id.rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Position 4 is the fifth picture. Its copy is named image_5.png and comes from
        // R.mipmap.bztp5, so the file names count from 1.
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File copy = new File(host.getExternalCacheDir(), "image_5.png");
        // The cached copy must match the raw resource byte for byte.
        assertArrayEquals(host.getResources().openRawResource(R.mipmap.bztp5).readAllBytes(),
                Files.readAllBytes(copy.toPath()));

        host.findViewById(R.id.qib1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LinkLineImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("果汁", intent.getStringExtra("title"));
        // The links travel as one Serializable extra holding the whole list.
        List<LinkDataBean> links = (List<LinkDataBean>) intent.getSerializableExtra("links");
        assertEquals(12, links.size());
        // Index 11 is the last of the 12 entries.
        assertEquals("石榴汁", links.get(11).content);
    }
}
