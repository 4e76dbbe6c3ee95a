package com.ixdator.android.eraseralbum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startListsAllImagesThenAlbumsByName() throws Exception {
        new File(folder.newFolder("Zoo"), "a.png").createNewFile();
        new File(folder.newFolder("Beach"), "b.png").createNewFile();
        Device.mediaStore(folder.getRoot());
        Device.installPlayServices();
        Device.grant("android.permission.READ_MEDIA_IMAGES");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) activity.binding.recyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.textView0);
            TextView count = rows.getChildAt(i).findViewById(R.id.textView1);
            titles.add(title.getText() + " " + count.getText());
        }
        assertEquals(List.of("All images 2", "Beach 1", "Zoo 1"), titles);
    }
}
