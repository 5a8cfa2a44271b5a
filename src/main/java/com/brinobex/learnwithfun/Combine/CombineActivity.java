package com.brinobex.learnwithfun.Combine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.ScreenTransitions;
import app.level.select.LevelAdapter;
import app.settings.language.GameActivityBase;

import com.brinobex.learnwithfun.R;

/**
 * Level list of one category ("mind", "zoo", "fruits" or "vehicles"): one row per entry of
 * All_level_no, shown by LevelAdapter.
 */
public class CombineActivity extends GameActivityBase {
    public String category;
    public String[] levels;
    public RecyclerView levelList;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenTransitions.slideBack(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combine);
        getSupportActionBar().hide();

        levels = getIntent().getStringArrayExtra("All_level_no");
        category = getIntent().getStringExtra("Level_String");

        levelList = findViewById(R.id.mLevelList);
        backButton = findViewById(R.id.back);

        levelList.setLayoutManager(new GridLayoutManager(this, 4));
        levelList.setAdapter(new LevelAdapter(this, levels, category, this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // LevelAdapter reads the progress only when it is built, so a new one shows the levels
        // finished since then.
        levelList.setAdapter(new LevelAdapter(this, levels, category, this));
    }
}
