/*
 * Lists level names in a RecyclerView and styles each row from the category's unlocked-level list,
 * read through ThemeUtils, so unlocked rows, the next playable row and locked rows look different.
 * Each bound row gets a LevelClickListener carrying its position. The adapter keeps the hosting
 * activity in host so that listener can reach it.
 */
package app.level.select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ThemeUtils;
import app.settings.language.GameActivityBase;

import com.brinobex.learnwithfun.R;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter {
    public GameActivityBase host;

    @SuppressLint("WrongConstant")
    public LevelAdapter(final Context context, String[] items, String category, final GameActivityBase selectedActivity) {
        this.levelNames = items;
        this.host = selectedActivity;
        // Starts empty, so history and unknown categories end up with size 0: position 0 becomes
        // the open next level and every later position is locked.
        unlockedLevels = new ArrayList<>();
        if(!category.equals("history")) {
            if (category.equals("zoo")) {
                unlockedLevels = ThemeUtils.getZooLevels(context);
            } else if (category.equals("mind")) {
                unlockedLevels = ThemeUtils.getMindLevels(context);
            } else if (category.equals("fruits")) {
                unlockedLevels = ThemeUtils.getFruitsLevels(context);
            } else if (category.equals("vehicles")) {
                unlockedLevels = ThemeUtils.getVehiclesLevels(context);
            } else {
                // Unknown category keeps the empty list set above.
                return;
            }
        }
    }

    public String[] levelNames;
    /**
     * Zero-based positions of unlocked levels; its size also gives the position of the next
     * playable level.
     */
    public ArrayList<Integer> unlockedLevels;

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public TextView levelText;
        public RelativeLayout levelBox;
        public LevelViewHolder(View itemView) {
            super(itemView);
            levelText = itemView.findViewById(R.id.mImgTextLevel);
            levelBox = itemView.findViewById(R.id.mLevel);
        }
    }
    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder levelHolder = (LevelViewHolder) holder;
        String levelName = levelNames[position];
        levelHolder.levelText.setText(levelName);
        // Check if the level is unlocked
        if (unlockedLevels.contains(position)) {
            levelHolder.levelBox.setBackgroundResource(R.drawable.level4);
        } else {
            if (unlockedLevels.size() == position) {
                levelHolder.levelBox.setBackgroundResource(R.drawable.level);
            } else if (position > unlockedLevels.size()) {
                levelHolder.levelBox.setBackgroundResource(R.drawable.level);
                levelHolder.levelBox.setAlpha(0.3f);
                // A disabled box delivers no clicks, so the listener attached below never fires
                // for locked levels.
                levelHolder.levelBox.setEnabled(false);
            }
        }
        // A new listener is bound on every bind, capturing this row's position for the launched
        // level.
        levelHolder.levelBox.setOnClickListener(new LevelClickListener(this,position));
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LevelViewHolder(inflater.inflate(R.layout.history_item, parent, false));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return levelNames.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // One view type per position, so a row is never recycled into another position
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
