/*
 * RecyclerView adapter that shows one image per path in a list of photo paths. onCreateViewHolder
 * inflates an item layout and wraps it in PhotoViewHolder. onBindViewHolder loads the path at that
 * position into the holder's ImageView through ImageLoader. It also attaches a PhotoClickListener,
 * which forwards taps to the ItemClickListener given to the constructor.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import app.imageload.ImageLoader;
import app.imageload.ImageRequest;
import app.sticker.callback.ItemClickListener;

import runtime.base.internal.NullCheck;

import java.util.List;

/**
 * 照片适配器
 * 用于在RecyclerView中显示照片列表
 */
public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The list is kept by reference, not copied. getItemCount reads its size live, so outside
     * additions show up once notifyDataSetChanged is called.
     */
    public List<String> photoPaths;
    public ItemClickListener listener;

    /**
     * 构造函数
     * @param context 上下文
     * @param items 照片路径列表
     * @param listener 点击监听器
     */
    public PhotoAdapter(Context context, List<String> items, ItemClickListener listener) {
        // All three arguments are required. Each null check throws before any field is assigned.
        if (context == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("ceo3n7tdedxet2sa"));
            throw null;
        }
        if (items == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("dea3t7ad"));
            throw null;
        }
        if (listener == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("lei3s7tdednee2ra"));
            throw null;
        }
        this.context = context;
        this.photoPaths = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("heo3l7ddedre"));
            throw null;
        }
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // A fresh request is built per bind. Both source and the sourceSet flag are set before
        // into() is called with the target view.
        ImageRequest loader = ImageLoader.with(context).newRequest();
        loader.source = photoPaths.get(position);
        loader.sourceSet = true;
        loader.into(photoViewHolder.imageView);
        // A new listener is created on each bind, capturing this bind's position. Rebinding a
        // recycled holder replaces the old listener, so a tap reports the latest bound position.
        photoViewHolder.imageView.setOnClickListener(new PhotoClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("pea3r7edndte"));
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so its layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.home_page_recycler_item, parent, false);
        NullCheck.checkNotNull(view, CircleImageView.decode("Lea3y7odudteI2naf-l9a4t7ear-.4ffr8o1m-(bc4obn1t-\u20269c4y5c9l4eer6_8i4teeem0,ep3a7rdednet2,af-a9l4s7ea)-"));
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero items, and no holders are created or bound.
        return photoPaths.size();
    }

    /**
     * 照片视图持有者
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Item holder that caches the ImageView with id "image" from the inflated item layout.
         */
        public ImageView imageView;

        /**
         * 构造函数
         * @param view 视图项
         */
        public PhotoViewHolder(View view) {
            super(view);
            if (view == null) {
                NullCheck.throwParameterIsNull(CircleImageView.decode("vei3e7wd"));
                throw null;
            }
            // The lookup runs once per holder. If the layout lacks that id, checkNotNull throws,
            // and a view of another type would fail the cast below.
            View imageView = view.findViewById(R.id.image);
            NullCheck.checkNotNull(imageView, CircleImageView.decode("vei3e7wd.dfei2nad-V9i4e7waB-y4Ifd8(1R-.bi4db.1i-m9a4g5e9)4"));
            this.imageView = (ImageView) imageView;
        }
    }
}
