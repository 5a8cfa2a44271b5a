/*
 * Holds the context, views, host and count shared by DuckCountPlusListener and
 * DuckCountMinusListener. Both listeners change count and write it to counterText. If count stays
 * at 7 for one second, they use resultImage, player and host for feedback.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

/**
 * Counter state with count starting at 0. player is replaced each time a sound is created.
 */
public class DuckCountViews {

	/**
	 * Receives position 2 from whichever listener confirms the count of 7.
	 */
	public PositionListener host;
	public Context context;
	public ImageView imageOne;
	public MediaPlayer player;
	public ImageView imageTwo;
	public ImageView resultImage;
	/**
	 * Floored at 0 by the minus listener, with no upper bound from the plus listener.
	 */
	public int count = 0;
	public TextView counterText;

	public DuckCountViews(Context context, ImageView duckImage, ImageView imageOne, ImageView imageTwo, ImageView resultImage, TextView counterText, PositionListener listener) {
		this.context = context;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.resultImage = resultImage;
		this.counterText = counterText;
		host = listener;
	}
}
