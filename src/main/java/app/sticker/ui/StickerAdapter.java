/*
 * Lists sticker images by resource id in a RecyclerView. The constructor rejects null arguments
 * and keeps the caller's id list itself, so the item count is that list's current size. Each bind
 * makes the image visible, loads the id through ImageLoader and puts a StickerItemClickListener
 * for that position on the whole row, which forwards clicks to the listener passed in.
 */
package app.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.imageload.ImageLoader;
import app.sticker.callback.ItemClickListener;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ItemClickListener listener;
    /**
     * This is the same list object the caller passed, so the caller's changes show up once the
     * adapter is notified.
     */
    public ArrayList<Integer> stickerIds;

    public StickerAdapter(Context context, ArrayList<Integer> arrayList, ItemClickListener itemClickListener) {
        if (context == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("ceo3n7tdedxet2sa"));
            throw null;
        }
        if (arrayList == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("dea3t7ad"));
            throw null;
        }
        if (itemClickListener == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("lei3s7tdednee2ra"));
            throw null;
        }
        this.context = context;
        this.stickerIds = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("pea3r7edndte"));
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_sticker_whole, viewGroup, false);
        NullCheck.checkNotNull(inflate, CircleImageView.decode("Lea3y7odudteI2naf-l9a4t7ear-.4ffr8o1m-(bc4obn1t-\u20269k4e5r9_4weh6o8l4ee,e 0pea3r7edndte,2 af-a9l4s7ea)-"));
        return new StickerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("heo3l7ddedre"));
            throw null;
        }
        StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        // Visibility is reset on every bind because holders are recycled, so a holder hidden for
        // an earlier row shows its image again.
        stickerViewHolder.imageView.setVisibility(View.VISIBLE);
        ImageLoader.with(this.context).load(this.stickerIds.get(i)).into(stickerViewHolder.imageView);
        // The listener sits on the whole row rather than the image, so a tap anywhere in the row
        // counts; it carries the position from this bind.
        stickerViewHolder.wholeLayout.setOnClickListener(new StickerItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.stickerIds.size();
    }

    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout wholeLayout;
        public ImageView imageView;

        public StickerViewHolder(View view) {
            super(view);
            if (view == null) {
                NullCheck.throwNullParameter(CircleImageView.decode("vei3e7wd"));
                throw null;
            }
            // Both lookups must find views of the cast types, or the casts throw
            // ClassCastException.
            View findViewById = view.findViewById(R.id.whole);
            NullCheck.checkNotNull(findViewById, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1w-h9o4l5e9)4"));
            this.wholeLayout = (RelativeLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.image);
            NullCheck.checkNotNull(findViewById2, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1i-m9a4g5e9)4"));
            this.imageView = (ImageView) findViewById2;
        }
    }
}
