/*
 * Shows the twelve filter thumbnails in a RecyclerView and highlights the selected one. Each bind
 * loads the item's drawable, sets or clears the selection background, and attaches a
 * FilterItemClickListener carrying that position, which forwards clicks to the listener given at
 * construction. setSelected rewrites the selected flags and rebinds every row, so the highlight
 * follows whatever position the caller passes.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.imageload.ImageLoader;
import app.sticker.callback.ItemClickListener;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ItemClickListener listener;
    /**
     * Twelve entries in a fixed order, with index 0 starting selected; this order fixes the
     * position number each click reports, and FilterSelectListener handles positions 0 to 11 in
     * the same order.
     */
    public final ArrayList<ItemState> items = CollectionsKt.arrayListOf(new ItemState[]{new ItemState(R.drawable.filter_narmal, true), new ItemState(R.drawable.filter_mohu, false), new ItemState(R.drawable.filter_rouguang, false), new ItemState(R.drawable.filter_fudiao, false), new ItemState(R.drawable.filter_katong, false), new ItemState(R.drawable.filter_gama, false), new ItemState(R.drawable.filter_huidu, false), new ItemState(R.drawable.filter_sumiao, false), new ItemState(R.drawable.filter_caglvjing, false), new ItemState(R.drawable.filter_duibidu, false), new ItemState(R.drawable.filter_heibaibian, false), new ItemState(R.drawable.filter_xuanwo, false)});

    public FilterAdapter(Context context, ItemClickListener itemClickListener) {
        // A null context or listener is rejected before any field is set; if throwNullParameter
        // ever returned, throw null would still raise a NullPointerException.
        if (context == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("ceo3n7tdedxet2sa"));
            throw null;
        }
        if (itemClickListener == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("lei3s7tdednee2ra"));
            throw null;
        }
        this.context = context;
        this.listener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("pea3r7edndte"));
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the row's layout params are built for it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_filter, viewGroup, false);
        NullCheck.checkNotNull(inflate, CircleImageView.decode("Lea3y7odudteI2naf-l9a4t7ear-.4ffr8o1m-(bc4obn1t-\u20269e4m5_9f4iel6t8e4re,e 0pea3r7edndte,2 af-a9l4s7ea)-"));
        return new FilterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageView imageView;
        Drawable drawable;
        if (viewHolder == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("heo3l7ddedre"));
            throw null;
        }
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        // The background is set on every bind, including null for unselected items, because
        // holders are recycled and would otherwise keep an earlier row's highlight.
        if (this.items.get(i).selected) {
            imageView = filterViewHolder.image;
            drawable = this.context.getDrawable(R.drawable.rv_item_sel);
        } else {
            imageView = filterViewHolder.image;
            drawable = null;
        }
        imageView.setBackground(drawable);
        ImageLoader.with(this.context).load(Integer.valueOf(this.items.get(i).imageRes)).into(filterViewHolder.image);
        // Each row's listener captures i at bind time and only changes when the row is rebound,
        // which setSelected forces for all rows.
        filterViewHolder.image.setOnClickListener(new FilterItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Marks only the item at the given position as selected.
    public final void setSelected(int i) {
        int size = this.items.size();
        // Example: with 12 items, setSelected(3) sets index 3 true and indexes 0 to 2 and 4 to 11
        // false; an index outside 0 to 11 leaves every item unselected.
        for (int i2 = 0; i2 < size; i2++) {
            this.items.get(i2).selected = i2 == i;
        }
        // A full refresh is used because both the previously selected row and the new one need
        // rebinding.
        notifyDataSetChanged();
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public FilterViewHolder(View view) {
            super(view);
            if (view == null) {
                NullCheck.throwNullParameter(CircleImageView.decode("vei3e7wd"));
                throw null;
            }
            // The cast below throws ClassCastException if the row's image view is not an
            // ImageView.
            View findViewById = view.findViewById(R.id.image);
            NullCheck.checkNotNull(findViewById, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1i-m9a4g5e9)4"));
            this.image = (ImageView) findViewById;
        }
    }
}
