/*
 * RecyclerView adapter for a ViewPager2 carousel. Each SlideItem's image resource is bound into a
 * RoundedImageView, which gets a SlideClickListener for that position. Binding the item two from
 * the end posts loopRunnable to the pager. That runnable appends the list to itself and refreshes,
 * so the slides repeat as the user keeps scrolling. The list passed in is changed in place and
 * grows each time the loop runs.
 */
package app.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.settings.language.slide.SlideListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brinobex.learnwithfun.R;

import java.util.List;

public class SlideAdapter extends RecyclerView.Adapter {
    public SlideListener host;
    public List<SlideItem> slides;
    public ViewPager2 viewPager;
    // Appends the slides again so the pager can keep looping
    public Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Doubles the list in the same order: 4 slides become 8.
            slides.addAll(slides);
            // A full refresh, so the pager picks up the new count from getItemCount.
            SlideAdapter.this.notifyDataSetChanged();
        }
    };

    public SlideAdapter(List<SlideItem> slides, ViewPager2 viewPager, SlideListener host) {
        this.slides = slides;
        this.viewPager = viewPager;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slide_item_container, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SlideViewHolder slideViewHolder = (SlideViewHolder) holder;
        slideViewHolder.imageView.setImageResource(this.slides.get(position).imageRes);

        // Click Listener
        slideViewHolder.imageView.setOnClickListener(new SlideClickListener(this, position));

        // Example: with 4 slides this fires when position 2 is bound, before the last slide is
        // reached, and again at position 6 once the list holds 8.
        if (position == this.slides.size() - 2) {
            // Posting defers the list change until after the current bind, since RecyclerView does
            // not allow its data to be changed and notified while it is laying out.
            this.viewPager.post(loopRunnable);
        }
    }

    /**
     * Holds the rounded image view from slide_item_container that onBindViewHolder fills.
     */
    public class SlideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public SlideViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.mRoundImageView);
        }
    }
}
