/*
 * Applies the filter picked in the filter list and refreshes the preview. For positions 1 to 11,
 * each case moves the highlight, clears the stored bitmap, installs a new filter instance on the
 * activity's FilterRenderer and its GPU image, renders, and stores the result of renderToBitmap as
 * the activity's original bitmap. Position 0 instead stores the preview bitmap without rendering.
 * After any of the twelve cases the stored bitmap is loaded into the preview view; other positions
 * change nothing. Each click builds a fresh filter object rather than reusing one.
 */
package app.filter.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.galverex.roseyuq.model.filter.FilterActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.imageload.ImageLoader;
import app.sticker.callback.ItemClickListener;

import graphics.gpu.image.core.render.FilterRenderer;

import graphics.gpu.image.core.render.filter.BlackWhiteFilter;
import graphics.gpu.image.core.render.filter.BlurFilter;
import graphics.gpu.image.core.render.filter.CartoonFilter;
import graphics.gpu.image.core.render.filter.ContrastFilter;
import graphics.gpu.image.core.render.filter.EmbossFilter;
import graphics.gpu.image.core.render.filter.GammaFilter;
import graphics.gpu.image.core.render.filter.GlowFilter;
import graphics.gpu.image.core.render.filter.GrayscaleFilter;
import graphics.gpu.image.core.render.filter.MirrorFilter;
import graphics.gpu.image.core.render.filter.SmoothFilter;
import graphics.gpu.image.core.render.filter.SwirlFilter;

public final class FilterSelectListener implements ItemClickListener {
    public final FilterActivity activity;

    public FilterSelectListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    // Applies the filter at the chosen position and shows the result in the preview.
    @Override
    public void onItemClick(View view, int i) {
        Bitmap bitmap;
        if (view == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("vei3e7wd"));
            throw null;
        }
        // Case numbers follow the order of FilterAdapter.items, so adding, removing or moving a
        // thumbnail means changing the matching case here.
        switch (i) {
            case 0:
                // Position 0 runs no filter; it stores the preview bitmap as the original, so the
                // final load shows the preview bitmap as it is.
                FilterActivity.getFilterAdapter(this.activity).setSelected(0);
                FilterActivity filterActivity = this.activity;
                FilterActivity.setOriginalBitmap(filterActivity, FilterActivity.getPreviewBitmap(filterActivity));
                break;
            case 1:
                FilterActivity.getFilterAdapter(this.activity).setSelected(1);
                // Cleared before rendering; every case overwrites it again below, with null when
                // the activity has no renderer, and the preview then loads null.
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer = FilterActivity.getFilterRenderer(this.activity);
                // Without a renderer the filter step is skipped, but the highlight has already
                // moved.
                if (filterRenderer != null) {
                    // The renderer's field and its GPU image get the same new instance, and render
                    // runs after setFilter so it draws with this filter rather than the previous
                    // one.
                    filterRenderer.filter = new BlurFilter();
                    filterRenderer.gpuImage.setFilter(filterRenderer.filter);
                    filterRenderer.render();
                }
                FilterActivity filterActivity2 = this.activity;
                // The renderer is fetched again through the same accessor instead of reusing the
                // local above; a null here also leaves the stored bitmap null.
                FilterRenderer filterRenderer2 = FilterActivity.getFilterRenderer(filterActivity2);
                if (filterRenderer2 != null) {
                    bitmap = filterRenderer2.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity2, bitmap);
                break;
            case 2:
                // Position 2 repeats the position 1 steps with GlowFilter; the highlight moves
                // first, so the row shows the choice even if no renderer exists.
                FilterActivity.getFilterAdapter(this.activity).setSelected(2);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer3 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer3 != null) {
                    filterRenderer3.filter = new GlowFilter();
                    filterRenderer3.gpuImage.setFilter(filterRenderer3.filter);
                    filterRenderer3.render();
                }
                FilterActivity filterActivity3 = this.activity;
                FilterRenderer filterRenderer4 = FilterActivity.getFilterRenderer(filterActivity3);
                if (filterRenderer4 != null) {
                    bitmap = filterRenderer4.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity3, bitmap);
                break;
            case 3:
                FilterActivity.getFilterAdapter(this.activity).setSelected(3);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer5 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer5 != null) {
                    // Position 3 uses a new EmbossFilter built on each click rather than one kept
                    // from an earlier click.
                    filterRenderer5.filter = new EmbossFilter();
                    filterRenderer5.gpuImage.setFilter(filterRenderer5.filter);
                    filterRenderer5.render();
                }
                FilterActivity filterActivity4 = this.activity;
                FilterRenderer filterRenderer6 = FilterActivity.getFilterRenderer(filterActivity4);
                if (filterRenderer6 != null) {
                    bitmap = filterRenderer6.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity4, bitmap);
                break;
            case 4:
                FilterActivity.getFilterAdapter(this.activity).setSelected(4);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer7 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer7 != null) {
                    // Position 4 uses CartoonFilter from its no-argument constructor, so its
                    // settings are that constructor's defaults.
                    filterRenderer7.filter = new CartoonFilter();
                    filterRenderer7.gpuImage.setFilter(filterRenderer7.filter);
                    filterRenderer7.render();
                }
                FilterActivity filterActivity5 = this.activity;
                FilterRenderer filterRenderer8 = FilterActivity.getFilterRenderer(filterActivity5);
                if (filterRenderer8 != null) {
                    bitmap = filterRenderer8.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity5, bitmap);
                break;
            case 5:
                FilterActivity.getFilterAdapter(this.activity).setSelected(5);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer9 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer9 != null) {
                    // Position 5 uses GammaFilter from its no-argument constructor; its gamma
                    // value is whatever that constructor sets.
                    filterRenderer9.filter = new GammaFilter();
                    filterRenderer9.gpuImage.setFilter(filterRenderer9.filter);
                    filterRenderer9.render();
                }
                FilterActivity filterActivity6 = this.activity;
                FilterRenderer filterRenderer10 = FilterActivity.getFilterRenderer(filterActivity6);
                if (filterRenderer10 != null) {
                    bitmap = filterRenderer10.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity6, bitmap);
                break;
            case 6:
                FilterActivity.getFilterAdapter(this.activity).setSelected(6);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer11 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer11 != null) {
                    // Position 6 installs GrayscaleFilter with the same set-field, setFilter,
                    // render order as the other cases.
                    filterRenderer11.filter = new GrayscaleFilter();
                    filterRenderer11.gpuImage.setFilter(filterRenderer11.filter);
                    filterRenderer11.render();
                }
                FilterActivity filterActivity7 = this.activity;
                FilterRenderer filterRenderer12 = FilterActivity.getFilterRenderer(filterActivity7);
                if (filterRenderer12 != null) {
                    bitmap = filterRenderer12.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity7, bitmap);
                break;
            case 7:
                FilterActivity.getFilterAdapter(this.activity).setSelected(7);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer13 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer13 != null) {
                    // Position 7 installs SmoothFilter; the stored bitmap stays null until
                    // renderToBitmap's result is saved below.
                    filterRenderer13.filter = new SmoothFilter();
                    filterRenderer13.gpuImage.setFilter(filterRenderer13.filter);
                    filterRenderer13.render();
                }
                FilterActivity filterActivity8 = this.activity;
                FilterRenderer filterRenderer14 = FilterActivity.getFilterRenderer(filterActivity8);
                if (filterRenderer14 != null) {
                    bitmap = filterRenderer14.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity8, bitmap);
                break;
            case 8:
                FilterActivity.getFilterAdapter(this.activity).setSelected(8);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer15 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer15 != null) {
                    // Position 8 installs MirrorFilter, again built fresh for this click.
                    filterRenderer15.filter = new MirrorFilter();
                    filterRenderer15.gpuImage.setFilter(filterRenderer15.filter);
                    filterRenderer15.render();
                }
                FilterActivity filterActivity9 = this.activity;
                FilterRenderer filterRenderer16 = FilterActivity.getFilterRenderer(filterActivity9);
                if (filterRenderer16 != null) {
                    bitmap = filterRenderer16.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity9, bitmap);
                break;
            case 9:
                FilterActivity.getFilterAdapter(this.activity).setSelected(9);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer17 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer17 != null) {
                    // The only case that passes an argument: ContrastFilter gets 3.0f, and
                    // changing it affects position 9 alone.
                    filterRenderer17.filter = new ContrastFilter(3.0f);
                    filterRenderer17.gpuImage.setFilter(filterRenderer17.filter);
                    filterRenderer17.render();
                }
                FilterActivity filterActivity10 = this.activity;
                FilterRenderer filterRenderer18 = FilterActivity.getFilterRenderer(filterActivity10);
                if (filterRenderer18 != null) {
                    bitmap = filterRenderer18.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity10, bitmap);
                break;
            case 10:
                FilterActivity.getFilterAdapter(this.activity).setSelected(10);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer19 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer19 != null) {
                    // Position 10 installs BlackWhiteFilter with the same steps as the other
                    // filter cases.
                    filterRenderer19.filter = new BlackWhiteFilter();
                    filterRenderer19.gpuImage.setFilter(filterRenderer19.filter);
                    filterRenderer19.render();
                }
                FilterActivity filterActivity11 = this.activity;
                FilterRenderer filterRenderer20 = FilterActivity.getFilterRenderer(filterActivity11);
                if (filterRenderer20 != null) {
                    bitmap = filterRenderer20.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity11, bitmap);
                break;
            case 11:
                FilterActivity.getFilterAdapter(this.activity).setSelected(11);
                FilterActivity.setOriginalBitmap(this.activity, null);
                FilterRenderer filterRenderer21 = FilterActivity.getFilterRenderer(this.activity);
                if (filterRenderer21 != null) {
                    // Position 11 is the last case and must stay matched to the twelfth entry of
                    // FilterAdapter.items.
                    filterRenderer21.filter = new SwirlFilter();
                    filterRenderer21.gpuImage.setFilter(filterRenderer21.filter);
                    filterRenderer21.render();
                }
                FilterActivity filterActivity12 = this.activity;
                FilterRenderer filterRenderer22 = FilterActivity.getFilterRenderer(filterActivity12);
                if (filterRenderer22 != null) {
                    bitmap = filterRenderer22.renderToBitmap();
                } else {
                    bitmap = null;
                }
                FilterActivity.setOriginalBitmap(filterActivity12, bitmap);
                break;
            // Negative positions or positions above 11 leave the highlight, the stored bitmap and
            // the preview untouched.
            default:
                return;
        }
        // Reached after any case from 0 to 11; loads the stored bitmap, which may be null, into
        // the preview view.
        ImageLoader.with(this.activity).load(FilterActivity.getOriginalBitmap(this.activity)).into(FilterActivity.getPreviewView(this.activity));
    }
}
