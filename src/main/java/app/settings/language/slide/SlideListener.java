package app.settings.language.slide;

/**
 * The screen that hosts the category slider (SlideAdapter, SlideClickListener).
 */
public interface SlideListener {
}
