package com.brinobex.learnwithfun;

import app.common.ThemeUtils;
import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;

/** The fruits quiz (AllFruitsLevelActivity): the jobs in QuizTest, run on this screen. */
public class FruitsQuizTest extends QuizTest<AllFruitsLevelActivity> {
    public FruitsQuizTest() {
        super(AllFruitsLevelActivity.class, R.array.FruitsLevelAnswer, R.array.FruitsQuation, R.array.LevelNoFruits2,
                ThemeUtils::getFruitsLevels, screen -> screen.interstitialAds, 1);
    }
}
