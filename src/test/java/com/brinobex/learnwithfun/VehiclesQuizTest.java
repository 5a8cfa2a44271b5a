package com.brinobex.learnwithfun;

import app.common.ThemeUtils;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;

/** The vehicles quiz (AllVehiclesLevelActivity): the jobs in QuizTest, run on this screen. */
public class VehiclesQuizTest extends QuizTest<AllVehiclesLevelActivity> {
    public VehiclesQuizTest() {
        super(AllVehiclesLevelActivity.class, R.array.VehiclesLevelAnswer, R.array.VehiclesQuation, R.array.LevelNoVehicles2,
                ThemeUtils::getVehiclesLevels, screen -> screen.interstitialAds, 13);
    }
}
