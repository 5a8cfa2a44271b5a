package app.quiz.ui;

import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Adds the right-mark image and the host that CorrectHintListener reports to.
 */
public class CorrectHintState extends WrongAnswerState {
    public ImageView image;
    public PositionListener host;
}
