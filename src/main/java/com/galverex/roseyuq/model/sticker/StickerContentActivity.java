/*
 * Shows the sticker ids passed in its starting intent as a four-column grid, and
 * StickerPickerListener receives the taps. The RecyclerView is found lazily on its first read,
 * which onCreate makes only after setContentView. The adapter gets the id list just as it came
 * from the intent.
 */
package com.galverex.roseyuq.model.sticker;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import app.sticker.callback.GridSpacingDecoration;
import app.sticker.ui.StickerAdapter;
import app.sticker.ui.StickerPickerListener;
import app.sticker.ui.StickerRecyclerProvider;
import app.ui.base.StatusBarActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sticker picker: every sticker in a four-column grid. A tap returns its position to the caller.
 */
public final class StickerContentActivity extends StatusBarActivity {
    public final Lazy stickerListLazy = LazyKt.lazy(new StickerRecyclerProvider(this));

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_content);
        // The caller passes the sticker drawable ids as a Serializable ArrayList<Integer>.
        ArrayList<Integer> stickerIds = (ArrayList<Integer>) getIntent().getSerializableExtra(CircleImageView.decode("dea3t7ad"));
        // This first read runs the lazy lookup, after setContentView has inflated the layout it
        // searches.
        RecyclerView stickerList = (RecyclerView) stickerListLazy.getValue();
        stickerList.setLayoutManager(new GridLayoutManager(this, 4));
        // The spacing decoration gets the same column count as the layout manager, with 8dp of
        // spacing converted to pixels.
        stickerList.addItemDecoration(new GridSpacingDecoration(4, (int) (getResources().getDisplayMetrics().density * 8)));
        stickerList.setAdapter(new StickerAdapter(this, stickerIds, new StickerPickerListener(this)));
    }
}
