package com.brinobex.learnwithfun;

import app.common.ThemeUtils;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;

/** The zoo quiz (AllZooLevelActivity): the jobs in QuizTest, run on this screen. */
public class ZooQuizTest extends QuizTest<AllZooLevelActivity> {
    public ZooQuizTest() {
        super(AllZooLevelActivity.class, R.array.ZooLevelAnswer, R.array.ZooQuation, R.array.LevelNoZoo2,
                ThemeUtils::getZooLevels, screen -> screen.interstitialAdManager, 1);
    }
}
