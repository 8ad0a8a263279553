/*
 * Grid adapter that shows one extra leading cell before the stickers: position 0 shows a more
 * button, and each later position loads the list entry one index earlier into an image. Rows come
 * from one layout, and the holder looks up its container, image and text views once. Each bind
 * attaches a new ElementClickListener built from this adapter and the row position.
 */
package app.filter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import java.util.ArrayList;

import app.imageload.ImageLoader;
import app.sticker.callback.ItemClickListener;
import runtime.base.internal.NullCheck;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference as passed in, so later changes to this list show up only after the adapter
     * is told to refresh.
     */
    public ArrayList<Integer> stickerIds;
    public ItemClickListener clickListener;

    /**
     * All three arguments are required, and a null one ends construction with an exception before
     * any field is set.
     */
    public StickerAdapter(Context context, ArrayList<Integer> stickerIds, ItemClickListener clickListener) {
        if (context == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("ceo3n7tdedxet2sa"));
            throw null;
        }
        if (stickerIds == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("dea3t7ad"));
            throw null;
        }
        if (clickListener == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("lei3s7tdednee2ra"));
            throw null;
        }
        this.context = context;
        this.stickerIds = stickerIds;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("heo3l7ddedre"));
            throw null;
        }
        // The cast holds because onCreateViewHolder returns a StickerHolder for every view type.
        StickerHolder stickerHolder = (StickerHolder) holder;
        // Both branches set both visibilities because holders are recycled, and a row may still
        // carry the other branch's state.
        if (position == 0) {
            stickerHolder.moreButton.setVisibility(View.VISIBLE);
            stickerHolder.image.setVisibility(View.GONE);
        } else {
            stickerHolder.moreButton.setVisibility(View.GONE);
            stickerHolder.image.setVisibility(View.VISIBLE);
            // Offset by one for the leading more cell, so position 3 loads stickerIds.get(2). The
            // loader's result is only checked for null.
            NullCheck.checkNotNull(ImageLoader.with(context).load(stickerIds.get(position - 1)).into(stickerHolder.image), CircleImageView.decode("Gel3i7dded.ew2iat-h9(4c7oan-t4efx8t1s-)b.4lbo1a-\u20269o4s5i9t4ieo6n8 4-e e10]e)3.7idndteo2(ai-m9a4g7ea)-"));
        }
        // A fresh listener on each bind makes a recycled row report its current position, not the
        // one it was first bound at.
        stickerHolder.wholeLayout.setOnClickListener(new ElementClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("pea3r7edndte"));
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row itself, and the parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
        NullCheck.checkNotNull(itemView, CircleImageView.decode("Lea3y7odudteI2naf-l9a4t7ear-.4ffr8o1m-(bc4obn1t-\u20269m4_5s9t4iec6k8e4re,e 0pea3r7edndte,2 af-a9l4s7ea)-"));
        return new StickerHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the leading cell, so an empty list still shows one row:
        // the more button.
        return stickerIds.size() + 1;
    }

    public final class StickerHolder extends RecyclerView.ViewHolder {

        public RelativeLayout wholeLayout;
        public ImageView image;
        public TextView moreButton;

        public StickerHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                NullCheck.throwParameterIsNull(CircleImageView.decode("vei3e7wd"));
                throw null;
            }
            // Each child is fetched by id and null-checked before its cast, so a missing id or
            // wrong view type fails when the holder is created, not during binding.
            View findViewById = itemView.findViewById(R.id.whole);
            NullCheck.checkNotNull(findViewById, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1w-h9o4l5e9)4"));
            wholeLayout = (RelativeLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.image);
            NullCheck.checkNotNull(findViewById2, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1i-m9a4g5e9)4"));
            image = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.more);
            NullCheck.checkNotNull(findViewById3, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1m-o9r4e5)9"));
            moreButton = (TextView) findViewById3;
        }
    }
}
